/*
 * Lists the delivery tasks last cached in AppManager and fetches nothing itself. It reuses the
 * courier screen's row builder on the same list layout. A tapped row opens the upload screen for
 * the task at that position, with two empty strings as the other arguments.
 */
package com.torvolia.ketaiyeston.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.BigTaskBean;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;

/**
 * 配送任务: the delivery tasks cached by the last getDeliverTask call; a task opens its upload
 * screen.
 */
public class TaskListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_list);
        setToolBarTitle("配送任务");
        ListView listView = findViewById(R.id.task_list_view);
        listView.setEmptyView(findViewById(R.id.task_list_empty));
        // The cache may hold nothing; showTasks then adds no rows and the empty view shows.
        BigTaskBean bean = AppManager.getBigTaskBean();
        TaskOfCourierActivity.showTasks(this, listView, bean);
        listView.setOnItemClickListener((parent, view, position, id) ->
                IntentUtils.gotoUploadTaskActivity(this, bean.getData().get(position), "", ""));
    }
}
