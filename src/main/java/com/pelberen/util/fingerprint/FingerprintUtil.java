/*
 * Opens a settings screen for enrolling fingerprints, falling back to the main settings page.
 */
package com.pelberen.util.fingerprint;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

public class FingerprintUtil {

    /**
     * Opens the system security settings, where fingerprints are enrolled.
     */
    public static void openFingerPrintSettingPage(Context context) {
        Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
        // NEW_TASK lets a non-activity context, such as the application, start the screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // If this page is missing too, its exception reaches the caller.
            Intent settings = new Intent(Settings.ACTION_SETTINGS);
            settings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(settings);
        }
    }
}
