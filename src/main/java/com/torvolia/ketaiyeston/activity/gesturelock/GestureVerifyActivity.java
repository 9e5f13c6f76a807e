/*
 * Compares each drawn pattern with the one stored in AppManager. A match closes the screen with
 * RESULT_OK; a miss shows a hint and waits for another try, with no limit on tries.
 */
package com.torvolia.ketaiyeston.activity.gesturelock;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;

/**
 * Asks for the stored gesture password; the right one closes it with RESULT_OK.
 */
public class GestureVerifyActivity extends AppCompatActivity {

    private TextView tip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gesture_lock);
        tip = findViewById(R.id.gesture_tip);
        tip.setText(R.string.start_gesture_verify);
        GestureLockView lock = findViewById(R.id.gesture_lock);
        lock.setOnGestureListener(this::onGesture);
    }

    void onGesture(String pattern) {
        // The view only reports non-empty patterns, and a null stored value never equals one, so
        // with nothing stored no pattern passes.
        if (pattern.equals(AppManager.getGesturePwd())) {
            setResult(RESULT_OK);
            finish();
        } else {
            tip.setText(R.string.start_gesture_wrong);
        }
    }
}
