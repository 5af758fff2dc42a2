package com.pelberen.manager;

import static org.junit.Assert.assertEquals;

import com.pelberen.app.TheApplication;
import com.pelberen.entity.CategoryInfo;
import com.pelberen.entity.CategoryInfos;
import com.pelberen.entity.OrderDataBean;
import com.pelberen.entity.QuotationInfo;
import com.pelberen.entity.UserInfo;
import com.pelberen.entity.tradebean.OrderData;
import com.pelberen.entity.tradebean.Quotation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The profit and margin rules that positions, the account summary and the stop screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class ProfitMarginRulesTest {

    @Before
    public void categories() {
        // Screens of earlier tests stay alive in this JVM and may store the stand-in server's
        // categories at any time: the symbols it serves keep its values (no offsets), and the
        // offset is on platinum, which it doesn't serve.
        CategoryInfos group = new CategoryInfos();
        group.excode = "X";
        group.tradeInfoList = Arrays.asList(category("XPTUSD", "100", 0.5f), category("XAUUSD", "100", 0),
                category("USDJPY", "100000", 0), category("EURJPY", "100000", 0), category("EURUSD", "100000", 0));
        QuotationManager.setCategoryInfo(Collections.singletonList(group));
        QuotationInfo eurusd = new QuotationInfo();
        eurusd.code = "EURUSD";
        eurusd.buy = "1.2";
        eurusd.sell = "1.25";
        QuotationManager.quotationInfoList = new ArrayList<>(Collections.singletonList(eurusd));
        UserInfo user = new UserInfo();
        user.setAccountLevel("标准账户");
        TheApplication.user = user;
    }

    @After
    public void reset() {
        TheApplication.user = null;
        QuotationManager.quotationInfoList = null;
    }

    @Test
    public void positionProfitFollowsTheQuoteSideTheLevelAndTheDirection() {
        // A buy closes at the buy quote less the standard account's offset: (2330 - 2320) * 0.5 lot * 100 oz.
        OrderDataBean buy = order("XPTUSD", 0, 2320, 50);
        QuotationManager.changeOrder(quote("XPTUSD", 2330.5f, 2331f), buy);
        assertEquals(2330, buy.closePrice, 0);
        assertEquals(500, buy.profit, 0);
        // A sell closes at the sell quote less its offset, and its profit is the negated difference.
        OrderDataBean sell = order("XPTUSD", 1, 2340.5, 50);
        QuotationManager.changeOrder(quote("XPTUSD", 2330.5f, 2331f), sell);
        assertEquals(2330.5, sell.closePrice, 0);
        assertEquals(500, sell.profit, 0);
        // Gold takes the named metals' branch, with its contract unit: (2330.5 - 2320) * 0.5 lot * 100 oz.
        OrderDataBean gold = order("XAUUSD", 0, 2320, 50);
        QuotationManager.changeOrder(quote("XAUUSD", 2330.5f, 2331f), gold);
        assertEquals(525, gold.profit, 0);
        // USD first: the difference is divided by the close price, 0.5 * 1 lot * 1000 / 150.5.
        OrderDataBean jpy = order("USDJPY", 0, 150, 100);
        QuotationManager.changeOrder(quote("USDJPY", 150.5f, 150.53f), jpy);
        assertEquals(332.23, jpy.profit, 0);
        // A cross pair is converted through its base's USD quote, the sell side for a sell: 1.25.
        OrderDataBean cross = order("EURJPY", 1, 161, 16);
        QuotationManager.changeOrder(quote("EURJPY", 159.96f, 160f), cross);
        assertEquals(125, cross.profit, 0);
        // An unknown symbol leaves the order as it was.
        OrderDataBean unknown = order("ABCXYZ", 0, 1, 100);
        QuotationManager.changeOrder(quote("ABCXYZ", 2f, 2f), unknown);
        assertEquals(0, unknown.profit, 0);
    }

    @Test
    public void calculatedProfitKeepsTheSignAndFailsToZero() {
        assertEquals(-500, QuotationManager.calProfit("XAUUSD", 1, 2330.5, 2340.5, 50), 0);
        assertEquals(500, QuotationManager.calProfit("XAUUSD", 0, 2330, 2320, 50), 0);
        assertEquals(0, QuotationManager.calProfit("NOPEUSD", 0, 2, 1, 100), 0);
        assertEquals(0, QuotationManager.calProfit(null, 0, 2, 1, 100), 0);
    }

    @Test
    public void floatingProfitSumsProfitAndSwaps() {
        OrderData a = new OrderData();
        a.profit = 10.5;
        a.swaps = -1.25;
        OrderData b = new OrderData();
        b.profit = -3;
        Quotation q = quote("XAUUSD", 1f, 1f);
        assertEquals(6.25, QuotationManager.calculateAllProfit(q, Arrays.asList(a, b)), 0);
        assertEquals(0, QuotationManager.calculateAllProfit(q, new ArrayList<>()), 0);
        assertEquals(0, QuotationManager.calculateAllProfit(null, Arrays.asList(a, b)), 0);
    }

    @Test
    public void usedMarginIsPerLotByProductKind() {
        assertEquals("500.00", QuotationManager.calculateUsedPromiseMoney("XAUUSD", 0.5));
        assertEquals("10,000.00", QuotationManager.calculateUsedPromiseMoney("DJ30", 10));
        assertEquals("800.00", QuotationManager.calculateUsedPromiseMoney("EURUSD", 2));
        assertEquals("600.00", QuotationManager.calculateUsedPromiseMoney("EURJPY", 1));
        assertEquals("", QuotationManager.calculateUsedPromiseMoney("", 1));
    }

    private static CategoryInfo category(String code, String contractUnit, float offset) {
        CategoryInfo c = new CategoryInfo();
        c.code = code;
        c.name = code;
        c.decimalCount = "2";
        c.contractUnit = contractUnit;
        c.normalBuy = offset;
        c.normalSell = offset;
        return c;
    }

    private static Quotation quote(String code, float buy, float sell) {
        Quotation q = new Quotation();
        q.code = code;
        q.buy = buy;
        q.sell = sell;
        return q;
    }

    private static OrderDataBean order(String symbol, int cmd, double open, int volume) {
        OrderData d = new OrderData();
        d.symbol = symbol;
        d.cmd = cmd;
        d.openPrice = open;
        d.volume = volume;
        return new OrderDataBean(d);
    }
}
