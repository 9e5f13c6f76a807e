/*
 * Shows the bank cards bound for one merchant and bank code, and lets the user pick one to return
 * to the caller, add a new one, or unbind one with a long press. The launching intent supplies
 * merchantCode, customerId, bankType and a type flag. onCreate wires the adapter's callbacks, and
 * onResume reloads the list from the server each time the screen comes to the front. mDatas is the
 * same list object the adapter reads, and it is kept ending with an empty BankCard that the
 * adapter draws as the add-card tile. Unbinding goes through DeleteDialog, then for PSBC only an
 * SMS verification dialog, then unBindBankCard.
 */
package com.torvolia.ketaiyeston.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.coremodel.util.ToastUtils;
import com.torvolia.ketaiyeston.model.bean.BankCard;
import com.torvolia.ketaiyeston.ui.productmanage.delete.DeleteDialog;
import com.torvolia.ketaiyeston.util.DialogUtil;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

//我的银行卡
public class MyBankCarActivity extends BaseActivity {
    private MyBankCarAdapter myBankCarAdapter;
    TextView tvTitle;
    RecyclerView rvBankCar;
    /**
     * Shared with MyBankCarAdapter by reference, so changes here show after a notifyDataSetChanged
     * call. The last entry is the add-tile placeholder.
     */
    private ArrayList<BankCard> mDatas = new ArrayList<>();
    private String merchantCode;
    private String customerId;
    private String bankType;
    private DeleteDialog deleteDialog;
    private String bindId;
    private BankCard unBindBankCard;
    /**
     * Result of the PSBC verification dialog. first is sent as txtTime and second as smsCode; it
     * stays null for other banks.
     */
    private Pair<String, String> ycYzm;
    /**
     * Adapter position of the card chosen by the last long press, and -1 before any. The unbind
     * success handler removes this row.
     */
    private int unBindPosition = -1 ;
    /**
     * When true, cards show without a choice button and a tap does nothing. When false, a tap
     * returns the tapped card to the caller.
     */
    private boolean type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bank_car);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        rvBankCar = (RecyclerView) findViewById(R.id.rv_bank_car);
        Intent intent = getIntent();
        merchantCode = intent.getStringExtra("merchantCode");
        customerId = intent.getStringExtra("customerId");
        bankType = intent.getStringExtra("bankType");
        type = intent.getBooleanExtra("type", false);
        deleteDialog = new DeleteDialog(this);
        // Confirm handler. It clears any earlier code first so that only a fresh verification is
        // sent. PSBC cards must finish the phone verification dialog before the unbind request;
        // other banks unbind at once.
        deleteDialog.setClickAffirmLister(() -> {
           ycYzm = null;
            if ("PSBC".equals(bankType)) {
               // The callback parameter shadows the field, so the this. prefix on the next line is
               // what stores the pair for unBindBankCard.
               DialogUtil.getInstance().showPhoneVerifyDialog(MyBankCarActivity.this, merchantCode, bankType, unBindBankCard, "", ycYzm -> {
                    this.ycYzm = ycYzm;
                   deleteDialog.dismiss();
                   unBindBankCard(merchantCode, bindId);
                });
            } else {
               deleteDialog.dismiss();
               unBindBankCard(merchantCode, bindId);
           }
       });
       deleteDialog.setClickCancelLister(() -> deleteDialog.dismiss());
        // Picks the title from the bank code; codes not listed keep the layout's title.
        switch (bankType) {
            case "ICCI":
                tvTitle.setText("工商银行银企直连");
                break;
            case "NSH":
                tvTitle.setText("农商行银企直连");
                break;
            case "CUB":
                tvTitle.setText("农信社银企直连");
                break;
            case "CCB":
                tvTitle.setText("建设银行银企直连");
                break;
            case "ABC":
                tvTitle.setText("农业银行银企直连");
                break;
            case "GYB":
                tvTitle.setText("贵阳银行银企直连");
                break;
            case "PSBC":
                tvTitle.setText("邮储银企直连");
                break;
            default:
                break;
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvBankCar.setLayoutManager(manager);

        myBankCarAdapter = new MyBankCarAdapter(mDatas, this);
        // The tap-to-select listener is only set in selection mode. In the other mode the adapter
        // also skips setting a tap listener, because each card's isType is true.
        if (!type) {
            myBankCarAdapter.setOnBankItemClickLister((view, position) -> {
                // Stamps merchantCode and bankType on the card so they travel with it in the
                // result.
                BankCard bankCard = mDatas.get(position);
                bankCard.setMerchantCode(merchantCode);
                bankCard.setBankType(bankType);
                // Closes an open unbind dialog before the screen finishes.
                if(deleteDialog != null && deleteDialog.isShowing()){
                    deleteDialog.dismiss();
                }
                intent.putExtra("bank_car_num",bankCard);
                // The chosen card goes back in the launching intent under "bank_car_num".
                setResult(RESULT_OK,intent);
                finish();
            });
        }

        // The add tile opens AddBankCarActivity without waiting for a result. A newly added card
        // appears because onResume reloads the list on return.
        myBankCarAdapter.setOnBankAddClickLister((view, position) -> {
            Intent intent1 = new Intent(this, AddBankCarActivity.class);
            intent1.putExtra("merchantCode", merchantCode);
            intent1.putExtra("bankType", bankType);
            intent1.putExtra("customerId", customerId);
            startActivity(intent1);
        });
        myBankCarAdapter.setOnLongClickLister((view, position1) -> {
            //长按弹出解绑确认框
            unBindBankCard = mDatas.get(position1);
            bindId = mDatas.get(position1).getBindId();
            deleteDialog.show();
            deleteDialog.setContent("您确定解绑该卡吗?");
            unBindPosition =  position1;
        });
        tvTitle.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        // Placeholder so the add tile shows before the first load finishes.
        mDatas.add(new BankCard());
        rvBankCar.setAdapter(myBankCarAdapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and after returning from AddBankCarActivity or the H5 page, so the
        // list is refetched every time.
        getBankList(merchantCode);
    }

    //获取已绑定银行卡列表
    private void getBankList(String merchantCode) {
        // Posts customerId, merId and bankType. On success it rebuilds mDatas as the returned
        // cards followed by one placeholder. Errors and failures only hide the loader and show a
        // toast, leaving the list as it was.
        showLoadingDialog();
        RequestParams requestParams = new RequestParams();
        requestParams.put("customerId", customerId);
        requestParams.put("merId", merchantCode);
        requestParams.put("bankType", bankType);
        AppHttpRequests.getInstance().sendGoodsRequestPost("/clouderp-pay-rest/api/pay/bank/getBindedBankCard", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode,  Header[] headers, JSONObject response) {
                hideLoadingDialog();
                List<BankCard> bankCardList1 = new ArrayList<>();
                if (response != null && !TextUtils.isEmpty(response.toString())) {
                    if (mDatas.size() != 0) {
                        mDatas.clear();
                    }
                    // Re-parses the response with fastjson so that the "data" array can be mapped
                    // straight onto BankCard objects.
                    com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(response.toString());
                    com.alibaba.fastjson.JSONArray jsonArray = jsonObject.getJSONArray("data");
                    String jsonString = com.alibaba.fastjson.JSONObject.toJSONString(jsonArray);
                    List<BankCard> bankCardList = com.alibaba.fastjson.JSONObject.parseArray(jsonString, BankCard.class);
                    for (int j = 0; j < bankCardList.size(); j++) {
                        BankCard bankCard = bankCardList.get(j);
                        // Copies the screen's type onto each card, because the adapter reads
                        // isType to decide the tap listener and the choice button.
                        bankCardList.get(j).setType(type);
                        bankCardList1.add(bankCard);
                    }
                    mDatas.addAll(bankCardList1);
                }
                // Appended after the cards. For example, two cards give a size of 3, and row 2
                // becomes the add tile.
                mDatas.add(new BankCard());
                myBankCarAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String code, String msg) {
                ToastUtils.showLongToast(msg);
                hideLoadingDialog();
            }

            @Override
            public void onFailure(int statusCode,  Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ToastUtils.showLongToast("网络异常！");
                hideLoadingDialog();
            }
        });
    }

    /**
     * Sends the unbind request for bindId, adding txtTime and smsCode only when a PSBC
     * verification pair is set. Its success path differs for CCB and for other banks.
     */
    private void unBindBankCard(String merchantCode, String bindId) {
        showLoadingDialog();
        RequestParams requestParams = new RequestParams();
        requestParams.put("customerId", customerId);
        requestParams.put("merId", merchantCode);
        requestParams.put("bankType", bankType);
        requestParams.put("bindId", bindId);
        if (ycYzm != null) {
            requestParams.put("txtTime", ycYzm.first);
            requestParams.put("smsCode", ycYzm.second);
        }
        AppHttpRequests.getInstance().sendGoodsRequestPost("/clouderp-pay-rest/api/pay/bank/unbindBankCard", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode,  Header[] headers, JSONObject response) {
                hideLoadingDialog();
                // For CCB the unbind is finished on an H5 page, so the list is not changed here
                // and is refetched in onResume when the user comes back.
                if (response != null && bankType.equals("CCB")) {
                    //建行解绑需跳转H5页面
                    try {
                        // Only code "000" with a data object continues. Any other reply ends with
                        // no message and no list change.
                        if ("000".equals(response.getString("code"))) {
                            if (response.has("data")) {
                                JSONObject data = response.getJSONObject("data");
                                String attach = data.getString("attach");
                                if (!TextUtils.isEmpty(attach)) {
                                    try {
                                        // attach is URL-encoded and is decoded with UTF-8 before
                                        // being opened as the page address.
                                        String decode = URLDecoder.decode(attach, "UTF-8");
                                        IntentUtils.gotoH5Activity(MyBankCarActivity.this, decode);
                                    } catch (UnsupportedEncodingException e) {
                                        e.printStackTrace();
                                    }

                                } else {
                                    getToastInfo(response.getString("msg"));
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.showShortToast("解绑成功！");
                    // Returns the unbound card's number under "unBindBankNo", as stored and not
                    // decoded.
                    BankCard bankCard = mDatas.get(unBindPosition);
                    if(bankCard != null){
                        String cardNo = bankCard.getCardNo();
                        setResult(RESULT_OK,getIntent().putExtra("unBindBankNo",cardNo));
                    }
                    // Removing the row shifts later rows up. notifyDataSetChanged rebinds every
                    // row, so the positions captured in the listeners are refreshed.
                    mDatas.remove(unBindPosition);
                    myBankCarAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String code, String msg) {
                hideLoadingDialog();
                ToastUtils.showLongToast(msg);
            }

            @Override
            public void onFailure(int statusCode,  Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ToastUtils.showLongToast("网络异常！");
                hideLoadingDialog();
            }
        });
    }
}
