/*
 * Fetches the signed-in courier's delivery tasks through OrderService, caches them in AppManager
 * and lists them. When the request fails it shows a toast and lists what was cached before. The
 * static showTasks turns a BigTaskBean into two-line rows and is shared with TaskListActivity,
 * which shows the cache without fetching. The subscription is kept so that onDestroy can dispose
 * it.
 */
package com.torvolia.ketaiyeston.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.BigTaskBean;
import com.torvolia.ketaiyeston.model.bean.TaskBean;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.OrderService;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 物流员订单查询: lists the courier's delivery tasks (getDeliverTask) and caches them like the
 * other task screens do.
 */
public class TaskOfCourierActivity extends BaseActivity {
    private ListView mListView;
    private TextView mEmptyTv;
    /**
     * Disposing this in onDestroy stops the fetch's callbacks from reaching a destroyed screen.
     */
    private Disposable mDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_list);
        setToolBarTitle("订单查询");
        mListView = findViewById(R.id.task_list_view);
        mEmptyTv = findViewById(R.id.task_list_empty);
        mListView.setEmptyView(mEmptyTv);
        showLoadingDialog();
        mDisposable = OrderService.getDeliveryTasks(AppManager.getUserInfo().getUserId())
                .subscribe(bean -> {
                    hideLoadingDialog();
                    // The result is cached before it is shown, so TaskListActivity and the error
                    // branch below can show this same list later.
                    AppManager.putBigTaskBean(bean);
                    showTasks(this, mListView, bean);
                }, throwable -> {
                    hideLoadingDialog();
                    ToastUtil.TextToast(this, "网络异常");
                    // The previous cache can be null; showTasks then shows no rows and the empty
                    // view appears.
                    showTasks(this, mListView, AppManager.getBigTaskBean());
                });
    }

    /** Fills the list with one row a task: customer and order, then amount, quantity and state. */
    static void showTasks(BaseActivity activity, ListView listView, BigTaskBean bean) {
        List<Map<String, String>> rows = new ArrayList<>();
        // A null bean or a null data list gives zero rows, so the empty view set on the list
        // shows.
        if (bean != null && bean.getData() != null) {
            for (TaskBean task : bean.getData()) {
                Map<String, String> row = new HashMap<>();
                row.put("title", task.getCustName() + "  " + task.getOrderId());
                row.put("info", "￥" + task.getAmountSum() + "  共" + task.getQuantitySum() + "件  "
                        + (TextUtils.isEmpty(task.getStatus()) ? "未完成" : "已确认")); // as UploadTaskActivity reads it
                rows.add(row);
            }
        }
        // The map keys "title" and "info" fill the two text lines of the platform's two-line row.
        listView.setAdapter(new SimpleAdapter(activity, rows, android.R.layout.simple_list_item_2,
                new String[]{"title", "info"}, new int[]{android.R.id.text1, android.R.id.text2}));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }
}
