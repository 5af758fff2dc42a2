/*
 * Checks that PreferenceUtil starts with first-start true, a null user token and an empty auth
 * token, and that its setters change what the getters return.
 */
package com.pelberen.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferenceUtilTest {

    @Test
    public void firstStartAndTokensKeepTheirDefaultsUntilSet() {
        // Set before any other call, so the helper has a context to store through; Robolectric
        // gives each test a fresh application.
        PreferenceUtil.setContext(RuntimeEnvironment.getApplication());
        assertTrue(PreferenceUtil.isFirstStart());
        assertNull(PreferenceUtil.getUserToken());
        assertEquals("", PreferenceUtil.getAuthToken());
        PreferenceUtil.setIsNotFirstStart();
        PreferenceUtil.setAuthToken("t1");
        assertFalse(PreferenceUtil.isFirstStart());
        assertEquals("t1", PreferenceUtil.getAuthToken());
    }
}
