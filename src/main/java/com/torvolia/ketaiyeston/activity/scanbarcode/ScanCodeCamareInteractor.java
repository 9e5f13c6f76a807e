/*
 * Declares opening and closing the camera for the camera scan screen.
 */
package com.torvolia.ketaiyeston.activity.scanbarcode;

public interface ScanCodeCamareInteractor {
    void openCamare();
    void closeCamare();
}
