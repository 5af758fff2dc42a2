/*
 * Covers the account-opening screen under Robolectric: its field checks in order, success logging
 * the new user in, a second opening for the same phone refused by the server, and the confirmation
 * dialog on back together with the two agreement pages reached from the screen. Screens are driven
 * by view id names through AppHost, and most checks read the toast each tap produced. A server is
 * started once per class and AppHost is reset after every test.
 */
package com.pelberen.app.login;

import static com.pelberen.app.login.AccountFixture.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.pelberen.app.R;
import com.pelberen.app.mine.activity.AccountSaftyActivity;
import com.pelberen.manager.AccountManager;
import com.pelberen.start.AppHost;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Open an MT4 account (from the home and Mine tabs), its leave warning, and the privacy agreement. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class OpenPanJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @After
    public void leaveNoSocket() {
        AppHost.reset();
    }

    @Test
    public void anOpenedAccountIsLoggedInAndItsPhoneCannotOpenAnother() throws Exception {
        String phone = newPhone();
        AppHost host = startHome();
        host.tap("tv_register");
        assertTrue(host.current() instanceof OpenPanActivity);
        // Each tap on tv_next reports only the first missing or bad field, so the fields are
        // filled one at a time in form order: name, phone, code, password.
        assertEquals(string(R.string.notnull_name), tapForToast(host, "tv_next"));
        host.type("et_realname", "李四");
        assertEquals(string(R.string.notnull_phone), tapForToast(host, "tv_next"));
        host.type("et_phone", "139000");
        // A six-digit number fails the phone format check before the code field is looked at.
        assertEquals(string(R.string.right_phone), tapForToast(host, "tv_next"));
        host.type("et_phone", phone);
        assertEquals(string(R.string.notnull_code), tapForToast(host, "tv_next"));
        // The code to type is read from the toast that tapping tv_get_phone_code produced.
        host.type("et_phone_code", codeIn(tapForToast(host, "tv_get_phone_code")));
        assertEquals(string(R.string.notnull_pwd), tapForToast(host, "tv_next"));
        host.type("et_pwd", "open55");
        // Opening succeeds and logs the user straight in, with the real name kept on the stored
        // user.
        assertEquals(string(R.string.open_open_success), tapForToast(host, "tv_next"));
        assertTrue(host.current() instanceof AccountSaftyActivity);
        assertTrue(AccountManager.isLogin());
        assertEquals("李四", storedUser().getRealName());

        host.tap("tv_skip");
        host.tap("tv_mine");
        assertTrue(host.texts().contains("(" + phone + ")"));
        host.tap("tv_logout");
        // After logout the same phone is refused at the code request, with the server's own
        // message compared as literal text.
        host.tap("tv_open");
        host.type("et_phone", phone);
        assertEquals("该手机号已注册", tapForToast(host, "tv_get_phone_code"));
    }

    @Test
    public void backAsksBeforeLeavingAndThePrivacyLinksOpenTheirPages() throws Exception {
        AppHost host = startHome();
        host.tap("tv_mine");
        host.tap("tv_open");
        Activity openPan = host.current();

        // Back does not leave at once but shows a dialog; tv_continue keeps the very same activity
        // instance alive and not finishing.
        host.back();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        inDialog("tv_continue").performClick();
        host.settle();
        assertSame(openPan, host.current());
        assertFalse(openPan.isFinishing());

        host.tap("tv_risk");
        assertTrue(host.current() instanceof PrivacyActivity);
        // The privacy screen loads its page by URL into the wv WebView; tv_right switches to the
        // second page, and iv_left returns to the same opening screen.
        assertEquals("https://h5.broker.example/app/risk.html", shownPage(host));
        host.tap("tv_right");
        assertEquals("https://h5.broker.example/app/disclaim.html", shownPage(host));
        host.tap("iv_left");
        assertSame(openPan, host.current());

        host.back();
        inDialog("tv_leave").performClick();
        host.settle();
        // Choosing tv_leave this time ends the screen; finishing or destroyed are both accepted,
        // so the check does not depend on how far teardown has run.
        assertTrue(openPan.isFinishing() || openPan.isDestroyed());
        assertFalse(host.current() instanceof OpenPanActivity);
    }

    /**
     * Reads the last URL loaded into the view named wv on the current screen, from Robolectric's
     * WebView shadow.
     */
    private static String shownPage(AppHost host) {
        return shadowOf((WebView) host.find("wv")).getLastLoadedUrl();
    }
}
