package com.torvolia.ketaiyeston.ui.unionpay.integral_evaluation;

import com.torvolia.ketaiyeston.widget.base.StateViewModel;

/** The integral evaluation screen's state; its data is loaded by the screen itself. */
public class IntegralEvaluationModel extends StateViewModel {
}
