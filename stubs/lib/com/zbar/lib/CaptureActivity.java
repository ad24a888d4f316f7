/*
 * Stand-in for zbar's CaptureActivity: scanning needs a camera, a device that is not here, so this
 * screen ends at once without a result.
 */
package com.zbar.lib;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
