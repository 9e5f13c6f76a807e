/*
 * Takes a pattern twice from GestureLockView. The first draw is kept in a field. A matching second
 * draw is stored through AppManager and the screen closes with RESULT_OK. A mismatch clears the
 * first draw so the user starts over. When the "from" extra is absent, the main screen is started
 * before finishing.
 */
package com.torvolia.ketaiyeston.activity.gesturelock;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.ui.MainActivity;

/**
 * Sets the gesture password: drawn once, then again to confirm. Opened from the splash (empty
 * "from") it goes on to the main screen; from the settings it goes back.
 */
public class GestureEditActivity extends AppCompatActivity {

    private TextView tip;
    /**
     * Null until the first draw and reset to null on a mismatch, so the next draw counts as a new
     * first one.
     */
    private String first;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gesture_lock);
        tip = findViewById(R.id.gesture_tip);
        tip.setText(R.string.start_gesture_draw);
        GestureLockView lock = findViewById(R.id.gesture_lock);
        lock.setOnGestureListener(this::onGesture);
    }

    void onGesture(String pattern) {
        if (first == null) {
            first = pattern;
            tip.setText(R.string.start_gesture_again);
        } else if (first.equals(pattern)) {
            AppManager.putGesturePwd(pattern);
            // A null "from" and an empty one both take the splash path.
            if (TextUtils.isEmpty(getIntent().getStringExtra("from"))) {
                startActivity(new Intent(this, MainActivity.class));
            }
            setResult(RESULT_OK);
            finish();
        } else {
            first = null;
            tip.setText(R.string.start_gesture_mismatch);
        }
    }
}
