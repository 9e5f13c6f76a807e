/*
 * Uploads the three photo lists one after another, then saves the recycle record with the results,
 * and hands completion to the activity as a LiveEvent. Each upload result is joined into one
 * comma-separated string; for example, two entries "x" and "y" become "x,y". The nested
 * flatMapCompletable steps fix the order: list, then list1, then list2. The innermost step calls
 * the save API with all three strings. Each level subscribes on io, observes on the main thread
 * and applies Completables.async and attachCwithProcessing.
 */
package com.torvolia.ketaiyeston.activity.carton;

import android.text.TextUtils;

import com.torvolia.ketaiyeston.model.service.ApiService;
import com.torvolia.ketaiyeston.model.service.UploadService;
import com.torvolia.ketaiyeston.util.livedata.LiveEvent;
import com.torvolia.ketaiyeston.util.rx.Completables;
import com.torvolia.ketaiyeston.widget.base.StateViewModel;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * <p>
 * 待回收
 * </p>
 */
public class WaitRecycledViewModel extends StateViewModel {

    /**
     * Each argument is passed unchanged to the API call; the strings a, b and c come from list,
     * list1 and list2, in that order.
     */
    LiveEvent saveMTCaseRecycleRecord(String userId, String mTCaseRecycleRecordId, String desc,
                                      List<LocalMedia> list, List<LocalMedia> list1, List<LocalMedia> list2) {

        // An error in any upload ends the chain: later uploads and the save never run, and the
        // error surfaces on the outer Completable.
        return UploadService.uploadPictures(list)
                .map(it -> TextUtils.join(",", it))
                .flatMapCompletable(a ->

                        UploadService.uploadPictures(list1)
                                .map(it -> TextUtils.join(",", it))
                                .flatMapCompletable(b -> {

                                    return UploadService.uploadPictures(list2)
                                            .map(it -> TextUtils.join(",", it))
                                            .flatMapCompletable(c -> {

                                                // Runs only after all three uploads have succeeded.
                                                return
                                                        ApiService.instance().api().saveMTCaseRecycleRecord(userId, mTCaseRecycleRecordId, desc, a, b,c)
                                                                .subscribeOn(Schedulers.io())
                                                                .observeOn(AndroidSchedulers.mainThread());


                                            }).subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .compose(Completables.async())
                                            .compose(attachCwithProcessing());



                                }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(Completables.async())
                                .compose(attachCwithProcessing())

                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Completables.async())
                .compose(attachCwithProcessing()).to(Completables.liveEvent());

    }



}
