/*
 * Carries one flag, whether the connection is usable, as an event object.
 */
package com.pelberen.websocket;

//网络状态事件, 通过EventBus发送
public class NetState {
    private boolean enable;

    public NetState(boolean enable) {
        this.enable = enable;
    }

    public boolean isEnable() {
        return enable;
    }
}
