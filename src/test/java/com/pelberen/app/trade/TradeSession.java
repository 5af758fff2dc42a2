package com.pelberen.app.trade;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import com.pelberen.app.TheApplication;
import com.pelberen.app.login.LoginViewModel;
import com.pelberen.entity.Result;
import com.pelberen.entity.UserInfo;
import com.pelberen.start.AppHost;
import com.pelberen.util.PreferenceUtil;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Test host help for the trade jobs: a user of the stand-in server (registered over its endpoints,
 * logged in through the app's LoginViewModel), and taps in the dialogs and pop-ups the trade
 * screens open.
 */
public final class TradeSession {
    public static final String PASSWORD = "secret88";
    private static final AtomicInteger SEQ = new AtomicInteger((int) (System.nanoTime() % 1000000));
    public static String userToken;
    public static String account;

    private TradeSession() {
    }

    /** Registers a new phone number on the server and returns it. */
    public static String register() throws Exception {
        AppHost.startServer();
        String phone = String.format("139%08d", SEQ.incrementAndGet() % 100000000);
        Matcher m = Pattern.compile("\\((\\d{6})\\)").matcher(post("/tw/sms/captcha/code", "phone=" + phone + "&type=Register"));
        if (!m.find()) throw new IllegalStateException("no code for " + phone);
        String reg = post("/tw/user/register", "phone=" + phone + "&name=trader&password=" + PASSWORD + "&validateCode=" + m.group(1));
        if (!reg.matches("(?s).*\"success\": ?1.*")) throw new IllegalStateException(reg);
        return phone;
    }

    /** Logs in through the app's own LoginViewModel, which stores the token and the user. */
    public static UserInfo login(String phone) {
        AtomicReference<Result<UserInfo>> out = new AtomicReference<>();
        new LoginViewModel().login(phone, PASSWORD).subscribe(out::set);
        waitFor(() -> out.get() != null, 10000);
        if (out.get() == null || !out.get().isSuccess()) throw new IllegalStateException("login failed");
        UserInfo user = out.get().getValue();
        TheApplication.user = user;
        userToken = user.getUserToken();
        account = user.getTranAccount();
        return user;
    }

    /** A returning user who has seen the guides, logged in, with the app started from its launcher. */
    public static AppHost launchLoggedIn() throws Exception {
        login(register());
        return launch();
    }

    /** Starts the app from its launcher for a returning user who has seen the guides. */
    public static AppHost launch() {
        PreferenceUtil.setIsNotFirstStart();
        PreferenceUtil.setShowedCurrentGuide();
        PreferenceUtil.setShowedPendingGuide();
        AppHost host = new AppHost();
        host.launch(null);
        return host;
    }

    /** Posts a form to the stand-in server as the logged-in user, returning the body. */
    public static String post(String path, String form) throws Exception {
        return AppHost.post(path, userToken, form);
    }

    /** Runs the main looper until the condition holds or ms pass; returns the condition. */
    public static boolean waitFor(BooleanSupplier condition, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return condition.getAsBoolean();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    public static List<String> dialogTexts() {
        return AppHost.textsUnder(dialog().getWindow().getDecorView());
    }

    public static void tapInDialog(AppHost host, String idName) {
        click(dialog().getWindow().getDecorView(), idName);
        host.settle();
    }

    public static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    public static void tapInPopup(AppHost host, String idName) {
        click(popup().getContentView(), idName);
        host.settle();
    }

    private static void click(View root, String idName) {
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        View v = root.findViewById(id);
        if (v == null) throw new IllegalArgumentException("no view " + idName);
        v.performClick();
    }
}
