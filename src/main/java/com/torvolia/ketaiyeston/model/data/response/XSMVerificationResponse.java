/*
 * Simple XML binding for a response whose one optional element is read into a string.
 */
package com.torvolia.ketaiyeston.model.data.response;

import java.io.Serializable;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class XSMVerificationResponse implements Serializable {
    /**
     * A missing element leaves this null, and strict = false on the class ignores any other
     * elements.
     */
    @Element(required = false)
    private String challenge;

    public String getChallenge() {
        return challenge;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }
}
