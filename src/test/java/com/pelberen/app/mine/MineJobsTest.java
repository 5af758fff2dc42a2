/*
 * Runs three end-to-end Mine-tab flows on Robolectric: editing the profile and avatar, changing
 * the phone and MT4 password with SMS codes, and the account-safety, settings and email screens.
 * The test server is started once for the class. Each test creates a fresh user with
 * MineFlow.newUser, where user[0] is the phone typed at login and user[1] is the token later
 * passed to MineFlow.api. Each test drives screens through AppHost taps and typing, then checks
 * both the UI and the server's copy of the user. SMS codes are read from the latest toast by
 * code(), so the code-request tap must come before each code() call.
 */
package com.pelberen.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

import com.pelberen.app.mine.activity.AccountSaftyActivity;
import com.pelberen.app.mine.activity.EmailStep1Activity;
import com.pelberen.app.mine.activity.SettingActivity;
import com.pelberen.app.mine.activity.UpdateMt4Activity;
import com.pelberen.app.mine.activity.UpdatePhoneActivity;
import com.pelberen.app.mine.activity.UserinfoActivity;
import com.pelberen.app.mine.dialog.SendEmailResultDialog;
import com.pelberen.start.AppHost;
import com.pelberen.util.PreferenceUtil;
import com.pelberen.util.CameraUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Mine tab's profile and account jobs, from the start, logged in against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class MineJobsTest {

    /**
     * Runs once before any test in the class; JUnit requires it to be static. The tests' AppHost
     * sessions and MineFlow.api calls depend on the server it starts.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void profileShowsUserAndSavesNicknameAndAvatar() throws Exception {
        // The Mine header shows the login phone in parentheses, which the first assertion checks.
        String[] user = MineFlow.newUser(false, false);
        AppHost host = MineFlow.loginToMine(user[0]);
        assertTrue(host.texts().toString(), host.texts().contains("(" + user[0] + ")"));

        host.tap("ll_info");
        assertTrue(host.current() instanceof UserinfoActivity);
        // The edit icon opens nickname editing. The confirm tap saves it, and MineFlow.shows
        // checks that the label reflects the new nickname.
        host.tap("iv_edit");
        host.type("et_nickname", "新昵称");
        host.tap("tv_confirm_edit");
        assertTrue(MineFlow.shows(host, "昵称：新昵称"));

        // The permission is granted on the Robolectric application before the avatar tap, so the
        // album path is not held up by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The screen is captured before the tap because MineFlow.answer delivers results to this
        // activity, even while a dialog covers it.
        Activity screen = host.current();
        host.tap("iv_avatar");
        MineFlow.pressInDialog("tv_album");
        Uri picked = Uri.fromFile(MineFlow.photo(screen.getCacheDir() + "/picked.png"));
        // The pick request is answered with a file Uri, and answer returns the intent it replied
        // to, whose action must be ACTION_PICK.
        assertEquals(Intent.ACTION_PICK, MineFlow.answer(screen, Activity.RESULT_OK, new Intent().setData(picked)).getAction());
        // The crop result file is written at CameraUtil.cropPhotoName before the crop request is
        // answered with no data, so the upload reads that file.
        MineFlow.photo(CameraUtil.cropPhotoName);
        MineFlow.answer(screen, Activity.RESULT_OK, null);
        // The wait gives the upload time to finish before its toast is read.
        host.waitFor(1500);
        assertEquals("头像上传成功", MineFlow.toast());
        // Checks the server side: the nickname is stored and the avatar path lies under /uploads/.
        JSONObject me = MineFlow.api("/tw/user/findUserDetail", user[1]).getJSONObject("value");
        assertEquals("新昵称", me.getString("nickname"));
        assertTrue(me.getString("avatar"), me.getString("avatar").startsWith("/uploads/"));
    }

    @Test
    public void phoneAndMt4PasswordChangeWithTheSmsCode() throws Exception {
        String[] user = MineFlow.newUser(false, false);
        AppHost host = MineFlow.loginToMine(user[0]);
        host.tap("ll_info");
        host.tap("ll_phone");
        assertTrue(host.current() instanceof UpdatePhoneActivity);
        // Keeps the user's digits after the first three and swaps the prefix for 137; for example
        // "13812345678" becomes "13712345678".
        String newPhone = "137" + user[0].substring(3);
        host.type("et_phone", newPhone);
        host.tap("tv_login");
        // Submitting without a code is refused with a toast asking for the code, before any server
        // call.
        assertEquals("请输入验证码", MineFlow.toast());
        host.tap("tv_get_phone_code");
        // The code-request tap puts a toast containing the code; code() pulls the six digits out
        // of it.
        host.type("et_phone_code", code());
        host.tap("tv_login");
        assertTrue(host.current() instanceof UserinfoActivity);
        assertTrue(MineFlow.shows(host, newPhone));

        host.back();
        host.tap("iv_setting");
        host.tap("ll_change_mt4");
        assertTrue(host.current() instanceof UpdateMt4Activity);
        // The MT4 screen shows the phone changed in the first half of the test.
        assertTrue(MineFlow.shows(host, newPhone));
        host.tap("tv_get_phone_code");
        host.type("et_phone_code", code());
        host.type("et_pwd", "pass678");
        host.type("et_pwd_again", "pass679");
        host.tap("tv_login");
        // The two password fields differ by one character, so the screen rejects them with a
        // mismatch toast. Retyping the second field lets the next submit pass.
        assertEquals("两次输入的密码不一致", MineFlow.toast());
        host.type("et_pwd_again", "pass678");
        host.tap("tv_login");
        assertEquals("密码修改成功", MineFlow.toast());
        assertTrue(host.current() instanceof SettingActivity);
    }

    @Test
    public void accountSafetySettingsAndEmailSteps() throws Exception {
        String[] user = MineFlow.newUser(false, false);
        // Logs in by hand instead of using loginToMine: the trade tab leads to login, and a
        // successful login lands on AccountSaftyActivity.
        AppHost host = new AppHost();
        host.launch(null);
        host.tap("tv_start");
        host.tap("tv_trade");
        host.tap("tv_login");
        host.type("et_phone", user[0]);
        host.type("et_pwd", MineFlow.PASSWORD);
        host.tap("tv_login");
        assertTrue(host.current() instanceof AccountSaftyActivity);
        host.back();
        // Pressing back does not leave the account-safety screen.
        assertTrue(host.current() instanceof AccountSaftyActivity);
        host.tap("tv_set_gesture");
        assertTrue(host.current() instanceof SettingActivity);
        assertTrue(host.texts().contains("v2.6.6"));
        // The initial preference is read first, so the toggle checks hold whichever state earlier
        // tests left.
        boolean quick = PreferenceUtil.isQuickTrade();
        assertEquals(quick, host.find("iv_quick_trade").isSelected());
        host.tap("iv_quick_trade");
        assertEquals(!quick, PreferenceUtil.isQuickTrade());
        assertEquals(!quick, host.find("iv_quick_trade").isSelected());
        host.tap("ll_kline");
        AlertDialog kline = (AlertDialog) MineFlow.dialog();
        // Clicks item 1 in the k-line style dialog's list. The label must switch to the solid
        // style and PreferenceUtil.isKongYang must become false.
        kline.getListView().performItemClick(null, 1, 1);
        // Lets the work posted by the click run before the label is read.
        host.settle();
        assertEquals("实心阳线", MineFlow.text(host, "tv_kline"));
        assertFalse(PreferenceUtil.isKongYang());
        host.back();

        host.tap("tv_mine");
        host.tap("ll_info");
        host.tap("ll_email");
        assertTrue(host.current() instanceof EmailStep1Activity);
        host.type("et_email", "wu@");
        host.tap("tv_send");
        // An address with nothing after "@" is rejected locally with the format toast.
        assertEquals("邮箱格式不正确", MineFlow.toast());
        host.type("et_email", "wu@example.com");
        host.tap("tv_send");
        // The result dialog echoes the address it was sent to. Tapping its sure button returns to
        // the profile, which then shows the email.
        assertTrue(MineFlow.dialogTexts(MineFlow.dialog(SendEmailResultDialog.class)).contains("wu@example.com"));
        MineFlow.tapInDialog(host, "tv_sure");
        assertTrue(host.current() instanceof UserinfoActivity);
        assertTrue(MineFlow.shows(host, "wu@example.com"));
    }

    /**
     * Finds the first run of six digits in the latest toast; for example, a toast reading
     * "…123456…" yields "123456". String.valueOf turns a missing toast into "null", which has no
     * match, so the assertion fails with the toast as its message.
     */
    private static String code() {
        Matcher m = Pattern.compile("\\d{6}").matcher(String.valueOf(MineFlow.toast()));
        assertTrue(MineFlow.toast(), m.find());
        return m.group();
    }
}
