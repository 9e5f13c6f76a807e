/*
 * Shows a DatePicker above a 24-hour TimePicker in a scrolling dialog. When OK is pressed, it
 * passes the chosen moment to the listener as a Joda DateTime. Instances are made only through
 * Builder, because the constructor is private. getDateTime reads both pickers again each time it
 * is called.
 */
package com.torvolia.ketaiyeston.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;

import org.joda.time.DateTime;

/**
 * A dialog that picks a date and a time of day and hands them on as one {@link DateTime}.
 */
public class DateTimePicker extends AlertDialog {

    /**
     * Called from the positive button with this dialog and the value getDateTime returns at the
     * moment of the click.
     */
    public interface OnDateTimeSetListener {
        void onDateTimeSet(DateTimePicker picker, DateTime info);
    }

    private final DatePicker datePicker;
    private final TimePicker timePicker;

    private DateTimePicker(Context context, OnDateTimeSetListener listener) {
        super(context);
        datePicker = new DatePicker(context);
        timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(datePicker);
        layout.addView(timePicker);
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(layout);
        setView(scrollView);
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> dismiss());
        // The listener is optional. With none set, OK only closes the dialog, as any AlertDialog
        // button does.
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> {
            if (listener != null) {
                listener.onDateTimeSet(this, getDateTime());
            }
        });
    }

    /** The date and time now set in the pickers. */
    public DateTime getDateTime() {
        // DatePicker counts months from 0 and Joda from 1, so March reads as 2 and becomes 3.
        // Seconds and milliseconds are zero, and the default time zone applies.
        return new DateTime(datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth(),
                timePicker.getHour(), timePicker.getMinute());
    }

    public static class Builder {
        private final Context context;
        private OnDateTimeSetListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(OnDateTimeSetListener listener) {
            this.listener = listener;
            return this;
        }

        public DateTimePicker create() {
            return new DateTimePicker(context, listener);
        }
    }
}
