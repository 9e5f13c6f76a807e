/*
 * Base type for order pages that can reverse their list order.
 */
package com.torvolia.ketaiyeston.ui.cgtorder;

import com.torvolia.ketaiyeston.fragment.BaseFragment;

abstract class Page extends BaseFragment {
    abstract void reverseListOrderByPrice();

}
