/*
 * Holds production and test identifier and licence constants for the face feature, and generates
 * random nonces.
 */
package com.torvolia.ketaiyeston.face;

import java.security.SecureRandom;

import org.apache.commons.lang3.RandomStringUtils;

public class FaceCode {
    /**
     * One shared SecureRandom instance supplies the randomness for every nonce.
     */
    private static final SecureRandom NONCE_RANDOM = new SecureRandom();

    /**
     * Returns 32 characters that are only decimal digits, because letters is false and numbers is
     * true, and draws a fresh value from the shared SecureRandom on each call.
     */
    public static String getNonce() {
        String nonce = RandomStringUtils.random(32, 0, 0, false, true, null, NONCE_RANDOM);
        return nonce;
    }

    /**
     * 正式 APP_ID
     */
    public static final String APP_ID = "APP_ID_PLACEHOLDER";
    /**
     * 正式 LICENCE
     */
    public static final String LICENCE = "LICENCE_PLACEHOLDER";
    /**
     * 测试 APP_ID
     */
    public static final String APP_ID_TEST = "APP_ID_TEST_PLACEHOLDER";
    /**
     * 测试 LICENCE
     */
    public static final String LICENCE_TEST = "LICENCE_TEST_PLACEHOLDER";
}
