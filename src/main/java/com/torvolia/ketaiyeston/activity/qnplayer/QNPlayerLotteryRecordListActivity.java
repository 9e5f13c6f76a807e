/*
 * Lottery record list screen: it binds its layout, gives the data binding both this activity and
 * the view model, then calls refresh() so the view model posts its fixed list for the bound layout
 * to show.
 */
package com.torvolia.ketaiyeston.activity.qnplayer;

import android.os.Bundle;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ActivityQNPlayerLotteryRecordListBinding;
import com.torvolia.ketaiyeston.widget.base.StateActivity;

public class QNPlayerLotteryRecordListActivity extends StateActivity<QNPlayerLotteryListViewModel, ActivityQNPlayerLotteryRecordListBinding> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_q_n_player_lottery_record_list);
        binding.setView(this);
        binding.setViewModel(viewModel);
        viewModel.refresh();
    }
}
