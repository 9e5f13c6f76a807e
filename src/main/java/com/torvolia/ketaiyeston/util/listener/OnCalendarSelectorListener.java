/*
 * Callback that receives the Calendar the user picked in a date selector.
 */
package com.torvolia.ketaiyeston.util.listener;

import java.util.Calendar;

public interface OnCalendarSelectorListener {
    void select(Calendar calendar);
}
