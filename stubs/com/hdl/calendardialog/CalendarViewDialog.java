// Stand-in for the CalendarDialog library (com.hdl.calendardialog): hands on to the framework's
// DatePickerDialog; the day picked goes to the listener as a day not marked.
package com.hdl.calendardialog;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;

public final class CalendarViewDialog {

    private static final CalendarViewDialog INSTANCE = new CalendarViewDialog();

    private Context context;
    private DatePickerDialog dialog;

    private CalendarViewDialog() {
    }

    public static CalendarViewDialog getInstance() {
        return INSTANCE;
    }

    public CalendarViewDialog init(Context context) {
        this.context = context;
        return this;
    }

    public void show(final CalendarView.OnCalendarClickListener listener) {
        Calendar today = Calendar.getInstance();
        // The framework's date picker opens at today's date in place of the library's calendar of
        // marked days.
        dialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, dayOfMonth);
            listener.onDayNotMarkClick(picked);
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    public void close() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
            context = null;
        }
    }
}
