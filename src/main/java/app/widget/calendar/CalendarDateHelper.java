/*
 * Converts a solar date to its lunar month and day by counting days since the first lunar day and
 * subtracting lunar month lengths, then builds the Chinese names and looks up festivals. setup is
 * the entry point: it calls monthDays for each month length and festival for the MMdd lookups, and
 * it writes lunar, festival and lunarText into the date.
 */
package app.widget.calendar;

import java.util.Locale;

/**
 * Fills a date's lunar date and festivals. The lunar date is counted from 1900-01-31, the first
 * day of lunar 1900, through the month lengths of the table below.
 */
public class CalendarDateHelper {
    /**
     * One entry a lunar year, 1900..2099: bits 15..4 set for the 30-day months 1..12, the low 4
     * bits the leap month (0 for none), bit 16 set when the leap month has 30 days.
     */
    public static final int[] LUNAR_INFO = {
            0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
            0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0, 0x14977,
            0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
            0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
            0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
            0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5b0, 0x14573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0,
            0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
            0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6,
            0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570,
            0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096d5, 0x092e0,
            0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
            0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0, 0x0a930,
            0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530,
            0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
            0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0,
            0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0,
            0x092e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4,
            0x052d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0,
            0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160,
            0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252,
    };
    /**
     * Entries here and in LUNAR_FESTIVALS are MMdd followed by the name; festival matches the
     * first four characters and returns the rest.
     */
    public static final String[] SOLAR_FESTIVALS = {"0101元旦", "0214情人节", "0308妇女节", "0312植树节",
            "0501劳动节", "0504青年节", "0601儿童节", "0701建党节", "0801建军节", "0910教师节", "1001国庆节", "1225圣诞节"};
    public static final String[] LUNAR_FESTIVALS = {"0101春节", "0115元宵节", "0505端午节", "0707七夕",
            "0815中秋节", "0909重阳节"};
    /**
     * Indexed by lunar month minus 1 to get the character that names the month.
     */
    public static final String MONTH_NAMES = "正二三四五六七八九十冬腊";
    /**
     * Indexed by (day - 1) % 10 to get the units character of a lunar day name.
     */
    public static final String NUMBERS = "一二三四五六七八九十";

    public static void setup(CalendarDate date) {
        // The date must fall on or after 1900-01-31, and its lunar year must lie within the table;
        // otherwise the offset is negative or LUNAR_INFO is indexed past its end.
        long offset = CalendarDelegate.epochDay(date) - CalendarDelegate.epochDay(1900, 1, 31);
        int year = 1900;
        int month = 1;
        boolean leap = false;
        int days;
        // Walks month by month; a leap month follows the month of the same number.
        while (offset >= (days = monthDays(year, month, leap))) {
            offset -= days;
            // The low four bits give the leap month number. When the month just finished has that
            // number and was not itself the leap month, the leap month comes next. With a leap
            // month 4, for example, the order is 4, leap 4, 5.
            if (!leap && month == (LUNAR_INFO[year - 1900] & 0xf)) {
                leap = true;
            } else {
                // After a leap month or an ordinary month the number moves on, and month 12 wraps
                // to month 1 of the next lunar year.
                leap = false;
                if (++month > 12) {
                    month = 1;
                    year++;
                }
            }
        }
        // offset is now smaller than the current month's length, so day runs from 1 to 29 or 30,
        // and days still holds that length.
        int day = (int) offset + 1;
        String monthName = (leap ? "闰" : "") + MONTH_NAMES.charAt(month - 1) + "月";
        // Days 20 and 30 have their own names. Otherwise (day - 1) / 10 picks the tens character
        // from 初, 十 and 廿, and NUMBERS gives the units. For example, day 25 gives index 2 (廿) and
        // 24 % 10 = 4 (五), so 廿五; day 10 gives 初十.
        String dayName = day == 20 ? "二十" : day == 30 ? "三十" : "初十廿".charAt((day - 1) / 10) + "" + NUMBERS.charAt((day - 1) % 10);
        // Leap months get no lunar festival. Comparing day with days, the length of this month,
        // marks the last day of month 12 as 除夕 whether that month has 29 or 30 days.
        String lunarFestival = leap ? "" : month == 12 && day == days ? "除夕" : festival(LUNAR_FESTIVALS, month, day);
        String solarFestival = festival(SOLAR_FESTIVALS, date.month, date.day);
        date.lunar = monthName + dayName;
        // trim drops the joining space when one side is empty, and leaves "" when both are empty.
        date.festival = (lunarFestival + " " + solarFestival).trim();
        date.lunarText = !lunarFestival.isEmpty() ? lunarFestival : !solarFestival.isEmpty() ? solarFestival : day == 1 ? monthName : dayName;
    }

    public static int monthDays(int year, int month, boolean leap) {
        // A leap month reads bit 16, and month m reads bit 16 - m. For example, month 3 masks
        // 0x10000 >> 3 = 0x2000, bit 13; a set bit gives 30 days.
        return (LUNAR_INFO[year - 1900] & (leap ? 0x10000 : 0x10000 >> month)) != 0 ? 30 : 29;
    }

    /** The festival listed as MMdd + name for that month and day, or "". */
    public static String festival(String[] festivals, int month, int day) {
        // Locale.US keeps the digits ASCII so the key matches the list. For example, month 5 and
        // day 5 give "0505", which matches "0505端午节" and returns 端午节.
        String key = String.format(Locale.US, "%02d%02d", month, day);
        for (String festival : festivals) {
            // The first entry with this prefix is returned; if none matches, the result is "".
            if (festival.startsWith(key)) {
                return festival.substring(4);
            }
        }
        return "";
    }
}
