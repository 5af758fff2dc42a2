/*
 * Drives the Quotation tab from launch. It covers the seeded watch list and its live prices,
 * adding and removing symbols on the add screen, the category pages and their order, the network
 * banner while the quote socket is down or the network is gone, and SelfSpUtil's stored list.
 * QuoteHost supplies the navigation and the view lookups, finding rows by their code text and
 * lists by adapter class, so every check reads what the screen shows. freshProcess clears the
 * static category and K-line caches before each test.
 */
package com.pelberen.app.quotation;

import static com.pelberen.app.quotation.QuoteHost.adapters;
import static com.pelberen.app.quotation.QuoteHost.codes;
import static com.pelberen.app.quotation.QuoteHost.decor;
import static com.pelberen.app.quotation.QuoteHost.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.quotation.activity.AddSelfChooseActivity;
import com.pelberen.app.quotation.adapter.QuotationAdapter;
import com.pelberen.app.quotation.adapter.QuotationMySelfChooseAdapter;
import com.pelberen.app.quotation.fragment.MySelfChooseFragment;
import com.pelberen.entity.QuotationInfo;
import com.pelberen.start.AppHost;
import com.pelberen.util.SelfSpUtil;
import com.pelberen.websocket.WebSocketUtil;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Quotation tab's jobs from the start, against the stand-in server and its quote feed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class QuotationJobsTest {
    /**
     * The seven codes the watch list starts with, in the order the list must show them.
     */
    private static final List<String> SEEDED = Arrays.asList("EURUSD", "USDJPY", "GBPUSD", "USDCHF", "AUDUSD", "NZDUSD", "USDCAD");

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Before
    public void freshProcess() throws Exception {
        QuoteHost.freshProcess();
    }

    /**
     * Returns the bid texts for the given codes, in the order of codes. row() gives null for a
     * code with no row under root, so every code passed must be on screen.
     */
    private static List<String> bids(View root, List<String> codes) {
        List<String> out = new ArrayList<>();
        for (String code : codes) {
            out.add(((TextView) row(root, code).findViewById(R.id.tv_price_down)).getText().toString());
        }
        return out;
    }

    private static MySelfChooseFragment watchList(AppHost host) {
        // The Quotation fragment is found by its tag in the activity, then the watch list by its
        // own tag in that fragment's child manager.
        Fragment quotation = ((FragmentActivity) host.current()).getSupportFragmentManager().findFragmentByTag("Quotation");
        return (MySelfChooseFragment) quotation.getChildFragmentManager().findFragmentByTag("MySelfChooseFragment");
    }

    @Test
    public void watchListShowsTheSeededSymbolsAndMovesWithTheFeed() {
        AppHost host = QuoteHost.toQuotation();
        QuotationMySelfChooseAdapter list = adapters(decor(host), QuotationMySelfChooseAdapter.class).get(0);
        List<QuotationInfo> rows = list.getData();
        // the seeded codes in their set order, then the empty "add" row
        assertEquals(SEEDED, codes(rows.subList(0, rows.size() - 1)));
        // The trailing row is the add row, which carries no quote code.
        assertEquals(null, rows.get(rows.size() - 1).code);
        assertTrue(host.texts().contains("+ 添加自选"));

        // The bids of the first five seeded rows are kept, and after 2.5 s of feed at least one
        // must differ.
        List<String> before = bids(decor(host), SEEDED.subList(0, 5));
        host.waitFor(2500);
        assertNotEquals("prices move with the feed", before, bids(decor(host), SEEDED.subList(0, 5)));
    }

    @Test
    public void addScreenAddsAndRemovesWatchListSymbols() {
        AppHost host = QuoteHost.toQuotation();
        // ll_add's grandparent is the list. Scrolling to its last position brings the add row on
        // screen, which touch() requires.
        RecyclerView rv = (RecyclerView) host.find("ll_add").getParent().getParent();
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        host.waitFor(300);
        // A down and up touch sent through the window reaches the add row the way a finger would,
        // and it must open AddSelfChooseActivity.
        QuoteHost.touch(host, host.find("ll_add"));
        assertTrue(host.current() instanceof AddSelfChooseActivity);
        host.waitFor(500);

        ImageView addGold = row(decor(host), "XAUUSD").findViewById(R.id.iv_add);
        addGold.performClick();
        // The second tap undoes the first, so XAUUSD must be missing from the stored list.
        addGold.performClick();
        assertEquals("a second tap removes it again", -1, SelfSpUtil.getSelf().indexOf("XAUUSD"));
        row(decor(host), "XAUUSD").findViewById(R.id.iv_add).performClick();
        // EURUSD is already in the watch list, so this tap removes it.
        row(decor(host), "EURUSD").findViewById(R.id.iv_add).performClick();
        host.back();

        QuotationMySelfChooseAdapter list = adapters(decor(host), QuotationMySelfChooseAdapter.class).get(0);
        List<String> shown = codes(list.getData());
        // codes outside the seeded set come first; the removed one is gone; the added one is once
        assertEquals(Arrays.asList("XAUUSD", "USDJPY", "GBPUSD", "USDCHF", "AUDUSD", "NZDUSD", "USDCAD", null), shown);
    }

    @Test
    public void categoryTabsListEachGroupInTheCodesOrder() {
        AppHost host = QuoteHost.toQuotation();
        host.tap("tv_right");
        host.waitFor(1000);
        ViewPager pager = (ViewPager) host.find("vp");
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) titles.add(pager.getAdapter().getPageTitle(i).toString());
        assertEquals(Arrays.asList("外汇", "贵金属", "原油", "指数"), titles);

        List<List<String>> pages = new ArrayList<>();
        // Each page's adapter, found in layout order, gives one code list per tab title.
        for (QuotationAdapter page : adapters(pager, QuotationAdapter.class)) pages.add(codes(page.getData()));
        assertEquals(Arrays.asList(
                Arrays.asList("EURUSD", "USDJPY", "GBPUSD", "USDCHF", "AUDUSD", "NZDUSD", "USDCAD", "EURJPY", "USDX"),
                Arrays.asList("XAUUSD", "XAGUSD"),
                Arrays.asList("USOil", "UKOil"),
                Arrays.asList("HK50", "DJ30")), pages);

        // Only the first four forex codes are read, the rows at the top of the shown page.
        List<String> shown = pages.get(0).subList(0, 4);
        List<String> before = bids(pager, shown);
        host.waitFor(2500);
        assertNotEquals("the shown page moves with the feed", before, bids(pager, shown));
    }

    @Test
    public void networkBannerShowsWhileTheQuoteSocketIsDown() throws Exception {
        AppHost host = QuoteHost.toQuotation();
        View banner = watchList(host).getView().findViewById(R.id.netView);
        assertEquals(View.GONE, banner.getVisibility());

        String server = System.getProperty("pelberen.server");
        int dead;
        // Port 0 gets a free port, and closing the socket at once leaves that port with nothing
        // listening, so a connect there fails.
        try (ServerSocket s = new ServerSocket(0)) {
            dead = s.getLocalPort();
        }
        // The server property is swapped inside try, so finally puts it back even when the
        // assertion fails.
        try {
            System.setProperty("pelberen.server", "http://127.0.0.1:" + dead);
            // close then connect makes the quote socket try the dead address, and the banner must
            // show within 1.5 s.
            WebSocketUtil.getInstance().close();
            WebSocketUtil.getInstance().connect();
            host.waitFor(1500);
            assertEquals(View.VISIBLE, banner.getVisibility());
        } finally {
            System.setProperty("pelberen.server", server);
        }
        // the next screen resume reconnects, and the open socket hides the banner
        WebSocketUtil.getInstance().connect();
        host.waitFor(1500);
        assertTrue(WebSocketUtil.socketEnable);
        assertEquals(View.GONE, banner.getVisibility());

        // with no network the tab shows the banner when it comes back into view
        ConnectivityManager cm = (ConnectivityManager) host.current().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network info stands for no connection. Moving to tv_right and back to tv_left
        // brings the watch list into view again, where it shows the banner.
        shadowOf(cm).setActiveNetworkInfo(null);
        host.tap("tv_right");
        host.tap("tv_left");
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void addingTwiceKeepsOneAndDeletingLeavesTheOthers() {
        // A repeated add stores the code only once. Codes are kept as one string, each followed by
        // ";".
        SelfSpUtil.addSelf("XAUUSD");
        SelfSpUtil.addSelf("XAUUSD");
        SelfSpUtil.addSelf("USOil");
        assertEquals("XAUUSD;USOil;", SelfSpUtil.getSelf());
        assertTrue(SelfSpUtil.isAdded("USOil"));
        // Deleting XAUUSD leaves "USOil;" as it was.
        SelfSpUtil.deleteSelf("XAUUSD");
        assertEquals("USOil;", SelfSpUtil.getSelf());
        assertFalse(SelfSpUtil.isAdded("XAUUSD"));
    }
}
