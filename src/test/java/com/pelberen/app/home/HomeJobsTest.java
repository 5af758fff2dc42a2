/*
 * Walks the Home tab on a fixed 360x720dp screen. Each test starts from a fresh AppHost, passes
 * the guide into MainActivity, and waits until both the quote list and the activity list have
 * rows. The tests tap blocks by view id name, check the screen AppHost reports as current and the
 * texts it shows, and step back between checks. waitUntil polls a condition every 200 ms for up to
 * ten seconds, so asynchronous loads and pushed quotes can arrive without fixed sleeps.
 */
package com.pelberen.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gongwen.marqueen.MarqueeView;
import com.pelberen.app.R;
import com.pelberen.app.base.H5Activity;
import com.pelberen.app.home.activity.ActivitiesActivity;
import com.pelberen.app.home.activity.MainActivity;
import com.pelberen.app.home.dialog.AdDialog;
import com.pelberen.app.news.NewsDetailActivity;
import com.pelberen.app.quotation.activity.QuotationDetailActivity;
import com.pelberen.start.AppHost;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The Home jobs from the start: the Home tab's blocks, the ad, the activities and the calendar pop. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class HomeJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }
    private AppHost host;

    @Before
    public void startToHome() throws Exception {
        // Reset runs both here and in leaveNoSocket, so each test begins and ends with AppHost
        // reset.
        AppHost.reset();
        host = new AppHost();
        host.launch(null);
        host.tap("tv_start");
        assertTrue(host.current() instanceof MainActivity);
        // Both lists must have laid-out rows before any test reads views from them.
        waitUntil(() -> ((RecyclerView) host.find("rv_quotation")).getChildCount() > 0
                && ((RecyclerView) host.find("rv_activity")).getChildCount() > 0);
    }

    @After
    public void leaveNoSocket() throws Exception {
        AppHost.reset();
    }

    @Test
    public void homeTabShowsServerBlocksAndLiveQuotesAndEachBlockOpensItsScreen() {
        RecyclerView quotes = (RecyclerView) host.find("rv_quotation");
        // Nine quotes, the same count HomeViewModelTest expects from filterHqForHome.
        assertEquals(9, quotes.getAdapter().getItemCount());
        // The price is captured first, and the wait passes only once the shown price for that row
        // differs, which needs a live update to arrive.
        String price = priceOf(quotes, "黄金美元");
        waitUntil(() -> !price.equals(priceOf(quotes, "黄金美元")));

        // The banner widget wraps a ViewPager as its first child. The wait covers all three banner
        // entries loading.
        ViewPager banner = (ViewPager) ((ViewGroup) host.find("banner")).getChildAt(0);
        waitUntil(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 3);
        // Maps the page showing at tap time to the title the opened page must contain, so the
        // check holds whichever page is current.
        String shown = new String[]{"新手开户礼", "黄金行情解读", "交易指南"}[banner.getCurrentItem()];
        host.tap("banner");
        assertTrue(host.current() instanceof H5Activity);
        assertTrue(host.texts().contains(shown));
        host.back();

        host.tap("hq");
        assertTrue(host.current() instanceof QuotationDetailActivity);
        assertTrue(host.texts().contains("XAUUSD"));
        host.back();

        MarqueeView marquee = (MarqueeView) host.find("marqueeView");
        // The headline is read before the tap because the view shown by the marquee can change
        // between reads.
        String headline = ((TextView) marquee.getCurrentView().findViewById(R.id.tv_title)).getText().toString();
        host.tap("marqueeView");
        assertTrue(host.current() instanceof NewsDetailActivity);
        assertTrue(host.texts().contains(headline));
        host.back();

        String event = ((TextView) host.find("tv_finance_calender_title")).getText().toString();
        assertFalse(event.isEmpty());
        // This block opens no new screen. It switches MainActivity to tab index 3, where the same
        // event must appear once loaded.
        host.tap("ll_today_data");
        MainActivity main = (MainActivity) host.current();
        assertEquals(3, main.currentPosition);
        waitUntil(() -> host.texts().contains(event));
    }

    @Test
    public void adDialogAndActivitiesOpenTheServersPages() {
        // The latest dialog is the ad from the home start in startToHome. Its image opens the ad's
        // page and closes the dialog.
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad instanceof AdDialog && ad.isShowing());
        ad.findViewById(R.id.iv).performClick();
        // settle is called after each direct performClick and before any state is read.
        host.settle();
        assertFalse(ad.isShowing());
        assertTrue(host.current() instanceof H5Activity);
        assertTrue(host.texts().contains("首页广告"));
        host.back();

        // Home shows two activities, and the full list on ActivitiesActivity must also reach two
        // rows. The page of the second row is checked.
        assertEquals(2, ((RecyclerView) host.find("rv_activity")).getAdapter().getItemCount());
        host.tap("iv_more_activity");
        assertTrue(host.current() instanceof ActivitiesActivity);
        RecyclerView list = (RecyclerView) host.find("rv");
        waitUntil(() -> list.getChildCount() == 2);
        list.getChildAt(1).performClick();
        host.settle();
        assertTrue(host.current() instanceof H5Activity);
        assertTrue(host.texts().contains("交易大赛"));
    }

    @Test
    public void calendarPopPicksADayThatTheCalendarThenShows() {
        host.tap("ll_today_data");
        // Waits for a calendar row whose text starts with the prefix below before opening the
        // month pop.
        waitUntil(() -> host.texts().stream().anyMatch(t -> t.startsWith("前值:")));
        host.tap("tv_month");
        // The pop is a PopupWindow, found through the application shadow as the latest one shown.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        View content = pop.getContentView();
        content.findViewById(R.id.iv_previous).performClick();
        Calendar day = Calendar.getInstance();
        // The expected day is one month back, on the 15th. Run in January, add rolls back to
        // December and YEAR drops by one, so both headers below follow.
        day.add(Calendar.MONTH, -1);
        day.set(Calendar.DAY_OF_MONTH, 15);
        // The pop header joins the year and the 1-based month without padding. MONTH is 0-based,
        // hence the +1.
        assertEquals(day.get(Calendar.YEAR) + "年" + (day.get(Calendar.MONTH) + 1) + "月",
                ((TextView) content.findViewById(R.id.tv_month)).getText().toString());
        ArrayList<View> cells = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains "15". Among day numbers 1 to 31
        // only 15 itself does, and the first match is taken.
        content.findViewById(R.id.calendarView).findViewsWithText(cells, "15", View.FIND_VIEWS_WITH_TEXT);
        cells.get(0).performClick();
        host.settle();

        assertFalse(pop.isShowing());
        // Unlike the pop header, the Home header uses a zero-padded month, e.g. "03".
        String month = String.format(Locale.US, "%02d", day.get(Calendar.MONTH) + 1);
        assertEquals(month + "月", ((TextView) host.find("tv_month")).getText().toString());
        RecyclerView strip = (RecyclerView) host.find("rv");
        // The picked day must sit at child index 3 of the day strip.
        assertEquals("15", ((TextView) strip.getChildAt(3).findViewById(R.id.tv_day)).getText().toString());
        // Rows start with a yyyy-MM-dd date and a space. The wait also requires that the text
        // below has gone from the screen.
        String date = day.get(Calendar.YEAR) + "-" + month + "-15 ";
        waitUntil(() -> host.texts().stream().anyMatch(t -> t.startsWith(date)) && !host.texts().contains("未公布"));
    }

    /**
     * Scans only the laid-out children, matching on tv_name, and gives "" when no visible row has
     * that name.
     */
    private static String priceOf(RecyclerView quotes, String name) {
        for (int i = 0; i < quotes.getChildCount(); i++) {
            View item = quotes.getChildAt(i);
            if (name.contentEquals(((TextView) item.findViewById(R.id.tv_name)).getText())) {
                return ((TextView) item.findViewById(R.id.tv_price)).getText().toString();
            }
        }
        return "";
    }

    /**
     * Polls on the test thread, running host.waitFor(200) between checks. After 10 s it fails with
     * the socket flag, the current screen and the shown texts in the message.
     */
    private void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out on " + com.pelberen.websocket.WebSocketUtil.socketEnable + host.current() + " " + host.texts(), System.currentTimeMillis() < end);
            host.waitFor(200);
        }
    }
}
