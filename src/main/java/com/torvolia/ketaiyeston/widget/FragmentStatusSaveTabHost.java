/*
 * Ties a TabHost to a FragmentManager. Each tab's fragment is created on first selection and
 * afterwards only hidden or shown, so its view and state survive tab switches. setup must run
 * before addTab, because addTab uses the stored context and manager. The host listens to its own
 * tab changes and passes each one to an outside listener after switching fragments.
 */
package com.torvolia.ketaiyeston.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs whose fragments are made once and then hidden and shown, so each keeps its state while
 * another tab is open.
 */
public class FragmentStatusSaveTabHost extends TabHost implements TabHost.OnTabChangeListener {
    private final List<TabInfo> tabs = new ArrayList<>();
    private Context context;
    private FragmentManager manager;
    private int containerId;
    private TabInfo lastTab;
    private OnTabChangeListener onTabChangeListener;

    /**
     * One record per tab. The fragment stays null until the tab is first shown, unless the manager
     * already holds one under the same tag.
     */
    private static final class TabInfo {
        final String tag;
        final Class<?> clss;
        final Bundle args;
        Fragment fragment;

        TabInfo(String tag, Class<?> clss, Bundle args) {
            this.tag = tag;
            this.clss = clss;
            this.args = args;
        }
    }

    public FragmentStatusSaveTabHost(Context context) {
        this(context, null);
    }

    public FragmentStatusSaveTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Uses the super setter because the override below only stores an outside listener, so the
        // host stays the real one.
        super.setOnTabChangedListener(this);
    }

    /** Builds the tab bar and the content holder, when the layout has none, and keeps the manager. */
    public void setup(Context context, FragmentManager manager, int containerId) {
        // TabHost.setup needs views with the ids tabs and tabcontent, so they are built here when
        // the layout lacks them. The content frame is zero-sized because the fragments go into
        // containerId.
        if (findViewById(android.R.id.tabs) == null) {
            LinearLayout ll = new LinearLayout(context);
            ll.setOrientation(LinearLayout.VERTICAL);
            addView(ll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            TabWidget tw = new TabWidget(context);
            tw.setId(android.R.id.tabs);
            tw.setOrientation(TabWidget.HORIZONTAL);
            ll.addView(tw, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0));
            FrameLayout fl = new FrameLayout(context);
            fl.setId(android.R.id.tabcontent);
            ll.addView(fl, new LinearLayout.LayoutParams(0, 0, 0));
        }
        super.setup();
        this.context = context;
        this.manager = manager;
        this.containerId = containerId;
    }

    public void addTab(TabSpec spec, Class<?> clss, Bundle args) {
        // TabHost needs content for every tab. An empty zero-size view satisfies it, while the
        // fragments show what the user sees.
        spec.setContent(tag -> {
            View v = new View(context);
            v.setMinimumWidth(0);
            v.setMinimumHeight(0);
            return v;
        });
        TabInfo info = new TabInfo(spec.getTag(), clss, args);
        // Reuses a fragment the manager already holds under this tag, such as one restored after
        // recreation, instead of making a second.
        info.fragment = manager.findFragmentByTag(info.tag);
        tabs.add(info);
        addTab(spec);
    }

    @Override
    public void setOnTabChangedListener(OnTabChangeListener listener) {
        onTabChangeListener = listener;
    }

    @Override
    public void onTabChanged(String tabId) {
        // Without setup no fragment switch happens, but the outside listener is still told.
        if (manager != null) {
            TabInfo next = null;
            for (TabInfo tab : tabs) {
                // The loop has no break, so with duplicate tags the last match wins.
                if (tab.tag.equals(tabId)) {
                    next = tab;
                }
            }
            if (next != null && next != lastTab) {
                FragmentTransaction ft = manager.beginTransaction();
                if (lastTab != null && lastTab.fragment != null) {
                    ft.hide(lastTab.fragment);
                }
                if (next.fragment == null) {
                    next.fragment = manager.getFragmentFactory().instantiate(context.getClassLoader(), next.clss.getName());
                    next.fragment.setArguments(next.args);
                    ft.add(containerId, next.fragment, next.tag);
                } else {
                    ft.show(next.fragment);
                }
                lastTab = next;
                // Commits even after the state has been saved, where a plain commit would throw.
                ft.commitAllowingStateLoss();
            }
        }
        if (onTabChangeListener != null) {
            onTabChangeListener.onTabChanged(tabId);
        }
    }
}
