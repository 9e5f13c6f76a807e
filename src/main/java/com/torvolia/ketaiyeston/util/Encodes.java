/*
 * Converts between bytes and text as hex or Base64, each method a static wrapper around Apache
 * Commons Codec. The String variants use UTF-8 and turn the checked charset exception into an
 * empty-string result.
 */
package com.torvolia.ketaiyeston.util;

import java.io.UnsupportedEncodingException;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.binary.Hex;

/**
 * 各种格式的编码解码工具类.
 */
public class Encodes {

    private static final String DEFAULT_URL_ENCODING = "UTF-8";

    /**
     * Hex编码，获取编码后的string.
     */
    public static String encodeHex(byte[] input) {
        // Commons Codec writes two lower-case digits per byte, so {0x0F, (byte) 0xA0} becomes
        // "0fa0".
        return new String(Hex.encodeHex(input));
    }

    /**
     * Hex解码.
     */
    public static byte[] decodeHex(String input) {
        try {
            // An odd-length string or a non-hex character raises DecoderException, which is
            // rethrown unchecked so callers need no try block.
            return Hex.decodeHex(input.toCharArray());
        } catch (DecoderException e) {
            throw new RuntimeException("");
        }
    }

    /**
     * Base64编码，获取编码后的string.
     */
    public static String encode(byte[] input) {
        return new String(Base64.encodeBase64(input));
    }

    /**
     * Base64编码，获取编码后的string.
     */
    public static String encode(String input) {
        try {
            // Works on the UTF-8 bytes, so "中" (three bytes) becomes four Base64 characters.
            return new String(Base64.encodeBase64(input.getBytes("UTF-8")));
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    /**
     * Base64解码.
     */
    public static byte[] decode(String input) {
        return Base64.decodeBase64(input.getBytes());
    }

    /**
     * Base64解码获取解码后的String.
     */
    public static String decodeString(String input) {
        try {
            // The decoded bytes are read as UTF-8, which reverses encode(String).
            return new String((Base64.decodeBase64(input.getBytes())), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }
}
