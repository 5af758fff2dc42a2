/*
 * Checks each filter pop-up of the trade history and money flow on a bare Activity, clicking views
 * by id name through choose and recording each callback as a string in got. Date ranges are
 * compared with today, taken when the test instance is built. shown reads whether a check-mark
 * view is visible, to see which choice a pop-up marks.
 */
package com.pelberen.app.trade.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The filters of the trade history and the money flow: what each choice reports. */
@RunWith(RobolectricTestRunner.class)
public class FlowFilterPopsTest {
    private Activity activity;
    private final List<String> got = new ArrayList<>();
    /**
     * Today is fixed when the test instance is built, and every expected range is computed from
     * it.
     */
    private final LocalDate today = LocalDate.now();

    @Before
    public void host() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void productFilterOfTheHistoryReportsEachGroupsSymbols() {
        FlowProductTypeFilterPopForTradeHis pop = new FlowProductTypeFilterPopForTradeHis(activity);
        pop.setOnSureClick((type, codes) -> got.add(type + "=" + codes));
        choose(pop, "tv_current_month", "tv_sure");
        // In the history's product filter, tv_current_month reports forex with its symbols after
        // the "=", and gold is not among them.
        List<String> fx = Arrays.asList(got.get(0).split("=")[1].split(","));
        assertTrue(got.get(0).startsWith("外汇=") && fx.containsAll(Arrays.asList("EURUSD", "USDJPY", "EURJPY")));
        assertFalse(fx.contains("XAUUSD"));
        assertTrue(shown(pop, "iv_current_month") && !shown(pop, "iv_last_week"));
        choose(pop, "tv_pre_month", "tv_sure", "tv_year", "tv_sure", "tv_share", "tv_sure", "tv_reset", "tv_sure");
        // The ids map to groups in order: tv_pre_month precious metals, tv_year crude oil,
        // tv_share indices, and tv_reset all, with an empty list of codes.
        assertEquals(Arrays.asList("贵金属=XAUUSD,XAGUSD", "原油=USOil,UKOil", "指数=CHINA300,HK50,SP500,DJ30,JPN225,UK100", "全部="),
                got.subList(1, 5));
        // After reset the mark goes back to iv_last_week.
        assertTrue(shown(pop, "iv_last_week") && !shown(pop, "iv_share"));
    }

    @Test
    public void timeFilterOfTheMoneyFlowReportsCalendarRanges() {
        FlowTimeFilterPop pop = new FlowTimeFilterPop(activity);
        pop.setOnSureClick((start, end, label) -> got.add(label + " " + start + " " + end));
        choose(pop, "tv_sure");
        // Sure with nothing chosen makes no callback.
        assertTrue("nothing chosen reports nothing", got.isEmpty());
        choose(pop, "tv_current_month", "tv_sure", "tv_pre_month", "tv_sure", "tv_year", "tv_sure", "tv_reset", "tv_sure");
        LocalDate pre = today.minusMonths(1);
        // Four sures give only three entries, since sure after reset reports nothing; the ranges
        // are the 1st of this month to today, the whole previous month, and 12 months ago to
        // today.
        assertEquals(Arrays.asList("本月 " + today.withDayOfMonth(1) + " " + today,
                "上月 " + pre.withDayOfMonth(1) + " " + pre.withDayOfMonth(pre.lengthOfMonth()),
                "最近一年 " + today.minusMonths(12) + " " + today), got);
        choose(pop, "tv_last_week", "tv_sure");
        // Entry 3 is last week: a Monday-to-Sunday week whose Sunday is not after today and lies
        // within the past 8 days.
        String[] week = got.get(3).split(" ");
        LocalDate monday = LocalDate.parse(week[1]), sunday = LocalDate.parse(week[2]);
        assertEquals("上一周", week[0]);
        assertEquals(DayOfWeek.MONDAY, monday.getDayOfWeek());
        assertEquals(monday.plusDays(6), sunday);
        assertTrue(!sunday.isAfter(today) && sunday.isAfter(today.minusDays(8)));
    }

    @Test
    public void timeFilterOfTheHistoryStartsOnTheLastSevenDays() {
        FlowTimeFilterPopForTradeHis pop = new FlowTimeFilterPopForTradeHis(activity);
        pop.setOnSureClick((start, end, label) -> got.add(label + " " + start + " " + end));
        // The history's time filter starts on the last seven days, today minus 6 through today,
        // and reset returns to that range.
        choose(pop, "tv_sure", "tv_pre_month", "tv_sure", "tv_reset", "tv_sure");
        LocalDate pre = today.minusMonths(1);
        assertEquals(Arrays.asList("近一周 " + today.minusDays(6) + " " + today,
                "上月 " + pre.withDayOfMonth(1) + " " + pre.withDayOfMonth(pre.lengthOfMonth()),
                "近一周 " + today.minusDays(6) + " " + today), got);
    }

    @Test
    public void typeFiltersReportTheFundKinds() {
        FlowTypeFilterPop pop = new FlowTypeFilterPop(activity);
        // The type pop-up reports on each tap, without a sure button.
        pop.setOnSureClick(got::add);
        pop.setDefaultType("Withdraw");
        assertTrue(shown(pop, "iv_withdraw") && !shown(pop, "iv_deposit"));
        choose(pop, "tv_reward", "tv_deposit");
        // Reward and Deposit report the fund kinds' English keys.
        assertEquals(Arrays.asList("Reward", "Deposit"), got);
        assertTrue(shown(pop, "iv_deposit") && !shown(pop, "iv_reward"));

        FlowFilterPop both = new FlowFilterPop(activity);
        both.setOnSureClick((start, end, type) -> got.add(type + " " + start + " " + end));
        // got already holds the two entries from the type pop-up, so this one's reports start at
        // index 2. Sure with nothing chosen reports Withdraw over the past year; tv_all reports an
        // empty type; reset returns to Withdraw and the year.
        choose(both, "tv_sure", "tv_all", "tv_current_month", "tv_sure", "tv_rujin", "tv_reset", "tv_sure");
        assertEquals(Arrays.asList("Withdraw " + today.minusMonths(12) + " " + today, " " + today.withDayOfMonth(1) + " " + today,
                "Withdraw " + today.minusMonths(12) + " " + today), got.subList(2, 5));
    }

    private void choose(PopupWindow pop, String... ids) {
        for (String id : ids) {
            View root = pop.getContentView();
            // Resolves each id name against the activity's package on every click.
            root.findViewById(root.getResources().getIdentifier(id, "id", activity.getPackageName())).performClick();
        }
    }

    private boolean shown(PopupWindow pop, String id) {
        View root = pop.getContentView();
        return root.findViewById(root.getResources().getIdentifier(id, "id", activity.getPackageName())).getVisibility() == View.VISIBLE;
    }
}
