/*
 * Serializable holder of a single text value read and written through one getter and setter pair.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

public class UserPlayerPrizeInfo implements Serializable {
    private String isWinning;

    public String getIsWinning() {
        return isWinning;
    }

    public void setIsWinning(String isWinning) {
        this.isWinning = isWinning;
    }
}
