/*
 * Shows one stock-take list in detail. The header comes from the `MakeProdStockInfo` passed in the
 * intent extra "data", and the item lines are fetched from the server into a `RecyclerView`.
 * `onCreate` binds the views, `initView` fills the header, reads `takeId` and `shopId` and creates
 * the adapter, then `quTakeStockItem` posts those two ids. A successful reply is parsed into
 * `ShopDetelInfo` rows for the list and is also passed as JSON to `AppManager.putUnMakeStorage`. A
 * list whose status is "1" gets a toolbar action that opens `MakeStockNewActivity`.
 */
package com.torvolia.ketaiyeston.activity.productstorage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.adapter.OrderDetelsAdapter;
import com.torvolia.ketaiyeston.model.bean.MakeProdStockInfo;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.ui.makestock.MakeStockNewActivity;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.RecycleViewDivider;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.ShopDetelInfo;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 盘库清单详情
 */

public class MakeProdStockDetailActivity extends BaseActivity {
    /**
     * The six view fields are filled by `MakeProdStockDetailActivity$$ViewBinder.bind` during
     * `ButterKnife.bind` and nulled again by `ButterKnife.unbind` in `onDestroy`.
     */
    @Bind(R.id.makeprod_tv_orderid)
    TextView makeprodTvOrderid;
    @Bind(R.id.makeprod_tv_time)
    TextView makeprodTvTime;
    @Bind(R.id.makeprod_tv_name)
    TextView makeprodTvName;
    @Bind(R.id.makeprod_tv_typenum)
    TextView makeprodTvTypenum;
    @Bind(R.id.makeprod_tv_num)
    TextView makeprodTvNum;
    @Bind(R.id.recycleView)
    RecyclerView mRecyclerView;
    /**
     * Set from the intent in `initView`; the request callback later reads its type through
     * `MakeProdStockDetailActivity.this` because a local variable there has the same name.
     */
    private MakeProdStockInfo makeProdStockInfo;//清单详情
    private List<ShopDetelInfo> shopInfos=new ArrayList<>();;//商品列表
    private OrderDetelsAdapter mAdapter;
    /**
     * `takeId` and `shopId` are copied from the intent data and become the two request parameters.
     */
    private String takeId;//获取商品列表Id
    private String shopId;
    /**
     * Kept so `onDestroy` can hand the pending query to `cancelHttpRequestHandle`.
     */
    private RequestHandle quTakeStockItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_makeprodstockdetail_layout);
        // Must come before `initView`, which writes to the bound `TextView`s and `RecyclerView`;
        // those fields are still null before binding.
        ButterKnife.bind(this);
        setToolBarTitle("清单详情");
        initView();
        // Runs after `initView` because the request reads `takeId` and `shopId`, and its callback
        // uses `mAdapter`, all of which `initView` sets.
        quTakeStockItem();
    }

    private void initView() {
        // Precondition: the starting intent must carry a `MakeProdStockInfo` under "data" (the
        // list screen puts it there); without it the next line dereferences null.
        makeProdStockInfo = (MakeProdStockInfo) getIntent().getSerializableExtra("data");
        takeId = makeProdStockInfo.getId();
        shopId = makeProdStockInfo.getShopId();
        makeprodTvOrderid.setText(takeId);
        makeprodTvTime.setText(makeProdStockInfo.getOperateTime());
        // Concatenating an empty string turns the value into text; a null user name is shown as
        // the word null.
        makeprodTvName.setText(makeProdStockInfo.getUserName()+"");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL));
        mAdapter = new OrderDetelsAdapter(mActivity, 1);
        mRecyclerView.setAdapter(mAdapter);
        // Comparing from the constant side means a null status simply fails the test; any status
        // other than "1" leaves `tvRight` as the base activity set it.
        if ("1".equals(makeProdStockInfo.getStatus())) {
            tvRight.setText("继续完成");
            tvRight.setOnClickListener(new OnNoDoubleClickListener() {
                // The list's type is handed to `MakeStockNewActivity` through
                // `IntentUtils.gotoActivity`, so the continued stock-take opens in the same mode.
                @Override
                public void onNoDoubleClick(View v) {
                    //跳到打单页面
                    IntentUtils.gotoActivity(mActivity, MakeStockNewActivity.class, makeProdStockInfo.getType());
                }
            });

        }
    }



    //（查询盘库订单详情）
    private void quTakeStockItem() {
        // The dialog shown here is hidden first thing in each of the three callbacks below.
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("takeId", takeId);
        params.put("shopId", shopId);
        quTakeStockItem=AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-platform-web/ktTakeStockItem/quTakeStockItem", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                try {
                    // Only the code "000" is handled as success; any other code in `onSuccess`
                    // leaves the screen unchanged.
                    if ("000".equals(response.getString("code"))) {
                        if (response.has("data")) {
                            // `getString` returns the JSON text of the data value, so one string
                            // serves both the Gson parse and the stored copy.
                            String data = response.getString("data");
                            LogUtil.error("response", data);
                            if (!TextUtils.isEmpty(data)) {
                                TypeToken<List<ShopDetelInfo>> typeToken = new TypeToken<List<ShopDetelInfo>>() {
                                };
                                // The anonymous `TypeToken` subclass keeps the element type, so
                                // Gson builds `ShopDetelInfo` objects rather than generic maps.
                                List<ShopDetelInfo> shopDetelInfos = AppManager.getGson().fromJson(data,typeToken.getType());
                                MakeProdStockInfo makeProdStockInfo=new MakeProdStockInfo();
                                // The raw item JSON, the take id and the type are stored before
                                // the null check below, so they are stored whenever data is
                                // non-empty, even if parsing yields null.
                                makeProdStockInfo.setProdLists(data);
                                makeProdStockInfo.setTakeId(takeId);
                                makeProdStockInfo.setType(MakeProdStockDetailActivity.this.makeProdStockInfo.getType()+"");
                                AppManager.putUnMakeStorage(AppManager.getGson().toJson(makeProdStockInfo));
                                if (shopDetelInfos != null) {
                                    shopInfos = shopDetelInfos;
                                    // Example: a reply with 3 items shows "共3件商品".
                                    makeprodTvTypenum.setText("共" + shopInfos.size() + "件商品");
                                    mAdapter.setDatas(shopInfos);
                                    mAdapter.notifyDataSetChanged();
                                }

                            }
                        }
                    }
                } catch (JSONException e) {
                    // A JSON error is only printed; the dialog has already been hidden at the top
                    // of `onSuccess`.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String message) {
                hideLoadingDialog();
                // Code "100" gets a fixed unknown-product message, and every other code shows the
                // server's message.
                if (code.equals("100")) {
                    ToastUtil.TextToast(mActivity, "未知商品");
                } else {
                    ToastUtil.TextToast(mActivity, message);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络异常");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the view fields, and the pending item query is cancelled so its callback
        // does not run against them.
        ButterKnife.unbind(this);
        cancelHttpRequestHandle(quTakeStockItem);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
