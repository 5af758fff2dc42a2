/*
 * Exercises Mine-tab content end to end under Robolectric: messages and read marks, announcements,
 * the service dialog and help pages, web pages with their JavaScript bridge and image preview,
 * push notifications, and the calendar's data interpretation. Most tests create a user through
 * MineFlow.newUser and log in through the screens with MineFlow.loginToMine; push tests broadcast
 * the notification-opened intent with JSON extras. No web content runs: tests call the WebView
 * shadow's clients, bridge object and hit-test result by hand and read back URLs, headers and
 * evaluated scripts.
 */
package com.pelberen.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.pelberen.app.base.H5Activity;
import com.pelberen.app.base.H5ForServiceActivity;
import com.pelberen.app.base.PhotoPreviewActivity;
import com.pelberen.app.home.activity.MainActivity;
import com.pelberen.app.mine.activity.DepositActivity;
import com.pelberen.app.mine.activity.MsgActivity;
import com.pelberen.app.mine.activity.MsgListActivity;
import com.pelberen.app.mine.dialog.ExclusiveServiceDialog;
import com.pelberen.app.news.NewsDetailActivity;
import com.pelberen.app.news.activity.AnswerActivity;
import com.pelberen.start.AppHost;
import com.pelberen.util.PreferenceUtil;

import java.lang.reflect.Method;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/** Messages, announcements, service, web pages with their JavaScript bridge, and push. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class MineContentTest {

    /**
     * Starts the server once for the class; there is no reset after each test, and each test
     * builds its own AppHost.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void messagesOpenAndAreMarkedRead() throws Exception {
        // newUser gives phone and token; only the phone is needed to log in through the screens.
        AppHost host = MineFlow.loginToMine(MineFlow.newUser(false, false)[0]);
        host.tap("tv_msg");
        assertTrue(host.current() instanceof MsgActivity);
        assertTrue(MineFlow.shows(host, "系统公告: 黄金突破关键价位"));
        // The unread system count starts at 12 and reads 11 after one message is opened, showing
        // that opening marks it read.
        assertEquals("12", MineFlow.text(host, "tv_count_sys"));
        host.tap("ll_sys");
        assertTrue(host.current() instanceof MsgListActivity);
        View first = ((RecyclerView) host.find("rv")).getChildAt(0);
        // The first row's tv_new badge is visible because its message has not been read yet.
        assertEquals(View.VISIBLE, first.findViewById(com.pelberen.app.R.id.tv_new).getVisibility());
        first.performClick();
        host.settle();
        assertTrue(host.current() instanceof H5Activity);
        assertTrue(host.texts().contains("系统公告: 黄金突破关键价位"));
        // The message opens as a web page whose URL carries its id, and the id is kept in the read
        // list wrapped in commas, so the check cannot match a longer id.
        assertTrue(shadowOf((WebView) host.find("wv")).getLastLoadedUrl().endsWith("messages.html?msgId=200001"));
        assertTrue(PreferenceUtil.getReadMsgIds().contains(",200001,"));
        host.back();
        // Two backs leave the page and the list, returning to the message screen where the count
        // is read again.
        host.back();
        assertEquals("11", MineFlow.text(host, "tv_count_sys"));
    }

    @Test
    public void announcementsHelpCenterAndExclusiveService() throws Exception {
        AppHost host = MineFlow.loginToMine(MineFlow.newUser(false, false)[0]);
        host.tap("iv_exclusive_service");
        // The dialog is found by class among the shown dialogs, since a later one may have been
        // shown over it.
        ExclusiveServiceDialog service = MineFlow.dialog(ExclusiveServiceDialog.class);
        assertTrue(MineFlow.dialogTexts(service).contains("service-wechat-01"));
        // Copy puts the service account text on the system clipboard as its first item.
        MineFlow.tapInDialog(host, "tv_copy");
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("service-wechat-01", clip.getPrimaryClip().getItemAt(0).getText().toString());

        host.tap("tv_announcement");
        assertTrue(MineFlow.shows(host, "[公告]"));
        // The first announcement's title is read before the click so the detail screen can be
        // checked for the same text.
        String title = ((TextView) ((RecyclerView) host.find("rv")).getChildAt(0)
                .findViewById(com.pelberen.app.R.id.tv_name)).getText().toString();
        ((RecyclerView) host.find("rv")).getChildAt(0).performClick();
        host.settle();
        assertTrue(host.current() instanceof NewsDetailActivity);
        assertTrue(MineFlow.shows(host, title));
        host.back();
        host.back();

        host.tap("tv_about");
        assertTrue(MineFlow.shows(host, "去认证"));
        host.tap("iv3");
        assertTrue(host.current() instanceof H5Activity);
        WebView page = (WebView) host.find("wv");
        // The title arrives by calling the chrome client as a page load would, and the screen's
        // title bar shows it.
        shadowOf(page).getWebChromeClient().onReceivedTitle(page, "出入金说明");
        assertTrue(host.texts().contains("出入金说明"));
        host.back();
        host.tap("tv_service");
        assertTrue(host.current() instanceof H5ForServiceActivity);
        assertTrue(host.texts().contains("在线客服"));
    }

    @Test
    public void webPageCallsTheJsApiAndPreviewsItsImages() throws Exception {
        // The certified flag passes the real-name step before login; user[1] is the token.
        String[] user = MineFlow.newUser(true, false);
        AppHost host = MineFlow.loginToMine(user[0]);
        host.tap("tv_point");
        assertTrue(host.current() instanceof H5Activity);
        WebView page = (WebView) host.find("wv");
        ShadowWebView web = shadowOf(page);
        assertEquals("https://h5.appsite.example/app/integral.html", web.getLastLoadedUrl());
        // The page is loaded with the user's token in the X-IDENTIFY-TOKEN header.
        assertEquals(user[1], web.getLastAdditionalHttpHeaders().get("X-IDENTIFY-TOKEN"));
        // onPageFinished is called by hand since no page really loads, and it takes the loading
        // text away.
        web.getWebViewClient().onPageFinished(page, web.getLastLoadedUrl());
        assertTrue(!host.texts().contains("加载中..."));

        // The bridge object is looked up by its registered name and its call method invoked by
        // reflection, with a method name and JSON holding data and a callback stub.
        Object bridge = web.getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        // call answers code 0 at once; the real result comes later as a script naming the stub's
        // callback, so script waits for it by stub name.
        assertEquals("{\"code\":0}", call.invoke(bridge, "getUserInfo", "{\"data\":null,\"_dscbstub\":\"cb1\"}"));
        assertTrue(script(web, "window[\"cb1\"]").contains(user[0]));
        // deposit answers cb2 with success 1 and opens DepositActivity once the looper runs.
        call.invoke(bridge, "deposit", "{\"data\":null,\"_dscbstub\":\"cb2\"}");
        assertTrue(script(web, "window[\"cb2\"]").contains("\\\"success\\\":1"));
        host.settle();
        assertTrue(host.current() instanceof DepositActivity);
        host.back();
        // After returning, the page is given an onTickChange script that contains buy.
        assertTrue(script(web, "onTickChange").contains("buy"));

        // Storage permission is granted so the save from the preview can write the image.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String image = System.getProperty("pelberen.server") + "/uploads/" + MineFlow.upload(user[1]);
        // The image is uploaded first so its URL serves a real file; a long press on an image
        // hit-test result with that URL opens the preview.
        web.setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, image));
        web.getOnLongClickListener().onLongClick(page);
        host.settle();
        assertTrue(host.current() instanceof PhotoPreviewActivity);
        host.tap("tv_topbar_right");
        // The save is given a wait of 1000 before its toast is checked.
        host.waitFor(1000);
        assertEquals("保存成功", MineFlow.toast());
    }

    @Test
    public void pushOpensTheScreenItsExtrasName() throws Exception {
        AppHost host = MineFlow.loginToMine(MineFlow.newUser(false, false)[0]);
        // Type 7 with a msgId opens that message as a web page and marks it read, like the message
        // list does.
        push("{\"type\":7,\"msgId\":\"200002\"}");
        host.settle();
        assertTrue(host.current() instanceof H5Activity);
        assertTrue(host.texts().contains("系统公告: 周末休市提醒"));
        assertTrue(PreferenceUtil.getReadMsgIds().contains(",200002,"));
        host.back();

        // Type 79 with an id opens the news detail screen with that id passed as the id extra.
        push("{\"type\":79,\"id\":\"79001\"}");
        host.settle();
        assertTrue(host.current() instanceof NewsDetailActivity);
        assertEquals("79001", host.current().getIntent().getStringExtra("id"));
        assertTrue(MineFlow.shows(host, "[公告]"));
    }

    @Test
    public void pushOpensItsHomeModuleWhenTheAppIsNotRunning() throws Exception {
        AppHost host = new AppHost();
        // The app is not launched; it is only marked as started before, so the push alone must
        // bring up MainActivity.
        PreferenceUtil.setIsNotFirstStart();
        // The expected result of this action is MainActivity with the tv_news tab selected.
        push("{\"type\":2,\"action\":\"ui://1/3\"}");
        host.settle();
        assertTrue(host.current() instanceof MainActivity);
        assertTrue(host.find("tv_news").isSelected());
    }

    @Test
    public void dataInterpretationOpensFromTheCalendar() throws Exception {
        AppHost host = new AppHost();
        host.launch(null);
        host.tap("tv_start");
        host.tap("tv_news");
        host.tap("tv_right");
        // The wait lets the calendar list fill before its first row is read.
        host.waitFor(1000);
        // The pager holds several lists; shownList picks the one on screen.
        View first = shownList(host.find("vp")).getChildAt(0);
        String name = ((TextView) first.findViewById(com.pelberen.app.R.id.tvFinanceCalenderTitle)).getText().toString();
        first.performClick();
        host.settle();
        assertTrue(host.current() instanceof AnswerActivity);
        assertTrue(host.texts().contains("数据解读"));
        assertTrue(MineFlow.shows(host, "下次公布时间"));
        assertTrue(host.texts().contains(name));
    }

    private static RecyclerView shownList(View v) {
        // Depth-first search over v and its descendants for the first RecyclerView that is shown;
        // a hidden one is still searched inside, and null comes back when none is found.
        if (v instanceof RecyclerView && v.isShown()) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = shownList(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Runs the main looper task by task until the page is given a script containing part. */
    private static String script(ShadowWebView web, String part) {
        // Each round checks the last evaluated script, then runs one pending main-looper task or,
        // when idle, moves the clock 50 ms so delayed tasks come due; 2000 idle rounds are 100
        // seconds of looper time before the error.
        for (int i = 0; i < 2000; i++) {
            String js = web.getLastEvaluatedJavascript();
            if (js != null && js.contains(part)) return js;
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
        throw new AssertionError("the page got no script with " + part);
    }

    private static void push(String extras) {
        // Limiting the broadcast to this package and category means only the app's own receiver
        // gets it; the JSON goes under the push library's extra key.
        Intent intent = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .addCategory(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("cn.jpush.android.EXTRA", extras);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
    }
}
