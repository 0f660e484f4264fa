package app.model.calendar;

/**
 * Plain data for one cell of a month grid. It holds the day shown, its week row, year and month,
 * flags for days carried over from the previous or next month, and selection and today flags.
 */
public class DateItem {
    /**
     * 显示的日期
     */
    public int day;
    /**
     * 天数所在的第几个星期
     */
    public int week;
    /**
     * 年份
     */
    public int year;
    /**
     * 月份
     */
    public int month;
    /**
     * 是否是上个月
     */
    public boolean isLastMonth;
    /**
     * 是否是下个月
     */
    public boolean isNextMonth;
    /**
     * 是否被选中
     */
    public boolean selected;
    public boolean isToday;

    /**
     * The text leaves out isToday and ends with a newline.
     */
    @Override
    public String toString() {
        return "DateItem{" +
                "day=" + day +
                ", week=" + week +
                ", year=" + year +
                ", month=" + month +
                ", isLastMonth=" + isLastMonth +
                ", isNextMonth=" + isNextMonth +
                ", selected=" + selected +
                '}' + "\n";
    }
}
