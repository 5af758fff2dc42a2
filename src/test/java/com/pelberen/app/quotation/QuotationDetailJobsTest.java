/*
 * Opens the quote detail from the watch list and checks its moving price, the chart of each
 * period, the wrap of the previous-symbol button, the remembered lower index, and a quote row's
 * price colours. Periods are asserted through the bars QuoteHost.bars reads from the K-line chart,
 * with step() proving they are evenly spaced. The colour test builds an HqView on its own and
 * feeds it hand-made quotes, without navigating any screen.
 */
package com.pelberen.app.quotation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.quotation.activity.QuotationDetailActivity;
import com.pelberen.app.view.HqView;
import com.pelberen.chartcopy.HqKlineDb;
import com.pelberen.entity.CategoryInfo;
import com.pelberen.entity.CategoryInfos;
import com.pelberen.entity.QuotationInfo;
import com.pelberen.manager.QuotationManager;
import com.pelberen.start.AppHost;
import com.pelberen.util.RedGreenColorUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import charting.charts.KLineCombinedChart;
import charting.charts.MinutesChart;
import charting.data.DataSet;
import charting.data.KLineData;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The quote detail from the watch list: prices with the feed, the charts of every period. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class QuotationDetailJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    /**
     * Runs before every test, so category lists and cached K-lines from an earlier test in the
     * same JVM do not leak in.
     */
    @Before
    public void freshProcess() throws Exception {
        QuoteHost.freshProcess();
    }

    /** The one bar spacing of the drawn candles, in ms. */
    static long step(List<KLineData> bars) {
        // More than 20 bars are required so a lone gap cannot pass by chance. The message shows
        // the count when there are too few.
        assertTrue("bars drawn: " + bars.size(), bars.size() > 20);
        // The first gap sets the step and every later gap must equal it. Hourly bars at 10:00,
        // 11:00 and 12:00 give 3600000.
        long step = bars.get(1).date - bars.get(0).date;
        for (int i = 2; i < bars.size(); i++) assertEquals(step, bars.get(i).date - bars.get(i - 1).date);
        return step;
    }

    @Test
    public void detailShowsMovingPricesAndTheChartOfEachPeriod() {
        AppHost host = QuoteHost.toQuotation();
        host.tap("hq");
        Activity detail = host.current();
        assertTrue(detail instanceof QuotationDetailActivity);
        host.waitFor(1000);
        assertEquals("EURUSD", ((TextView) host.find("tv_code")).getText().toString());
        String price = ((TextView) host.find("tv_price")).getText().toString();

        // the stored tab (1 hour by default) opens first
        assertTrue(host.find("rbOneHour").isSelected());
        List<KLineData> hour = QuoteHost.bars(detail);
        assertEquals(200, hour.size());
        assertEquals(3600_000L, step(hour));
        // The newest bar must fall within the last hour, which shows the series reaches the
        // present time.
        assertTrue(hour.get(hour.size() - 1).date > System.currentTimeMillis() - 3600_000L);

        host.waitFor(2000);
        // After two more seconds of the feed, the price text must differ from the one read before.
        assertNotEquals("the price moves with the feed", price, ((TextView) host.find("tv_price")).getText().toString());

        host.tap("rbMinutes");
        host.waitFor(500);
        MinutesChart minutes = QuoteHost.minutes(detail.findViewById(R.id.chart_layout));
        DataSet<?> line = minutes.getMinutesChart().getLineData().getDataSetByIndex(0);
        // The minute chart's first line data set must hold more than 100 points.
        assertTrue("minute points: " + line.getEntryCount(), line.getEntryCount() > 100);

        String[] tabs = {"rbFourHour", "rbDay", "rbWeek"};
        // The expected spacing for each tab, in the same order as tabs: 4 h is 14400000 ms, a day
        // is 86400000 and a week is 604800000.
        long[] steps = {4 * 3600_000L, 86400_000L, 7 * 86400_000L};
        for (int i = 0; i < tabs.length; i++) {
            host.tap(tabs[i]);
            host.waitFor(500);
            // The tab id is the failure message, so a mismatch names the period.
            assertEquals(tabs[i], steps[i], step(QuoteHost.bars(detail)));
        }

        host.tap("rlMinutes");
        PopupWindow choices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(choices.isShowing());
        // tvTime5 in the popup picks 5-minute candles, and the rb1FenZhongK tab label then reads
        // "5分".
        choices.getContentView().findViewById(R.id.tvTime5).performClick();
        host.waitFor(500);
        assertEquals("5分", ((TextView) host.find("rb1FenZhongK")).getText().toString());
        assertEquals(300_000L, step(QuoteHost.bars(detail)));
        // 288 five-minute bars span one day: 24 × 60 / 5 = 288.
        assertEquals(288, QuoteHost.bars(detail).size());
    }

    @Test
    public void previousFromACodeOutsideTheCategoriesWrapsToTheLast() {
        AppHost host = QuoteHost.toQuotation();
        // USDHKD is opened directly as a code outside the category lists. Previous from there must
        // land on the last entry of the total category list.
        QuotationDetailActivity.startActivity(host.current(), "USDHKD");
        assertTrue(host.settle() instanceof QuotationDetailActivity);
        host.tap("iv_previous");
        host.waitFor(1000);
        List<CategoryInfo> all = QuotationManager.getTotalCategoryList();
        assertEquals(all.get(all.size() - 1).code, ((TextView) host.find("tv_code")).getText().toString());
    }

    @Test
    public void indexLabelSwitchesTheLowerChartAndIsRemembered() {
        AppHost host = QuoteHost.toQuotation();
        host.tap("hq");
        host.waitFor(1000);
        Activity detail = host.current();
        KLineCombinedChart chart = detail.findViewById(R.id.klineChart);
        TextView index = indexLabel(chart);
        // The lower chart starts on MACD. One tap on the label moves it to KDJ, whose data sets
        // must be labelled k, d and j in that order.
        assertEquals("MACD", index.getText().toString());
        index.performClick();
        host.settle();
        assertEquals("KDJ", index.getText().toString());
        List<String> labels = new ArrayList<>();
        for (DataSet<?> set : chart.getAffilateChart().getData().getLineData().getDataSets()) labels.add(set.getLabel());
        assertEquals(Arrays.asList("k", "d", "j"), labels);
        // A new HqKlineDb reads the stored choice back, which shows the index is saved and not
        // only shown by the view.
        assertEquals("KDJ", new HqKlineDb(detail).getBottomIndex());

        // the next chart (another period) opens on the remembered index
        host.tap("rbDay");
        host.waitFor(500);
        assertEquals("KDJ", indexLabel(detail.findViewById(R.id.klineChart)).getText().toString());
    }

    /** The lower (index) chart's label, whose tap moves to the next index. */
    private static TextView indexLabel(KLineCombinedChart chart) {
        // The label lives in the affiliate chart's parent, so it is found by id from there.
        return ((View) chart.getAffilateChart().getParent()).findViewById(R.id.tvChartIndex);
    }

    @Test
    public void pricesTakeTheColourOfTheirChangeAndTheRedGreenSetting() {
        Context app = RuntimeEnvironment.getApplication();
        HqView row = new HqView(app, null);
        // Both quotes share a lastclose of 1.10000. up is 1.10010 (+0.0001) and down is 1.09990
        // (−0.0001).
        QuotationInfo up = quote("1.10010", "1.10000"), down = quote("1.09990", "1.10000");
        TextView bid = row.findViewById(R.id.tv_price_down);
        // Registers EURUSD with decimalCount "5" under group "WH" before the first setHQ call.
        QuotationManager.setCategoryInfo(categories());

        row.setHQ(up);
        // With the red-green setting in effect, a rise shows red and a fall shows green.
        assertEquals(app.getColor(R.color.common_red), bid.getCurrentTextColor());
        row.setHQ(down);
        assertEquals(app.getColor(R.color.common_green), bid.getCurrentTextColor());
        assertEquals("1.09990", bid.getText().toString());

        // Turning the setting off swaps the two colours. freshProcess does not clear this static
        // setting.
        RedGreenColorUtils.setIsRedGreen(false);
        row.setHQ(up);
        assertEquals("green up when red-green is off", app.getColor(R.color.common_green), bid.getCurrentTextColor());
        row.setHQ(down);
        assertEquals(app.getColor(R.color.common_red), bid.getCurrentTextColor());
    }

    private static QuotationInfo quote(String last, String lastclose) {
        QuotationInfo q = new QuotationInfo();
        q.code = "EURUSD";
        q.name = "欧元美元";
        q.buy = q.last = last;
        // The sell price is derived from last plus 0.0002, so 1.10010 gives about 1.1003.
        q.sell = String.valueOf(Double.parseDouble(last) + 0.0002);
        q.lastclose = lastclose;
        // High, low and open equal last, so they carry no move of their own.
        q.high = q.low = q.open = last;
        return q;
    }

    private static List<CategoryInfos> categories() {
        CategoryInfo info = new CategoryInfo();
        info.code = "EURUSD";
        info.decimalCount = "5";
        CategoryInfos group = new CategoryInfos();
        group.excode = "WH";
        group.tradeInfoList = new ArrayList<>();
        group.tradeInfoList.add(info);
        List<CategoryInfos> out = new ArrayList<>();
        out.add(group);
        return out;
    }
}
