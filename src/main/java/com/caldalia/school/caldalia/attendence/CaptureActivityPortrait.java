package com.caldalia.school.caldalia.attendence;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * The app's QR scanner screen: zxing's capture activity, held in portrait by its manifest entry.
 * IntentIntegrator.setCaptureActivity opens it and the scan comes back in onActivityResult.
 */
public class CaptureActivityPortrait extends CaptureActivity {
}
