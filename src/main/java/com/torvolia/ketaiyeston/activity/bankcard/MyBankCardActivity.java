/*
 * Hosts a two-tab bank management screen, one tab for BankCardFragment and one for
 * BankEntFragment, both described by the static tableConfig array. onCreate binds views with
 * ButterKnife and then builds the tab host, where each tableConfig entry supplies the tab's tag
 * text, indicator title and icon, and fragment class. A tab-change listener maps the selected tag
 * back to its index in mCurrentTab.
 */
package com.torvolia.ketaiyeston.activity.bankcard;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ease.utils.CommonUtils;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.order.fragment.BankCardFragment;
import com.torvolia.ketaiyeston.activity.order.fragment.BankEntFragment;
import com.torvolia.ketaiyeston.model.bean.TableConfig;
import com.torvolia.ketaiyeston.widget.FragmentStatusSaveTabHost;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;

import java.util.ArrayList;

/**
 * 银行管理界面
 */

public class MyBankCardActivity extends BaseActivity {
    private ArrayList<View> tabViews = new ArrayList<>();

    private int mCurrentTab = 0;
    
    private static final TableConfig[] tableConfig = new TableConfig[]{
            new TableConfig(R.string.tab_bank_card, BankCardFragment.class, R.drawable.tab_bank_card_selector),
            new TableConfig(R.string.tab_bank_ent, BankEntFragment.class, R.drawable.tab_bank_ent_selector)
    };

    /**
     * The tab host.
     */
    @Bind(android.R.id.tabhost)
    FragmentStatusSaveTabHost mTabHost;
    /**
     * The real tab content.
     */
    @Bind(R.id.realtabcontent)
    FrameLayout mRealtabcontent;
    /**
     * The tab content.
     */
    @Bind(android.R.id.tabcontent)
    FrameLayout mTabContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bankcard);

        ButterKnife.bind(this);

        initFragmentTabHost();
    }

    /**
     * Inflates a fresh indicator per tab, fills it from tableConfig[index] and records it in
     * tabViews in tab order.
     */
    private View getIndicator(int index) {
        RelativeLayout view = (RelativeLayout) View.inflate(this, R.layout.tab_indicator_view, null);
        TextView textView = (TextView) view.findViewById(R.id.tab_item);
        ImageView imageView = (ImageView) view.findViewById(R.id.tab_icon);
        textView.setText(tableConfig[index].titleId);
        imageView.setImageResource(tableConfig[index].tabImage);
        tabViews.add(view);
        return view;
    }

    /**
     * 初始化tab host view
     */
    public void initFragmentTabHost() {
        // Looks the tab host up again through CommonUtils.findView, replacing the
        // ButterKnife-bound reference before setup.
        mTabHost = (FragmentStatusSaveTabHost) CommonUtils.findView(android.R.id.tabhost, this);
        mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        for (int i = 0; i < tableConfig.length; i++) {
            // The tab tag is the title string, the same value the change listener compares
            // against, so tab titles must differ for the index lookup to pick the right entry.
            mTabHost.addTab(mTabHost.newTabSpec(getString(tableConfig[i].titleId)).setIndicator(getIndicator(i)), tableConfig[i].targetClass, null);
        }
        mTabHost.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
        mTabHost.setCurrentTab(mCurrentTab);
        
        MyBankCardActivity activity = this;
        // Switching to the second tab, whose tag is the tab_bank_ent string, sets mCurrentTab to
        // 1; a tag that matches no title leaves it unchanged.
        mTabHost.setOnTabChangedListener(tabId -> {
            for (int i = 0; i < tableConfig.length; i++) {
                if (tabId.equals(activity.getString(tableConfig[i].titleId))) {
                    activity.mCurrentTab = i;
                    break;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
