package com.torvolia.ketaiyeston.activity.me.detailinfo;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * The camera screen that scans a code for a task; the text read goes back to the opener under
 * "SCAN_RESULT" (IntentIntegrator's result).
 */
public class ScanLoginActivity extends CaptureActivity {
}
