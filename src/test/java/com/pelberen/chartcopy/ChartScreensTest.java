package com.pelberen.chartcopy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.quotation.QuoteHost;
import com.pelberen.start.AppHost;
import com.pelberen.util.RedGreenColorUtils;

import java.util.List;

import charting.charts.KLineCombinedChart;
import charting.data.KLineData;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The full chart screen reached from a quote's detail, and the index screens it draws with. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ChartScreensTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    /**
     * The caches live in statics and would otherwise carry one test's K-lines and categories into
     * the next.
     */
    @Before
    public void freshProcess() throws Exception {
        QuoteHost.freshProcess();
    }

    /**
     * The route is the watch list, then the row tapped as "hq", then the full-screen button; each
     * wait gives the quote data time to arrive before the next tap.
     */
    private static AppHost toChart() {
        AppHost host = QuoteHost.toQuotation();
        host.tap("hq");
        host.waitFor(800);
        host.tap("iv_full_screen");
        host.waitFor(800);
        assertTrue(host.current() instanceof ChartActivity);
        return host;
    }

    @Test
    public void chartScreenLoadsTheMinuteLineAndEachPeriodsKLines() {
        AppHost host = toChart();
        Activity chart = host.current();
        View tabs = host.find("segment_button");
        // The chart opens on one-minute bars, so two neighbouring bars are 60,000 ms apart.
        assertEquals(60_000L, QuoteHost.bars(chart).get(1).date - QuoteHost.bars(chart).get(0).date);

        String[] names = {"5分", "15分", "30分", "1H", "4H", "日K", "周K"};
        // Each entry is the bar length of the tab at the same index in names; for example 4H is
        // 240 × 60,000 = 14,400,000 ms between bars.
        long[] minutes = {5, 15, 30, 60, 240, 1440, 10080};
        for (int i = 0; i < names.length; i++) {
            QuoteHost.clickText(host, tabs, names[i]);
            host.waitFor(300);
            List<KLineData> bars = QuoteHost.bars(chart);
            // At least 200 bars are needed, which also guarantees the spacing loop below has pairs
            // to check.
            assertTrue(names[i] + " bars " + bars.size(), bars.size() >= 200);
            for (int k = 1; k < bars.size(); k++) {
                assertEquals(names[i], minutes[i] * 60_000L, bars.get(k).date - bars.get(k - 1).date);
            }
        }
        // the index switch beside the chart: RSI below, BOLL over the candles
        View indexes = host.find("indexView");
        QuoteHost.clickText(host, indexes, "RSI");
        KLineCombinedChart combined = chart.findViewById(R.id.klineChart);
        // RSI is drawn in the chart below the candles, so its first line set is named rsi1.
        assertEquals("rsi1", combined.getAffilateChart().getData().getLineData().getDataSetByIndex(0).getLabel());
        QuoteHost.clickText(host, indexes, "BOLL");
        // BOLL is drawn over the candles, so the K-line chart's first line set becomes the upper
        // band.
        assertEquals("up", combined.getKlineChart().getData().getLineData().getDataSetByIndex(0).getLabel());

        QuoteHost.clickText(host, tabs, "分时");
        host.waitFor(300);
        // The time-sharing tab swaps in a minute chart, which must hold more than 100 points.
        assertTrue(QuoteHost.minutes(chart.findViewById(R.id.chart_layout)).getMinutesChart().getLineData().getDataSetByIndex(0).getEntryCount() > 100);
    }

    @Test
    public void indexSetScreenChangesTheAverageTheChartDraws() {
        AppHost host = toChart();
        Activity chart = host.current();
        // nothing in the app opens the index set screen; it is started the way its own
        // startActivity does
        IndexSetActivity.startActivity(chart);
        host.settle();
        host.tap("tv_ma_setting");
        // The first average's period starts at 5 and is changed to 7 here.
        assertEquals("5", ((TextView) host.find("edtOne")).getText().toString());
        host.type("edtOne", "7");
        host.tap("btnSave");
        // Saving leaves the set screen open, so back is needed to reach the chart again.
        assertTrue(host.current() instanceof IndexSetActivity);
        host.back();
        assertTrue(host.current() instanceof ChartActivity);

        // the chart's next refresh draws the 7-bar average in the first average's place
        host.waitFor(5500);
        List<KLineData> bars = QuoteHost.bars(chart);
        int last = bars.size() - 1;
        float sum = 0;
        // For i from last − 6 to last this sums 7 closes, so the average in the ma5 field must be
        // their mean.
        for (int i = last - 6; i <= last; i++) sum += bars.get(i).close;
        assertEquals(sum / 7, bars.get(last).ma5, 1e-6);
        assertEquals(7, new HqKlineDb(chart).getMA1());
    }

    @Test
    public void indexDetailKeepsEachPeriodInItsRangeAndRestoreOnlyRefills() {
        AppHost host = QuoteHost.toQuotation();
        IndexDetailActivity.startActivity(host.current(), "MACD");
        host.settle();
        // The three fields are filled with a value below range, a value above range and an empty
        // value.
        host.type("edtOne", "1");
        host.type("edtTwo", "500");
        host.type("edtThree", "");
        host.tap("btnSave");
        HqKlineDb db = new HqKlineDb(RuntimeEnvironment.getApplication());
        // The stored values come out as 5, 100 and 2, so each period is held to its range instead
        // of being stored as typed.
        assertEquals(5, db.getMACD1());
        assertEquals(100, db.getMACD2());
        assertEquals(2, db.getMACD3());
        // The saved value is copied into the in-memory defaults as well as the store.
        assertEquals(100, HqDefaultValue.MACD2);

        IndexDetailActivity.startActivity(host.current(), "MACD");
        host.settle();
        assertEquals("100", ((TextView) host.find("edtTwo")).getText().toString());
        // Restore only refills the field with the default 26; the store keeps 100 until something
        // saves.
        host.tap("btnRestore");
        assertEquals("26", ((TextView) host.find("edtTwo")).getText().toString());
        assertEquals("restore alone stores nothing", 100, db.getMACD2());
        host.back();

        IndexSetActivity.startActivity(host.current());
        host.settle();
        // Restoring all writes the defaults to both the store and the in-memory values.
        host.tap("btnAllRestore");
        assertEquals(26, db.getMACD2());
        assertEquals(26, HqDefaultValue.MACD2);
    }

    @Test
    public void savedIndexPeriodsAndColoursAreInForceAfterARestart() {
        Application app = RuntimeEnvironment.getApplication();
        new HqKlineDb(app).setMA1(8);
        RedGreenColorUtils.setIsRedGreen(false);
        // a new process starts with the classes' own values
        HqDefaultValue.MA1 = 5;
        RedGreenColorUtils.RED = R.color.common_red;
        RedGreenColorUtils.GREEN = R.color.common_green;

        // Calling onCreate again must reload the saved period, and with red-green turned off it
        // must swap the two colours.
        app.onCreate();
        assertEquals(8, HqDefaultValue.MA1);
        assertEquals(R.color.common_green, RedGreenColorUtils.RED);
        assertEquals(R.color.common_red, RedGreenColorUtils.GREEN);
    }
}
