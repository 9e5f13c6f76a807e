package com.torvolia.ketaiyeston.model.data;

/**
 * The time-period for statistics, such as those to be shown by charts.
 */
public enum PeriodType {

    /**
     * Current year.
     */
    year,

    /**
     * Current whole month.
     */
    month,

    /**
     * Current week.
     */
    week
}
