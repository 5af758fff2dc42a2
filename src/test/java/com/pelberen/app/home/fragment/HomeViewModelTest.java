/*
 * Tests HomeViewModel's two streams directly, with no screen: the quote list with its home filter,
 * and the headline list. first subscribes with a TestSubscriber and pumps the main looper until a
 * value or an error arrives, then returns the first value. The quote stream's output depends on
 * the static MainActivity.showWh, so the test flips it and @After sets it back.
 */
package com.pelberen.app.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pelberen.app.home.activity.MainActivity;
import com.pelberen.entity.New;
import com.pelberen.entity.QuotationInfo;
import com.pelberen.entity.Result;
import com.pelberen.manager.QuotationManager;
import com.pelberen.start.AppHost;

import io.reactivex.Flowable;
import io.reactivex.subscribers.TestSubscriber;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the Home tab's quote row and headlines rest on, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeViewModelTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @After
    public void restoreFlags() {
        MainActivity.showWh = true;
    }

    @Test
    public void quotesComeInHomeOrderAndHideForexWhenShowWhIsOff() throws Exception {
        HomeViewModel viewModel = new HomeViewModel();
        List<QuotationInfo> all = first(viewModel.getQuotation()).getValue();
        // The raw list already starts with XAUUSD, USOil and EURUSD.
        assertEquals(Arrays.asList("XAUUSD", "USOil", "EURUSD"), codes(all).subList(0, 3));
        // filterHqForHome keeps exactly these nine codes, in this order, from the full list.
        assertEquals(Arrays.asList("XAUUSD", "USOil", "EURUSD", "DJ30", "USDJPY", "GBPUSD", "AUDUSD", "USDCAD", "USDX"),
                codes(QuotationManager.filterHqForHome(all)));

        MainActivity.showWh = false;
        List<QuotationInfo> noForex = first(viewModel.getQuotation()).getValue();
        // With showWh off only four codes survive the home filter, all forex ones gone.
        assertEquals(Arrays.asList("XAUUSD", "USOil", "DJ30", "USDX"), codes(QuotationManager.filterHqForHome(noForex)));
        List<String> kept = codes(all);
        // Beyond the home filter, the raw list with showWh off must equal the full list minus
        // every WAIHUI_PRODUCT_CODES code, with order kept.
        kept.removeIf(code -> QuotationManager.WAIHUI_PRODUCT_CODES.contains(code));
        assertEquals(kept, codes(noForex));
    }

    @Test
    public void headlinesPutTheAnnouncementFirstThenFourLatest() throws Exception {
        // Five headlines: one of the first type below, then four of the second.
        List<New> news = first(new HomeViewModel().getHeadLine());
        assertEquals(5, news.size());
        assertEquals("公告", news.get(0).getHeadlineType());
        for (New n : news.subList(1, 5)) {
            assertEquals("最新", n.getHeadlineType());
        }
    }

    private static List<String> codes(List<QuotationInfo> infos) {
        List<String> out = new ArrayList<>();
        for (QuotationInfo info : infos) {
            out.add(info.code);
        }
        return out;
    }

    private static <T> T first(Flowable<T> flowable) throws InterruptedException {
        TestSubscriber<T> sub = flowable.test();
        long end = System.currentTimeMillis() + 10000;
        // Stops at the first value, the first error, or after ten seconds. With no values at
        // timeout, get(0) below throws.
        while (sub.valueCount() == 0 && sub.errorCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        sub.assertNoErrors();
        T value = sub.values().get(0);
        // A Result value must also report success. Values of other types are returned as they are.
        if (value instanceof Result) {
            assertTrue(((Result<?>) value).isSuccess());
        }
        return value;
    }
}
