/*
 * Plain Serializable holder of six String fields with matching getters and setters; nothing
 * validates or links them, so each is null until its own setter runs.
 */
package com.torvolia.ketaiyeston.model.service.response;

import java.io.Serializable;

public class FaceInfo implements Serializable {
    private String userSession;
    /**
     * idCard and name are stored as given, with no masking or format check.
     */
    private String idCard;
    private String name;
    private String faceId;
    /**
     * randomNum is held as a String, so leading zeros and non-digit text pass through unchanged.
     */
    private String randomNum;
    private String nonceTicketSign;

    public String getUserSession() {
        return userSession;
    }

    public void setUserSession(String userSession) {
        this.userSession = userSession;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFaceId() {
        return faceId;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public String getRandomNum() {
        return randomNum;
    }

    public void setRandomNum(String randomNum) {
        this.randomNum = randomNum;
    }

    public String getNonceTicketSign() {
        return nonceTicketSign;
    }

    public void setNonceTicketSign(String nonceTicketSign) {
        this.nonceTicketSign = nonceTicketSign;
    }
}
