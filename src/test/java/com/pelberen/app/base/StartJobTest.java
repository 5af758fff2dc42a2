/*
 * Drives the app from launch through AppHost, against the server AppHost starts once per class.
 * The first test covers a clean first start: the guide screen, a watch list seeded with seven
 * pairs, and taps on the tab bar changing MainActivity.currentPosition. The other two tests set
 * preferences before launch so that the start counts as a later one. They then check how the su
 * parameter of a view link reaches MainActivity's intent.
 */
package com.pelberen.app.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.pelberen.app.home.activity.MainActivity;
import com.pelberen.app.mine.activity.GestureLoginActivity;
import com.pelberen.start.AppHost;
import com.pelberen.util.PreferenceUtil;
import com.pelberen.util.SelfSpUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start job: splash, first-start watch list and guide, main tabs, lock screen, deep link. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    /**
     * Started once for the class, because every test here launches the app against it.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void firstStartSeedsTheWatchListAndGuidesToTheTabs() {
        AppHost host = new AppHost();
        assertTrue(host.launch(null) instanceof GuideActivity);
        assertArrayEquals(new String[]{"EURUSD", "USDJPY", "GBPUSD", "USDCHF", "AUDUSD", "NZDUSD", "USDCAD"},
                SelfSpUtil.getSelfList());
        host.tap("tv_start");
        MainActivity main = (MainActivity) host.current();
        assertEquals(0, main.currentPosition);
        host.tap("tv_quotation");
        assertEquals(1, main.currentPosition);
        host.tap("tv_news");
        // The news tab maps to index 3, not 2, and no tap in this sequence reaches position 2.
        assertEquals(3, main.currentPosition);
        host.tap("tv_mine");
        assertEquals(4, main.currentPosition);
        assertTrue(host.texts().contains("首页"));
    }

    @Test
    public void laterStartOpensHomeWithTheDeepLinkAndTheLockScreen() {
        PreferenceUtil.setIsNotFirstStart();
        PreferenceUtil.setUserToken("token");
        // A stored token with gesture login on is the case that puts the lock screen in front.
        PreferenceUtil.setGestureLogin(true);
        AppHost host = new AppHost();
        // The query is encoded twice. %2520 decodes once to %20, and the expected extra "a b"
        // below shows that a second decoding happens before the extra is set.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("pelberen://open?su=a%2520b"));
        assertEquals(GestureLoginActivity.class, host.launch(link).getClass());
        // MainActivity still exists behind the lock screen, and it already holds the decoded extra
        // and the first tab.
        MainActivity main = host.find(MainActivity.class);
        assertEquals("a b", main.getIntent().getStringExtra("su"));
        assertEquals(0, main.currentPosition);
    }

    @Test
    public void deepLinkWithAPercentLeftAfterDecodingStillOpensHome() {
        PreferenceUtil.setIsNotFirstStart();
        AppHost host = new AppHost();
        // 100%25 decodes once to "100%". The leftover percent cannot be decoded again, and the
        // expected result is the home screen with no su extra at all.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("pelberen://open?su=100%25"));
        MainActivity main = (MainActivity) host.launch(link);
        assertNull(main.getIntent().getStringExtra("su"));
    }
}
