/*
 * A generic factory whose element type is inferred from the caller, returning a new, empty,
 * mutable ArrayList.
 */
package com.torvolia.ketaiyeston.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Short factories for collections.
 */
public class New {
    public static <T> List<T> list() {
        return new ArrayList<>();
    }
}
