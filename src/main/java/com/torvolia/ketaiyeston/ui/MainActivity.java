package com.torvolia.ketaiyeston.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.fragment.NearbyContainerFragment;
import com.torvolia.ketaiyeston.model.bean.MyLatlng;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.ui.main.MainFragment;
import com.torvolia.ketaiyeston.ui.message.MessageContainerFragment;
import com.torvolia.ketaiyeston.ui.mypage.MyPageFragment;
import com.torvolia.ketaiyeston.ui.unionpay.UnionPayFragment;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.TabSwitchEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen: five tabs (home, messages, work, nearby, mine) over one fragment container.
 * The "index" extra and TabSwitchEvent choose the tab; a tab's fragment is made when first shown
 * and then hidden and shown again.
 */
public class MainActivity extends AppCompatActivity {

    private static final int[] TAB_IDS = {R.id.tab_home, R.id.tab_message, R.id.tab_work,
            R.id.tab_nearby, R.id.tab_mine};

    private final Fragment[] fragments = new Fragment[TAB_IDS.length];
    private RadioGroup tabs;
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabs = findViewById(R.id.main_tabs);
        tabs.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < TAB_IDS.length; i++) {
                if (TAB_IDS[i] == checkedId) {
                    showTab(i);
                }
            }
        });
        selectTab(getIntent().getIntExtra("index", 0));
        EventBusInstance.getInstance().registerEvent(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        selectTab(intent.getIntExtra("index", 0));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabSwitch(TabSwitchEvent event) {
        selectTab(event.getTab());
    }

    /** Checks the tab's button; an index out of range opens the home tab. */
    public void selectTab(int index) {
        if (index < 0 || index >= TAB_IDS.length) {
            index = 0;
        }
        tabs.check(TAB_IDS[index]);
        showTab(index);
    }

    public int getCurrentTab() {
        return current;
    }

    private void showTab(int index) {
        if (index == current) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (current >= 0 && fragments[current] != null) {
            transaction.hide(fragments[current]);
        }
        if (fragments[index] == null) {
            fragments[index] = newTab(index);
            transaction.add(R.id.main_content, fragments[index], "tab" + index);
        } else {
            transaction.show(fragments[index]);
        }
        transaction.commitNowAllowingStateLoss();
        current = index;
    }

    private Fragment newTab(int index) {
        switch (index) {
            case 1:
                return new MessageContainerFragment();
            case 2:
                return new UnionPayFragment();
            case 3:
                return NearbyContainerFragment.newInstance();
            case 4:
                return new MyPageFragment();
            default:
                return new MainFragment();
        }
    }

    /**
     * The last location the splash stored, latitude first; 0, 0 before any location is known.
     */
    public Pair<Double, Double> getGps() {
        MyLatlng latlng = AppManager.getAMapLocation();
        if (latlng == null) {
            return new Pair<>(0.0, 0.0);
        }
        return new Pair<>(latlng.getLatitude(), latlng.getLongitude());
    }

    @Override
    protected void onDestroy() {
        EventBusInstance.getInstance().unRegisterEvent(this);
        super.onDestroy();
    }
}
