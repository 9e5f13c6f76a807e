package com.torvolia.ketaiyeston.activity.order;

/**
 * The pay-success screen under the name IntentUtils opens it by; it shows the amount paid.
 */
public class OrderPaySucActivity extends PaySuccessActivity {
}
