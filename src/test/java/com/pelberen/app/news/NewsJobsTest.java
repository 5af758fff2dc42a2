/*
 * Checks the hot-news list on the News tab: first-page size, paging to the category's full count,
 * pull-to-refresh back to the first page, and switching category. Tapping a row opens
 * NewsDetailActivity, whose WebView URL ends with the item's id, and its share button toasts a
 * failure. Navigation and list access come from InfoSteps.
 */
package com.pelberen.app.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.pelberen.app.news.adapter.HotAdapter;
import com.pelberen.start.AppHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class NewsJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void hotNewsPageByCategoryAndATappedItemOpensAndShares() throws Exception {
        AppHost host = InfoSteps.toMain();
        host.tap("tv_news");
        host.tap("tv_center");
        host.tap("ll_hot");
        host.waitFor(500);
        RecyclerView rv = InfoSteps.list(host, "rv");
        HotAdapter adapter = (HotAdapter) rv.getAdapter();
        // The first page holds 20 items, and item 0's title carries the foreign-exchange tag.
        assertEquals(20, adapter.getData().size());
        String first = adapter.getData().get(0).getTitle();
        assertTrue(first, first.startsWith("[外汇] "));
        // Item 0's title appears in the row at adapter position 1, so another row occupies
        // position 0.
        assertTrue(InfoSteps.row(host, rv, 1).contains(first));

        InfoSteps.loadMore(host, rv, 800);
        int perCategory = InfoSteps.data().get("perCategory").getAsInt();
        // After one more page, the list holds the category's full count from the server's
        // data.json, and pull-to-refresh brings it back to 20.
        assertEquals(perCategory, adapter.getData().size());
        InfoSteps.pullToRefresh(host, rv, 800);
        assertEquals(20, adapter.getData().size());

        host.tap("tv_2");
        host.waitFor(500);
        assertTrue(adapter.getData().get(0).getTitle().startsWith("[贵金属] "));
        String id = adapter.getData().get(0).getId();
        // Row 1 is data item 0, so the detail page's URL must end with that item's id.
        InfoSteps.tapRow(host, rv, 1);
        assertEquals(NewsDetailActivity.class, host.current().getClass());
        assertTrue(shadowOf((WebView) host.find("wv")).getLastLoadedUrl().endsWith("/app/clfx/" + id));
        host.tap("iv_topbar_right");
        // Sharing fails here and shows a failure toast.
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }
}
