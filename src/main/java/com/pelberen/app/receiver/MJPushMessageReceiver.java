/*
 * Receives JPush callbacks: it logs most of them, reports the registration ID to the server, and
 * turns an opened notification's extras into navigation. When a notification is opened, its extras
 * JSON string goes to processCustomMessage, which picks a screen by the "type" field. Type 2
 * routes an "action" to a quotation detail, a learning video list or the main screen, and type 79
 * opens an announcement. Type 7 and every other type first fetch a message record by id, then
 * route by that record's own type. Each view model is created fresh inside the callback that uses
 * it, so the two fields only hold the most recent instance.
 */
package com.pelberen.app.receiver;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.pelberen.app.base.H5Activity;
import com.pelberen.app.base.SplashActivity;
import com.pelberen.app.home.activity.MainActivity;
import com.pelberen.app.learning.activity.InvestLearningActivity;
import com.pelberen.app.learning.activity.VideoPlayActivityForPush;
import com.pelberen.app.mine.activity.MsgViewModel;
import com.pelberen.app.mine.fragment.MineViewModel;
import com.pelberen.app.news.NewsDetailActivity;
import com.pelberen.app.quotation.activity.QuotationDetailActivity;
import com.pelberen.entity.event.ToAction;
import com.pelberen.manager.QuotationManager;
import com.pelberen.util.AppUtil;
import com.pelberen.util.PreferenceUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class MJPushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "MyLog";
    /**
     * Reassigned on every notification open and every register callback; only the method that
     * assigns each one reads it.
     */
    private MsgViewModel msgViewModel;
    private MineViewModel mineViewModel;

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.i(TAG, "[onMessage] " + customMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {

        Log.i(TAG, "[onNotifyMessageOpened] " + notificationMessage);
        // The routing JSON travels in the notification extras, not in the title or body; null or
        // empty extras fall back to the splash screen.
        processCustomMessage(context, notificationMessage.notificationExtras);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {

        Log.i(TAG, "[onNotifyMessageArrived] " + message);

    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Log.i(TAG, "[onNotifyMessageDismiss] " + message);
    }


    /**
     * 将注册ID上报到服务端
     */
    @Override
    public void onRegister(Context context, String s) {
        Log.i(TAG, "[onRegister] " + s);
        // Sends the registration ID together with the value AppUtil returns for the JPUSH_APPKEY
        // key; the subscriber only logs the outcome and does nothing else with a failed report.
        mineViewModel = new MineViewModel();
        mineViewModel.registrationJpush(s, AppUtil.getMetaDataValue("JPUSH_APPKEY"))
                .subscribe(result->{
                    Log.i(TAG, "registrationId->" + s);
                    Log.i(TAG, "result->" + result.isSuccess());
                });
    }

    @Override
    public void onConnected(Context context, boolean b) {
        Log.i(TAG, "[onConnected] " +b);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.i(TAG, "[onCommandResult] " + cmdMessage);
    }

    /**
     * 对消息进行解析处理
     */
    private void processCustomMessage(Context context, String message) {
        msgViewModel = new MsgViewModel();
        // TextUtils.isEmpty treats null and "" alike. The new-task flag is required because a
        // receiver context is not an Activity, and Android refuses such a start without it.
        if (TextUtils.isEmpty(message)) {
            context.startActivity(new Intent(context, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));//没有附加信息时跳转到闪屏页
            return;
        }
        try {
            JSONObject object = new JSONObject(message);
            // getInt and getString throw JSONException when a key is missing or has the wrong
            // form, so a malformed payload reaches the catch below, prints a stack trace and opens
            // nothing.
            int defaultMsgType = object.getInt("type");
            if (defaultMsgType == 2) {//行情模块，直播，和视频等action相关的,跳转到对应页面
                String action = object.getString("action");
                // Quotation actions are checked before video actions, so an action that is in both
                // lists opens the quotation detail, using the code QuotationManager.getCode maps
                // it to.
                if (QuotationManager.getQuoActions().contains(action)) {
                    QuotationDetailActivity.startActivityForPush(context,QuotationManager.getCode(action));
                } else if (InvestLearningActivity.getVideoActions().contains(action)) {
                    InvestLearningActivity.startActivityForPush(context,action);
                } else {
                    //进入首页指定模块
                    MainActivity.startActivityForPush(context);
                    // The event is posted right after the start request. It is sticky, so a main
                    // screen that registers later still receives it.
                    EventBus.getDefault().postSticky(new ToAction(action));
                }
            } else if (defaultMsgType == 79){//公告详情
                NewsDetailActivity.startActivityForAnnouncementPush(context,object.getString("id"));
            } else if (defaultMsgType == 7) {
                // Type 7 reads its key from msgId and looks it up with findMessagesDetail, while
                // the final else reads id and uses getMsgById. Both then route the same way,
                // except that the Content page address is built from getMsgId here and from getId
                // there.
                String smd_id = object.getString("msgId");
                msgViewModel.findMessagesDetail(smd_id).subscribe(result -> {
                    if(result.isSuccess()&result.getValue()!=null){
                        //根据实际跳转地址赋值
                        String link = "";
                        // Type names are compared exactly and case-sensitively. A record whose
                        // type is not Content, Exlink or Category opens no screen but is still
                        // marked read below.
                        if(result.getValue().getType().equals("Content")){
                            link = "https://h5.app-host.example/app/messages.html?msgId=" + result.getValue().getMsgId();//跳转消息详情;
                            H5Activity.startActivityForPush(context, result.getValue().getTitle(),link);
                        }else if(result.getValue().getType().equals("Exlink")){
                            link = result.getValue().getEx_link();//跳转外部链接;
                            if(link.contains("video_detail")) {//如果是视频，则进入视频详情
                                // Keeps the text after the first "video_detail/" and drops
                                // ".html", so a link ending in video_detail/123.html yields the
                                // video key 123.
                                String video = link.split("video_detail/")[1].replace(".html", "");
                                VideoPlayActivityForPush.startActivity(context,video);
                            }else {
                                H5Activity.startActivityForPush(context, result.getValue().getTitle(),link);
                            }
                        }else if(result.getValue().getType().equals("Category")){//跳转到指定频道
                            String family = result.getValue().getFamily();
                            // Same precedence as the type 2 branch, applied to the record's family
                            // instead of the payload's action.
                            if (QuotationManager.getQuoActions().contains(family)){//进入行情详情
                                QuotationDetailActivity.startActivityForPush(context,QuotationManager.getCode(family));
                            }else if (InvestLearningActivity.getVideoActions().contains(family)){//跳转视频
                                InvestLearningActivity.startActivityForPush(context,family);
                            } else {//进入首页指定模块
                                MainActivity.startActivityForPush(context);
                                EventBus.getDefault().postSticky(new ToAction(family));
                            }
                        }
                        // Runs after any branch of the type chain, including none, so every
                        // successful non-null lookup is recorded through PreferenceUtil as read.
                        PreferenceUtil.addReadMsgIds(result.getValue().getId() + "");
                    }
                });
            } else {//默认跳转使用统一处理
                // Any type other than 2, 79 and 7 ends here and needs an "id" key; without it
                // getString throws and nothing opens.
                String id = object.getString("id");
                msgViewModel.getMsgById(id).subscribe(result -> {
                    if(result.isSuccess()&result.getValue()!=null){
                        //根据实际跳转地址赋值
                        String link = "";
                        if(result.getValue().getType().equals("Content")){
                            link = "https://h5.app-host.example/app/message/" + result.getValue().getId();//跳转消息详情;
                            H5Activity.startActivityForPush(context, result.getValue().getTitle(),link);
                        }else if(result.getValue().getType().equals("Exlink")){
                            link = result.getValue().getEx_link();//跳转外部链接;
                            if(link.contains("video_detail")) {//如果是视频，则进入视频详情
                                String video = link.split("video_detail/")[1].replace(".html", "");
                                VideoPlayActivityForPush.startActivity(context,video);
                            }else {
                                H5Activity.startActivityForPush(context, result.getValue().getTitle(),link);
                            }
                        }else if(result.getValue().getType().equals("Category")){//跳转到指定频道
                            String family = result.getValue().getFamily();
                            if (QuotationManager.getQuoActions().contains(family)){//进入行情详情
                                QuotationDetailActivity.startActivityForPush(context,QuotationManager.getCode(family));
                            }else if (InvestLearningActivity.getVideoActions().contains(family)){//跳转视频
                                InvestLearningActivity.startActivityForPush(context,family);
                            } else {//进入首页指定模块
                                MainActivity.startActivityForPush(context);
                                EventBus.getDefault().postSticky(new ToAction(family));
                            }
                        }
                        // Same read-marking as the type 7 handler, keyed by the record's id.
                        PreferenceUtil.addReadMsgIds(result.getValue().getId() + "");
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
