/*
 * Shows one shop's detail screen: a collapsing header with the shop's name, badges, score and
 * address; three tabs (products, ratings, dynamics) swapped into one container; and a cart footer
 * whose totals update after an add-to-cart animation. initVariables reads shopId and an optional
 * NearbyShops from the Intent, then builds the three tab fragments and hands them to a
 * ShopDetailPresenter. initViews binds the views, styles the status bar, fills the header through
 * initBaseData and builds a report bottom sheet. When no shop came with the Intent, initBaseData
 * asks the presenter for it, and the header and tabs are set up only when showShopDetailInf
 * receives the result. The rece* callbacks turn shopId, a page index or the shop's user id into
 * requests on the presenter.
 */
package com.torvolia.ketaiyeston.activity.shoptoc;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.coremodel.Injection;
import com.torvolia.ketaiyeston.coremodel.base.BaseActivity;
import com.torvolia.ketaiyeston.coremodel.contract.ShopDetailContract;
import com.torvolia.ketaiyeston.coremodel.presenter.ShopDetailPresenter;
import com.torvolia.ketaiyeston.coremodel.util.AppBarStateChangeListener;
import com.torvolia.ketaiyeston.coremodel.util.ToastUtils;
import com.torvolia.ketaiyeston.coremodel.util.Utils;
import com.torvolia.ketaiyeston.fragment.StoreDynamicsFragment;
import com.torvolia.ketaiyeston.fragment.StoreProductListFragment;
import com.torvolia.ketaiyeston.fragment.StoreRatingFragment;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.GoodsAnimUtil;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.eventbus.observer.EventBus;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.common.base.Preconditions;
import com.greendao.dblib.bean.NearbyShops;
import com.greendao.dblib.bean.ProductInfo;
import com.loopj.android.http.RequestParams;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ShopDetailNewActivity extends BaseActivity implements ShopDetailContract.RootView{
    private static final String TAG = ShopDetailNewActivity.class.getSimpleName();
    /**
     * self is set in initVariables and mActivity in initViews. Both refer to this activity, and
     * mActivity stays null until initViews has run.
     */
    private ShopDetailNewActivity self;
    private Activity mActivity;
    /**
     * Assigned in initVariables. setPresenter can replace it but rejects null.
     */
    private ShopDetailContract.Presenter mPresenter;
    /**
     * From the "shopId" Intent extra, or null if the extra is missing. It goes into every shop,
     * product, rating and report request.
     */
    private String shopId;
    private StoreProductListFragment productListFragment;
    private StoreDynamicsFragment dynamicsFragment;
    private StoreRatingFragment storeRatingFragment;

    @Bind(R.id.adh_back)
    ImageView ivBack;//返回
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.toolbar_right)
    TextView tvRight;
    @Bind(R.id.adv_img)
    ImageView adv_img;
    @Bind(R.id.shop_name)
    TextView shop_name;
    @Bind(R.id.isCard)
    ImageView isCard;
    @Bind(R.id.isPreferential)
    ImageView isPreferential;
    @Bind(R.id.shopdetail_rb_shopscore)
    RatingBar mRatingBar;
    @Bind(R.id.shopdetail_tv_shopscore)
    TextView shopscore;
    @Bind(R.id.shp_msg)
    TextView shop_message;
    @Bind(R.id.shop_address)
    TextView shop_address;
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.collapsing_tool_bar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @Bind(R.id.appbar)
    AppBarLayout appBarLayout;
    @Bind(R.id.shop_footer)
    LinearLayout shop_footer;
    @Bind(R.id.fab_add)
    FloatingActionButton fab_add;
    @Bind(R.id.shopping_total)
    TextView shopping_total;
    @Bind(R.id.shop_type)
    TextView shop_type;
    @Bind(R.id.tv_unread_num)
    TextView tv_unread_num;
    @Bind(R.id.pointLogo)
    RelativeLayout pointLogo;

    /**
     * Null when the Intent had no "shop" extra. It is then filled from the server result in
     * showShopDetailInf.
     */
    private  NearbyShops shop;
    /**
     * Request code for the evaluation screen. onActivityResult refreshes ratings and shop info
     * only for this code together with RESULT_OK.
     */
    public static final int UPDATEEVALIST=1258;

    private BottomSheetDialog footerSheetDialog;
    /**
     * Distinct products with a positive quantity, rebuilt on every calculateMoney call. Its size
     * is what shop_type shows.
     */
    private List<ProductInfo> moneys=new ArrayList<>();
    /**
     * Cart total, reset to 0 at the start of each calculateMoney call and shown with two decimals.
     */
    private double cost=0;
    @Override
    protected void initVariables() {
        self=ShopDetailNewActivity.this;
        shopId = getIntent().getStringExtra("shopId");
        // getSerializableExtra yields null when the extra is absent. When it is present, the cast
        // requires it to be a NearbyShops.
        shop= (NearbyShops) getIntent().getSerializableExtra("shop");
        moneys.clear();
        // A tab the system brings back after the screen is rebuilt (turned) has no presenter; it
        // goes, and the tabs below take its place.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.fl_container);
        if (restored != null) {
            getSupportFragmentManager().beginTransaction().remove(restored).commitNow();
        }
        // Fresh tab fragments are made on each creation. These exact instances go to the presenter
        // and are later swapped into fl_container by replaceFragment, so the tab shown is the one
        // the presenter feeds.
        productListFragment = StoreProductListFragment.newInstance();
        dynamicsFragment = StoreDynamicsFragment.newInstance();
        storeRatingFragment = StoreRatingFragment.newInstance();
        // Built only after the fragments exist, so it receives the same three instances the tabs
        // display. The repository comes from Injection using the application context.
        mPresenter=new ShopDetailPresenter(self,Injection.provideTasksRepository(self.getApplicationContext()),
                productListFragment,
                dynamicsFragment,
                storeRatingFragment,
                ShopDetailNewActivity.this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shopdetail_new);
        // Must follow setContentView, because binding looks the ids up in the layout just set.
        // Every @Bind field is usable only after this line.
        ButterKnife.bind(this);
        mActivity=this;
        // From API 19 the window is given the translucent status flag, so content can lay out
        // beneath the status bar.
        if (Build.VERSION.SDK_INT >= 19) {
            // 全透明实现
            Window window = getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            final int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            // The flag is ORed in, so the window's other attribute flags stay as they were.
            attributes.flags |= flagTranslucentStatus;
        }
        // From API 23 the light status bar flag draws the status icons dark. ORing it into the
        // current visibility keeps the flags already set.
        if (Build.VERSION.SDK_INT >= 23) {
            //实现状态栏图标和文字颜色为暗色
            Window window = getWindow();
            View mDecorView = window.getDecorView();
            if (mDecorView != null) {
                int vis = mDecorView.getSystemUiVisibility();
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                mDecorView.setSystemUiVisibility(vis);
            }
        }
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.BLACK);
        collapsingToolbarLayout.setExpandedTitleColor(Color.BLACK);
        // The cart badge stays hidden until calculateMoney counts at least one product.
        tv_unread_num.setVisibility(View.INVISIBLE);
        // initBaseData either fills the header from shop or, when shop is null, starts a network
        // load. The bottom sheet is built either way.
        initBaseData();
        initBottomSheetDialog();
        // Hides the message entry when the shop's user id equals the logged-in user's mobile. A
        // null or empty user id, or a missing shop, leaves it visible.
        if (shop!=null&&!TextUtils.isEmpty(shop.getUserId())
                &&shop.getUserId().equals(AppManager.getUserInfo().getMobile())){
            shop_message.setVisibility(View.GONE);
        }
    }

    private void initBottomSheetDialog(){
        // Built once and kept for the activity's life. The toolbar_right click only calls show()
        // on it.
        footerSheetDialog=new BottomSheetDialog(self);
        View view=getLayoutInflater().inflate(R.layout.shop_bottomsheet,null);
        TextView abnormal_report=(TextView) Utils.findView(R.id.abnormal_report,view);
        TextView sheet_dlg_cancel=(TextView) Utils.findView(R.id.sheet_dlg_cancel,view);
        TextView reportByPhone=(TextView) Utils.findView(R.id.reportByPhone,view);
        sheet_dlg_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                footerSheetDialog.dismiss();
            }
        });
        reportByPhone.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Each sheet action dismisses the sheet after starting, so the sheet is closed
                // when the user comes back.
                IntentUtils.callPhone(mActivity,"12313");
                footerSheetDialog.dismiss();
            }
        });
        abnormal_report.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The report page address carries shopId and the logged-in user's id as query
                // values. A null shopId is concatenated as the text "null".
                IntentUtils.gotoRuleActivity(mActivity,HttpConstants.BASE_URL_USER+
                        "/clouderp-platform-web/Honest/exceptionReport?shopid="+shopId+
                "&userid="+AppManager.getUserInfo().getUserId(),"异动举报");
                footerSheetDialog.dismiss();
            }
        });
        footerSheetDialog.setContentView(view);
    }

    private void initBaseData(){
        // Without a shop, the tabs are not set up here. showShopDetailInf calls this method again
        // once a shop arrives, and that call takes the else branch.
        if(shop==null) {
            loadShopInfData();
        }else{
            // Runs every time this branch does, including after each reload through
            // showShopDetailInf, so tab 0 is reselected and the tab listener is set again.
            initTabHostLayout();
            if(!TextUtils.isEmpty(shop.getShopName())){
                toolbar_title.setText(shop.getShopName());
                shop_name.setText(shop.getShopName());
                collapsingToolbarLayout.setTitle(shop.getShopName());
            }else{
                toolbar_title.setText("");
                shop_name.setText("");
                collapsingToolbarLayout.setTitle("");
            }
            // Each flag counts only when it equals the string "1". Null, empty or any other value
            // sets INVISIBLE, which keeps the icon's space in the layout.
            if(!TextUtils.isEmpty(shop.getMinuxFlag())&&shop.getMinuxFlag().equals("1")){
                isPreferential.setVisibility(View.VISIBLE);
            }else{
                isPreferential.setVisibility(View.INVISIBLE);
            }
            if(!TextUtils.isEmpty(shop.getCouponFlag())&&shop.getCouponFlag().equals("1")){
                isCard.setVisibility(View.VISIBLE);
            }else{
                isCard.setVisibility(View.INVISIBLE);
            }
            // The score string is parsed as a float for both the text and the stars. For example
            // "4.5" shows "4.5分" with four and a half stars, and "4" shows "4.0分". With no score
            // the stars are left as they are, and a non-numeric score throws
            // NumberFormatException.
            if(!TextUtils.isEmpty(shop.getEvaluationScore())){
                shopscore.setText(Float.parseFloat(shop.getEvaluationScore())+"分");
                mRatingBar.setRating(Float.parseFloat(shop.getEvaluationScore()));
            }else{
                shopscore.setText("0.0分");
            }
            if(!TextUtils.isEmpty(shop.getAddress())){
                shop_address.setText(shop.getAddress());
            }else{
                shop_address.setText("");
            }
        }
    }
    @Override
    protected void loadData() {
        // Only EXPANDED and COLLAPSED change the toolbar. Any other state leaves it looking as it
        // last did.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if(state==State.EXPANDED){
                    // Expanded: the toolbar title is hidden, the back icon and right text turn
                    // white, and the back icon's width becomes 60 pixels.
                    toolbar_title.setVisibility(View.INVISIBLE);
                    ivBack.setImageResource(R.mipmap.iv_back);
                    tvRight.setTextColor(Color.parseColor("#ffffff"));
                    ViewGroup.LayoutParams params = ivBack.getLayoutParams();
                    params.width= 60;
                    ivBack.setLayoutParams(params);
                }else if(state==State.COLLAPSED){
                    // Collapsed: the title shows, the icon and text turn dark, and the back icon
                    // narrows to 30 pixels.
                    toolbar_title.setVisibility(View.VISIBLE);
                    ivBack.setImageResource(R.mipmap.ic_back_black);
                    tvRight.setTextColor(Color.parseColor("#000000"));
                    ViewGroup.LayoutParams params = ivBack.getLayoutParams();
                    params.width= 30;
                    ivBack.setLayoutParams(params);
                }
            }
        });
    }

    @OnClick({R.id.adh_back,R.id.fab_add,R.id.settlement,R.id.shp_msg,R.id.toolbar_right})
    public void onClick(View v){
        // The cases match the five ids the binder wires to this method. Any other id does nothing.
        switch (v.getId()){
            case R.id.adh_back:
                onBackPressed();
                break;
            case R.id.fab_add:
                // Started for a result so that a RESULT_OK return triggers the refresh in
                // onActivityResult.
                Intent intent=new Intent(mActivity,EvaluateShopActivity.class);
                intent.putExtra("shopId",shopId);
                intent.putExtra("shop",shop);
                startActivityForResult(intent,UPDATEEVALIST);
                break;
            case R.id.settlement:
                ToastUtil.TextToast(ShopDetailNewActivity.this,"功能暂未开放");
                LogUtil.info(TAG,"结算");
                break;
            case R.id.shp_msg:
                // Chat opens only when the shop and its user id are known. Otherwise the tap does
                // nothing.
                if(shop!=null&&!TextUtils.isEmpty(shop.getUserId())) {
                    IntentUtils.gotoChatActivity(mActivity, shop.getUserId(), "1");
                }
                break;
            case R.id.toolbar_right:
                // footerSheetDialog is assigned in initViews, so the toast appears only if this
                // click arrives before that.
                if (footerSheetDialog!=null){
                    footerSheetDialog.show();
                }else{
                    ToastUtils.showLongToast("数据初始化失败");
                }
                break;
        }
    }

    /**
     * 页签Layout初始化
     */
    private void initTabHostLayout() {
        // On the first run the tab listener is not yet attached, so this selection never reaches
        // onTabSelected. The footer, the button and the product fragment are therefore set up
        // directly below.
        tabLayout.getTabAt(0).select();
        shop_footer.setVisibility(View.VISIBLE);
        fab_add.setVisibility(View.INVISIBLE);
        replaceFragment(productListFragment,R.id.fl_container);
        //默认选中第一个页签
        EventBus.getInstance().notifyObservers("key_home_tab",0);
        // setOnTabSelectedListener replaces the earlier listener, so calling this method again
        // still leaves a single listener.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 shows products with the cart footer, 1 shows ratings with the
                // add-evaluation button, and 2 shows dynamics with neither. This order differs
                // from the order the fragments are passed to the presenter.
                switch (tab.getPosition()){
                    case 0:
                        shop_footer.setVisibility(View.VISIBLE);
                        fab_add.setVisibility(View.GONE);
                        replaceFragment(productListFragment,R.id.fl_container);
                        break;
                    case 1:
                        shop_footer.setVisibility(View.GONE);
                        fab_add.setVisibility(View.VISIBLE);
                        replaceFragment(storeRatingFragment,R.id.fl_container);
                        break;
                    case 2:
                        shop_footer.setVisibility(View.GONE);
                        fab_add.setVisibility(View.GONE);
                        replaceFragment(dynamicsFragment,R.id.fl_container);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 加载店铺信息
     */
    private void loadShopInfData() {
        // The loading dialog is closed again in showShopDetailInf or showMissingTask.
        setLoadingIndicator(true);
        RequestParams params =new RequestParams();
        params.put("shopId",shopId);
        mPresenter.loadShopDetailData(params,"/clouderp-shop-rest/api/shop/getAreaShopList");
    }

    /**
     * 加载动态信息
     */
    private void loadDynamicInf(){
    }

    @Override
    public void showShopDetailInf(NearbyShops shopDetails) {
        setLoadingIndicator(false);
        // A null result shows a toast and finishes the activity, since the header has nothing to
        // show.
        if(shopDetails==null){
            ToastUtil.TextToast(mActivity,"获取店铺信息失败");
            finish();
        }else{
            // Storing the shop and calling initBaseData refreshes the header and returns the tabs
            // to the product tab.
            shop=shopDetails;
            initBaseData();
        }
    }

    @Override
    public void receDynamicUrlReq() {
        // Both guards return silently. The dynamics address needs the shop's user id, so no
        // request is made before the shop is known.
        if(shop==null){
            return;
        }
        if(mPresenter==null) {
            return;
        }
        // Built from the shop's user id rather than from shopId.
        String urlString=HttpConstants.BASE_URL_USER+"/clouderp-mas-web/api/shopHtml/shop?userId="+shop.getUserId();
        mPresenter.loadDynamicUrl(urlString);
    }

    /**
     * 动画结束监听
     */
    class onEndAnim implements GoodsAnimUtil.OnEndAnimListener{
        private List<ProductInfo> mDatas;

        public onEndAnim(List<ProductInfo> mDatas) {
            this.mDatas = mDatas;
        }

        @Override
        public void onEndAnim() {
            // Totals are computed from the list the add came from, once GoodsAnimUtil reports that
            // the animation ended, not at the moment of the tap.
            calculateMoney(mDatas);
        }
    }

     /**
      * 更改数据 生成新的imageview view加入购物
      */
    @Override
    public void recePpdatePurchaseInf(List<ProductInfo> mDatas, int index, View view) {
        // The item at index gains one unit only while getProdNumber is below getStock. Otherwise
        // the method returns before any animation and the totals stay unchanged. For example, with
        // prodNumber 5 and stock 5 nothing happens.
        if (mDatas.get(index).getProdNumber() < mDatas.get(index).getStock()) {
            mDatas.get(index).setQuantity(mDatas.get(index).getQuantity() + 1);
        } else {
            //库存不足
            return;
        }
        // The animation runs from the tapped view to the cart badge. calculateMoney runs only when
        // the end listener set next is called.
        GoodsAnimUtil.setAnim(mActivity, view, tv_unread_num);
        GoodsAnimUtil.setOnEndAnimListener(new onEndAnim(mDatas));
    }

    /**
     *
     * @param mDatas 购物车数据集合转递
     */
    private void calculateMoney(List<ProductInfo> mDatas) {
        // Both counters and moneys are reset on every call, so the totals always reflect the whole
        // list passed in, not an increment.
        int product_total = 0;
        cost =0;
        if(moneys!=null&&moneys.size()>0){
            moneys.clear();
        }
        for (int i = 0; i < mDatas.size(); i++) {
            //只统计数量大于0的商品
            if (mDatas.get(i).getQuantity() > 0) {
                // contains skips a product already counted in this pass, so a repeated entry adds
                // neither its units nor its price a second time.
                if(!moneys.contains(mDatas.get(i))) {
                    moneys.add(mDatas.get(i));
                    product_total+=mDatas.get(i).getQuantity();
                    // The price string is parsed as a double. For example, price "2.50" with
                    // quantity 3 adds 7.5 to cost and 3 to product_total. A non-numeric price
                    // throws NumberFormatException.
                    cost +=(Double.parseDouble(mDatas.get(i).getPrice())* mDatas.get(i).getQuantity());
                }
            }
        }
        // DecimalFormat("0.00") always prints two decimals, so 7.5 shows as ￥7.50 and 0 as ￥0.00.
        shopping_total.setText("￥"+new DecimalFormat("0.00").format(cost));
        // shop_type counts distinct products and tv_unread_num counts units. For example, two
        // products with 3 and 1 units give "2种" and "4".
        shop_type.setText(moneys.size()+"种");
        tv_unread_num.setText(product_total+"");
        // The badge hides when nothing is counted, matching its hidden state from initViews.
        if (moneys.size() > 0) {
            tv_unread_num.setVisibility(View.VISIBLE);
        } else {
            tv_unread_num.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 请求网络加载数据
     */
    @Override
    public void receProductListReq() {
        RequestParams params1 = new RequestParams();
        params1.put("shopId",shopId);
        // The product request needs only shopId.
        mPresenter.loadShopInfData(params1,"/clouderp-prod-rest/api/product/getShopProductList");
    }

    /**
     * 按页加载店铺评价
     * @param pageIndex
     */
    @Override
    public void receRatingListReq(int pageIndex) {
        RequestParams params2 = new RequestParams();
        params2.put("shopId",shopId);
        params2.put("pageIndex",pageIndex);
        // The page size is fixed at 10. onActivityResult asks for page 1 to reload the newest
        // ratings.
        params2.put("pageSize",10);
        mPresenter.loadCommentData(params2,"/clouderp-shop-rest/api/shop/getShopCommentList");
    }

    @Override
    public void setLoadingIndicator(boolean active) {
        if(active){
            showLoadingDialog();
        }else{
            hideLoadingDialog();
        }
    }

    @Override
    public void showMissingTask(String string,int errorCode) {
        // The message is shown with the error code after a space, and any loading dialog is
        // closed.
        ToastUtils.showLongToast(string+" "+errorCode);
        setLoadingIndicator(false);
    }

    @Override
    public void setPresenter(ShopDetailContract.Presenter presenter) {
        // checkNotNull throws NullPointerException on null, so this never sets mPresenter to null.
        mPresenter=Preconditions.checkNotNull(presenter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and non-OK results are ignored.
        if(requestCode==UPDATEEVALIST&&resultCode==RESULT_OK){
            receRatingListReq(1);
            // Reloading the shop leads back through showShopDetailInf and initBaseData, which
            // refreshes the header score after a new evaluation.
            loadShopInfData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding clears every @Bind field, so no code may touch those views after this.
        ButterKnife.unbind(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
