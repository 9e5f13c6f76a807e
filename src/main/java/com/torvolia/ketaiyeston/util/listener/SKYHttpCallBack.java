/*
 * Callback whose code, message and result all arrive as strings.
 */
package com.torvolia.ketaiyeston.util.listener;

public interface SKYHttpCallBack {
    void skyCallBack(String code, String msg, String result);
}
