package com.torvolia.ketaiyeston.activity.me.detailinfo;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * The camera screen that scans a user's QR code; the text read goes back to the opener through
 * IntentIntegrator's result.
 */
public class ScanCodeActivity extends CaptureActivity {
}
