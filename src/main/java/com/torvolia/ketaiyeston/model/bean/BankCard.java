package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

/**
 * Serializable holder of one bank card's text identifiers and display data plus three boolean
 * flags, all with plain accessors. Two of the flags, isSelect and select, are separate fields with
 * separate accessors, so setting one leaves the other unchanged; code that sets a flag must read
 * it back through the matching getter.
 */
public class BankCard implements Serializable {
    private String cardNo;
    private String nbr;
    private String decodeNbr;
    /**
     * Read by getIsSelect and written by setIsSelect; defaults to false.
     */
    private boolean isSelect;
    private String bankNo;
    private String merchantCode;
    private String bindId;
    private String last4;
    private String bankIcon;
    /**
     * Read by the method isSelect() despite that method's name, and written by setSelect; defaults
     * to false.
     */
    private boolean select;
    private String bankType;
    private boolean type;
    private String bankName;
    private String cardType;
    private String decodeCardNo;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getNbr() {
        return nbr;
    }

    public void setNbr(String nbr) {
        this.nbr = nbr;
    }

    public String getDecodeNbr() {
        return decodeNbr;
    }

    public void setDecodeNbr(String decodeNbr) {
        this.decodeNbr = decodeNbr;
    }

    /**
     * Returns the isSelect field, not select; the method isSelect() below returns the other flag.
     */
    public boolean getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getBindId() {
        return bindId;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public String getLast4() {
        return last4;
    }

    public void setLast4(String last4) {
        this.last4 = last4;
    }

    public String getBankIcon() {
        return bankIcon;
    }

    public void setBankIcon(String bankIcon) {
        this.bankIcon = bankIcon;
    }

    /**
     * Returns select; JavaBeans introspection treats this as the boolean property select, while
     * getIsSelect maps to a property named isSelect.
     */
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getBankType() {
        return bankType;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    /**
     * Boolean accessor for the field type, which is independent of the String bankType above.
     */
    public boolean isType() {
        return type;
    }

    public void setType(boolean type) {
        this.type = type;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getDecodeCardNo() {
        return decodeCardNo;
    }

    public void setDecodeCardNo(String decodeCardNo) {
        this.decodeCardNo = decodeCardNo;
    }
}
