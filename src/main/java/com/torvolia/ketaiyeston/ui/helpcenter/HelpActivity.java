/*
 * Shows a tabbed pager whose pages depend on the "type" intent extra. "help" builds three pages: a
 * user guide, the FAQ list and a video list of type 1. "study" builds two video lists of types 2
 * and 3. onCreate binds the views and fills titles and mFragments, then calls initViewPager, which
 * attaches HelpPagerAdapter and names each tab. Back presses and lifecycle events go to
 * GSYVideoManager so that video leaves full screen, pauses, resumes and is released along with the
 * screen.
 */
package com.torvolia.ketaiyeston.ui.helpcenter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;

public class HelpActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @Bind(R.id.vp)
    ViewPager vp;
    @Bind(R.id.textView46)
    TextView textView46;
    @Bind(R.id.tabLayout)
    TabLayout tabLayout;

    private String[] titles;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        ButterKnife.bind(this);
        textView46.setVisibility(View.VISIBLE);
        // The extra must be "help" or "study": a null type throws in the switch, and any other
        // value leaves titles null, which initViewPager reads.
        type = getIntent().getStringExtra("type");
        UserGuideFragment userGuideFragment = new UserGuideFragment();
        FQAFragment fqaFragment = new FQAFragment();
        VoideFragment fragment = new VoideFragment();
        VoideFragment fragment1 = new VoideFragment();
        // fragment1 is added to the pager only in the study case.
        fragment1.setType("3");
        userGuideFragment.setType(type);
        switch (type) {
            case "help":
                titles = new String[]{"用户引导", "常见问题", "视频教程"};
                mFragments.add(userGuideFragment);
                mFragments.add(fqaFragment);
                mFragments.add(fragment);
                fragment.setType("1");
                textView46.setText("帮助中心");
                break;
            case "study":
                titles = new String[]{"经验交流", "经营指导"};
                mFragments.add(fragment);
                mFragments.add(fragment1);
                textView46.setText("互动学习");
                fragment.setType("2");
                fragment1.setType("3");
                break;
        }
        initViewPager();
    }

    @OnClick({R.id.imageView4, R.id.textView46})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageView4:
                finish();
                break;
            case R.id.textView46:

                finish();
                break;
        }
    }

    private void initViewPager() {
        // setupWithViewPager rebuilds the tabs from the adapter, so the tabs added here are
        // replaced, and the second loop then sets each tab's title.
        for (int i = 0; i < titles.length; i++) {
            tabLayout.addTab(tabLayout.newTab());
        }
        HelpPagerAdapter adapter = new HelpPagerAdapter(getSupportFragmentManager(), mFragments);
        vp.setAdapter(adapter);
        vp.setOnPageChangeListener(this);
        // A limit of three pages on each side covers every page in either mode, so no page
        // fragment is destroyed while swiping.
        vp.setOffscreenPageLimit(3);
        vp.setCurrentItem(0);
        tabLayout.setupWithViewPager(vp);
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Selecting page 0 or 1 pauses any playing video. Page 2, the video page in help mode,
        // leaves playback running.
        switch (position) {
            case 0:
                GSYVideoManager.onPause();
                break;
            case 1:
                GSYVideoManager.onPause();
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int position) {

    }

    @Override
    public void onBackPressed() {
        // If a video is showing in full-screen window mode, back only leaves full screen and the
        // activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }


    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All videos are released when the activity is destroyed, so playback does not outlive the
        // screen.
        GSYVideoManager.releaseAllVideos();
    }
}
