/*
 * Shows the user's group personal center. It sets itself and a GroupPersonalCenterViewModel on the
 * binding, starts the view model's refresh, and shows a toast on any error. startMyGroup opens the
 * group chat for the group the view model found.
 */
package com.torvolia.ketaiyeston.ui.groupnewsletter;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.torvolia.ease.EaseConstant;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.ChatActivity;
import com.torvolia.ketaiyeston.databinding.ActivityGroupPersonalCenterBinding;
import com.torvolia.ketaiyeston.databinding.DataBindingActivity;
import com.torvolia.ketaiyeston.model.data.Group;
import com.torvolia.ketaiyeston.util.ToastUtil;

public class GroupPersonalCenterActivity extends DataBindingActivity<ActivityGroupPersonalCenterBinding> {

    private GroupPersonalCenterViewModel viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setBindLayout(R.layout.activity_group_personal_center);

        binding.setView(this);

        viewModel = ViewModelProviders.of(this).get(GroupPersonalCenterViewModel.class);

        viewModel.getError().observe(this, e -> ToastUtil.toastSimpleNetworkError(this, "获取数据异常"));

        // The refresh starts before the view model is set on the binding at the lines below.
        viewModel.refresh();

        binding.setView(this);
        binding.setViewModel(viewModel);
    }

    public void startMyGroup() {
        Group group = viewModel.getGroup().getValue();
        // The group stays null until refresh finds a group of type "2". Until then, or if there is
        // no such group, a tap does nothing.
        if (group != null) {
            // The chat opens in group mode, and the group id is passed under the "userId" extra.
            startActivity(new Intent(GroupPersonalCenterActivity.this, ChatActivity.class)
                    .putExtra("userId", group.getGroupId())
                    .putExtra("chatType", EaseConstant.CHATTYPE_GROUP)
                    .putExtra("groupName", group.getGroupName()));
        }
    }
}
