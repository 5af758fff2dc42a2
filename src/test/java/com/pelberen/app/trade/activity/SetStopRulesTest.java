/*
 * Checks SetStopActivity's stop-loss and take-profit limits with fixed prices and no server.
 * @Before registers a single platinum category with 2 decimals and slippage 1 in QuotationManager,
 * and clears the logged-in user and the server property; @After sets the property back. open
 * builds the activity for an order passed in an Intent, and quote builds a Quotation fed to
 * onRecv. The tests call isValidateSp and isValidateSl directly: null means the stop is accepted
 * and a message means it is refused.
 */
package com.pelberen.app.trade.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.TheApplication;
import com.pelberen.entity.CategoryInfo;
import com.pelberen.entity.CategoryInfos;
import com.pelberen.entity.OrderDataBean;
import com.pelberen.entity.tradebean.OrderData;
import com.pelberen.entity.tradebean.Quotation;
import com.pelberen.manager.QuotationManager;
import com.pelberen.start.AppHost;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The stop-loss and take-profit limits that SetStopActivity computes and enforces. */
@RunWith(RobolectricTestRunner.class)
public class SetStopRulesTest {
    private String server;

    @Before
    public void platinum() {
        // Fixed prices only: no quote feed from a server that an earlier test started. Screens of
        // earlier tests stay alive in this JVM and may still store the server's categories or post
        // its quotes; the order is in platinum, which the server doesn't serve, so neither reaches it.
        server = System.clearProperty("pelberen.server");
        AppHost.reset();
        CategoryInfo c = new CategoryInfo();
        c.code = "XPTUSD";
        c.name = "铂金美元";
        // Two decimals and slippage 1 put each limit 1.0 from its reference price, e.g. a buy at
        // 2330 gets a take-profit of at least 2331 and a stop-loss of at most 2329.
        c.decimalCount = "2";
        c.slippage = "1";
        c.unit = "0.01";
        c.contractUnit = "100";
        CategoryInfos group = new CategoryInfos();
        group.excode = "GJS";
        group.tradeInfoList = Collections.singletonList(c);
        QuotationManager.setCategoryInfo(Collections.singletonList(group));
        TheApplication.user = null;
    }

    @After
    public void serverBack() {
        // Restores the property only if it had been set, since System.setProperty rejects a null
        // value.
        if (server != null) System.setProperty("pelberen.server", server);
    }

    @Test
    public void marketOrderStopsKeepTheDistanceFromTheLivePrice() {
        // A market buy (cmd 0) measures its limits from the close price 2330, not from the open
        // price 2320.
        SetStopActivity buy = open(0, 2320, 2330);
        assertEquals("≥2331.00", ((TextView) buy.findViewById(R.id.tv_stop_profit_price)).getText().toString());
        assertNull(buy.isValidateSp(2331));
        assertEquals("止盈价不能低于2331.0", buy.isValidateSp(2330.99));
        // A zero take-profit returns an empty string instead of null or a message.
        assertEquals("", buy.isValidateSp(0));
        assertNull(buy.isValidateSl(2329));
        assertEquals("止损价不能高于2329.0", buy.isValidateSl(2329.5));
        // The limits move with each quote of the order's symbol, and only with those.
        buy.onRecv(quote("EURUSD", 1.1f));
        assertNull(buy.isValidateSp(2331));
        // A platinum quote at 2335 moves the shown close price, and the take-profit limit moves
        // with it to 2336, so 2331 is now refused.
        buy.onRecv(quote("XPTUSD", 2335f));
        assertEquals("2335.00", ((TextView) buy.findViewById(R.id.tv_close_price)).getText().toString());
        assertEquals("止盈价不能低于2336.0", buy.isValidateSp(2331));

        // For a sell (cmd 1) the sides swap: take-profit at most 2329 and stop-loss at least 2331,
        // and a zero stop-loss is refused.
        SetStopActivity sell = open(1, 2340, 2330);
        assertNull(sell.isValidateSp(2329));
        assertEquals("止盈价不能高于2329.0", sell.isValidateSp(2330));
        assertNull(sell.isValidateSl(2331));
        assertEquals("止损价不能低于2331.0", sell.isValidateSl(0));
    }

    @Test
    public void pendingOrderStopsKeepTheDistanceFromItsOpenPrice() {
        // Pending orders (cmd 2 and 5 here) measure from the open price 2300 instead of the close
        // price 2330.
        SetStopActivity buyLimit = open(2, 2300, 2330);
        assertEquals("≤2299.00", ((TextView) buyLimit.findViewById(R.id.tv_stop_loss_price)).getText().toString());
        assertNull(buyLimit.isValidateSl(2299));
        assertEquals("止盈价不能低于2301.0", buyLimit.isValidateSp(2300.5));
        SetStopActivity sellStop = open(5, 2300, 2330);
        assertEquals("止损价不能低于2301.0", sellStop.isValidateSl(2300.5));
        assertNull(sellStop.isValidateSp(2299));
    }

    @Test
    public void confirmRefusesAStopPastItsLimit() {
        SetStopActivity buy = open(0, 2320, 2330);
        ((EditText) buy.findViewById(R.id.et_sp)).setText("2330.50");
        buy.findViewById(R.id.tv_confirm).performClick();
        // Confirm shows the same refusal message as a toast.
        assertEquals("止盈价不能低于2331.0", ShadowToast.getTextOfLatestToast());
        ((EditText) buy.findViewById(R.id.et_sp)).setText("");
        ((EditText) buy.findViewById(R.id.et_sl)).setText("2330");
        buy.findViewById(R.id.tv_confirm).performClick();
        assertEquals("止损价不能高于2329.0", ShadowToast.getTextOfLatestToast());
    }

    private static SetStopActivity open(int cmd, double openPrice, double closePrice) {
        OrderData d = new OrderData();
        d.symbol = "XPTUSD";
        d.cmd = cmd;
        d.openPrice = openPrice;
        d.closePrice = closePrice;
        d.volume = 50;
        d.ticket = 7;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetStopActivity.class)
                .putExtra("order", new OrderDataBean(d));
        // setup() takes the activity through create, start and resume, so its views and limit
        // texts are in place.
        return Robolectric.buildActivity(SetStopActivity.class, intent).setup().get();
    }

    private static Quotation quote(String code, float price) {
        Quotation q = new Quotation();
        q.code = code;
        q.buy = price;
        // Bid and ask are equal, so either side of the quote gives the same price.
        q.sell = price;
        return q;
    }
}
