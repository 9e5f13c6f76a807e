/*
 * Backs the stocktake screen with LiveData for product types, the full product list, the current
 * stocktake sheet, a filtered display list with its totals, a loading flag and toast messages.
 * loadData starts the type and product requests side by side, and the product list is also written
 * to the local database. getTakeId either resets the sheet already held for the same type or asks
 * the server for a new one, and getTakeList then fills that sheet with items. Every request that
 * shows progress passes through Singles.status with the same loading flag.
 */
package com.torvolia.ketaiyeston.ui.makestock;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torvolia.ketaiyeston.model.ShopRepository;
import com.torvolia.ketaiyeston.model.adapter.SimpleHttpException;
import com.torvolia.ketaiyeston.model.bean.vo.ProductInfoVo;
import com.torvolia.ketaiyeston.model.bean.vo.ProductTakeInfo;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.ShopService;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.livedata.DMutableLiveData;
import com.torvolia.ketaiyeston.util.rx.Singles;
import com.google.common.collect.ImmutableBiMap;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.logic.ProductInfoDaoInstance;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 盘库单、商品信息
 */
public class MakeStockViewModel extends ViewModel {

    /**
     * Shared by getProductList, getTakeId and getTakeList through Singles.status; it starts as
     * false.
     */
    private DMutableLiveData<Boolean> loading = new DMutableLiveData<>(false);
    /**
     * Carries either a server error message or a fixed generic failure text for the view to show.
     */
    private MutableLiveData<String> toast = new MutableLiveData<>();


    /**
     * getTakeId replaces or resets this sheet, and getTakeList fills in its items.
     */
    private MutableLiveData<ProductTakeInfo> takeInfo = new MutableLiveData<>();
    private MutableLiveData<ImmutableBiMap<String, String>> productTypes = new MutableLiveData<>();
    private MutableLiveData<List<ProductInfoVo>> productInfos = new MutableLiveData<>();
    /**
     * 要显示的商品列表
     */
    private MutableLiveData<List<ProductInfoVo>> showedProductList = new MutableLiveData<>();

    /**
     * Holds the list exactly as given; unlike showedProductList, nothing is filtered or totalled.
     */
    private MutableLiveData<List<ProductInfoVo>> tempProductList = new MutableLiveData<>();

    /**
     * Both totals are strings, set only by setShowedProductList.
     */
    private MutableLiveData<String> totalStock = new MutableLiveData<>();
    private MutableLiveData<String> totalMakeStock = new MutableLiveData<>();

    /**
     * The two requests are independent, so productTypes and productInfos can arrive in either
     * order.
     */
    public void loadData() {
        getProductTypeList();
        getProductList();
    }

    private void getProductTypeList() {
        // On error productTypes keeps its previous value and only the toast is set.
        ShopRepository.getInstance().getProductTypeMap().subscribe(productTypes::setValue, e -> toast.setValue("网络异常"));
    }

    private void getProductList() {
        // An empty result is dropped by the filter, so nothing is saved and productInfos is not
        // updated.
        ShopRepository.getInstance().getAllProductData()
                .compose(Singles.status(loading))
                .filter(prods -> !prods.isEmpty())
                .doOnSuccess(dataBeans -> {//保存到GreenDao
                    // The Gson round trip builds new ProductInfoVo objects, so productInfos never
                    // shares instances with the beans written to the database.
                    String preJson = AppManager.getGson().toJson(dataBeans);
                    List<ProductInfoVo> datas = AppManager.getGson().fromJson(preJson, new TypeToken<List<ProductInfoVo>>() {
                    }.getType());
                    ProductInfoDaoInstance.getInstance().insertProdList(dataBeans);
                    productInfos.setValue(datas);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .ignoreElement()
                .subscribe(() -> {
                }, LogUtil::i);
    }

    /**
     * When a sheet exists and type equals its type, the sheet is re-emitted with no items and
     * loadData false, and no request is made; type must not be null in that case. Otherwise a new
     * sheet is requested.
     */
    void getTakeId(String type) {
        ProductTakeInfo productTakeInfo = takeInfo.getValue();
        if (productTakeInfo != null) {//已经有数据了
            String oldType = productTakeInfo.getType();
            if (type.equals(oldType)) {
                productTakeInfo.setDatas(null);
                productTakeInfo.setLoadData(false);
                takeInfo.setValue(productTakeInfo);
                return;
            }
        }
        ShopService.getTakeIdTypeId(type)
                .compose(Singles.status(loading))
                .subscribe(id -> {
                    // A null sheet counts as a failure and leaves takeInfo unchanged.
                    if (id == null) {
                        toast.setValue("生成盘库单失败");
                        return;
                    }
                    takeInfo.setValue(id);
                }, e -> {
                    // Server errors show their own message; any other error shows the generic
                    // text.
                    if (e instanceof SimpleHttpException) {
                        toast.setValue(e.getMessage());
                    } else {
                        toast.setValue("网络异常");
                    }
                });
    }

    /**
     * Reuses the current sheet, or a new empty one if none exists, so the sheet chosen by
     * getTakeId keeps its fields and only gains items with loadData set to true.
     */
    void getTakeList(String id) {
        ShopService.geProductInfoByTakeId(id)
                .compose(Singles.status(loading))
                .subscribe(datas -> {
                    ProductTakeInfo productTakeInfo = takeInfo.getValue();
                    if (productTakeInfo == null) {
                        productTakeInfo = new ProductTakeInfo();
                    }
                    productTakeInfo.setDatas(datas);
                    productTakeInfo.setLoadData(true);
                    takeInfo.setValue(productTakeInfo);
                }, e -> {
                    if (e instanceof SimpleHttpException) {
                        toast.setValue(e.getMessage());
                    } else {
                        toast.setValue("网络异常");
                    }
                });
    }


    public MutableLiveData<ImmutableBiMap<String, String>> getProductTypes() {
        return productTypes;
    }

    public MutableLiveData<ProductTakeInfo> getTakeInfo() {
        return takeInfo;
    }

    public MutableLiveData<List<ProductInfoVo>> getProductInfos() {
        return productInfos;
    }


    /**
     * Skips special integral goods, then sums the parsed make-stock strings and getStocke values;
     * a null or non-numeric make-stock makes parseDouble throw. Example: make-stock "2" and "3.5"
     * with stock 10 and 4 give totalMakeStock "5.5" and totalStock "14".
     */
    public void setShowedProductList(List<ProductInfoVo> prods) {
        List<ProductInfoVo> datas = new ArrayList<>();
        double totalStock = 0D;
        double makeStock = 0d;
        for (ProductInfoVo vo : prods) {
            if (vo.isSpecialIntegralGoods()) {
                continue;
            }
            datas.add(vo);
            makeStock += Double.parseDouble(vo.getMakeStock());
            totalStock += vo.getStocke();
        }
        // The list is set at once, while both totals are posted and reach observers on a later
        // main-thread pass.
        showedProductList.setValue(datas);
        totalMakeStock.postValue(makeStock + "");
        // A whole sum shows no decimal point here, so 14.0 becomes "14", whereas the make-stock
        // total is built from a double and shows "5.0" for five.
        BigDecimal bigDecimal = new BigDecimal(totalStock);
        this.totalStock.postValue(bigDecimal + "");
    }

    public void setTempProductList(List<ProductInfoVo> prods) {
        tempProductList.setValue(prods);
    }

    public MutableLiveData<String> getTotalMakeStock() {
        return totalMakeStock;
    }

    public MutableLiveData<String> getTotalStock() {
        return totalStock;
    }

    public MutableLiveData<List<ProductInfoVo>> getShowedProductList() {
        return showedProductList;
    }

    public DMutableLiveData<Boolean> getLoading() {
        return loading;
    }


    public MutableLiveData<String> getToast() {
        return toast;
    }

    public MutableLiveData<List<ProductInfoVo>> getTempProductList() {
        return tempProductList;
    }
}
