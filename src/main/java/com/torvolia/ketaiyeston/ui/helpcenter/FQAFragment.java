/*
 * Shows six fixed question-and-answer entries in a vertical RecyclerView, where tapping an item
 * passes its position to the adapter. initData fills the mDatas list, and initView gives that same
 * list object to a new FQAAdapter. onCreateView binds rvFqa on the view returned by the base
 * class. onDestroyView releases the binding.
 */
package com.torvolia.ketaiyeston.ui.helpcenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.fragment.BaseFragment;

import java.util.ArrayList;

public class FQAFragment extends BaseFragment {

    @Bind(R.id.rv_fqa)
    RecyclerView rvFqa;

    /**
     * Holds the entries in display order. Only initData adds to this list in this class.
     */
    private ArrayList<FQAEntity> mDatas = new ArrayList<>();
    private FQAAdapter mAdapter;

    @Override
    public View onCreateViewIfNull(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout inflated here must contain rv_fqa, because the view binder requires it.
        // Passing false leaves attaching the view to the container for later.
        return inflater.inflate(R.layout.fragment_fqa, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // rvFqa stays null until this bind runs, so initView and anything else that uses it must
        // run afterwards.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initView() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvFqa.setLayoutManager(linearLayoutManager);
        mAdapter = new FQAAdapter(getActivity(), mDatas);
        rvFqa.setAdapter(mAdapter);
        // On a tap the listener only forwards the position to setView, leaving any change to how
        // that item looks to the adapter.
        mAdapter.setmOnItemClickListener(new FQAAdapter.OnItemClickListener() {
            @Override
            public void onClickLister(View view, int position) {
                mAdapter.setView(position);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Each entry gets a title, an answer text and a position of -1 before it is added, so the
        // order of the add calls is the order shown in the list.
        FQAEntity e = new FQAEntity();
        e.setName("可以绑定信用卡吗？");
        e.setContent("可以绑定信用卡，且流程与绑定储蓄卡一致，与绑定储蓄卡相比，绑定信用卡需要额外提供CVN2与卡有效期。");
        e.setPosition(-1);
        mDatas.add(e);

        FQAEntity e1 = new FQAEntity();
        e1.setName("为什么我在订购时系统会提示“非异型烟不是5的倍数”？");
        e1.setContent("根据烟草公司规定：非异型烟订购总条数需为5的倍数，否则无法进行支付；异型烟则无限制。");
        e1.setPosition(-1);
        mDatas.add(e1);

        FQAEntity e2 = new FQAEntity();
        e2.setName("为什么绑定银行卡需要先进行新商盟授权？");
        e2.setContent("此举是为了您的资金安全，让每笔交易的资金都能准确达到烟草公司账户，此办法规避了风险，大大提高了交易安全性。");
        e2.setPosition(-1);
        mDatas.add(e2);

        FQAEntity e3 = new FQAEntity();
        e3.setName("为什么APP偶尔会强制退出？");
        e3.setContent("这与手机内存有关，建议卸载其他不常用的APP。若此情况仍然存在，请及时联系我们，我们将安排专业技术人员帮您解决。");
        e3.setPosition(-1);
        mDatas.add(e3);

        FQAEntity e4 = new FQAEntity();
        e4.setName("在手机上进行大额交易安全吗？");
        e4.setContent("黔彩云零售APP的主体公司示例企业，它是贵州银联、贵州烟草的长期合作伙伴，其开发团队有着多年的在线支付技术、安全技术开发经验。同时黔彩云零售APP也通过了贵州烟草、贵州银联等多方权威机构的官方认证，您可以放心在APP上进行支付交易！");
        e4.setPosition(-1);
        mDatas.add(e4);

        FQAEntity e5 = new FQAEntity();
        e5.setName("使用蓝牙扫码设备的注意事项");
        e5.setContent("由于蓝牙扫码设备会占用手机系统键盘，导致部分手机系统键盘无法弹出正常使用。例如红米note3在连接蓝牙扫码设备后正在使用收款、商品管理、入库功能时切换至其他应用无法正常使用手机输入功能，如微信。如您出现了该情况，退出收款、商品管理、入库功能，蓝牙扫码设备会自动断开连接，当您需要使用上述功能再次进入即可。我们的程序员帅哥正在拼命解决这个问题，如您在遇到该问题时能告诉小云您的手机型号，将有助于我们更好的为您服务，感谢大家的支持和理解。");
        e5.setPosition(-1);
        mDatas.add(e5);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the view is destroyed sets rvFqa to null, so the fragment does not keep
        // a reference to the old view.
        ButterKnife.unbind(this);
    }
}
