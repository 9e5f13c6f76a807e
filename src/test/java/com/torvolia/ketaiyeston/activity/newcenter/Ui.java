package com.torvolia.ketaiyeston.activity.newcenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;

import org.junit.Before;
import org.junit.Rule;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The work centre tests' start, the next screen, a laid-out view, a shown text, and a tap. */
public final class Ui {

    /** The start of a work centre test: the shop's owner signed in (StoreFixture) and a plain screen that opens others. */
    public abstract static class SignedIn {

        @Rule
        public final StoreFixture owner = new StoreFixture();

        protected Activity opener;

        @Before
        public void opener() {
            opener = Robolectric.buildActivity(Activity.class).setup().get();
        }
    }

    /** The screen that `from` started last, built from its intent (it must be of that class). */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps a view, then runs the main-looper post after which ButterKnife's debounce takes the next tap. */
    public static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view measured and laid out at 1080x1920, so that a list binds all its rows (the test screen is small). */
    public static <V extends View> V laidOut(V view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    public static boolean shows(Activity screen, String text) {
        return has(screen.getWindow().getDecorView(), text);
    }

    public static boolean has(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (has(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
