/*
 * Shows one shop's details and a short preview of its reviews. The shop comes either as a
 * serialized extra or, when that extra is absent, from a network lookup by the shopId extra, and
 * both paths end in showShopDetails filling the header views. In parallel the first page of
 * reviews is requested and fed to the list adapter, and a successful return from the review editor
 * reloads it. Clicks run through one onClick that switches on view id, and several branches return
 * early while the shop is still null, since the lookup may not have finished.
 */
package com.torvolia.ketaiyeston.activity.shoptoc;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.me.RuleActivity;
import com.torvolia.ketaiyeston.adapter.ShopEltInfoListAdapter;
import com.torvolia.ketaiyeston.common.Constants;
import com.torvolia.ketaiyeston.model.bean.ShopEvaInfo;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.ImageLoadOldUtil;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.torvolia.ketaiyeston.widget.RecycleViewDivider;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.NearbyShops;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The type Shop detail activity.
 *
 */
@Deprecated
public class ShopDetailActivity extends BaseActivity {
    @Bind(R.id.swipe_target)
    RecyclerView recycleView;
    @Bind(R.id.item_head)
    ImageView itemHead;
    @Bind(R.id.shopName)
    TextView shopName;
    @Bind(R.id.shopAddress)
    TextView shopAddress;
    @Bind(R.id.shopdetail_tv_shopaddress)
    TextView shopdetailTvShopaddress;
    @Bind(R.id.item_contactshopman)
    TextView itemContactshopman;
    @Bind(R.id.shopdetail_tv_shopdis)
    TextView shopdetailTvShopdis;
    @Bind(R.id.shopdetail_tv_phone)
    TextView shopdetailTvPhone;
    @Bind(R.id.shopdetail_rb_shopscore)
    RatingBar shopdetailRbShopscore;
    @Bind(R.id.shopdetail_tv_shopscore)
    TextView shopdetailTvShopscore;
    @Bind(R.id.shopdetail_tv_evalist)
    TextView shopdetailTvEvalist;
    @Bind(R.id.shopdetail_tv_noeva)
    TextView shopdetailTvNoeva;
    @Bind(R.id.item_revieworder)
    TextView itemRevieworder;

    /**
     * Adapter behind recycleView; its item count also decides whether the full review list can be
     * opened.
     */
    private ShopEltInfoListAdapter infoListAdapter;
    private ShopEltInfoListAdapter mAdapter;
    private RequestHandle getShopEvaListHandle;
    private String shopId;
    private RequestHandle getShopRequest;
    /**
     * Null until the intent extra or the lookup supplies it; click branches that read it check for
     * null first.
     */
    private NearbyShops shop;
    /**
     * Request code passed to startActivityForResult when opening the review editor;
     * onActivityResult matches it to know the review list needs reloading.
     */
    public static final int UPDATEEVALIST = 1258;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopdetail_layout);
        ButterKnife.bind(this);
        shopId=getIntent().getStringExtra("shopId");
        shop= (NearbyShops) getIntent().getSerializableExtra("shop");
        setToolBarTitle("店铺详情");
        // Without a shop extra the details are filled asynchronously once getNierlyShop succeeds;
        // with one they are shown immediately.
        if(shop==null){
            getNierlyShop();
        }else{
            showShopDetails();
        }
        // initView must run before the review response arrives, because that callback writes into
        // infoListAdapter, which initView creates.
        initView();
        getShopEvaList();
    }


    @OnClick({R.id.shopdetail_tv_evalist, R.id.shopdetail_tv_phone, R.id.item_contactshopman,R.id.shopdetail_tv_evaluate,R.id.shopdetail_tv_promt,R.id.item_contactshopadmin, R.id.item_report,R.id
            .item_revieworder})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.item_contactshopman://联系店主
                if(shop==null){
                    return;
                }
                // Chat opens only when the shop has a non-empty owner id; otherwise the tap does
                // nothing.
                if (!TextUtils.isEmpty(shop.getUserId())){
                    IntentUtils.gotoChatActivity(mActivity, shop.getUserId(), "1");
                }
                break;
            case R.id.shopdetail_tv_evaluate:
                Intent intent = new Intent(mActivity, EvaluateShopActivity.class);
                intent.putExtra("shopId", shopId);
                intent.putExtra("shop", shop);
                startActivityForResult(intent, UPDATEEVALIST);
                break;
            case R.id.shopdetail_tv_evalist:
                // Counts only the preview page loaded by getShopEvaList, at most three items, so
                // an empty preview is treated as no reviews at all.
                if (infoListAdapter.getItemCount() > 0) {
                    IntentUtils.gotoActivity(mActivity, EvaluateInfoListActivity.class, shopId);
                } else {
                    ToastUtil.TextToast(mActivity, "该店铺暂无评论");
                }
                break;

            case R.id.shopdetail_tv_phone://拨打电话
                if(shop==null){
                    return;
                }
                IntentUtils.callPhone(mActivity, shop.getMobile());
                break;
            case R.id.shopdetail_tv_promt:
                // Only one shop id opens the goods list: a fixed literal in debug builds,
                // Constants.CGT_NO_SHOPID_RE otherwise; any other shop ignores the tap. shopId
                // must be non-null here.
                if(Constants.IS_DEBUG){
                    if(shopId.equals("3006")){
                        IntentUtils.gotoListGoodsActivity(mActivity,shopId,shop);
                    }
                }else{
                    if(shopId.equals(Constants.CGT_NO_SHOPID_RE)){
                        IntentUtils.gotoListGoodsActivity(mActivity,shopId,shop);
                    }
                }

                break;
            case R.id.item_contactshopadmin://拨打管理员电话
                IntentUtils.callPhone(mActivity, "12313");
                break;
            case R.id.item_report://异动举报
                // The report page URL carries this shop's id and the user id from
                // AppManager.getUserInfo() as query parameters, and is shown in RuleActivity with
                // a fixed title.
                IntentUtils.gotoRuleActivity(mActivity, HttpConstants.BASE_URL_USER + "/clouderp-platform-web/Honest/exceptionReport?shopid=" + shopId + "&userid=" + AppManager.getUserInfo()
                    .getUserId(), "异动举报");
                break;
            case R.id.item_revieworder://查看客户动态
                if(shop==null){
                    return;
                }
                Bundle bundle=new Bundle();
                // Unlike the report page, this URL is keyed by the shop owner's user id rather
                // than the shop id, which is why a loaded shop is required.
                bundle.putString("url",HttpConstants.BASE_URL_USER+ "/clouderp-mas-web/api/shopHtml/shop?userId="+shop.getUserId());
                bundle.putString("title","客户动态");
                startActivity(RuleActivity.class,bundle);
                break;
        }
    }

    private void initView() {
        recycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycleView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL));
        recycleView.setHasFixedSize(false);
        infoListAdapter = new ShopEltInfoListAdapter(mActivity);
        recycleView.setAdapter(infoListAdapter);
        // only these user types may view customer activity
        String type=AppManager.getUserInfo().getUserType();
        // Any other user type leaves the row at its layout-defined visibility.
        if("002".equals(type)||"008".equals(type)||"005".equals(type)||"009".equals(type)){
          itemRevieworder.setVisibility(View.VISIBLE);
        }
    }

    private void showShopDetails() {
        if (shop.getImageUrl() != null) {
            ImageLoadOldUtil.setShopIcon(mActivity, shop.getImageUrl(), itemHead);
        }
        // If the distance divided by 1000 is zero, the raw value is shown in metres; otherwise it
        // is rounded to tenths of a kilometre, e.g. 2345 gives Math.round(23.45) = 23, then 23 /
        // 10.0 = 2.3km.
        if (shop.getDistance() / 1000 == 0) {
            shopdetailTvShopdis.setText("  " + shop.getDistance() + "m");
        } else {
            double distance= shop.getDistance();
            shopdetailTvShopdis.setText("  " + Math.round(distance/100)/10.0 + "km");
        }
        shopAddress.setText(shop.getAddress());
        shopdetailTvShopaddress.setText(shop.getAddress());
        shopName.setText(shop.getShopName());
        // Masks the phone number to its first and last three characters, e.g. 13812345678 becomes
        // 138****678; the number needs at least three characters or substring throws.
        shopdetailTvPhone.setText("  " + shop.getMobile().substring(0, 3) + "****" + shop.getMobile().substring(shop.getMobile().length() - 3, shop.getMobile().length()));
        // The score string must parse as a float for the rating bar; the same text is shown beside
        // it with a suffix.
        shopdetailRbShopscore.setRating(Float.parseFloat(shop.getEvaluationScore()));
        shopdetailTvShopscore.setText("   "+shop.getEvaluationScore() + "分");

    }
    /**
     * 获取附近店铺
     */
    private void getNierlyShop() {
        RequestParams params = new RequestParams();
        params.put("shopId", shopId);
        // Queries the area shop list endpoint with only shopId and takes the first returned entry
        // as this shop.
        getShopRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-shop-rest/api/shop/getAreaShopList", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    // Only code 000 with a data field is handled; any other code, or empty data,
                    // leaves the activity open with no shop details.
                    if ("000".equals(response.getString("code")) && response.has("data")) {
                        String jsonData = response.getString("data");//  获取data字段
                        if (!TextUtils.isEmpty(jsonData)) {
                            Type type = new TypeToken<List<NearbyShops>>() {
                            }.getType();
                            List<NearbyShops> shops = AppManager.getGson().fromJson(jsonData, type);
                            if (shops != null && shops.size() > 0) {
                                shop=shops.get(0);
                                showShopDetails();
                            } else {
                                // An empty list, a malformed response, a server error or a network
                                // failure each show a toast and close the activity, since the
                                // screen cannot work without a shop.
                                ToastUtil.TextToast(mActivity, "获取店铺信息失败");
                                finish();
                            }
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.TextToast(mActivity, "获取店铺信息失败");
                    finish();
                }
            }

            @Override
            public void onError(String code, String msg) {
                ToastUtil.TextToast(mActivity, msg);
                finish();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                ToastUtil.TextToast(mActivity, "网络异常");
                finish();
            }
        });
    }

    private void getShopEvaList() {
        // Cancels any earlier review request first, so a reload from onActivityResult does not
        // leave two responses racing to set the list.
        cancelHttpRequestHandle(getShopEvaListHandle);
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("shopId", shopId);
        // Requests only the first page of three items as a preview; the evalist tap opens
        // EvaluateInfoListActivity for more.
        params.put("pageIndex", 1);
        params.put("pageSize", 3);
        getShopEvaListHandle = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-shop-rest/api/shop/getShopCommentList", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // Every callback hides the loading dialog, so it does not stay on screen whatever
                // the outcome.
                hideLoadingDialog();
                try {
                    List<ShopEvaInfo> shops = AppManager.GsonToList(response.getString("data"), ShopEvaInfo.class);
                    // An empty or missing list swaps the RecyclerView for the no-reviews label; a
                    // non-empty one swaps them back, which matters when a reload follows a new
                    // review.
                    if (shops == null || shops.size() < 1) {
                        recycleView.setVisibility(View.GONE);
                        shopdetailTvNoeva.setVisibility(View.VISIBLE);
                    } else {
                        recycleView.setVisibility(View.VISIBLE);
                        shopdetailTvNoeva.setVisibility(View.GONE);
                        infoListAdapter.setDatas(shops);
                    }
                } catch (JSONException e) {
                    // A response without a data string leaves both views as they were.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String msg) {
                hideLoadingDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                hideLoadingDialog();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // getShopRequest is only set when the shop had to be looked up, so it can still be null
        // here.
        cancelHttpRequestHandle(getShopEvaListHandle, getShopRequest);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the preview only after a successful return from the review editor launched with
        // UPDATEEVALIST; a cancelled return keeps the current list.
        if (requestCode == UPDATEEVALIST && resultCode == RESULT_OK) {
            getShopEvaList();
        }
    }
}
