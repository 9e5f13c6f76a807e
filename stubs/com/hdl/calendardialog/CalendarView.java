// Stand-in for the CalendarDialog library (com.hdl.calendardialog): the listener of a day picked.
// The stand-in marks no days, so every pick is a day not marked.
package com.hdl.calendardialog;

import java.util.Calendar;

public class CalendarView {

    public interface OnCalendarClickListener {
        void onDayClick(Calendar calendar);

        void onDayNotMarkClick(Calendar calendar);
    }
}
