/*
 * Builds an order from products picked on four pager pages and checks it against ordering rules
 * before passing it on. Each pick arrives as an OrderChangedEvent. The handler keeps one OrderItem
 * per product code in itemMap and recomputes the totals, the labels and mOrderDetail from the
 * whole map each time. The per-customer quantity limit comes from an intent extra or a POST
 * request, and the rule info comes from XSMService. Submitting needs a nonzero quantity, loads the
 * rules if cuRuleInfo is still null, and runs checkRule before saving the detail in AppManager and
 * opening the detail screen. Clearing resets all totals and posts CleanCgtEditEvent.
 */
package com.torvolia.ketaiyeston.ui.cgtorder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.adapter.SimpleHttpException;
import com.torvolia.ketaiyeston.model.bean.CgtCustInfo;
import com.torvolia.ketaiyeston.model.bean.CgtProduct;
import com.torvolia.ketaiyeston.model.bean.OrderDetail;
import com.torvolia.ketaiyeston.model.bean.OrderItem;
import com.torvolia.ketaiyeston.model.bean.OrgOrderRuleInfo;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.XSMService;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.eventbus.CgtSelectModifyEvent;
import com.torvolia.ketaiyeston.util.eventbus.CleanCgtEditEvent;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.OrderChangedEvent;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.util.rx.Singles;
import com.torvolia.ketaiyeston.widget.CgtTitleView;
import com.torvolia.ketaiyeston.widget.LoadingDialog;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderCgtNewActivity extends BaseActivity {
    @Bind(R.id.cgt_vp)
    ViewPager mCgtVp;
    @Bind(R.id.submit_tv)
    View mSubmitTv;
    @Bind(R.id.cgt_cata_tv)
    TextView mCgtCataTv;
    @Bind(R.id.sum_price_tv)
    TextView mSumPriceTv;
    @Bind(R.id.un_cgt_sum_tv)
    TextView mUnCgtSumTv;
    @Bind(R.id.cgt_sum_tv)
    TextView mCgtSumTv;
    @Bind(R.id.hand_ctv)
    CgtTitleView mHandCtv;
    @Bind(R.id.all_ctv)
    CgtTitleView mAllCtv;
    @Bind(R.id.recommend_ctv)
    CgtTitleView mRecommendCtv;
    @Bind(R.id.net_recommend_ctv)
    CgtTitleView mNetRecommendCtv;
    @Bind(R.id.tv_back)
    View mBackIv;
    @Bind(R.id.tv_coQtyLmt)
    TextView tvCoQtyLmt;
    @Bind(R.id.clearTv)
    ImageView mClearTv;
    @Bind(R.id.tv_max)
    TextView tvMax;

    /**
     * Ordering rule info; it stays null until getCgtLimit succeeds, and checkRule refuses to pass
     * while it is null.
     */
    private OrgOrderRuleInfo cuRuleInfo;
    /**
     * Order amount total, rounded to two decimals by the event handler; initCgtView only displays
     * the detail's amount and does not store it here.
     */
    private double ordAmtSum = 0f;
    /**
     * Total ordered quantity over all items; a value of 0 makes the submit button show a toast
     * instead of submitting.
     */
    public int ordQtySum = 0;
    /**
     * Summed quantity of items whose isColMulti is "1"; submitOrder passes it to checkRule as the
     * first group and passes the rest of ordQtySum as the second.
     */
    private int unCgtFlag = 0;
    /**
     * Number of distinct product codes, set to itemMap.size() after each change.
     */
    private int cgtCataSum = 0;
    private OrderDetail mOrderDetail;
    /**
     * Sum, over items with a nonzero recommendNum, of the smaller of ordered and recommended
     * quantity.
     */
    private int mJifenSum = 0;

    /**
     * Each page instance is created once with the activity; the pager list puts mCgtAllFragment at
     * 0, mCgtHardFragment at 1, mCgtRecommendFragment at 2 and mNetRecommendFragment at 3.
     */
    CgtCustomOrderFragment mNetRecommendFragment = new CgtCustomOrderFragment();
    CgtAllFragment mCgtAllFragment = new CgtAllFragment();
    CgtHardFragment mCgtHardFragment = new CgtHardFragment();
    CgtRecommendFragment mCgtRecommendFragment = new CgtRecommendFragment();
    /**
     * One OrderItem per product code; a later event for the same code replaces the item, and an
     * order count of zero or less removes it.
     */
    public Map<String, OrderItem> itemMap = new HashMap<>();
    private CgtCustInfo cgtCustInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_cgt_new);
        ButterKnife.bind(this);
        // Registration happens before the customer check, so onDestroy's unregister always has a
        // matching registration.
        EventBusInstance.getInstance().registerEvent(this);
        cgtCustInfo = AppManager.getCgtCustInfo();
        // Without cached customer info the method stops here, and no adapter, listeners or order
        // data are set up.
        if (cgtCustInfo == null) {
            return;
        }
        Intent intent = getIntent();
        // -1 means no limit was passed in, so the limit is fetched from the server instead.
        int cust_limits = -1;
        if (intent != null) {
            cust_limits = intent.getIntExtra("cust_limits", -1);
        }
        if (cust_limits == -1) {
            GetCustLimits();
        } else {
            mCoqtyLmt = cust_limits;
            tvCoQtyLmt.setText(mCoqtyLmt + "条");
            // Remaining quantity is limit minus ordered, floored at 0: limit 50 with 20 ordered
            // shows 30条, and with 60 ordered shows 0条. ordQtySum is still 0 here because
            // initCgtView runs later.
            tvMax.setText((mCoqtyLmt - ordQtySum) < 0 ? 0 + "条" : mCoqtyLmt - ordQtySum + "条");
        }


        cgtCustInfo.getOrgCode();
        final List<Fragment> pages = new ArrayList<>();
        pages.add(mCgtAllFragment);
        pages.add(mCgtHardFragment);
        pages.add(mCgtRecommendFragment);
        pages.add(mNetRecommendFragment);
        // getItem returns entries from the fixed list, so the adapter hands out the same four
        // fragment instances every time.
        mCgtVp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        //设置缓存
        mCgtVp.setOffscreenPageLimit(1);
        mCgtVp.setCurrentItem(0);
        mCgtVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                TextView mTextView;
                switch (position) {
                    case 0:
                        if (mCgtAllFragment.getView() == null) {
                            return;
                        }
                        mTextView = (TextView) mParentView.findViewById(R.id.dialog);//收缩
                        if (mTextView != null && mTextView.getVisibility() == View.VISIBLE) {
                            mTextView.setVisibility(View.GONE);
                        }
                        break;
                    case 1:
                        mTextView = (TextView) mParentView.findViewById(R.id.dialog);//收缩
                        if (mTextView != null && mTextView.getVisibility() == View.VISIBLE) {
                            mTextView.setVisibility(View.GONE);
                        }
                        break;
                    case 2:
                        mTextView = (TextView) mParentView.findViewById(R.id.dialog);//收缩
                        if (mTextView != null && mTextView.getVisibility() == View.VISIBLE) {
                            mTextView.setVisibility(View.GONE);
                        }
                        break;
                    case 3:
                        mTextView = (TextView) mParentView.findViewById(R.id.dialog);//收缩
                        if (mTextView != null && mTextView.getVisibility() == View.VISIBLE) {
                            mTextView.setVisibility(View.GONE);
                        }
                        break;
                }
            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        mHandCtv.setSelected(false);
                        mAllCtv.setSelected(true);
                        mRecommendCtv.setSelected(false);
                        mNetRecommendCtv.setSelected(false);
                        break;
                    case 1:
                        mHandCtv.setSelected(true);
                        mAllCtv.setSelected(false);
                        mRecommendCtv.setSelected(false);
                        mNetRecommendCtv.setSelected(false);
                        break;
                    case 2:
                        mHandCtv.setSelected(false);
                        mAllCtv.setSelected(false);
                        mRecommendCtv.setSelected(true);
                        mNetRecommendCtv.setSelected(false);
                        break;
                    case 3:
                        mHandCtv.setSelected(false);
                        mAllCtv.setSelected(false);
                        mRecommendCtv.setSelected(false);
                        mNetRecommendCtv.setSelected(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Runs after the adapter is set; it starts loading the rules and seeds the totals from the
        // OrderDetail extra.
        initCgtView();
        mSubmitTv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Rejects a zero quantity first. Otherwise, if the background rule load from
                // initCgtView has not filled cuRuleInfo yet, it loads the rules now and submits on
                // success.
                if (ordQtySum == 0) {
                    ToastUtil.TextToast(mActivity, "请先选择烟品");
                } else {//判断规则
                    if (cuRuleInfo == null) {
                        getCgtLimit(true);
                    } else {
                        submitOrder();
                    }
                }
            }
        });

        mHandCtv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Each tab acts only when it is not already selected: 新品 goes to page 1, 订单 to 0,
                // 推荐 to 2 and 自选 to 3.
                if (!mHandCtv.isSelected()) {
                    mCgtVp.setCurrentItem(1);
                    mHandCtv.setSelected(true);
                    mAllCtv.setSelected(false);
                    mRecommendCtv.setSelected(false);
                    mNetRecommendCtv.setSelected(false);
                }
            }
        });

        mAllCtv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (!mAllCtv.isSelected()) {
                    mCgtVp.setCurrentItem(0);
                    mHandCtv.setSelected(false);
                    mAllCtv.setSelected(true);
                    mRecommendCtv.setSelected(false);
                    mNetRecommendCtv.setSelected(false);
                }
            }
        });

        mRecommendCtv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (!mRecommendCtv.isSelected()) {
                    mCgtVp.setCurrentItem(2);
                    mHandCtv.setSelected(false);
                    mAllCtv.setSelected(false);
                    mRecommendCtv.setSelected(true);
                    mNetRecommendCtv.setSelected(false);
                }
            }
        });

        mNetRecommendCtv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (!mNetRecommendCtv.isSelected()) {
                    mCgtVp.setCurrentItem(3);
                    mHandCtv.setSelected(false);
                    mAllCtv.setSelected(false);
                    mRecommendCtv.setSelected(false);
                    mNetRecommendCtv.setSelected(true);
                }
            }
        });

        mBackIv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                onBackPressed();
            }
        });
        mClearTv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Drops the stored detail and every total. mOrderDetail keeps its old contents
                // until the next OrderChangedEvent rewrites its totals and items.
                AppManager.putOrderDetailInfo(null);
                ordAmtSum = 0f;
                ordQtySum = 0;
                mJifenSum = 0;
                unCgtFlag = 0;
                cgtCataSum = 0;
                itemMap.clear();
                mSumPriceTv.setText(String.format("¥%.2f", ordAmtSum));
                mUnCgtSumTv.setText("0条");
                mCgtSumTv.setText("0条");
                mCgtCataTv.setText("0种");
                // With nothing ordered, the remaining quantity equals the full limit.
                tvMax.setText(mCoqtyLmt + "条");//动态获取
                // Posted last, after all local state has been reset.
                EventBusInstance.getInstance().post(new CleanCgtEditEvent());
            }
        });
    }

    /**
     * Splits the total into the flagged quantity and the rest. Only if checkRule passes does it
     * store the detail, open the detail screen with it and finish this screen. For example, 30
     * ordered with 10 flagged checks 10 and 20.
     */
    private void submitOrder() {
        int commonJoin = unCgtFlag;
        int differentJoin = ordQtySum - commonJoin;
        if (checkRule(commonJoin, differentJoin, ordQtySum)) {
            AppManager.putOrderDetailInfo(mOrderDetail);
            IntentUtils.gotoOrderDetailActivity(mActivity, mOrderDetail, 1);
            finish();
        }
    }

    /**
     * Asks the current page to reverse its price order by casting it to Page, so every fragment in
     * the pager must implement Page or the cast throws ClassCastException.
     */
    public void toggleOrderByPrice(View v) {
        int curpos = mCgtVp.getCurrentItem();
        Page page = (Page) ((FragmentPagerAdapter) mCgtVp.getAdapter()).getItem(curpos);
        page.reverseListOrderByPrice();
    }

    /**
     * Returns false with a toast at the first failed rule. The checks run in order: first-group
     * start count and multiple, second-group start count, then the total minimum. Each rule string
     * must parse as an int, or parseInt throws NumberFormatException.
     */
    public boolean checkRule(int commonJoinedSum, int notCommonJoinedSum, int allJoinedSum) {
        if (cuRuleInfo == null) {
            ToastUtil.TextToast(mActivity, "获取订购规则失败");
            return false;
        }
        int beginNormalCount = Integer.parseInt(cuRuleInfo.getBeginNormalCount());
        int normalTimes = Integer.parseInt(cuRuleInfo.getNormalTimes());
        boolean normalMust = cuRuleInfo.isNormalMust();
        if (commonJoinedSum > 0) {
            // With beginNormalCount 10 and normalTimes 5, an order of 8 fails the start count, 12
            // fails the multiple (12 % 5 = 2), and 15 passes. normalTimes must be nonzero, because
            // % by zero throws ArithmeticException.
            if (commonJoinedSum < beginNormalCount) {
                ToastUtil.TextToast(mActivity, "提交失败，常规烟未达到起订量 " + beginNormalCount);
                return false;
            } else {
                if (commonJoinedSum % normalTimes != 0) {
                    ToastUtil.TextToast(mActivity, "提交失败，常规烟不是 " + normalTimes + " 的倍数");
                    return false;
                }
            }
        } else {
            // When the first group is empty, the order fails only if isNormalMust is true.
            if (normalMust) {//必须须订购某一类的
                ToastUtil.TextToast(mActivity, "提交失败，您未订购常规烟");
                return false;
            }

        }

        int beginMultiCount = Integer.parseInt(cuRuleInfo.getBeginMultiCount());
        if (notCommonJoinedSum > 0) {
            // A beginMultiCount of 0 turns off the start-count check for the second group; this
            // group has no multiple check.
            if (notCommonJoinedSum < beginMultiCount && beginMultiCount != 0) {
                ToastUtil.TextToast(mActivity, "提交失败，异型烟未达到起订量 " + beginMultiCount);
                return false;
            }
        } else {
            if (cuRuleInfo.isMultiMust()) {
                ToastUtil.TextToast(mActivity, "提交失败，您未订购异型烟");
                return false;
            }
        }

        int minTotalCount = Integer.parseInt(cuRuleInfo.getMinTotalCount());
        // The minimum applies to both groups together: minTotalCount 20 fails an order of 12 plus
        // 5.
        if (allJoinedSum < minTotalCount) {
            ToastUtil.TextToast(mActivity, "提交失败，烟品总订购量未达到" + minTotalCount);
            return false;
        }
        return true;
    }


    /**
     * Per-customer quantity limit; it stays 0 until set from the intent extra or by GetCustLimits.
     */
    public int mCoqtyLmt = 0;

    //get limit
    private void GetCustLimits() {
        // Posts custCode. The limit and labels change only when code is "000" and data holds
        // coQtyLmt, so any other reply, an error or a failure leaves mCoqtyLmt unchanged.
        RequestParams params = new RequestParams();
        params.put("custCode", cgtCustInfo.getCustCode());
        AppHttpRequests.getInstance().sendOrderRequestPost("/clouderp-cgt-order-rest/api/cgt/order/getCustLmt", params,
                new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int i, Header[] headers, JSONObject jsonObject) {
                        LogUtil.info(TAG, jsonObject.toString());
                        try {
                            if ("000".equals(jsonObject.getString("code"))) {
                                if (jsonObject.has("data")) {
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    if (data.has("coQtyLmt")) {
                                        mCoqtyLmt = data.getInt("coQtyLmt");
                                        tvCoQtyLmt.setText(mCoqtyLmt + "条");
                                        // Uses the current ordQtySum, so a reply that arrives
                                        // after items were picked still shows the right remainder.
                                        tvMax.setText((mCoqtyLmt - ordQtySum) < 0 ? 0 + "条" : mCoqtyLmt - ordQtySum + "条");
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String s, String s1) {

                    }

                    @Override
                    public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject jsonObject) {
                    }
                });
    }

    /**
     * Starts the rule load with errors hidden and sets the tab titles with 订单 selected. It then
     * seeds state from the OrderDetail extra, which needs getExtras() to be non-null.
     */
    private void initCgtView() {

        getCgtLimit(false);
        mHandCtv.setData("新品");
        mHandCtv.setSelected(false);
        mAllCtv.setData("订单");
        mAllCtv.setSelected(true);
        mRecommendCtv.setData("推荐");
        mRecommendCtv.setSelected(false);
        mNetRecommendCtv.setData("自选");
        mNetRecommendCtv.setSelected(false);
        mOrderDetail = (OrderDetail) getIntent().getExtras().getSerializable("OrderDetail");

        // From the detail, only ordQtySum, mJifenSum, unCgtFlag and itemMap are taken. ordAmtSum
        // and cgtCataSum stay 0 until the next OrderChangedEvent, though the labels show the
        // detail's amount and item count.
        if (mOrderDetail != null) {
            ordQtySum = mOrderDetail.getOrdQtySum();
            // Starts from the detail's stored jifen sum, and the loop below adds each item's share
            // on top of it.
            mJifenSum = mOrderDetail.getJifenSum();
            mSumPriceTv.setText(String.format("¥%.2f", mOrderDetail.getOrdAmtSum()));
            if (mOrderDetail.getItems() != null && mOrderDetail.getItems().size() > 0) {
                mCgtCataTv.setText(mOrderDetail.getItems().size() + "种");
            }

            List<OrderItem> items = mOrderDetail.getItems();
            unCgtFlag = 0;
            if (items != null && items.size() > 0) {
                for (OrderItem item : items) {
                    itemMap.put(item.getProductCode(), item);
                    if ("1".equals(item.getIsColMulti())) {
                        unCgtFlag += item.getOrdQty();
                    }

                    if (item.getRecommendNum() != 0) {
                        // Adds the smaller of the ordered and recommended quantities: recommend 10
                        // with 4 ordered adds 4, and with 15 ordered adds 10.
                        if (item.getOrdQty() <= item.getRecommendNum()) {
                            mJifenSum += item.getOrdQty();//加上实际订购量
                        } else {
                            mJifenSum += item.getRecommendNum();//加上推荐量
                        }
                    }
                }
            }
            mUnCgtSumTv.setText(unCgtFlag + "条");
            // The second-group label uses the detail's own total minus the flagged quantity.
            mCgtSumTv.setText((mOrderDetail.getOrdQtySum() - unCgtFlag) + "条");
        }
    }

    /**
     * Loads rule info for the cached customer's org code. On success the info is stored, and
     * submitting continues when submitAfter is true. Errors show a toast only for a
     * submit-triggered load, using the SimpleHttpException message or a generic network message.
     */
    private void getCgtLimit(final boolean submitAfter) {
        XSMService.getOrgOrderRuleInfo(AppManager.getCgtCustInfo().getOrgCode()).compose(Singles.bindStatus(new
                LoadingDialog(mActivity))).subscribeOn(AndroidSchedulers.mainThread()).subscribe(ruleInfo -> {
            cuRuleInfo = ruleInfo;
            if (submitAfter) {
                submitOrder();
            }
        }, error -> {
            if (submitAfter) {
                if (error instanceof SimpleHttpException) {
                    ToastUtil.TextToast(mActivity, error.getMessage());
                } else {
                    ToastUtil.TextToast(mActivity, "网络异常，获取订购量失败");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the ButterKnife binding and the event bus registration made in onCreate.
        ButterKnife.unbind(this);
        EventBusInstance.getInstance().unRegisterEvent(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderChangedEvent event) {
        if (event == null) {
            return;
        }
        if (event.getCgtProduct() != null) {
            CgtProduct product = event.getCgtProduct();
            // ordQty, reqQty and vfyQty all take the product's order count, and ordAmt is price
            // times that count.
            OrderItem item = new OrderItem();
            item.setImageUrl(product.getImageUrl());
            item.setIsColMulti(product.getIsColMutil());
            item.setOrdAmt(product.getPrice() * product.getOrderNum());
            item.setOrdQty(product.getOrderNum());
            item.setPrice(product.getPrice());
            item.setProductCode(product.getProductCode());
            item.setReqQty(product.getOrderNum());
            item.setProductName(product.getProductName());
            item.setUnit(product.getUnit());
            item.setVfyQty(product.getOrderNum());
            item.setRecommendNum(product.getRecommendNum());
            item.setDemand(product.getDemand());
            String code = product.getProductCode();

            // A product without a code is dropped before the map or totals are touched.
            if (TextUtils.isEmpty(code)) {
                return;
            }
            if (product.getOrderNum() <= 0) {
                if (itemMap.containsKey(code)) {
                    itemMap.remove(code);
                }
            } else {
                itemMap.put(code, item);
            }
            // Totals are rebuilt from the whole map each time rather than adjusted, so replacing
            // or removing one item cannot leave old sums behind.
            Set<Map.Entry<String, OrderItem>> set = itemMap.entrySet();
            ordAmtSum = 0f;
            ordQtySum = 0;
            unCgtFlag = 0;
            cgtCataSum = itemMap.size();
            List<OrderItem> mOrderItemList = new ArrayList<>();
            int tempJifenSum = 0;
            for (Map.Entry<String, OrderItem> entry : set) {
                OrderItem currentItem = entry.getValue();
                // The amount comes from price times ordQty, not from the item's stored ordAmt.
                ordAmtSum = ordAmtSum + currentItem.getPrice() * currentItem.getOrdQty();
                ordQtySum += currentItem.getOrdQty();
                if ("1".equals(currentItem.getIsColMulti())) {
                    unCgtFlag += currentItem.getOrdQty();
                }
                if (currentItem.getRecommendNum() != 0) {
                    if (currentItem.getOrdQty() <= currentItem.getRecommendNum()) {
                        tempJifenSum += currentItem.getOrdQty();//加上实际订购量
                    } else {
                        tempJifenSum += currentItem.getRecommendNum();//加上推荐量
                    }
                }
                // Iteration follows HashMap order, so the list given to the detail is not in pick
                // order.
                mOrderItemList.add(currentItem);
            }
            mJifenSum = tempJifenSum;
            // Rounds half-up to two decimals from the exact binary value of the double: 25.125 is
            // exact and becomes 25.13.
            BigDecimal b = new BigDecimal(ordAmtSum);
            ordAmtSum = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            mSumPriceTv.setText(String.format("¥%.2f", ordAmtSum));
            mUnCgtSumTv.setText(unCgtFlag + "条");
            mCgtSumTv.setText((ordQtySum - unCgtFlag) + "条");
            mCgtCataTv.setText(cgtCataSum + "种");
            // The detail is created for a fresh order, or the one from the intent extra is reused,
            // so its other fields remain.
            if (mOrderDetail == null) {
                mOrderDetail = new OrderDetail();
            }
            mOrderDetail.setIsCurrentOrder(false);
            mOrderDetail.setOrdAmtSum(ordAmtSum);
            mOrderDetail.setCustCode(AppManager.getCgtCustInfo().getCustCode());
            mOrderDetail.setOrdQtySum(ordQtySum);
            // Stamped with the current local time at every change.
            String stateDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
            mOrderDetail.setStateDate(stateDate);
            mOrderDetail.setVfyQtySum(ordQtySum);
            mOrderDetail.setItems(mOrderItemList);
            mOrderDetail.setJifenSum(mJifenSum);
            //余量，只用api中的coQtyLmt。
            tvMax.setText((mCoqtyLmt - ordQtySum) < 0 ? 0 + "条" : mCoqtyLmt - ordQtySum + "条");//动态获取
            // Re-posts the changed product after the totals and detail are updated.
            EventBusInstance.getInstance().post(new CgtSelectModifyEvent(product));
        } else if (event.isHaveRecommendData()) {
            // show 推荐
            mCgtVp.setCurrentItem(0);
            // Jumps to page 0 without animation, then scrolls smoothly to page 2, the 推荐 tab.
            mCgtVp.setCurrentItem(2, true);
        }
    }
}
