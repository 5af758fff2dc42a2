package com.pelberen.app.login;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.pelberen.datasource.dao.DatabaseModule;
import com.pelberen.entity.UserInfo;
import com.pelberen.start.AppHost;

import java.net.URLEncoder;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Test help for the account jobs: the start up to the home tab, server accounts, stored user. */
final class AccountFixture {
    private AccountFixture() {
    }

    /** Starts from the launcher through the guide to the main tabs. */
    static AppHost startHome() {
        AppHost host = new AppHost();
        host.launch(null);
        host.tap("tv_start");
        return host;
    }

    /** A phone number no other test of this run uses. */
    static String newPhone() {
        return "13" + String.format("%09d", Math.abs(System.nanoTime()) % 1_000_000_000L);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps a view and gives the last toast that the tap brought (null when none). */
    static String tapForToast(AppHost host, String idName) {
        ShadowToast.reset();
        host.tap(idName);
        return toast();
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The code in the stand-in's "code sent" message. */
    static String codeIn(String message) {
        Matcher m = Pattern.compile("\\((\\d{6})\\)").matcher(String.valueOf(message));
        assertTrue("no code in " + message, m.find());
        return m.group(1);
    }

    /** Opens an account on the stand-in server directly, as another device would. */
    static void openAccount(String phone, String password) throws Exception {
        String sent = post("/tw/sms/captcha/code", "phone=" + phone + "&type=Register");
        post("/tw/user/register", "name=" + URLEncoder.encode("测试", "UTF-8") + "&phone=" + phone
                + "&validateCode=" + codeIn(sent) + "&password=" + password);
    }

    private static String post(String path, String form) throws Exception {
        String body = AppHost.post(path, null, form);
        assertTrue(body, body.contains("\"success\": 1"));
        return body;
    }

    /** The user the app keeps in its database (read off the main thread, as Room requires). */
    static UserInfo storedUser() throws Exception {
        return Executors.newSingleThreadExecutor()
                .submit(() -> DatabaseModule.provideDatabase().userDao().findUserInfo()).get();
    }

    /** A view of the dialog shown last. */
    static View inDialog(String idName) {
        Dialog d = ShadowDialog.getLatestDialog();
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        return d.findViewById(id);
    }
}
