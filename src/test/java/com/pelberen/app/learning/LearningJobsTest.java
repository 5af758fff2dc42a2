/*
 * Walks the learning section from the main tabs with the help of InfoSteps. It checks the video
 * screen's category tabs against the data InfoSteps reads and its two-page banner. It plays the
 * first video of a list page, with related videos from the same menu, and pages through the course
 * page's article list. It ends by opening the push variant of the player by video id and moving
 * from its related list into the regular player. The 500 ms waits after navigation give loads time
 * before views are read.
 */
package com.pelberen.app.learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.pelberen.app.base.H5Activity;
import com.pelberen.app.learning.activity.InvestLearningActivity;
import com.pelberen.app.learning.activity.VideoPlayActivity;
import com.pelberen.app.learning.activity.VideoPlayActivityForPush;
import com.pelberen.app.learning.adapter.AllVideoAdapter;
import com.pelberen.app.learning.adapter.InvestLearningVideoAdapter;
import com.pelberen.app.learning.adapter.RelativeVideoAdapter;
import com.pelberen.app.news.InfoSteps;
import com.pelberen.app.news.adapter.ArticleAdapter;
import com.pelberen.entity.Video;
import com.pelberen.start.AppHost;

import cn.jzvd.JzvdStd;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class LearningJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void videoCategoriesListVideosThatPlayAndCourseArticlesPage() throws Exception {
        // InfoSteps.toMain supplies a host that is already on the main tabs.
        AppHost host = InfoSteps.toMain();
        host.tap("tv_video");
        host.waitFor(500);
        assertEquals(InvestLearningActivity.class, host.current().getClass());
        TabLayout tabs = (TabLayout) host.find("tab");
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        List<String> want = new ArrayList<>();
        // The tab titles must equal the videoCats titles, in the same order.
        for (JsonElement c : InfoSteps.data().getAsJsonArray("videoCats")) want.add(c.getAsJsonObject().get("title").getAsString());
        assertEquals(want, titles);
        ViewPager banner = (ViewPager) ((ViewGroup) host.find("banner")).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        // Picks the title the opened page should contain, based on the banner page current at tap
        // time.
        String shown = new String[]{"视频课堂", "名师直播"}[banner.getCurrentItem()];
        host.tap("banner");
        assertEquals(H5Activity.class, host.current().getClass());
        assertTrue(host.texts().contains(shown));
        host.back();

        ((ViewPager) host.find("vp")).setCurrentItem(1, false);
        // Page 1 of vp holds the AllVideoAdapter list, and the wait lets it load.
        host.waitFor(500);
        RecyclerView rv = InfoSteps.listWith(host, AllVideoAdapter.class);
        Video video = ((AllVideoAdapter) rv.getAdapter()).getData().get(0);
        // The first video comes from menu 161, and the player's related list must start with a
        // video from that same menu.
        assertEquals("161", video.getMenu_id());
        assertTrue(InfoSteps.row(host, rv, 0).contains(video.getTitle()));
        InfoSteps.tapRow(host, rv, 0);
        assertEquals(VideoPlayActivity.class, host.current().getClass());
        assertEquals(video.getTitle(), ((TextView) host.find("tv_title")).getText().toString());
        String url = String.valueOf(((JzvdStd) host.find("jz_video")).jzDataSource.getCurrentUrl());
        // The player URL must end in /video/<id>.mp4; id 7, for example, gives .../video/7.mp4.
        assertTrue(url, url.endsWith("/video/" + video.getId() + ".mp4"));
        RecyclerView related = InfoSteps.listWith(host, RelativeVideoAdapter.class);
        assertEquals("161", ((RelativeVideoAdapter) related.getAdapter()).getData().get(0).getMenu_id());
        host.back();

        // tv_right opens the course page, whose article list starts with 20 items.
        host.tap("tv_right");
        host.waitFor(500);
        RecyclerView articles = InfoSteps.listWith(host, ArticleAdapter.class);
        ArticleAdapter adapter = (ArticleAdapter) articles.getAdapter();
        assertEquals(20, adapter.getData().size());
        // The first article title must begin with the bracketed prefix below.
        assertTrue(adapter.getData().get(0).getTitle().startsWith("[全部] "));
        // The video strip on the same page holds 12 items.
        assertEquals(12, InfoSteps.listWith(host, InvestLearningVideoAdapter.class).getAdapter().getItemCount());
        InfoSteps.loadMore(host, articles, 800);
        // One load-more brings the list to the perCategory total from the data.
        assertEquals(InfoSteps.data().get("perCategory").getAsInt(), adapter.getData().size());

        // Starts the push player directly from the current screen with only the id. It must
        // resolve the same title and a related list from the same menu.
        VideoPlayActivityForPush.startActivity(host.current(), video.getId());
        host.waitFor(500);
        assertEquals(VideoPlayActivityForPush.class, host.current().getClass());
        assertEquals(video.getTitle(), ((TextView) host.find("tv_title")).getText().toString());
        related = InfoSteps.listWith(host, RelativeVideoAdapter.class);
        assertEquals("161", ((RelativeVideoAdapter) related.getAdapter()).getData().get(0).getMenu_id());
        // Tapping related row 1 opens the regular VideoPlayActivity, whose related list again
        // starts in menu 161.
        InfoSteps.tapRow(host, related, 1);
        assertEquals(VideoPlayActivity.class, host.current().getClass());
        related = InfoSteps.listWith(host, RelativeVideoAdapter.class);
        assertEquals("161", ((RelativeVideoAdapter) related.getAdapter()).getData().get(0).getMenu_id());
    }
}
