/*
 * Drives the app's login and logout screens end to end under Robolectric, tapping views by id name
 * through AppHost against a server started once per class. Each test makes a fresh phone number
 * with newPhone and opens its account through the fixture before launching the home screen, so
 * tests never share an account. The first test checks that a successful login writes one user and
 * token into AccountManager, PreferenceUtil and TheApplication.user, and that logout clears them.
 * The second checks that each rejection leaves the user logged out until the right password is
 * typed.
 */
package com.pelberen.app.login;

import static com.pelberen.app.login.AccountFixture.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.text.TextUtils;

import com.pelberen.app.R;
import com.pelberen.app.TheApplication;
import com.pelberen.app.home.activity.MainActivity;
import com.pelberen.app.mine.activity.AccountSaftyActivity;
import com.pelberen.app.trade.activity.TradeGuideActivity;
import com.pelberen.entity.UserInfo;
import com.pelberen.manager.AccountManager;
import com.pelberen.start.AppHost;
import com.pelberen.util.PreferenceUtil;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Log in and log out, from the start's home and Mine tabs, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class LoginJobsTest {

    /**
     * Runs once before any test in the class, so every test in it talks to the same server.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    /**
     * Runs after every test, pass or fail, so the next test does not start from this test's
     * screens.
     */
    @After
    public void leaveNoSocket() {
        AppHost.reset();
    }

    @Test
    public void loginStoresTheUserMineShowsItAndLogoutClearsIt() throws Exception {
        String phone = newPhone();
        openAccount(phone, "pass11");
        AppHost host = startHome();
        host.tap("tv_login");
        host.type("et_phone", phone);
        host.type("et_pwd", "pass11");
        // tapForToast gives the text of the toast the tap produced; the next check shows that a
        // login lands on AccountSaftyActivity, which tv_skip then leaves.
        assertEquals(string(R.string.login_success), tapForToast(host, "tv_login"));
        assertTrue(host.current() instanceof AccountSaftyActivity);
        host.tap("tv_skip");

        // The stored user, the saved user token and TheApplication.user must all agree on the
        // phone; a mismatch means one of the three was not written.
        UserInfo stored = storedUser();
        assertEquals(phone, stored.getPhone());
        assertTrue(AccountManager.isLogin());
        assertEquals(stored.getUserToken(), PreferenceUtil.getUserToken());
        assertEquals(phone, TheApplication.user.getPhone());

        host.tap("tv_mine");
        assertTrue(host.current() instanceof MainActivity);
        // The Mine header shows the phone in parentheses and the MT4 account after its string
        // resource, so both exact strings are matched against the screen's texts.
        assertTrue(host.texts().contains("(" + phone + ")"));
        assertTrue(host.texts().contains(string(R.string.mine_mt4_account) + stored.getTranAccount()));

        host.tap("tv_logout");
        // Gives the logout time to complete before its effects are checked.
        host.waitFor(300);
        assertFalse(AccountManager.isLogin());
        // After logout the auth token reads as an empty string rather than null, while the stored
        // user and TheApplication.user are null.
        assertEquals("", PreferenceUtil.getAuthToken());
        assertNull(storedUser());
        assertNull(TheApplication.user);
        assertTrue(host.find("tv_login").isShown());
        assertFalse(host.texts().contains("(" + phone + ")"));
        // Each tab is checked again while logged out: home offers tv_register and the trade tab
        // opens TradeGuideActivity.
        host.tap("tv_home");
        assertTrue(host.find("tv_register").isShown());
        host.tap("tv_trade");
        assertTrue(host.current() instanceof TradeGuideActivity);
    }

    @Test
    public void emptyFieldsWrongPasswordAndOneClickLeaveTheFormLoggedOut() throws Exception {
        String phone = newPhone();
        openAccount(phone, "pass22");
        AppHost host = startHome();
        host.tap("tv_mine");
        host.tap("tv_login");
        assertTrue(host.current() instanceof LoginActivity);

        // The empty-field checks come first: with no phone the toast names the account, then with
        // a phone but no password it names the password.
        assertEquals(string(R.string.notnull_account), tapForToast(host, "tv_login"));
        host.type("et_phone", phone);
        assertEquals(string(R.string.notnull_pwd), tapForToast(host, "tv_login"));

        host.type("et_pwd", "wrong9");
        // A wrong password reaches the server, and its message is compared as literal text rather
        // than through a string resource.
        assertEquals("密码错误", tapForToast(host, "tv_login"));
        assertFalse(AccountManager.isLogin());

        // One-click login: its stand-in reports it unusable, so the entry stays hidden and a
        // forced attempt ends in the failure toast with the form still there.
        assertFalse(host.current().findViewById(R.id.tv_onekey_login).isShown());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        host.current().findViewById(R.id.tv_onekey_login).performClick();
        host.settle();
        // The failure toast is the login_error string followed by a parenthesised detail, so only
        // its prefix is fixed.
        assertTrue(toast().startsWith(string(R.string.login_error) + "("));
        assertTrue(host.current() instanceof LoginActivity);
        // The latest dialog is no longer showing, so the failure leaves no dialog over the form.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(TextUtils.isEmpty(PreferenceUtil.getUserToken()));

        // Only the password is retyped; the phone field still holds its earlier value after the
        // failed attempts.
        host.type("et_pwd", "pass22");
        assertEquals(string(R.string.login_success), tapForToast(host, "tv_login"));
        assertTrue(AccountManager.isLogin());
    }
}
