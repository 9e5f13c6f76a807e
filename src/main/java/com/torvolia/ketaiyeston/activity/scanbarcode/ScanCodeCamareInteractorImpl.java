/*
 * Implements the camera interactor with empty bodies, so both calls do nothing.
 */
package com.torvolia.ketaiyeston.activity.scanbarcode;

public class ScanCodeCamareInteractorImpl implements ScanCodeCamareInteractor {
    @Override
    public void openCamare() {

    }

    @Override
    public void closeCamare() {

    }
}
