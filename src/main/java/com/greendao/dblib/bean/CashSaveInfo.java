/*
 * Serializable holder of seven strings: a state date, five SYS_ values and yesterDaySurplus, each
 * with a plain getter and setter.
 */
package com.greendao.dblib.bean;

import java.io.Serializable;

public class CashSaveInfo implements Serializable {
    /**
     * Held as text; no date format is parsed or checked here.
     */
    private String stateDate;
    /**
     * The five SYS_ values are separate strings and no total is kept, so any sum needs the caller
     * to parse each one, including nulls for unset fields.
     */
    private String SYS_WX;
    private String SYS_ALI;
    private String SYS_POS;
    private String SYS_UNIONPAY;
    private String SYS_CASH;
    /**
     * Null until set, like every field of this class.
     */
    private String yesterDaySurplus;

    public String getStateDate() {
        return stateDate;
    }

    public void setStateDate(String stateDate) {
        this.stateDate = stateDate;
    }

    public String getSYS_WX() {
        return SYS_WX;
    }

    public void setSYS_WX(String SYS_WX) {
        this.SYS_WX = SYS_WX;
    }

    public String getSYS_ALI() {
        return SYS_ALI;
    }

    public void setSYS_ALI(String SYS_ALI) {
        this.SYS_ALI = SYS_ALI;
    }

    public String getSYS_POS() {
        return SYS_POS;
    }

    public void setSYS_POS(String SYS_POS) {
        this.SYS_POS = SYS_POS;
    }

    public String getSYS_UNIONPAY() {
        return SYS_UNIONPAY;
    }

    public void setSYS_UNIONPAY(String SYS_UNIONPAY) {
        this.SYS_UNIONPAY = SYS_UNIONPAY;
    }

    public String getSYS_CASH() {
        return SYS_CASH;
    }

    public void setSYS_CASH(String SYS_CASH) {
        this.SYS_CASH = SYS_CASH;
    }

    public String getYesterDaySurplus() {
        return yesterDaySurplus;
    }

    public void setYesterDaySurplus(String yesterDaySurplus) {
        this.yesterDaySurplus = yesterDaySurplus;
    }
}
