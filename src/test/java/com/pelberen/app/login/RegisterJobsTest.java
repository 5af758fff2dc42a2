/*
 * Tests registration by SMS code under Robolectric: a fresh phone number gets a code from the
 * server, registers and is logged in at once, and the screen's phone and code checks end in a
 * server rejection that leaves nobody logged in. A server is started once per class and AppHost is
 * reset after every test.
 */
package com.pelberen.app.login;

import static com.pelberen.app.login.AccountFixture.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelberen.app.R;
import com.pelberen.manager.AccountManager;
import com.pelberen.start.AppHost;
import com.pelberen.util.PreferenceUtil;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Register by SMS code (RegisterActivity, reached from the login screen) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class RegisterJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @After
    public void leaveNoSocket() {
        AppHost.reset();
    }

    @Test
    public void theServersCodeRegistersAndLogsInTheNewAccount() throws Exception {
        String phone = newPhone();
        AppHost host = startHome();
        host.tap("tv_login");
        host.tap("tv_code_login");
        assertTrue(host.current() instanceof RegisterActivity);
        host.type("et_phone", phone);
        host.tap("tv_get_phone_code");
        // The code is read from the latest toast, and the code button is disabled right after the
        // request.
        String code = codeIn(toast());
        assertFalse(host.find("tv_get_phone_code").isEnabled());
        host.type("et_phone_code", code);
        // Registration logs the user in: the saved user token equals the stored user's, and after
        // back the Mine tab shows the phone.
        assertEquals(string(R.string.reg_success), tapForToast(host, "tv_login"));
        assertTrue(host.current() instanceof RegisterSuccessActivity);
        assertTrue(AccountManager.isLogin());
        assertEquals(PreferenceUtil.getUserToken(), storedUser().getUserToken());
        host.back();
        host.tap("tv_mine");
        assertTrue(host.texts().contains("(" + phone + ")"));
    }

    @Test
    public void phoneAndCodeChecksStopBeforeTheServerAndAWrongCodeShowsItsMessage() throws Exception {
        AppHost host = startHome();
        host.tap("tv_login");
        host.tap("tv_code_login");
        assertEquals(string(R.string.notnull_phone), tapForToast(host, "tv_get_phone_code"));
        // A seven-digit phone fails the format check on both buttons, so neither request is sent.
        host.type("et_phone", "1380013");
        assertEquals(string(R.string.right_phone), tapForToast(host, "tv_get_phone_code"));
        assertEquals(string(R.string.right_phone), tapForToast(host, "tv_login"));
        host.type("et_phone", newPhone());
        assertEquals(string(R.string.notnull_code), tapForToast(host, "tv_login"));
        // A wrong code reaches the server; the screen stays on RegisterActivity and nobody is
        // logged in.
        host.type("et_phone_code", "000000");
        assertEquals("验证码错误或已过期", tapForToast(host, "tv_login"));
        assertTrue(host.current() instanceof RegisterActivity);
        assertFalse(AccountManager.isLogin());
    }
}
