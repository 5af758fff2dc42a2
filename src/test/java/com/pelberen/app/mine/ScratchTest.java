package com.pelberen.app.mine;

import com.pelberen.start.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ScratchTest {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        AppHost.startServer();
        AppHost h = new AppHost();
        h.launch(null);
        for (String step : System.getProperty("steps", "").trim().split("\\s+")) {
            if (step.isEmpty()) continue;
            System.out.println("STEP " + step);
            if (step.equals("back")) h.back();
            else if (step.startsWith("tap:")) h.tap(step.substring(4));
            else if (step.startsWith("wait:")) h.waitFor(Long.parseLong(step.substring(5)));
            else if (step.startsWith("type:")) { String[] kv = step.substring(5).split("=", 2); h.type(kv[0], kv[1].replace('_', ' ')); }
            System.out.println("NOW " + h.current().getClass().getSimpleName() + " " + h.texts());
        }
        h.screenshot(new java.io.File("target/scratch.png"));
    }
}
