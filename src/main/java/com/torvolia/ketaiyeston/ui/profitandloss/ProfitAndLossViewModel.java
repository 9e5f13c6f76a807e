/*
 * Turns a loss report into network work: the images are uploaded first, their URLs are joined into
 * one string, and then the report request is sent with that string. The product-list query runs on
 * a new thread and delivers on the main thread. The activity observes prodBreakdown as a LiveEvent
 * and subscribes to getShopProdList directly.
 */
package com.torvolia.ketaiyeston.ui.profitandloss;

import android.text.TextUtils;

import com.torvolia.ketaiyeston.model.bean.ShopProd;
import com.torvolia.ketaiyeston.model.service.ApiService;
import com.torvolia.ketaiyeston.model.service.UploadService;
import com.torvolia.ketaiyeston.util.livedata.LiveEvent;
import com.torvolia.ketaiyeston.util.rx.Completables;
import com.torvolia.ketaiyeston.util.rx.Singles;
import com.torvolia.ketaiyeston.widget.base.StateViewModel;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ProfitAndLossViewModel extends StateViewModel {

    LiveEvent prodBreakdown(String userId,
                            String shopId,
                            String productCode,
                            String custCode,
                            String productName,
                            String breakdownNum,
                            String breakdownReason,
                            List<LocalMedia> medias){
        // The report call runs only after uploadPictures emits its URL list; for example, URLs a
        // and b are sent as "a,b". An upload error skips the report call and ends the chain with
        // that error.
        return UploadService
                .uploadPictures(medias)
                .map( urls -> TextUtils.join(",", urls))
                .flatMapCompletable((String  voucherPic) -> ApiService.instance().api()
                        .prodBreakdown(userId,shopId,productCode,custCode,productName,breakdownNum,breakdownReason,voucherPic)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Completables.async())
                .compose(attachCwithProcessing())
                .to(Completables.liveEvent());
    }
    Single<List<ShopProd>> getShopProdList(String shopId){
        return ApiService.instance().api()
                .getShopProdList(shopId,"7", "app")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Singles.async());
    }
}
