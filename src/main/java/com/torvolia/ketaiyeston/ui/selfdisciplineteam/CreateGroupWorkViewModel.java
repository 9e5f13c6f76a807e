/*
 * Uploads the activity images, joins the returned URLs with commas and creates the activity with
 * that string, exposing the outcome as a LiveEvent. processing is the flag the activity turns into
 * a progress dialog.
 */
package com.torvolia.ketaiyeston.ui.selfdisciplineteam;

import android.text.TextUtils;

import com.torvolia.ketaiyeston.model.service.AccountService;
import com.torvolia.ketaiyeston.model.service.UploadService;
import com.torvolia.ketaiyeston.util.livedata.DMutableLiveData;
import com.torvolia.ketaiyeston.util.livedata.LiveEvent;
import com.torvolia.ketaiyeston.util.rx.Singles;
import com.torvolia.ketaiyeston.widget.base.ViewModel;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class CreateGroupWorkViewModel extends ViewModel {
    /**
     * Starts false, so no dialog shows before the first create call.
     */
    private DMutableLiveData<Boolean> processing = new DMutableLiveData<>(false);

    public LiveEvent create(String groupId,//小组ID
                            String typeCode,//活动类型编码
                            String title,//活动主题
                            String description,//活动描述
                            List<LocalMedia> medias,//活动图片
                            String time,//活动时间
                            String place//活动地点
    ){
        // The create request starts only after the upload emits; for example, URLs a and b become
        // "a,b". Singles.status updates processing, and Singles.dispose ties the subscription to
        // the base class disposables.
        return UploadService.uploadPictures(medias)
                .map(urls -> TextUtils.join(",", urls))
                .flatMap(picUrl -> AccountService.createActivity(groupId, typeCode, title, description, picUrl, time, place, null, null, "1"))
                .compose(Singles.status(processing))
                .compose(Singles.dispose(disposables))
                .to(Singles.liveEvent());
    }


    public DMutableLiveData<Boolean> getProcessing() {
        return processing;
    }
}
