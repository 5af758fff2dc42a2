/*
 * Exercises the money screens reached from the Mine tab: identification, bank-card binding,
 * deposit, withdrawal, and the amount limits each screen enforces. Each test creates a user, logs
 * in with MineFlow.loginToMine, and checks the outcome both on screen and through MineFlow.api,
 * mostly the trading-account balance read by balance(). Camera and album results are simulated by
 * writing a file at the path CameraUtil names and then answering the activity with
 * MineFlow.answer. The helpers find views by id, by class or by text in a picker dialog, and read
 * the amount warning.
 */
package com.pelberen.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.webkit.WebView;

import com.pelberen.app.base.DepositWithdrawActivity;
import com.pelberen.app.mine.activity.DepositActivity;
import com.pelberen.app.mine.activity.IdentificationActivity;
import com.pelberen.app.mine.activity.IdentifyFailActivity;
import com.pelberen.app.mine.activity.IdentifySuccessActivity;
import com.pelberen.app.mine.activity.UpdateBankCardActivity;
import com.pelberen.app.mine.activity.WithdrawActivity;
import com.pelberen.app.trade.fragment.MoneyFlowActivity;
import com.pelberen.entity.event.HtEvent;
import com.pelberen.start.AppHost;
import com.pelberen.util.CameraUtil;

import java.io.File;
import java.nio.file.Files;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Identification, bank card, deposit and withdraw from the Mine tab against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class MineMoneyTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void identificationUploadsCardsAndShowsTheServersVerdict() throws Exception {
        String[] user = MineFlow.newUser(false, false);
        AppHost host = MineFlow.loginToMine(user[0]);
        host.tap("ll_info");
        host.tap("ll_realname");
        IdentificationActivity screen = (IdentificationActivity) host.current();
        host.tap("tv_next");
        // Next is refused with a toast until the face check has a result.
        assertEquals("请完成实人检测", MineFlow.toast());

        grantCamera();
        // The back of the card is taken first. The photo file is written before the camera request
        // is answered, and the contentType extra tells the screen which side it is.
        host.tap("iv_reverse");
        MineFlow.photo(CameraUtil.cameraPhotoName);
        MineFlow.answer(screen, Activity.RESULT_OK, new Intent().putExtra("contentType", "IDCardBack"));
        host.waitFor(1500);
        assertEquals("上传成功", MineFlow.toast());
        host.tap("iv_front");
        MineFlow.photo(CameraUtil.cameraPhotoName);
        MineFlow.answer(screen, Activity.RESULT_OK, new Intent().putExtra("contentType", "IDCardFront"));
        host.waitFor(1500);
        // After both uploads, the image keys the screen keeps from the server start with "F".
        assertTrue(screen.idCardFrontImg.startsWith("F") && screen.idCardBehindImg.startsWith("F"));

        // The face check and the card reading are services not available here: their answers.
        File face = MineFlow.photo(screen.getCacheDir() + "/face.png");
        // The face result reaches the screen as an HtEvent holding the Base64 PNG on the default
        // EventBus. The screen then uploads it and stores the key in image.
        EventBus.getDefault().post(new HtEvent(Base64.encodeToString(Files.readAllBytes(face.toPath()), Base64.DEFAULT)));
        host.waitFor(1500);
        assertTrue(screen.image, screen.image.startsWith("F"));
        // The card-reading result is set straight into the screen's fields.
        screen.realname = "王五";
        screen.idCard = "11010519491231";
        host.tap("tv_next");
        host.type("et_email", "wangwu@");
        host.tap("tv_next");
        // An incomplete address is rejected locally before anything is submitted.
        assertEquals("邮箱格式不正确", MineFlow.toast());
        host.type("et_email", "wangwu@example.com");
        host.tap("tv_next");
        // This shorter ID number is refused by the server, which opens IdentifyFailActivity with
        // the format message. The back tap returns to identification, where the corrected number
        // succeeds.
        assertTrue(host.current() instanceof IdentifyFailActivity);
        assertTrue(host.texts().contains("身份证号码格式不正确"));
        host.tap("tv_back");
        screen.idCard = "11010519491231002X";
        host.tap("tv_next");
        assertTrue(host.current() instanceof IdentifySuccessActivity);
        JSONObject me = MineFlow.api("/tw/user/findUserDetail", user[1]).getJSONObject("value");
        // The server records the identification as certStatus 1 along with the submitted email.
        assertEquals(1, me.getInt("certStatus"));
        assertEquals("wangwu@example.com", me.getString("email"));
    }

    @Test
    public void bankCardBindsWithPhotoAreaAndBranch() throws Exception {
        String[] user = MineFlow.newUser(true, false);
        AppHost host = MineFlow.loginToMine(user[0]);
        host.tap("tv_out_cash");
        // Tapping withdraw on this user's account shows a dialog; its identify button opens
        // UpdateBankCardActivity, as the cast checks.
        MineFlow.tapInDialog(host, "tv_indentify");
        UpdateBankCardActivity screen = (UpdateBankCardActivity) host.current();
        host.tap("tv_next");
        assertEquals("请上传银行卡正面照片", MineFlow.toast());

        grantCamera();
        host.tap("iv_bankcard");
        // The camera route takes two answers: first the camera shot at cameraPhotoName, then the
        // crop at cropPhotoName.
        MineFlow.pressInDialog("tv_camera");
        MineFlow.photo(CameraUtil.cameraPhotoName);
        MineFlow.answer(screen, Activity.RESULT_OK, null);
        MineFlow.photo(CameraUtil.cropPhotoName);
        MineFlow.answer(screen, Activity.RESULT_OK, null);
        host.waitFor(1500);
        assertTrue(screen.bankCardImg, screen.bankCardImg.startsWith("F"));

        host.type("et_bankcard", "6222020200112233445");
        host.type("et_bank_name", "中国银行");
        host.tap("tv_bank_branch");
        // Picking a branch before an area is refused with a toast.
        assertEquals("请选择开户地区", MineFlow.toast());
        host.tap("tv_area");
        choose(host, 0);
        assertTrue(host.texts().contains("北京市北京市东城区"));
        host.tap("tv_bank_branch");
        choose(host, 0);
        // The branch label combines the bank name and the chosen area with the branch name.
        assertTrue(host.texts().toString(), host.texts().contains("中国银行支行北京市北京市东城区中心支行"));
        host.tap("tv_next");
        // The first card number is refused by the server with a retry toast. Changing its last
        // digit lets the submit pass and close the screen.
        assertEquals("提交失败，请重试", MineFlow.toast());
        host.type("et_bankcard", "6222020200112233446");
        host.tap("tv_next");
        assertTrue(screen.isFinishing());
        JSONObject me = MineFlow.api("/tw/user/findUserDetail", user[1]).getJSONObject("value");
        assertEquals("6222020200112233446", me.getString("bankCard"));
    }

    @Test
    public void depositIsPaidAndShowsInTheMoneyFlow() throws Exception {
        String[] user = MineFlow.newUser(true, false);
        AppHost host = MineFlow.loginToMine(user[0]);
        host.tap("tv_deposit");
        assertTrue(host.current() instanceof DepositActivity);
        // The deposit screen shows 710.00. The 200 USD entry then converts to 1,420.00, which
        // equals 200 × 7.10, the shown figure divided by 100.
        assertTrue(MineFlow.shows(host, "710.00"));
        host.type("et_money_usd", "200");
        assertEquals("1,420.00", text(host, "tv_money_rmb"));
        host.tap("tv_sure");
        assertTrue(host.current() instanceof DepositWithdrawActivity);
        // The WebView's last URL is the server's payment page. Fetching it with MineFlow.get
        // returns the payment confirmation for 200.00 USD.
        String pay = shadowOf((WebView) host.find("wv")).getLastLoadedUrl();
        assertTrue(pay, pay.startsWith(System.getProperty("pelberen.server") + "/pay/deposit?id="));
        assertTrue(MineFlow.get(pay).contains("支付成功 200.00 USD"));
        host.back();
        // Two backs leave the payment page and the deposit screen, so the money-flow entry can be
        // tapped.
        host.back();
        host.tap("tv_flow");
        assertTrue(host.texts().toString(), MineFlow.shows(host, "200.00"));
        // The balance reads 10200 after the 200 USD payment.
        assertEquals(10200, balance(user[1]), 0.001);
    }

    @Test
    public void withdrawIsAppliedAndShowsInTheMoneyFlow() throws Exception {
        String[] user = MineFlow.newUser(true, true);
        AppHost host = MineFlow.loginToMine(user[0]);
        host.tap("tv_out_cash");
        assertTrue(host.current() instanceof WithdrawActivity);
        // The screen shows 10,000.00 available and the bound card as bank, branch and last four
        // digits.
        assertTrue(MineFlow.shows(host, "10,000.00"));
        assertTrue(host.texts().contains("中国银行朝阳支行（3446）"));
        host.type("et_money_usd", "1000");
        host.tap("tv_sure");
        // Sure opens a confirmation dialog; its sure button submits the withdrawal and opens the
        // money flow.
        MineFlow.tapInDialog(host, "tv_sure");
        assertTrue(host.current() instanceof MoneyFlowActivity);
        assertTrue(host.texts().toString(), MineFlow.shows(host, "1,000.00"));
        // The 1000 USD withdrawal leaves 10000 − 1000 = 9000.
        assertEquals(9000, balance(user[1]), 0.001);
    }

    @Test
    public void amountsAreCheckedAgainstTheServersLimits() throws Exception {
        String[] user = MineFlow.newUser(true, true);
        AppHost host = MineFlow.loginToMine(user[0]);
        host.tap("tv_deposit");
        MineFlow.shows(host, "710.00");
        host.type("et_money_usd", "49.9");
        // 49.9 is below the 50 minimum, so the range warning shows and sure stays on
        // DepositActivity. Both bounds are inclusive: 50 and 50000 clear the warning, while
        // 50000.5 brings it back.
        assertEquals("单笔最低入金：50.0（USD）单笔最高入金：50000.0（USD）", warning(host));
        host.tap("tv_sure");
        assertTrue(host.current() instanceof DepositActivity);
        host.type("et_money_usd", "50");
        assertEquals(null, warning(host));
        host.type("et_money_usd", "50000");
        assertEquals(null, warning(host));
        host.type("et_money_usd", "50000.5");
        assertTrue(warning(host).startsWith("单笔最低入金"));
        host.type("et_money_usd", "");
        // An empty amount gets its own message instead of the range warning.
        assertEquals("请输入正确的金额", warning(host));
        host.back();

        host.tap("tv_out_cash");
        MineFlow.shows(host, "10,000.00");
        host.type("et_money_usd", "19");
        assertEquals("单笔最低出金20.0（USD），单笔最高出金50000.0（USD）", warning(host));
        // 10000.01 lies within the range but exceeds the 10000 available, giving the availability
        // message. 60000 still gets the range message, so the range is checked before
        // availability.
        host.type("et_money_usd", "10000.01");
        assertEquals("输入金额超过可取金额，请重新输入", warning(host));
        host.type("et_money_usd", "60000");
        assertTrue(warning(host).startsWith("单笔最低出金"));
        host.type("et_money_usd", "30");
        assertEquals(null, warning(host));
        host.tap("tv_sure");
        // 30 USD is under 50, so sure first shows the fee notice.
        assertTrue(MineFlow.dialogTexts(MineFlow.dialog()).contains("单笔出金低于50美元将收取手续费。"));
        MineFlow.dialog().dismiss();
        // Dismissing the notice leaves the balance at 10000.
        assertEquals(10000, balance(user[1]), 0.001);
        host.tap("tv_sure");
        // The next sure tap already takes the 30 off on the server, leaving 9970. Cancelling the
        // dialog that follows returns it to 10000 and stays on the withdraw screen.
        assertEquals(9970, balance(user[1]), 0.001);
        MineFlow.tapInDialog(host, "tv_cancel");
        assertEquals(10000, balance(user[1]), 0.001);
        assertTrue(host.current() instanceof WithdrawActivity);
    }

    /**
     * Reads value.balance from the trading-account endpoint, using the user's token.
     */
    private static double balance(String token) throws Exception {
        return MineFlow.api("/trades/queryTradingAccount", token).getJSONObject("value").getDouble("balance");
    }

    private static String text(AppHost host, String idName) {
        return ((TextView) host.find(idName)).getText().toString();
    }

    /** The amount warning that the screen shows, or null when none. */
    private static String warning(AppHost host) {
        // The warning counts as shown only while its container is visible; otherwise null is
        // returned, even if tv_warn still holds old text.
        View warn = host.current().findViewById(com.pelberen.app.R.id.ll_warn);
        return warn.getVisibility() == View.VISIBLE ? text(host, "tv_warn") : null;
    }

    private static void grantCamera() {
        // Both permissions are granted because the camera path also writes the photo to storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Picks the first column's item index in the shown options picker and confirms. */
    private static void choose(AppHost host, int index) {
        // The first NumberPicker in depth-first order is taken as the first column. Setting its
        // value and clicking the view whose text equals the confirm label selects the item, and
        // settle lets the picker's callback update the screen.
        Dialog picker = MineFlow.dialog();
        android.widget.NumberPicker first = find(picker.getWindow().getDecorView(), android.widget.NumberPicker.class);
        first.setValue(index);
        find(picker.getWindow().getDecorView(), "确定").performClick();
        host.settle();
    }

    /**
     * Searches depth-first from v itself, returning the first match or null when none.
     */
    private static <T> T find(View v, Class<T> cls) {
        if (cls.isInstance(v)) return cls.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * contentEquals compares against the CharSequence text directly, so styled text still matches
     * by its characters.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
