/*
 * Screen that lists the shop's payment methods and lets each row's status be switched on or off.
 * onCreate binds views, then initData builds the shared list and adapter and wires the row toggle,
 * then initView sets the title and starts the first load. A load fetches from ShopService and then
 * refills the list from the local PayTypeInfo DAO; a failed load shows the no-data panel, which
 * also acts as a retry button. A toggle posts the flipped status and, on success, writes it to the
 * item, the DAO and the adapter row.
 */
package com.torvolia.ketaiyeston.activity.receivetypesetting;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.adapter.ReceiveTypeSettingAdapter;
import com.torvolia.ketaiyeston.model.adapter.SimpleHttpException;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.ShopService;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.util.rx.Singles;
import com.torvolia.ketaiyeston.widget.LoadingDialog;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.greendao.dblib.bean.PayTypeInfo;
import com.greendao.dblib.logic.PayTypeInfoDaoInstance;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ReceiveTypeSettingActivity extends BaseActivity {
    @Bind(R.id.receivetype_lv_item)
    ListView receivetypeLvItem;
    @Bind(R.id.ll_no_data)
    LinearLayout llNoData;
    @Bind(R.id.toolbar_title)
    TextView tvTitle;


    /**
     * getPayType refills payTypeInfoList in place rather than assigning a new list, because this
     * is the same instance handed to the adapter in initData.
     */
    ReceiveTypeSettingAdapter adapter;
    private List<PayTypeInfo> payTypeInfoList;
    /**
     * Handle of the latest toggle request; it is cancelled before each new toggle and in
     * onDestroy.
     */
    private RequestHandle addOrUpdateTypeHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receivetypeset_layout);
        ButterKnife.bind(this);
        // initData has to run before initView, because initView's getPayType writes into the list
        // and adapter created there.
        initData();
        initView();
    }

    private void initView() {
        tvTitle.setText("收款方式管理");
        getPayType();
        llNoData.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                getPayType();
            }
        });
    }

    private void initData() {
        payTypeInfoList = new ArrayList<>();
        adapter = new ReceiveTypeSettingAdapter(this, payTypeInfoList, R.layout.activity_receivetypeset_item_layout);
        receivetypeLvItem.setAdapter(adapter);
        // The adapter reports only a row position; the item at that position is looked up and sent
        // with the position so the same row can be updated when the reply arrives.
        adapter.setOnChangeTypeState(pos -> addOrUpdatePayType(adapter.getItem(pos),pos));
    }

    // 获取店铺支付方式
    private void getPayType() {
        ShopService.getPayTypeList()
                .compose(Singles.bindStatus(new LoadingDialog(mActivity)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(payTypeInfos -> {
                    // The emitted payTypeInfos value is not used; rows come from the local DAO
                    // instead, and a null result keeps the rows already shown.
                    List<PayTypeInfo> list = PayTypeInfoDaoInstance.getInstance().getPayTypeList();
                    if (list != null) {
                        payTypeInfoList.clear();
                        payTypeInfoList.addAll(list);
                    }
                    llNoData.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();

                }, err -> {
                                // The no-data panel doubles as the retry target, since its click
                                // listener calls getPayType again.
                                llNoData.setVisibility(View.VISIBLE);

                    // A SimpleHttpException carries a message meant for the user, so it is shown
                    // as is; any other error gets the generic network-error toast.
                    if (err instanceof SimpleHttpException) {
                        ToastUtil.TextToast(mActivity, err.getMessage());
                    } else {
                        ToastUtil.toastSimpleNetworkError(mActivity, "获取店铺支付方式失败");
                    }

                });


    }

    /**
     * Runs once per row toggle. The item's status is changed only after the server accepts it, so
     * the error paths can restore the row from the unchanged value.
     */
    private void addOrUpdatePayType(PayTypeInfo info ,int position ){
        showLoadingDialog();
        // Cancelling the previous request means rapid toggles leave only the latest one able to
        // update the list.
        cancelHttpRequestHandle(addOrUpdateTypeHandler);
        String state;
        // Status "1" becomes "0"; any other value, null included, becomes "1". For example, "0"
        // goes to "1".
        if("1".equals(info.getStatus())){
            state="0";
        }else {
            state="1";
        }
        RequestParams params = new RequestParams();
        params.put("seqId", info.getSeqId());
        params.put("shopId", PreferenceManager.getInstance().getUserShopId());
        params.put("payMethod", info.getPayMethod());
        params.put("status", state);
        params.put("operator", AppManager.getUserInfo().getUserId());
        addOrUpdateTypeHandler = AppHttpRequests.getInstance()
                .sendUserRequestPost("/clouderp-shop-rest/api/shop/saveOrUpdataPaySetting", params, new AppHttpCallBack() {

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject respString) throws InterruptedException {
                        hideLoadingDialog();
                        // On success the item, the local table and the adapter row all get the new
                        // state, with the server's seqId passed to the adapter.
                        info.setStatus(state);
                       PayTypeInfoDaoInstance.getInstance().insertPayType(info);
                        adapter.updateData(position,state,info.getSeqId());
                    }

                    @Override
                    public void onError(String code, String message) {
                        hideLoadingDialog();
                        // The row is reset to the unchanged status with an empty seqId, undoing
                        // whatever the row showed for the toggle.
                        adapter.updateData(position,info.getStatus(),"");

                        ToastUtil.TextToast(mActivity, ""+message);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                                          JSONObject errorResponse) {
                        hideLoadingDialog();
                        adapter.updateData(position,info.getStatus(),"");
                        ToastUtil.TextToast(mActivity, "网络异常");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Cancels a toggle still in flight so its callbacks do not touch views after unbind.
        cancelHttpRequestHandle(addOrUpdateTypeHandler);
    }
}
