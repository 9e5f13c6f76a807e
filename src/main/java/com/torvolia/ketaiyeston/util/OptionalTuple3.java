/*
 * Groups three values that may be null. The constructor wraps each in an Optional, so a null
 * argument becomes an empty Optional rather than null. The fields are set only in the constructor
 * and have no setters.
 */
package com.torvolia.ketaiyeston.util;

import com.annimon.stream.Optional;

import java.io.Serializable;

public class OptionalTuple3<A, B, C> implements Serializable {
    private Optional<A> a;
    private Optional<B> b;
    private Optional<C> c;

    public OptionalTuple3(A a, B b, C c) {
        this.a = Optional.ofNullable(a);
        this.b = Optional.ofNullable(b);
        this.c = Optional.ofNullable(c);
    }

    public Optional<A> getA() {
        return a;
    }

    public Optional<B> getB() {
        return b;
    }

    public Optional<C> getC() {
        return c;
    }
}
