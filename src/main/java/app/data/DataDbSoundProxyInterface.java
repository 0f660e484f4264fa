/*
 * Declares the getter and setter for the two String columns of DataDBSound.
 */
package app.data;

public interface DataDbSoundProxyInterface {
	public void setFilePath(String value);
	public String getFilePath();
	public void setText(String value);
	public String getText();
}
