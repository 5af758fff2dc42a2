package com.pelberen.app.home;

import com.pelberen.websocket.WebSocketUtil;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;

/**
 * Test help: Robolectric keeps static state between the tests of one sandbox but drops the main
 * looper's messages, so the event bus of an earlier test can stay stuck waiting for one. Each
 * test starts and ends with a new default bus and no quote socket.
 */
public final class FreshStart {
    private FreshStart() {
    }

    public static void reset() throws Exception {
        WebSocketUtil.getInstance().close();
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }
}
