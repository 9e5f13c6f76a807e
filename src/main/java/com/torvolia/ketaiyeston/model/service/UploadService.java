/*
 * Uploads locally picked images and turns the server replies into lists of file addresses. There
 * are two upload styles. The first reads each image into a Base64 PNG string and posts it through
 * AppHttpRequests. The other two flows send the image file as a multipart part through Retrofit
 * services and build a URL from the returned UploadFileInfo. Every flow uses concatMap, so images
 * upload one at a time in list order, and the first error ends the whole batch. For each item the
 * cropped path is preferred and the original path is the fallback.
 */
package com.torvolia.ketaiyeston.model.service;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.torvolia.ketaiyeston.model.adapter.SimpleHttpException;
import com.torvolia.ketaiyeston.model.bean.UploadFileInfo;
import com.torvolia.ketaiyeston.ui.infomanage.view.LocalMediaWrap;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.loopj.android.http.RequestParams;
import com.luck.picture.lib.entity.LocalMedia;

import cz.msebera.android.httpclient.Header;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class UploadService {

    /**
     * Emits one response JSONObject per image, in input order. Image decoding and encoding run on
     * the io scheduler, while the HTTP call itself is started on the main thread.
     */
    public static Observable<JSONObject> uploadPic(List<LocalMedia> localMediaList) {
        return Observable.fromIterable(localMediaList).concatMap(localMedia ->
                Observable.fromCallable(() -> {
                    String path = localMedia.getCutPath();
                    // An empty cut path means the image was not cropped, so the original path is
                    // encoded instead.
                    return getImg(TextUtils.isEmpty(path) ? localMedia.getPath() : path);
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap(img ->
                Observable.create((ObservableEmitter<JSONObject> emitter) -> {
                    RequestParams params = new RequestParams();
                    params.put("fileStr", img);
                    params.put("fileType", "png");
                    params.put("type", "user");
                    AppHttpRequests.getInstance().sendUserRequestPost(
                            "/clouderp-upload-rest/api/upload/upload",
                            params,
                            new AppHttpCallBack() {
                                @Override
                                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                                    // Without a "data" key the upload is reported as an error,
                                    // which ends the whole stream.
                                    if (response.has("data")) {
                                        // onComplete is needed after onNext, because concatMap
                                        // only subscribes to the next image once this inner
                                        // Observable completes.
                                        emitter.onNext(response);
                                        emitter.onComplete();
                                    } else {
                                        emitter.onError(new IllegalStateException("Upload response has no data"));
                                    }
                                }

                                @Override
                                public void onError(String resultCode, String errInfo) {
                                    // Keeps both the server result code and its message in the
                                    // error passed downstream.
                                    emitter.onError(new SimpleHttpException(resultCode, errInfo));
                                }

                                @Override
                                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                                    emitter.onError(throwable);
                                }
                            });
                }).subscribeOn(AndroidSchedulers.mainThread()))
        ).observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * 批量上传图片
     */
    public static Single<List<String>> uploadPictures(List<LocalMedia> localMediaList) {
        // Collects the "data" value of each reply into a list in input order. An empty input list
        // yields an empty list without sending any request.
        return uploadPic(localMediaList).map(jsonObject -> jsonObject.getString("data")).toList();
    }


    /**
     * Decodes the file at half size and returns it as Base64 PNG text. For example, a 4000x3000
     * photo becomes 2000x1500, a quarter of the pixels.
     */
    public static String getImg(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // An inSampleSize of 2 halves both width and height during decoding, which cuts memory use
        // and upload size.
        options.inSampleSize = 2;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality value of 35 for this format.
        bitmap.compress(Bitmap.CompressFormat.PNG, 35, baos);
        byte[] appicon = baos.toByteArray();// 转为byte数组
        // Base64.DEFAULT inserts line breaks into the output, and the server receives the string
        // as it is.
        return Base64.encodeToString(appicon, Base64.DEFAULT);
    }

    /**
     * Wraps a string as a text/plain part so Retrofit sends it as an ordinary multipart form
     * field.
     */
    private static RequestBody toRequestBody(String value) {
        MediaType mediaType = MediaType.parse("text/plain");
        return RequestBody.create(mediaType, value);
    }

    /**
     * 根据WrapList上传信息收集图片
     */
    public static Observable<UploadFileInfo> uploadPicForInfoCollect(List<LocalMediaWrap> wrapList, String prefix, String catalog) {

        // Each upload sends the catalog, a generated name and the file bytes under "binaryFile",
        // then emits the returned UploadFileInfo.
        return Observable.fromIterable(wrapList).concatMap(localMedia ->
                Observable.create((ObservableEmitter<UploadFileInfo> emitter) -> {
                    String path = localMedia.getLocalMedia().getCutPath();
                    path = TextUtils.isEmpty(path) ? localMedia.getLocalMedia().getPath() : path;
                    File file = new File(path);

                    Map<String, RequestBody> params = new HashMap<>();
                    // catalog参数
                    params.put("catalog", toRequestBody(catalog));
                    // name参数
                    params.put("name", toRequestBody(prefix + "_" + localMedia.getUploadFileName()));

                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                    MultipartBody.Part part = MultipartBody.Part.createFormData("binaryFile", file.getName(), requestBody);

                    // The Retrofit call runs on the io scheduler and delivers its result on the
                    // main thread. Its error is forwarded, which stops the remaining uploads.
                    ApiNewInfoService.instance().api().uploadFile2(params, part).observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(uploadFileInfo -> {
                                if (uploadFileInfo != null) {
                                    emitter.onNext(uploadFileInfo);
                                    emitter.onComplete();
                                }
                            }, throwable -> emitter.onError(throwable));
                }).subscribeOn(AndroidSchedulers.mainThread())
        ).observeOn(AndroidSchedulers.mainThread());
    }

    public static Single<List<String>> uploadInfoCollectPic(List<LocalMediaWrap> wrapList, String prefix, String catalog) {
        return uploadPicForInfoCollect(wrapList, prefix, catalog).map(uploadFileInfo ->
                uploadFileInfo.getProtocol() + uploadFileInfo.getHostName() + ":" + uploadFileInfo.getHostPort() + uploadFileInfo.getFilePath())
                .toList();
    }

    /**
     * Same multipart flow as the info-collect upload, but with a fixed catalog, no name field, and
     * the CommonService API.
     */
    private static Observable<UploadFileInfo> uploadFile(List<LocalMedia> localMediaList) {
        return Observable.fromIterable(localMediaList)
                .concatMap(localMedia ->
                        Observable.create((ObservableEmitter<UploadFileInfo> emitter) -> {
                            String path = localMedia.getCutPath();
                            path = TextUtils.isEmpty(path) ? localMedia.getPath() : path;
                            File file = new File(path);
                            Map<String, RequestBody> params = new HashMap<>();
                            // catalog参数
                            params.put("catalog", toRequestBody("/app/qcj"));
                            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                            MultipartBody.Part part = MultipartBody.Part.createFormData("binaryFile", file.getName(), requestBody);
                            CommonService.instance().api().uploadFile(params, part).observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(uploadFileInfo -> {
                                        if (uploadFileInfo != null) {
                                            emitter.onNext(uploadFileInfo);
                                            emitter.onComplete();
                                        }
                                    }, throwable -> emitter.onError(throwable));
                        }).subscribeOn(AndroidSchedulers.mainThread()))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Turns each uploaded file's info into an address string in the same way as
     * uploadInfoCollectPic, and keeps the input order.
     */
    public static Single<List<String>> uploadImages(List<LocalMedia> localMediaList) {
        return uploadFile(localMediaList).map(uploadFileInfo ->
                uploadFileInfo.getProtocol() + uploadFileInfo.getHostName() + ":" + uploadFileInfo.getHostPort() + uploadFileInfo.getFilePath())
                .toList();
    }

}
