package com.torvolia.ketaiyeston.util;

/**
 * Names of the extras that screens hand each other.
 */
public class Common {
    public static final String EXTRA = "extra";
    public static final String EXTRA_ID = "extra_id";
    public static final String EXTRA_TYPE = "extra_type";
}
