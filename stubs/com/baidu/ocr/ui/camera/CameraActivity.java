// Stand-in for the Baidu OCR UI's CameraActivity (the card-capture camera): not available here,
// so it closes at once with RESULT_CANCELED and the caller takes no photo.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.os.Bundle;

public class CameraActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
