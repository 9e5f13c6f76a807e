/*
 * Shows the help center menu and lets its layout call back into the activity through the binding.
 */
package com.torvolia.ketaiyeston.ui.helpcenter;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.UserGuideActivity;
import com.torvolia.ketaiyeston.databinding.ActivityHelpCenterBinding;
import com.torvolia.ketaiyeston.databinding.DataBindingActivity;
import com.torvolia.ketaiyeston.util.IntentUtils;

/**
 * Help center menu; its layout binds the close button and the cigarette ordering guide row.
 */
public class HelpCenterActivity extends DataBindingActivity<ActivityHelpCenterBinding> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setBindLayout gives the activity its layout before setView passes this activity to the
        // binding, so the layout's handlers can reach startCigarettesOrderGuide.
        setBindLayout(R.layout.activity_help_center);
        binding.setView(this);
    }

    /**
     * Public so the layout can call it; opens UserGuideActivity.
     */
    public void startCigarettesOrderGuide() {
        IntentUtils.gotoActivity(this, UserGuideActivity.class);
    }
}
