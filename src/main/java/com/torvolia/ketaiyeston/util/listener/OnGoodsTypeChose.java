/*
 * Callback that receives the list of ProductTypeInfo entries the user chose.
 */
package com.torvolia.ketaiyeston.util.listener;

import com.greendao.dblib.bean.ProductTypeInfo;

import java.util.List;

public interface OnGoodsTypeChose {
    void chose(List<ProductTypeInfo> list);
}
