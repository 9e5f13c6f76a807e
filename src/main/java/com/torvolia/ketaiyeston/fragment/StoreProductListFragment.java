/*
 * Shows one shop's products in a vertical list and passes taps on a row's sale_add button to a
 * presenter. The presenter must arrive through setPresenter before loadData runs. loadData builds
 * the adapter, shows the loading dialog and asks the presenter for the product list. The presenter
 * answers through showShopPructInf with the data or through showMissingTask with an error, and
 * both hide the dialog again. When a reply holds no products an empty-state view is shown, and
 * tapping it repeats the request.
 */
package com.torvolia.ketaiyeston.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.adapter.StoreProductAdapter;
import com.torvolia.ketaiyeston.coremodel.contract.ShopDetailContract;
import com.torvolia.ketaiyeston.coremodel.util.GridSectionAverageGapItemDecoration;
import com.torvolia.ketaiyeston.coremodel.util.ToastUtils;
import com.torvolia.ketaiyeston.coremodel.util.Utils;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.base.Preconditions;
import com.greendao.dblib.bean.ProductInfo;

import java.util.List;

public class StoreProductListFragment extends com.torvolia.ketaiyeston.coremodel.base.BaseFragment implements
        ShopDetailContract.ProductView {

    static private String TAG = "StoreProductListFragment";
    /**
     * Built in initViews and given to the adapter only when a reply holds no products; tapping it
     * sends the request again.
     */
    private View notDataView = null;

    /**
     * Gives a new fragment on every call, so each shop screen has its own.
     */
    public static StoreProductListFragment newInstance() {
        return new StoreProductListFragment();
    }

    private StoreProductAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Set only through setPresenter; loadData finishes the host activity if it is still null.
     */
    private ShopDetailContract.Presenter mPresenter;

    @Bind(R.id.rv_list)
    RecyclerView mRecyclerView;

    @Override
    protected void initVariables() {

    }

    @Override
    protected View initViews(Bundle savedInstanceState, LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(R.layout.frag_store_product, group, false);
        ButterKnife.bind(this, view);

        linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new GridSectionAverageGapItemDecoration(5, 5, 5, 5));

        // Passing the recycler's parent with attachToRoot false gives the view that parent's
        // layout params without adding it to the hierarchy; the adapter places it later.
        notDataView = getActivity().getLayoutInflater().inflate(R.layout.empty_view
                , (ViewGroup) mRecyclerView.getParent(), false);
        TextView emptyText = (TextView) notDataView.findViewById(R.id.empty_txt);
        emptyText.setText("该店铺暂未上架商品");
        notDataView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The dialog is shown first so that the reply, which hides it in showShopPructInf
                // or showMissingTask, leaves it closed.
                setLoadingIndicator(true);
                mPresenter.sendShopProListReq();
            }
        });

        return view;
    }

    @Override
    protected void loadData() {
        // The adapter only exists from this point on, which is why showShopPructInf returns early
        // if a reply lands before loadData.
        adapter = new StoreProductAdapter(R.layout.item_store_product, getActivity());
        adapter.openLoadAnimation();
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                List<ProductInfo> group = adapter.getData();

                // The row is fetched from the layout manager by adapter position, and its sale_add
                // view goes to the presenter together with the whole list and the position.
                View childView = linearLayoutManager.findViewByPosition(position);
                View saleAdd = Utils.findView(R.id.sale_add, childView);
                switch (view.getId()) {
                    case R.id.sale_add:
                        mPresenter.sendPpdatePurchaseInf(group, position, saleAdd);
                        break;
                    default:
                        break;
                }
            }
        });

        //初始化
        setLoadingIndicator(true);
        // With no presenter no request can be sent, so the host activity is finished instead, if
        // one is attached.
        if (mPresenter == null) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else {
            mPresenter.sendShopProListReq();
        }
    }

    @Override
    public void showShopPructInf(List<ProductInfo> group) {
        // The dialog is hidden before the null checks, so even a reply that is dropped still
        // closes it.
        setLoadingIndicator(false);
        if (adapter == null) {
            return;
        }

        if (mRecyclerView == null) {
            return;
        }

        // A null or empty list only sets the empty view and leaves any rows already in the adapter
        // as they are; a non-empty list replaces them through setNewData.
        if (group == null || group.size() == 0) {
            adapter.setEmptyView(notDataView);
            return;
        }

        adapter.setNewData(group);
    }

    @Override
    public void showBillingInf() {

    }

    @Override
    public void setPresenter(ShopDetailContract.Presenter presenter) {
        // checkNotNull throws NullPointerException for a null argument, so this setter never
        // stores null.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void setLoadingIndicator(boolean active) {
        // With no attached activity there is no dialog to show or hide, so the call does nothing.
        if (getActivity() == null) {
            return;
        }

        if (active) {
            showLoadingDialog();
        } else {
            hideLoadingDialog();
        }
    }

    @Override
    public void showMissingTask(String msg, int code) {
        // The code is appended right after the message with no separator, so "error" and 500 show
        // as "error500".
        ToastUtils.showLongToast(msg + code);
        setLoadingIndicator(false);
    }
}
