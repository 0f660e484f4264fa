package com.norvanix.wyn4a.rzw.view.calendarview;

/**
 * Records the week row and the grid cell of the day the pagers show selected.
 */
public class CalendarLayout {
    public int selectWeek;
    public int selectPosition;

    public void updateSelectPosition(int position) {
        selectPosition = position;
    }

    public void updateSelectWeek(int week) {
        selectWeek = week;
    }
}
