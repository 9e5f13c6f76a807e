/*
 * Shows a fixed set of frequently asked questions as an expandable list, where each question is a
 * group and its answer sits at the same index in a second list. onCreate inflates the layout,
 * binds the list view, builds both lists, gives them to the adapter and then installs click
 * listeners. Each step in that order uses the state set by the step before it.
 */
package com.torvolia.ketaiyeston.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.adapter.FAQAdapter;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 常见问题界面
 */
public class FAQ_Activity extends BaseActivity {

    @Bind(R.id.faq_listview)
    ExpandableListView expandableListView;


    /**
     * Questions and answers are parallel lists: the entry at index i in ansList answers the
     * question at index i in queList, so both must keep the same length and order.
     */
    List<String> queList;
    List<String> ansList;
    FAQAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        setToolBarTitle(getString(R.string.faq_title));
        // Binding must come before initView and initListener, since both use expandableListView,
        // which is still null until this call.
        ButterKnife.bind(this);
        // initData has to run before initView, because the adapter is given the list references
        // that this call creates.
        initData();
        initView();
        initListener();

    }

    private void initListener() {
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int position, long id) {
                // Returning true consumes the click so the group does not expand. That happens
                // only for an empty question string, and none of the six questions is empty, so
                // every group expands normally.
                return queList.get(position).isEmpty();
            }
        });
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
                // Returning false leaves child clicks to the list's default handling.
                return false;
            }
        });
    }

    private void initView() {
        mAdapter = new FAQAdapter(mActivity);
        mAdapter.setQueList(queList);
        mAdapter.setAnsList(ansList);
        expandableListView.setAdapter(mAdapter);
    }


    private void initData() {
        queList = new ArrayList<>();
        ansList = new ArrayList<>();
        queList.add("可以绑定信用卡吗？");
        queList.add("为什么我在订购时系统会提示“非异型烟不是5的倍数”？");
        queList.add("为什么绑定银行卡需要先进行新商盟授权？");
        queList.add("为什么APP偶尔会强制退出？");
        queList.add("在手机上进行大额交易安全吗？");
        queList.add("使用蓝牙扫码设备的注意事项");

        ansList.add("可以绑定信用卡，且流程与绑定储蓄卡一致，与绑定储蓄卡相比，绑定信用卡需要额外提供CVN2与卡有效期。");
        ansList.add("根据烟草公司规定：非异型烟订购总条数需为5的倍数，否则无法进行支付；异型烟则无限制。");
        ansList.add("此举是为了您的资金安全，让每笔交易的资金都能准确达到烟草公司账户，此办法规避了风险，大大提高了交易安全性。");
        ansList.add("这与手机内存有关，建议卸载其他不常用的APP。若此情况仍然存在，请及时联系我们，我们将安排专业技术人员帮您解决。");
        ansList.add("样例商店APP的主体公司示范软件集团，它是贵州银联、贵州烟草的长期合作伙伴，其开发团队有着多年的在线支付技术、安全技术开发经验。同时样例商店APP也通过了贵州烟草、贵州银联等多方权威机构的官方认证，您可以放心在APP上进行支付交易！");
        ansList.add("由于蓝牙扫码设备会占用手机系统键盘，导致部分手机系统键盘无法弹出正常使用。例如红米note3在连接蓝牙扫码设备后正在使用收款、商品管理、入库功能时切换至其他应用无法正常使用手机输入功能，如微信。如您出现了该情况，退出收款、商品管理、入库功能，蓝牙扫码设备会自动断开连接，当您需要使用上述功能再次进入即可。我们的程序员帅哥正在拼命解决这个问题，如您在遇到该问题时能告诉小云您的手机型号，将有助于我们更好的为您服务，感谢大家的支持和理解。");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the bound list field once the activity is destroyed.
        ButterKnife.unbind(this);
    }
}
