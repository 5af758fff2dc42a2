// Stand-in for the JPush SDK's JPushMessageReceiver: the receiver the app subclasses for push
// callbacks. With no push service here, only a JPush intent broadcast to it (action below, the
// extras JSON under EXTRA) reaches the callbacks.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent == null ? null : intent.getAction();
        if (action == null) return;
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = intent.getStringExtra(EXTRA_EXTRA);
        switch (action) {
            case ACTION_REGISTRATION_ID:
                onRegister(context, intent.getStringExtra(EXTRA_REGISTRATION_ID));
                break;
            case ACTION_MESSAGE_RECEIVED:
                // Passes an empty CustomMessage that takes nothing from the intent, unlike the
                // SDK, whose message carries the pushed content.
                onMessage(context, new CustomMessage());
                break;
            case ACTION_NOTIFICATION_RECEIVED:
                onNotifyMessageArrived(context, message);
                break;
            case ACTION_NOTIFICATION_OPENED:
                onNotifyMessageOpened(context, message);
                break;
            default:
                break;
        }
    }

    public void onMessage(Context context, CustomMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    /**
     * onNotifyMessageDismiss, onConnected and onCommandResult are never called by this onReceive,
     * while the SDK calls them on its own events.
     */
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean connected) {
    }

    public void onCommandResult(Context context, CmdMessage message) {
    }
}
