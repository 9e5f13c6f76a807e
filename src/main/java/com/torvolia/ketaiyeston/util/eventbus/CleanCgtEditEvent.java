package com.torvolia.ketaiyeston.util.eventbus;

import com.torvolia.ketaiyeston.model.bean.CgtProduct;

/**
 * Asks the cigarette order lists to drop their edits; carries no product.
 */
public class CleanCgtEditEvent {
    public CgtProduct getCgtProduct() {
        return null;
    }
}
