/*
 * Serializable holder for a single List<DeliverBean>. The setter keeps the caller's list reference
 * and the getter returns it, or null until it is set.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;
import java.util.List;

public class DeliverBigBean implements Serializable {
    private List<DeliverBean> mDeliverBeans;

    public List<DeliverBean> getDeliverBeans() {
        return mDeliverBeans;
    }

    public void setDeliverBeans(List<DeliverBean> deliverBeans) {
        mDeliverBeans = deliverBeans;
    }
}
