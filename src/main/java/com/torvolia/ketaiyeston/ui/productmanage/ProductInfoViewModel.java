/*
 * Empty view model; all of its behaviour comes from StateViewModel.
 */
package com.torvolia.ketaiyeston.ui.productmanage;

import com.torvolia.ketaiyeston.widget.base.StateViewModel;

public class ProductInfoViewModel extends StateViewModel {


}
