/*
 * Turns one keypad tap into the next price text, given the current text and the tapped grid
 * position. Digits 1 to 9 append through StringUtils.getSumPrice, "." is added once with a "0."
 * prefix when the text is empty, and "0" follows its own rules. Input with two decimals already is
 * dropped without a callback.
 */
package com.torvolia.ketaiyeston.activity.scanbarcode;

import com.torvolia.ketaiyeston.util.StringUtils;

public class DiscountProdPriceActivityPresenterImpl implements  DiscountProdPriceActivityPresenter {

    private DiscountProdPriceActivityView mView;
    public DiscountProdPriceActivityPresenterImpl(DiscountProdPriceActivityView mView) {
        this.mView = mView;
    }
    @Override
    public void setKeyListener(String value, int postion) {
        // "3.4" splits into ["3", "4"] and still accepts a key, while "3.45" has two decimals and
        // returns early, so at most two decimal digits are kept.
        if (value.indexOf(".")!=-1){
            String[] str = value.split("\\.");
        if (str.length>1 && str[1].length()>1){
            return;// 如果小数点输入大于一位不再接收
        }
        }

        // A lone "0" is treated as empty, so the first digit replaces it instead of following it.
        if ("0".equals(value)){
            value="";
        }
        if (postion<=8 && postion>=0)// 1~9
            value = StringUtils.getSumPrice(value + (postion+1));
        else if (postion==9){
            if (value.length()<1)
                value="0"+".";
            else {
                    // 小数点只输入一次
                    if (value.indexOf(".") == -1) {
                        value = value + ".";
                    }
                }

        }else if (postion==10){
            // The "0" key appends to text that does not start with "0", e.g. "12" gives "120";
            // after a "." it adds a decimal zero, e.g. "1." gives "1.0".
            if ("".equals(value)){
                value="0";
            }else if (value.indexOf(".") != -1){
                value = value + "0";
            }else {
                // Both branches append through getSumPrice whenever the text does not start with
                // "0"; the trailing-zero test only picks which branch runs.
                if(value.length()>0  && !value.substring(0,1).equals("0")  &&
                        !value.substring(value.length()-1,value.length()).equals("0") &&
                        value.indexOf(".") == -1 //首位不能为0
                        ){
                    value=StringUtils.getSumPrice(value+0);
                }else {
                    if (value.length()>0&&!value.substring(0,1).equals("0") && value.indexOf(".") == -1 ){
                        value=StringUtils.getSumPrice(value+0);
                    }
                }
            }
        }
        // Every path except the two-decimal early return reports back; a position outside 0 to 10
        // passes the text back unchanged.
        mView.getKeyValues(value);
    }


    @Override
    public void onDestroy() {
        mView=null;
    }
}
