/*
 * Shows an applicant's terminal-construction base report so the user can confirm it. onCreate
 * reads the TerminalLevelInfo passed under the "data" extra and closes the screen if it has no
 * activity id. It then runs a chain of requests: loadMess fetches the base record, loadMore
 * fetches the extra record using the base record's id, and showData fills seven titled sections
 * from both. The customer-manager lookup runs separately and feeds contactSalesman. Every
 * subscription goes into compositeDisposable, which onDestroy clears; a successful confirmation
 * posts a TerminalLevelChangeEvent and moves on to MyApplicationMessActivity.
 */
package com.torvolia.ketaiyeston.activity.terminal_application.myapply;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.terminal_application.TerminalApplyConstants;
import com.torvolia.ketaiyeston.activity.terminal_application.TerminalViewModel;
import com.torvolia.ketaiyeston.databinding.ActivityTerminalDeclareBinding;
import com.torvolia.ketaiyeston.model.adapter.SimpleHttpException;
import com.torvolia.ketaiyeston.model.bean.CustEmpInfo;
import com.torvolia.ketaiyeston.model.bean.TerminalReportInfo;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.response.TerminalLevelInfo;
import com.torvolia.ketaiyeston.model.service.retrofit.jsonconverter.ErrorResponseException;
import com.torvolia.ketaiyeston.util.DialogUtil;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.terminal_apply.TerminalLevelChangeEvent;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.widget.base.StateActivity;
import com.torvolia.ketaiyeston.widget.cons_list.TerminalConsList;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

//终端建设基础报备信息确认
public class TerminalDeclareConfirmActivity extends StateActivity<TerminalViewModel, ActivityTerminalDeclareBinding> {

    /**
     * Customer manager from the first entry of getCustEmpInfo. It stays null until that request
     * returns a non-empty list, and contactSalesman checks for that.
     */
    private CustEmpInfo custEmpInfo;
    /**
     * Taken from terminalLevelInfo in onCreate and used as the key for the base-record request and
     * the confirm request.
     */
    private String activityId;
    /**
     * The object passed in through of(). It is forwarded unchanged to MyApplicationMessActivity
     * after a successful confirmation.
     */
    private TerminalLevelInfo terminalLevelInfo;
    

    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            // The back arrow and the title text both close the screen. The start button asks
            // whether the data is correct: "无误" confirms with the server and "有误" routes to the
            // customer manager.
            switch (view.getId()) {
                case R.id.iv_left:
                case R.id.tv_title:
                    finish();
                    break;
                case R.id.tv_start:
                    // The dialog is kept in a field so that messConfirm can show it again if the
                    // request fails.
                    messConfirmDialog = DialogUtil.getInstance().showMessageOperateDialog(TerminalDeclareConfirmActivity.this
                            , "请确认您的终端建设申请资料是否无误", "有误", "无误", isTrue -> {
                                if (isTrue) {
                                    messConfirm();
                                } else {
                                    contactSalesman();
                                }
                            });
                    break;
                default:
                    break;
            }
        }
    };
    //联系客户经理
    void contactSalesman() {
        // If the manager is not loaded yet, the request is repeated with isContract set to true.
        // On success it calls this method again with custEmpInfo filled in. On an empty list
        // nothing further happens.
        if (custEmpInfo == null) {
            getToastInfo("正在获取客户经理信息，请稍等");
            loadSalesmanInfo(true);
            return;
        }

        final Activity activity = this;
        DialogUtil.getInstance().showNoticeDialog(this, "请联系您的客户经理进行处理", "确定"
                , isTrue -> {
                    // The button callback ignores isTrue and dials only when a mobile number
                    // exists. Otherwise the notice simply closes.
                    if (!TextUtils.isEmpty(custEmpInfo.getEmpMobile())) {
                        IntentUtils.callPhone(activity, custEmpInfo.getEmpMobile());
                    }
                });
    }

    //基础信息无误，确认
    Dialog messConfirmDialog;
    void messConfirm() {
        // This is reached only from the dialog callback in the click listener, so
        // messConfirmDialog is already assigned when a failure re-shows it.
        Disposable disposable = viewModel.confirmInvesDetial(activityId)
                .subscribe(isSuccess -> {
                    // The event is posted before this screen finishes, so listeners learn that the
                    // terminal level changed.
                    EventBusInstance.getInstance().post(new TerminalLevelChangeEvent());
                    startActivity(MyApplicationMessActivity.of(TerminalDeclareConfirmActivity.this, terminalLevelInfo));
                    finish();
                }, throwable -> {
                    // The confirm dialog is shown again so the user can retry or choose "有误". A
                    // SimpleHttpException shows its own message, and any other error shows a
                    // generic network failure.
                    messConfirmDialog.show();
                    if (throwable instanceof SimpleHttpException) {
                        getToastInfo(throwable.getMessage());
                    } else {
                        ToastUtil.toastSimpleNetworkError(this, "基础信息确认失败");
                    }
                });
        compositeDisposable.add(disposable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_terminal_declare);
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.consTitle.tvTitle.setOnClickListener(onViewClick);
        binding.tvStart.setOnClickListener(onViewClick);
        // The key "data" has to match the one written in of().
        terminalLevelInfo = (TerminalLevelInfo) getIntent().getSerializableExtra("data");
        activityId = terminalLevelInfo.getActivityId();
        if (TextUtils.isEmpty(activityId)) {
            finish();
            return;
        }
        //二级客户才显示
        binding.groupSubmit.setVisibility("2".equals(terminalLevelInfo.getActivityLevel()) ? View.VISIBLE : View.GONE);
        // The base-record request is started here. Its result triggers loadMore, which then calls
        // showData with real data.
        loadMess();

        // Filling the sections with two empty records puts the labels on screen before the
        // requests return. Rows built from "1" checks show "否" until they are replaced.
        showData(new TerminalReportInfo(),new TerminalReportInfo());
        //获取客户经理信息
        if (AppManager.getCgtCustInfo() != null) {
            loadSalesmanInfo(false);
        }
    }

    /**
     * isContract marks a user-initiated lookup. It controls whether the dialog opens after success
     * and whether errors are toasted.
     */
    private void loadSalesmanInfo(boolean isContract) {
        Disposable disposable = viewModel.getCustEmpInfo()
                .subscribe(t -> {
                    if (t != null && t.size()>0) {
                        custEmpInfo = t.get(0);
                        String mobile = custEmpInfo.getEmpMobile();
						// With an empty mobile the label is just the manager name. Otherwise the
						// name is followed by "，电话：" and the number.
						String mob = TextUtils.isEmpty(mobile) ? "" : "，电话：" + mobile;
						binding.tvSalesman.setText(String.format("%s%s", custEmpInfo.getSlsmanName(), mob));
                        if (isContract) {
                            contactSalesman();
                        }
                    }
                }, throwable -> {
                    // Background prefetch errors stay silent. For a user-initiated lookup, an
                    // ErrorResponseException with code "20001" is also silent, while other codes,
                    // SimpleHttpException and any other error show a toast.
                    if (!isContract){
                        return;
                    }
                    if (throwable instanceof ErrorResponseException){
                        if (!((ErrorResponseException) throwable).getCode().equals("20001"))
                        {getToastInfo(throwable.getMessage());}
                    } else  if (throwable instanceof  SimpleHttpException){
                        getToastInfo(throwable.getMessage());
                    }else {
                        getToastInfo("网络异常，获取客户经理信息失败");
                    }
                });
        compositeDisposable.add(disposable);
    }


    private void loadMess() {
        Disposable disposable = viewModel.getBaseTerminalApply(activityId)
                .subscribe(t -> {
                    // A null response, a null list or an empty list all count as "no data" and
                    // close the screen.
                    if (t == null || t.getList() == null || t.getList().size() == 0) {
                        getToastInfo("未获取到信息，请稍后重试");
                        finish();
                        return;
                    }
                    // Only the first base record is used. Its id keys the extra-record request.
                    loadMore(t.getList().get(0));
                }, throwable -> {
                    if (throwable instanceof SimpleHttpException) {
                        ToastUtil.TextToast(this,throwable.getMessage());
                    } else {
                        ToastUtil.TextToast(this,"网络异常，获取调查表失败");
                    }
                    // Any failure in loading the report closes the screen, because the
                    // confirmation makes no sense without the data.
                    finish();
                });
        compositeDisposable.add(disposable);
    }

    /**
     * infoFront is carried into the callback so that showData gets both records together. The
     * empty checks and error handling match loadMess.
     */
    private void loadMore(TerminalReportInfo infoFront) {
        Disposable disposable = viewModel.getBaseTerminalApplyMore(infoFront.getId())
                .subscribe(t -> {
                    if (t == null || t.getList() == null || t.getList().size() == 0) {
                        getToastInfo("未获取到信息，请稍后重试");
                        finish();
                        return;
                    }

                    showData(infoFront,t.getList().get(0));

                }, throwable -> {
                    if (throwable instanceof SimpleHttpException) {
                        ToastUtil.TextToast(this,throwable.getMessage());
                    } else {
                        ToastUtil.TextToast(this,"网络异常，获取调查表失败");
                    }
                    finish();
                });
        compositeDisposable.add(disposable);

    }

    private void showData(TerminalReportInfo info,TerminalReportInfo info_extra) {
        // Returns without touching the views if either record is null, so the previously shown
        // sections stay as they were.
        if (info == null || info_extra == null) {
            return;
        }


        // Identity and contact fields come from the base record, and the market and shop fields
        // come from the extra record. Each section is a fresh list passed to a TerminalConsList
        // with its own title.
        List<TerminalConsList.Items> list = new ArrayList<>();
        list.add(new TerminalConsList.Items("专卖证号", info.getCustCode()));
        list.add(new TerminalConsList.Items("客户名称", info.getCustName()));
        list.add(new TerminalConsList.Items("经营地址", info.getAddress()));
        list.add(new TerminalConsList.Items("联系人", info.getContacts()));
        list.add(new TerminalConsList.Items("电话号码", info.getMobile()));
        list.add(new TerminalConsList.Items("市场类型", info_extra.getMarketType()));
        list.add(new TerminalConsList.Items("业态类型", info_extra.getBusinessType()));
        list.add(new TerminalConsList.Items("店主文化水平", info_extra.getEducationalLevel()));
        list.add(new TerminalConsList.Items("当前客户供货档位", info_extra.getSeg()));
        
        binding.consBase.setTitle("人力资源信息");
        binding.consBase.setItems(list);


        list = new ArrayList<>();
        list.add(new TerminalConsList.Items("店面面积（㎡）", info_extra.getShopArea()));
        list.add(new TerminalConsList.Items("卷烟陈列面积（㎡）", info_extra.getTobaccoArea()));
        // Only the string "1" shows "是". Null or any other code shows "否". The same rule applies
        // to the door-reform flag from the base record on the next line.
        list.add(new TerminalConsList.Items("店铺有无装修计划", "1".equals(info_extra.getRenovationPlan()) ? "是" : "否"));
        list.add(new TerminalConsList.Items("门头是否可以改造", "1".equals(info.getReformFlag()) ? "是" : "否"));
        // The shop-nature code is turned into a display label through the SHOP_NATURE table in
        // TerminalApplyConstants.
        String result = TerminalApplyConstants.getValues(TerminalApplyConstants.SHOP_NATURE, info_extra.getShopNature());
        list.add(new TerminalConsList.Items("店面是自有或租用", result));
        // The lease-term row is added only when that label is exactly "租用", so owned shops show
        // one row fewer.
        if (!TextUtils.isEmpty(result) && "租用".equals(result)) {
            list.add(new TerminalConsList.Items("租用期限（年）", info_extra.getLeaseTerm()));
        }
        list.add(new TerminalConsList.Items("距中小学、学前教育学校是否大于100米", info_extra.getDistanceSchool()));
        binding.consArea.setTitle("空间资源信息");
        binding.consArea.setItems(list);


        list = new ArrayList<>();
        list.add(new TerminalConsList.Items("卷烟陈列前柜数量", info_extra.getTobaccoDisplayFrontQty()));
        list.add(new TerminalConsList.Items("卷烟陈列背柜数量", info_extra.getTobaccoDisplayBackQty()));
        list.add(new TerminalConsList.Items("卷烟柜台是否需要更换", info_extra.getTobaccoBarExchange()));
        binding.consDisplay.setTitle("陈列资源信息");
        binding.consDisplay.setItems(list);

        list = new ArrayList<>();
        list.add(new TerminalConsList.Items("订货方式", info_extra.getOrderWay()));
        list.add(new TerminalConsList.Items("结算方式", info_extra.getPayWay()));
        list.add(new TerminalConsList.Items("店内是否有电脑或自有收银扫码系统", info_extra.getHasComputer()));
        list.add(new TerminalConsList.Items("是否可安装烟草扫码设备", info_extra.getScanDeviceWill()));
        list.add(new TerminalConsList.Items("是否愿意开展扫码销售", info_extra.getScanSaleWill()));
        binding.consMessRes.setTitle("信息资源信息");
        binding.consMessRes.setItems(list);


        list = new ArrayList<>();
        list.add(new TerminalConsList.Items("年度月均销量（条）", info_extra.getSaleMonthAvgQty()));
        list.add(new TerminalConsList.Items("年度月均单条值（元）", info_extra.getSaleMonthAvgAmt()));
        list.add(new TerminalConsList.Items("年度品规购进个数", info_extra.getSpecPurchaseQty()));
        binding.consCgtSales.setTitle("卷烟销售情况");
        binding.consCgtSales.setItems(list);



        list = new ArrayList<>();
        list.add(new TerminalConsList.Items("拟建其他现代终端近一年内有无违法违规查处记录，拟建“黔彩”终端近两年有无违法违规查处记录", info_extra.getBreachPrinciple()));
        binding.consIrregularities.setTitle("守法情况");
        binding.consIrregularities.setItems(list);

        list = new ArrayList<>();
        // The terminal-type code is mapped to its label in the same way, through the TERMINAL_TYPE
        // table.
        list.add(new TerminalConsList.Items("拟建终端类型", TerminalApplyConstants.getValues(TerminalApplyConstants.TERMINAL_TYPE, info_extra.getTerminalType())));
        list.add(new TerminalConsList.Items("客户是否参与现代终端建设意愿", info_extra.getBuildWill()));
        binding.consOther.setTitle("其他");
        binding.consOther.setItems(list);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing disposes every pending request, so no callback touches the binding or calls
        // finish after the screen is gone.
        compositeDisposable.clear();
    }
    /**
     * Although it is declared below its uses, the field is initialized when the activity is
     * constructed, before onCreate runs.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Builds the launch intent and puts the level info under the "data" key that onCreate reads
     * back.
     */
    public static Intent of(Context context, TerminalLevelInfo terminalLevelInfo) {
        Intent intent = new Intent(context, TerminalDeclareConfirmActivity.class);
        intent.putExtra("data", terminalLevelInfo);
        return intent;
    }
}
