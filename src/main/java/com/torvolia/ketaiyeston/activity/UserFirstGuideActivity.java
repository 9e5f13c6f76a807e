/*
 * Shows a two-step guide locked to portrait. Tapping the top image hides it and reveals the bottom
 * one, and tapping the bottom image finishes the screen. Back is blocked through both
 * onBackPressed and onKeyDown, so the taps are the way out. Views are bound with ButterKnife after
 * the layout is set and unbound in onDestroy.
 */
package com.torvolia.ketaiyeston.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;

public class UserFirstGuideActivity extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.userfirst_iv_top)
    ImageView userfirstIvTop;
    @Bind(R.id.userfirst_iv_bottom)
    ImageView userfirstIvBottom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userfirstguide);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Must follow setContentView, since the binder looks the views up in the layout set there.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        userfirstIvTop.setOnClickListener(this);
        userfirstIvBottom.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    /**
     * Left empty so the Back action does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            // Back is answered without calling super, which together with the empty onBackPressed
            // keeps Back from closing the guide; other keys get default handling.
            return false;
        }else{
            return super.onKeyDown(keyCode,event);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Step one: the top image gives way to the bottom one rather than closing.
            case R.id.userfirst_iv_top:
                userfirstIvTop.setVisibility(View.GONE);
                userfirstIvBottom.setVisibility(View.VISIBLE);
                break;
            case R.id.userfirst_iv_bottom:
                finish();
                break;
        }
    }
}
