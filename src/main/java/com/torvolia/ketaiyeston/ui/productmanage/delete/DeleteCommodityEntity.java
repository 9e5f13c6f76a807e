/*
 * Observable holder with private image URL and name fields and no methods.
 */
package com.torvolia.ketaiyeston.ui.productmanage.delete;

import androidx.databinding.BaseObservable;

public class DeleteCommodityEntity extends BaseObservable {
    private String imgUrl;
    private String name;
}
