/*
 * Walks the screen reached through tv_center on the news tab. It checks the categories of the
 * first group, the selected category's name, the page the WebView loads, and the name, URL and
 * quote fields after switching group and picking a row. It ends with the toast a share tap gives.
 */
package com.pelberen.app.news.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.pelberen.app.news.InfoSteps;
import com.pelberen.app.news.adapter.StrategyCategoryAdapter;
import com.pelberen.entity.StrategyCategory;
import com.pelberen.start.AppHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StrategyJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    /**
     * Returns the titles in adapter order. Callers compare the toString of this list, so both
     * order and content count.
     */
    private static List<String> titles(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (StrategyCategory c : ((StrategyCategoryAdapter) rv.getAdapter()).getData()) out.add(c.getTitle());
        return out;
    }

    private static String text(AppHost host, String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    @Test
    public void groupsListTheirCategoriesAndACategoryShowsItsArticleAndQuote() throws Exception {
        AppHost host = InfoSteps.toMain();
        host.tap("tv_news");
        host.tap("tv_center");
        host.waitFor(500);
        RecyclerView rv = InfoSteps.list(host, "rv_category");
        // The group opens with its first category selected, and the WebView loads that category's
        // analyze page by its number.
        assertEquals("[欧元美元, 英镑美元, 美元日元]", titles(rv).toString());
        assertEquals("欧元美元", text(host, "tv_name"));
        WebView wv = (WebView) host.find("wv");
        assertTrue(shadowOf(wv).getLastLoadedUrl().endsWith("/app/analyze/1301001"));

        // tv_3 switches the group while rv stays the same view, so titles(rv) then reads the new
        // group's data.
        host.tap("tv_3");
        host.waitFor(500);
        assertEquals("[黄金美元, 白银美元]", titles(rv).toString());
        InfoSteps.tapRow(host, rv, 1);
        host.waitFor(500);
        assertEquals("白银美元", text(host, "tv_name"));
        assertTrue(shadowOf(wv).getLastLoadedUrl().endsWith("/app/analyze/1322001"));
        // The price needs exactly three decimals: 23.456 passes, while 23.45 and 23.4567 fail.
        assertTrue(text(host, "tv_price"), text(host, "tv_price").matches("\\d+\\.\\d{3}"));
        assertTrue(text(host, "tv_increase_percent").endsWith("%"));

        host.tap("iv_share");
        // The share tap is expected to end in the "分享失败" toast.
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }
}
