package com.torvolia.ketaiyeston.ui.productmanage.delete;

import com.torvolia.ketaiyeston.widget.base.StateViewModel;

/**
 * @Description 删除商品
 */
public class DeleteCommodityModel extends StateViewModel {
}
