/*
 * Drives the news tab to the economic calendar and checks its lists against the JSON that
 * InfoSteps.data() returns. It checks the day's figures first, then the same rows after the first
 * day of the previous month is picked in the month popup, then the events page of the view pager.
 * Each tap or page switch is followed by a wait before an adapter is read, so the list has time to
 * load.
 */
package com.pelberen.app.news.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelberen.app.R;
import com.pelberen.app.home.adapter.CJRLAdapter;
import com.pelberen.app.home.adapter.CJSJAdapter;
import com.pelberen.app.news.InfoSteps;
import com.pelberen.entity.Cjrl;
import com.pelberen.entity.Cjsj;
import com.pelberen.start.AppHost;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class CalendarJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void aDaysFiguresShowAndAPickedPastDayShowsThemAllPublished() throws Exception {
        AppHost host = InfoSteps.toMain();
        host.tap("tv_news");
        host.tap("tv_right");
        host.waitFor(500);
        JsonArray expected = InfoSteps.data().getAsJsonArray("calendar");
        RecyclerView rv = InfoSteps.listWith(host, CJRLAdapter.class);
        List<Cjrl> rows = ((CJRLAdapter) rv.getAdapter()).getData();
        // The row count must match the "calendar" array, because the loop further down reads
        // expected.get(i) for every row index.
        assertEquals(expected.size(), rows.size());
        JsonObject first = expected.get(0).getAsJsonObject();
        assertEquals(first.get("title").getAsString(), rows.get(0).getTitle());
        List<String> row = InfoSteps.row(host, rv, 0);
        // Row texts carry the previous and consensus values with a "%" suffix. For example, a
        // previous of 0.3 must appear as the exact text "前值:0.3%".
        assertTrue(row.toString(), row.contains("前值:" + first.get("previous").getAsString() + "%"));
        assertTrue(row.toString(), row.contains("预测:" + first.get("consensus").getAsString() + "%"));

        host.tap("tv_month");
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // iv_previous moves the popup's calendar one month back before the "1" cell is clicked, so
        // the picked day is the first of last month, which is always in the past.
        pop.getContentView().findViewById(R.id.iv_previous).performClick();
        AppHost.withText(pop.getContentView().findViewById(R.id.calendarView), "1").performClick();
        host.waitFor(800);
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero based, hence the +1 in the check below. Picking from March gives
        // MONTH 1, shown as "02月".
        c.add(Calendar.MONTH, -1);
        assertEquals(String.format("%02d月", c.get(Calendar.MONTH) + 1), ((TextView) host.find("tv_month")).getText().toString());
        rows = ((CJRLAdapter) rv.getAdapter()).getData();
        for (int i = 0; i < rows.size(); i++) {
            JsonObject e = expected.get(i).getAsJsonObject();
            String actual = e.get("actual").getAsString();
            assertEquals("已公布", rows.get(i).getStatus_name());
            // On a past day every row reads "已公布". A row whose "actual" is an empty string expects
            // the "consensus" value in its place.
            assertEquals(actual.isEmpty() ? e.get("consensus").getAsString() : actual, rows.get(i).getActual());
            // The publish time must be day 01 at the entry's time with seconds added. For example,
            // time "20:30" must give an ending of "-01 20:30:00".
            assertTrue(rows.get(i).getPublictime().endsWith("-01 " + e.get("time").getAsString() + ":00"));
        }

        ((ViewPager) host.find("vp")).setCurrentItem(1, false);
        host.waitFor(800);
        RecyclerView events = InfoSteps.listWith(host, CJSJAdapter.class);
        List<String> titles = new ArrayList<>();
        for (Cjsj e : ((CJSJAdapter) events.getAdapter()).getData()) titles.add(e.getEventcontent());
        List<String> want = new ArrayList<>();
        for (JsonElement e : InfoSteps.data().getAsJsonArray("events")) want.add(e.getAsJsonObject().get("eventcontent").getAsString());
        // The event contents are compared as a whole list, so both order and count must match the
        // "events" array.
        assertEquals(want, titles);
    }
}
