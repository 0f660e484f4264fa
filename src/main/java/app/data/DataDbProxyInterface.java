/*
 * Declares a getter and setter pair for each of the fifteen DataDB columns that DataDbProxy
 * implements over a Realm row. Only createDate uses a boxed Long, making it the one number that
 * can be null. The String fields can also be null, while the int and boolean fields always hold a
 * value.
 */
package app.data;

public interface DataDbProxyInterface {
	public void setType(int value);
	public int getType();
	public void setCreateDate(Long value);
	public Long getCreateDate();
	public void setName(String value);
	public String getName();
	public void setTime(String value);
	public String getTime();
	public void setTimeRemind(String value);
	public String getTimeRemind();
	public void setNote(String value);
	public String getNote();
	public void setTheme(int value);
	public int getTheme();
	public void setColor(int value);
	public int getColor();
	public void setYear(String value);
	public String getYear();
	public void setIsLifetime(boolean value);
	public boolean getIsLifetime();
	public void setIsTodayYear(boolean value);
	public boolean getIsTodayYear();
	public void setIsOpen(int value);
	public int getIsOpen();
	public void setCanUse(boolean value);
	public boolean getCanUse();
	public void setFontNumber(int value);
	public int getFontNumber();
	public void setFontCanUse(boolean value);
	public boolean getFontCanUse();
}
