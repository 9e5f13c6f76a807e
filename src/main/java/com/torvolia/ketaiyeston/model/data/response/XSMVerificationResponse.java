package com.torvolia.ketaiyeston.model.data.response;

import java.io.Serializable;


public class XSMVerificationResponse implements Serializable {
    private String challenge;

    public String getChallenge() {
        return challenge;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }
}
