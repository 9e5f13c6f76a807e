/*
 * Empty view model that adds nothing to what StateViewModel provides.
 */
package com.torvolia.ketaiyeston.activity.qnplayer;

import com.torvolia.ketaiyeston.widget.base.StateViewModel;

public class QNPlayerListViewModel extends StateViewModel {
}
