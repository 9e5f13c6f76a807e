/*
 * Decides whether the current user may apply for a new shop. A tap on the apply button reads the
 * user's shop records, from the local database if it has them and otherwise from ShopService, and
 * looks for the first record whose emp type is "003". If such a record exists, a dialog reports
 * that the limit is reached and the screen closes; if none exists, the shop-information form opens
 * instead. A loading dialog covers the check, and the pending subscription is disposed when the
 * activity is destroyed.
 */
package com.torvolia.ketaiyeston.activity.storemanager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.annimon.stream.Optional;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.ShopService;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.greendao.dblib.logic.ShopsInfoDaoInstance;

import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

public class ApplyShopsActivity extends BaseActivity {

    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.apply_shops_btn)
    View btnApply;

    /**
     * Holds the running check from apply() so onDestroy can dispose it; each new tap overwrites it
     * with the latest subscription.
     */
    private Disposable applyDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_shops);

        ButterKnife.bind(this);

        tvBack.setText("申请店铺");
        llLeft.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        btnApply.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                apply();
            }
        });
    }
    public void apply(){
        // Without a user id there is nothing to query, so the screen closes after the toast
        // instead of leaving the button usable.
        if(AppManager.getUserInfo()==null||AppManager.getUserInfo().getUserId()==null){
            ToastUtil.TextToast(this,"获取当前用户数据出错！");
            finish();
            return;
        }
        String userId = AppManager.getUserInfo().getUserId();
        ApplyShopsActivity activity = this;
        // The local database is read synchronously here, before subscription, because Single.just
        // receives an already computed value. A non-null but empty local list counts as present,
        // so ShopService is skipped and the chain completes empty, which opens the form.
        applyDisposable = Single.just(Optional.ofNullable(ShopsInfoDaoInstance.getInstance().getShopsInfos(userId)))
                .flatMap(shopsInfos -> shopsInfos.isPresent() ? Single.just(shopsInfos.get()) : ShopService.getShopInfoByUser(userId))
                .flatMapObservable(Observable::fromIterable)
                .filter(shopsInfo -> "003".equals(shopsInfo.getEmpType()))
                .firstElement()
                .compose(bindView())
                .subscribe(shopsInfo -> {
                    new AlertDialog.Builder(activity)
                            .setMessage("您当前拥有店铺的数量已达上限，如需继续申请请联系黔小彩处理。")
                            .setPositiveButton(R.string.confirm,(a,b)->{
                                activity.finish();
                            })
                            .show();
                },throwable -> {
                    // The error path only shows a toast and keeps the screen open, so the user can
                    // tap apply again.
                    throwable.printStackTrace();
                    ToastUtil.TextToast(activity,"获取当前店铺信息失败，请重试。");
                },()->{
                    //可以申请
                    activity.startActivity(new Intent(activity,FillShopsInformationActivity.class));
                    activity.finish();
                });
    }

    @Override
    protected void onDestroy() {
        if (applyDisposable != null) {
            applyDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Wraps the Maybe so the loading dialog appears on subscription and disappears in doFinally,
     * which runs after success, error, empty completion or disposal alike.
     */
    private <T> MaybeTransformer<T,T> bindView() {
        ApplyShopsActivity activity = this;
        return tObservable -> tObservable
                .doOnSubscribe(disposable -> {
                    activity.showLoadingDialog();
                })
                .doFinally(() -> {
                    activity.hideLoadingDialog();
                });
    }
}
