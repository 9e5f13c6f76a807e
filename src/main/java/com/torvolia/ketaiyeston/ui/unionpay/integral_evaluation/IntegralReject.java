/*
 * Data-binding observable with no fields or methods of its own, so it adds nothing beyond
 * BaseObservable.
 */
package com.torvolia.ketaiyeston.ui.unionpay.integral_evaluation;

import androidx.databinding.BaseObservable;

public class IntegralReject extends BaseObservable {
}
