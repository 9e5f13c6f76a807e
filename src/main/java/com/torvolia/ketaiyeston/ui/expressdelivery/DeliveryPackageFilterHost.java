/*
 * Lets a caller show or hide the package filter and supply the delivery companies it offers.
 */
package com.torvolia.ketaiyeston.ui.expressdelivery;

import com.torvolia.ketaiyeston.model.data.DeliveryCompany;

import java.util.List;

public interface DeliveryPackageFilterHost {
    void setVisible(boolean visible);

    void setDeliveryCompanyList(List<DeliveryCompany> deliveryCompanyList);
}
