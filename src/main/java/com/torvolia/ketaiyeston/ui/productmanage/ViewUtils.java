/*
 * Shows a date picker that opens on today, blocks earlier dates and passes the chosen day to the
 * callback as a Joda LocalDate.
 */
package com.torvolia.ketaiyeston.ui.productmanage;

import android.app.DatePickerDialog;
import android.content.Context;

import androidx.annotation.Nullable;

import com.annimon.stream.function.Consumer;

import org.joda.time.LocalDate;

class ViewUtils {

    static void showDatePicker (Context context, @Nullable Consumer<LocalDate> action) {
        LocalDate localDate = LocalDate.now();
        // Joda months run from 1 and the picker's from 0, so the current month is lowered by one
        // when the dialog is built.
        DatePickerDialog dialog =
                new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
                    if (null != action) {
                        // The picked month is raised by one again: picking March gives 2, which
                        // becomes 3.
                        action.accept(new LocalDate(year, month + 1, dayOfMonth));
                    }
                }, localDate.getYear(), localDate.getMonthOfYear() - 1, localDate.getDayOfMonth());
        // Today is the earliest date that can be picked.
        dialog.getDatePicker().setMinDate(localDate.toDate().getTime());
        dialog.show();
    }

}
