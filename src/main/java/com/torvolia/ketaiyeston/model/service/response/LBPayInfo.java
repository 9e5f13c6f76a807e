/*
 * Holds two money amounts as Strings, so callers must parse them and handle null or non-numeric
 * text themselves.
 */
package com.torvolia.ketaiyeston.model.service.response;

import java.io.Serializable;

public class LBPayInfo implements Serializable {
    /**
     * Gson's default naming maps these underscored field names to JSON keys exactly as written.
     */
    private String wechat_money;
    private String alipay_money;

    public String getWechat_money() {
        return wechat_money;
    }

    public void setWechat_money(String wechat_money) {
        this.wechat_money = wechat_money;
    }

    public String getAlipay_money() {
        return alipay_money;
    }

    public void setAlipay_money(String alipay_money) {
        this.alipay_money = alipay_money;
    }
}
