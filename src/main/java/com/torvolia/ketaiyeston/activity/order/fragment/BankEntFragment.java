/*
 * Shows the organization's payment banks in a vertical list and opens a card screen for the bank
 * that is tapped. initView builds the adapter over the shared mDatas list, starts the request, and
 * wires the item and back taps. getPayBankList posts the organization code and parses the data
 * array into entities. It then replaces the contents of mDatas in place, refreshes the adapter and
 * toggles an empty-state text.
 */
package com.torvolia.ketaiyeston.activity.order.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.order.BankYQZLAdapter;
import com.torvolia.ketaiyeston.activity.order.BankYQZLEntity;
import com.torvolia.ketaiyeston.activity.order.MyBankCarActivity;
import com.torvolia.ketaiyeston.coremodel.util.ToastUtils;
import com.torvolia.ketaiyeston.fragment.BaseFragment;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BankEntFragment extends BaseFragment {

    @Bind(R.id.rv_bank_car)
    RecyclerView rvBankCar;
    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.tv_no_data)
    TextView tvNoData;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    private BankYQZLAdapter yqzlAdapter;
    /**
     * The adapter holds this same list, so it is only cleared and refilled, never reassigned; a
     * new list object would leave the adapter showing the old one.
     */
    private ArrayList<BankYQZLEntity> mDatas = new ArrayList<>();

    @Override
    public View onCreateViewIfNull(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bank_ent, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        return super.onCreateView(inflater, container, savedInstanceState);
    }
    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvBankCar.setLayoutManager(linearLayoutManager);
        // The adapter is attached before the request starts, so the callback only has to refill
        // mDatas and call notifyDataSetChanged.
        yqzlAdapter = new BankYQZLAdapter(mDatas,getActivity());
        rvBankCar.setAdapter(yqzlAdapter);
        getPayBankList();
        yqzlAdapter.setOnBankTypeItemClickLister(new BankYQZLAdapter.OnBankTypeItemClickLister() {
            @Override
            public void OnClickItem(View view, int position) {
                Intent intent = new Intent(getContext(), MyBankCarActivity.class);
                // position indexes mDatas directly, which matches the rows on screen because the
                // adapter reads the same list after the NSH entry is taken out.
                intent.putExtra("merchantCode",mDatas.get(position).getMerchantCode());
                intent.putExtra("customerId",AppManager.getCgtCustInfo().getCustCode());
                intent.putExtra("bankType",mDatas.get(position).getBankType());
                intent.putExtra("type",true);
                intent.putExtra("positionSelect",position);
                startActivity(intent);
            }
        });
        tvBack.setText(getString(R.string.mybank_title));
        llLeft.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The back row closes the whole hosting activity, not just this fragment.
                getActivity().finish();
            }
        });
    }

    private void getPayBankList(){
        RequestParams params = new RequestParams();
        params.put("orgCode", AppManager.getCgtCustInfo().getOrgCode());
        AppHttpRequests.getInstance().sendGoodsRequestPost("/clouderp-pay-rest/api/pay/bank/getPayBankList", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // A null or empty body shows the empty-state text and leaves the current list
                // untouched.
                if (response != null && !TextUtils.isEmpty(response.toString())) {

                    com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(response.toString());
                    JSONArray list = jsonObject.getJSONArray("data");
                    // The data array is written back to a string and parsed again to get typed
                    // entities; the null checks below allow this step to yield nothing.
                    List<BankYQZLEntity> bankYQZLEntities = com.alibaba.fastjson.JSONObject.parseArray(com.alibaba.fastjson.JSONObject.toJSONString(list), BankYQZLEntity.class);
                    // The list is made visible only here and is never hidden again in this method.
                    if(bankYQZLEntities!=null && bankYQZLEntities.size()>0){
                        rvBankCar.setVisibility(View.VISIBLE);
                    }
                    // Clearing before the add makes each reply replace the list rather than append
                    // to it.
                    mDatas.clear();
                    if (bankYQZLEntities != null) {
                        mDatas.addAll(bankYQZLEntities);
                    }
                    // Hide the first "NSH" bank entry
                    for (int i = 0; i < mDatas.size(); i++) {
                        if (mDatas.get(i).getBankType().equals("NSH")) {
                            // Removing shifts later items down one index, so the loop stops after
                            // the first removal instead of going on with shifted positions.
                            mDatas.remove(i);
                            break;
                        }
                    }

                    yqzlAdapter.notifyDataSetChanged();
                    // The empty state is judged from the raw array, not from mDatas after the
                    // removal, so a reply whose only entry is NSH hides the text while showing no
                    // rows.
                    if (list != null && list.size() != 0) {
                        tvNoData.setVisibility(View.GONE);
                    } else {
                        tvNoData.setVisibility(View.VISIBLE);
                    }
                }else{
                    tvNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String code, String error) {
                ToastUtils.showLongToast(error);
            }

            // Transport failures get a fixed toast, while onError shows the server's own message;
            // neither path changes the list or the empty-state text.
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject errorResponse) {
                ToastUtils.showLongToast("网络异常！");
            }
        });
    }
}
