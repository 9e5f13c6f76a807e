/*
 * Client calls for self-discipline groups: activity lists and details, comments, check-in, closing
 * an activity with photos, group edits, news, rank and read counts. Reads return Singles, writes
 * return Completables, and no state is kept between calls. Several reads build the Single by hand
 * around AppHttpRequests and parse the body with Gson or org.json inside the callback, so parse
 * failures arrive as onError. The rest delegate to AsyncHttp2RxConverter. closeGroupActivity is
 * the one chained call: it waits for UploadService to return the picture URLs, then posts the
 * close request carrying them.
 */
package com.torvolia.ketaiyeston.model.service;

import android.text.TextUtils;

import com.torvolia.ketaiyeston.model.adapter.AsyncHttp2RxConverter;
import com.torvolia.ketaiyeston.model.adapter.SimpleHttpCallback;
import com.torvolia.ketaiyeston.model.adapter.SimpleHttpException;
import com.torvolia.ketaiyeston.model.data.Comment;
import com.torvolia.ketaiyeston.model.data.GroupNewsGroup;
import com.torvolia.ketaiyeston.model.data.GroupWork;
import com.torvolia.ketaiyeston.model.data.GroupWorkDetail;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.RequestParamsUtil;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.luck.picture.lib.entity.LocalMedia;

import cz.msebera.android.httpclient.Header;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人自律群相关请求
 */

public class SelfDisciplineTeamService {

    /**
     * 获取群里的圈子信息
     *
     * @param groupId   群Id
     * @param pageIndex 页码
     * @param pageSize  条数
     * @return 圈子信息
     */
    public static Single<List<GroupWork>> getActivityList(String groupId, int pageIndex, int pageSize) {
        // Activities are requested through the order-side sender, one page at a time, with
        // activityType fixed to "1".
        return Single.create(emitter -> {
            AppHttpRequests.getInstance()
                    .sendOrderRequestPost(
                            // 获取活动列表
                            "/clouderp-common-rest/api/common/selfDiscipline/getActivityList",
                            new RequestParams(
                                    "groupId", groupId,
                                    "activityType", "1",
                                    "pageIndex", pageIndex,
                                    "pageSize", pageSize),
                            new SimpleHttpCallback() {
                                @Override
                                public void onSuccess(String response) {
                                    // The response string is parsed directly as a JSON array of
                                    // GroupWork, and any Gson failure becomes onError.
                                    final Type collectionType = new TypeToken<List<GroupWork>>() {
                                    }.getType();
                                    try {
                                        emitter.onSuccess(AppManager.getGson().fromJson(
                                                response, collectionType));
                                    } catch (Exception e) {
                                        emitter.onError(e);
                                    }
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    emitter.onError(throwable);
                                }
                            });
        });
    }

    /**
     * 获取取群活动（圈子）详细信息
     *
     * @param activityId 活动号
     * @return 活动（圈子）的详细数据
     */
    public static Single<GroupWorkDetail> getGroupWorkDetail(String activityId) {
        // The converter decodes the detail into GroupWorkDetail on the TYPE_ORDER channel.
        return AsyncHttp2RxConverter.requestItemResponse(
                // 获取群活动信息
                "/clouderp-common-rest/api/common/selfDiscipline/getActivityDetail",
                new RequestParams("activityId", activityId),
                AsyncHttp2RxConverter.TYPE_ORDER,
                GroupWorkDetail.class);
    }

    /**
     * 获得群活动（圈子）评论
     *
     * @param activityId 活动号
     * @param pageIndex  页码
     * @param pageSize   显示条数
     * @return 评论
     */
    public static Single<List<Comment>> getGroupWorkComments(String activityId, int pageIndex, int pageSize) {
        // Comment pages use the order-side sender, the same as getActivityList.
        return Single.create(emitter -> {
            AppHttpRequests.getInstance()
                    .sendOrderRequestPost(
                            // 获取群活动评论
                            "/clouderp-common-rest/api/common/selfDiscipline/getCommentList",
                            new RequestParams(
                                    "activityId", activityId,
                                    "pageIndex", pageIndex,
                                    "pageSize", pageSize),
                            new SimpleHttpCallback() {
                                @Override
                                public void onSuccess(String response) {
                                    final String data;
                                    // Unlike the activity list, comments are wrapped in a data
                                    // field, so the body is opened as an object first.
                                    try {
                                        JSONObject rootJson = new JSONObject(response);
                                        data = rootJson.getString("data");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        emitter.onError(e);
                                        // This return is required. Without it, data would be read
                                        // unassigned and the code would not compile. It also stops
                                        // the Gson step from signalling the emitter a second time.
                                        return;
                                    }
                                    final Type collectionType = new TypeToken<List<Comment>>() {
                                    }.getType();
                                    try {
                                        // For example, {"data": [{...}, {...}]} yields a
                                        // two-element list. A data value that is not an array
                                        // makes Gson throw, which ends in onError.
                                        List<Comment> comments =
                                                AppManager.getGson().fromJson(data, collectionType);
                                        emitter.onSuccess(comments);
                                    } catch (Exception e) {
                                        emitter.onError(e);
                                    }
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    emitter.onError(throwable);
                                }
                            });
        });

    }

    /**
     * 用户对群活动进行评论
     *
     * @param userId     用户Id
     * @param groupId    群Id
     * @param activityId 活动群Id
     * @param content    评论
     */
    public static Completable postComment(String userId, String groupId, String activityId, String content) {
        // Posts the comment text under the comments key on the TYPE_USER channel and completes
        // without a value.
        return AsyncHttp2RxConverter
                .request(
                        // 发表群活动（圈子）评论
                        "/clouderp-common-rest/api/common/selfDiscipline/activityComments",
                        new RequestParams(
                                "userId", userId,
                                "groupId", groupId,
                                "activityId", activityId,
                                "comments", content),
                        AsyncHttp2RxConverter.TYPE_USER);
    }

    /**
     * 用户在活动里进行签到
     *
     * @param userId     userId
     * @param groupId    groupId
     * @param activityId activityId
     */
    public static Completable groupCheckIn(String userId, String groupId, String activityId) {
        // Check-in sends only the user, group and activity ids on the TYPE_USER channel.
        return AsyncHttp2RxConverter.request("/clouderp-common-rest/api/common/selfDiscipline/activitySign",
                new RequestParams(
                        "userId", userId,
                        "groupId", groupId,
                        "activityId", activityId),
                AsyncHttp2RxConverter.TYPE_USER);
    }

    /**
     * 群活动（圈子）结束，上传结束时的图片
     *
     * @param activitySummary 活动总结
     * @param endTime         结束时间
     * @param activityId      活动Id
     * @param pictures        图片
     * @param groupId         群Id
     * @param userId          用户Id
     */
    public static Completable closeGroupActivity(
            String activitySummary, String endTime, String activityId,
            List<LocalMedia> pictures, String groupId, String userId) {
        // The close request is posted only after the upload emits its URL list, so an upload error
        // ends the Completable without calling closeActivity. The URLs are joined with commas, so
        // [a, b] is sent as endImageUrl "a,b".
        return UploadService.uploadPictures(pictures)
                .map(urlList -> TextUtils.join(",", urlList))
                .flatMapCompletable(url -> AsyncHttp2RxConverter.request(
                        // 关闭群活动（圈子）
                        "/clouderp-common-rest/api/common/selfDiscipline/closeActivity",
                        new RequestParams(
                                "activitySummary", activitySummary,
                                "endTime", endTime,
                                "activityId", activityId,
                                "endImageUrl", url,
                                "groupId", groupId,
                                "userId", userId),
                        AsyncHttp2RxConverter.TYPE_USER));
    }

    /**
     * 修改群名和群人群要求
     */
    public static Single<Object> updateGroupInfo(String userId, String groupId, String groupName, String character) {
        return Single.create(emitter -> {
            // The parameters are filled with add calls rather than the varargs constructor, and
            // all four are sent as form fields.
            RequestParams requestParams = new RequestParams();
            requestParams.add("userId", userId);
            requestParams.add("groupId", groupId);
            requestParams.add("groupName", groupName);
            requestParams.add("character", character);
            // Sent through the user-side sender with the three-callback AppHttpCallBack.
            AppHttpRequests.getInstance().sendUserRequestPost(
                    // 修改群信息
                    "/clouderp-common-rest/api/imGroup/updateGroupInfo", requestParams,
                    new AppHttpCallBack() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                            // The response body is ignored, and success always emits the same
                            // fixed message string.
                            emitter.onSuccess("操作成功");
                        }

                        @Override
                        public void onError(String returnCode, String message) {
                            // Here the return code goes to SimpleHttpException as a string,
                            // whereas getMerchant parses it to an int first.
                            emitter.onError(new SimpleHttpException(returnCode, message));
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                                              JSONObject errorResponse) {
                            emitter.onError(throwable);
                        }
                    });
        });
    }

    /**
     * Requests one page of news groups for an organisation code and parses the result as a list of
     * GroupNewsGroup.
     */
    public static Single<List<GroupNewsGroup>> getGroupNewsGroups(String orgCode, int pageIndex, int pageSize) {
        return AsyncHttp2RxConverter.requestResponse(
                "/clouderp-common-rest/api/common/selfDiscipline/getNewsList",
                RequestParamsUtil.ofNonNullable(
                        "orgCode", orgCode,
                        "pageIndex", pageIndex,
                        "pageSize", pageSize),
                new AsyncHttp2RxConverter.ListResponseParser<>(GroupNewsGroup.class));
    }

    /**
     * 获得群活动排名
     */
    public static Single<Integer> getGroupRanking(String groupId) {
        // The rank is read from a top-level rankNo field, so {"rankNo": 3} emits 3. A missing or
        // non-numeric rankNo ends in onError.
        return Single.create(emitter -> {
            AppHttpRequests.getInstance()
                    .sendUserRequestPost(
                            "/clouderp-common-rest/api/common/selfDiscipline/getGroupRankNo",
                            RequestParamsUtil.ofNonNullable("groupId", groupId),
                            new SimpleHttpCallback() {
                                @Override
                                public void onSuccess(String response) {
                                    try {
                                        JSONObject rootJson = new JSONObject(response);
                                        int rankNo = rootJson.getInt("rankNo");
                                        emitter.onSuccess(rankNo);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        emitter.onError(e);
                                    }
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    emitter.onError(throwable);
                                }
                            });
        });
    }

    /**
     * 修改群活动评论
     *
     * @param userId  userId
     * @param id      id
     * @param comment comment
     */
    public static Completable updateComment(String userId, String id, String comment) {
        // Edits an existing comment identified by id. The new text goes under the same comments
        // key that postComment uses.
        return AsyncHttp2RxConverter.request("/clouderp-common-rest/api/common/selfDiscipline/updateActivityComments",
                new RequestParams("userId", userId,
                        "id", id,
                        "comments", comment),
                AsyncHttp2RxConverter.TYPE_USER);
    }

    /**
     * 当用户阅读了一条消息时，对这条消息的阅读量加一
     *
     * @param id 消息的id
     */
    public static Completable postUserReadNews(String id) {
        // Sends only the message id, and the Completable carries no result back to the caller.
        return AsyncHttp2RxConverter.request("/clouderp-common-rest/api/common/selfDiscipline/updateReadTimes",
                new RequestParams("id", id),
                AsyncHttp2RxConverter.TYPE_USER);
    }
}
