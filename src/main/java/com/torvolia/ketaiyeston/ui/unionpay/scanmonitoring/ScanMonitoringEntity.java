/*
 * Serializable, observable record of one shop's scan figures, filled from JSON by fastjson, whose
 * @JSONField names tie each upper-case key such as SCAN_DAYS to its field. Every field is a public
 * String starting as "", so a key absent from the JSON leaves empty text rather than null, and
 * numbers arrive as text with no parsing here. Most setters whose getter is @Bindable call
 * notifyPropertyChanged with its BR id so bound views refresh; the rest only write the field.
 */
package com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.alibaba.fastjson.annotation.JSONField;
import com.torvolia.ketaiyeston.BR;

import java.io.Serializable;

public class ScanMonitoringEntity extends BaseObservable implements Serializable {

    /**
     * Fields stay public, so code can also write them directly, which, like the setters without
     * notification, updates no bound view.
     */
    @JSONField(name = "AVERAGE_AMT")
    public String average_amt = "";

    @JSONField(name = "SCAN_SALES_AMOUNT")
    public String scan_sales_amount = "";

    /**
     * Read by ScanMonitoringAdapter for its scan-days text; kept as a string, so a value such as
     * "12.0" shows exactly as sent.
     */
    @JSONField(name = "SCAN_DAYS")
    public String scan_days = "";

    @JSONField(name = "ADDRESS")
    public String address = "";

    @JSONField(name = "CUST_CODE")
    public String cust_code = "";

    @JSONField(name = "DEPT_NAME")
    public String dept_name = "";

    @JSONField(name = "RN")
    public String rn = "";

    @JSONField(name = "SHOP_ID")
    public String shop_id = "";

    @JSONField(name = "ACTUAL_DAYS")
    public String actual_days = "";

    @JSONField(name = "CHANNEL_NAME")
    public String channel_name = "";

    @JSONField(name = "AVERAGE_SALES")
    public String average_sales = "";

    @JSONField(name = "CUST_NAME")
    public String cust_name = "";

    @JSONField(name = "SLSMAN_NAME")
    public String slsman_name = "";

    /**
     * ScanMonitoringAdapter dials this number through a tel: URI; it is passed as is, with no
     * formatting.
     */
    @JSONField(name = "MOBILE")
    public String mobile = "";

    @JSONField(name = "USER_NAME")
    public String user_name = "";

    /**
     * Shown by ScanMonitoringAdapter on the line below its label, as are scan_orders and the three
     * average fields.
     */
    @JSONField(name = "SCAN_TIMES")
    public String scan_times = "";

    @JSONField(name = "AVERAGE_TIMES")
    public String average_times = "";

    @JSONField(name = "SHOP_NAME")
    public String shop_name = "";

    @JSONField(name = "SCAN_ORDERS")
    public String scan_orders = "";

    @JSONField(name = "SHOP_TYPE")
    public String shop_type = "";

    /**
     * A separate JSON key from SCAN_SALES_AMOUNT; each fills only its own field.
     */
    @JSONField(name = "SCAN_SALES")
    public String scan_sales = "";

    @JSONField(name = "AVERAGE_ORDERS")
    public String average_orders = "";

    /**
     * TOTAL_SCORE is the one value the adapter draws in #0FB88D.
     */
    @JSONField(name = "TOTAL_SCORE")
    public String total_score = "";

    @Bindable
    public String getTotal_score() {
        return total_score;
    }

    public void setTotal_score(String total_score) {
        this.total_score = total_score;
        notifyPropertyChanged(BR.total_score);
    }

    @Bindable
    public String getAverage_amt() {
        return average_amt;
    }

    public void setAverage_amt(String average_amt) {
        this.average_amt = average_amt;
        notifyPropertyChanged(BR.average_amt);
    }

    @Bindable
    public String getScan_sales_amount() {
        return scan_sales_amount;
    }

    /**
     * Unlike the other setters of bindable getters, this one sends no notification, so a new value
     * reaches bound views only when the row is bound again.
     */
    public void setScan_sales_amount(String scan_sales_amount) {
        this.scan_sales_amount = scan_sales_amount;
    }

    @Bindable
    public String getScan_days() {
        return scan_days;
    }

    /**
     * Notifies BR.scan_days, but the adapter builds its scan-days text from this value at bind
     * time, so that text changes only on the next bind.
     */
    public void setScan_days(String scan_days) {
        this.scan_days = scan_days;
        notifyPropertyChanged(BR.scan_days);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(BR.address);
    }

    @Bindable
    public String getCust_code() {
        return cust_code;
    }

    public void setCust_code(String cust_code) {
        this.cust_code = cust_code;
        notifyPropertyChanged(BR.cust_code);
    }

    public String getDept_name() {
        return dept_name;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public String getRn() {
        return rn;
    }

    public void setRn(String rn) {
        this.rn = rn;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getActual_days() {
        return actual_days;
    }

    public void setActual_days(String actual_days) {
        this.actual_days = actual_days;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    @Bindable
    public String getAverage_sales() {
        return average_sales;
    }

    public void setAverage_sales(String average_sales) {
        this.average_sales = average_sales;
        notifyPropertyChanged(BR.average_sales);
    }

    @Bindable
    public String getCust_name() {
        return cust_name;
    }

    public void setCust_name(String cust_name) {
        this.cust_name = cust_name;
        notifyPropertyChanged(BR.cust_name);
    }

    /**
     * Plain in the same way, as are shop_name, shop_type and scan_sales further down.
     */
    public String getSlsman_name() {
        return slsman_name;
    }

    public void setSlsman_name(String slsman_name) {
        this.slsman_name = slsman_name;
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(BR.mobile);
    }

    @Bindable
    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
        notifyPropertyChanged(BR.user_name);
    }

    @Bindable
    public String getScan_times() {
        return scan_times;
    }

    public void setScan_times(String scan_times) {
        this.scan_times = scan_times;
        notifyPropertyChanged(BR.scan_times);
    }

    @Bindable
    public String getAverage_times() {
        return average_times;
    }

    public void setAverage_times(String average_times) {
        this.average_times = average_times;
        notifyPropertyChanged(BR.average_times);
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    @Bindable
    public String getScan_orders() {
        return scan_orders;
    }

    public void setScan_orders(String scan_orders) {
        this.scan_orders = scan_orders;
        notifyPropertyChanged(BR.scan_orders);
    }

    public String getShop_type() {
        return shop_type;
    }

    public void setShop_type(String shop_type) {
        this.shop_type = shop_type;
    }

    public String getScan_sales() {
        return scan_sales;
    }

    public void setScan_sales(String scan_sales) {
        this.scan_sales = scan_sales;
    }

    @Bindable
    public String getAverage_orders() {
        return average_orders;
    }

    /**
     * The adapter draws this value in #FF6807, the only average in that colour.
     */
    public void setAverage_orders(String average_orders) {
        this.average_orders = average_orders;
        notifyPropertyChanged(BR.average_orders);
    }
}
