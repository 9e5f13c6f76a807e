/*
 * Callbacks a host implements to toggle its picker and start a scan.
 */
package com.torvolia.ketaiyeston.ui.expressdelivery;

public interface ExpressDeliveryHost {
    void setPickerVisible(boolean visible);
    void scan();
}
