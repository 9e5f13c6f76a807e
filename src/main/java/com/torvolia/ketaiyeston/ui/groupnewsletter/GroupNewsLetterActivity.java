/*
 * Shows the group newsletter screen. It binds the layout, gets a GroupNewsLetterViewModel, sets
 * both itself and the view model on the binding, and then starts the first load. Two public item
 * bindings fill group rows and news rows for a SimpleRecyclerViewAdapter. A click on a news row
 * goes to startNewsDetail, which opens the article as an H5 page and reports it as read through
 * the view model. Every error the view model posts shows the same network-error toast.
 */
package com.torvolia.ketaiyeston.ui.groupnewsletter;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ActivityGroupNewsletterBinding;
import com.torvolia.ketaiyeston.databinding.DataBindingActivity;
import com.torvolia.ketaiyeston.databinding.ItemGroupNewsBinding;
import com.torvolia.ketaiyeston.databinding.ItemGroupNewsGroupBinding;
import com.torvolia.ketaiyeston.model.data.GroupNews;
import com.torvolia.ketaiyeston.model.data.GroupNewsGroup;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.ScreenUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.widget.base.SimpleRecyclerViewAdapter;

public class GroupNewsLetterActivity extends DataBindingActivity<ActivityGroupNewsletterBinding> {

    private GroupNewsLetterViewModel viewModel;

    /**
     * The activity is set as the lifecycle owner so LiveData in a group row updates it, and as the
     * view so the row can call activity methods.
     */
    public final SimpleRecyclerViewAdapter.ItemBinding<ItemGroupNewsGroupBinding, GroupNewsGroup> itemBinding = (binding, group) -> {
        binding.setLifecycleOwner(GroupNewsLetterActivity.this);
        binding.setNewsGroup(group);
        binding.setView(GroupNewsLetterActivity.this);
    };

    public final SimpleRecyclerViewAdapter.ItemBinding<ItemGroupNewsBinding, GroupNews> itemBinding2 = (binding, news) -> {
        binding.setNews(news);
        // A click on a news row hands the clicked item to startNewsDetail.
        binding.setOnClick(item -> startNewsDetail(item));
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding used in the lines below is only touched after this call, so the layout must
        // be set first.
        setBindLayout(R.layout.activity_group_newsletter);

        viewModel = ViewModelProviders.of(this).get(GroupNewsLetterViewModel.class);


        // The error value itself is ignored, so every failure shows the same fixed message.
        viewModel.getError().observe(this, e -> ToastUtil.toastSimpleNetworkError(this, "获取数据异常"));

        binding.setView(this);
        binding.setViewModel(viewModel);

        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Only the child at adapter position 0 gets a 31dp bottom gap. All other children
                // keep the default offsets.
                if (parent.getChildAdapterPosition(view) == 0)
                    outRect.bottom = ScreenUtils.dip2px(view.getContext(), 31);
            }
        });

        // The error observer is registered above, so failures from this first load reach the
        // toast.
        viewModel.start();
    }

    public void startPersonalCenter() {
        startActivity(new Intent(this, GroupPersonalCenterActivity.class));
    }

    public void startNewsDetail(GroupNews news) {
        IntentUtils.gotoH5Activity(this, news.getNewsUrl(), news.getTitle());
        // Marking the item as read runs after the page is launched and does not wait for it. Its
        // result is only logged.
        viewModel.postRead(news.getId());
    }
}
