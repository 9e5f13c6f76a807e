/*
 * Coupon record whose string fields hold card name, price, type, usage window and status, with
 * helpers that turn them into display text and a usability check. getCardTypeText and
 * getCardPriceText map the cardType code to labels. canUse combines curType with startUseTime,
 * endUseTime and currentSystemDate, parsing times as yyyy-MM-dd HH:mm:ss. When currentSystemDate
 * is set, it is used instead of the device clock, so the check follows that value rather than
 * local time.
 */
package com.torvolia.ketaiyeston.model.bean;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CouponInfo {
    private String cardName;

    private String cardIcon;

    private String cardNo;

    private String cardPrice;

    private String remark;

    private String beginTime;

    private String endTime;

    private String beginNoDay;

    private String validDays;

    private String minUseAmt;

    private String orderUseLimit;

    private String cardType;

    private String cardCategory;
    private String startUseTime;
    private String endUseTime;

    private String cardData;

    /**
     * When non-empty, canUse parses this value as the reference time instead of reading
     * System.currentTimeMillis.
     */
    private String currentSystemDate;

    private String id;

    private String curType;

    public String getCurType() {
        return curType;
    }

    public void setCurType(String curType) {
        this.curType = curType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardIcon() {
        return cardIcon;
    }

    public void setCardIcon(String cardIcon) {
        this.cardIcon = cardIcon;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardPrice() {
        return cardPrice;
    }

    public void setCardPrice(String cardPrice) {
        this.cardPrice = cardPrice;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getBeginNoDay() {
        return beginNoDay;
    }

    public void setBeginNoDay(String beginNoDay) {
        this.beginNoDay = beginNoDay;
    }

    public String getValidDays() {
        return validDays;
    }

    /**
     * Returns "0" for a null or empty validDays, otherwise the raw string.
     */
    public String getValidDaysText() {
        return TextUtils.isEmpty(validDays) ? "0" : validDays;
    }

    public void setValidDays(String validDays) {
        this.validDays = validDays;
    }

    public String getMinUseAmt() {
        return minUseAmt;
    }

    public void setMinUseAmt(String minUseAmt) {
        this.minUseAmt = minUseAmt;
    }

    public String getOrderUseLimit() {
        return orderUseLimit;
    }

    public void setOrderUseLimit(String orderUseLimit) {
        this.orderUseLimit = orderUseLimit;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardCategory() {
        return cardCategory;
    }

    public void setCardCategory(String cardCategory) {
        this.cardCategory = cardCategory;
    }

    public String getCardData() {
        return cardData;
    }

    public void setCardData(String cardData) {
        this.cardData = cardData;
    }

    public String getCurrentSystemDate() {
        return currentSystemDate;
    }

    public void setCurrentSystemDate(String currentSystemDate) {
        this.currentSystemDate = currentSystemDate;
    }

    public String getStartUseTime() {
        return startUseTime;
    }

    public void setStartUseTime(String startUseTime) {
        this.startUseTime = startUseTime;
    }

    public String getEndUseTime() {
        return endUseTime;
    }

    public void setEndUseTime(String endUseTime) {
        this.endUseTime = endUseTime;
    }

    /*20:折扣
		1:折扣
		9:满减
		10:紧俏烟
		21:兑换
		2:普通优惠
		3：推荐
    */
    public String getCardTypeText() {
        // Null, empty and unlisted codes all fall to "其他", and "1" and "20" share the discount
        // label.
        if (TextUtils.isEmpty(cardType)) return "其他";
        switch (cardType) {
            case "2":
                return "优惠券";
            case "3":
                return "新品推荐";
            case "1":
            case "20":
                return "折扣券";
            case "21":
                return "兑换券";
            case "9":
                return "满减券";
            case "10":
                return "紧俏烟券";
            default:
                return "其他";
        }
    }
    /**
     * Only codes "1" and "9" show cardPrice, and only when it is non-empty. Every other code
     * returns a fixed label, so a price set on, for example, a "2" coupon is never shown.
     */
    public String getCardPriceText() {
        if (TextUtils.isEmpty(cardType)) return "其他";
        switch (cardType) {
            case "1":
                return TextUtils.isEmpty(cardPrice) ? "折扣" : cardPrice;
            case "3":
                return "推荐";
            case "2":
                return "优惠";
            case "20":
                return "折扣";
            case "21":
                return "兑换";
            case "9":
                return TextUtils.isEmpty(cardPrice) ? "满减" : cardPrice;
            case "10":
                return "紧俏烟";
            default:
                return "其他";
        }
    }

    /**
     * Decides in this order. A non-empty curType other than "1" rejects at once. An empty
     * endUseTime accepts without looking at startUseTime. Otherwise the start must not be later
     * than the reference time, and the end must be strictly later than it.
     */
    public boolean canUse() {
        if (!TextUtils.isEmpty(curType) && !"1".equals(curType)) {
            return false;
        }
        String startUseTime = this.startUseTime;
        // This local takes endUseTime, not the endTime field, so the endTime field never affects
        // the check.
        String endTime = this.endUseTime;
        String currentSystemDate = this.currentSystemDate;
        if (TextUtils.isEmpty(endTime)) return true;
        // Built on each call, so no formatter state is shared between calls or threads.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 是否达到最低使用时间
        if (!TextUtils.isEmpty(startUseTime)) {
            // A parse failure here, of startUseTime or of currentSystemDate, is only logged and
            // the end check still runs. So a malformed start never blocks use by itself.
            try {
                Date start = dateFormat.parse(startUseTime);
                long currentTime = TextUtils.isEmpty(currentSystemDate) ? System.currentTimeMillis() : dateFormat.parse(currentSystemDate).getTime();
                // 当前时间如果没有到加入时间
                if (start.getTime() > currentTime) return false;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // 检验最大使用时间
        if (!TextUtils.isEmpty(endTime)) {
            try {
                // Example: with the reference time one minute before endUseTime this returns true;
                // at or after endUseTime control falls through to the final false.
                Date end = dateFormat.parse(endTime);
                long currentTime = TextUtils.isEmpty(currentSystemDate) ? System.currentTimeMillis() : dateFormat.parse(currentSystemDate).getTime();
                // 未超过最后使用时间
                if (end.getTime() > currentTime) return true;
            } catch (ParseException e) {
                // Unlike the start check, a malformed endUseTime or currentSystemDate here makes
                // the coupon unusable.
                e.printStackTrace();
                return false;
            }
        }
        // Reached when endUseTime is not later than the reference time, so the coupon has expired.
        return false;

    }
}
