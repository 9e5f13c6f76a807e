package com.torvolia.ketaiyeston.model.bean;

/**
 * Holds rate, poundage and txnTerms as strings plus a choice flag; unlike its sibling beans it is
 * not Serializable.
 */
public class LFQRateBean{
    private String rate;
    private String poundage;
    private String txnTerms;
    private boolean isChoice = false;

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getPoundage() {
        return poundage;
    }

    public void setPoundage(String poundage) {
        this.poundage = poundage;
    }

    public String getTxnTerms() {
        return txnTerms;
    }

    public void setTxnTerms(String txnTerms) {
        this.txnTerms = txnTerms;
    }

    public boolean isChoice() {
        return isChoice;
    }

    /**
     * isChoice starts false, and this setter, named setIsChoice rather than setChoice, is its only
     * writer.
     */
    public void setIsChoice(boolean choice) {
        isChoice = choice;
    }
}
