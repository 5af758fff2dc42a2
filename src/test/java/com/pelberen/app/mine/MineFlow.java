package com.pelberen.app.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.pelberen.manager.AccountManager;
import com.pelberen.start.AppHost;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

/** Test help for the Mine jobs: users made through the server's own API, log in through the screens. */
final class MineFlow {
    static final String PASSWORD = "abc123";
    private static final AtomicInteger SEQ = new AtomicInteger((int) (System.nanoTime() % 900000));

    private MineFlow() {
    }

    /** A new user registered with the server's code; with certified, identified and with a bank card. */
    static String[] newUser(boolean certified, boolean bankCard) throws Exception {
        String phone = "139" + String.format("%08d", SEQ.incrementAndGet() * 7 % 100000000);
        JSONObject sent = api("/tw/sms/captcha/code", null, "phone", phone, "type", "Register");
        Matcher m = Pattern.compile("\\d{6}").matcher(sent.getString("message"));
        if (!m.find()) throw new IllegalStateException(sent.toString());
        JSONObject user = api("/tw/user/register", null, "phone", phone, "name", "测试" + phone.substring(7),
                "password", PASSWORD, "validateCode", m.group()).getJSONObject("value");
        String token = user.getString("userToken");
        if (certified) api("/tw/user/v2/realname", token, "realName", "王五", "idNum", "11010519491231002X");
        if (bankCard) api("/tw/user/updateBankInfo", token, "accountNo", "6222020200112233446", "bankBranch", "中国银行朝阳支行");
        return new String[]{phone, token};
    }

    static JSONObject api(String path, String token, String... form) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2) {
            if (body.length() > 0) body.append('&');
            body.append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        return new JSONObject(AppHost.post(path, token, body.toString()));
    }

    /** Uploads a small image as the user (as the app's uploads do) and gives its server id. */
    static String upload(String token) throws Exception {
        File f = photo(System.getProperty("java.io.tmpdir") + "/mine-upload.png");
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("pelberen.server")
                + "/tw/user/upload-img/bankcard-front/upload-full").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=xyz");
        c.setRequestProperty("X-IDENTIFY-TOKEN", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("--xyz\r\nContent-Disposition: form-data; name=\"file\"; filename=\"a.png\"\r\n"
                    + "Content-Type: image/png\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(java.nio.file.Files.readAllBytes(f.toPath()));
            out.write("\r\n--xyz--\r\n".getBytes(StandardCharsets.UTF_8));
        }
        return new JSONObject(read(c.getInputStream())).getJSONObject("value").getString("id");
    }

    static String get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        return read(in);
    }

    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        in.close();
        return buf.toString("UTF-8");
    }

    /** Starts the app, passes the guide and logs in from the Mine tab, back on it. */
    static AppHost loginToMine(String phone) throws Exception {
        // A new process: the account singleton and the file provider's paths of an earlier test
        // hold that test's database and directories.
        ReflectionHelpers.setStaticField(AccountManager.class, "sInstance", null);
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(android.support.v4.content.FileProvider.class, "sCache")).clear();
        AppHost host = new AppHost();
        host.launch(null);
        host.tap("tv_start");
        host.tap("tv_mine");
        host.tap("tv_login");
        host.type("et_phone", phone);
        host.type("et_pwd", PASSWORD);
        host.tap("tv_login");
        host.tap("tv_skip");
        return host;
    }

    /** Waits (bounded) until the current screen shows text containing part. */
    static boolean shows(AppHost host, String part) {
        for (int i = 0; i < 40; i++) {
            for (String t : host.texts()) if (t.contains(part)) return true;
            host.waitFor(100);
        }
        return false;
    }

    static String text(AppHost host, String idName) {
        return ((TextView) host.find(idName)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The last shown dialog of cls (another screen may have shown one since, such as the ad). */
    static <T extends Dialog> T dialog(Class<T> cls) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) if (cls.isInstance(shown.get(i))) return cls.cast(shown.get(i));
        throw new IllegalStateException("no " + cls.getSimpleName() + " shown");
    }

    /** Taps the view named idName in the latest dialog and lets the app run. */
    static void tapInDialog(AppHost host, String idName) {
        pressInDialog(idName);
        host.settle();
    }

    /** Taps the view named idName in the latest dialog, running only the main looper. */
    static void pressInDialog(String idName) {
        Dialog d = dialog();
        int id = d.getContext().getResources().getIdentifier(idName, "id", d.getContext().getPackageName());
        View v = d.findViewById(id);
        if (v == null) throw new IllegalArgumentException("no " + idName + " in dialog");
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> dialogTexts(Dialog d) {
        return AppHost.textsUnder(d.getWindow().getDecorView());
    }

    /** A small PNG file at path, as a camera or gallery would leave it. */
    static File photo(String path) throws Exception {
        File f = new File(path);
        f.getParentFile().mkdirs();
        android.graphics.Bitmap bm = android.graphics.Bitmap.createBitmap(40, 24, android.graphics.Bitmap.Config.ARGB_8888);
        bm.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(f)) {
            bm.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /**
     * Answers the activity that a screen started for a result (camera, gallery, crop) the way
     * that app would (the host has no such app), running only the main looper.
     */
    static Intent answer(Activity screen, int resultCode, Intent data) {
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        if (asked == null) throw new IllegalStateException("nothing was started for a result");
        shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(asked.intent, resultCode, data);
        shadowOf(Looper.getMainLooper()).idle();
        return asked.intent;
    }
}
