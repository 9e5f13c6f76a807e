/*
 * Drives a pinned-section product ordering list built from section headers (type 0) and product
 * rows (type 1). It must be built with an OrderCgtNewActivity context, because it reads that
 * activity's current order map and total quantity cap. Each product row shows name, price, retail
 * price, limit, recommendation and badge, plus either an order button or a quantity editor. Every
 * quantity change (plus, minus, typed number or the shared dialog's confirm) first passes
 * checkOrderNum, which totals the activity's order with the new quantity against the cap; on
 * success the row's item is updated and an OrderChangedEvent is posted, otherwise a toast is
 * shown. Images come from bundled assets first, then the server, which is skipped for products
 * flagged as failed.
 */
package com.torvolia.ketaiyeston.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.CgtProduct;
import com.torvolia.ketaiyeston.model.bean.OrderItem;
import com.torvolia.ketaiyeston.model.bean.ProductTypeItem;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.ui.cgtorder.OrderCgtNewActivity;
import com.torvolia.ketaiyeston.ui.cgtorder.XQLDialog;
import com.torvolia.ketaiyeston.util.AssestUtil;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.OrderChangedEvent;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.torvolia.ketaiyeston.widget.CgtDetailDialog;
import com.torvolia.ketaiyeston.widget.NumEditText;
import com.torvolia.ketaiyeston.widget.PinnedSectionListView;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.baselibrary.common.imageloader.ImageLoaderUtil;
import com.baselibrary.common.imageloader.ImageOptions;
import com.baselibrary.common.imageloader.LoadListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 烟品 listview adapter
 */
public class OrderCgtAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

    private static final int VIEW_TYPE_COUNT = 2;
    /**
     * Cast in the constructor, so building the adapter with any other kind of Context throws
     * ClassCastException at once.
     */
    private final OrderCgtNewActivity mActivity;
    private Context mContext;
    private List<ProductTypeItem> mDatas;

    /**
     * One dialog shared by every row; each order-button tap loads that row's product and confirm
     * listener into it before showing it.
     */
    private XQLDialog edtDialog;
    public OrderCgtAdapter(Context context, List<ProductTypeItem> datas) {
        mActivity= (OrderCgtNewActivity) context;
        mContext = context;
        mDatas = datas;
        edtDialog=new XQLDialog(mContext);

    }

    /**
     * Swaps in a new list reference and redraws every row at once.
     */
    public void setDatas(List<ProductTypeItem> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mDatas.get(position).getType();
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        ViewHolder holder;
        if (type == 0) {
            if (convertView == null) {
                convertView = View.inflate(mContext,
                        R.layout.lv_contact_section, null);
                holder = new ViewHolder();
                holder.mSectionTv = (TextView) convertView
                        .findViewById(R.id.section_tv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.mSectionTv.setText(mDatas.get(position).getTitle());
            holder.mSectionTv.setVisibility(View.VISIBLE);
        }

        if (type == 1) {
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_order, null);
                holder = new ViewHolder();
                holder.mProName = (TextView) convertView
                        .findViewById(R.id.pro_name);
                holder.mProPrice = (TextView) convertView
                        .findViewById(R.id.pro_price);
                holder.tvRtlPrice = (TextView) convertView.findViewById(R.id.tv_rtl_price);
                holder.mProImgIv = (ImageView) convertView
                        .findViewById(R.id.pro_img);
                holder.mLimitNum = (TextView) convertView.findViewById(R.id.limit_num);
                holder.isColMultiIv = (ImageView) convertView.findViewById(R.id.un_cgt_flag);
                holder.numEditText = (NumEditText) convertView.findViewById(R.id.num_edit_text);
                holder.mRecommendLL = (LinearLayout) convertView.findViewById(R.id.recommend_ll);
                holder.mRecommendTv = (TextView) convertView.findViewById(R.id.recommend_tv);
                holder.tvXql = (TextView) convertView.findViewById(R.id.xql_num);
                holder.btnDg = (Button) convertView.findViewById(R.id.btn_dg);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final CgtProduct item = mDatas.get(position).getCgtProduct();

            // The recommendation box appears only for a nonzero recommended number.
            if (item.getRecommendNum()!=0) {
                holder.mRecommendLL.setVisibility(View.VISIBLE);
                holder.mRecommendTv.setText(item.getRecommendNum()+"");
            } else {
                holder.mRecommendLL.setVisibility(View.GONE);
            }

            // Products whose index is 1 show the quantity editor; any other index shows the order
            // button, which opens the dialog instead.
            if(item.getIndex()!=1){
                holder.btnDg.setVisibility(View.VISIBLE);
                holder.numEditText.setVisibility(View.GONE);
            }else{
                holder.btnDg.setVisibility(View.GONE);
                holder.numEditText.setVisibility(View.VISIBLE);
            }
            // A demand of exactly "0" shows the current order count; any other demand string is
            // shown as it is.
            if(item.getDemand().equals("0")){
                holder.tvXql.setText(item.getOrderNum()+"");
            }else{
                holder.tvXql.setText(item.getDemand());
            }
            holder.mProName.setText(item.getProductName());
            // Two decimal places, for example 123.4 shows as 123.40.
            holder.mProPrice.setText(String.format("%.2f",item.getPrice()));
            holder.tvRtlPrice.setText("(售价:￥"+item.getRtlPrice()+")");
            // A bundled image named CGT_ plus the product code takes priority; only when that
            // asset lookup returns null is the server tried.
            if (AssestUtil.getImageFromAssetsFile(mContext, "cgt/cgt/CGT_"+item.getProductCode()+".png") != null) {
                ImageOptions imageOptions = ImageOptions.create()
                        .picPath("file:///android_asset/cgt/cgt/CGT_"+item.getProductCode()+".png")
                        .radius(8);
                ImageLoaderUtil.load(holder.mProImgIv, imageOptions);
            } else {
                // A stored flag of "1" means an earlier server load failed, so the placeholder is
                // shown without a network request.
                if ("1".equals(AppManager.getInstance().getCgtImgInvalidFlag(item.getProductCode()))) {
                    holder.mProImgIv.setImageResource(R.mipmap.no_pic);
                } else {
                    ImageOptions imageOptions = ImageOptions.create()
                            .picPath(HttpConstants.APP_URL + item.getImageUrl())
                            .errorImage(R.mipmap.no_pic)
                            .radius(8);
                    ImageLoaderUtil.loadWith(holder.mProImgIv, imageOptions, new LoadListener() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onLoadFailed() {
                            // Records the failure for this product code so later binds go straight
                            // to the placeholder.
                            AppManager.getInstance().putCgtImgInvalidFlag(item.getProductCode(), 86400);
                        }
                    });
                }
            }
            //限量
            if (item.getLimit() == 9999) {
                // A limit of exactly 9999 is shown as a dash instead of the number.
                holder.mLimitNum.setText("—");
            } else {
                holder.mLimitNum.setText(item.getLimit() + "");
            }
            // Badge choice: top-15 products show xin_icon if multi-flag is "1", else xin_yi_icon;
            // other products hide the badge if the flag is "1" and show it otherwise.
            if ("1".equals(item.getIsTop15())) {
                if ("1".equals(item.getIsColMutil())) {
                    holder.isColMultiIv.setVisibility(View.VISIBLE);
                    holder.isColMultiIv.setImageResource(R.mipmap.xin_icon);
                } else {
                    holder.isColMultiIv.setVisibility(View.VISIBLE);
                    holder.isColMultiIv.setImageResource(R.mipmap.xin_yi_icon);
                }
            } else {
                if ("1".equals(item.getIsColMutil())) {
                    holder.isColMultiIv.setVisibility(View.GONE);
                } else {
                    holder.isColMultiIv.setVisibility(View.VISIBLE);
                }
            }

            // Tapping the picture opens a detail dialog for this row's product, which closes when
            // tapped outside.
            holder.mProImgIv.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    CgtDetailDialog dialog = new CgtDetailDialog(mContext, item);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();
                }
            });
            // The anonymous listeners need a final copy of the holder that this bind filled.
            final ViewHolder finalHolder = holder;
            // Replaced on every bind, so the callbacks always act on the item and holder of the
            // row shown now.
            holder.numEditText.setNumOnNumClickListener(new NumEditText.OnNumClickListener() {
                @Override
                public void onAddIvClick(CgtProduct product) {

                        // The check comes first, so on failure the row's item keeps its old count
                        // and only a toast appears.
                        if (checkOrderNum(product)) {

                            long orderNum=product.getOrderNum();

                            // The demand is raised to match when the order goes past it; for
                            // example demand "5.0" parses to 5, and an order of 6 sets both
                            // demands to "6".
                            if(orderNum>Double.valueOf(product.getDemand()).intValue()){
                                item.setDemand((int) orderNum+"");
                                product.setDemand((int) orderNum+"");
                            }
                            // The accepted count is copied into the row's item, the editor
                            // redrawn, and the change posted for the activity to pick up.
                            item.setOrderNum(product.getOrderNum());
                            finalHolder.numEditText.setData(item);
                            EventBusInstance.getInstance().post(new OrderChangedEvent(product));
                        }else{
                            ToastUtil.TextToast(mContext, "烟品订购总量不能超过商定量");
                        }
                }

                @Override
                public void onDecIvClick(CgtProduct product) {

                        if(checkOrderNum(product)){
                            item.setOrderNum(product.getOrderNum());
                            finalHolder.numEditText.setData(item);
                            EventBusInstance.getInstance().post(new OrderChangedEvent(product));
                        }else{
                            ToastUtil.TextToast(mContext, "烟品订购总量不能超过商定量");
                        }


                }

                @Override
                public void onNumClick(CgtProduct product) {

                    // A positive limit clamps the typed count first; for example limit 10 and
                    // typed 15 gives 10, while a limit of 0 or less leaves the typed value as it
                    // is.
                    if (item.getLimit() > 0) {
                        int i = (int) product.getOrderNum();
                        product.setOrderNum(item.getLimit() < i ? item.getLimit() : i);
                    }
                    if (checkOrderNum(product)) {
                        long orderNum = product.getOrderNum();
                        if(orderNum>Double.valueOf(product.getDemand()).intValue()){
                                item.setDemand((int) orderNum+"");
                                product.setDemand((int) orderNum+"");
                            }
                        item.setOrderNum(product.getOrderNum());
                        finalHolder.numEditText.setData(item);
                        EventBusInstance.getInstance().post(new OrderChangedEvent(product));
                    }else {
                        ToastUtil.TextToast(mContext, "烟品订购总量不能超过商定量");
                    }

                }

                @Override
                public void setLimit(CgtProduct product) {

                            // Copies the editor's count, limit and checked flag into the row's
                            // item, then redraws the whole list, with no quantity check.
                            item.setOrderNum(product.getOrderNum());
                            item.setLimit(product.getLimit());
                            item.setHasCheckLimt(product.isHasCheckLimt());
                            finalHolder.mLimitNum.setText(product.getLimit() + "");
                            finalHolder.numEditText.setData(item);
                            notifyDataSetChanged();
                }
            });
            // Inside the anonymous listener this would mean the listener, so the adapter is held
            // here for the notifyDataSetChanged call.
            final OrderCgtAdapter adapter=this;


            // The shared dialog's confirm listener is set when this row's order button is tapped,
            // so the callback acts on the holder and adapter captured by this row's bind.
            final XQLDialog.OnClickAffLister affLister = new XQLDialog.OnClickAffLister() {
                @Override
                public void onAffClick(CgtProduct cgtProduct) {
                    // Confirm sets the order to the smaller of demand and limit; for example
                    // demand "20" and limit 12 gives 12. Demand is read with Integer.parseInt, so
                    // it must be a whole-number string, and a rejected count is put back to the
                    // old one.
                    long oldNum = cgtProduct.getOrderNum();
                    cgtProduct.setOrderNum(Math.min(Integer.parseInt(cgtProduct.getDemand()), cgtProduct.getLimit()));
                    if (!checkOrderNum(cgtProduct)) {
                        cgtProduct.setOrderNum(oldNum);
                        ToastUtil.TextToast(mContext, "烟品订购总量不能超过商定量");
                        return;
                    }
                    // An accepted order switches the row from the order button to the quantity
                    // editor.
                    finalHolder.numEditText.setVisibility(View.VISIBLE);
                    finalHolder.btnDg.setVisibility(View.GONE);

                    finalHolder.numEditText.setData(cgtProduct);
                    adapter.notifyDataSetChanged();
                    EventBusInstance.getInstance().post(new OrderChangedEvent(cgtProduct));

                }
            };
            holder.btnDg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The product is read from the list at tap time using this bind's position,
                    // not from the captured item.
                    CgtProduct product=mDatas.get(position).getCgtProduct();
                    edtDialog.setData(product);
                    edtDialog.setOnClickAffLister(affLister);
                    showDialog();

                }
            });

            // The editor's data is set last, after its listener is in place.
            holder.numEditText.setData(item);
        }
        return convertView;
    }

    /**
     * Shows the shared dialog, skipping the show call if it is already on screen, so repeated taps
     * do not reopen it.
     */
    private void showDialog(){
        if (edtDialog == null) {
            edtDialog = new XQLDialog(mContext);
        }

        if (edtDialog != null && !edtDialog.isShowing()) {
            edtDialog.show();
        }
    }

    /**
     * Trial total check: copies the activity's order map, applies this product's new count to the
     * copy, and sums every entry's ordered quantity. It returns true when the sum does not exceed
     * the activity's cap. Example: A=3, B=4 and cap 10; B at 8 gives 11, so false, while B at 6
     * gives 9, so true.
     */
    private boolean checkOrderNum(CgtProduct product){

        //这里使用的对象一定要保持不变
        Map<String,OrderItem> itemMap=mActivity.itemMap;

        Gson gson= AppManager.getGson();
        String tmepJson=gson.toJson(itemMap);
        // The Gson round trip makes a separate deep copy, so the trial edit never changes the
        // activity's own map.
        Map<String, OrderItem> temItemMap = gson.fromJson(tmepJson, new TypeToken<Map<String, OrderItem>>() {}.getType());

        String productCode=product.getProductCode();

        // The trial entry uses the new count for ordered, requested and verified quantity; amount
        // is price times count, for example 12.5 times 4 gives 50.0.
        OrderItem orderItem = new OrderItem();
        orderItem.setImageUrl(product.getImageUrl());
        orderItem.setIsColMulti(product.getIsColMutil());
        orderItem.setOrdAmt(product.getPrice() * product.getOrderNum());
        orderItem.setOrdQty(product.getOrderNum());
        orderItem.setPrice(product.getPrice());
        orderItem.setProductCode(product.getProductCode());
        orderItem.setReqQty(product.getOrderNum());
        orderItem.setProductName(product.getProductName());
        orderItem.setUnit(product.getUnit());
        orderItem.setVfyQty(product.getOrderNum());
        orderItem.setRecommendNum(product.getRecommendNum());

        // A count of zero or less drops the product from the trial order instead of adding a zero
        // entry.
        if (product.getOrderNum() <= 0) {
            if (temItemMap.containsKey(product.getProductCode()))
                temItemMap.remove(productCode);
        } else {
            temItemMap.put(productCode, orderItem);
        }
        Set<Map.Entry<String, OrderItem>> temItemMapEntries =temItemMap.entrySet();
        List<OrderItem> items = new ArrayList<>();

        int  ordQtySum=0;
        // Sums ordered quantity over every product in the trial order, including the one just
        // changed.
        for (Map.Entry<String, OrderItem> entry : temItemMapEntries) {
            OrderItem orderItems = entry.getValue();
            ordQtySum += orderItems.getOrdQty();
            items.add(orderItems);
        }


        /**
         * 判断是否超过商定量
         */
        if(mActivity.mCoqtyLmt<ordQtySum)
            return false;
        else
            return true;
    }

    /**
     * Asks the server for this customer's quantity limit on one product, sending an empty order
     * number. The loading dialog is shown before the request and hidden in each callback. On
     * success it writes the limit into the item, marks the limit checked, and refreshes the row's
     * limit text and editor.
     */
    private void getCgtLmt(String custCode, final CgtProduct item, final ViewHolder holder) {
        ((BaseActivity) mContext).showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("custCode", custCode);
        params.put("productCode", item.getProductCode());
        params.put("orderNo", "");
        AppHttpRequests.getInstance().sendOrderRequestPost("/clouderp-cgt-order-rest/api/cgt/order/getCgtLmt", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                ((BaseActivity) mContext).hideLoadingDialog();
                try {
                    // Only code "000" with a data object applies the limit; any other code is
                    // ignored silently, and a malformed body is only printed.
                    if ("000".equals(response.getString("code"))) {
                        if (response.has("data")) {
                            JSONObject dataObj = response.getJSONObject("data");
                            if (dataObj != null) {
                                int limit = dataObj.getInt("qtyLmt");
                                item.setLimit(limit);
                                item.setHasCheckLimt(true);
                                holder.mLimitNum.setText(limit + "");
                                holder.numEditText.setData(item);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errcode, String msg) {
                ((BaseActivity) mContext).hideLoadingDialog();
                // A server error message is shown to the user as it came.
                ToastUtil.TextToast(mContext, msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ((BaseActivity) mContext).hideLoadingDialog();
                // A transport failure shows a generic network error toast.
                ToastUtil.TextToast(mContext, "网络异常");
            }
        });
    }

    /**
     * Matches a header's filterKey rather than its title, returning the first such header's index
     * or -1.
     */
    public int getPositionByLetter(String title) {
        LogUtil.error("getPositionByLetter", title);
        for (int i = 0; i < getCount(); i++) {
            if (mDatas.get(i).getType() == 0
                    && mDatas.get(i).getFilterKey().equals(title)) {
                return i;
            }
        }
        return -1;
    }

    private class ViewHolder {

        // 字母
        TextView mSectionTv;
        // 名称
        TextView mProName;
        // 价格
        TextView mProPrice;
        // 图片
        ImageView mProImgIv;
        // 限量
        TextView mLimitNum;
        // 是否互斥
        ImageView isColMultiIv;
        // 数量
        NumEditText numEditText;

        TextView tvRtlPrice;

        LinearLayout mRecommendLL;

        TextView mRecommendTv;
        Button btnDg;
        TextView tvXql;


    }

    /**
     * Only header rows (type 0) stay pinned while scrolling.
     */
    @Override
    public boolean isItemViewTypePinned(int viewType) {
        boolean isPinned = false;
        switch (viewType) {
            case 0:
                isPinned = true;
                break;
        }
        return isPinned;
    }
}
