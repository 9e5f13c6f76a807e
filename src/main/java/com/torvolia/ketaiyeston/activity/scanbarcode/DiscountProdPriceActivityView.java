/*
 * Callback through which the presenter hands the edited price text back to the screen.
 */
package com.torvolia.ketaiyeston.activity.scanbarcode;

public interface DiscountProdPriceActivityView {
   public void getKeyValues(String resultValue);
}
