/*
 * Implemented by the camera activity, which hands itself to its presenter; returnResult delivers
 * the scanned text.
 */
package com.torvolia.ketaiyeston.activity.scanbarcode;

public interface ScanCodeCamareView {
    void returnResult(String result);
}
