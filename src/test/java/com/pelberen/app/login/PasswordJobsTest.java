/*
 * Checks both ways of replacing a password under Robolectric: reset by SMS code from the login
 * screen, and change from settings using the old password. Each test opens a fresh account with a
 * known password, walks the form's checks one rejection at a time, then proves the switch by
 * failing a login with the old password and succeeding with the new one. A server is started once
 * per class and AppHost is reset after every test.
 */
package com.pelberen.app.login;

import static com.pelberen.app.login.AccountFixture.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelberen.app.R;
import com.pelberen.app.mine.activity.SettingActivity;
import com.pelberen.manager.AccountManager;
import com.pelberen.start.AppHost;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Forget password (from the login screen) and change password (from settings). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class PasswordJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @After
    public void leaveNoSocket() {
        AppHost.reset();
    }

    @Test
    public void aResetPasswordLogsInAndTheOldOneFails() throws Exception {
        String phone = newPhone();
        openAccount(phone, "old111");
        AppHost host = startHome();
        host.tap("tv_login");
        host.tap("tv_forget_pwd");
        assertTrue(host.current() instanceof ForgetPwdActivity);
        // The forget-password checks run in this order: empty phone, bad phone format (on the code
        // button), missing code, missing password; each tap stops at the first that fails.
        assertEquals(string(R.string.notnull_phone), tapForToast(host, "tv_update"));
        host.type("et_phone", "12345");
        assertEquals(string(R.string.right_phone), tapForToast(host, "tv_get_phone_code"));
        host.type("et_phone", phone);
        assertEquals(string(R.string.notnull_code), tapForToast(host, "tv_update"));
        // The real code is kept so it can be typed again after the deliberate wrong attempt below.
        String code = codeIn(tapForToast(host, "tv_get_phone_code"));
        host.type("et_phone_code", code);
        assertEquals(string(R.string.notnull_pwd), tapForToast(host, "tv_update"));
        // A wrong code with a new password passes every check on the screen and is rejected by the
        // server, whose message is compared as literal text.
        host.type("et_phone_code", "000000");
        host.type("et_pwd", "new222");
        assertEquals("验证码错误或已过期", tapForToast(host, "tv_update"));
        host.type("et_phone_code", code);
        // With the real code the reset succeeds and returns to LoginActivity, whose form is then
        // used to log in.
        assertEquals(string(R.string.reset_pwd_success), tapForToast(host, "tv_update"));
        assertTrue(host.current() instanceof LoginActivity);

        host.type("et_phone", phone);
        host.type("et_pwd", "old111");
        assertEquals("密码错误", tapForToast(host, "tv_login"));
        host.type("et_pwd", "new222");
        assertEquals(string(R.string.login_success), tapForToast(host, "tv_login"));
        assertTrue(AccountManager.isLogin());
    }

    @Test
    public void aChangedPasswordLogsInAndTheOldOneFails() throws Exception {
        String phone = newPhone();
        openAccount(phone, "old333");
        AppHost host = startHome();
        host.tap("tv_login");
        host.type("et_phone", phone);
        host.type("et_pwd", "old333");
        // A plain login whose toast is not checked; tv_skip then leaves AccountSaftyActivity.
        host.tap("tv_login");
        host.tap("tv_skip");
        host.tap("tv_mine");
        host.tap("iv_setting");
        host.tap("ll_change_pwd");
        assertTrue(host.current() instanceof ChangePwdActivity);

        // Change-password checks go old, new, confirm, then equality; the old password is wrong at
        // first, so once every screen check passes only the server's check can fail.
        assertEquals(string(R.string.update_pwd_notnull_old), tapForToast(host, "tv_update"));
        host.type("et_pwd", "wrong0");
        assertEquals(string(R.string.update_pwd_notnull_new), tapForToast(host, "tv_update"));
        host.type("et_new_pwd", "new444");
        assertEquals(string(R.string.update_pwd_notnull_confirm), tapForToast(host, "tv_update"));
        host.type("et_sure_new_pwd", "new445");
        assertEquals(string(R.string.update_pwd_not_equal), tapForToast(host, "tv_update"));
        host.type("et_sure_new_pwd", "new444");
        // With all fields filled and matching, the request reaches the server, which rejects the
        // wrong old password.
        assertEquals("原密码错误", tapForToast(host, "tv_update"));
        host.type("et_pwd", "old333");
        assertEquals(string(R.string.update_pwd_success), tapForToast(host, "tv_update"));
        assertTrue(host.current() instanceof SettingActivity);

        // Success returned to SettingActivity; back leaves it so tv_logout can be tapped and the
        // new password tried.
        host.back();
        host.tap("tv_logout");
        host.tap("tv_login");
        host.type("et_phone", phone);
        host.type("et_pwd", "old333");
        assertEquals("密码错误", tapForToast(host, "tv_login"));
        host.type("et_pwd", "new444");
        assertEquals(string(R.string.login_success), tapForToast(host, "tv_login"));
    }
}
