package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

/**
 * Serializable holder of a card kind, bank name and card icon, each a String with a plain getter
 * and setter that apply no validation.
 */
public class BankNameList implements Serializable {
    private String cardKind;
    private String bankName;
    private String cardIcon;

    public String getCardKind() {
        return cardKind;
    }

    public void setCardKind(String cardKind) {
        this.cardKind = cardKind;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * The icon is kept as text; nothing here loads or checks it.
     */
    public String getCardIcon() {
        return cardIcon;
    }

    public void setCardIcon(String cardIcon) {
        this.cardIcon = cardIcon;
    }
}
