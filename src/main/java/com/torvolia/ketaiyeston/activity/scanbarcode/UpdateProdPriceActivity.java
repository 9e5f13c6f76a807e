/*
 * Lets the user set the quantity and unit price of a scanned product on an on-screen keypad, and
 * returns the products entered. onCreate hands the intent's ProductInfo or barcode to initData,
 * which fills the views and resets currentPrice and currentNumber. Each keypad press edits
 * whichever value currentFoucs selects and mirrors it into every display. Scanner callbacks either
 * add one to the quantity of the same barcode, or store the current product with addProdInfoList
 * and load the next one. Back (with price focus) and confirm check the price cap, and confirm also
 * checks stock, before appending the current product and returning productInfoList under
 * "prodmanage_data".
 */
package com.torvolia.ketaiyeston.activity.scanbarcode;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.adapter.KeyBoardAdapter;
import com.torvolia.ketaiyeston.model.AccountManager;
import com.torvolia.ketaiyeston.util.DialogUtil;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.ScreenUtils;
import com.torvolia.ketaiyeston.util.StringUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.baselibrary.common.imageloader.ImageLoaderUtil;
import com.baselibrary.common.imageloader.ImageOptions;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.logic.ProductInfoDaoInstance;
import com.greendao.dblib.utils.ProductInfoUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:更新商品数量和价格
 */
public class UpdateProdPriceActivity extends BaseActivity implements View.OnClickListener, ScanBarCodeByScannerView {

    @Bind(R.id.updateprice_rl_keyboard)
    RelativeLayout updatepriceRlKeyboard;
    @Bind(R.id.updateprice_tv_textprice)
    TextView updatepriceTvTextprice;
    @Bind(R.id.updateprice_tv_price)
    TextView updatepriceTvPrice;
    @Bind(R.id.updateprice_tv_textnumber)
    TextView updatepriceTvTextnumber;
    @Bind(R.id.updateprice_tv_number)
    TextView updatepriceTvNumber;
    @Bind(R.id.byscanner_ll_itembg)
    LinearLayout byscannerLlItembg;
    @Bind(R.id.updateprice_ll_tv_name)
    TextView updatepriceLlTvName;
    @Bind(R.id.updateprice_ll_tv_number)
    TextView updatepriceLlTvNumber;
    @Bind(R.id.updateprice_ll_tv_price)
    TextView updatepriceLlTvPrice;
    @Bind(R.id.keybord_gv_gvitem)
    GridView keybordTvGvitem;
    @Bind(R.id.keybord_tv_reset)
    TextView keybordTvReset;
    @Bind(R.id.byscanner_tv_prodname)
    TextView byscannerTvProdname;
    @Bind(R.id.byscanner_tv_prodprice)
    TextView byscannerTvProdprice;
    @Bind(R.id.byscanner_iv_prodinfo)
    ImageView byscannerIvProdinfo;
    @Bind(R.id.keybord_tv_certain)
    TextView keybordTvCertain;
    @Bind(R.id.keybord_tv_back)
    TextView keybordTvBack;

    /**
     * Adapter for the eleven keypad keys. initData creates a new one each time it runs, including
     * on reset.
     */
    KeyBoardAdapter keyBoardAdapter;
    /**
     * Values that initData loaded for the current product; currentPrice and currentNumber start
     * from them.
     */
    private String firstPrice = "";
    private String firstNumber = "";
    /**
     * Price and quantity as typed strings. The keypad edits them, every display is rewritten from
     * them, and addProdInfoList stores them on the product.
     */
    private String currentPrice = "";
    private String currentNumber = "1";
    private boolean currentFoucs = true;//当前焦点，true：焦点在数量上，false：在价格上
    /**
     * Barcode from the intent's "data" extra, kept so that reset can call initData with the same
     * arguments as onCreate.
     */
    private String pBarCode;
    /**
     * 是否是切换商品或焦点后的首次输入：默认true
     */
    private boolean isChangeProd = true;
    /**
     * Barcode of the product being edited. The scanner callbacks compare incoming barcodes with it
     * to choose between adding one and switching product.
     */
    private String prodBarCode = "";
    /**
     * Product from the intent's "prodmanage_data" extra, or null; it is reused on reset.
     */
    private ProductInfo pInfo;
    private ShopsInfo shopsInfo;
    /**
     * Product being edited. initData sets it, and addProdInfoList replaces it with the rebuilt
     * copy it appends.
     */
    private ProductInfo productInfo;
    /**
     * Every product stored so far, in the order stored; the whole list is returned as the activity
     * result.
     */
    private List<ProductInfo>productInfoList=new ArrayList<>();
    private SpannableStringBuilder spanBuilder;
    /**
     * Views must be bound before initView and initData touch them. initView runs first, so the
     * keypad listener and the shop-based price lock exist before initData fills the fields. When
     * the extras bundle is absent, pInfo stays null and initData treats pBarCode as a custom
     * barcode.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_updateprodprice);
        ButterKnife.bind(this);
        initView();

        Bundle itemBundle = getIntent().getExtras();
        pInfo = null;
        if (itemBundle!=null) {
            pInfo= (ProductInfo) itemBundle.getSerializable("prodmanage_data");
        }
         pBarCode=getIntent().getStringExtra("data");
        initData(pInfo,pBarCode);
    }


    private void initView() {
        setToolBarTitle("出货收款");
        shopsInfo=AccountManager.getInstance().getLocalUserShopInfo();
        // With no shop info, or a shop for which isZhiYing is true, the price field is disabled,
        // so tapping it does not move focus to price. For these shops, confirm also skips the
        // switch to price.
        if (shopsInfo==null ||shopsInfo.isZhiYing()){
            updatepriceTvPrice.setEnabled(false);
            updatepriceTvPrice.setClickable(false);
        }
        updatepriceTvPrice.setOnClickListener(this);
        keybordTvReset.setOnClickListener(this);
        updatepriceTvNumber.setOnClickListener(this);
        keybordTvBack.setOnClickListener(this);
        keybordTvCertain.setOnClickListener(this);
        // Keypad positions follow the list built in initData: 0–8 are digits 1–9, 9 is the point
        // and 10 is zero. Every press except the point on quantity ends by rewriting the price,
        // quantity and total displays from currentPrice and currentNumber.
        keybordTvGvitem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //切换商品或焦点后的首次输入，先清空当前值
                if (isChangeProd && !(currentFoucs && position == 9)) {
                    // The point key on quantity is excluded, so it neither clears the quantity nor
                    // uses up the first-input flag. Example: with quantity "1", pressing 5 first
                    // clears it to "", and the digit then makes it "5".
                    if (currentFoucs){//数量
                      currentNumber="";
                    }else {//价格
                       currentPrice="";
                    }
                    isChangeProd = false;
                }
                //数字1-9，直接拼接到输入框上
                if (position >= 0 && position <= 8) {
                    //焦点在价格上
                    if (!currentFoucs) {
                        // A lone "0" is replaced rather than extended, so pressing 7 on "0" gives
                        // "7", not "07".
                        if ("0".equals(currentPrice)) {
                            currentPrice = "";
                        }
                        // formateRate limits the integer part and keeps two decimals. Example:
                        // "12.34" plus 5 gives "12.345", which returns as "12.34".
                        currentPrice = formateRate(currentPrice + (position + 1));
                    } else {//焦点在数量上
                        if ("0".equals(currentNumber)) {
                            currentNumber = "";
                        }
                        currentNumber = formateRate(currentNumber + (position + 1));
                    }
                } else if (position == 9) {// 左下角小数点
                    //价格不能是小数，除非之前是有数值

                    if (currentFoucs) {//焦点在数量上，直接返回，不做任何操作
                        // Returning here also skips the display refresh, which changes nothing
                        // because no value changed.
                        return;
                    } else {
                        if (currentPrice.length() < 1) {//第一位录入价格时就是小数点，那么整数位不能为空，默认为0
                            currentPrice = "0.";
                        } else {//已经有数值，则可做小数录入
                            // Example: "" becomes "0.", "12" becomes "12.", and "12.5" stays as is
                            // because it already holds a point.
                            if (currentPrice.indexOf(".") == -1) {//已经包含小数点，则不执行
                                currentPrice += ".";
                            }
                        }
                    }
                } else if (position == 10) {// 0(不能以0开头)
                    //焦点在价格上
                    if (!currentFoucs) {
                        // An empty value, or one starting with "0" and holding no point, becomes
                        // "0". Appending 0 is only allowed after a non-zero leading digit or a
                        // point, so no integer part gets a leading zero.
                        if (currentPrice.length() > 0 &&
                                (!(currentPrice.substring(0, 1).equals("0")) || currentPrice.indexOf(".") != -1)) {
                            if ("0".equals(currentPrice)) {
                                currentPrice = "";
                            }
                            // Example: "12" gives "120" and "0.5" gives "0.50", while "" or "0"
                            // both end as "0".
                            currentPrice = formateRate(currentPrice + "0");
                        } else {
                            //没有整数位，开头就滴按0键
                            currentPrice = "0";
                        }
                    } else {//焦点在数量上
                        // Quantity never gets a point, so an empty value or one starting with 0
                        // just becomes "0". Pressing zero on "3" gives "30".
                        if (currentNumber.length() > 0 && !(currentNumber.substring(0, 1).equals("0"))) {
                            if ("0".equals(currentNumber)) {
                                currentNumber = "";
                            }
                            currentNumber = formateRate(currentNumber + "0");
                        } else {
                            //没有整数位，开头就滴按0键
                            currentNumber = "0";
                        }
                    }
                }

                //限制数量和价格的长度
                if (currentNumber.indexOf(".") == -1 && currentNumber.length() > 4) {//数量没有小数点且超过4位
                    // Example: "1234" then 5 gives "12345" from formateRate, which is cut here to
                    // "1234". Because of the else, the price cut below runs only when the quantity
                    // was not cut on this press.
                    currentNumber = currentNumber.substring(0, 4);
                } else if (currentPrice.indexOf(".") != -1 && currentPrice.length() > 6) {//价格有小数点且超过6位
                    // Example: "1234.5" then 6 gives "1234.56", which is cut here to "1234.5".
                    currentPrice = currentPrice.substring(0, 6);
                }

                // The span sets only the first character, the ￥ sign, to text size 24 in pixels,
                // and leaves the digits in the view's own style. initData builds the same span.
                spanBuilder = new SpannableStringBuilder("￥" + currentPrice);
                spanBuilder.setSpan(new TextAppearanceSpan(null,
                        0, 24, null, null), 0, 1,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                //同步更新价格和数量
                updatepriceTvPrice.setText(spanBuilder);
                updatepriceTvNumber.setText("" + currentNumber);
                //收银，同步更新摄像后的价格和数量
                try {
                    //更新出收银界面的数量
                    updatepriceLlTvNumber.setText("" + currentNumber);
                    //更新摄像后的收银界面价格
                    byscannerTvProdprice.setText("￥" + currentPrice + "  x  " + currentNumber);
                    //更新摄像后的总收
                    double amount = Double.parseDouble(currentPrice) * Double.parseDouble(currentNumber);
                    // If either string fails to parse, the exception is caught and printed. The
                    // quantity and price texts above are already set by then, and the total keeps
                    // its previous text. Example: price "2.5" and quantity "4" show the total from
                    // numberFormat(10.0).
                    updatepriceLlTvPrice.setText("￥" + StringUtils.numberFormat(amount));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * Every key code is logged. Hardware Enter and digit keys 0–9 are consumed by returning true,
     * so no focused view receives them, and all other keys are dispatched normally. Values can
     * therefore only be entered through the on-screen keypad.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        LogUtil.error("dispatchKeyEvent",event.getKeyCode()+"");
        //过滤回车键和数字键
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            return true;
        }else if (event.getKeyCode()>= KeyEvent.KEYCODE_0&&event.getKeyCode()<=KeyEvent.KEYCODE_9){
            return true;
        }

        return super.dispatchKeyEvent(event);
    }

    //初始化商品各项数据
    private void initData(ProductInfo p, String b) {
        //商品信息对象
        productInfo =p;
        //如果是扫码
        if (productInfo!=null){
            // initData resets the screen to one product. A known product shows its image, name,
            // integer quantity and retail price. A null product becomes a blank ProductInfo that
            // carries only the barcode, with price 0 and quantity 1. The keypad adapter is rebuilt
            // on every call.
            prodBarCode=productInfo.getBarCode();
            //加载商品图片
            ImageOptions options = ImageOptions.create()
                    .picPath(HttpConstants.APP_URL + productInfo.getImageUrl())
                    .errorImage(R.mipmap.no_pic);
            // The image path is HttpConstants.APP_URL followed by the product's image URL, and
            // no_pic is shown if loading fails.
            ImageLoaderUtil.load(byscannerIvProdinfo, options);

            firstNumber = productInfo.getIntProdNumber() + "";
            firstPrice = productInfo.getRtlPrice();
            currentPrice = firstPrice;
            currentNumber = firstNumber;
            //更新收款界面价格
            spanBuilder = new SpannableStringBuilder("￥" + firstPrice);
            spanBuilder.setSpan(new TextAppearanceSpan(null,
                            0, 24, null, null), 0, 1,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            updatepriceTvPrice.setText(spanBuilder);
            updatepriceTvNumber.setText(firstNumber);
          //更新出收银界面的数量
            updatepriceLlTvNumber.setText(firstNumber);
            //扫码后展示的收银界面
            byscannerTvProdprice.setText("￥" + firstPrice + "  x  " + firstNumber);
            byscannerTvProdname.setText(productInfo.getProdName()+"");
            //收银界面
            updatepriceLlTvName.setText(productInfo.getProdName()+"");
            double amount = Double.parseDouble(currentPrice) * Double.parseDouble(currentNumber);
            updatepriceLlTvPrice.setText("￥" + StringUtils.numberFormat(amount));



        }else {//自定义条码
            // The parameter b is read only on this path.
            prodBarCode=b;
            productInfo=new ProductInfo();
            productInfo.setBarCode(prodBarCode);
            byscannerIvProdinfo.setImageResource(R.mipmap.no_pic);
            firstNumber = "" + 1;
            firstPrice = "" + 0;
            currentPrice = firstPrice;
            currentNumber = firstNumber;
             //更新收款界面价格
            spanBuilder = new SpannableStringBuilder("￥" + 0);
            spanBuilder.setSpan(new TextAppearanceSpan(null,
                            0, 24, null, null), 0, 1,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            updatepriceTvPrice.setText(spanBuilder);
         //数量默认为1
            updatepriceLlTvNumber.setText(1+"");
            updatepriceTvNumber.setText(1+"");
             byscannerTvProdname.setText("未知商品");
          //收银界面
            updatepriceLlTvName.setText("未知商品");
            // Here the total is written directly as "￥0", whereas keypad edits format it through
            // numberFormat.
            updatepriceLlTvPrice.setText("￥"+0);

        }
        // Eleven keys in grid order: 1–9, then ".", then "0". Grid position p below 9 maps to
        // digit p+1, the point is at 9 and zero is at 10, which matches the checks in the keypad
        // listener.
        ArrayList<Map<String, String>> list = new ArrayList<>();
        //键盘按键：1-9、小数点、0
        for (int i = 1; i < 12; i++) {
            Map<String, String> map = new HashMap<String, String>();
            if (i < 10) {
                map.put("name", String.valueOf(i));
            } else if (i == 10) {
                map.put("name", ".");
            } else if (i == 11) {
                map.put("name", "0");
            }
            list.add(map);

        }
        keyBoardAdapter = new KeyBoardAdapter(this, list);
        keybordTvGvitem.setAdapter(keyBoardAdapter);
        //布局完成后调整GridView的纵向间距
        ViewTreeObserver vto = keybordTvGvitem.getViewTreeObserver();
        // The GridView height is known only after layout, so the spacing is set from a global
        // layout callback.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // The listener removes itself first, so the spacing is computed only once. Example: a
            // 1000 px grid with 68 dp rows of 200 px gives (1000 - 800) / 3, about 66 px between
            // the four rows.
            @Override
            public void onGlobalLayout() {
                //只计算一次
                keybordTvGvitem.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                //计算GridView的纵向间距:(GridView高度-4行item高度)/3
                //68：每行item的高度
                float mCheckHeight = (keybordTvGvitem.getHeight() - ScreenUtils.dip2px(UpdateProdPriceActivity.this, 68) * 4) / 3;
                //设置纵向间距
                keybordTvGvitem.setVerticalSpacing((int) mCheckHeight);

            }
        });
    }

    /**
     * Unbinding after super nulls every bound view field.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.updateprice_tv_price:
                currentFoucs = false;
                changeFoucs(currentFoucs);
                break;
            // Reset calls initData with the intent's original product and barcode. After a scan
            // has switched product, it therefore restores the first product, not the scanned one.
            // Products already stored in productInfoList stay there, and focus is left as it was.
            case R.id.keybord_tv_reset:
                //恢复默认值:未切换开始，直接调用一次初始化数据方法;切换过商品，必须再次传值
                initData(pInfo,pBarCode);
                // The next key press then replaces the restored value instead of appending to it.
                isChangeProd = true;
                break;

            case R.id.updateprice_tv_number:
                currentFoucs = true;
                changeFoucs(currentFoucs);
                break;
            case R.id.keybord_tv_back:
                if (!currentFoucs) {//焦点在价格上，保存当前商品后返回
                    Intent intent=new Intent();
                    // Checked against the entered price before the product is stored, so a
                    // refused press adds nothing to the list.
                    if (!ProductInfoUtils.isCgtRtlPriceOk(currentPrice,productInfo.getBarCode(),productInfo.isCgt())){
                        // The message shows the cap from getMaxPrice for this barcode and cgt
                        // flag, and the screen stays open for another try.
                        ToastUtil.TextToast(mActivity,"烟品单价超过指定金额:"+ProductInfoUtils.getMaxPrice(productInfo.getBarCode(),productInfo.isCgt()));
                        return;
                    }
                    // Stores the current product, with the edited price and quantity, after any
                    // products stored by earlier scans.
                    addProdInfoList();
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("prodmanage_data", (Serializable) productInfoList);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK,intent);
                    finish();
                    return;
                }
                // With quantity focus, back finishes without setResult, so the caller gets the
                // default cancelled result and none of the stored products.
                finish();
                break;
            case R.id.keybord_tv_certain:
                // For a shop with info that is not isZhiYing, the first confirm from quantity only
                // moves focus to price. A second confirm, or any confirm from price, goes on to
                // the checks below. Shops without info, or with isZhiYing, go straight to the
                // checks.
                if (currentFoucs && shopsInfo != null && !shopsInfo.isZhiYing()) {
                    //当焦点在数量上时，点击确定切换至单价改价
                    currentFoucs = false;
                    changeFoucs(currentFoucs);

                    return;
                }
                // The cap is checked against the entered price before productInfo is rebuilt from
                // the current input.
                if (!ProductInfoUtils.isCgtRtlPriceOk(currentPrice,productInfo.getBarCode(),productInfo.isCgt())){
                    ToastUtil.TextToast(mActivity,"烟品单价超过指定金额:"+ProductInfoUtils.getMaxPrice(productInfo.getBarCode(),productInfo.isCgt()));
                    return;
                }
                //如果不允许负库存销售
                if (!AccountManager.getInstance().isNegativeStockSale()){
                    // Stock is looked up by barcode in the local product table, not taken from
                    // productInfo. A barcode missing from that table gives null and fails this
                    // check.
                    ProductInfo prod = ProductInfoDaoInstance.getInstance().getProdInfoByBarCode(productInfo.getBarCode());
                    // Example: with stock 3, quantity "4" shows the dialog and keeps the screen
                    // open, while quantity "3" passes.
                    if (prod==null ||prod.getStock()<Double.parseDouble(currentNumber)){//当前输入的订购数超过库存量了
                        DialogUtil.getInstance().showMessageDialog(this, "您关闭了负库存销售功能，当前剩余库存不足", "", "确定", result -> {});
                        return;
                    }
                }
                // This follows the same result path as back with price focus.
                Intent intent=new Intent();
                addProdInfoList();
                Bundle bundle=new Bundle();
                bundle.putSerializable("prodmanage_data", (Serializable) productInfoList);
                intent.putExtras(bundle);
                setResult(RESULT_OK,intent);
                finish();
                break;
        }

    }

    //数量和价格的标签切换
    private void changeFoucs(boolean isNumber) {
        //如果是数量
        if (isNumber) {
            // The selected field gets produpdateprice_textcolor text on the shape_org_soildbg
            // background, and the other field gets white text on shape_white_soildbg.
            updatepriceTvTextnumber.setTextColor(getResources().getColor(R.color.produpdateprice_textcolor));
            updatepriceTvNumber.setTextColor(getResources().getColor(R.color.produpdateprice_textcolor));
            updatepriceTvNumber.setBackgroundResource(R.drawable.shape_org_soildbg);
            //改变价格布局
            updatepriceTvTextprice.setTextColor(Color.WHITE);
            updatepriceTvPrice.setTextColor(Color.WHITE);
            updatepriceTvPrice.setBackgroundResource(R.drawable.shape_white_soildbg);
        } else {//如果是价格
            //改变价格布局
            updatepriceTvTextprice.setTextColor(getResources().getColor(R.color.produpdateprice_textcolor));
            updatepriceTvPrice.setTextColor(getResources().getColor(R.color.produpdateprice_textcolor));
            updatepriceTvPrice.setBackgroundResource(R.drawable.shape_org_soildbg);
            //改变数量布局
            updatepriceTvTextnumber.setTextColor(Color.WHITE);
            updatepriceTvNumber.setTextColor(Color.WHITE);
            updatepriceTvNumber.setBackgroundResource(R.drawable.shape_white_soildbg);
        }
        // Any focus change arms first-input replacement, so the first key after switching replaces
        // the newly focused value.
        isChangeProd = true;
    }


    /*
   格式化输入：整数位最多5位，小数位最多2位
    */
    public String formateRate(String s) {
        // With a point, the integer part is cut to 5 characters and the fraction to 2; for
        // example, "123456.789" gives "12345.78". A string ending in the point would split into a
        // single element, but the keypad calls this only after appending a digit.
        if (s.indexOf(".") != -1) {
            String[] ss = s.split("\\.");
            if (ss[0].length() > 5) {
                ss[0] = ss[0].substring(0, 5);
            }
            if (ss[1].length() > 2) {
                ss[1] = ss[1].substring(0, 2);
            }
            return ss[0] + "." + ss[1];
        } else {
            // Without a point, strings over 4 characters are cut to their first 5; for example,
            // "123456" gives "12345". Shorter strings are returned unchanged.
            if (s.length() > 4) {
                return s.substring(0, 5);
            } else {
                return s;
            }

        }
    }

    /**
     * Scanner callback with a bare barcode. The same barcode adds one to the quantity. Any other
     * barcode stores the current product and starts the new one as a custom product at price 0 and
     * quantity 1.
     */
    @Override
    public void getResponse(String barCode, String message) {
        //判断是否为同一商品
        if (barCode.equals(prodBarCode)) {
            //同一商品，数量加1
            double numberStr = Double.parseDouble(currentNumber) + 1;
            // The check keeps the quantity at 999 at most: "998" becomes "999", while "999" stays
            // as is because 1000 fails the check.
            if (numberStr <= 999) {
                // Stored as a whole number, so after a rescan the quantity holds no point.
                currentNumber = (int) numberStr + "";
            }
        } else {
            //存储上一个商品
            addProdInfoList();
            // initData with a null product builds a blank ProductInfo for this barcode, so no name
            // or image is looked up.
            initData(null,barCode);
        }
        updatepriceTvNumber.setText("" + currentNumber);
        //更新出收银界面的数量
        updatepriceLlTvNumber.setText("" + currentNumber);
        try {
            byscannerTvProdprice.setText("￥" + currentPrice + "  x  " + currentNumber);
            //更新摄像后的总收
            double amount = Double.parseDouble(currentPrice) * Double.parseDouble(currentNumber);
            // Unlike keypad edits, the total here is plain double text without numberFormat. A
            // parse failure is caught, and nothing is printed.
            updatepriceLlTvPrice.setText("￥" + amount);
        } catch (Exception e) {
        }

    }

    /**
     * Scanner callback with a full product. If its barcode matches the current one, one is added
     * to the quantity as in getResponse. Otherwise the current product is stored and the scanned
     * one is loaded.
     */
    @Override
    public void onScanSuccess(ProductInfo product) {
        //判断是否为同一商品
        if (product.getBarCode().equals(prodBarCode)) {
            //同一商品，数量加1
            double numberStr = Double.parseDouble(currentNumber) + 1;
            if (numberStr <= 999) {
                currentNumber = (int) numberStr + "";
            }
        } else {
            //存储上一个商品
            addProdInfoList();
            // Sets the scanned object's quantity to 1.0 before initData reads getIntProdNumber
            // from it.
            product.setProdNumber(1.0);
            initData(product,"");
        }
        updatepriceTvNumber.setText("" + currentNumber);
        //更新出收银界面的数量
         updatepriceLlTvNumber.setText("" + currentNumber);
        try {
            byscannerTvProdprice.setText("￥" + currentPrice + "  x  " + currentNumber);
            //更新摄像后的总收
            double amount = Double.parseDouble(currentPrice) * Double.parseDouble(currentNumber);
            updatepriceLlTvPrice.setText("￥" + amount);
        } catch (Exception e) {
        }
    }

    /**
     * 把当前商品添加到收银界面商品列表中去
     */
    private void addProdInfoList() {
        // Builds a fresh ProductInfo from the current one, taking the barcode from prodBarCode,
        // the price from currentPrice (passed in two positions) and a timestamp of now. The
        // quantity is currentNumber, unless it is empty or "0", in which case 1 is stored.
        // Example: quantity "" stores 1.0, and "3" stores 3.0.
        productInfo = new ProductInfo(prodBarCode, productInfo.getSpec() + "", productInfo.getCstPrice(), productInfo.getProdName(), productInfo.getAddress() + "",
                productInfo.getImageUrl() + "", productInfo.getMfrName() + "",
                productInfo.getSeqId(), productInfo.getProductName(), currentPrice, Double.valueOf(Double.parseDouble(!TextUtils.isEmpty(currentNumber) && !"0".equals(currentNumber) ? currentNumber : "1")), Double.valueOf(productInfo.getStocke()),
                Double.valueOf(productInfo.getSales()), "0", currentPrice, productInfo.getShopId(), System.currentTimeMillis() + "",
                productInfo.getWarningStock(), productInfo.getProdTypeId(),
                productInfo.getProductCode(), productInfo.getScale(), productInfo.getHelpCode(), "0", null,"","","","","","","");
        // The copy also becomes productInfo. Each call appends a new entry, even if the barcode is
        // already in the list.
        productInfoList.add(productInfo);

     }
}
