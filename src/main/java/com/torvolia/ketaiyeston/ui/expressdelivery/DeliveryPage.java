package com.torvolia.ketaiyeston.ui.expressdelivery;

import org.joda.time.DateTime;

/**
 * Each tab page is cast to this type. The activity calls it on whichever page is not hidden.
 * deliveryCompanyCode may be null.
 */
public interface DeliveryPage {
    /**
     * 过滤数据
     *
     * @param mailNo                 邮件号码
     * @param from                   开始日期
     * @param to                     结束日期
     * @param deliveryCompanyCode 物流公司
     * @param sendPopupStatus        推送状态
     */
    void filter(String mailNo, DateTime from, DateTime to,
                String deliveryCompanyCode, String sendPopupStatus);

    /**
     * 开始扫码
     */
    void startScanCode();
}
