package com.torvolia.ketaiyeston.util.eventbus;

import com.torvolia.ketaiyeston.model.bean.CgtProduct;

public class OrderChangedEvent {
    private CgtProduct cgtProduct;
    private boolean haveRecommendData;

    public OrderChangedEvent(CgtProduct cgtProduct) {
        this.cgtProduct = cgtProduct;
    }

    public OrderChangedEvent(CgtProduct cgtProduct, boolean haveRecommendData) {
        this.cgtProduct = cgtProduct;
        this.haveRecommendData = haveRecommendData;
    }

    public CgtProduct getCgtProduct() {
        return cgtProduct;
    }

    public boolean isHaveRecommendData() {
        return haveRecommendData;
    }
}
