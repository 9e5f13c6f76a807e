/*
 * Adds stock-take and questionnaire checks to the database product record, using only its
 * inherited getters.
 */
package com.torvolia.ketaiyeston.model.bean.vo;

import android.text.TextUtils;

import com.torvolia.ketaiyeston.common.LocalField;
import com.torvolia.ketaiyeston.util.BigDecimalUtils;
import com.greendao.dblib.bean.ProductInfo;

public class ProductInfoVo extends ProductInfo{
    public boolean getIsTakeSame(){
    //makestock为0时，目录还未盘点
        Double makeStock = Double.valueOf(getMakeStock());
        if(makeStock == 0 || BigDecimalUtils.sub(makeStock,Double.valueOf(getStocke())).doubleValue() == 0){
            return true;
        } else {
            return false;
        }
    }
    public boolean getIsTake(){
        Double makestock = Double.valueOf(getMakeStock());
        // True if the stock text is anything other than the not-yet-counted label, or if makeStock
        // is nonzero. False only when both show the item as uncounted.
        if(!"未盘库".equals(getMakeStockText()) || makestock != 0){
            return true;
        }else {
            return false;
        }
    }

    public boolean isSatisfyQuestionnaire(){
        String barCode = getBarCode();
        // Example: a prodNumber of 9 fails here. A prodNumber of 10 goes on to the lookup, which
        // also needs a non-empty entry for the bar code.
        if(getProdNumber() < 10){
            return false;
        }
        if(TextUtils.isEmpty(LocalField.QuestionnaireGoods.get(barCode))){
            return false;
        }

        return true;
    }
}
