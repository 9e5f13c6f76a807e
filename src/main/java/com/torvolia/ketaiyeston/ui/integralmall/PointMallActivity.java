/*
 * Home screen of the points mall. onCreate binds the layout through StateActivity and requests a
 * full refresh. Layout handlers open the exchange flow, history, points details, a help web page,
 * the coupon center and a game page. An exchange is checked locally for convertibility and balance
 * before the convert screen opens for a result. REQUEST_CODE_CONVERT with RESULT_OK triggers a
 * full refresh, and any return under REQUEST_CODE_POINT_REFRESH refetches only the balance. Two
 * item binders feed nested lists: outer rows are section title and goods pairs, and inner rows are
 * single goods.
 */
package com.torvolia.ketaiyeston.ui.integralmall;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ActivityPointMallBinding;
import com.torvolia.ketaiyeston.databinding.ItemIntegralGoodsListBinding;
import com.torvolia.ketaiyeston.databinding.ItemIntegralMallGoodsBinding;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.widget.base.SimpleRecyclerViewAdapter;
import com.torvolia.ketaiyeston.widget.base.StateActivity;
import com.greendao.dblib.bean.IntegralGoods;

import java.util.List;

/**
 * 积分商城
 */
public class PointMallActivity extends StateActivity<PointMallViewModel, ActivityPointMallBinding> {

    private static final int REQUEST_CODE_CONVERT = 1001;
    private static final int REQUEST_CODE_POINT_REFRESH = 1002;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is only used after setBindLayout here.
        setBindLayout(R.layout.activity_point_mall);
        binding.setView(this);
        binding.setViewModel(viewModel);
        viewModel.refresh();
    }

    public void startExchange(IntegralGoods goods) {
        if (!goods.getCanConvert()) {
            ToastUtil.TextToast(this, "该商品不能兑换");
            return;
        }
        // points starts at 0, so before the balance arrives any goods with a positive price is
        // refused as unaffordable.
        int point = viewModel.getPoints().getValue();
        // pointAmt is a string and is parsed before comparing, e.g. "500" against a balance of 300
        // shows the "not enough points" toast; a non-numeric value makes parseInt throw
        // NumberFormatException.
        if (Integer.parseInt(goods.getPointAmt()) > point) {
            ToastUtil.TextToast(this, "积分不足");
            return;
        }
        // The convert screen receives the goods and the balance as it was at the time of the tap.
        startActivityForResult(new Intent(this, IntegralConvertActivity.class)
                .putExtra("goods", goods).putExtra("integral", point), REQUEST_CODE_CONVERT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed exchange triggers no refresh.
        if (requestCode == REQUEST_CODE_CONVERT && resultCode == RESULT_OK) {
            viewModel.refresh();
        } else if (requestCode == REQUEST_CODE_POINT_REFRESH) {
            viewModel.fetchUserPoint();
        }
    }

    public void startExchangeHistory() {
        startActivity(IntegralConvertRecordActivity.class);
    }


    public void startPointsDetail() {
        startActivity(IntegralRecordActivity.class);
    }


    public void howToEarnPoints() {
        IntentUtils.gotoH5Activity(this, "https://points.example/web/page/yan/howToGetCoin.html", "如何获取积分");
    }

    public void startCouponCenter() {
        startActivityForResult(new Intent(this, CouponCenterActivity.class), REQUEST_CODE_POINT_REFRESH);
    }

    public void playGames() {
        // Each call creates a new StateLiveData, and the game page opens for result when the URL
        // is delivered.
        viewModel.fetchGameUrl().observe(this, s ->
                IntentUtils.gotoH5ActivityForResult(this, s, "游戏大玩家", REQUEST_CODE_POINT_REFRESH));
    }


    /**
     * Outer row: a section title with its goods list; the inner list binds through
     * pointGoodsBinding.
     */
    public SimpleRecyclerViewAdapter.ItemBinding<ItemIntegralGoodsListBinding, Pair<String, List<IntegralGoods>>> pointGoodsListBinding = (itemBinding, items) -> {
        itemBinding.setView(this);
        itemBinding.setData(items);
    };

    public SimpleRecyclerViewAdapter.ItemBinding<ItemIntegralMallGoodsBinding, IntegralGoods> pointGoodsBinding = (itemBinding, items) -> {
        itemBinding.setView(this);
        itemBinding.setGoods(items);
    };
}
