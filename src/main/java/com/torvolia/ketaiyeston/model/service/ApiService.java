/*
 * Declares the form-encoded POST endpoints of the main backend and hands them out through one
 * lazily created service object. A caller takes the object from instance(), gets a proxy of the
 * nested Api interface from the inherited api(), and calls a method to get an RxJava Single or
 * Completable that sends the request when subscribed. The proxy comes from the Retrofit that
 * AppApiService keeps in a static field. These calls therefore share its client, interceptors,
 * converter and base URL with the other services that do not override buildRetrofit. Some paths
 * are declared twice with different argument shapes.
 */
package com.torvolia.ketaiyeston.model.service;

import com.torvolia.ketaiyeston.activity.newcenter.CommodityChoiceEntity;
import com.torvolia.ketaiyeston.model.bean.BankVerifyCodeResult;
import com.torvolia.ketaiyeston.model.bean.CartonRecyclingBean;
import com.torvolia.ketaiyeston.model.bean.CgtCustInfo;
import com.torvolia.ketaiyeston.model.bean.CgtProduct;
import com.torvolia.ketaiyeston.model.bean.DisplayStandardInfo;
import com.torvolia.ketaiyeston.model.bean.ImagePicInfo;
import com.torvolia.ketaiyeston.model.bean.MTBoxDetailsInfo;
import com.torvolia.ketaiyeston.model.bean.MTRecordInfo;
import com.torvolia.ketaiyeston.model.bean.PlayerActivityInfo;
import com.torvolia.ketaiyeston.model.bean.ShopProd;
import com.torvolia.ketaiyeston.model.bean.StandardViewInfo;
import com.torvolia.ketaiyeston.model.bean.TerminalImageInfo;
import com.torvolia.ketaiyeston.model.bean.UpgradeInfo;
import com.torvolia.ketaiyeston.model.bean.UserPlayerPrizeInfo;
import com.torvolia.ketaiyeston.model.bean.vo.BottleRecycleEntity;
import com.torvolia.ketaiyeston.model.data.StockCheckRecordInfo;
import com.torvolia.ketaiyeston.model.service.base.BaseAppCallback;
import com.torvolia.ketaiyeston.model.service.response.FaceInfo;
import com.torvolia.ketaiyeston.model.service.response.LiveAccountInfo;
import com.torvolia.ketaiyeston.model.service.response.LiveAdminInfo;
import com.torvolia.ketaiyeston.model.service.response.MobileWorkResponse;
import com.torvolia.ketaiyeston.model.service.response.SaleManInfoResponse;
import com.torvolia.ketaiyeston.model.service.retrofit.jsonconverter.CodeOk_200;
import com.torvolia.ketaiyeston.model.service.retrofit.jsonconverter.JsonPath;
import com.greendao.dblib.bean.ShopsInfo;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The type argument Api is read back at run time: AppApiService.api() fetches it through
 * getGenericSuperclass. This class must therefore keep extending AppApiService directly with a
 * concrete interface type. Because getBaseUrl and buildRetrofit are not overridden, every path
 * below is resolved against HttpConstants.APP_URL. Each path here starts with a slash, and under
 * Retrofit's URL rules such a path replaces any path in the base URL rather than being appended to
 * it. Only the scheme, host and port of APP_URL take effect.
 */
public class ApiService extends AppApiService<ApiService.Api> {

    /**
     * Holds the single shared object once instance() has been called. It stays null until then and
     * is never reset, so the object and the Api proxy it caches live for the rest of the process.
     */
    private static ApiService instance;
    /**
     * Returns the one ApiService, creating it on the first call. A typical use is
     * ApiService.instance().api().getSlsmanInfo(mobile) followed by a subscription. The static
     * Retrofit is built with RxJava2CallAdapterFactory.create(), so the request runs synchronously
     * on whichever thread subscribes, and callers need subscribeOn with a background scheduler to
     * keep network work off the calling thread. Each subscription to the returned Single or
     * Completable sends a fresh request.
     */
    public static ApiService instance() {
        // The first caller finds the field null and creates the object; every later caller skips
        // this branch and gets the stored one.
        if(instance == null) {
            // Creating the object does no network setup. The Retrofit instance and the Api proxy
            // are built only when api() is first called on it.
            instance = new  ApiService();
        }
        // This is the same reference on every call after the first, so the proxy cached in the
        // inherited api field is shared by all callers.
        return instance;
    }

    /**
     * Private so that instance() is the only way to obtain an ApiService. A second instance would
     * carry its own api field and build a second proxy, though it would still reuse the static
     * Retrofit.
     */
    private ApiService(){}

    /**
     * Retrofit's proxy turns each method into an HTTP call. With FormUrlEncoded, every Field
     * argument becomes one key=value pair in an application/x-www-form-urlencoded body, under the
     * key named in the annotation rather than the Java parameter name. A null argument is left out
     * of the body, and an int such as pageIndex 1 is sent as the text 1. FieldMap methods send
     * each map entry as a pair and fail with IllegalArgumentException if a key or value is null. A
     * Single emits the converted body or an error, while a Completable only signals completion or
     * failure.
     */
    public interface Api{

        /**
         * 获取卷烟零售客户信息
         * @param custCode
         * @return
         */
        @CodeOk_200
        @JsonPath
        @POST("/clouderp-platform-web/count/getCustNameByCustCode")
        @FormUrlEncoded
        Single<CgtCustInfo> getCustNameByCustCode(@Field("custCode") String custCode);

        /**
         *  获取用户是否绑定员工
         * @param mobile
         * @return
         */
        @JsonPath
        @POST("/ktyt-slsman-rest/api/slsmanwork/getSlsmanInfo")
        @FormUrlEncoded
        Single<SaleManInfoResponse> getSlsmanInfo(@Field("mobile") String mobile);

        /**
         * 拒收数据提交
         * @param fields
         */
        @POST("/clouderp-platform-web/count/otherOrgCodeReturnScanScore")
        @FormUrlEncoded
        Completable subRecordRejectOtherOrg(@FieldMap Map<String, String> fields);

        /**
         * QXN 拒收提交
         */
        @POST("/clouderp-common-rest/api/common/stockCheckRecord/uploadStockCheckRecord")
        @FormUrlEncoded
        Completable subRecordRejectQXN(@FieldMap Map<String, String> fields);


        /**
         * 易代销 获取手机端各指标url
         * @param cartCode  员工号
         * @param userId    用户id
         * @param menu  跳转指标 1：智选货 2:智终端
         * @param mobile    用户手机号
         * @return  0：成功，1：失败 msg:错误信息
         */
        @JsonPath
        @POST("/clouderp-platform-web/gabill/slsmanMobile")
        @FormUrlEncoded
        Single<MobileWorkResponse> getMobileWorkUrl(@Field("slsmanCode") String cartCode, @Field("userId") String userId,
                                                           @Field("menu") String menu, @Field("mobile") String mobile);

        /**
         * 获取烟推荐商品
         * @param custCode
         * @param orgCode
         * @return
         */
        @JsonPath
        @POST("/clouderp-shop-rest/api/shop/getRecommendOrderV1")
        @FormUrlEncoded
        Single<List<CgtProduct>> getProdRecommend(@Field("custCode") String custCode, @Field("orgCode") String orgCode);



        /**
         * 获取ik当前版本信息
         * @param appKey
         * @param appPlatform
         * @return
         */
        @JsonPath
        @POST("/clouderp-common-rest/api/common/getLastestVersionInfo")
        @FormUrlEncoded
        Single<UpgradeInfo> getLastestVersionInfo(@Field("appKey") String appKey, @Field("appPlatform") String appPlatform);


        /**
         * ik建议提交接口
         * 不需要返回信息
         * @param userId
         * @param shopId
         * @param barCode
         * @param custCode
         * @param prodName
         * @param breakdownNum
         * @param breakdownReason
         * @param imgUrl            图片url多个图片之间逗号分割
         * @return
         */
        @POST("/clouderp-prod-rest/api/product/prodBreakdown")
        @FormUrlEncoded
        Completable prodBreakdown(@Field("userId") String userId,
                                      @Field("shopId") String shopId,
                                      @Field("barCode") String barCode,
                                      @Field("custCode") String custCode,
                                      @Field("prodName") String prodName,
                                      @Field("breakdownNum") String breakdownNum,
                                      @Field("breakdownReason") String breakdownReason,
                                      @Field("imgUrl") String imgUrl);

        /**
         * 获取某个终端下未使用的追溯码
         * @param userId
         * @return
         */


        @JsonPath
        @POST("/clouderp-shop-rest/api/shop/getUnuseTraceCode")
        @FormUrlEncoded
        Single<Object> getUnuseTraceCode(@Field("userId") String userId);


        /**
         * 交款记录
         * @param shopId
         * @param stateDate
         * @return
         */
        @JsonPath
        @POST("/clouderp-pay-rest/api/pay/getStradeSummary")
        @FormUrlEncoded
        Single<String> getStradeSummary(@Field("shopId") String shopId,
                                                      @Field("stateDate") String stateDate);

        /**
         * 获取零售户信息
         * @param custCode
         * @return
         */
        @JsonPath
        @POST("/ktyt-slsman-rest/api/terminal/queryRetailInfo")
        @FormUrlEncoded
        Single<TerminalImageInfo> queryRetailInfo(@Field("custCode") String custCode);
        /**
         * 终端形象列表
         * @param custCode
         * @return
         */
        @JsonPath
        @POST("/ktyt-slsman-rest/api/terminal/getTerminalImage")
        @FormUrlEncoded
        Single<List<TerminalImageInfo>> getTerminalImage(@Field("pageIndex") int pageIndex,
                                                         @Field("pageSize") int pageSize,
                                                         @Field("slsmanCode") String slsmanCode,
                                                         @Field("custCode") String custCode,
                                                         @Field("shopId") String shopId,
                                                         @Field("mobile") String mobile);

        /**
         * 合格率
         * @param custCode
         * @return
         */
        @JsonPath
        @POST("/ktyt-slsman-rest/api/terminal/statisticalCustApproved")
        @FormUrlEncoded
        Single<TerminalImageInfo> statisticalCustApproved(@Field("custCode") String custCode,
                                                         @Field("shopId") String shopId,
                                                         @Field("mobile") String mobile);
        /**
         * 终端形象标准统计dialog
         * @param type
         * @param displayType
         * @return
         */
        @JsonPath
        @POST("/ktyt-slsman-rest/api/terminal/statisticalImgs")
        @FormUrlEncoded
        Single<DisplayStandardInfo> statisticalImgs(@Field("type") String type, @Field("displayType") String displayType);

        /**
         * 终端形象标准定义
         * @param applyId
         * @param type
         * @return
         */
        @JsonPath
        @POST("/ktyt-slsman-rest/api/terminal/getDisplayStandard")
        @FormUrlEncoded
        Single<List<StandardViewInfo>> getDisplayStandard(@Field("applyId") String applyId, @Field("type") String type,
                                                     @Field("displayType") String displayType);


        /**
         * 终端形象图片提交
         * @param custCode
         * @param orgCode
         * @param createUser
         * @param applyTime
         * @param imgInfo
         * @return
         */
        @POST("/ktyt-slsman-rest/api/terminal/custApplyTerminalImage")
        @FormUrlEncoded
        Single<Object> custApplyTerminalImage(@Field("custCode") String custCode,
                                                       @Field("shopId") String orgCode,
                                                       @Field("mobile") String createUser,
                                                       @Field("slsman_code") String applyTime,
                                                       @Field("channel") String channel,
                                                       @Field("imgInfo") String imgInfo);
        /**
         * 图片详情
         * @param applyId
         * @return
         */
        @JsonPath
        @POST("/ktyt-slsman-rest/api/terminal/getTerminalImageItem")
        @FormUrlEncoded
        Single<List<ImagePicInfo>> getTerminalImageDetails(@Field("applyId") String applyId);

        /**
         * 库存校准提交
         * @param applyTime
         * @param slsmanCode
         * @param custCode
         * @param orgCode
         * @param createUser
         * @param lastCallBackTime
         * @param skuDefinition
         * @return
         */
        @FormUrlEncoded
        @POST("/clouderp-common-rest/api/common/stockCheckRecord/uploadStockCheckRecord")
        Completable uploadStockCheckRecord(@Field("custCode") String slsmanCode,
                                                     @Field("custName") String custCode,
                                                     @Field("createUser") String orgCode,
                                                     @Field("orderDate") String createUser,
                                                     @Field("imgUrl") String applyTime,
                                                     @Field("reason") String lastCallBackTime,
                                                     @Field("type") String skuDefinition);




        /**
         * 库存校准记录
         * @param page
         * @param rows
         * @param userId
         * @return
         */
        @JsonPath
        @POST("/clouderp-common-rest/api/common/stockCheckRecord/getStockCheckRecord")
        @FormUrlEncoded
        Single<StockCheckRecordInfo> getStockCheckRecord(@Field("page") int page,
                                                         @Field("rows") int rows,
                                                         @Field("userId") String userId);


        /**
         * 获取人脸标识
         * @param userId
         * @return
         */
        @CodeOk_200
        @JsonPath
        @POST("/clouderp-platform-web/thirdInterface/getFaceSign")
        @FormUrlEncoded
        Single<FaceInfo> getFaceSign(@Field("userId") String userId);

        /**
         * 获取人脸id
         * @param userId
         * @param userName
         * @param userIdNo
         * @param faceSign
         * @return
         */
        @CodeOk_200
        @JsonPath
        @POST("/clouderp-platform-web/thirdInterface/getFaceId")
        @FormUrlEncoded
        Single<FaceInfo> getFaceId(@Field("userId") String userId,
                                   @Field("userName") String userName,
                                   @Field("userIdNo") String userIdNo,
                                   @Field("faceSign") String faceSign,
                                   @Field("randomNum") String randomNum);
          
        /**
         * 获取直播链接
         * @return
         */
        @JsonPath
        @POST("/clouderp-common-rest/api/common/live/getLiveRecord")
        @FormUrlEncoded
        Single<List<LiveAdminInfo>> getLiveRecord(@Field("page") int page, @Field("limit") int limit);

        /**
         * 获取推流链接
         * @param type
         * @param orgCode
         * @return
         */
        @JsonPath
        @POST("/clouderp-common-rest/api/common/live/getLiveAdmin")
        @FormUrlEncoded
        Single<List<LiveAdminInfo>> getLiveAccountPage(@Field("type") String type, @Field("orgCode") String orgCode);

        /**
         * 验证回放鉴权码
         * @param recordId
         * @param adminId
         * @param custCode
         * @param orgCode
         * @param mobile
         * @return
         */
        @JsonPath
        @POST("/clouderp-common-rest/api/common/live/validateLiveRecordAuth")
        @FormUrlEncoded
        Single<LiveAccountInfo> validateLiveRecordAuth(@Field("recordId") String recordId, @Field("adminId") String adminId,
                                   @Field("custCode") String custCode, @Field("orgCode") String orgCode,
                                   @Field("mobile") String mobile);

        /**
         * 验证直播雷达手机号鉴权
         * @param mobile
         * @param custCode
         * @param userId
         * @param orgCode
         * @param authedCheck
         * @param liveType
         * @return
         */
        @JsonPath
        @POST("/clouderp-common-rest/api/common/live/validateMobileAuth")
        @FormUrlEncoded
        Single<LiveAccountInfo> validateMobileAuth(@Field("mobile") String mobile, @Field("custCode") String custCode,
                                   @Field("userId") String userId, @Field("orgCode") String orgCode,
                                   @Field("authedCheck") String authedCheck, @Field("liveType") String liveType);

        /**
         * 获取直播二维码中的liveName
         * @param liveRoomId
         * @param startDate
         * @return
         */
        @JsonPath
        @POST("/clouderp-common-rest/api/common/live/getLivePerson")
        @FormUrlEncoded
        Single<LiveAdminInfo> getLivePerson(@Field("liveRoomId") String liveRoomId,
                                            @Field("startDate") String startDate);
        /**
         * 统计观看直播人次
         * @param liveRoomId
         * @return
         */
        @POST("/clouderp-common-rest/api/common/live/statisticalLiveRoomTotal")
        @FormUrlEncoded
        Single<Object> statisticalLiveRoomTotal(@Field("liveRoomId") String liveRoomId);


        /**
         * 创建用户抽奖信息
         * @param phone
         * @param userName
         * @param activityId
         * @param userId
         * @return
         */
        @POST("/clouderp-common-rest/api/common/live/recordLiveGiftUser")
        @FormUrlEncoded
        Single<BaseAppCallback> joinLiveGiftActivity(@Field("phone") String phone, @Field("userName") String userName,
                                                    @Field("activityId") String activityId, @Field("userId") String userId);

        /**
         * 抽奖活动详情
         * @param chatRoomId
         * @param activityId
         * @return
         */
        @JsonPath
        @POST("/clouderp-common-rest/api/common/live/getGiftActivityDetail")
        @FormUrlEncoded
        Single<PlayerActivityInfo> getGiftActivityDetail(@Field("chatRoomId") String chatRoomId,
                                                         @Field("activityId") String activityId);


        /**
         * 是否中奖
         * @param userPhone
         * @param activityId
         * @return
         */
        @JsonPath
        @POST("/clouderp-common-rest/api/common/live/getUserIsWining")
        @FormUrlEncoded
        Single<List<UserPlayerPrizeInfo>> getUserPlayerPrizeDetails(@Field("userPhone") String userPhone,
                                                                    @Field("activityId") String activityId);

        /**
         * 单点登录
         */
        @CodeOk_200
        @JsonPath
        @POST("/clouderp-platform-web/ktCommon/singleLogin")
        @FormUrlEncoded
        Single<ShopsInfo> getSsoToken(@Field("phone") String phone);

        /**
         * 领券列表
         * @param shopId
         * @return
         */
        @JsonPath
        @POST("/clouderp-shop-rest/api/shop/getMTExchangeQuantity")
        @FormUrlEncoded
        Single<List<CommodityChoiceEntity>> getMTExchangeQuantity(@Field("shopId") String shopId);

        /**
         * 扫码领券
         * @param packageCode
         * @return
         */
        @JsonPath
        @POST("/clouderp-shop-rest/api/shop/getPackageInfoByPackageCode")
        @FormUrlEncoded
        Single<MTRecordInfo> getPackageInfoByPackageCode(@Field("packageCode") String packageCode);

        /**
         * 智标箱
         * @param packageCode
         * @param packageRecycleFlag
         * @param beginDate
         * @param endDate
         * @param shopId
         * @param page
         * @param limit
         * @return
         */
        @JsonPath
        @POST("/clouderp-shop-rest/api/shop/getMTCaseRecycleRecord")
        @FormUrlEncoded
        Single<CartonRecyclingBean> getMTCaseRecycleRecord(@Field("packageCode") String packageCode,
                                                           @Field("packageRecycleFlag") String packageRecycleFlag,
                                                           @Field("beginDate") String beginDate,
                                                           @Field("endDate") String endDate,
                                                           @Field("shopId") String shopId,
                                                           @Field("page") int page,
                                                           @Field("limit")int limit);

        /**
         * 智标箱
         * @param userId
         * @param packageCode
         * @param shopId
         * @param orgUrl
         * @param wornUrl
         * @param barcodeUrl
         * @return
         */
        @FormUrlEncoded
        @POST("/clouderp-shop-rest/api/shop/saveMTCaseRecycleRecord")
        Completable saveMTCaseRecycleRecord(@Field("userId") String userId,
                                                     @Field("packageCode") String packageCode,
                                                     @Field("shopId") String shopId,
                                                     @Field("orgUrl") String orgUrl,
                                                     @Field("wornUrl") String wornUrl,
                                                     @Field("barcodeUrl") String barcodeUrl);

        /**
         * 智标箱 详情
         * @param packageCode
         * @return
         */
        @JsonPath
        @POST("/clouderp-shop-rest/api/shop/getMTPackageDetail")
        @FormUrlEncoded
        Single<List<MTBoxDetailsInfo>> getMTPackageDetail(@Field("packageCode") String packageCode);


        /**
         * 修改包装信息
         * @param packageCode
         * @param lot
         * @param productDate
         * @param userId
         * @return
         */
        @FormUrlEncoded
        @POST("/clouderp-shop-rest/api/shop/updatePackageInfo")
        Single<Object> updatePackageInfo(@Field("packageCode") String packageCode,
                                                     @Field("lot") String lot,
                                                     @Field("productDate") String productDate,
                                                     @Field("userId") String userId);

        /**
         * 智查询
         * @param shopId
         * @param rootsFlag
         * @param barCode
         * @param quantity
         * @param packageCode
         * @param beginDate
         * @param endDate
         * @param page
         * @param limit
         * @return
         */
        @JsonPath
        @POST("/clouderp-shop-rest/api/shop/getMTRootsRecord")
        @FormUrlEncoded
        Single<List<MTRecordInfo>> getMTRootsRecord(@Field("shopId") String shopId,
                                                     @Field("rootsFlag") String rootsFlag,
                                                     @Field("barCode") String barCode,
                                                     @Field("quantity") String quantity,
                                                     @Field("packageCode") String packageCode,
                                                     @Field("beginDate") String beginDate,
                                                     @Field("endDate") String endDate,
                                                     @Field("page") String page,
                                                     @Field("limit")String limit);


        /**
         * 智业商品列表
         * @param shopId
         * @param productType
         * @param terminal
         * @return
         */
        @CodeOk_200
        @JsonPath
        @POST("/clouderp-platform-web/pointsMall/getShopProdList")
        @FormUrlEncoded
        Single<List<ShopProd>> getShopProdList(@Field("shopId") String shopId,
                                                 @Field("productType") String productType,
                                                 @Field("terminal") String terminal);


        /**
         * 烟箱回收记录
         * @param id
         * @param filterCode
         */
        @JsonPath
        @POST("/clouderp-shop-rest/api/shop/gerRecycleRecord")
        @FormUrlEncoded
        Single<BottleRecycleEntity> gerRecycleRecordDetails(@Field("id") String id,@Field("filterCode") String filterCode);


        /**
         * 获取银联验证码
         * @param merId
         * @param customerId
         * @param bindId
         * @param bankCardType
         * @param phone
         * @param amount
         * @param name
         * @return
         */
        @JsonPath
        @POST("/clouderp-pay-rest/api/pay/bank/getSmsVerificationCode")
        @FormUrlEncoded
        Single<BankVerifyCodeResult> getBankVerifyCodeWithName(@Field("merId") String merId, @Field("customerId") String customerId,
                              @Field("bankType") String bindId, @Field("bindType") String bankCardType,
                              @Field("accNo") String phone, @Field("txnAmt") String amount,
                              @Field("nbr") String name,@Field("name")String cardName);
        /**
         * This method and getBankVerifyCodeWithName post to the same verification-code path. This
         * one sends seven form fields: merId, customerId, bankType, bindType, accNo, txnAmt and
         * nbr. The other adds an eighth field, name. Similarly, subRecordRejectQXN and
         * uploadStockCheckRecord share one path, the first taking any map of fields and the second
         * seven fixed ones. Retrofit passes method annotations such as JsonPath and CodeOk_200 to
         * the converter factory configured on the Retrofit instance. How they affect parsing of a
         * BankVerifyCodeResult is therefore decided there, not here.
         */
        @JsonPath
        @POST("/clouderp-pay-rest/api/pay/bank/getSmsVerificationCode")
        @FormUrlEncoded
        Single<BankVerifyCodeResult> getBankVerifyCode(@Field("merId") String merId, @Field("customerId") String customerId,
                                                           @Field("bankType") String bindId, @Field("bindType") String bankCardType,
                                                           @Field("accNo") String phone, @Field("txnAmt") String amount,
                                                           @Field("nbr") String name);




    }
}
