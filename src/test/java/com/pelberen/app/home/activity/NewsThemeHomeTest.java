/*
 * Checks which screen SplashActivity starts when the app reports another package name while the
 * channel meta-data varies. RenamedSplash takes getPackageName from a static field that route
 * sets; route then builds the splash and polls for the next activity it starts. The test edits the
 * application's meta-data bundle in place between routes, then builds the news home from the
 * intent it received. The @After method restores MainActivity's static flags, which the splash
 * changes and other tests read.
 */
package com.pelberen.app.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.base.SplashActivity;
import com.pelberen.start.AppHost;

import java.time.Duration;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The splash's news-theme routing for the packages and channel it names, and the news home it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class NewsThemeHomeTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    /** The splash as a build under another package name runs it (the app's own code, renamed). */
    public static class RenamedSplash extends SplashActivity {
        /**
         * Static because Robolectric constructs the activity itself. route sets it before each
         * build.
         */
        static String packageName;

        @Override
        public String getPackageName() {
            return packageName;
        }
    }

    @After
    public void restoreFlags() throws Exception {
        AppHost.reset();
        // These statics outlive the test, so they return to their defaults: forex and trade shown,
        // news theme off.
        MainActivity.showWh = true;
        MainActivity.showTrade = true;
        MainActivity.isNewsTheme = false;
    }

    @Test
    public void splashOpensTheNewsHomeOnlyForTheNamedPackageAndChannelCases() throws Exception {
        AppHost.reset();
        Application app = RuntimeEnvironment.getApplication();
        // The meta-data bundle of the installed package info is edited in place, so each put
        // applies to splashes built afterwards.
        Bundle meta = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
        meta.putString("UMENG_CHANNEL", "store");

        meta.putString("CHANNEL_TYPE", "xiaomi");
        // With this channel type the splash goes to the regular home by action and turns showWh
        // off.
        Intent home = route("com.phgjs.app");
        assertFalse(MainActivity.showWh);
        assertEquals("com.pelberen.app.HOME", home.getAction());

        meta.putString("CHANNEL_TYPE", "huawei");
        // With the other channel type, the same package gets an explicit NewsActivity intent and
        // the news-theme flag.
        Intent news = route("com.phgjs.app");
        assertEquals(NewsActivity.class.getName(), news.getComponent().getClassName());
        assertTrue(MainActivity.isNewsTheme);

        Activity newsHome = Robolectric.buildActivity(NewsActivity.class, news).setup().get();
        long end = System.currentTimeMillis() + 10000;
        TextView flashTime;
        // Polls until tvHourTime exists or ten seconds pass. On timeout flashTime stays null and
        // the next line fails.
        while ((flashTime = newsHome.findViewById(R.id.tvHourTime)) == null && System.currentTimeMillis() < end) {
            idle(200);
        }
        // The time must fall on a ten-minute mark: 09:30:00 passes, 09:35:00 does not.
        assertTrue(flashTime.getText().toString().matches("\\d\\d:\\d0:00"));
    }

    /** Runs the splash under the package name and returns the screen it asks for. */
    private static Intent route(String packageName) throws Exception {
        RenamedSplash.packageName = packageName;
        SplashActivity splash = Robolectric.buildActivity(RenamedSplash.class).setup().get();
        long end = System.currentTimeMillis() + 10000;
        Intent next;
        // Polls until the splash starts an activity. The splash must also be finishing itself.
        while ((next = shadowOf(splash).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            idle(50);
        }
        assertTrue(splash.isFinishing());
        return next;
    }

    private static void idle(long ms) throws InterruptedException {
        // Advances the main looper's clock by ms and also sleeps ms of real time, so both posted
        // delays and background work get to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        Thread.sleep(ms);
    }
}
