/*
 * Sets gesture and fingerprint locks from the settings screen, then launches a second AppHost to
 * check the lock screen that the next start shows. The second host starts against the preferences
 * the first one left, which is why PreferenceUtil is asserted before it launches. draw turns pad
 * point numbers 1–9 into touch events on the gesture pad. The text helpers read a TextView by its
 * id name. The fingerprint sensor is driven through Robolectric's ShadowFingerprintManager,
 * setting hardware, enrolment and authentication results.
 */
package com.pelberen.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.home.activity.MainActivity;
import com.pelberen.app.login.LoginActivity;
import com.pelberen.app.mine.activity.FingerLoginActivity;
import com.pelberen.app.mine.activity.GestureLoginActivity;
import com.pelberen.app.mine.activity.GestureOptionActivity;
import com.pelberen.app.mine.activity.GestureSetActivity;
import com.pelberen.app.mine.activity.SettingActivity;
import com.pelberen.app.mine.dialog.SettingFingerDialog;
import com.pelberen.app.mine.dialog.VerifyFingerDialog;
import com.pelberen.app.mine.dialog.VerifyFingerErrorDialog;
import com.pelberen.start.AppHost;
import com.pelberen.util.PreferenceUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

/** Gesture and fingerprint locks: set in the settings, asked for at the next start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class MineLocksTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void gestureSetTwiceUnlocksTheNextStart() throws Exception {
        AppHost host = MineFlow.loginToMine(MineFlow.newUser(false, false)[0]);
        host.tap("iv_setting");
        host.tap("ll_gesture");
        assertTrue(host.current() instanceof GestureSetActivity);
        // The first draw is stored and the tip changes to the confirm prompt. The identical second
        // draw confirms it and moves on to GestureOptionActivity.
        draw(host, 1, 2, 3, 6, 9);
        assertEquals("再次绘制图案进行确认", text(host, "tv_tip"));
        draw(host, 1, 2, 3, 6, 9);
        assertTrue(host.current() instanceof GestureOptionActivity);
        assertTrue(PreferenceUtil.isGestureLogin());

        AppHost next = new AppHost();
        next.launch(null);
        // The cast fails if the new start does not open the gesture lock.
        GestureLoginActivity lock = (GestureLoginActivity) next.current();
        // A wrong pattern leaves four tries, as the tip states.
        draw(next, lock, 1, 4, 7, 8);
        assertEquals("密码错误，还可以再输入4次", text(lock, "tv_tip"));
        draw(next, lock, 1, 2, 3, 6, 9);
        // The correct pattern finishes the lock and opens MainActivity.
        assertTrue(lock.isFinishing());
        assertTrue(next.current() instanceof MainActivity);
    }

    @Test
    public void gestureMatchingRules() throws Exception {
        AppHost host = MineFlow.loginToMine(MineFlow.newUser(false, false)[0]);
        host.tap("iv_setting");
        host.tap("ll_gesture");
        // Three points fall below the four-point minimum: a toast appears and the tip returns to
        // the initial prompt.
        draw(host, 1, 2, 3);
        assertEquals("请至少连接4个点", MineFlow.toast());
        assertEquals("请绘制手势密码", text(host, "tv_tip"));
        draw(host, 2, 5, 8, 9);
        // A mismatched confirmation is refused, but the first pattern is kept. Only the
        // confirmation is redrawn, and the pattern is stored as its point digits, "2589".
        draw(host, 2, 5, 8, 7);
        assertEquals("与上次绘制不一致，请重试", MineFlow.toast());
        draw(host, 2, 5, 8, 9);
        assertEquals("2589", PreferenceUtil.getGesturePwd());

        host.tap("ll_change_gesture");
        // Changing the gesture first asks for the current pattern; a wrong one toasts an error.
        // The correct one is followed by the new pattern drawn twice.
        draw(host, 2, 5, 8, 7);
        assertEquals("手势密码错误", MineFlow.toast());
        draw(host, 2, 5, 8, 9);
        draw(host, 7, 5, 3, 6);
        draw(host, 7, 5, 3, 6);
        assertEquals("手势密码修改成功", MineFlow.toast());
        assertEquals("7536", PreferenceUtil.getGesturePwd());

        AppHost next = new AppHost();
        next.launch(null);
        GestureLoginActivity lock = (GestureLoginActivity) next.current();
        // Four wrong tries count the remaining attempts down from 4 to 1. The fifth try, here a
        // three-point draw, finishes the lock and sends the user to LoginActivity.
        for (int i = 4; i >= 1; i--) {
            draw(next, lock, 2, 5, 8, 9);
            assertEquals("密码错误，还可以再输入" + i + "次", text(lock, "tv_tip"));
        }
        draw(next, lock, 1, 2, 3);
        assertTrue(lock.isFinishing());
        assertTrue(next.current() instanceof LoginActivity);
    }

    @Test
    public void fingerprintTurnsOnAndUnlocksTheNextStart() throws Exception {
        AppHost host = MineFlow.loginToMine(MineFlow.newUser(false, false)[0]);
        host.tap("iv_setting");
        host.tap("iv_fingerprint");
        // With no hardware detected, the toggle only toasts that the device lacks fingerprint
        // support.
        assertEquals("当前设备不支持指纹识别", MineFlow.toast());

        ShadowFingerprintManager sensor = Shadow.extract(RuntimeEnvironment.getApplication()
                .getSystemService(Context.FINGERPRINT_SERVICE));
        sensor.setIsHardwareDetected(true);
        host.tap("iv_fingerprint");
        // With hardware but no enrolled fingerprints, SettingFingerDialog is shown; the test
        // cancels it.
        assertTrue(MineFlow.dialog(SettingFingerDialog.class).isShowing());
        MineFlow.tapInDialog(host, "tv_cancel");

        // Enrols one fingerprint, so the next tap starts verification.
        sensor.setDefaultFingerprints(1);
        host.tap("iv_fingerprint");
        sensor.authenticationFails();
        // A failed read toasts a retry message. The following success dismisses
        // VerifyFingerDialog, turns on the fingerprint login preference and selects the toggle.
        assertEquals("指纹识别失败，请重试！", MineFlow.toast());
        sensor.authenticationSucceeds();
        assertFalse(MineFlow.dialog(VerifyFingerDialog.class).isShowing());
        assertTrue(PreferenceUtil.isFingerLogin());
        assertTrue(host.current() instanceof SettingActivity);
        assertTrue(host.find("iv_fingerprint").isSelected());

        AppHost next = new AppHost();
        next.launch(null);
        FingerLoginActivity lock = (FingerLoginActivity) next.current();
        sensor.authenticationFails();
        // At the next start, a failed read shows the error dialog with four tries left.
        VerifyFingerErrorDialog verify = MineFlow.dialog(VerifyFingerErrorDialog.class);
        assertTrue(MineFlow.dialogTexts(verify).contains("指纹不匹配，还可尝试4次"));
        sensor.authenticationSucceeds();
        // Lets the success callback's posted work run before the dialog and activity state are
        // checked.
        next.settle();
        assertFalse(verify.isShowing());
        assertTrue(lock.isFinishing());
        assertTrue(next.current() instanceof MainActivity);
    }

    /** Draws through the pad's points 1-9 (row by row) on the current screen's gesture pad. */
    private static void draw(AppHost host, int... points) {
        // Targets host.current(). The three-argument form lets lock-screen tests pass the lock
        // activity directly, so its last draw still reaches it while navigation changes the
        // current screen.
        draw(host, host.current(), points);
    }

    /**
     * The cell size is a third of the pad's shorter side, and each point's index p selects column
     * p % 3 and row p / 3 at the cell centre. For a 360-pixel pad, cell is 120 and point 6 (p = 5)
     * lands at (300, 180). The first point is sent as DOWN and the rest as MOVE with rising event
     * times, then an UP ends the stroke. The pad must already be laid out; a zero size would put
     * every point at the origin.
     */
    private static void draw(AppHost host, Activity screen, int... points) {
        View pad = screen.findViewById(R.id.glv);
        float cell = Math.min(pad.getWidth(), pad.getHeight()) / 3f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i++) {
            int p = points[i] - 1;
            float x = cell * (p % 3) + cell / 2, y = cell * (p / 3) + cell / 2;
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + points.length, MotionEvent.ACTION_UP, 0, 0, 0));
        // Runs the callbacks the gesture view posts, such as tip updates and screen changes,
        // before the caller asserts.
        host.settle();
    }

    private static String text(AppHost host, String idName) {
        return text(host.current(), idName);
    }

    /**
     * Resolves the id name at run time with getIdentifier, so any activity, not just
     * host.current(), can be read.
     */
    private static String text(Activity screen, String idName) {
        return ((TextView) screen.findViewById(screen.getResources().getIdentifier(idName, "id", screen.getPackageName())))
                .getText().toString();
    }
}
