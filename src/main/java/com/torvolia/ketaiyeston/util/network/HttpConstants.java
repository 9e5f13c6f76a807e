/*
 * Holds, as public static final strings, the relative request paths, full page addresses, request
 * field names and status-code values that request code refers to by name. Most values are string
 * literals. A few are built when the class initializes: some call the inherited at method on an
 * address literal, and others prefix BASE_URL_USER or BASE_URL_ORDER from HttpBase. Relative paths
 * start with a slash and carry no host, so a base address must go in front of them. Some values
 * end in '?' or '=' so the caller can append a query string or a single value. Three nested
 * classes group order-state values, activity codes and two more paths. The class has no methods
 * and no mutable state.
 */
package com.torvolia.ketaiyeston.util.network;

import com.torvolia.ketaiyeston.common.HttpBase;

/**
 * Description HTTP CONSTANTS
 */

public class HttpConstants extends HttpBase {

    /**
     * Each literal-initialized static final String here is a compile-time constant, so Java copies
     * its value into every class that reads it; after changing a literal, the readers must be
     * recompiled too or they keep the old text. This value is a plain name with no leading slash,
     * so it is not a path.
     */
    public static final String CLOUDERP_APP = "clouderp-app";
    /**
     * Despite the _URL suffix, this holds the field name batchNo, the same string as SKY_BATCHNO
     * further down, so either constant produces the same request key.
     */
    public static final String SAVEPRODORDER_BATCHNO_URL = "batchNo";
    /**
     * Keys are matched as exact strings, and String.equals is case-sensitive, so the mixed case of
     * machineFlag must be kept wherever the key is compared or sent.
     */
    public static final String MACHINEFLAG = "machineFlag";
    /**
     * This value comes from calling the inherited at method on a host-and-port literal, not from a
     * literal alone. It is therefore computed when the class initializes and is not copied into
     * callers, so changing it needs no recompile of readers. The literal has no trailing slash, so
     * appending a path that starts with '/' gives a single separator.
     */
    public static final String BASE_URL_CGT_NO = at("http://203.0.113.10:20080");

    /*
    短信验证码
     */
    public static final String SENDSMSCODE_URL = "/clouderp-common-rest/api/common/link/sendSMSCode";

    /**
     * 二维码
     */
    public static final String GET_SCAN_CODE = "/clouderp-platform-web/count/getScanCode";
    /**
     * Like the other values beginning with '/', this path has no scheme or host and cannot be
     * requested until a base address is placed in front of it.
     */
    public static final String LOGISTICS_TRACKING_URL = "/clouderp-platform-web/Honest/postCheck";
    public static final String GET_SECOND_LIST = "/clouderp-platform-web/count/getChannelName";
    public static final String GET_GOODS_SHOP_DATA = "/clouderp-shop-rest/api/commodity/getScanMonitor";
    /**
     * Full address whose route follows a '#'. Under the URL standard the fragment after '#' is not
     * sent in the HTTP request, so the server receives only the part before it, and the page
     * itself reads the route.
     */
    public static final String TERMINAL_IMAGE_SHOWING = "https://portal.vendor-two.example/#/pages/terminal/guide";
    /**
     * USER_PROTOCOL and the two entries after it name static HTML pages rather than API calls.
     * They are still relative, unlike the GROUP_LEDGER_* pages, which already include
     * BASE_URL_USER.
     */
    public static final String USER_PROTOCOL = "/clouderp-sys-web/htmls/helpCenter/privacyPolicy.html";
    public static final String USER_PROTOCOL_ABC_FACE = "/clouderp-sys-web/htmls/helpCenter/abcbinded.html";
    public static final String USER_PROTOCOL_POLICY = "/clouderp-sys-web/htmls/helpCenter/protocol.html";
    /**
     * Already absolute with scheme and host, so it is used as is; putting a base address in front
     * of it would give an invalid URL.
     */
    public static final String DOWNLOAD_ABC = "http://mobile.abchina.com/download/clientDownload/zh_CN/MB_Index.aspx";
    /**
     * Also absolute, so it is requested without any base prefix.
     */
    public static final String ACCESSURL = "https://portal.partner-one.example/user-service/qcy/accessUrl";
    /**
     * Begins with /qcy rather than a /clouderp- service segment, as do the collect-info paths and
     * UPLOAD2 further down.
     */
    public static final String APP_NEW_AUTH = "/qcy/clouderp-uc/v1.0/open-src/app/user/auth";
    /**
     * Absolute and ends in '/', so appending a path that itself starts with '/' would produce a
     * double slash.
     */
    public static final String XSM2_URL = "https://www.xinshangmeng.com/xsm2/";
    /**
     * Superclass static fields are initialized before this class's own fields, so BASE_URL_USER
     * already holds its value when this concatenation runs. The result ends in '#/', so callers
     * append a front-end route after the hash; for example, appending orders yields the base plus
     * /web/app/index.html#/orders.
     */
    public static final String INVOICE_URL = HttpBase.BASE_URL_USER + "/web/app/index.html#/";
    /**
     * Ends with 'openId=', so the caller appends the id straight after it; for example, appending
     * abc gives ...?openId=abc. No encoding happens here, so a value with reserved characters must
     * be URL-encoded before it is appended.
     */
    public static final String INVOICE_OTHER = "https://www.invoice-partner.example/qcykp/?openId=";// 第三方
    /**
     * Ends with '?shopId=', so only the id is appended and any further parameter must begin with
     * '&'. For example, appending 42 gives .../lpsQuestionnaire?shopId=42.
     */
    public static final String QUESTIONNAIRE_URL = "/clouderp-platform-web/lotteryApplay/lpsQuestionnaire?shopId=";
    /**
     * Same pattern: the phone number goes directly after 'userPhone=', and the path still needs a
     * base address in front.
     */
    public static final String TAKE_GOODS_SHOP_URL = "/clouderp-platform-web/pointsMall/takeGoodsShop?userPhone=";
    /**
     * 权限控制
     */
    public static final String USER_TYPE_SURPER = "003";//系统管理员
    /**
     * The role codes are strings that share the prefix of the system-administrator code "003".
     * Because "003001" and "003002" both start with "003", a startsWith("003") check matches all
     * three roles, while equals tells them apart.
     */
    public static final String USER_TYPE_MANG = "003001";//管理员
    public static final String USER_TYPE_NORMAL = "003002";//普通员工
    /**
     * BASE_URL_ORDER is read through the subclass name and resolves to the field inherited from
     * HttpBase. The path ends in '?', so callers append key=value pairs joined by '&' and must not
     * add another '?'.
     */
    public static final String CGT_NONE_URL = HttpConstants.BASE_URL_ORDER + "/clouderp-jd-web/goto/cartList?";
    /**
     * Built the same way as CGT_NONE_URL: the order base plus a path ending in '?', ready for
     * appended parameters.
     */
    public static final String ORDERLIST_URL = HttpConstants.BASE_URL_ORDER + "/clouderp-jd-web/goto/orderList?";

    /**
     * The key is all lower case, appversion, and is a different key from VERSION ("version")
     * further down.
     */
    public static final String APPVERSION = "appversion";
    /**
     * Both IM paths below sit under /clouderp-common-rest/api/im and need a base address in front.
     */
    public static final String MATCH_MOBILES = "/clouderp-common-rest/api/im/matchMobiles";
    public static final String SEND_INVITATION_CODE = "/clouderp-common-rest/api/im/sendInvitationCode";
    /**
     * "1011001" differs from CUST_AUTH_CODE ("1011002") only in the last digit, so only a full
     * string equals tells them apart; a prefix check would match both.
     */
    public static final String XSM_LOGIN_CODE = "1011001"; //新商盟登陆code
    /**
     * Holds the same string as USERID, SIGN_USERID, GROUP_CREATOR and most *_USERID constants. All
     * of them produce the request field userId, so choosing one over another changes nothing that
     * is sent.
     */
    public static final String USER_ID = "userId";
    /**
     * BINARY_FILE, FILE_TYPE and FILE_STR are field names with no slash, used as keys rather than
     * paths.
     */
    public static final String BINARY_FILE = "binaryFile";
    public static final String FILE_TYPE = "fileType";
    public static final String FILE_STR = "fileStr";
    /**
     * Same string as IMAGEURL and APPLY_IMAGEURL further down.
     */
    public static final String IMAGE_URL = "imageUrl";

    /**
     * 客户信息采集
     */
    public static final String ADD_COLLECT_INFO = "/qcy/clouderp-uc/v1.0/collect/cust/info/submit/audit";
    /**
     * The collect-info paths share the /qcy/clouderp-uc/v1.0/collect/cust prefix and differ only
     * in their final segments, so submit, detail, draft and revoke are told apart by the tail
     * alone.
     */
    public static final String GET_COLLECT_INFO = "/qcy/clouderp-uc/v1.0/collect/cust/info/detail";
    public static final String GET_BASIC_INFO = "/qcy/clouderp-uc/v1.0/collect/cust/basic/info";
    /**
     * Shares /collect/cust/info with the submit-for-audit path ADD_COLLECT_INFO; only the trailing
     * save/draft versus submit/audit distinguishes the two requests.
     */
    public static final String SAVE_DRAFT_COLLECT_INFO = "/qcy/clouderp-uc/v1.0/collect/cust/info/save/draft";
    // 撤回
    public static final String RECALL_COLLECT_INFO = "/qcy/clouderp-uc/v1.0/collect/cust/info/revoke";
    // 用户类型 u：普通角色 m：管理人员
    public static final String U_TYPE = "u_type";
    /**
     * The stored values are the upper-case letters M and U. String.equals is case-sensitive, so
     * "m".equals(U_TYPE_M) is false, and a case-insensitive match would need equalsIgnoreCase.
     */
    public static final String U_TYPE_M = "M";
    public static final String U_TYPE_U = "U";
    /**
     * U_NAME and U_SIGN use the u_name and sig spellings. SIGN further down holds "sign", so
     * U_SIGN and SIGN produce different keys.
     */
    public static final String U_NAME = "u_name";
    public static final String U_SIGN = "sig";
    /**
     * Holds the field name user, unrelated to the numeric-string USER_TYPE_* role codes above.
     */
    public static final String USER_TYPE = "user";
    /**
     * Path under the /clouderp-mas-web service, unlike the neighbouring -rest services.
     */
    public static final String DELIVER_URL = "/clouderp-mas-web/api/deliver/index";

    /**
     * Despite its name, this holds a pay-service path for a mall access URL; the name does not
     * match the path segment.
     */
    public static final String CGT_NO_ORDER_LIST = "/clouderp-pay-rest/api/pay/getMallAccessUrl";
    public static final String GET_QRCODE = "/clouderp-pay-rest/api/pay/getQrCode";
    /**
     * Starts with /platform rather than a /clouderp- service segment, so it is the only path in
     * this group without that prefix.
     */
    public static final String CGT_NO_ORDER_DETAILS = "/platform/api/getOrderDetail";
    public static final String CGTNONE_ORDERLIST = "/clouderp-shop-rest/api/commodity/getCustomerOrderList";
    /**
     * Token path under the shop service; like the other relative paths, it needs a base address in
     * front.
     */
    public static final String CGT_NONE_TOKEN = "/clouderp-shop-rest/api/zdwx/getToken";
    /**
     * The CGT_NONE_* entries are field names, and several repeat values used elsewhere:
     * CGT_NONE_AREAID equals AREAID, CGT_NONE_LOGIN equals LOGIN, and CGT_NONE_ADDRESS equals
     * ADDRESS.
     */
    public static final String CGT_NONE_NAME = "name";
    public static final String CGT_NONE_PHONE = "phone";
    /**
     * lat and lng are the short key forms; LATITUDE and LONGITUDE further down hold latitude and
     * longitude, which are different request fields.
     */
    public static final String CGT_NONE_LAT = "lat";
    public static final String CGT_NONE_LNG = "lng";
    public static final String CGT_NONE_AREAID = "areaId";
    public static final String CGT_NONE_ADDRESS = "address";
    public static final String CGT_NONE_LOGIN = "login";
    public static final String CGT_NONE_RECEIVER = "receiver";
    /**
     * Equals SUCCESS_CODE. The value is the three-character string "000", so comparing it with a
     * number or with the string "0" never matches; equals with this constant does.
     */
    public static final String SUCCESS_CODE_CGT_NO = "000";

    /**
     * SKY_FRIENDID and FRIEND_ID both hold friendId, so they produce the same key.
     */
    public static final String RECV_USERID = "recvUserId";
    public static final String SKY_FRIENDID = "friendId";
    /**
     * 部分参数
     */
    public static final String SIZE = "size";
    /**
     * Paging keys: PAGEINDEX and PAGESIZE hold the same strings as the GET_SHOPCOMMENTLIST_*
     * paging keys, while SIZE and SALESLIST_PAGE use the shorter forms size and page.
     */
    public static final String ISAUTHED = "isAuthed";
    public static final String PAGEINDEX = "pageIndex";
    public static final String PAGESIZE = "pageSize";
    /**
     * Holds the key signature, which is distinct from SIGN ("sign") and U_SIGN ("sig").
     */
    public static final String SIGNATURE = "signature";
    /**
     * 基本属性
     */
    public static final String CHARACTER = "character";
    /**
     * ACTIVITYID and ACTIVITYTYPE are key names; the activity code values themselves live in the
     * nested ActivityType class.
     */
    public static final String ACTIVITYID = "activityId";
    public static final String ACTIVITYTYPE = "activityType";
    /**
     * Key names only; nothing here fixes a date format, so the format comes from whoever fills the
     * field.
     */
    public static final String BEGIN_DATE = "beginDate";
    public static final String END_DATE = "endDate";
    /**
     * 扫码统计
     */
    public static final String GET_SLSMAN_NAME = "/clouderp-platform-web/count/getSlsmanName";
    /**
     * Key name only, unlike GET_SLSMAN_NAME above it, which is a path.
     */
    public static final String SCAN_TYPE = "scanType";
    /**
     * Path under the /clouderp-cgt-order-rest service; like the other relative paths, it needs a
     * base address in front.
     */
    public static final String WELCOME = "/clouderp-cgt-order-rest/api/cgt/assistant/welcome";
    /**
     * Absolute address that is used without any base prefix.
     */
    public static final String APP_HOW_2_GET_INTEGRAL = "https://app.vendor.example/web/page/yan/howToGetCoin.html";
    /**
     * The GROUP_LEDGER_* values prefix BASE_URL_USER to help-center pages, so unlike USER_PROTOCOL
     * they are complete addresses. If BASE_URL_USER is not a compile-time constant, these are
     * computed when the class initializes rather than copied into callers.
     */
    public static final String GROUP_LEDGER_CONSTITUTION = HttpBase.BASE_URL_USER + "/clouderp-sys-web/htmls/helpCenter/constitution.html";
    public static final String GROUP_LEDGER_CONVENTION = HttpBase.BASE_URL_USER + "/clouderp-sys-web/htmls/helpCenter/convention.html";
    public static final String GROUP_LEDGER_SERVICE_COMMITMENT = HttpBase.BASE_URL_USER + "/clouderp-sys-web/htmls/helpCenter/serviceCommitment.html";
    public static final String GROUP_LEDGER_BUSINESS_COMMITMENT = HttpBase.BASE_URL_USER + "/clouderp-sys-web/htmls/helpCenter/businessCommitment.html";
    public static final String GROUP_LEDGER_WORKING_SYSTEM = HttpBase.BASE_URL_USER + "/clouderp-sys-web/htmls/helpCenter/workingSystem.html";
    public static final String GROUP_LEDGER_RESPONSIBILITY = HttpBase.BASE_URL_USER + "/clouderp-sys-web/htmls/helpCenter/responsibility.html";
    /**
     * j_username, j_password and j_valcode keep the j_ prefix as part of the key, so they differ
     * from USER_NAME and PASSWORD.
     */
    public static final String J_USERNAME = "j_username";
    public static final String J_PASSWORD = "j_password";
    public static final String J_VALCODE = "j_valcode";
    /**
     * Holds the result of at on a host-and-port literal, the same kind of value as
     * BASE_URL_CGT_NO. It is an address, not a path, and is computed at initialization rather than
     * inlined.
     */
    public static final String GET_USER_ICON_PATH = at("http://203.0.113.11:28095");
    /**
     * Path under /qcy for single-file upload; UPLOAD further down points at a different service
     * path.
     */
    public static final String UPLOAD2 = "/qcy/clouderp-file/v1.0/upload/single/file/cname";
    /*登陆注册*/
    public static final String CODE_ON_USER_MSG = "用户不存在";
    /**
     * A six-character error code, longer than the three-character codes near SUCCESS_CODE. The
     * message constant above it is display text, not a key or path.
     */
    public static final String EOORO_CODE_ON_USER = "120005";

    /**
     * MOBILE and CUSTOMER_MOBILE are separate keys, mobile and customerMobile;
     * SAVEPRODORDER_CUSTOMERMOBILE and SALESLIST_CUSTOMERMOBILE repeat the latter.
     */
    public static final String MOBILE = "mobile";
    public static final String CUSTOMER_MOBILE = "customerMobile";
    public static final String ACC_NO = "accNo";
    public static final String ORG_CODE = "orgCode";
    public static final String CATALOG = "catalog";
    public static final String NBR = "nbr";
    public static final String CO_NUM = "coNum";
    /**
     * Order-limit path; it sits among field-name constants, and only the leading '/' marks it as a
     * path.
     */
    public static final String GET_CGT_LMT = "/clouderp-cgt-order-rest/api/cgt/order/getCgtLmt";
    public static final String AUTHCODE = "authCode";

    /**
     * Absolute base with no trailing slash. The HZR_* paths below start with '/', so HZR_BASE_URL
     * + HZR_AUTH_URL yields the base followed by /auth/token with a single slash.
     */
    public static final String HZR_BASE_URL = "https://www.partner-two.example/tobacco";
    public static final String HZR_AUTH_URL = "/auth/token";
    /**
     * Each HZR_* path is relative to HZR_BASE_URL and is not under the /clouderp- services, so a
     * different base would send it to the wrong host.
     */
    public static final String HZR_BINDCUST_URL = "/api/bindCust";
    public static final String HZR_SHOW_CREDIT_LINE_URL = "/api/showCreditLine";
    public static final String HZR_CREDIT_LINE_URL = "/api/creditLine";
    public static final String HZR_SHOW_PAY_URL = "/api/showPay";
    public static final String HZR_REGIST_SUC_URL = "/api/regist";
    /**
     * The cgt-order paths below mix /cgt/order/ and /cgt/other/ segments; the segment must match
     * exactly, since the two are separate paths.
     */
    public static final String GET_CUST_LMT_URL = "/clouderp-cgt-order-rest/api/cgt/order/getCustLmt";
    public static final String GET_ORG_ORDER_RULE = "/clouderp-cgt-order-rest/api/cgt/order/getOrgOrderRule";
    public static final String XSMCREDITPAYAPPLY_URL = "/clouderp-cgt-order-rest/api/cgt/other/xsmcreditPayApply";
    public static final String XSMCREDITACCEPT_URL = "/clouderp-cgt-order-rest/api/cgt/other/xsmcreditAccept";
    public static final String GET_ORDERS_BY_PRIOD_URL = "/clouderp-cgt-order-rest/api/cgt/order/getOrdersByPeriod";
    public static final String GET_CUSTOMER_ORDER_STATUS = "/clouderp-cgt-order-rest/api/cgt/other/getCustomerOrderStatus";
    public static final String GET_TODAY_ORDER_STAT_FOR_CUSTOMER_MANAGER = "/clouderp-cgt-order-rest/api/cgt/other/getSlsmancodeCustTodayOrder";
    /**
     * Shop-service paths follow, under /clouderp-shop-rest/api/shop or /api/commodity.
     */
    public static final String GET_STOCK_ORDER_ITEM = "/clouderp-shop-rest/api/shop/getStockOrderItem";
    public static final String GET_STOCK_ORDER_LIST = "/clouderp-shop-rest/api/shop/getStockOrderList";
    public static final String GET_SAVECASH_SYS_URL = "/clouderp-shop-rest/api/shop/getShopSaleAmt";
    public static final String GET_RECYCLE_RECORD_URL = "/clouderp-shop-rest/api/shop/gerRecycleRecord";
    public static final String GET_GETSHOPSALEAMTRECORDLIST_URL = "/clouderp-shop-rest/api/shop/getShopSaleAmtRecordList";
    public static final String GET_PRODUCTBITSTATIC_URL = "/clouderp-shop-rest/api/commodity/getFirstFiveBitStatistics";
    /**
     * These three constants end in _URL but hold the plain field names defaultFlag, state and
     * addressId; the real path is GET_SAVEUSERDELIVERYADDRESS_URL.
     */
    public static final String GET_SAVEUSERDELIVERYADDRESS_DEFAULTFLAG_URL = "defaultFlag";
    public static final String GET_SAVEUSERDELIVERYADDRESS_STATE_URL = "state";
    public static final String GET_SAVEUSERDELIVERYADDRESS_ADDRESSID_URL = "addressId";
    public static final String GET_SAVESHOPCOMMENT_URL = "/clouderp-shop-rest/api/shop/saveShopComment";
    /**
     * Another _URL-suffixed key; score equals SAVEPRODORDER_SCORE.
     */
    public static final String GET_SAVESHOPCOMMENT_SCORE_URL = "score";
    /**
     * Holds the key cardType, a different field from CARD_BIN ("cardBin").
     */
    public static final String CARD_TYPE = "cardType";
    public static final String GET_SAVESHOPCOMMENT_TAGLIST_URL = "tagList";
    public static final String GET_ORDER_ITEM = "/clouderp-cgt-order-rest/api/cgt/order/getOrderItem";
    public static final String GET_ORDER = "/clouderp-cgt-order-rest/api/cgt/order/getOrder";
    /**
     * Differs from GET_ORDER only by the /other/ segment in place of /order/; both end in
     * getOrder, so the two reach separate paths.
     */
    public static final String GET_ORDER_NEW = "/clouderp-cgt-order-rest/api/cgt/other/getOrder";
    public static final String GET_SHOPCOMMENTLIST_URL = "/clouderp-shop-rest/api/shop/getShopCommentList";
    /**
     * Compared as a full string against XSM_LOGIN_CODE; the two differ only in the final digit.
     */
    public static final String CUST_AUTH_CODE = "1011002";
    public static final String GET_SAVEUSERDELIVERYADDRESS_URL = "/clouderp-shop-rest/api/shop/saveUserDeliveryAddress";
    /**
     * Same string as IMAGE_URL, so either name yields the key imageUrl.
     */
    public static final String IMAGEURL = "imageUrl";
    public static final String GET_PRODUCTPROFITSTATIC_URL = "/clouderp-shop-rest/api/commodity/getProfitStatistics";
    /**
     * The logistics paths sit under /cgt/other/; GET_OTHER_LOGISTICS_URL ends in
     * getDeliverOrderDetail, not a logistics name.
     */
    public static final String GET_LOGISTICS_URL = "/clouderp-cgt-order-rest/api/cgt/other/getOrderLogistics";
    public static final String GET_CUSTDELIVERYLOGISTICS_URL = "/clouderp-cgt-order-rest/api/cgt/other/getCustDeliveryLogistics";
    public static final String GET_OTHER_LOGISTICS_URL = "/clouderp-cgt-order-rest/api/cgt/other/getDeliverOrderDetail";
    public static final String MERCHANT_NAME = "merchantName";
    /**
     * PRODUCT_TYPE holds product, not productType.
     */
    public static final String PRODUCT_TYPE = "product";
    public static final String MERCHANT_ID = "merchantId";
    public static final String ORDER_AMT = "orderAmt";
    public static final String CUSTOMER_ADDRESS = "customerAddress";
    /**
     * CUSTOMER_NAME and CUSTOMER_ADDRESS hold the same strings as SAVEPRODORDER_CUSTOMERNAME and
     * SAVEPRODORDER_CUSTOMERADDRESS.
     */
    public static final String CUSTOMER_NAME = "customerName";
    public static final String LOGIN = "login";
    public static final String CUSTOMER_ID = "customerId";
    public static final String CUST_PWD = "custPwd";
    public static final String AHEAD_OF_TIME = "aheadOfTime";
    public static final String NAME = "name";
    public static final String ORDER_QTY = "orderQty";
    public static final String TOP_FLAG = "topFlag";
    public static final String TAKEID = "takeId";
    /**
     * shopId is repeated by many *_SHOPID constants; all of them send the same key.
     */
    public static final String SHOPID = "shopId";
    public static final String STOCKNAME = "stockName";
    public static final String ORDER_DATE = "orderDate";
    /**
     * MER_ORDER_ID (merOrderId) is a different key from ORDER_ID (orderId) and ORIORDER_ID
     * (oriOrderId).
     */
    public static final String MER_ORDER_ID = "merOrderId";
    public static final String TXN_AMT = "txnAmt";
    public static final String TXN_TIME = "txnTime";
    public static final String TRADE_SUB_TYPE = "tradeSubType";
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    /**
     * Holds content, a different key from COMMENT, COMMENTS and FEED_CONTENT.
     */
    public static final String CONTENT = "content";
    public static final String CARD_BIN = "cardBin";
    public static final String NOTICE_FLAG = "noticeFlag";
    /**
     * Same string as GET_THIRDREGISTER_CERTNO_URL.
     */
    public static final String CERTNO = "certNo";
    /**
     * ================================金额================================
     */
    public static final String CASHAMT = "cashAmt";
    /**
     * Amount field names only; nothing here sets units or a number format for the values.
     */
    public static final String POSAMT = "posAmt";
    public static final String UNIONPAYAMT = "unionpayAmt";
    public static final String OUTREFUND = "outRefund";
    public static final String REFUND = "refund";
    public static final String OUTTRADE = "outTrade";
    /**
     * AMT holds amt, also used by SAVEPRODORDER_AMT_URL, COINEXCHANGE_AMT and SKY_AMT.
     */
    public static final String AMT = "amt";
    public static final String TOTALAMT = "totalAmt";
    public static final String WXAMT = "wxAmt";
    public static final String ALIPAYAMT = "alipayAmt";
    /**
     * ================================userinfo================================
     */
    public static final String USERID = "userId";
    /**
     * USER_NAME holds userName, the same as APPLY_USERNAME; it differs from NAME ("name") and
     * U_NAME ("u_name").
     */
    public static final String USER_NAME = "userName";
    /**
     * Same string as HEADURL further down.
     */
    public static final String HEAD_URL = "headUrl";
    /**
     * ================================code  message================================
     */
    public static final String CODE = "code";
    /**
     * Holds the key message, a different field from MSG ("msg"). The *_CODE constants elsewhere
     * hold code values, not keys.
     */
    public static final String MESSAGE = "message";
    /**
     * The begin and finish delivery-task paths differ in their verbs (beginDeliverTask and
     * finishDeliverTask), so the END_ name does not match the path's word.
     */
    public static final String BEGIN_DELIVER_TASK = "/clouderp-cgt-order-rest/api/cgt/other/beginDeliverTask";//开始任务
    public static final String END_DELIVER_TASK = "/clouderp-cgt-order-rest/api/cgt/other/finishDeliverTask";
    /**
     * ================================intent================================
     */
    public static final String ID = "id";
    /**
     * orderId also appears as ORDERID, ORDERDETEAL_ORDERID, SAVEPRODORDER_ORDERID,
     * CANCELORDER_ORDERIDURL and SENDPAYRESULT_ORDERID; all send the same key.
     */
    public static final String ORDER_ID = "orderId";
    public static final String DESC = "desc";
    public static final String SITUATION = "situation";
    public static final String STATUS = "status";
    public static final String AUDITNAME = "auditName";
    /**
     * smsCode matches SUBMIT_UNIPAYWXREGISTER_SMSCODE_URL; VERIFY_CODE holds the different key
     * verifyCode.
     */
    public static final String SMS_CODE = "smsCode";
    public static final String CUST_ID = "custId";
    public static final String AUDITID = "auditId";
    public static final String INDEX = "index";
    public static final String BIND_ID = "bindId";
    public static final String CVN2 = "cvn2";
    public static final String EXPIRE_DATE = "expireDate";
    /**
     * type is also held by SAVEPRODORDER_TYPE, COINEXCHANGE_TYPE, SKY_TYPE, PAYTYPE and
     * GET_AREASHOPPROD_TYPE_URL.
     */
    public static final String TYPE = "type";
    public static final String AGREE_VERSION = "agreeVersion";
    public static final String AGREE_NAME = "agreeName";
    public static final String BIND_TYPE = "bindType";
    public static final String CERT_CODE = "certCode";
    public static final String AREAID = "areaId";
    public static final String PRODUCT_CODE = "productCode";
    /**
     * The key ends in an upper-case ID, unlike the ...Id keys elsewhere; because matching is
     * case-sensitive, the spelling securityID is part of the key.
     */
    public static final String SECURITYID = "securityID";
    public static final String MONTH_DEPOSIT = "monthDeposit";
    /**
     * APPKEY_K holds appKey with a capital K and APPKEY holds appkey; they differ only in case, so
     * they are different keys. UPDATE_KEY repeats appKey.
     */
    public static final String APPKEY_K = "appKey";
    public static final String APPKEY = "appkey";
    public static final String MEMBER_SHIP_ID = "membershipId";
    /**
     * custCode also appears as GET_PRODSTORAGE_CUSTCODE_URL, and differs from CUST_ID ("custId")
     * and CUSTOMER_ID ("customerId").
     */
    public static final String CUST_CODE = "custCode";
    public static final String LOCATION_ADDRESS = "locationAddress";
    public static final String LIST = "list";
    public static final String MERCHANT_CODE = "merchantCode";
    public static final String MER_ID = "merId";
    /**
     * SALESLIST_PAGE holds page, not pageIndex.
     */
    public static final String SALESLIST_PAGE = "page";
    public static final String ORDERDETEAL_ORDERID = "orderId";
    /**
     * The SAVEPRODORDER_* keys are field names for the order save path, SAVEPRODORDER_URL; several
     * end in _URL without being paths.
     */
    public static final String SAVEPRODORDER_PRODLIST_URL = "prodList";
    public static final String SAVEPRODORDER_SHOPID_URL = "shopId";
    public static final String SAVEPRODORDER_CUSTOMERMOBILE = "customerMobile";
    public static final String SAVEPRODORDER_TOTALPRICE_URL = "totalPrice";
    public static final String SAVEPRODORDER_CUSTOMERADDRESS = "customerAddress";
    public static final String SAVEPRODORDER_CUSTOMERNAME = "customerName";
    /**
     * bmMerId is a separate key from MER_ID ("merId") and MERCHANT_ID ("merchantId").
     */
    public static final String SAVEPRODORDER_BMMERID = "bmMerId";
    public static final String SAVEPRODORDER_BENEFITPRICE_URL = "benefitPrice";
    public static final String SAVEPRODORDER_AMT_URL = "amt";
    public static final String SAVEPRODORDER_USERID_URL = "userId";
    public static final String SAVEPRODORDER_ORDERID = "orderId";
    public static final String SAVEPRODORDER_REMARK = "remark";
    /**
     * GETAREA_SHOP_LONGITUDE and GETAREA_SHOP_LATITUDE below hold the long key forms, the same as
     * LONGITUDE and LATITUDE.
     */
    public static final String GETAREA_SHOP_URL = "/clouderp-shop-rest/api/shop/getAreaShopList";
    public static final String GETAREA_SHOP_LONGITUDE = "longitude";
    public static final String GETAREA_SHOP_LATITUDE = "latitude";
    public static final String SAVEPRODORDER_TYPE = "type";
    public static final String SAVEPRODORDER_SCORE = "score";
    public static final String FRIEND_ID = "friendId";

    public static final String GROUPID = "groupId";
    /**
     * Refund path under /clouderp-platform-web/wechat, unlike the pay-service paths.
     */
    public static final String REFUND_URL = "/clouderp-platform-web/wechat/refund";
    public static final String GET_SHOPINFO_BY_ID = "/clouderp-shop-rest/api/shop/getShopInfo";
    public static final String GET_MERCHANT = "/clouderp-cgt-order-rest/api/cgt/order/getMerchant";
    /**
     * The insert, update, pay and delete order paths share /cgt/order/ and differ only in their
     * final segments.
     */
    public static final String INSERT_ORDER = "/clouderp-cgt-order-rest/api/cgt/order/insertOrder";
    public static final String UPDATE_ORDER = "/clouderp-cgt-order-rest/api/cgt/order/updateOrder";
    public static final String PAY_ORDER = "/clouderp-cgt-order-rest/api/cgt/order/payOrder";
    public static final String DELETE_ORDER = "/clouderp-cgt-order-rest/api/cgt/order/deleteOrder";
    public static final String FRONT_TRANSREQUEST = "/clouderp-cgt-order-rest/api/cgt/order/frontTransRequest";
    public static final String GET_PRODUCT_URL = "/clouderp-cgt-order-rest/api/cgt/order/getProduct";
    /**
     * Despite the GET_PRODSTORAGE_ name, the path ends in frontStorageRequest under /cgt/other/.
     */
    public static final String GET_PRODSTORAGE_URL = "/clouderp-cgt-order-rest/api/cgt/other/frontStorageRequest";
    public static final String GET_PRODUCT_FILTER = "/clouderp-cgt-order-rest/api/cgt/order/getProductFilter";
    public static final String GET_CUST = "/clouderp-cgt-order-rest/api/cgt/order/getCust";
    public static final String GET_CUST_ORDER_TIME = "/clouderp-cgt-order-rest/api/cgt/order/getCustOrderTime";
    /**
     * DO_CANCEL_CUST_AUTH_URL and DO_CUST_AUTH_URL share a prefix; only the doCancel and do
     * segments distinguish them.
     */
    public static final String DO_CANCEL_CUST_AUTH_URL = "/clouderp-cgt-order-rest/api/cgt/order/doCancelCustAuth";
    public static final String DO_CUST_AUTH_URL = "/clouderp-cgt-order-rest/api/cgt/order/doCustAuth";
    public static final String ORDERID = "orderId";
    /**
     * The response codes are strings. Integer.parseInt would turn "000" and "0" into the same
     * value, and "001" into 1, so comparisons must use equals with these constants to keep the
     * leading zeros significant.
     */
    public static final String LACK_APPKEY_CODE = "101";
    public static final String LACK_SIGN_CODE = "102";
    public static final String LACK_ARG_CODE = "103";
    public static final String REQUEST_REEOR_CODE = "100";
    /**
     * "001" and "002" differ from SUCCESS_CODE "000" only in the last character, so a prefix check
     * on "00" would match all three.
     */
    public static final String NO_DATA_CODE = "001";
    /**
     * Equal to SUCCESS_CODE_CGT_NO, so both names match the same response value.
     */
    public static final String SUCCESS_CODE = "000";
    public static final String EOORO_CODE = "999";
    public static final String OHTER_ERROR_CODE = "002";
    /**
     * Absolute http address that is used without a base; DO_CUST_AUTHVERIFY_URL differs from it
     * only in the doverify versus forverify segment.
     */
    public static final String DO_CUST_AUTHLOGIN_URL = "http://center.xinshangmeng.com/st/verify/doverify/service";
    /**
     * UPDATE_PLATFORM holds appPlatform, and OSVERSION holds the lower-case osversion, a different
     * key from OS_NAME and OS.
     */
    public static final String UPDATE_PLATFORM = "appPlatform";
    public static final String OSVERSION = "osversion";
    public static final String MOBILES = "mobiles";
    public static final String VERIFY_CODE = "verifyCode";
    /**
     * Bank-pay order path under /cgt/order/; like the other relative paths, it needs a base
     * address.
     */
    public static final String ORDERBANKPAY_URL = "/clouderp-cgt-order-rest/api/cgt/order/orderBankPay";
    public static final String GET_BOC = "/clouderp-common-rest/api/common/link/getBOCMSecurityLinkUrl";
    public static final String SAVE_ORDER_LOGISTICS = "/clouderp-cgt-order-rest/api/cgt/other/saveOrderLogistics";
    public static final String GET_DELIVERY_COMPANIES = "/clouderp-shop-rest/api/shop/getDeliveryCompanyList";
    public static final String GETALONEREVENUESTATISTICS_URL = "/clouderp-shop-rest/api/commodity/getAloneRevenueStatistics";
    /**
     * Same path as SENDSMSCODE_URL at the top, so both names reach one endpoint.
     */
    public static final String GET_SMS_VERIFICATION_CODE = "/clouderp-common-rest/api/common/link/sendSMSCode";
    /**
     * The V1 suffix is part of the path, so requests with and without it reach different
     * endpoints.
     */
    public static final String GET_RECOMMENDORDER_URL_V1 = "/clouderp-shop-rest/api/shop/getRecommendOrderV1";
    /**------------getpay----------**/
    public static final String GET_PAYMENT_PASSWORD = "/clouderp-sys-rest/api/user/getPymentPassWord";
    /**
     * SET_PAYMENT_PASSWORD and GET_PAYMENT_PASSWORD are separate user-service paths under
     * /clouderp-sys-rest/api/user.
     */
    public static final String SET_PAYMENT_PASSWORD = "/clouderp-sys-rest/api/user/setPaymentPassword";
    public static final String GET_ISVISABLE_DATA = "/clouderp-sys-rest/api/user/getUserSettings";
    /**------------map看板----------**/
    public static final String GET_LIST_DATA = "/clouderp-platform-web/count/getCountAreas";
    /**------------注册----------**/
    public static final String REGIST_URL = "/clouderp-sys-rest/api/user/register";
    /**
     * Shop sign-in read path; SAVE_SHOP_SIGNIN further down is the matching save path under the
     * same /cgt/other/ segment.
     */
    public static final String GETSHOPSIGNIN_URL = "/clouderp-cgt-order-rest/api/cgt/other/getShopSignIn";
    public static final String DELIVER_LINE_CODE = "deliverLineCode";
    public static final String SIGN = "sign";
    /**
     * Same string as APPKEY_K, not APPKEY.
     */
    public static final String UPDATE_KEY = "appKey";
    /**
     * Same path as GET_CUSTOMER_ORDER_STATUS earlier, so both names reach one endpoint.
     */
    public static final String GET_GETCUSTOMERORDERSTATUS_URL = "/clouderp-cgt-order-rest/api/cgt/other/getCustomerOrderStatus";
    public static final String SALES_STATIS_URL = "/clouderp-shop-rest/api/commodity/getSalesStatistics";
    public static final String SALES_STATIS_USERID = "userId";
    /**
     * SALES_STATIS_USERTYPE holds userType, which is different from USER_TYPE ("user").
     */
    public static final String SALES_STATIS_USERTYPE = "userType";
    public static final String GETPRECIOUSPRODDEPOSITORYINFO_URL = "/clouderp-shop-rest/api/shop/getPreciousProdDepositoryInfo";
    /*程序参数*/
    public static final String OS = "os";

    /**
     * GET_SHOPID_USERID and GET_SHOPID_SHOUID hold the ordinary keys userId and shopId.
     */
    public static final String GET_SHOPID_URL = "/clouderp-shop-rest/api/shop/getShopByUserId";
    public static final String GET_SHOPID_USERID = "userId";
    public static final String GET_SHOPID_SHOUID = "shopId";

    /**
     * The GET_THIRDREGISTER_* values ending in _URL are field names; the path itself is
     * GET_THIRDREGISTER_URL.
     */
    public static final String GET_THIRDREGISTER_FACEID_URL = "faceId";
    public static final String GET_THIRDREGISTER_CERTNO_URL = "certNo";
    public static final String GET_THIRDREGISTER_AGE_URL = "age";
    public static final String GET_THIRDREGISTER_GEN_URL = "gender";
    public static final String GET_PRODSTORAGE_CUSTCODE_URL = "custCode";
    public static final String GET_PRODSTORAGE_CONUM_URL = "coNum";

    /**
     * ADDMENBER_USERID holds addedUsers, and REMOVEMENBER_USERID holds deleteUsers, so the _USERID
     * suffix on these names does not mean the key is userId.
     */
    public static final String ADDMENBER_GROUPID = "groupId";
    public static final String ADDMENBER_URL = "/clouderp-common-rest/api/imGroup/addMemberToGroup";
    public static final String ADDMENBER_USERID = "addedUsers";
    public static final String ADDRESS = "address";
    /**
     * APPLY_ADDRESS holds locationAddress, and APPLY_DETEALADDRESS holds address, so the two
     * address constants produce different fields.
     */
    public static final String APPLY_ADDRESS = "locationAddress";
    public static final String APPLY_AREAID = "areaId";
    public static final String APPLY_DETEALADDRESS = "address";
    public static final String APPLY_IMAGEURL = "imageUrl";
    public static final String APPLY_LATITUDE = "latitude";
    public static final String APPLY_LONGITUDE = "longitude";
    public static final String APPLY_MOBILE = "mobile";
    public static final String APPLY_SHOPID = "shopId";
    public static final String APPLY_SHOPNAME = "shopName";
    /**
     * APPLY_SHOPS is the save-shop path; the APPLY_* constants around it are field names.
     */
    public static final String APPLY_SHOPS = "/clouderp-shop-rest/api/shop/saveShopInfo";
    public static final String APPLY_SHOPUSERID = "userId";
    public static final String APPLY_USERNAME = "userName";
    public static final String BACK_POUNDAG_EREQUEST = "/clouderp-cgt-order-rest/api/cgt/order/backPoundageRequest";
    public static final String BANK_NAME = "bankName";
    /**
     * BINDBANKCARD_URL and BIND_BANKCARD_URL differ only by an underscore in the name, but their
     * paths differ: /pay/bank/bindBankCard versus /pay/encryptBindBankCard.
     */
    public static final String BINDBANKCARD_URL = "/clouderp-pay-rest/api/pay/bank/bindBankCard";
    public static final String BIND_BANKCARD_URL = "/clouderp-pay-rest/api/pay/encryptBindBankCard";
    /**
     * Differs from GETSMSVERIFICATIONCODE_URL only by the missing /bank/ segment, so the two names
     * reach different paths.
     */
    public static final String BIND_BANKCARD_VERIFY_CODE = "/clouderp-pay-rest/api/pay/getSmsVerificationCode";
    public static final String CANCELORDER_ORDERIDURL = "orderId";
    public static final String CANCELORDER_USERID_URL = "userId";
    /**
     * CANCELSALES_URL and CANCELSTOCK_URL are separate paths that both key on order id.
     */
    public static final String CANCELSALES_URL = "/clouderp-shop-rest/api/shop/cancelSalesByOrderId";
    public static final String CANCELSTOCK_URL = "/clouderp-shop-rest/api/shop/cancelStockByOrderId";
    public static final String CLOSE_GROUP_ACTIVITY = "/clouderp-common-rest/api/common/selfDiscipline/closeActivity";
    /**
     * The COINEXCHANGE_* keys mix generic names (amt, type, userId, shopId) with prodId and
     * coinType; COINEXCHANGE_PRODUCTID sends prodId, not productId.
     */
    public static final String COINEXCHANGE_AMT = "amt";
    public static final String COINEXCHANGE_COINTYPE = "coinType";
    public static final String COINEXCHANGE_EXTDATA = "extData";
    public static final String COINEXCHANGE_LIST_URL = "/clouderp-sys-rest/api/coin/getCoinExchangeProdList";
    public static final String COINEXCHANGE_PRODUCTID = "prodId";
    public static final String COINEXCHANGE_PRODUCT_URL = "/clouderp-sys-rest/api/coin/exchangeProd";
    public static final String COINEXCHANGE_SHOPID = "shopId";
    public static final String COINEXCHANGE_TYPE = "type";
    public static final String COINEXCHANGE_USERID = "userId";
    /**
     * Despite the GROUPON name, the path ends in getCouponList.
     */
    public static final String COINGETGROUPON_URL = "/clouderp-sys-rest/api/coin/getCouponList";
    public static final String COINGETGROUPON_USERID = "userId";
    public static final String COMMENT = "comment";
    public static final String COMMENTS = "comments";
    public static final String COQTY_LMT = "coQtyLmt";
    public static final String CREATEGROUPURL = "/clouderp-common-rest/api/imGroup/createGroup";
    /**
     * Same path as GROUP_CREATE_ACTIVITY, so both names reach one endpoint.
     */
    public static final String CREATE_GROUP_ACTIVITY = "/clouderp-common-rest/api/common/selfDiscipline/createActivity";
    public static final String CURRENTYMENBER_USERID = "userId";
    public static final String DATA = "data";
    public static final String DELETEBANKCARDINFO_SEQID_URL = "seqId";
    /**
     * Bank-card delete path under /api/clearing, keyed by DELETEBANKCARDINFO_SEQID_URL ("seqId").
     */
    public static final String DELETEBANKCARDINFO_URL = "/clouderp-pay-rest/api/clearing/deleteBankcard";
    public static final String DELETEPRODUCT_URL = "/clouderp-prod-rest/api/product/deleteProduct";
    public static final String DELETE_EMPLOYEE_EMPID = "empId";
    public static final String DELETE_EMPLOYEE_OPERATOR = "operator";
    public static final String DELETE_EMPLOYEE_SHOPID = "shopId";
    public static final String DELETE_EMPLOYEE_URL = "/clouderp-shop-rest/api/shop/deleteShopEmp";
    public static final String DISSOLVE_GROUPID = "groupId";
    public static final String DISSOLVE_URL = "/clouderp-common-rest/api/imGroup/deleteGroup";
    public static final String DISSOLVE_USERID = "userId";
    /**
     * Absolute http address; see DO_CUST_AUTHLOGIN_URL for the sibling that differs only in one
     * segment.
     */
    public static final String DO_CUST_AUTHVERIFY_URL = "http://center.xinshangmeng.com/st/verify/forverify/service";
    public static final String EXCEPTION_REPORT = "/clouderp-platform-web/Honest/exceptionReport";
    public static final String EXIT_GROUP_GROUPID = "groupId";
    public static final String EXIT_GROUP_URL = "/clouderp-common-rest/api/imGroup/exitGroup";
    public static final String EXIT_GROUP_USERID = "userId";
    public static final String FEED_BACK_TYPE_ID = "feedbackTypeId";
    public static final String FEED_CONTENT = "feedContent";
    public static final String FEED_USER_ID = "feedUserId";
    /**
     * GETBINDCARDLIST_URL uses /api/clearing, while GETBINDEDBANKCARD_URL and GET_BANKCARD_LIST
     * use /api/pay; each reaches a separate endpoint.
     */
    public static final String GETBINDCARDLIST_URL = "/clouderp-pay-rest/api/clearing/getBankcardList";
    public static final String GETBINDEDBANKCARD_URL = "/clouderp-pay-rest/api/pay/bank/getBindedBankCard";
    public static final String GETCUSTUSERLIST_URL = "/clouderp-common-rest/api/imGroup/getCustUserList";
    public static final String GETGROUPLIST_URL = "/clouderp-common-rest/api/imGroup/getGroupList";
    public static final String GETGROUPLIST_USERID = "userId";
    public static final String GETLINKURL_URL = "/clouderp-common-rest/api/common/link/getFaqList";
    public static final String GETMAPINDEX_URL = "/clouderp-platform-web/count/getScanDbIndex";
    public static final String GETMENBER_GROUPID = "groupId";
    public static final String GETMENBER_URL = "/clouderp-common-rest/api/imGroup/getMembersByGroupId";
    public static final String GETNEWPRODUCTS_URL = "/clouderp-cgt-order-rest/api/cgt/other/getNewProducts";
    public static final String GETPAYTYPE = "/clouderp-shop-rest/api/shop/getPaySetting";
    public static final String GETPAYTYPE_SHOPID = "shopId";
    public static final String GETPRECIOUSPRODINSTOCK_URL = "/clouderp-shop-rest/api/shop/getPreciousProdInstock";
    public static final String GETPRECIOUSPRODTRACE_URL = "/clouderp-shop-rest/api/shop/getPreciousProdTrace";
    /**
     * Same path as GET_BARCODE_URL; GET_BARCODE_LABEL_URL is a different platform-web path.
     */
    public static final String GETPRODUCTBYBC_URL = "/clouderp-prod-rest/api/product/getProductByBC";
    public static final String GETPRODUCTTYPELIST_URL = "/clouderp-prod-rest/api/product/getProductTypeList";
    public static final String GETSALEPRODDETAIL_URL = "/clouderp-shop-rest/api/commodity/getSaleProdDetail";
    public static final String GETSALESTATISTICS_URL = "/clouderp-shop-rest/api/shop/getSaleStatistics";
    public static final String GETSCANSCOREDESCRIBE_URL = "/clouderp-platform-web/count/getScanScoreDescribe";
    public static final String GETSCANSCOREDETAILS_URL = "/clouderp-platform-web/count/getScanScoreDetails";
    public static final String GETSHOPPRODUCTLISTV1_URL = "/clouderp-prod-rest/api/product/getShopProductListV1";
    /**
     * Despite the TYPELIST name, the path ends in getShopProductList, the same as
     * GET_PRODINFO_URL; the type-list path is GET_PRODUCTTYPEINFO_URL.
     */
    public static final String GETSHOPPRODUCTTYPELIST_URL = "/clouderp-prod-rest/api/product/getShopProductList";
    public static final String GETSHOPRECEIVE_URL = "/clouderp-shop-rest/api/shop/getShopReceive";
    public static final String GETSMSVERIFICATIONCODE_URL = "/clouderp-pay-rest/api/pay/bank/getSmsVerificationCode";
    public static final String GETUNINSTOCKNUM_URL = "/clouderp-shop-rest/api/shop/getUnInstockNum";
    public static final String GETUNIPAYWXUSERINFO_URL = "/clouderp-unionpay-web/api/mchntInfo/queryMchntInfo";
    public static final String GETUNUSESECURITYCODE_URL = "/clouderp-shop-rest/api/shop/getUnuseSecurityCode";
    public static final String GETWMINFO = "/clouderp-platform-web/pos/getWmInfo";
    /**
     * Same path as GET_GROUP_ACTIVITIES.
     */
    public static final String GET_ACTIVITYLIST = "/clouderp-common-rest/api/common/selfDiscipline/getActivityList";
    public static final String GET_ALIPAYORDER_URL = "/clouderp-pay-rest/api/pay/getAlipayOrderString";
    public static final String GET_APPLY_LIST = "/clouderp-common-rest/api/im/getApplyList";
    public static final String GET_AREASHOPADMIN_URL = "/clouderp-shop-rest/api/shop/getAreaShopAdmin";
    /**
     * Holds code, the same string as CODE.
     */
    public static final String GET_AREASHOPPROD_CODE_URL = "code";
    public static final String GET_AREASHOPPROD_PRODTYPEID_URL = "prodTypeId";
    public static final String GET_AREASHOPPROD_PRODUCTNAME_URL = "productName";
    public static final String GET_AREASHOPPROD_STOCK_URL = "stock";
    public static final String GET_AREASHOPPROD_TYPE_URL = "type";
    public static final String GET_AREASHOPPROD_URL = "/clouderp-shop-rest/api/shop/getAreaShopProdInfo";
    public static final String GET_BANKCARD_LIST = "/clouderp-pay-rest/api/pay/getBankCardList";
    public static final String GET_BANK_TYPE = "/clouderp-pay-rest/api/pay/bank/getPayBankList";
    /**
     * GET_BARCODE_BCID holds barCode, the same key as UPDATE_PRODINFO_BARCODE.
     */
    public static final String GET_BARCODE_BCID = "barCode";
    public static final String GET_BARCODE_LABEL_URL = "/clouderp-platform-web/pos/getProdInfo";
    public static final String GET_BARCODE_SHOPID = "shopId";
    public static final String GET_BARCODE_URL = "/clouderp-prod-rest/api/product/getProductByBC";
    public static final String GET_DELIVER_TASK = "/clouderp-cgt-order-rest/api/cgt/other/getDeliverTask";
    public static final String GET_DK_SETTINGS = "/clouderp-cgt-order-rest/api/cgt/other/getDkSettings";
    public static final String GET_EMPLOYEELIST_SHOPID = "shopId";
    public static final String GET_EMPLOYEELIST_URL = "/clouderp-shop-rest/api/shop/getEmpList";
    public static final String GET_EXCHANGE_PROD = "/clouderp-prod-rest/api/product/getExchangeProd";
    public static final String GET_EXECUTION_LIST = "/clouderp-platform-web/Honest/getExecutionList";
    public static final String GET_FEEDBACK = "/clouderp-common-rest/api/common/feedback/setFeedback";
    public static final String GET_FRIEND_LIST_URL = "/clouderp-common-rest/api/im/getFriendList";
    public static final String GET_GETCUSTOMERORDERSTATUS_CONUM_URL = "coNum";
    /**
     * Same path as GET_ACTIVITYLIST.
     */
    public static final String GET_GROUP_ACTIVITIES = "/clouderp-common-rest/api/common/selfDiscipline/getActivityList";
    public static final String GET_GROUP_ACTIVITY_COMMENT = "/clouderp-common-rest/api/common/selfDiscipline/getCommentList";
    public static final String GET_GROUP_ACTIVITY_DETAIL = "/clouderp-common-rest/api/common/selfDiscipline/getActivityDetail";
    public static final String GET_GROUP_NEWS = "/clouderp-common-rest/api/common/selfDiscipline/getNewsList";
    public static final String GET_GROUP_RANKING = "/clouderp-common-rest/api/common/selfDiscipline/getGroupRankNo";
    public static final String GET_MEMBER_INFO = "/clouderp-prod-rest/api/ktProduct/getMemberInfo";
    public static final String GET_ONLY_SALE_STATISTICS = "/clouderp-shop-rest/api/shop/getOnlySaleStatistics";
    public static final String GET_PACKAGES = "/clouderp-shop-rest/api/shop/getPackageList";
    public static final String GET_PACKAGE_INFO = "/clouderp-shop-rest/api/shop/getPackageInfo";
    public static final String GET_PICKUP_SHOPLIST = "/clouderp-prod-rest/api/product/getPickupShopList";
    public static final String GET_PRODINFO_SHOPID = "shopId";
    public static final String GET_PRODINFO_URL = "/clouderp-prod-rest/api/product/getShopProductList";
    public static final String GET_PRODUCTTYPEINFO_PRODTYPEID_URL = "prodTypeId";
    public static final String GET_PRODUCTTYPEINFO_SHOPID_URL = "shopId";
    public static final String GET_PRODUCTTYPEINFO_URL = "/clouderp-prod-rest/api/product/getShopProductTypeList";
    /**
     * GET_SALE_STATISTICS (V2), SALESTATISTICSV1_URL and GETSALESTATISTICS_URL are three different
     * paths; the version suffix and the /commodity versus /shop segment tell them apart.
     */
    public static final String GET_SALE_STATISTICS = "/clouderp-shop-rest/api/commodity/getSaleStatisticsV2";
    public static final String GET_SAVESHOPCOMMENT_COMMENT_URL = "comment";
    public static final String GET_SCOREDETAIL = "/clouderp-common-rest/api/common/selfDiscipline/getScoreDetail";
    public static final String GET_SHOPCOMMENTLIST_PAGEINDEX_URL = "pageIndex";
    public static final String GET_SHOPCOMMENTLIST_PAGESIZE_URL = "pageSize";
    public static final String GET_SHOPSLIST_URL = "/clouderp-shop-rest/api/shop/getshopList";
    public static final String GET_SHOPSLIST_USERID = "userId";
    public static final String GET_SHOPTAG_URL = "/clouderp-shop-rest/api/shop/getShopTag";
    public static final String GET_SKY_URL = "/clouderp-sys-rest/api/coin/getUserCoins";
    public static final String GET_SKY_USERID = "userId";
    public static final String GET_SWEEP_CODE_MONITORING_DATA = "";
    public static final String GET_THIRDREGISTER_EXTRADATA_URL = "extraData";
    public static final String GET_THIRDREGISTER_ID_URL = "id";
    public static final String GET_THIRDREGISTER_THIRDSOURCE_URL = "thirdSource";
    public static final String GET_THIRDREGISTER_URL = "/clouderp-sys-rest/api/user/thirdRegister";
    public static final String GET_TIGHTPINSMOKE_URL = "/clouderp-shop-rest/api/shop/getTightPinSmoke";
    public static final String GET_USERDELIVERYADDRESS_URL = "/clouderp-shop-rest/api/shop/getUserDeliveryAddress";
    public static final String GET_USER_INFO = "/clouderp-sys-rest/api/user/getUserInfo";
    public static final String GET_WXORDER_URL = "/clouderp-pay-rest/api/pay/gerWxPayOrder";
    public static final String GET_ZXQRCODE = "/clouderp-pay-rest/api/pay/getZXQrCode";
    public static final String GROUP_ACTIVITY_CHECKED_IN = "/clouderp-common-rest/api/common/selfDiscipline/activitySign";
    public static final String GROUP_CREATE_ACTIVITY = "/clouderp-common-rest/api/common/selfDiscipline/createActivity";
    /**
     * GROUP_CREATOR holds userId, not a creator-specific key.
     */
    public static final String GROUP_CREATOR = "userId";
    public static final String GROUP_ICON = "groupIcon";
    public static final String GROUP_ID = "groupId";
    public static final String GROUP_NAME = "groupName";
    public static final String GROUP_TYPE = "groupType";
    /**
     * groupUsers is a different key from ADDMENBER_USERID's addedUsers and REMOVEMENBER_USERID's
     * deleteUsers.
     */
    public static final String GROUP_USERS = "groupUsers";
    public static final String HANDINCASH = "handInCash";
    public static final String HEADURL = "headUrl";
    /**
     * The three LIVE_GIFT_* paths share /api/common/live/ and differ only in their final segments.
     */
    public static final String LIVE_GIFT_DETAILS = "/clouderp-common-rest/api/common/live/getGiftActivityDetail";
    public static final String LIVE_GIFT_JOIN = "/clouderp-common-rest/api/common/live/recordLiveGiftUser";
    public static final String LIVE_GIFT_RESULT = "/clouderp-common-rest/api/common/live/getUserIsWining";
    /**
     * Same path as SIGNIN_URL, while SIGN_URL points at userSignIn, a different path.
     */
    public static final String LOGIN_PASSWORD_SIGNIN_URL = "/clouderp-sys-rest/api/login/signin";
    public static final String LOGOFFSHOP_URL = "/clouderp-shop-rest/api/shop/logOffShop";
    public static final String MANAGER_HETSHOP = "/clouderp-shop-rest/api/shop/getShop";
    public static final String MANAGER_SHOPID = "shopId";
    public static final String MANAGER_USERID = "userId";
    public static final String MODIFY_GROUP_GROUPID = "groupId";
    public static final String MODIFY_GROUP_NAME = "groupName";
    /**
     * Same path as UPDATE_GROUP_INFO.
     */
    public static final String MODIFY_GROUP_URL = "/clouderp-common-rest/api/imGroup/updateGroupInfo";
    public static final String MODIFY_GROUP_USERID = "userId";
    public static final String MODIFY_SHOPEMPLOYEE_EMPID = "empId";
    public static final String MODIFY_SHOPEMPLOYEE_INVITEUSERID = "inviteUserId";
    public static final String MODIFY_SHOPEMPLOYEE_OPERATOR = "operator";
    public static final String MODIFY_SHOPEMPLOYEE_OPERATORNAME = "operatorName";
    public static final String MODIFY_SHOPEMPLOYEE_STATE = "state";
    /**
     * MODIFY_SHOPEMPLOYEE_STATEURL is the path; the other MODIFY_SHOPEMPLOYEE_* entries are its
     * field names.
     */
    public static final String MODIFY_SHOPEMPLOYEE_STATEURL = "/clouderp-shop-rest/api/shop/updateAddShopEmpApply";
    public static final String MSG = "msg";
    public static final String OAUTH_LOGIN_NAME = "oauthLoginName";
    public static final String OAUTH_PASSWORD = "oauthPassword";
    public static final String OPERATETIME = "operateTime";
    public static final String ORDERDETEAL_URL = "/clouderp-shop-rest/api/commodity/getOrderCommodityInfo";
    public static final String ORDER_NO = "orderNo";
    public static final String ORD_AMT_SUM = "ordAmtSum";
    public static final String ORD_QTY_SUM = "ordQtySum";
    public static final String ORIORDER_ID = "oriOrderId";
    public static final String OS_NAME = "osName";
    public static final String PASSWORD = "password";
    /**
     * PAYTYPE holds type and PAY_TYPE holds payType; the names differ only by an underscore, but
     * the keys differ.
     */
    public static final String PAYTYPE = "type";
    public static final String PAY_TYPE = "payType";
    public static final String PRECIOUSPRODOPERATOR_URL = "/clouderp-shop-rest/api/shop/preciousProdOperator";
    public static final String QTY_LMT = "qtyLmt";
    public static final String QUANTITY = "quantity";
    /**
     * The take-stock paths keep the Srock spelling in several segments; a path is matched exactly,
     * so it must be sent as written.
     */
    public static final String QUTAKESROCK_URL = "/clouderp-platform-web/ktTakeStock/quTakeSrock";
    public static final String QUTAKESTOCKITEM_URL = "/clouderp-platform-web/ktTakeStockItem/quTakeStockItem";
    public static final String REMARK = "remark";
    public static final String REMARK_NAME = "remarkName";
    public static final String REMOVEMENBER_GROUPID = "groupId";
    public static final String REMOVEMENBER_URL = "/clouderp-common-rest/api/imGroup/deleteMemberToGroup";
    public static final String REMOVEMENBER_USERID = "deleteUsers";
    public static final String SALESLIST_CUSTOMERMOBILE = "customerMobile";
    public static final String SALESLIST_OPERATOR = "operator";
    public static final String SALESLIST_SHOPID = "shopId";
    /**
     * SALESLIST_URL is the only path among the SALESLIST_* entries; the rest are keys.
     */
    public static final String SALESLIST_URL = "/clouderp-shop-rest/api/commodity/getProdOrOperatorOrderList";
    public static final String SALESLIST_USERID = "userId";
    public static final String SALESLIST_USERTYPE = "userType";
    public static final String SALESTATISTICSV1_URL = "/clouderp-shop-rest/api/commodity/getSaleStatisticsV1";
    public static final String SALES_STATIS_SELECTTYPE = "selectType";
    public static final String SALES_STATIS_SHOPID = "shopId";
    public static final String SAVEBANKCARDINFO_BANKCARDNO_URL = "bankCardNo";
    public static final String SAVEBANKCARDINFO_BANKOFDEPOSIT_URL = "bankOfDeposit";
    public static final String SAVEBANKCARDINFO_CARDHOLDER_URL = "cardHolder";
    public static final String SAVEBANKCARDINFO_CLEARINGTYPE_URL = "clearingType";
    public static final String SAVEBANKCARDINFO_CLEARINGWAY_URL = "clearingWay";
    public static final String SAVEBANKCARDINFO_CLEARING_URL = "clearing";
    public static final String SAVEBANKCARDINFO_IDCARDNO_URL = "idCardNo";
    /**
     * SAVEBANKCARDINFO_URL is the path, and the SAVEBANKCARDINFO_* constants ending in _URL are
     * field names for it.
     */
    public static final String SAVEBANKCARDINFO_URL = "/clouderp-pay-rest/api/clearing/saveBankcard";
    public static final String SAVECLICKTIMES_URL = "/clouderp-platform-web/upload/saveClickTimes";
    public static final String SAVEDSHOPLOSSPROFIT_URL = "/clouderp-platform-web//pos/saveDShopLossProfit";
    public static final String SAVEINSTOCK_PRODLIST_URL = "prodList";
    public static final String SAVEINSTOCK_SHOPID = "shopId";
    public static final String SAVEINSTOCK_TOTALPRICE = "totalPrice";
    public static final String SAVEINSTOCK_URL = "/clouderp-shop-rest/api/shop/saveInstock";
    public static final String SAVELOGISTICSCOMMENT_COMMENTTEXT_URL = "commentText";
    public static final String SAVELOGISTICSCOMMENT_CONUM_URL = "coNum";
    public static final String SAVELOGISTICSCOMMENT_URL = "/clouderp-cgt-order-rest/api/cgt/other/saveLogisticsComment";
    /**
     * SAVEPRODORDER_TYPE_APP and SAVEPRODORDER_TYPE_INTEGRAL hold values ("1" and "9"), not keys;
     * they are single-character strings, not numbers.
     */
    public static final String SAVEPRODORDER_TYPE_APP = "1";
    public static final String SAVEPRODORDER_TYPE_INTEGRAL = "9";
    public static final String SAVEPRODORDER_URL = "/clouderp-shop-rest/api/shop/saveProdOrder";
    public static final String SAVESHOPPAGEINC_URL = "/clouderp-shop-rest/api/shop/saveShopPageInc";
    /**
     * Holds the key payUrl, not a path.
     */
    public static final String SAVESHOPRECEIVE_PAYURL_URL = "payUrl";
    public static final String SAVESHOPRECEIVE_URL = "/clouderp-shop-rest/api/shop/saveShopReceive";
    public static final String SAVESHOPSALEAMT_URL = "/clouderp-shop-rest/api/shop/saveShopSaleAmt";
    public static final String SAVETAKESROCKITEM_URL = "/clouderp-platform-web/ktTakeStockItem/saveTakeSrockItem";
    public static final String SAVETAKESROCK_URL = "/clouderp-platform-web/ktTakeStock/saveTakeSrock";
    public static final String SAVE_DK_SETTINGS = "/clouderp-cgt-order-rest/api/cgt/other/saveDkSettings";
    public static final String SAVE_LOGIN_PASSWORD_URL = "/clouderp-sys-rest/api/user/saveLoginPassword";
    public static final String SAVE_LOGISTICS_LOCATION = "/clouderp-cgt-order-rest/api/cgt/other/saveLogisticsLocation";
    public static final String SAVE_MDY_EMT_EMPID = "empId";
    public static final String SAVE_MDY_EMT_EMPTYPE = "empType";
    public static final String SAVE_MDY_EMT_EMPTYPENAME = "empTypeName";
    public static final String SAVE_MDY_EMT_OPERATOR = "operator";
    public static final String SAVE_MDY_EMT_OPERATORNAME = "operatorName";
    public static final String SAVE_MDY_EMT_SHOPID = "shopId";
    public static final String SAVE_MDY_EMT_SHOPNAME = "shopName";
    public static final String SAVE_MDY_EMT_URL = "/clouderp-shop-rest/api/shop/saveShopEmp";
    public static final String SAVE_MDY_EMT_USERID = "userId";
    public static final String SAVE_MT_BOTTLE_URL = "/clouderp-shop-rest/api/shop/saveMTBottleRecycleRecord";
    public static final String SAVE_PACKAGE_INFO = "/clouderp-shop-rest/api/shop/savePackageInfo";
    public static final String SAVE_SHOP_SIGNIN = "/clouderp-cgt-order-rest/api/cgt/other/saveShopSignin";
    public static final String SAVE_USER_AGREE = "/clouderp-common-rest/api/common/saveUserAgree";
    public static final String SAVE_USER_RANDNUMBER_INFO = "/clouderp-shop-rest/api/shop/saveUserRandNumberInfo";
    public static final String SEARCH_FRIEND = "/clouderp-common-rest/api/im/searchFriend";
    public static final String SENDGOODBYORDERID_DELIVERYID_URL = "deliveryId";
    public static final String SENDGOODBYORDERID_URL = "/clouderp-shop-rest/api/shop/sendGoodByOrderId";
    /**
     * SENDPAYRESULT is the path and SENDPAYRESULT_ORDERID its orderId key.
     */
    public static final String SENDPAYRESULT = "/clouderp-pay-rest/api/pay/sendPayResult";
    public static final String SENDPAYRESULT_ORDERID = "orderId";
    public static final String SEND_GROUP_ACTIVITY_COMMENT = "/clouderp-common-rest/api/common/selfDiscipline/activityComments";
    public static final String SEND_MSM_URL = "/clouderp-sys-rest/api/login/mobile/sendSMS";
    public static final String SEND_SINGLE_APPLY = "/clouderp-common-rest/api/im/sendSingleApply";
    public static final String SEND_USERID = "sendUserId";
    /**
     * The names say SERCH, but the values are pay-service paths for current and history bound
     * cards.
     */
    public static final String SERCH_BIND_BANKCARD = "/clouderp-pay-rest/api/pay/getEncryptBindedBankCard";
    public static final String SERCH_BIND_HISTORY_BANKCARD = "/clouderp-pay-rest/api/pay/getHistoryBindedBankCard";
    public static final String SHOP_CONFIRM_INSTOCK_ORDER = "/clouderp-platform-web/ktPurchase/shopConfirmInstockOrder";
    /**
     * SHUFFLING_GROUPID holds linkGroupId, not groupId.
     */
    public static final String SHUFFLING_GROUPID = "linkGroupId";
    public static final String SHUFFLING_URL = "/clouderp-common-rest/api/common/link/getAdvList";
    /**
     * Same path as LOGIN_PASSWORD_SIGNIN_URL.
     */
    public static final String SIGNIN_URL = "/clouderp-sys-rest/api/login/signin";
    public static final String SIGN_URL = "/clouderp-sys-rest/api/login/userSignIn";
    public static final String SIGN_USERID = "userId";
    public static final String SINGLE_GROUP_GROUPID = "groupId";
    public static final String SINGLE_GROUP_URL = "/clouderp-common-rest/api/imGroup/getGroupInfo";
    /**
     * The SKY_* keys repeat generic names: amt, batchNo, coinType, type and userId.
     */
    public static final String SKY_AMT = "amt";
    public static final String SKY_BATCHNO = "batchNo";
    public static final String SKY_CORETYPE = "coinType";
    /**
     * Coin-operation path; SKY_DETEAL_URL is the matching detail path under /api/coin/.
     */
    public static final String SKY_CORE_URL = "/clouderp-sys-rest/api/coin/coinOperator";
    public static final String SKY_DETEAL_URL = "/clouderp-sys-rest/api/coin/getCoinOperatorDetail";
    public static final String SKY_DETEAL_USERID = "userId";
    public static final String SKY_TYPE = "type";
    public static final String SKY_USERID = "userId";
    public static final String STARTTIME = "startTime";
    public static final String STATE = "state";
    public static final String STATEDATE = "stateDate";
    public static final String STEPNUMBER = "stepNumber";
    public static final String STOCKID = "stockId";
    public static final String SUBJECT = "subject";
    public static final String SUBMIT_UNIPAYWXREGISTERSENDSMS_PHONENO_URL = "phoneNo";
    public static final String SUBMIT_UNIPAYWXREGISTERSENDSMS_URL = "/clouderp-unionpay-web/api/sendSms/sendSms";
    /**
     * SUBMIT_UNIPAYWXREGISTERSUBMITPIC_IMAGETYPE_URL holds imgType, so the name's IMAGETYPE does
     * not match the key's spelling.
     */
    public static final String SUBMIT_UNIPAYWXREGISTERSUBMITPIC_IMAGETYPE_URL = "imgType";
    public static final String SUBMIT_UNIPAYWXREGISTERSUBMITPIC_IMGCODE_URL = "imgCode";
    public static final String SUBMIT_UNIPAYWXREGISTERSUBMITPIC_IMGCONTENT_URL = "imgContent";
    public static final String SUBMIT_UNIPAYWXREGISTERSUBMITPIC_URL = "/clouderp-unionpay-web/api/uploadImg/UploadImg";
    public static final String SUBMIT_UNIPAYWXREGISTER_ACCNO_URL = "accNo";
    public static final String SUBMIT_UNIPAYWXREGISTER_BANKNO_URL = "bankNo";
    public static final String SUBMIT_UNIPAYWXREGISTER_CERTIFID_URL = "certifId";
    public static final String SUBMIT_UNIPAYWXREGISTER_CERTIFTP_URL = "certifTp";
    public static final String SUBMIT_UNIPAYWXREGISTER_CUSTOMERNM_URL = "customerNm";
    public static final String SUBMIT_UNIPAYWXREGISTER_MERNAME_URL = "merName";
    public static final String SUBMIT_UNIPAYWXREGISTER_SMSCODE_URL = "smsCode";
    public static final String SUBMIT_UNIPAYWXREGISTER_SMSID_URL = "smsId";
    /**
     * SUBMIT_UNIPAYWXREGISTER_URL ends in createQrCode, and the SUBMIT_UNIPAYWXREGISTER_* entries
     * ending in _URL are field names.
     */
    public static final String SUBMIT_UNIPAYWXREGISTER_URL = "/clouderp-unionpay-web/api/qrCode/createQrCode";
    public static final String SUB_MER_ID = "subMerId";
    public static final String SURPLUS = "surplus";
    public static final String TAKENUMBER = "takeNumber";
    public static final String TITLE = "title";
    public static final String TOKEN = "token";
    public static final String TOTAL = "total";
    /**
     * Same string as TXN_AMT.
     */
    public static final String TXNAMT = "txnAmt";
    public static final String TXNTERMS = "txnTerms";
    public static final String UDID = "udid";
    /**
     * UNBINDBANKCARD_URL includes /bank/ and UNBIND_BANKCARD_URL does not, so they are different
     * paths.
     */
    public static final String UNBINDBANKCARD_URL = "/clouderp-pay-rest/api/pay/bank/unbindBankCard";
    public static final String UNBIND_BANKCARD_URL = "/clouderp-pay-rest/api/pay/unbindBankCard";
    public static final String UNREGISTER_URL = "/clouderp-sys-rest/api/user/unregister";
    public static final String UPDATEBANKCARDINFO_SEQID_URL = "seqId";
    public static final String UPDATEBANKCARDINFO_URL = "/clouderp-pay-rest/api/clearing/updateBankcard";
    /**
     * The value is spelled validFlag; only the value is sent, so the spelling of the name has no
     * effect on the request.
     */
    public static final String UPDATEBANKCARDINFO_VAILDFLAG_URL = "validFlag";
    public static final String UPDATEPASSWORD = "updatePassword";
    /**
     * UPDATEPAYTYPE is the path, and UPDATEPAYTYPE_* are its field names.
     */
    public static final String UPDATEPAYTYPE = "/clouderp-shop-rest/api/shop/saveOrUpdataPaySetting";
    public static final String UPDATEPAYTYPE_OPERATOR = "operator";
    public static final String UPDATEPAYTYPE_PAYMETHOD = "payMethod";
    public static final String UPDATEPAYTYPE_SEQID = "seqId";
    public static final String UPDATEPAYTYPE_SHOPID = "shopId";
    public static final String UPDATEPAYTYPE_STATUS = "status";
    public static final String UPDATE_FRIEND_SETTINGS = "/clouderp-common-rest/api/im/updateFriendSettings";
    public static final String UPDATE_GROUP_COMMENT = "/clouderp-common-rest/api/common/selfDiscipline/updateActivityComments";
    public static final String UPDATE_GROUP_INFO = "/clouderp-common-rest/api/imGroup/updateGroupInfo";
    public static final String UPDATE_GROUP_NEWS_READ_TIMES = "/clouderp-common-rest/api/common/selfDiscipline/updateReadTimes";
    public static final String UPDATE_GROUP_SETTINGS = "/clouderp-common-rest/api/imGroup/updateGroupSettings";
    public static final String UPDATE_PACKAGE_STATUS = "/clouderp-shop-rest/api/shop/updatePackageStatus";
    public static final String UPDATE_PRODINFO_BARCODE = "barCode";
    public static final String UPDATE_PRODINFO_CSTPRICE = "cstPrice";
    public static final String UPDATE_PRODINFO_PRODNAME = "prodName";
    public static final String UPDATE_PRODINFO_RTLPRICE = "rtlPrice";
    public static final String UPDATE_PRODINFO_SEQID = "seqId";
    public static final String UPDATE_PRODINFO_SHOPID = "shopId";
    public static final String UPDATE_PRODINFO_STOCK = "stock";
    /**
     * The UPDATE_PRODINFO_* keys go with this save-product path, not with a path named update.
     */
    public static final String UPDATE_PRODINFO_URL = "/clouderp-prod-rest/api/product/saveProduct";
    public static final String UPDATE_PRODINFO_WARNINGSTOCK = "warningStock";
    public static final String UPDATE_SINGLE_APPLY = "/clouderp-common-rest/api/im/updateSingleApply";
    public static final String UPDATE_STOCK_ITEM_CHECKFLAG = "/clouderp-shop-rest/api/shop/updateStockItemCheckFlag";
    /**
     * Despite its general name, UPDATE_URL points at the latest-version-info path.
     */
    public static final String UPDATE_URL = "/clouderp-common-rest/api/common/getLastestVersionInfo";
    public static final String UPDATE_USERINFO = "/clouderp-sys-rest/api/user/updateUserInfo";
    public static final String UPDATE_USER_TYPE = "/clouderp-sys-rest/api/user/updateUserType";
    /**
     * A different service path from UPLOAD2, which is under /qcy/clouderp-file.
     */
    public static final String UPLOAD = "/clouderp-upload-rest/api/upload/upload";
    public static final String UPLOAD_ADDRESS_BOOKS = "/clouderp-platform-web/count/addressBook";
    public static final String UPTAKESROCK_URL = "/clouderp-platform-web/ktTakeStock/upTakeSrock";
    public static final String URL = "url";
    public static final String USERSESSION = "usersession";
    public static final String USER_MOBILE = "userMobile";
    /**
     * Same string as VERIFY_CODE.
     */
    public static final String VERIFYCODE = "verifyCode";
    public static final String VERSION = "version";
    /**
     * Duty sign-in save path under the shop service.
     */
    public static final String YINGXIAOSIGNINOUT_URL = "/clouderp-shop-rest/api/shop/saveDutySignIn";


    /**
     * Static final String fields set from literals are compile-time constants, which an inner
     * class may declare, so these values are read as HttpConstants.CgtNoState.ALL without an
     * instance of either class.
     */
    public class CgtNoState {
        public static final String ALL = "ALL";// 全部订单
        public static final String WAIT_PAY = "WAIT_PAY";// 待支付
        /**
         * The value sent and matched is IN_DELIVERY, not WAIT_REC, so comparing a state against
         * the literal "WAIT_REC" never matches.
         */
        public static final String WAIT_REC = "IN_DELIVERY";// 待收货
    }

    /**
     * Activity codes are strings; "101" compared with an Integer 101 through equals is false, so
     * code must compare against these constants.
     */
    public class ActivityType {
        public static final String PUBLIC_WELFARE = "101";// 公益活动

        public static final String PROMOTION = "102";// 品牌宣传

        public static final String MEETING = "103";//会议

        public static final String MARKET_SUPERVISION = "104";// 市场监督

        public static final String KNOWLEDGE_CONTEST = "105";// 知识竞赛

        public static final String OTHER = "106";// 其他

        /**
         * STYLE is the only code outside the 101 to 106 series, so a range test over 101 to 106
         * leaves it out.
         */
        public static final String STYLE = "201";// 风采展示
    }

    /**
     * Holds shopCode, a different key from SHOPID ("shopId").
     */
    public static final String SHOP_CODE = "shopCode";

    /**
     * Two relative paths without a /clouderp- segment and with no matching base in this class;
     * they are read as HttpConstants.XIAOQIAN.GET_ENTRANCE, and callers must supply the host.
     */
    public class XIAOQIAN {
        public static final String GET_CREDITLIMIT = "/user/creditlimit";
        public static final String GET_ENTRANCE = "/entrance";
    }

}
