/*
 * Keeps at most one OkHttp WebSocket to the quotation server behind a lazily created singleton.
 * Each text message is parsed as JSON, and every object in it, alone or inside an array, becomes a
 * Quotation posted to EventBus if it has a code. Opening and losing the connection update the
 * static socketEnable flag and post NetState events. The current socket is read and replaced only
 * under the instance lock, and callbacks from a socket that is no longer current are ignored.
 */
package com.pelberen.websocket;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.pelberen.datasource.http.ServerUrl;
import com.pelberen.entity.tradebean.Quotation;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

//行情推送: 每条文本消息是一个行情对象或行情数组, 逐个以Quotation发到EventBus
public class WebSocketUtil {
    private static final String URL = "wss://app.trading.example/ws/quotation";
    /**
     * Set on OkHttp callback threads; volatile so readers outside the lock see the latest value.
     */
    public static volatile boolean socketEnable;
    private static WebSocketUtil instance;

    /**
     * Pings every 30 seconds, so a silent dead connection ends in onFailure.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .pingInterval(30, TimeUnit.SECONDS)
            .build();
    private final Gson gson = new Gson();
    private WebSocket webSocket;

    public static synchronized WebSocketUtil getInstance() {
        if (instance == null) {
            instance = new WebSocketUtil();
        }
        return instance;
    }

    public synchronized void connect() {
        // An open or opening socket already exists, so repeated calls start no second connection;
        // the field is cleared on close, closing or failure.
        if (webSocket != null) {
            return;
        }
        Request request = new Request.Builder().url(ServerUrl.of(URL)).build();
        webSocket = client.newWebSocket(request, new Listener());
    }

    public synchronized void close() {
        if (webSocket != null) {
            // 1000 is the normal-closure code; nulling the field makes this socket's later
            // callbacks fail the current-socket check, so they post no NetState.
            webSocket.close(1000, null);
            webSocket = null;
        }
        socketEnable = false;
    }

    /**
     * Clears the state only when socket is still the current one and returns whether it was, so a
     * stale socket cannot wipe a newer connection.
     */
    private synchronized boolean closed(WebSocket socket) {
        if (webSocket != socket) {
            return false;
        }
        webSocket = null;
        socketEnable = false;
        return true;
    }

    private class Listener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket socket, Response response) {
            synchronized (WebSocketUtil.this) {
                // An open callback from a socket replaced or closed meanwhile is ignored.
                if (webSocket != socket) {
                    return;
                }
                socketEnable = true;
            }
            // Posted after leaving the lock, so subscribers run without holding it.
            EventBus.getDefault().post(new NetState(true));
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            try {
                JsonElement element = new JsonParser().parse(text);
                // Arrays are unpacked one level; a bare number or string is ignored.
                if (element.isJsonArray()) {
                    for (JsonElement item : element.getAsJsonArray()) {
                        post(item);
                    }
                } else if (element.isJsonObject()) {
                    post(element);
                }
            } catch (RuntimeException e) {
                // A malformed message is logged and dropped; the connection stays open.
                e.printStackTrace();
            }
        }

        private void post(JsonElement item) {
            Quotation quotation = gson.fromJson(item, Quotation.class);
            // Entries without a code are dropped.
            if (quotation != null && quotation.code != null) {
                EventBus.getDefault().post(quotation);
            }
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            // Answering the server's close completes the closing handshake.
            socket.close(1000, null);
            if (closed(socket)) {
                EventBus.getDefault().post(new NetState(false));
            }
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            // Its result is ignored, so no NetState is posted from here.
            closed(socket);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            if (closed(socket)) {
                EventBus.getDefault().post(new NetState(false));
            }
        }
    }
}
