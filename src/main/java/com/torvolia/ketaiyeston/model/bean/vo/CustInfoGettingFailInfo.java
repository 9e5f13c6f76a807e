/*
 * Failure kinds for fetching customer data, passed to a failure callback. Each nested class
 * extends Throwable, so it can be thrown or passed on as an error. Each also implements this
 * interface, so one handler can take every kind and branch with instanceof. Three kinds carry no
 * data.
 */
package com.torvolia.ketaiyeston.model.bean.vo;

/**
 * <p/>客户资料获取失败回调的信息
 */
public interface CustInfoGettingFailInfo {

    class XSMAuthFailWithExpiredPassword extends Throwable implements CustInfoGettingFailInfo {}

    class XSMAuthFailWithLocked extends Throwable implements CustInfoGettingFailInfo {}

    class ConsecutiveAuthWithIncorrectPassword extends Throwable implements CustInfoGettingFailInfo {

        private int tryTime;
        private int restMinutes;

        public ConsecutiveAuthWithIncorrectPassword(int tryTime, int restMinutes) {
            this.tryTime = tryTime;
            this.restMinutes = restMinutes;
        }

        public int getTryTime() {
            return tryTime;
        }

        public int getRestMinutes() {
            return restMinutes;
        }
    }

    class NoAuthXSM extends Throwable implements CustInfoGettingFailInfo {}

    /**
     * 使用用户名进行认证时，输入密码的返回值
     */
    class XSMAuthFail extends Throwable implements CustInfoGettingFailInfo {
        private String code;

        /**
         * The message goes to Throwable and is read back with getMessage. The code is stored as
         * given, null included.
         */
        public XSMAuthFail(String message, String code) {
            super(message);
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }
}
