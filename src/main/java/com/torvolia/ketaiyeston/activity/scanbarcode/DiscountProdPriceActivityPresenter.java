package com.torvolia.ketaiyeston.activity.scanbarcode;

/**
 * Turns a keypad tap into the next price text for the view.
 */
public interface DiscountProdPriceActivityPresenter {


    /**
     * key点击事件
     *
     * @param value    当前输入框值
     * @param position 点击位置
     */
    public void setKeyListener(String value, int position);


    /**
     * Releases the view reference.
     */
    public void onDestroy();
}
