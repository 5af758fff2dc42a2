/*
 * Checks the refusals that the market-order and pending-order pages show before sending an order,
 * against the server that AppHost starts. Each test logs in a new user, enters bad values, reads
 * the toast, and ends by asking the server for open or pending orders to show that none was
 * placed.
 */
package com.pelberen.app.trade.fragment;

import static com.pelberen.app.trade.TradeSession.toast;
import static com.pelberen.app.trade.TradeSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.pelberen.app.trade.TradeSession;
import com.pelberen.start.AppHost;
import com.pelberen.websocket.WebSocketUtil;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The checks the market-order and pending-order pages run before an order is sent. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class TradeChecksTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @After
    public void closeQuoteSocket() {
        WebSocketUtil.getInstance().close();
    }

    @Test
    public void marketOrderRefusesNoLotsAndAnAccountWithoutMargin() throws Exception {
        AppHost host = TradeSession.launchLoggedIn();
        host.tap("tv_trade");
        host.tap("tv_left");
        host.type("et_volume", "0");
        host.tap("ll_buy_up");
        // Zero lots are refused at once, without waiting.
        assertEquals("手数不能为空", toast());
        host.type("et_volume", "50");
        host.tap("ll_buy_down");
        // Fifty lots exceed the free margin; this toast needs the looper to run first, so it is
        // polled for up to 5 s.
        assertTrue(waitFor(() -> "可用保证金不足".equals(toast()), 5000));
        TradeSession.post("/tw/user/updateBankInfo", "accountNo=6222020200112345679&bankBranch=test");
        // Bank details are set, then all 10000 is withdrawn, leaving the account without margin.
        TradeSession.post("/funds/withdraw/apply", "accountNumber=" + TradeSession.account + "&amount=10000");
        // Switches away from the market-order page and back before trying again.
        host.tap("tv_right");
        host.tap("tv_left");
        host.type("et_volume", "0.5");
        host.tap("ll_buy_up");
        // A different message from the one at 50 lots: it asks for a deposit first.
        assertEquals("可用保证金不足，请先入金", toast());
        // The server lists no open orders, so no refused order was sent.
        assertTrue(TradeSession.post("/trades/queryOpenOrder", "").contains("\"value\": []"));
    }

    @Test
    public void pendingOrderRefusesAMissingOrMarketPriceNoLotsAndStopsPastTheirLimits() throws Exception {
        AppHost host = TradeSession.launchLoggedIn();
        host.tap("tv_trade");
        host.tap("tv_center");
        host.type("et_price", "");
        host.tap("tv_confirm");
        assertEquals("挂单价格不能为空", toast());
        double min = price(host, "tv_price_range_min"), max = price(host, "tv_price_range_max");
        // The middle of the band between min and max is not an allowed pending price.
        host.type("et_price", String.format("%.2f", (min + max) / 2));
        host.tap("tv_confirm");
        assertEquals("挂单价格不符合要求", toast());
        // A buy at or above the band's top: stops are measured from that price, 1.6 away for gold.
        String price = String.format("%.2f", max + 10);
        host.type("et_price", price);
        // tv_minus takes the lot count to empty, which confirm refuses; tv_plus then puts a lot
        // back.
        host.tap("tv_minus");
        host.tap("tv_confirm");
        assertEquals("交易数量不能为空", toast());
        host.tap("tv_plus");
        // The stop limits follow the price set with its buttons.
        host.tap("tv_price_plus");
        price = ((TextView) host.find("et_price")).getText().toString();
        host.tap("tv_set_stop");
        host.tap("iv_stop_loss");
        double sl = Double.parseDouble(((TextView) host.find("et_stop_loss_volume")).getText().toString());
        // The default stop-loss sits 1.6 below the price, e.g. 2350.10 gives 2348.50.
        assertEquals(Double.parseDouble(price) - 1.6, sl, 0.001);
        host.type("et_stop_loss_volume", String.format("%.2f", sl + 0.01));
        host.tap("tv_confirm");
        // The message prints the limit through Java's double-to-string, so it must match what the
        // page formats.
        assertEquals("止损价格不能大于" + sl, toast());
        // Turns off the stop-loss and turns on the take-profit, so only the take-profit is
        // checked.
        host.tap("iv_stop_loss");
        host.tap("iv_stop_profit");
        double tp = Double.parseDouble(((TextView) host.find("et_stop_profit_volume")).getText().toString());
        host.type("et_stop_profit_volume", String.format("%.2f", tp - 0.01));
        host.tap("tv_confirm");
        assertEquals("止盈价格不能小于" + tp, toast());
        // No pending order reached the server.
        assertTrue(TradeSession.post("/trades/queryLimitOrder", "").contains("\"value\": []"));
    }

    private static double price(AppHost host, String id) {
        // Drops the one-character prefix of the band text before parsing.
        return Double.parseDouble(((TextView) host.find(id)).getText().toString().substring(1));
    }
}
