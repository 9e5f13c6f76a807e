package com.torvolia.ketaiyeston.common;

/**
 * Base addresses of the back end. Each comes from the system property "ketaiyeston.server"
 * (scheme, host and port, no trailing slash) when it is set, else from the vendor's address.
 * changeOutside() moves every base to the outside addresses, taken from
 * "ketaiyeston.server.outside", else "ketaiyeston.server", else the vendor's outside host.
 */
public class HttpBase {

    public static String BASE_URL_USER;
    public static String BASE_URL_ORDER;
    public static String BASE_URL_DELIVERY;
    public static String APP_URL;
    public static String APP_URL_NEW_INFO;
    public static String PAY_URL;
    public static String WXPAY_URL;
    public static String TOCACCO_SALE_STAT;
    public static String GROUP_PROTOCOL_STUDY;

    static {
        use(System.getProperty("ketaiyeston.server"), "https://app.vendor.example");
    }

    /**
     * Switches to the addresses used outside the home province.
     */
    public static void changeOutside() {
        use(System.getProperty("ketaiyeston.server.outside", System.getProperty("ketaiyeston.server")),
                "https://outside.vendor.example");
    }

    /**
     * An address the code names itself: the "ketaiyeston.server" setting stands in its place when it is set.
     */
    public static String at(String address) {
        String server = System.getProperty("ketaiyeston.server");
        return server == null || server.isEmpty() ? address : server;
    }

    private static void use(String server, String vendor) {
        String base = server == null || server.isEmpty() ? vendor : server;
        BASE_URL_USER = base;
        BASE_URL_ORDER = base;
        BASE_URL_DELIVERY = base;
        APP_URL = base;
        APP_URL_NEW_INFO = base;
        PAY_URL = base;
        WXPAY_URL = base;
        TOCACCO_SALE_STAT = base + "/clouderp-platform-web/count/tobaccoSale";
        GROUP_PROTOCOL_STUDY = base + "/clouderp-sys-web/htmls/helpCenter/groupStudy.html";
    }
}
