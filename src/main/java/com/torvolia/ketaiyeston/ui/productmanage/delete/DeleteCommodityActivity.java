/*
 * Lists the shop's locally stored products and deletes them one at a time or in batches through
 * the product delete service. initData loads products from the local database into
 * productInfoList, which is the full set, and into adapterDataList, which is the rows shown. mList
 * holds one 0/1 selection flag per shown row, and the same list object is handed to
 * DeleteCommodityAdapter, so ticks made in the list are read back here. A row's delete button
 * opens a fresh confirm dialog, while the batch button gathers the flagged ids and opens the
 * shared deleteDialog; both confirm paths check the user's shop role before deleteShoping posts
 * the ids. On success the deleted rows leave both lists, the local database and mList, and
 * RESULT_OK is set for the caller.
 */
package com.torvolia.ketaiyeston.ui.productmanage.delete;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ActivityDeleteCommodityBinding;
import com.torvolia.ketaiyeston.model.AccountManager;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.PopShowUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnGoodsTypeChose;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.LoadingDialog;
import com.torvolia.ketaiyeston.widget.base.StateActivity;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.ProductTypeInfo;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.logic.ProductInfoDaoInstance;
import com.greendao.dblib.logic.ProductTypeInfoDaoInstance;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * @Description 删除商品
 */
public class DeleteCommodityActivity extends StateActivity<DeleteCommodityModel, ActivityDeleteCommodityBinding> {

    /**
     * Shared confirm dialog for batch deletes; its listeners are set in initView and deleteData
     * shows it.
     */
    private DeleteDialog deleteDialog;
    private DeleteCommodityAdapter mAdapter;
    //保存商品分类信息
    private List<ProductTypeInfo> productTypeInfos = new ArrayList<>();
    //选择后的商品分类
    private List<ProductTypeInfo> choseClassifyList = new ArrayList<>();
    /**
     * 商品数据集合
     */
    private List<ProductInfo> productInfoList = new ArrayList<>();
    /**
     * 适配器数据
     */
    private List<ProductInfo> adapterDataList = new ArrayList<>();
    private PopupWindow popupWindow;
    /**
     * One flag per row of adapterDataList, 1 for ticked and 0 otherwise. It is shared by reference
     * with the adapter, so it is cleared and refilled rather than replaced, and it must stay the
     * same length as adapterDataList whenever rows change.
     */
    private ArrayList<Integer> mList = new ArrayList<>();
    /**
     * Tracks only the select-all button's own toggle; rows ticked one by one in the adapter change
     * the icon but not this field.
     */
    private boolean isAllChoice = false;
    /**
     * Launching intent, returned with RESULT_OK after a successful delete.
     */
    private Intent intent;
    /**
     * Single id or comma-joined ids that deleteShoping sends; filled by the single-row confirm or
     * by deleteData.
     */
    private String seqId = "";
    /**
     * Ids of the rows being deleted, used after a successful reply to find the rows to drop
     * locally.
     */
    private ArrayList<String> mSeqIdList = new ArrayList<>();
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_delete_commodity);
        binding.setView(this);
        // deleteDialog must exist before initView runs, because initView attaches its listeners.
        deleteDialog = new DeleteDialog(this);
        loadingDialog = new LoadingDialog(this);
        intent = getIntent();
        initView();
    }

    /**
     * @param Position
     * @Description 删除提示框
     */
    private void showDeleteDialog(int Position) {
        // A new dialog per tap, shadowing the field, so this row's position is bound into its
        // listener and the batch dialog's listeners stay untouched.
        DeleteDialog deleteDialog = new DeleteDialog(DeleteCommodityActivity.this);
        deleteDialog.show();
        deleteDialog.setClickAffirmLister(() -> {
            // Both seqId and mSeqIdList are reset to this single row, overwriting any ids left
            // from an earlier batch.
            seqId = adapterDataList.get(Position).getSeqId();
            mSeqIdList.clear();
            mSeqIdList.add(seqId);
            ShopsInfo shopInfo = AccountManager.getInstance().getLocalUserShopInfo();
            // Deletion goes ahead only when shop info exists and its emp type equals one of the
            // two listed codes; in any other case a toast is shown and nothing is sent.
            if (null != shopInfo && ("003".equals(shopInfo.getEmpType()) || "003001".equals(shopInfo.getEmpType()))) {
                deleteShoping(seqId);
                deleteDialog.dismiss();
            } else {
                ToastUtil.TextToast(DeleteCommodityActivity.this, "非店主和管理员不能删除商品！");
                deleteDialog.dismiss();
            }
        });

        deleteDialog.setClickCancelLister(new DeleteDialog.ClickCancelLister() {
            @Override
            public void clickCancel() {
                deleteDialog.dismiss();
            }
        });
    }

    private void initView() {
        // Data is loaded first so the adapter built below starts with adapterDataList and mList
        // already filled.
        initData();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rv.setLayoutManager(layoutManager);
        mAdapter = new DeleteCommodityAdapter(this, adapterDataList);
        binding.rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickLister(new DeleteCommodityAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(View v, int Position) {
                showDeleteDialog(Position);
            }
        });

        //全选回调
        mAdapter.setOnCheckedChangeListener(checkAll -> binding.ivAllChoice.setBackgroundResource(checkAll ? R.mipmap.xuanz : R.mipmap.weixz));

        // Confirm for the batch path: deleteData has already filled seqId and mSeqIdList before
        // showing this dialog. The role check is the same as on the single-row path.
        deleteDialog.setClickAffirmLister(() -> {
            ShopsInfo shopInfo = AccountManager.getInstance().getLocalUserShopInfo();
            if (null != shopInfo && ("003".equals(shopInfo.getEmpType()) || "003001".equals(shopInfo.getEmpType()))) {
                deleteShoping(seqId);
                deleteDialog.dismiss();
            } else {
                ToastUtil.TextToast(DeleteCommodityActivity.this, "非店主和管理员不能删除商品！");
                deleteDialog.dismiss();
            }
        });

        deleteDialog.setClickCancelLister(new DeleteDialog.ClickCancelLister() {
            @Override
            public void clickCancel() {
                deleteDialog.dismiss();
            }
        });

        binding.tvManagement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 makes the adapter show the tick boxes; setIsShow brings up the select-all
                // and batch delete bar.
                mAdapter.setType(1);
                setIsShow(true);
            }
        });
        // Hands the activity's flag list to the adapter; from here on both hold the same list
        // object.
        mAdapter.setSelect(mList);
    }

    /**
     * @Description 全选按钮
     */
    public void AllChoice() {
        // Sets every flag to the opposite of the previous select-all state. For example, flags
        // 1,0,1 with isAllChoice true become 0,0,0. Passing the list in again makes the adapter
        // redraw.
        if (isAllChoice == true) {
            binding.ivAllChoice.setBackgroundResource(R.mipmap.weixz);
            for (int i = 0; i < mList.size(); i++) {
                mList.set(i, 0);
            }
            isAllChoice = false;
        } else {
            binding.ivAllChoice.setBackgroundResource(R.mipmap.xuanz);
            for (int i = 0; i < mList.size(); i++) {
                mList.set(i, 1);
            }
            isAllChoice = true;
        }
        mAdapter.setSelect(mList);
    }

    /**
     * @Description 删除按钮点击事件
     */
    public void deleteData() {
        // Leaving batch mode happens before the dialog opens: the bar is hidden, the flags are
        // reset and the adapter returns to type 0. A cancel therefore also drops the ticks.
        setIsShow(false);
        // Builds the id string from checked rows, starting from an empty seqId. Rows A1 and B2
        // checked give "A1,B2".
        seqId = "";
        mSeqIdList.clear();
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i) == 1) {
                if (!TextUtils.isEmpty(seqId)) {
                    seqId = seqId + "," + adapterDataList.get(i).getSeqId();
                } else {
                    seqId = adapterDataList.get(i).getSeqId();
                }
                // Each id is also kept separately for the local cleanup after a successful reply.
                mSeqIdList.add(adapterDataList.get(i).getSeqId());

            }
        }
        // The loop bound is adapterDataList's size, which relies on mList holding exactly one flag
        // per row.
        for (int i = 0; i < adapterDataList.size(); i++) {
            mList.set(i, 0);
        }
        mAdapter.setType(0);
        mAdapter.setSelect(mList);
        deleteDialog.show();
    }

    /**
     * @Description 退出该界面
     */
    public void finishActivity() {
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * @Description 初始化数据
     */
    private void initData() {
        List<ProductInfo> productInfos;
        try {
            // A failing or null product query falls back to an empty list, so the screen opens
            // empty. The category query below is checked only for null or empty.
            productInfos = ProductInfoDaoInstance.getInstance().getProductInfoList();
        } catch (Exception e) {
            productInfos = new ArrayList<>();
        }
        if (productInfos == null) {
            productInfos = new ArrayList<>();
        }
        productInfoList.addAll(productInfos);
        // Two separate lists: filtering rewrites adapterDataList, while productInfoList keeps the
        // full set to refill from.
        adapterDataList.addAll(productInfoList);

        List<ProductTypeInfo> productTypeInfos = ProductTypeInfoDaoInstance.getInstance().getProductTypeInfoList();
        if (productTypeInfos != null && productTypeInfos.size() > 0) {
            this.productTypeInfos.addAll(productTypeInfos);
        }
        // Adds one unticked flag per product, matching adapterDataList at start.
        for (int i = 0; i < productInfoList.size(); i++) {
            mList.add(0);
        }
    }

    /**
     * 选择商品分类
     */
    public void ChoiceGoodsType() {
        // A second tap while the popup is open just closes it, so the title acts as a toggle.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they are first set to its
        // minimum size; unset bounds would give it zero size.
        Drawable drawable = getResources().getDrawable(R.mipmap.target_top);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.tvTitle.setCompoundDrawables(null, null, null, drawable);
        // With no stored categories nothing pops up, although the arrow icon is still set.
        if (productTypeInfos != null && productTypeInfos.size() > 0) {
            popupWindow = PopShowUtil.getInstance().showGoodsType(DeleteCommodityActivity.this, productTypeInfos,
                    new OnGoodsTypeChose() {
                        @Override
                        public void chose(List<ProductTypeInfo> mList) {
                            // The callback's parameter shadows the field mList. The field is
                            // reached as DeleteCommodityActivity.this.mList and cleared in place,
                            // which keeps the adapter's shared reference valid.
                            adapterDataList.clear();
                            DeleteCommodityActivity.this.mList.clear();
                            choseClassifyList = mList;
                            for (int i = 0; i < mList.size(); i++) {
                                String classId = mList.get(i).getProdTypeId();
                                if (i != 0) {
                                    for (int j = 0; j < productInfoList.size(); j++) {
                                        if (classId.equals(productInfoList.get(j).getProdTypeId())) {
                                            adapterDataList.add(productInfoList.get(j));
                                        }
                                    }
                                }
                            }
                            // Flags are rebuilt, one per remaining row, before the adapter
                            // redraws, since onBindViewHolder reads a flag for each position.
                            for (int i = 0; i < adapterDataList.size(); i++) {
                                DeleteCommodityActivity.this.mList.add(0);
                            }
                            mAdapter.notifyDataSetChanged();
                            // Sets the title from the chosen categories; an entry with an empty
                            // name there also resets the rows to the full list.
                            searchGoodsByType();
                        }
                    });
            popupWindow.showAsDropDown(binding.tvTitle);
        }
    }

    /**
     * 根据所选分类设置标题
     */
    private void searchGoodsByType() {
        // A null or empty choice shows the all-products title and leaves the rows as they are.
        if (choseClassifyList == null || choseClassifyList.size() == 0) {
            binding.tvTitle.setText("全部商品");
            return;
        }
        String typeName = "";
        for (int i = 0; i < choseClassifyList.size(); i++) {
            ProductTypeInfo productTypeInfo = choseClassifyList.get(i);
            // A chosen entry with an empty name shows all products and replaces adapterDataList
            // with the full list.
            if (TextUtils.isEmpty(productTypeInfo.getProdTypeName())) {
                binding.tvTitle.setText("全部商品");
                adapterDataList.clear();
                adapterDataList.addAll(productInfoList);
                mList.clear();
                for (int j = 0; j < adapterDataList.size(); j++) {
                    mList.add(0);
                }
                mAdapter.notifyDataSetChanged();
                break;
            }
            // Names are gathered with a trailing comma, and at most two are shown. For example,
            // with A, B and C chosen, typeName is "A," at i=0 and neither exit holds. At i=1 it is
            // "A,B,", the last comma is cut to give "A,B", and because three were chosen "等" is
            // appended. A single choice A gives "A".
            typeName += productTypeInfo.getProdTypeName() + ",";
            if (i == 1 || choseClassifyList.size() < 2) {
                String type = typeName.substring(0, typeName.length() - 1);
                if (choseClassifyList.size() > 2) {
                    type += "等";
                }
                binding.tvTitle.setText(type);
                break;
            }
        }
    }

    /**
     * @Description 设置是否可见
     */
    private void setIsShow(boolean isShow) {
        // The three views of the batch bar are shown or hidden together.
        if (isShow == true) {
            binding.tvDeleteAll.setVisibility(View.VISIBLE);
            binding.ivAllChoice.setVisibility(View.VISIBLE);
            binding.tvAll.setVisibility(View.VISIBLE);
        } else {
            binding.tvDeleteAll.setVisibility(View.GONE);
            binding.ivAllChoice.setVisibility(View.GONE);
            binding.tvAll.setVisibility(View.GONE);
        }
    }

    /**
     * 删除商品
     */
    private void deleteShoping(String seqId) {
        // The loading dialog stays up until one of the three callbacks hides it.
        loadingDialog.showLoadingDialog();
        RequestParams params = new RequestParams();
        // Form fields are the shop id from preferences, the id string, and the token and user id
        // from AppManager. seqId may hold several ids joined by commas.
        params.put("shopId", PreferenceManager.getInstance().getUserShopId());
        params.put("seqId", seqId);
        params.put("token", AppManager.getToken());
        params.put("userId", AppManager.getUserInfo().getUserId());
        AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-prod-rest/api/product/deleteProduct", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // Marks the result OK for the caller as soon as the service reports success,
                // before the local lists change.
                setResult(RESULT_OK, intent);
                // The iterator's remove avoids ConcurrentModificationException. Each matched row
                // is also deleted from the local database by its bar code, once, even when its id
                // was sent twice (a row listed twice), and its flag leaves mList with it so that
                // the flags stay one per row.
                Iterator<ProductInfo> iterator = adapterDataList.iterator();
                while (iterator.hasNext()) {
                    ProductInfo data = iterator.next();
                    for (int i = 0; i < mSeqIdList.size(); i++) {
                        if (data.getSeqId().equals(mSeqIdList.get(i))) {
                            ProductInfoDaoInstance.getInstance().deleteProductInfo(data.getBarCode());
                            mList.remove(adapterDataList.indexOf(data));
                            iterator.remove();
                            break;
                        }
                    }
                }
                // productInfoList is pruned the same way, so a later category filter or an
                // all-products reset does not bring deleted rows back.
                Iterator<ProductInfo> iterator1 = productInfoList.iterator();
                while (iterator1.hasNext()) {
                    ProductInfo data = iterator1.next();
                    for (int i = 0; i < mSeqIdList.size(); i++) {
                        if (data.getSeqId().equals(mSeqIdList.get(i))) {
                            iterator1.remove();
                            break;
                        }
                    }
                }
                mSeqIdList.clear();
                // Redraws only after both lists and mList are pruned, then shows the reply's "msg"
                // text.
                mAdapter.notifyDataSetChanged();
                loadingDialog.hideLoadingDialog();
                String msg = response.optString("msg");
                ToastUtil.TextToast(DeleteCommodityActivity.this, msg);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // On error or failure the loading dialog is hidden and the fault is logged. Lists,
                // database and ids stay as they were, although deleteData has already cleared the
                // ticks.
                LogUtil.error("getProdInfoByShopIdRequest", errorMsg);
                loadingDialog.hideLoadingDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                loadingDialog.hideLoadingDialog();
                LogUtil.error("getProdInfoByShopIdRequest", statusCode + "");
            }
        });
    }
}
