/*
 * Checks the bank positions screen opened from tv_center: the current positions against the
 * "banks" JSON, two list filters, the history list narrowed by a picked start date, and the
 * statistics list. The start date is set on the shown DatePickerDialog and confirmed with its
 * positive button, and then tv_query runs the history query again.
 */
package com.pelberen.app.news.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;

import com.pelberen.app.news.InfoSteps;
import com.pelberen.app.news.adapter.TouhangHistoryAdapter;
import com.pelberen.app.news.adapter.TouhangNowAdapter;
import com.pelberen.app.news.adapter.TouhangStatisticAdapter;
import com.pelberen.entity.TouhangHistory;
import com.pelberen.entity.TouhangNow;
import com.pelberen.entity.TouhangStatistic;
import com.pelberen.start.AppHost;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class TouhangJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void bankPositionsFilterAndHistoryKeepsToThePickedDates() throws Exception {
        AppHost host = InfoSteps.toMain();
        host.tap("tv_news");
        host.tap("tv_center");
        host.tap("ll_touhang");
        host.waitFor(500);
        String banks = InfoSteps.data().getAsJsonArray("banks").toString();
        TouhangNowAdapter now = (TouhangNowAdapter) InfoSteps.listWith(host, TouhangNowAdapter.class).getAdapter();
        // The data is copied before filtering so the full list and its pending count survive the
        // filter taps below.
        List<TouhangNow.DataBean> all = new ArrayList<>(now.getData());
        assertEquals(8, all.size());
        int pending = 0;
        for (TouhangNow.DataBean b : all) {
            // Each name must match a whole quoted JSON string, so a bank name that is only part of
            // another does not pass.
            assertTrue(b.getBank_name(), banks.contains("\"" + b.getBank_name() + "\""));
            // Rows whose order status contains "挂单" are counted here. The tv5 filter must leave
            // exactly that many rows.
            if (b.getOrder_status().contains("挂单")) pending++;
        }
        host.tap("tv5");
        assertEquals(pending, now.getData().size());
        for (TouhangNow.DataBean b : now.getData()) assertTrue(b.getOrder_status().contains("挂单"));
        host.tap("tv3");
        // After tv3, no remaining row may have a currency code containing "USD".
        for (TouhangNow.DataBean b : now.getData()) assertTrue(!b.getCurrency_code().contains("USD"));

        host.tap("tv_history");
        host.waitFor(500);
        RecyclerView rv = InfoSteps.listWith(host, TouhangHistoryAdapter.class);
        // The history opens on its default range. This row count is the baseline that the narrowed
        // query must fall below.
        int week = ((TouhangHistoryAdapter) rv.getAdapter()).getData().size();
        assertTrue(week > 0);
        Calendar start = Calendar.getInstance();
        // The start is set two days back, so on the 10th the picker gets the 8th.
        start.add(Calendar.DAY_OF_MONTH, -2);
        host.tap("tv_start_date");
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month just as Calendar.MONTH gives one, so the month is
        // passed unchanged.
        dialog.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.waitFor(100);
        host.tap("tv_query");
        host.waitFor(500);
        List<TouhangHistory> rows = ((TouhangHistoryAdapter) rv.getAdapter()).getData();
        assertTrue(rows.size() > 0 && rows.size() < week);
        String from = new SimpleDateFormat("yyyy-MM-dd").format(start.getTime());
        for (TouhangHistory h : rows) {
            // Fixed-width yyyy-MM-dd text sorts in date order. A close time on the start day, with
            // a clock part after it, still compares greater or equal.
            assertTrue(h.getClose_time(), h.getClose_time().compareTo(from) >= 0);
            // History rows hold the bank id, checked as a quoted string in the "banks" JSON.
            assertTrue(banks.contains("\"" + h.getBank_id() + "\""));
        }

        host.tap("tv_statistics");
        host.waitFor(500);
        List<TouhangStatistic> stats = ((TouhangStatisticAdapter) InfoSteps.listWith(host, TouhangStatisticAdapter.class).getAdapter()).getData();
        assertEquals(4, stats.size());
        for (int i = 1; i < stats.size(); i++) {
            // The four rows must be in ascending order of total pips. Parsing them as floats
            // compares numbers, where text would put "10" before "9".
            assertTrue(Float.parseFloat(stats.get(i - 1).getTotalPips()) <= Float.parseFloat(stats.get(i).getTotalPips()));
        }
    }
}
