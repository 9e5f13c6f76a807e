/*
 * Read-only member summary with four int fields and one string. There are no setters or
 * constructors, so values come only from reflective parsing. The ints read 0 and plusType reads
 * null when the source omits them.
 */
package com.torvolia.ketaiyeston.model.data;

public class MemberInfo {
    private int vipLevel;
    private int cardNumber;
    private int collectionSize;
    private String plusType;
    private int totalPoint;

    public String getPlusType() {
        return plusType;
    }

    public int getTotalPoint() {
        return totalPoint;
    }

    public int getCollectionSize() {
        return collectionSize;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public int getCardNumber() {
        return cardNumber;
    }
}
