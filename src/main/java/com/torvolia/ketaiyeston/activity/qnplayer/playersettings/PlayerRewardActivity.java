/*
 * Shows the reward goods list. onCreate attaches this activity and the RewardSettingViewModel to
 * the layout's binding, then asks the view model to refresh, which posts a list of
 * PlayerRewardInfo items.
 */
package com.torvolia.ketaiyeston.activity.qnplayer.playersettings;

import android.os.Bundle;
import android.view.View;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ActivityPlayerRewardBinding;
import com.torvolia.ketaiyeston.databinding.ItemPlayerRewardGoodsBinding;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.widget.base.SimpleRecyclerViewAdapter;
import com.torvolia.ketaiyeston.widget.base.StateActivity;
import com.greendao.dblib.bean.PlayerRewardInfo;

public class PlayerRewardActivity extends StateActivity<RewardSettingViewModel, ActivityPlayerRewardBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_player_reward);
        binding.setView(this);
        binding.setViewModel(viewModel);
        initView();
        viewModel.refresh();
    }

    private void initView() {
        binding.consTitle.tvRight.setVisibility(View.VISIBLE);
        binding.consTitle.tvRight.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {

            }
        });
    }

    public void onRewardSettingFinish(View view) {
    }

    /**
     * Row binder for SimpleRecyclerViewAdapter: each PlayerRewardInfo fills its row's name and
     * tvNum, the latter from getStoke. It is public so holders of this activity, including the
     * binding given it through setView, can reach it.
     */
    public SimpleRecyclerViewAdapter.ItemBinding<ItemPlayerRewardGoodsBinding, PlayerRewardInfo>
            onBindItem = (binding, item)-> {
            binding.tvName.setText(item.getName());
            binding.tvNum.setText(item.getStoke());
    };
}
