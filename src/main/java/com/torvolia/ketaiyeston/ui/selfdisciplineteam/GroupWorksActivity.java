/*
 * Lists the works of one group, whose id arrives in the extras, and opens either a work's detail
 * or the create screen. Both screens are started for a result, and a RESULT_OK from either makes
 * the view model reload page one. Rows are filled through the public itemBinding, which wires each
 * row's click to the detail screen.
 */
package com.torvolia.ketaiyeston.ui.selfdisciplineteam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.annimon.stream.function.Consumer;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ActivitySelfDisciplineGroupWorkBinding;
import com.torvolia.ketaiyeston.databinding.DataBindingActivity;
import com.torvolia.ketaiyeston.databinding.ItemSelfDisciplineWorkGroupBinding;
import com.torvolia.ketaiyeston.model.data.GroupWork;
import com.torvolia.ketaiyeston.util.Common;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.widget.base.SimpleRecyclerViewAdapter;

/**
 * 小组活动列表
 */
public class GroupWorksActivity extends DataBindingActivity<ActivitySelfDisciplineGroupWorkBinding> {
    /**
     * Either code combined with RESULT_OK leads to the same refresh in onActivityResult.
     */
    private static final int REQUEST_CODE_CREATE = 1, REQUEST_CODE_CLOSE = 2;

    private GroupWorksViewModel viewModel;
    private String groupId;

    /**
     * The work's numeric id is sent as a string, the form the detail screen's extras hold.
     */
    private final Consumer<GroupWork> onActivityItemClick = work ->
            startActivityForResult(GroupWorkDetailActivity.of(this, work, groupId, String.valueOf(work.getId())), REQUEST_CODE_CLOSE);

    @SuppressWarnings("WeakerAccess")
    public final SimpleRecyclerViewAdapter.ItemBinding<ItemSelfDisciplineWorkGroupBinding, GroupWork> itemBinding = (binding, item) -> {
        // Making this activity the lifecycle owner lets the row's binding follow LiveData values.
        binding.setLifecycleOwner(this);
        binding.setWork(item);
        binding.setOnClick(onActivityItemClick);
    };

    public static Intent of(Context context, String groupId) {
        return new Intent(context, GroupWorksActivity.class).putExtra(Common.EXTRA_ID, groupId);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_self_discipline_group_work);
        viewModel = ViewModelProviders.of(this).get(GroupWorksViewModel.class);
        viewModel.getError().observe(this, e -> ToastUtil.toastSimpleNetworkError(this, ""));

        binding.setView(this);
        binding.setViewModel(viewModel);

        // groupId stays null when there are no extras, and createGroup would then pass null.
        if (getIntent().getExtras() != null) {
            groupId = getIntent().getStringExtra(Common.EXTRA_ID);
            viewModel.start(groupId);
        }
    }

    public void createGroup() {
        startActivityForResult(CreateGroupWorkActivity.fromGroupId(this, groupId), REQUEST_CODE_CREATE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == REQUEST_CODE_CREATE || requestCode == REQUEST_CODE_CLOSE) && resultCode == RESULT_OK) {
            viewModel.refresh();
        }
    }
}
