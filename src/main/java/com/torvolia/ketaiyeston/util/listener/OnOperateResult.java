/*
 * Single-method callback that hands a CgtAuthInfoEvent to its implementer.
 */
package com.torvolia.ketaiyeston.util.listener;

import com.torvolia.ketaiyeston.util.eventbus.cust.CgtAuthInfoEvent;

public interface OnOperateResult {
    void operate(CgtAuthInfoEvent event);
}
