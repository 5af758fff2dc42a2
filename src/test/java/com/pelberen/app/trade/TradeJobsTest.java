/*
 * Drives the Trade tab end to end under Robolectric against the server that AppHost starts,
 * reading screens back through TextViews looked up by id name. Each test gets a fresh user from
 * TradeSession, which either only registers or also logs in, and then launches the app from its
 * launcher. buyGold is the shared setup that opens a 0.5 lot gold buy and lands on the positions
 * list; text and number read and parse what a screen shows. Some tests post straight to server
 * endpoints to make trades or fund movements, then check how the screens show them.
 */
package com.pelberen.app.trade;

import static com.pelberen.app.trade.TradeSession.dialogTexts;
import static com.pelberen.app.trade.TradeSession.tapInDialog;
import static com.pelberen.app.trade.TradeSession.tapInPopup;
import static com.pelberen.app.trade.TradeSession.toast;
import static com.pelberen.app.trade.TradeSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pelberen.app.home.activity.MainActivity;
import com.pelberen.app.login.LoginActivity;
import com.pelberen.app.quotation.activity.QuotationDetailActivity;
import com.pelberen.app.trade.activity.AccountAnalysisActivity;
import com.pelberen.app.trade.activity.AssetsDetailActivity;
import com.pelberen.app.trade.activity.OrderDetailActivity;
import com.pelberen.app.trade.activity.SetStopActivity;
import com.pelberen.app.trade.activity.TradeGuideActivity;
import com.pelberen.app.trade.activity.TradeQueryActivity;
import com.pelberen.app.trade.adapter.ProductAdapter;
import com.pelberen.app.trade.fragment.MoneyFlowActivity;
import com.pelberen.manager.QuotationManager;
import com.pelberen.start.AppHost;
import com.pelberen.websocket.WebSocketUtil;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Trade tab's jobs from the start, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class TradeJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        // Runs once before any test of the class; TradeSession.register also calls startServer.
        AppHost.startServer();
    }

    @After
    public void closeQuoteSocket() {
        // Closes the quote socket singleton after each test, so a feed opened by one test is not
        // left running into the next.
        WebSocketUtil.getInstance().close();
    }

    @Test
    public void tradeTabWithoutLoginOpensTheGuideAndLoginLeadsToTheAccount() throws Exception {
        // Registers without logging in, so tapping the Trade tab first opens the guide screen
        // instead of the account.
        String phone = TradeSession.register();
        AppHost host = TradeSession.launch();
        host.tap("tv_trade");
        assertTrue(host.current() instanceof TradeGuideActivity);
        host.tap("tv_login");
        assertTrue(host.current() instanceof LoginActivity);
        host.type("et_phone", phone);
        host.type("et_pwd", TradeSession.PASSWORD);
        host.tap("tv_login");
        host.tap("tv_skip");
        host.tap("tv_trade");
        assertTrue(host.current() instanceof MainActivity);
        // A new account starts with 10,000.00, the same amount the money flow lists as the opening
        // grant.
        assertEquals("10,000.00", text(host, "tv_balance"));
        assertTrue(host.texts().contains("持仓（0）"));
    }

    @Test
    public void marketOrderAppearsUnderPositionsAndTheAccountFollowsTheFeed() throws Exception {
        AppHost host = buyGold(TradeSession.launchLoggedIn());
        // The hold tab label carries the position count in full-width brackets, going from 0 to 1
        // after buyGold.
        assertEquals("持仓（1）", text(host, "tv_hold"));
        List<String> row = host.texts();
        assertTrue(row.toString(), row.contains("XAUUSD") && row.contains("买涨") && row.contains("0.50手"));
        // Used margin for 0.5 lots of gold shows as 500.00, the same figure the quick-trade sheet
        // shows later.
        assertEquals("500.00", text(host, "tv_used_promise_money"));
        String first = text(host, "tv_profit");
        // Polls for up to 15 s until the floating profit differs from its first reading, which
        // needs at least one quote from the feed.
        assertTrue("profit moves with the feed", waitFor(() -> !text(host, "tv_profit").equals(first), 15000));
        // equity = balance + floating profit; free margin = equity - used margin
        double fl = number(text(host, "tv_profit")), equity = number(text(host, "tv_assets"));
        // The 0.005 tolerance absorbs two-decimal display rounding, e.g. a profit of -12.34 must
        // sit beside an equity of 9,987.66.
        assertEquals(10000 + fl, equity, 0.005);
        assertEquals(equity - 500, number(text(host, "tv_useable_promise_money")), 0.005);
    }

    @Test
    public void productPickerOpensTheTappedProductAndLeavesTheSharedListWhole() throws Exception {
        AppHost host = TradeSession.launchLoggedIn();
        host.tap("tv_trade");
        host.tap("tv_left");
        host.tap("ll_product");
        RecyclerView rv = (RecyclerView) host.find("rv");
        // Reads the name at adapter position 2 before clicking child 2; this matches only while
        // the list is laid out from its first row.
        String name = ((ProductAdapter) rv.getAdapter()).getData().get(2).name;
        rv.getChildAt(2).performClick();
        host.settle();
        assertEquals(name, text(host, "tv_name"));
        // After the pick, USDX must still be in QuotationManager's shared list, so opening one
        // product must not drop others from it.
        assertTrue(QuotationManager.quotationInfoList.stream().anyMatch(q -> q.code.equals("USDX")));
    }

    @Test
    public void pendingOrderAppearsInMyPendingOrdersAndIsCancelled() throws Exception {
        AppHost host = TradeSession.launchLoggedIn();
        host.tap("tv_trade");
        host.tap("tv_center");
        // substring(1) drops the one-character prefix of the band text; a buy price 20 above the
        // band's top passes the pending-price check.
        double max = number(text(host, "tv_price_range_max").substring(1));
        host.type("et_price", String.format("%.2f", max + 20));
        host.tap("tv_confirm");
        assertTrue(waitFor(() -> dialogTexts().contains("挂单成功"), 5000));
        // The success dialog's tv_hold leads to the hold lists; the 500 ms wait lets the pending
        // list load before it is read.
        tapInDialog(host, "tv_hold");
        host.waitFor(500);
        assertEquals("挂单（1）", text(host, "tv_pending"));
        assertTrue(host.texts().contains(String.format("%.2f", max + 20)));
        ((ViewGroup) host.find("rv")).getChildAt(0).performClick();
        host.waitFor(300);
        host.tap("tv_cancel");
        assertTrue(dialogTexts().contains("撤单成功"));
        assertEquals("挂单（0）", text(host, "tv_pending"));
    }

    @Test
    public void positionTakesItsStopsAndClosesIntoHistory() throws Exception {
        AppHost host = buyGold(TradeSession.launchLoggedIn());
        ((ViewGroup) host.find("rv")).getChildAt(0).performClick();
        host.settle();
        assertTrue(host.current() instanceof OrderDetailActivity);
        // Keeps the ticket number without its one-character prefix, to look for it later in
        // history.
        String ticket = text(host, "tv_order").substring(1);
        host.tap("tv_set_stop");
        assertTrue(host.current() instanceof SetStopActivity);
        // The limits follow the price; stops set right at them, with no quote in between, are taken.
        EditText sp = (EditText) host.find("et_sp"), sl = (EditText) host.find("et_sl");
        // The limit texts start with a sign such as "≥"; stripping it puts each stop exactly on
        // its limit, which SetStopRulesTest shows is accepted.
        sp.setText(text(host, "tv_stop_profit_price").substring(1));
        sl.setText(text(host, "tv_stop_loss_price").substring(1));
        String tp = sp.getText().toString();
        host.find("tv_confirm").performClick();
        assertTrue(waitFor(() -> "设置成功".equals(toast()), 5000));
        host.settle();
        assertTrue(host.current() instanceof OrderDetailActivity);
        assertEquals(tp, text(host, "tv_sp"));
        host.back();
        // Each round taps refresh, then runs the looper for 1 s (waitFor on a false condition
        // idles for its full time), and checks the hold count; it allows 90 s for the server to
        // take one of the stops.
        assertTrue("the server takes a stop", waitFor(() -> {
            host.find("iv_refresh").performClick();
            waitFor(() -> false, 1000);
            return "持仓（0）".equals(text(host, "tv_hold"));
        }, 90000));
        host.tap("tv_trade_history");
        assertTrue(host.current() instanceof TradeQueryActivity);
        // The closed position must be listed in the trade history under its ticket.
        assertTrue(host.texts().toString(), host.texts().contains("订单号:" + ticket));
    }

    @Test
    public void closedPositionIsInHistoryByDateRangeAndSymbolAndQuickTradeReopensIt() throws Exception {
        AppHost host = buyGold(TradeSession.launchLoggedIn());
        ((ViewGroup) host.find("rv")).getChildAt(0).performClick();
        host.settle();
        host.tap("tv_close");
        assertTrue(waitFor(() -> dialogTexts().contains("平仓成功"), 5000));
        // "Continue trading" opens the symbol's quote, whose quick-trade sheet buys at once.
        tapInDialog(host, "tv_continue");
        assertTrue(host.current() instanceof QuotationDetailActivity);
        host.tap("tv_long");
        // The quick-trade sheet offers the same 0.50 lots and 500.00 margin as buyGold.
        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(List.of("快捷开仓", "0.50", "500.00")));
        tapInDialog(host, "tv_buy");
        assertTrue(waitFor(() -> dialogTexts().contains("开仓成功"), 5000));
        host.back();
        // The account and hold loads answer apart: wait for the closed trade's balance.
        assertTrue(waitFor(() -> !"10,000.00".equals(text(host, "tv_balance")), 5000));
        assertEquals("持仓（1）", text(host, "tv_hold"));
        host.tap("tv_trade_history");
        assertTrue(host.texts().contains("XAUUSD黄金美元"));
        // Total volume is 0.5: only the closed trade counts, since the reopened one is still open.
        assertEquals("0.5", text(host, "tv_all_volume"));
        host.tap("tv_right");
        assertTrue(host.texts().contains("XAUUSD—黄金美元"));
        host.tap("tv_left");
        // In the history's product filter these ids stand for groups: tv_current_month is forex,
        // where there is no gold trade, and tv_pre_month is precious metals.
        host.tap("ll_type");
        tapInPopup(host, "tv_current_month");
        tapInPopup(host, "tv_sure");
        assertTrue(host.texts().contains("暂无数据"));
        host.tap("ll_type");
        tapInPopup(host, "tv_pre_month");
        tapInPopup(host, "tv_sure");
        assertTrue(host.texts().contains("XAUUSD黄金美元"));
        // In the time filter tv_pre_month is the whole previous calendar month, which does not
        // include the trade made in this run.
        host.tap("ll_time");
        tapInPopup(host, "tv_pre_month");
        tapInPopup(host, "tv_sure");
        assertFalse(host.texts().contains("XAUUSD黄金美元"));
    }

    @Test
    public void closeTakesTheTypedVolume() throws Exception {
        AppHost host = buyGold(TradeSession.launchLoggedIn());
        ((ViewGroup) host.find("rv")).getChildAt(0).performClick();
        host.settle();
        // Closing 0.2 of the 0.5 lot position should leave 0.30 lots open.
        host.type("et_volume", "0.2");
        host.tap("tv_close");
        assertTrue(waitFor(() -> dialogTexts().contains("平仓成功"), 5000));
        tapInDialog(host, "tv_continue");
        host.back();
        assertTrue(host.texts().toString(), waitFor(() -> host.texts().contains("0.30手"), 5000));
    }

    @Test
    public void assetsDetailAndAccountAnalysisShowTheClosedTrades() throws Exception {
        AppHost host = TradeSession.launchLoggedIn();
        host.tap("tv_trade");
        host.tap("tv_account_analysis");
        assertTrue(host.current() instanceof AccountAnalysisActivity);
        assertTrue(host.texts().contains("暂无交易数据"));
        host.back();
        double total = 0;
        for (int i = 0; i < 10; i++) {
            // Ten EURUSD trades at 0.1 lots, with cmd alternating 0 and 1 by i % 2; the regex
            // takes the ticket digits from the JSON answer.
            String open = TradeSession.post("/trades/order", "symbol=EURUSD&cmd=" + (i % 2) + "&volume=0.1");
            String t = open.replaceAll("(?s).*\"ticket\": ?(\\d+).*", "$1");
            String closed = TradeSession.post("/trades/close", "ticket=" + t + "&volume=0.1");
            // Profit may be negative, so the regex allows a leading minus; the sum is what the
            // analysis must show.
            total += Double.parseDouble(closed.replaceAll("(?s).*\"profit\": ?(-?[\\d.]+).*", "$1"));
        }
        host.tap("tv_account_analysis");
        assertTrue(host.texts().contains("10笔"));
        assertEquals(total, number(text(host, "tv_total_fl")), 0.005);
        host.back();
        host.tap("iv_account_detail");
        assertTrue(host.current() instanceof AssetsDetailActivity);
        // The balance on the assets detail page is the opening 10000 plus the summed profit of the
        // ten closed trades.
        assertEquals(10000 + total, number(text(host, "tv_balance")), 0.005);
    }

    @Test
    public void moneyFlowFiltersByTypeAndTime() throws Exception {
        AppHost host = TradeSession.launchLoggedIn();
        String a = "accountNumber=" + TradeSession.account;
        String form = TradeSession.post("/funds/deposit/apply", a + "&payType=UnionPay&amount=100");
        // The deposit answer is a form with escaped quotes inside JSON; the regex takes the value
        // of its id field, and that id is posted to /pay/deposit.
        TradeSession.post("/pay/deposit", "id=" + form.replaceAll("(?s).*name=\\\\\"id\\\\\" value=\\\\\"(\\d+).*", "$1"));
        // Sets bank details before a 60 withdrawal is applied for.
        TradeSession.post("/tw/user/updateBankInfo", "accountNo=6222020200112345679&bankBranch=test");
        TradeSession.post("/funds/withdraw/apply", a + "&amount=60");
        host.tap("tv_trade");
        host.tap("tv_trade_flow");
        assertTrue(host.current() instanceof MoneyFlowActivity);
        assertTrue(host.texts().toString(), host.texts().containsAll(List.of("入金", "100.00", "银联支付")));
        host.tap("ll_type");
        tapInPopup(host, "tv_withdraw");
        assertTrue(host.texts().containsAll(List.of("出金", "60.00")));
        host.tap("ll_type");
        tapInPopup(host, "tv_reward");
        // The reward type lists the 10,000.00 opening grant and no deposit rows.
        assertTrue(host.texts().containsAll(List.of("开户赠金", "10,000.00")));
        assertFalse(host.texts().contains("入金"));
        host.tap("ll_time");
        tapInPopup(host, "tv_pre_month");
        tapInPopup(host, "tv_sure");
        // The previous month has no money flow, and the time label switches to 上月.
        assertTrue(host.texts().contains("暂无资金流水"));
        assertEquals("上月", text(host, "tv_time"));
    }

    /** From the Trade tab's market-order page, buys gold at the standard 0.5 lot and shows positions. */
    static AppHost buyGold(AppHost host) {
        host.tap("tv_trade");
        host.tap("tv_left");
        // The market-order page opens on XAUUSD by default.
        assertEquals("XAUUSD", text(host, "tv_code"));
        host.tap("ll_buy_up");
        assertTrue(waitFor(() -> dialogTexts().contains("开仓成功"), 5000));
        tapInDialog(host, "tv_hold");
        host.waitFor(500);
        return host;
    }

    static String text(AppHost host, String id) {
        // Looks the view up by id name and casts it to TextView, so the id must name a TextView or
        // a subclass.
        return ((TextView) host.find(id)).getText().toString();
    }

    static double number(String s) {
        // Strips thousands separators, plus signs and percent signs before parsing, e.g.
        // "+1,234.50" gives 1234.5.
        return Double.parseDouble(s.replace(",", "").replace("+", "").replace("%", ""));
    }
}
