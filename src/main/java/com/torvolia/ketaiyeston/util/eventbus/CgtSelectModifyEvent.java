package com.torvolia.ketaiyeston.util.eventbus;

import com.torvolia.ketaiyeston.model.bean.CgtProduct;

public class CgtSelectModifyEvent {
    private CgtProduct cgtProduct;

    public CgtSelectModifyEvent(CgtProduct cgtProduct) {
        this.cgtProduct = cgtProduct;
    }

    public CgtProduct getCgtProduct() {
        return cgtProduct;
    }
}
