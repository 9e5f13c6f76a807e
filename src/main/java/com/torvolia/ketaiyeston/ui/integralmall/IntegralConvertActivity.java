/*
 * Points-exchange screen: it reads the chosen IntegralGoods and the point balance from the intent,
 * then lets the user set a quantity, choose pick-up or mail, and pick a store or address.
 * Submitting takes two steps. subOrder asks the scan presenter to save the order, and
 * getSaveOrderResult then asks the pay presenter for a points payment. getResponseData finishes
 * with RESULT_OK on type "30". The convert button is disabled on submit and re-enabled when
 * validation fails, the save fails or getToastInfo reports an error.
 */
package com.torvolia.ketaiyeston.ui.integralmall;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.receivemoney.Receive_Step1_Presenter;
import com.torvolia.ketaiyeston.activity.receivemoney.Receive_Step1_PresenterImpl;
import com.torvolia.ketaiyeston.activity.receivemoney.ReveiveStep1View;
import com.torvolia.ketaiyeston.activity.scanbarcode.OrderFieldHelper;
import com.torvolia.ketaiyeston.activity.scanbarcode.ScanBarCodeByScannerPresenterImpl;
import com.torvolia.ketaiyeston.activity.scanbarcode.ScanBarCodeByScannerView;
import com.torvolia.ketaiyeston.databinding.ActivityIntegralConvertBinding;
import com.torvolia.ketaiyeston.model.bean.TitleInfo;
import com.torvolia.ketaiyeston.ui.shippingaddressmanage.ShippingAddressManageActivity;
import com.torvolia.ketaiyeston.util.BigDecimalUtils;
import com.torvolia.ketaiyeston.util.Common;
import com.torvolia.ketaiyeston.util.DialogUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnViewClick;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.greendao.dblib.bean.IntegralGoods;
import com.greendao.dblib.bean.PayOrderAddressInfo;
import com.greendao.dblib.bean.PayTypeInfo;
import com.greendao.dblib.bean.ProdOffLineSale;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.ProductTypeInfo;
import com.greendao.dblib.bean.ShopsInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 积分兑换界面
 * */
public class IntegralConvertActivity extends BaseActivity implements ReveiveStep1View, ScanBarCodeByScannerView {
    /**
     * Intent keys for an int point balance and a Serializable IntegralGoods, both read in
     * initData.
     */
    public static final String EXTRA_INTEGRAL_NOW = "integral";
    public static final String EXTRA_GOODS = "goods";
    private Dialog typeDialog;
    private Dialog shopListDialog;

    private IntegralConvertViewModel viewModel;
    private ActivityIntegralConvertBinding binding;
    private IntegralGoods goods;
    private int integral;
    private List<ShopsInfo> shopInfoList;
    private List<String> shopStringList;
    /**
     * Request code that ties the address picker started in onViewClick to onActivityResult.
     */
    private final int GET_ADDRESS = 1546;//获取address

    //商品所属商店的位置索引，-1则为未选
    private int shopListPos = -1;
    /**
     * initData sets this to 1 for goods that only support mail, else 0. choseType may change it,
     * and subOrder branches on it.
     */
    private int typePos = 0; // 0自提，1邮寄
    private ScanBarCodeByScannerPresenterImpl presenter;
    private Receive_Step1_Presenter payPresenter;
    //用于订单号自动加一
    private int orderIdIndex = 0;
    //提交订单时的兑换数量
    private double orderNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_integral_convert);
        binding.setLifecycleOwner(this);
        viewModel = ViewModelProviders.of(this).get(IntegralConvertViewModel.class);
        binding.setViewModel(viewModel);
        binding.setView(this);
        binding.setOnViewClick(new OnViewClick() {
            @Override
            public void onNoDoubleClick(View v) {
                onViewClick(v);
            }
        });
        // initData must run before any click handler because it sets goods, which
        // operateConvertNum, choseType and subOrder dereference.
        initData();
        onServeData();
    }

    private void onServeData() {

        // shopStringList is built in the same order as shopInfoList, so a dialog index selects the
        // matching ShopsInfo in subOrder.
        shopStringList = new ArrayList<>();
        viewModel.getShopInfoList().observe(this, shopsInfos -> {
            shopInfoList = shopsInfos;
            // A null or empty list leaves shopStringList empty, and choseShop then only shows a
            // toast.
            if(shopsInfos==null||shopsInfos.size()==0){
                return;
            }

            for (ShopsInfo info : shopInfoList ){
                shopStringList.add(info.getShopName()+":"+info.getAddress());
            }
        });

        viewModel.getLoading().observe(this, loading -> {
            if(loading==null)return;
            if(loading){
                showLoadingDialog();
            }else {
                hideLoadingDialog();
            }
        });
    }

    private void onViewClick(View v) {
        switch (v.getId()){
            case R.id.iv_add:
                operateConvertNum(1);
                break;
            case R.id.iv_sub:
                operateConvertNum(-1);
                break;
            case R.id.ll_left:
                finish();
                break;
            case R.id.view7:
            case R.id.tv_add_address:
                //跳转到添加地址
                Intent intent = ShippingAddressManageActivity.pickAddress(this);
                startActivityForResult(intent,GET_ADDRESS);
                break;
            case R.id.tv_shop_name:
            case R.id.tv_chose_shop:
                //选择商店
                choseShop();
                break;
            case R.id.tv_chose_type:
                choseType();
                break;
            case R.id.tv_convert:
                //兑换
                binding.tvConvert.setClickable(false);
                subOrder();
                break;
            default:
        }
    }



    private void operateConvertNum(int i) {
        String numStr = binding.tvNum.getText().toString();
        // Parses the quantity label as a double, truncates it and adds the delta of +1 or -1.
        int num = Double.valueOf(numStr).intValue()+i;

        // A result of zero or less leaves the label unchanged, so the quantity never drops below
        // 1. The point cost uses the truncated per-item points: at 50 each with a balance of 120,
        // going to 3 needs 150, which is refused with a toast and leaves 2. Stock is checked last,
        // against the truncated shelf stock.
        if(num <= 0){

        }else if(Double.valueOf(goods.getPointAmt()).intValue()*num>integral){
            ToastUtil.TextToast(this,"积分不足");
        }else if(num>Double.valueOf(goods.getShelvesStock()).intValue()){
            ToastUtil.TextToast(this,"库存不足");
        }else {
            binding.tvNum.setText(""+num);
        }
    }

    //选择商店
    private void choseShop(){
        if(shopStringList==null|| shopStringList.size()==0){
            ToastUtil.TextToast(this,"暂无自提门店");
        }else {
            // The dialog preselects the last choice (shopListPos, which is -1 before any choice).
            // The picked index is stored for subOrder, and the shop label shows the picked text.
            shopListDialog = DialogUtil.getInstance().showStringListDialog(this, "选择门店", shopStringList, shopListPos, selectPos -> {
                shopListDialog.dismiss();
                binding.tvShopName.setText(shopStringList.get(selectPos));
                shopListPos = selectPos;
            });
        }
    }

    //选择领取方式
    private void choseType() {
        // Only goods that support both ways can switch. isSelfGet is posted as choice == 0, and
        // typePos records the choice.
        if(goods.getIsAllSuport()){
           List<String> typeStringList = new ArrayList<>();
            typeStringList.add("自提");
            typeStringList.add("邮寄");
            typeDialog = DialogUtil.getInstance().showStringListDialog(this, "选择领取方式", typeStringList, typePos, selectPos -> {
                typeDialog.dismiss();
                viewModel.getIsSelfGet().postValue(selectPos == 0);
                typePos = selectPos;
            });
        }else {
            ToastUtil.TextToast(this,"仅支持当前类型");
        }
    }



    private void initData(){
        Intent intent = getIntent();
        if(intent==null)return;

        integral = intent.getIntExtra(EXTRA_INTEGRAL_NOW,0);
        goods = (IntegralGoods) intent.getSerializableExtra(EXTRA_GOODS);
        viewModel.getTitleInfo().postValue(new TitleInfo("兑换商品"));
        binding.setGoods(goods);
        binding.setIntegral(""+integral);
        // Goods that only support mail start in mail mode (isSelfGet false here, typePos 1 below).
        // All other goods start as self pick-up.
        viewModel.getIsSelfGet().postValue(!goods.getIsSingleSuportEms());
        // The quantity starts at 1. operateConvertNum and subOrder read the quantity back from
        // this text.
        binding.tvNum.setText("1");
        presenter = new ScanBarCodeByScannerPresenterImpl(this);
        payPresenter = new Receive_Step1_PresenterImpl(this);
        viewModel.getLoading().observe(this, loading -> {
            if(loading==null)return;
            if(loading){
                showLoadingDialog();
            }else {
                hideLoadingDialog();
            }
        });


        boolean isSingleSuportEms = goods.getIsSingleSuportEms();
        if(isSingleSuportEms){
            typePos = 1;
        }else {
            typePos = 0;
        }

        viewModel.loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the address picker is handled. The PayOrderAddressInfo is
        // posted to the ViewModel, where subOrder reads it for mail orders.
        if(requestCode==GET_ADDRESS&&resultCode==RESULT_OK){
            PayOrderAddressInfo addressInfo = (PayOrderAddressInfo) data.getSerializableExtra(Common.EXTRA);
            viewModel.getAddressInfo().postValue(addressInfo);
        }
    }

    private void subOrder() {
        // The ProductInfo uses the goods' retail price for the retail, benefit and unit price, and
        // takes its quantity from the label.
        ProductInfo info = new ProductInfo();
        info.setBarCode(goods.getBarCode());
        info.setShopId(goods.getShopId());
        info.setProdName(goods.getProdName());
        info.setRtlPrice(goods.getRtlPrice());
        info.setBenefitAmt(goods.getRtlPrice());
        info.setPrice(goods.getRtlPrice());
        info.setQuantity(Double.valueOf(binding.tvNum.getText().toString()));

        Double num = Double.valueOf(binding.tvNum.getText().toString());
        orderNum = num;
        Double price = Double.valueOf(goods.getRtlPrice());
        Double score = Double.valueOf(goods.getPointAmt());

        // Totals are products rounded to 4 places. For example, quantity 2 at price 10.5 and 50
        // points gives 21.0 and 100.0.
        Double totalAmount = BigDecimalUtils.mul(num.doubleValue(), price.doubleValue(), 4);
        Double totalScore = BigDecimalUtils.mul(num.doubleValue(), score.doubleValue(), 4);

        List<ProductInfo> proList = new ArrayList<>();
        proList.add(info);
        //用于构造并生成订单
        String name = "";
        String mobile = "";
        String address = "";
        String shopId = "";
        PayOrderAddressInfo addressInfo = viewModel.getAddressInfo().getValue();
        // For self pick-up, the shop label must hold a choice other than the placeholder, and
        // shopId then comes from shopInfoList at shopListPos. For mail, a picked address is
        // required, and its name, mobile and address go into the order. Each failure re-enables
        // the button and returns without saving.
        if(typePos ==0){//自提
            address = binding.tvShopName.getText().toString();
            if(TextUtils.isEmpty(address)|| "请选择自提门店".equals(address)){
                ToastUtil.TextToast(this,"未选择自提门店");
                binding.tvConvert.setClickable(true);
                return;
            }

            shopId = shopInfoList.get(shopListPos).getShopId();
        }else {
            if(addressInfo==null){
                ToastUtil.TextToast(this,"未选择邮寄地址");
                binding.tvConvert.setClickable(true);
                return;
            }
            name = addressInfo.getUserName();
            mobile = addressInfo.getMobile();
            address = addressInfo.getAddress();

        }
        OrderFieldHelper mOrderFieldHelper = new OrderFieldHelper();
        mOrderFieldHelper.setCustomerAddress(address);
        mOrderFieldHelper.setCustomerMobile(mobile);
        mOrderFieldHelper.setCustomerName(name);
        mOrderFieldHelper.setBmMerId(shopId);

        // The order carries the total points as text and the fixed type "9". totalAmount is passed
        // for both amount arguments, and the result comes back in getSaveOrderResult.
        mOrderFieldHelper.setScore(""+totalScore);
        mOrderFieldHelper.setType("9");

        presenter.requestSaveProdOrder(proList,goods.getShopId(),totalAmount,totalAmount,mOrderFieldHelper);

    }

    /**
     *   保存订单的结果回调
     * */
    @Override
    public void getSaveOrderResult(ProdOffLineSale prodOffLineSale, String message, boolean flag) {
        if(!flag){
            binding.tvConvert.setClickable(true);
            ToastUtil.TextToast(this,"生成订单失败，请稍后重试");
            return;
        }


        Double num = orderNum;
        Double score = Double.valueOf(goods.getPointAmt());
        // Total points are recomputed from the count that subOrder saved the order with.
        Double totalScoredouble = Double.valueOf( BigDecimalUtils.mul(num.doubleValue(), score.doubleValue(),4));

        // The point total is divided by 100 to 3 places to form the payment amount, so 100 points
        // becomes 1.0.
        Double money = BigDecimalUtils.div(totalScoredouble.doubleValue(), 100.0, 3);
        //发起一次积分支付
        //条码是订单号+3位序号
        String orderNo = prodOffLineSale.getOrderId()+setSerialNumber(++orderIdIndex);
        payPresenter.requestPayType("30",orderNo,prodOffLineSale.getOrderId(),""+money);

    }

    /**
     * 监听积分兑换
     * */
    @Override
    public void getResponseData(String transType, String typeId, String orderId) {
        // Only pay type "30" ends the screen with RESULT_OK. An empty or other type is ignored.
        if(TextUtils.isEmpty(typeId)){
            return;
        }else if("30".equals(typeId)){
            ToastUtil.TextToast(this,"积分兑换成功");
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * The remaining view callbacks have no body. This screen only uses the save-order and pay
     * responses plus getToastInfo.
     */
    @Override
    public void getProdInfoList(List<ProductInfo> productInfoList, List<ProductTypeInfo> infoList) {

    }

    @Override
    public void getReceiveType(List<PayTypeInfo> f6PayTypeList) {

    }

    @Override
    public void onScanSuccess(ProductInfo generateData) {

    }

    @Override
    public void sendBarCodeToHandler(String barCode) {

    }

    @Override
    public void getProdSaveInSrockResult() {

    }

    @Override
    public void getProdTotalPrice(int pos, int itemType, double totalPrice, Map<String, String> map) {

    }

    @Override
    public void getResponse(String resType, String message) {


    }

    @Override
    public void getToastInfo(String msg) {
        // Whatever message arrives, a generic failure toast is shown and the button is unlocked
        // for another try.
        binding.tvConvert.setClickable(true);
        ToastUtil.TextToast(this,"兑换失败");
    }

    /**
     * Zero-pads the number to three digits, so 7 becomes 007 and 42 becomes 042. Values of 100 or
     * more are returned as they are.
     */
    private String setSerialNumber(int number) {
        String serial = number+"";
        if(serial.length() == 1){
            return "00"+serial;
        }else if(serial.length() == 2){
            return "0"+serial;
        }else {
            return serial;
        }
    }
}
