/*
 * Runs a form that binds one valuable product bottle to its box, bottle, organic and inner
 * security codes, and then posts the binding to the shop service. It can start from a product
 * choice, where the box code is scanned and then looked up. It can also start from a box record,
 * which fills in the box code, date and lot. Scan buttons open the scan activity, and
 * onActivityResult sends each result to its field by request code. Submitting checks the fields,
 * asks for confirmation, and calls commitData. On success commitData clears the bottle-specific
 * fields and calls showInstallView again, which closes the screen once the record's pending count
 * has been submitted. A test panel, shown for one fixed account, can generate bottle and organic
 * codes after each submission.
 */
package com.torvolia.ketaiyeston.activity.newcenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.me.detailinfo.ScanLoginActivity;
import com.torvolia.ketaiyeston.model.AccountManager;
import com.torvolia.ketaiyeston.model.adapter.SimpleHttpException;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.bean.MTRecordInfo;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.ApiService;
import com.torvolia.ketaiyeston.model.service.retrofit.jsonconverter.JsonNullValueException;
import com.torvolia.ketaiyeston.ui.productmanage.delete.DeleteDialog;
import com.torvolia.ketaiyeston.util.DialogUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.VerifyUtils;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.greendao.dblib.bean.ShopsInfo;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

public class ValuableMerchandiseDetailsActivity extends BaseActivity {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.et_name)
    TextView etName;
    @Bind(R.id.et_shop_code)
    TextView etShopCode;
    @Bind(R.id.et_logistics_code)
    TextView etLogisticsCode;
    @Bind(R.id.et_bottle_code)
    TextView tvBottleCode;
    @Bind(R.id.tv_batch_number)
    TextView tvBatchNumber;
    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.rl_shop_code)
    RelativeLayout rlShopCode;
    /**
     * Only the box-code scan button. It is hidden on the record path, where the box code comes
     * from the record.
     */
    @Bind(R.id.iv_logistics_code)
    View ivLogisticsCode;
    @Bind(R.id.et_specification)
    TextView etSpecification;
    @Bind(R.id.rl_specification)
    RelativeLayout rlSpecification;
    @Bind(R.id.et_organic_code)
    EditText etOrganicCode;
    @Bind(R.id.rl_organic_code)
    RelativeLayout rlOrganicCode;
    @Bind(R.id.et_inside_security_code)
    TextView etInsideSecurityCode;
    @Bind(R.id.rl_inside_security_code)
    RelativeLayout rlInsideSecurityCode;
    @Bind(R.id.tv_shop_code)
    TextView tvShopCode;
    @Bind(R.id.line_wlm)
    View lineWlm;
    @Bind(R.id.line_fwm)
    View lineFwm;
    @Bind(R.id.line_nbfwm)
    View lineNbfwm;
    @Bind(R.id.rl_bottle_code)
    View rlBottleCode;
    /**
     * Shown when the record's box code is not 10 characters long, which means the bottle code must
     * be entered separately.
     */
    @Bind(R.id.v_bottle_code)
    View vSplitBottleCode;
    @Bind(R.id.et_remark)
    EditText etRemark;
    @Bind(R.id.ll_auto)
    LinearLayout llAuto;
    @Bind(R.id.tv_already_in)
    TextView tvAlreadyIn;
    @Bind(R.id.tv_un_in)
    TextView tvUnIn;
    @Bind(R.id.btn_auto)
    Button btnAuto;

    /**
     * Holds the box-lookup subscriptions and is cleared in onDestroy, so a late response cannot
     * update a destroyed screen.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private static final int REQUEST_BOTTLE_CODE = 10009;

    /**
     * Taken from the intent on the product-choice path. On the record path showInstallView
     * replaces it with the record's own info.
     */
    private CommodityChoiceEntity entity;
    private MTRecordInfo mtRecordInfo;
    /**
     * The last box code sent for lookup. getInfoByPackageCode compares against it to skip repeat
     * requests.
     */
    private String packageCode;
    private MTRecordInfo boxInfo;
    private ClientUser userInfo;
    private DeleteDialog submitDialog;//弹窗
    /**
     * Read again from the record on every showInstallView call, and compared with submitQuantity
     * to decide when the screen is done.
     */
    private int totalUnInQuantity = 0; // 总待溯源数量
    private int submitQuantity = 0; // 已提交数量

    /**
     * Used only by the test panel: the counts shown in its two labels, where alreadyIn also feeds
     * the generated organic code.
     */
    private int alreadyIn, unIn;

    /**
     * Set after the first successful submission, together with RESULT_OK: the result must be set
     * before finish(), which hands it back, so onDestroy's check comes too late to report it.
     */
    private boolean preciousProdOperator = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_valuable_merchandise_details);
        // Must run before any field access below. Until then every bound field is null.
        ButterKnife.bind(this);
        tvBack.setText("贵重商品录入");
        userInfo = AppManager.getUserInfo();
        initDialog();

        // These two views are not bound by the binder, so they are looked up here. That only works
        // after setContentView.
        rlPackeCode = (RelativeLayout) findViewById(R.id.rl_packe_code);
        etPackeCode = (EditText) findViewById(R.id.et_packe_code);
        Intent intent = getIntent();
        if (intent != null) {
            entity = (CommodityChoiceEntity) intent.getSerializableExtra("CommodityChoiceEntity");
            mtRecordInfo = (MTRecordInfo) intent.getSerializableExtra("MTRecordInfo");
            // Fills the form from whichever extra is present. It may call finish() before the rest
            // of onCreate runs.
            showInstallView();
        }

        // 测试专用功能
        // Its counts and generated codes come from the box record, so it shows on the record path only.
        if (userInfo != null && mtRecordInfo != null && "13000000000".equals(userInfo.getMobile())) {
            llAuto.setVisibility(View.VISIBLE);

            String sAlreadyIn = mtRecordInfo.getQuantitySum();
            // Parses through Double so that decimal text works: "12.0" gives 12, and an empty
            // value counts as 0.
            alreadyIn = Double.valueOf(TextUtils.isEmpty(sAlreadyIn) ? "0" : sAlreadyIn).intValue();

            String sUnIn = mtRecordInfo.getUnInQuantitySum();
            unIn = Double.valueOf(TextUtils.isEmpty(sUnIn) ? "0" : sUnIn).intValue();

            refreshNumber();

            // The button disables itself when tapped. Later code treats a disabled button as "auto
            // mode on", so this is a one-way switch for the life of the screen.
            btnAuto.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    btnAuto.setText("自动生成已开启");
                    btnAuto.setEnabled(false);
                    makeAutoData();
                }
            });
        }
    }

    /**
     * Fills the bottle code and organic code with generated values and locks the organic input and
     * box scan. Assumes the record path, since it reads mtRecordInfo's box code.
     */
    private void makeAutoData() {
        ivLogisticsCode.setEnabled(false);
        etOrganicCode.setEnabled(false);

        String code = mtRecordInfo.getPackageCode();
        // Math.random() lies in [0,1), so base lies in [1000,10000) and rnd is always a four-digit
        // number from 1000 to 9999.
        double base = (Math.random() * 9 + 1) * 1000;
        int rnd= (int) base;

        tvBottleCode.setText(code + rnd);

        // Example: box code "1234567890" with alreadyIn 5 gives last three "890" and num "05", so
        // the organic code is "TG89005". That fits the two-letters-plus-five-digits check in
        // submit.
        String packeCode = code.substring(code.length() - 3);
        String num = String.format("%02d", alreadyIn);
        String organicCode = "TG" + packeCode + num;
        etOrganicCode.setText(organicCode);
    }

    private void refreshNumber() {
        tvAlreadyIn.setText("已溯源：" + alreadyIn + " 瓶");
        tvUnIn.setText("待溯源：" + unIn + " 瓶");
    }

    /**
     * Sets up the box-related fields for the current path, then fills the product name and barcode
     * from entity. It is called once from onCreate and again after each successful submission, so
     * it is also what ends the screen.
     */
    private void showInstallView() {
        if (mtRecordInfo != null) {
            totalUnInQuantity = Integer.parseInt(mtRecordInfo.getUnInQuantitySum());
            // Example: a pending count of "3" ends the screen after the third successful
            // submission, when submitQuantity reaches 3. A record with a pending count of 0 is
            // closed at once.
            if (totalUnInQuantity == 0 || submitQuantity == totalUnInQuantity) {
                getToastInfo("当前待溯源数量为0");
                finish();
                return;
            }
            entity = mtRecordInfo.getInfo();
            // This local hides the field of the same name, so the record path does not seed the
            // lookup cache used by getInfoByPackageCode.
            String packageCode = mtRecordInfo.getPackageCode();
            etLogisticsCode.setText(packageCode);
            ivLogisticsCode.setVisibility(View.GONE);
            etSpecification.setText(mtRecordInfo.getProduceDate());
            tvBatchNumber.setText(mtRecordInfo.getLot());
            // A 10-character box code is used directly as the bottle code. Any other length leaves
            // the bottle code empty and shows the separator.
            if (packageCode.length() != 10) {
                tvBottleCode.setText("");
                vSplitBottleCode.setVisibility(View.VISIBLE);
            } else {
                tvBottleCode.setText(packageCode);
                vSplitBottleCode.setVisibility(View.GONE);
            }

        } else {
            etLogisticsCode.setText("");
            tvBatchNumber.setText("");
            etSpecification.setText("");
            boxInfo = null;
            ivLogisticsCode.setVisibility(View.VISIBLE);

        }
        // Reached on both paths. A record whose info is null, or an intent without a product,
        // closes the screen instead of failing on the name lookup.
        if (entity == null) {
            getToastInfo("数据异常");
            finish();
            return;
        }
        etName.setText(entity.getProductName());
        etShopCode.setText(entity.getQrCode());
    }

    /**
     * The confirm action reads every field when the user confirms, not when submit validated them,
     * so edits made while the dialog is open are sent.
     */
    private void initDialog() {
        submitDialog = new DeleteDialog(this);
        submitDialog.setClickCancelLister(new DeleteDialog.ClickCancelLister() {
            @Override
            public void clickCancel() {
                submitDialog.dismiss();
            }
        });
        submitDialog.setClickAffirmLister(() -> {
            // Assumes a local shop and userInfo exist. Neither is checked before their getters are
            // called.
            ShopsInfo shopInfo = AccountManager.getInstance().getLocalUserShopInfo();
            commitData(etName.getText().toString(), etShopCode.getText().toString(), tvBottleCode.getText().toString(),
                    tvBatchNumber.getText().toString(), etInsideSecurityCode.getText().toString(), userInfo.getUserId(), userInfo.getUserName(),
                    shopInfo.getShopId(), shopInfo.getShopName(), etOrganicCode.getText().toString(),
                    etLogisticsCode.getText().toString(), etRemark.getText().toString());
        });
    }

    /**
     * Looks up the production date and lot for the typed box code. It skips the request when the
     * code is unchanged and its own lookup stored the result the form still shows. Otherwise it
     * drops the stored result and clears the date and lot first, so a failed lookup cannot leave
     * the previous box's values to be submitted, nor keep the same code from being looked up again.
     */
    private void getInfoByPackageCode() {
        String logCode = etLogisticsCode.getText().toString();
        if (TextUtils.isEmpty(logCode)) {
            getToastInfo("箱码不能为空");
            return;
        }
        if (logCode.equals(packageCode) && boxInfo != null) {
            return;
        }
        packageCode = logCode;
        boxInfo = null;
        etSpecification.setText("");
        tvBatchNumber.setText("");

        showLoadingDialog();

        // Runs the request on the io scheduler and delivers its result on the main thread, because
        // both handlers touch views.
        Disposable disposable = ApiService.instance().api()
                .getPackageInfoByPackageCode(logCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        boxInfo -> {
                            hideLoadingDialog();
                            if (boxInfo == null) {
                                DialogUtil.getInstance().showConfirmDialog(this, "根据箱码获取数据为空", "确定", null);
                                return;
                            }
                            //清空已扫描的瓶标编号
                            tvBottleCode.setText("");
                            // The lambda parameter hides the field, so this.boxInfo is the cache
                            // write. Once it is set, the next lookup of the same code is skipped.
                            this.boxInfo = boxInfo;
                            etSpecification.setText(boxInfo.getProduceDate());
                            tvBatchNumber.setText(boxInfo.getLot());
                        },
                        e -> {
                            hideLoadingDialog();
                            if (e instanceof SimpleHttpException) {
                                DialogUtil.getInstance().showConfirmDialog(this, "根据箱码获取数据失败:"+e.getMessage(), "确定", null);
                            } else if (e instanceof JsonNullValueException) {
                                DialogUtil.getInstance().showConfirmDialog(this, "根据箱码获取数据为空", "确定", null);
                            } else {
                                DialogUtil.getInstance().showNoticeDialog(this, "获取数据失败:"+"网络异常", "确定", null);
                            }
                        }
                );
        compositeDisposable.add(disposable);
    }

    @OnClick({R.id.ll_left, R.id.iv_shop_code, R.id.iv_logistics_code, R.id.iv_inside_security_code,
            R.id.btn_commit, R.id.tv_batch_number, R.id.et_specification, R.id.iv_bottle_code, R.id.iv_packe_code})
    public void onClick(View view) {
        // Drops focus from the editable fields before acting, so any open input loses focus before
        // a scan screen or dialog appears.
        etInsideSecurityCode.clearFocus();
        etOrganicCode.clearFocus();
        etSpecification.clearFocus();
        switch (view.getId()) {
            case R.id.ll_left:
                // Sets RESULT_OK before finishing, so the caller is told to refresh even when
                // nothing was submitted.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.iv_logistics_code:
                goCode(1170);
                break;
            case R.id.iv_packe_code:
                goCode(1200);
                break;
            case R.id.iv_inside_security_code:
                goCode(1190);
                break;
            case R.id.iv_bottle_code:
                goCode(REQUEST_BOTTLE_CODE);
                break;
            // Tapping the date or lot field starts the box lookup instead of opening an editor.
            // Those values only come from the box.
            case R.id.et_specification:
            case R.id.tv_batch_number:
                getInfoByPackageCode();
                break;
            case R.id.btn_commit:
                submit();
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, each with its own toast. The
     * confirm dialog opens only when every check passes.
     */
    private void submit() {
        if (TextUtils.isEmpty(etName.getText().toString())) {
            ToastUtil.TextToast(this, "商品名称不能为空");
            return;
        }

        if (TextUtils.isEmpty(etShopCode.getText().toString())) {
            ToastUtil.TextToast(this, "请输入商品条码");
            return;
        }
        if (TextUtils.isEmpty(etLogisticsCode.getText().toString())) {
            ToastUtil.TextToast(this, "箱码不能为空");
            return;
        }
        if (TextUtils.isEmpty(tvBottleCode.getText().toString())) {
            ToastUtil.TextToast(this, "瓶背标物流码不能为空");
            return;
        }
        String date = etSpecification.getText().toString();
        String batchNum = tvBatchNumber.getText().toString();
        if (TextUtils.isEmpty(date)) {
            ToastUtil.TextToast(this, "生产日期不能为空");
            return;
        }

        if (TextUtils.isEmpty(batchNum)) {
            ToastUtil.TextToast(this, "批次号不能为空");
            return;
        }

        //只做规范验证
        if (TextUtils.isEmpty(etOrganicCode.getText().toString())) {
            ToastUtil.TextToast(this, "请输入瓶码");
            return;
        }
        String organCode = etOrganicCode.getText().toString();
        // The length checks come before each substring, so short input gets the format toast
        // instead of an exception. For example, "TG890" fails the second check because it has
        // fewer than 7 characters.
        if (organCode.length() < 2 || !VerifyUtils.isBoxBegin(organCode.substring(0,2))) {
            ToastUtil.TextToast(this, "格式有误，瓶码以两个大写字母开头");
            return;
        }
        if (organCode.length() < 7 || !VerifyUtils.isFiveNum(organCode.substring(2,7))) {
            ToastUtil.TextToast(this, "格式有误，瓶码以5个数字结尾");
            return;
        }


        if (TextUtils.isEmpty(etInsideSecurityCode.getText().toString())) {
            ToastUtil.TextToast(this, "请输入内部防伪码");
            return;
        }

        // Showing the dialog is as far as submit goes. The request is sent from the dialog's
        // confirm action set up in initDialog.
        submitDialog.show();
        submitDialog.setContent("是否确认该贵重商品溯源信息绑定。");
    }

    /**
     * Each factory puts exactly one extra, and onCreate reads both keys. Which one is non-null
     * decides the path in showInstallView.
     */
    public static Intent of(Context context, CommodityChoiceEntity entity) {
        Intent intent = new Intent(context, ValuableMerchandiseDetailsActivity.class);
        intent.putExtra("CommodityChoiceEntity", entity);
        return intent;
    }

    public static Intent of(Context context, MTRecordInfo info) {
        Intent intent = new Intent(context, ValuableMerchandiseDetailsActivity.class);
        intent.putExtra("MTRecordInfo", info);
        return intent;
    }

    RelativeLayout rlPackeCode;
    EditText etPackeCode;
    /**
     * Every scan opens the same scanner. Only the request code tells onActivityResult which field
     * the result belongs to.
     */
    private void goCode(int requestCode) {
        Intent intent = new Intent(this, ScanLoginActivity.class);
        intent.putExtra("type", 1);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans are ignored, so the fields keep their current values.
        if (resultCode == RESULT_OK) {
            String ret = data.getStringExtra("SCAN_RESULT");

            switch (requestCode) {
                case 1190:
                    // Accepts only links that contain the fixed trace prefix.
                    if (ret.contains("http://vip.trace.example/product_trace")) {
                        // 防伪码为链接的第五段
                        String codeStr[] = ret.split("/");
                        if (codeStr.length < 5) {
                            Toast.makeText(this, "请扫描正确的防伪码！", Toast.LENGTH_LONG).show();
                            break;
                        }
                        String code = codeStr[4];
                        if (code.length() != 14) {
                            Toast.makeText(this, "请扫描正确的防伪码!", Toast.LENGTH_LONG).show();
                        }
                        etInsideSecurityCode.setText(code);
                    } else {
                        Toast.makeText(this, "请扫描正确的防伪码！", Toast.LENGTH_LONG).show();
                    }
                    break;
                case 1200:
                    etPackeCode.setText(ret);
                    break;
                case 1170:
                    if(isNumeric(ret)){
                        etLogisticsCode.setText(ret);
                        // A scanned box code starts the lookup at once, so the date and lot follow
                        // the new box without a tap.
                        getInfoByPackageCode();
                    }else {
                        Toast.makeText(this, "箱码为数字，请重新扫码！", Toast.LENGTH_LONG).show();
                    }
                    break;
                case REQUEST_BOTTLE_CODE:
                    if (!TextUtils.isEmpty(ret)) {
                        tvBottleCode.setText(ret);
                    } else {
                        getToastInfo("瓶背标物流码有误");
                    }
                    break;
            }
        }
    }

    /**
     * Arguments arrive in the order initDialog passes them: logCode holds the bottle code,
     * securityCode holds the lot text, and packageCode holds the box code. This parameter hides
     * the field of the same name.
     */
    private void commitData(String proName, String proCode, String logCode,
                            String securityCode, String insideSecurityCode, String userId, String userName,
                            String shopId, String shopName, String organicCode,
                            String packageCode, String remark) {
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("productName", proName);
        params.put("productCode", proCode);
        params.put("deliveryCode", logCode);
        params.put("securityCode", securityCode);
        params.put("innerSecurityCode", insideSecurityCode);
        params.put("createUser", userId);
        ClientUser user = null;
        user = AppManager.getUserInfo();
        // When the stored user name is empty, the current account's mobile number is sent in its
        // place.
        if (TextUtils.isEmpty(userName) && user != null) {
            //再次验证username
            userName=user.getMobile();
        }
        params.put("userName", userName);
        params.put("type", "2");
        params.put("shopId", shopId);
        params.put("shopName", shopName);
        params.put("organicCode", organicCode);
        params.put("packageCode", packageCode);
        String productDateStr = etSpecification.getText().toString();
        // Removes every hyphen, so a hyphen-separated date is sent as digits only.
        params.put("productionDate", productDateStr.replace("-", ""));
        params.put("batchNo", tvBatchNumber.getText().toString());
        params.put("remark", remark);
        AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-shop-rest/api/shop/preciousProdOperator", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                submitDialog.dismiss();
                hideLoadingDialog();
                String msg = response.optString("msg");
                ToastUtil.TextToast(ValuableMerchandiseDetailsActivity.this, msg);
                // Clears only the fields that change from bottle to bottle. Product, box, date and
                // lot stay filled for the next bottle of the same box.
                etInsideSecurityCode.setText("");
                etOrganicCode.setText("");
                etRemark.setText("");
                tvBottleCode.setText("");
                submitQuantity++;
                // The flag and the result are set together here. setResult must come before any
                // finish(), including the one showInstallView may trigger on the next line.
                preciousProdOperator = true;
                setResult(RESULT_OK);
                showInstallView();

                // A disabled auto button means the test panel's auto mode is on. The counts move
                // one bottle along and fresh codes are generated for the next submission.
                if (!btnAuto.isEnabled()) {
                    alreadyIn++;
                    unIn--;
                    refreshNumber();
                    makeAutoData();
                }
            }

            @Override
            public void onError(String code, String msg) {
                submitDialog.dismiss();
                ToastUtil.TextToast(ValuableMerchandiseDetailsActivity.this, msg);

                // Auto mode generates fresh codes after an error too, so the next attempt does not
                // resend the same bottle code.
                if (!btnAuto.isEnabled()) {
                    makeAutoData();
                }

                hideLoadingDialog();
            }

            // Transport failures only show a toast and hide the loading view. The form keeps its
            // values for a retry.
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ToastUtil.TextToast(ValuableMerchandiseDetailsActivity.this, "网络异常，稍后重试");
                hideLoadingDialog();
            }
        });
    }

    /**
     * Clearing the disposables cancels a pending box lookup. The result is set again if any
     * submission succeeded.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
        if (preciousProdOperator) {
            setResult(RESULT_OK);
        }
    }
}
