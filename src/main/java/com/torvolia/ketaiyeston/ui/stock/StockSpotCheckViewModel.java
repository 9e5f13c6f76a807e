/*
 * Network work for the spot-check screen. Both submit methods first upload the picked images
 * through UploadService and join the returned URLs with commas into one string. They then send a
 * single request carrying that string and wrap the outcome as a LiveEvent, which the activity
 * observes for success or error, with attachCwithProcessing composed in. getCustName returns a
 * Single that the activity subscribes to itself.
 */
package com.torvolia.ketaiyeston.ui.stock;

import android.text.TextUtils;

import com.torvolia.ketaiyeston.model.bean.CgtCustInfo;
import com.torvolia.ketaiyeston.model.service.ApiService;
import com.torvolia.ketaiyeston.model.service.UploadService;
import com.torvolia.ketaiyeston.model.service.request.IntegralEvalRejectRequest;
import com.torvolia.ketaiyeston.util.livedata.LiveEvent;
import com.torvolia.ketaiyeston.util.rx.Completables;
import com.torvolia.ketaiyeston.util.rx.Singles;
import com.torvolia.ketaiyeston.widget.base.StateViewModel;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 库存抽查上传上传VM
 */
public class StockSpotCheckViewModel extends StateViewModel {

    /**
     * Sends the given fields with type "1"; the uploaded URLs, for example ["a","b"], are sent as
     * "a,b".
     */
    LiveEvent uploadStockCheckRecord(String custCode, String custName, String createUser, String
            cancleData, List<LocalMedia> imagePaths, String reason) {
        return UploadService
                .uploadPictures(imagePaths)
                .map(imageUrl -> TextUtils.join(",", imageUrl))
                .flatMapCompletable(imgUrl -> {
                    return ApiService
                            .instance()
                            .api()
                            .uploadStockCheckRecord(custCode, custName, createUser, cancleData, imgUrl, reason, "1")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Completables.async())
                .compose(attachCwithProcessing())
                .to(Completables.liveEvent());
    }

    /**
     * Builds a form map from the request with type "2" and sends it to one of two endpoints,
     * chosen by the isQxn flag that the activity computes through isQXN.
     */
    LiveEvent subRejectRequest(IntegralEvalRejectRequest request, List<LocalMedia> imagePaths, boolean isQxn) {
        return UploadService
                .uploadPictures(imagePaths)
                .map(imageUrl -> TextUtils.join(",", imageUrl))
                .flatMapCompletable(imgUrl -> {
                    Map<String, String> params = new HashMap<>();
                    params.put("custCode", request.getCustCode());
                    params.put("custName", request.getCustName());
                    params.put("createUser", request.getUserId());
                    params.put("orderDate", request.getOrderDate());
                    params.put("imgUrl", imgUrl);
                    params.put("reason", request.getReason());
                    params.put("type", "2");
                    params.put("scanScoreId", request.getId());
                    params.put("shopId", request.getShopId());
                    params.put("cancleData", request.getCancleData());
                    params.put("orgCode", request.getOrgCode());
                    // Adds one more entry whose key and value both come from the request, so this
                    // field's name varies per request; if that name matches an earlier key,
                    // HashMap.put overwrites the earlier value.
                    params.put(request.getReJectName(), request.getReJectValue());

                    return isQxn ? ApiService
                            .instance()
                            .api().subRecordRejectQXN(params)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()) : ApiService
                            .instance()
                            .api().subRecordRejectOtherOrg(params)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                })
                .compose(Completables.async())
                .compose(attachCwithProcessing())
                .to(Completables.liveEvent());
    }

    /**
     * 根据烟证号获取客户信息
     */
    Single<CgtCustInfo> getCustName(String custCode) {
        // Requests the customer on a new thread and delivers the result on the main thread;
        // nothing subscribes here, so the caller owns the subscription.
        return ApiService.instance().api().getCustNameByCustCode(custCode)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).compose(Singles.async
                        ());
    }

}
