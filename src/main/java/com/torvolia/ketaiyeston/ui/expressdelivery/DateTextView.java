/*
 * A text view that shows one date and lets the user replace it through a date picker dialog opened
 * on click; getDate returns the date last chosen.
 */
package com.torvolia.ketaiyeston.ui.expressdelivery;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import org.joda.time.DateTime;

public class DateTextView extends AppCompatTextView {

    /**
     * Starts at the current moment with the time of day included, while a picked date is stored at
     * midnight.
     */
    private DateTime date = new DateTime();

    public DateTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFormatText(date.getYear(), date.getMonthOfYear(), date.getDayOfMonth());
        setOnClickListener(view -> {
            DateTime now = DateTime.now();
            new DatePickerDialog(getContext(), android.R.style.Theme_Material_Light_Dialog,
                (datePicker, year, month, day) -> {
                    // DatePickerDialog counts months from 0 and DateTime counts them from 1, hence
                    // the +1 here and the -1 when the dialog is opened.
                    date = new DateTime(year, month + 1, day, 0, 0);
                    setFormatText(date.getYear(), date.getMonthOfYear(), date.getDayOfMonth());
                },
                now.getYear(), now.getMonthOfYear() - 1, now.getDayOfMonth()).show();
        });
    }

    public DateTextView(Context context) {
        this(context, null);
    }

    public DateTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("DefaultLocale")
    private void setFormatText(int year, int month, int day) {
        // Month and day are zero-padded to two digits, so month 3 and day 7 appear as 03 and 07,
        // separated by spaced hyphens.
        setText(String.format("%d - %02d - %02d", year, month, day));
    }

    /**
     * Goes back to the current moment, keeping the time of day as the initial value does.
     */
    public void reset() {
        date = DateTime.now();
        setFormatText(date.getYear(), date.getMonthOfYear(), date.getDayOfMonth());
    }

    public DateTime getDate() {
        return date;
    }
}
