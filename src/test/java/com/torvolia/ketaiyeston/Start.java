/*
 * Starts StubServer once, then builds the activity chosen by system property under Robolectric and
 * drives it through its lifecycle. It lets the main looper run for about three seconds, then
 * prints the visible text of the window and of any showing dialog, plus the latest toast and the
 * activity it asked to start. The print walk is depth-first over the view tree, so text comes out
 * in child order.
 */
package com.torvolia.ketaiyeston;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the app under Robolectric against the stand-in server, opens the launcher (or the
 * activity named by -Dstart=...) and prints what the screen shows.
 * -Dstart.user=ID first stores a signed-in user of that id, for screens that open behind the login.
 * mvn -B test -Dtest=Start [-Dstart=com.torvolia.ketaiyeston.ui.MainActivity -Dstart.user=10001]
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @BeforeClass
    public static void server() {
        // Runs once before the test method, so every request the activity makes during start()
        // already has a server to reach.
        System.out.println("stand-in server: " + StubServer.start());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        String name = System.getProperty("start", "com.torvolia.ease.activity.SplashActivity");
        String user = System.getProperty("start.user");
        // Only when start.user is set: the user is stored first and the database initialised after
        // it; without the property the stored user is left as it is.
        if (user != null) {
            ClientUser signedIn = new ClientUser();
            signedIn.setUserId(user);
            AppManager.putUserInfo(signedIn);
            UnionPayApplication.getInstance().initDB();
        }
        // A wrong -Dstart name makes Class.forName throw ClassNotFoundException, which fails the
        // test.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, new Intent()).create();
        Activity activity = controller.get();
        // An activity that finishes inside onCreate is not moved on through start, resume and
        // visible, but its window is still printed below with "(closed)".
        if (!activity.isFinishing()) {
            controller.start().postCreate(null).resume().visible();
        }
        // Thirty rounds of idle plus a 100 ms sleep give background work about three seconds to
        // post results; each idle runs whatever has been posted to the main thread so far.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        System.out.println("== " + name + (activity.isFinishing() ? " (closed)" : ""));
        print(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("-- dialog");
            print(dialog.getWindow().getDecorView());
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("-- toast: " + ShadowToast.getTextOfLatestToast());
        }
        // Only the first started intent is reported, and only if it names a component, so implicit
        // intents are skipped.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            System.out.println("-- opens " + next.getComponent().getClassName());
        }
    }

    private static void print(View view) {
        // isShown is false when this view or any ancestor is not visible, so hidden subtrees print
        // nothing.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // Text wins over hint; an empty field with a hint prints the hint in brackets, and a
            // TextView with neither prints nothing.
            if (text != null && text.length() > 0) {
                System.out.println(text);
            } else if (hint != null && hint.length() > 0) {
                System.out.println("[" + hint + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
