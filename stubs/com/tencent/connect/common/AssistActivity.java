// Stand-in for the Tencent QQ SDK's AssistActivity (the helper screen QQ login/share passes
// through): QQ is not available here, so it closes at once with RESULT_CANCELED.
package com.tencent.connect.common;

import android.app.Activity;
import android.os.Bundle;

public class AssistActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
