/*
 * Checks a customer's credentials against a remote authentication service and keeps the cached
 * customer record in step with the backend. The instance path works through xsmApi. It runs a
 * local lockout check on LocalInfoManager's password history, then a challenge request, then a
 * login whose code becomes a typed CustInfoGettingFailInfo error; the outcome is written back as
 * login status. A static path runs the same steps with commons HttpClient on its own thread,
 * counting failures in the AuthInfo table and posting CgtAuthInfoEvent on the event bus.
 * getCgtCustInfo serves the cached CgtCustInfo, or fetches it and mirrors it into the CustInfo
 * table.
 */
package com.torvolia.ketaiyeston.model;

import android.text.TextUtils;
import android.util.Log;

import com.annimon.stream.Stream;
import com.torvolia.ketaiyeston.common.Constants;
import com.torvolia.ketaiyeston.common.HttpBase;
import com.torvolia.ketaiyeston.model.adapter.SimpleHttpException;
import com.torvolia.ketaiyeston.model.bean.CgtCustInfo;
import com.torvolia.ketaiyeston.model.bean.vo.CustInfoGettingFailInfo;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.AccountService;
import com.torvolia.ketaiyeston.model.service.XSMService;
import com.torvolia.ketaiyeston.model.service.retrofit.jsonconverter.ErrorResponseException;
import com.torvolia.ketaiyeston.util.DateUtil;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.cust.OrgEncode;
import com.torvolia.ketaiyeston.util.cust.XMLUtils;
import com.torvolia.ketaiyeston.util.cust.XSMInfo;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.cust.CgtAuthInfoEvent;
import com.google.gson.Gson;
import com.greendao.dblib.bean.AuthInfo;
import com.greendao.dblib.bean.CustAuthInfo;
import com.greendao.dblib.bean.CustInfo;
import com.greendao.dblib.logic.AuthInfoDaoInstance;
import com.greendao.dblib.logic.CustAuthInfoDaoInstance;
import com.greendao.dblib.logic.CustInfoDaoInstance;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.NameValuePair;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.PostMethod;
import org.joda.time.LocalDateTime;
import org.joda.time.Minutes;
import org.json.JSONException;

public class CustManager {

    private static final String TAG = "CustManager";
    /**
     * Created lazily by instance(); the constructor binds the collaborating singletons once.
     */
    private static CustManager instance;

    private LocalInfoManager localInfoManager;

    private XSMService.XSMApi xsmApi;
    private AccountService accountService;
    private AccountManager accountManager;

    private CustManager() {
        this.localInfoManager = LocalInfoManager.instance();
        this.xsmApi = XSMService.instance()
                .api();
        this.accountService = AccountService.instance();
        this.accountManager = AccountManager.getInstance();
    }

    public static CustManager instance() {
        if (instance == null) {
            instance = new CustManager();
        }
        return instance;
    }

    // region 新商盟接口
    /**
     * 验证新商盟账户本地信息
     * - 检查是否输错密码达到 5 次
     * - 错误次数达到 5 次且距首次失败不足 60 分钟时，返回带剩余等待时间的错误，否则完成
     *
     * @param accountId 验证的新商盟账号
     * @return Completable 序列，进行本地的新商盟账号验证
     */
    public Completable verifyXsmAccountLocally(String accountId) {
        // Only the first history entry matching the account is checked, and an account with no
        // entry completes. Example: 5 errors with the first failure 20 minutes ago fails with
        // count 5 and 40 minutes left.
        return Completable.create(emitter ->
                Stream.of(localInfoManager.getXSMLoginExpiredPasswordHistories())
                .filter(history -> accountId.equals(history.getAccountId()))
                .findFirst()
                .filter(history ->
                history.getErrorCount() >= 5 &&
                        Minutes.minutesBetween(history.getFirstLoginFailTime(), LocalDateTime.now())
                                .getMinutes() < 60)
                .ifPresentOrElse(
                history -> emitter.onError(
                        new CustInfoGettingFailInfo.ConsecutiveAuthWithIncorrectPassword(
                                history.getErrorCount(), 60 - Minutes.minutesBetween(history.getFirstLoginFailTime(), LocalDateTime.now())
                                .getMinutes())),
                emitter::onComplete));
    }

    /**
     * 验证新商盟账户是否可用，并更新本地的登录状态
     *
     * @param accountId 验证的新商盟账号
     * @param password  新商盟账号密码
     * @return Completable 序列，进行验证新商盟账户是否可用
     */
    public Completable verifyXsmAccount(String accountId, String password) {
        // An account with no sid fails here, before any network call and without touching the
        // stored login status.
        String sid = Constants.getSid(accountId);
        if (TextUtils.isEmpty(sid)) {
            return Completable.error(new CustInfoGettingFailInfo.XSMAuthFail("新商盟账号无效", null));
        }

        // The challenge from verify() is passed to login() together with the password run through
        // OrgEncode.incode.
        return xsmApi.verify(sid)
                .flatMap(verifyResponse ->
                        xsmApi.login(accountId, OrgEncode.incode(password), sid, verifyResponse.getChallenge()))
                .flatMap(loginResponse -> {
                    // "0000" is the only success code. "9201" maps to the expired-password error,
                    // a message containing the word for locked maps to the locked error, and
                    // anything else maps to XSMAuthFail carrying the raw code.
                    if ("0000".equals(loginResponse.getCode())) {
                        return Single.just(loginResponse);
                    }
                    else if ("9201".equals(loginResponse.getCode())) {
                        return Single.error(new CustInfoGettingFailInfo.XSMAuthFailWithExpiredPassword());
                    }
                    else if (loginResponse.getMsg().contains("锁定")) {
                        return Single.error(new CustInfoGettingFailInfo.XSMAuthFailWithLocked());
                    }
                    else {
                        return Single.error(new CustInfoGettingFailInfo.XSMAuthFail(null, loginResponse.getCode()));
                    }
                })
                .ignoreElement()
                .doOnEvent(throwable -> {
                    localInfoManager.updateXSMAccountLoginStatus(accountId,
                            throwable instanceof CustInfoGettingFailInfo.XSMAuthFailWithExpiredPassword ||
                                    throwable instanceof CustInfoGettingFailInfo.XSMAuthFail);
                });
    }

    /**
     * 检查收钱账户的新商盟账户密码是否能用，有错误次数过多的客户端登记，
     * 有新商盟账户登录错误的，超过 60 分钟可以继续
     *
     * @return 新商盟登录验证的 Completable
     */
    public Completable checkAndVerifyXsmAccount() {
        // Uses the cached customer info when present and fetches it otherwise, then verifies its
        // stored code and password.
        return getCgtCustInfo(false)
                .flatMapCompletable(info -> checkAndVerifyXsmAccount(info.getCustCode(), info.getCustPwd()));
    }

    public Completable checkAndVerifyXsmAccount(String custCode, String custPwd) {
        // An empty code or password fails before any check. Otherwise andThen subscribes to the
        // remote login only after the local lockout check completes.
        return !TextUtils.isEmpty(custCode) && !TextUtils.isEmpty(custPwd)
                ? verifyXsmAccountLocally(custCode).andThen(verifyXsmAccount(custCode, custPwd))
                : Completable.error(new CustInfoGettingFailInfo.XSMAuthFail("验证的新商盟账号或密码不能为空", null));
    }

    /**
     * 后台重新获取账户信息。本地没有客户信息时会：
     * 1. 通过保存的授权信息拿到账号和密码
     * 2. 验证新商盟账号，返回特定错误码时删除本地客户信息
     * 3. 获取新商盟的最新用户信息
     */
    public void refreshCgtCustomerStateInBackground() {
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
        if (null != cgtCustInfo) {
            // Copies cached credentials into the auth table first, so the fallback below can find
            // them.
            CustAuthInfoDaoInstance.getInstance()
                    .insertAuthInfo(new CustAuthInfo(cgtCustInfo.getCustCode(), cgtCustInfo.getCustPwd()));
        }

        CustManager custManager = CustManager.instance();
        // Acts only when no CustInfo row exists; a successful forced fetch writes one through
        // getCgtCustInfo's success handler.
        if (null == CustInfoDaoInstance.getInstance()
                .getInfo()) {
            CustAuthInfo authInfo = CustAuthInfoDaoInstance.getInstance()
                    .getInfo();
            if (null != authInfo) {
                custManager.verifyXsmAccount(authInfo.getCustCode(), authInfo.getPassword())
                        .andThen(custManager.getCgtCustInfo(true))
                        .subscribeOn(Schedulers.io())
                        .subscribe(info -> {}, throwable -> {
                            if (throwable instanceof CustInfoGettingFailInfo &&
                                    throwable instanceof CustInfoGettingFailInfo.XSMAuthFail) {
                                String errorNo = ((CustInfoGettingFailInfo.XSMAuthFail)throwable).getCode();
                                if ("1011001".equals(errorNo) || "1011002".equals(errorNo)) {
                                    CustInfoDaoInstance.getInstance()
                                            .deleteInfo();
                                }
                            }
                        });
            }
        }
    }

    /**
     * 从后台获取新商盟收钱账户信息
     *
     * @return Single<CgtCustInfo>
     */
    private Single<CgtCustInfo> internalGetCgtCustInfo() {
        // Queries the backend by the cached user's id, which is read when the Single is built; any
        // failure is passed on as an error.
        return accountService.api()
                .getCgtCustInfo(accountManager.getLocalUserInfo()
                        .getUserId())
                .onErrorResumeNext(throwable -> {
                    if (throwable instanceof ErrorResponseException) {
                        return Single.error((ErrorResponseException) throwable);
                    }
                    else {
                        return Single.error(throwable);
                    }
                });
    }

    public Single<CgtCustInfo> getCgtCustInfo(boolean forceRefresh) {
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
        // Fetches when forced or when nothing is cached. cgtCustInfo is captured before the
        // request, so the password kept is the one cached at call time.
        if (forceRefresh || cgtCustInfo == null) {
            return internalGetCgtCustInfo()
                    .doOnSuccess(info -> {
                        // 保留本地缓存中的密码
                        if (null != cgtCustInfo) {
                            info.setCustPwd(cgtCustInfo.getCustPwd());
                        }

                        // Caches the merged record, then writes a CustInfo row holding only the
                        // code, begin date and order window.
                        AppManager.putCgtCustInfo(info);

                        CustInfo custInfo = new CustInfo();
                        custInfo.setCustCode(info.getCustCode());
                        custInfo.setBeginDate(info.getBeginDate());
                        custInfo.setOrderBeginTime(info.getOrderBeginTime());
                        custInfo.setOrderEndTime(info.getOrderEndTime());
                        CustInfoDaoInstance.getInstance()
                                .insertAuthInfo(custInfo);
                    });
        }
        // Reached only with a non-null cached record.
        return Single.just(cgtCustInfo);
    }

    /**
     * 新商盟账号验证
     * 1. 本地检查账号、密码及连续错误次数
     * 2. 新商盟在线认证 & 获取认证信息
     */
    public static Single<XSMInfo> verifyLocalXsm(String accountId, String password) {

        // localVerify runs on a new thread. The remote step is subscribed on the main thread, but
        // its HTTP work runs on a thread it starts itself, so its result is emitted from that
        // thread.
        return localVerify(accountId, password).subscribeOn(Schedulers.newThread())
                .flatMap(aBoolean -> xSMVerifyGetAuth(accountId, password).subscribeOn(AndroidSchedulers.mainThread()));

    }

    private static Single<Boolean> localVerify(String accountId, String password) {
        LogUtil.error(TAG, "localVerify.......................");
        // All checks run at subscribe time; an empty account and an empty password give the same
        // message.
        return Single.create(e -> {
            String sid = Constants.getSid(accountId);
            Throwable error = null;
            if (TextUtils.isEmpty(accountId)) {
                error = new Throwable("未获取到新商盟授权");
            }
            else if (TextUtils.isEmpty(password)) {
                error = new Throwable("未获取到新商盟授权");
            }
            else if (TextUtils.isEmpty(sid)) {
                error = new Throwable("新商盟账号无效");
            }
            else {
                AuthInfo cacheInfo = AuthInfoDaoInstance.getInstance()
                        .getAuthInfoByAccount(accountId);
                // No record means no lockout. With a record, a DateUtil.isHourOut value of 60 or
                // more deletes it and passes whatever the error count. Otherwise 5 or more errors
                // block, e.g. a value of 15 yields a 45-minute wait.
                if (cacheInfo != null) {
                    int errorCount = cacheInfo.getErrorCount();
                    int countdown = DateUtil.isHourOut(cacheInfo.getTimestamp());
                    if (countdown >= 60) {
                        AuthInfoDaoInstance.getInstance()
                                .deleteAuthInfoByAccount(accountId);
                    }
                    else if (errorCount >= 5) {
                        error = new Throwable("新商盟账号密码连续错误5次\n请" + (60 - countdown) + "分钟后再尝试");
                    }
                }
            }

            // Every local failure posts state "1" on the event bus, then emits SimpleHttpException
            // with that same state and message.
            if (error != null) {
                CgtAuthInfoEvent event = new CgtAuthInfoEvent("1", error.getMessage());
                EventBusInstance.getInstance()
                        .post(event);
                e.onError(new SimpleHttpException(event.getState(), error.getMessage()));
            }
            else {
                e.onSuccess(true);
            }
        });
    }

    private static Single<XSMInfo> xSMVerifyGetAuth(String accountId, String pwd) {
        LogUtil.error(TAG, "xSMVerifyGetAuth.......................");
        return Single.create(e -> {
            try {
                HttpClient httpClient = new HttpClient();
                // The exchange runs on a thread started here, so the outer try only catches
                // failures in creating or starting it. Errors inside are reported by the handlers
                // below.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String sid = Constants.getSid(accountId);
                            String path = HttpBase.at("http://center.xinshangmeng.com") + "/st/verify/forverify/service";
                            NameValuePair[] pairs = new NameValuePair[]{
                                    new NameValuePair("securityID", sid)
                            };
                            //认证
                            String verified = post(httpClient, path, pairs);
                            Log.e("tjs", "verified 获取验证==================" + verified);
                            String authInfo = null;
                            if (!TextUtils.isEmpty(verified) && verified.contains("challenge")) {
                                // 11 is the length of "<challenge>", so the substring is the text
                                // between the opening and closing tags.
                                int bodyFirst = verified.indexOf("<challenge>") + 11;
                                int bodyLast = verified.indexOf("</challenge>");
                                authInfo = verified.substring(bodyFirst, bodyLast);
                            }
                            // With no challenge, the attempt ends with state "4" on the event bus,
                            // without touching the auth record or its error count.
                            if (TextUtils.isEmpty(authInfo)) {
                                CgtAuthInfoEvent event = new CgtAuthInfoEvent("4", "新商盟验证获取失败");
                                EventBusInstance.getInstance()
                                        .post(event);
                                e.onError(new Throwable("新商盟验证获取失败"));
                                return;
                            }

                            // The challenge is sent back through OrgEncode.incode, as the password
                            // is.
                            String tempvaldocodeStr = OrgEncode.incode(authInfo);
                            pairs = new NameValuePair[]{
                                    new NameValuePair("securityID", sid),
                                    new NameValuePair("j_username", accountId),
                                    new NameValuePair("j_password", OrgEncode.incode(pwd)),
                                    new NameValuePair("j_valcode", tempvaldocodeStr)
                            };
                            //返回值
                            authInfo = post(httpClient, HttpBase.at("http://center.xinshangmeng.com") + "/st/verify/doverify/service", pairs);
                            Log.e("tjs", "新商盟验证结果====" + authInfo);
                            // Reuses the account's existing auth record so the error count
                            // accumulates across attempts.
                            AuthInfo info = AuthInfoDaoInstance.getInstance()
                                    .getAuthInfoByAccount(accountId);
                            if (info == null) {
                                info = new AuthInfo();
                            }
                            info.setCustCode(accountId);
                            // The XML reply is converted to JSON and mapped onto XSMInfo; a parse
                            // failure lands in the JSON or runtime handlers.
                            XSMInfo xsmInfo = new Gson().fromJson(XMLUtils.xml2json(authInfo), XSMInfo.class);
                            CgtAuthInfoEvent event = new CgtAuthInfoEvent();
                            // Success resets the count to 0; every failure adds one and clears the
                            // cached CgtCustInfo. The state is 2 for an expired password, 7 when
                            // the count is exactly 3, and 3 otherwise, so a fourth failure reports
                            // 3 again.
                            if (xsmInfo.isSuc()) {
                                event.setState("0");
                                info.setErrorCount(0);
                            }
                            else {
                                if (xsmInfo.isExpire()) {
                                    event.setState("2");
                                    event.setMsg("密码过期");
                                    info.setErrorCount(info.getErrorCount() + 1);
                                    AppManager.putCgtCustInfo(null);
                                }
                                else {
                                    info.setErrorCount(info.getErrorCount() + 1);
                                    AppManager.putCgtCustInfo(null);
                                    if (3 == info.getErrorCount()) {
                                        event.setState("7");
                                        event.setMsg("错误次数达到三次");
                                    }
                                    else {
                                        event.setState("3");
                                        event.setMsg("账号异常或密码有误");
                                    }
                                }

                            }
                            // The timestamp is refreshed on every parsed reply, so localVerify's
                            // 60 window counts from the latest attempt, not the first failure.
                            info.setTimestamp(System.currentTimeMillis());
                            AuthInfoDaoInstance.getInstance()
                                    .insertAuthInfo(info);
                            // Only state "0" succeeds; a failure posts its event, then emits
                            // SimpleHttpException with its state and message.
                            if ("0".equals(event.getState())) {
                                e.onSuccess(xsmInfo);
                            }
                            else {
                                EventBusInstance.getInstance()
                                        .post(event);
                                e.onError(new SimpleHttpException(event.getState(), event.getMsg()));
                            }
                        }
                        catch (IOException e1) {
                            e.onError(new Throwable("网络异常"));
                        }
                        catch (JSONException e1) {
                            e1.printStackTrace();
                            e.onError(new Throwable("数据解析异常"));
                        }
                        catch (RuntimeException e1) {
                            e1.printStackTrace();
                            e.onError(new Throwable("数据解析异常"));
                        }

                    }

                }).start();

            }
            catch (Throwable e1) {
                e.onError(e1);
            }

        });
    }

    private static String post(HttpClient httpClient, String url, NameValuePair[] params) throws IOException {
        PostMethod postMethod = null;
        GetMethod getMethod = null;
        String rtn = null;
        try {
            // setRequestBody sends the pairs form-encoded as the POST body.
            postMethod = new PostMethod(url);
            postMethod.setRequestBody(params);
            int statusCode = httpClient.executeMethod(postMethod);
            System.out.println("statusCode = " + statusCode);
            byte[] responseBody = null;
            // A redirect is followed once with a GET to the Location header, or "/" when it is
            // empty; the redirected reply is not checked for further redirects.
            if (isRedirect(statusCode)) {
                System.out.println("post ");
                String location = postMethod.getResponseHeader("location").getValue();
                if (location == null || location.equals("")) {
                    location = "/";
                }
                getMethod = new GetMethod(location);
                httpClient.executeMethod(getMethod);
                responseBody = getMethod.getResponseBody();
            }
            else {
                System.out.println("get ");
                responseBody = postMethod.getResponseBody();
            }
            System.out.println("responseBody = " + responseBody);
            // The chosen body is decoded as UTF-8 whatever charset the server declares.
            rtn = new String(responseBody, "UTF-8");
        }
        catch (Exception e) {
            e.printStackTrace();
            // Exceptions are printed and rethrown; the finally block releases both connections
            // either way.
            throw e;
        }
        finally {
            if (postMethod != null) {
                postMethod.releaseConnection();
            }
            if (getMethod != null) {
                getMethod.releaseConnection();
            }
        }
        System.out.println("rtn = " + rtn);
        return rtn;
    }

    private static boolean isRedirect(int statusCode) {
        // Only these four statuses are followed; any other status returns the POST body as is.
        return statusCode == 301 || statusCode == 302
                || statusCode == 303 || statusCode == 307;
    }
    // endregion 新商盟接口

}
