/*
 * Runs the quote socket end to end. A server is started once through AppHost, WebSocketUtil
 * connects, and this object collects Quotation and NetState events from the default EventBus. The
 * test passes when a symbol shows two different buy values within 15 s, and the closed socket is
 * disabled with a net-state event seen.
 */
package com.pelberen.websocket;

import static org.junit.Assert.assertTrue;

import com.pelberen.entity.tradebean.Quotation;
import com.pelberen.start.AppHost;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The quote socket turns the feed's messages into moving Quotation events and the net state. */
@RunWith(RobolectricTestRunner.class)
public class QuoteFeedTest {
    /**
     * Filled by the subscribers, possibly on a thread other than the test's, so the handlers and
     * the polling loop take its lock.
     */
    private final List<Object> events = new ArrayList<>();

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Subscribe
    public void onQuotation(Quotation q) {
        synchronized (events) {
            events.add(q);
        }
    }

    @Subscribe
    public void onNetState(NetState state) {
        synchronized (events) {
            events.add(state);
        }
    }

    @Test
    public void feedMessagesMoveEachSymbolsPrices() throws Exception {
        AppHost.reset();
        EventBus.getDefault().register(this);
        WebSocketUtil.getInstance().connect();
        boolean moved = false;
        // Checks first and sleeps 200 ms after each pass, so there are about 75 passes before the
        // 15 s deadline.
        for (long end = System.currentTimeMillis() + 15000; !moved && System.currentTimeMillis() < end; Thread.sleep(200)) {
            synchronized (events) {
                for (Object a : events) {
                    for (Object b : events) {
                        if (a instanceof Quotation && b instanceof Quotation && ((Quotation) a).code.equals(((Quotation) b).code)
                                && ((Quotation) a).buy != ((Quotation) b).buy) {
                            moved = true;
                        }
                    }
                }
            }
        }
        // Closing and unregistering come before the asserts, so a timed-out run still leaves no
        // socket open and no subscriber registered.
        WebSocketUtil.getInstance().close();
        EventBus.getDefault().unregister(this);
        assertTrue(moved);
        assertTrue(!WebSocketUtil.socketEnable && events.stream().anyMatch(e -> e instanceof NetState));
    }
}
