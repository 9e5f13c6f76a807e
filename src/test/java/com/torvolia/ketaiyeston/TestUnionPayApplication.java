package com.torvolia.ketaiyeston;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;
import server.StubServer;

/**
 * The application of every test (robolectric.properties names it), made afresh for each test. Butter Knife's click
 * listeners share one static switch that a tap turns off until a main-looper post turns it on again; a test that ends
 * before that post would leave clicks off for every later test, so it is turned on first. The stand-in server forgets
 * what earlier tests posted.
 */
public class TestUnionPayApplication extends UnionPayApplication {

    @Override
    public void onCreate() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        StubServer.forget();
        super.onCreate();
    }
}
