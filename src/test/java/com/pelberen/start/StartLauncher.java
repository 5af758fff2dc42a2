package com.pelberen.start;

import android.app.Activity;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command's launcher (run by ./start, not by the test suite): Robolectric plays the
 * phone. Steps, space separated: tap:ID, type:ID=TEXT (use _ for spaces), back, wait:MS.
 * Prints the screen reached, the latest toast shown (if any) and saves its screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartLauncher {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void start() throws Exception {
        AppHost host = new AppHost();
        host.launch(null);
        String steps = System.getProperty("start.steps", "").trim();
        for (String step : steps.isEmpty() ? new String[0] : steps.split("\\s+")) {
            System.out.println("step " + step);
            if (step.equals("back")) host.back();
            else if (step.startsWith("tap:")) host.tap(step.substring(4));
            else if (step.startsWith("wait:")) host.waitFor(Long.parseLong(step.substring(5)));
            else if (step.startsWith("type:")) {
                String[] kv = step.substring(5).split("=", 2);
                host.type(kv[0], kv[1].replace('_', ' '));
            } else throw new IllegalArgumentException("unknown step " + step);
        }
        Activity screen = host.current();
        File shot = new File(System.getProperty("start.screenshot", "target/screen.png")).getAbsoluteFile();
        host.screenshot(shot);
        System.out.println("SCREEN " + screen.getClass().getName());
        for (String text : host.texts()) System.out.println("  " + text);
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) System.out.println("TOAST " + toast);
        System.out.println("SCREENSHOT " + shot);
    }
}
