/*
 * Checks the news tab's flash list: the first load of 20 items, the texts a row shows, paging
 * older by id, and pull to refresh. The list from getData() is kept in items and checked again
 * after each action, so the assertions rely on the adapter changing that same list object.
 */
package com.pelberen.app.news.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.pelberen.app.news.InfoSteps;
import com.pelberen.app.news.adapter.InstantInfoAdapter;
import com.pelberen.entity.InstantInfo;
import com.pelberen.start.AppHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class InstantInfoJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void flashNewsPagesOlderByCursorAndRefreshStartsFromTheNewest() throws Exception {
        AppHost host = InfoSteps.toMain();
        host.tap("tv_news");
        host.waitFor(1000);
        RecyclerView rv = InfoSteps.list(host, "rv");
        List<InstantInfo> items = ((InstantInfoAdapter) rv.getAdapter()).getData();
        assertEquals(20, items.size());

        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 5; i++) shown.addAll(InfoSteps.row(host, rv, i));
        // Index 1 is the first row's second text, which must end in "月".
        assertTrue(shown.get(1), shown.get(1).endsWith("月"));
        String plain = InfoSteps.data().getAsJsonArray("flash").toString();
        // The text must match a whole quoted JSON string in the "flash" data, so a text that is
        // only part of a longer string does not count.
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.length() > 6 && plain.contains("\"" + t + "\"")));
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("前值:")));

        InfoSteps.loadMore(host, rv, 1000);
        assertEquals(40, items.size());
        long last = Long.parseLong(items.get(19).getId());
        // Paging goes on from the last id. If the first page runs from 100 down to 81, the next
        // page starts at 80.
        assertEquals(last - 1, Long.parseLong(items.get(20).getId()));

        InfoSteps.pullToRefresh(host, rv, 1000);
        assertEquals(20, items.size());
        // Refresh replaces the older pages with the newest 20 items, so the head id is again last
        // + 19, for example 100 when item 19 was 81.
        assertEquals(last + 19, Long.parseLong(items.get(0).getId()));
    }
}
