/*
 * Lets pages in a DSBridge web view call native functions, and pushes live quotes back into those
 * pages. Each bridged method takes the page's argument and a CompletionHandler. It answers by
 * completing that handler with a JSON string built by JSONResult. Login and register may need
 * another screen, so they store the handler in a field, start an activity for result, and answer
 * only when the host activity forwards onActivityResult here. Quote pushes run between
 * registerTickListener and unregisterTickListener, and each EventBus Quotation becomes a call to
 * the page's onTickChange handler.
 */
package com.pelberen.api;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.pelberen.app.TheApplication;
import com.pelberen.app.base.H5ForServiceActivity;
import com.pelberen.app.login.LoginActivity;
import com.pelberen.app.login.RegisterActivity;
import com.pelberen.app.quotation.activity.QuotationDetailActivity;
import com.pelberen.entity.QuotationInfo;
import com.pelberen.entity.tradebean.Quotation;
import com.pelberen.manager.AccountManager;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

public class JSApi {

    private DWebView mDWebView;
    private Activity mContext;

    /**
     * The host activity passes these request codes back through onActivityResult, so they must not
     * collide with other requests that activity starts.
     */
    public static final int REQUEST_CODE_LOGIN = 10000;
    public static final int REQUEST_CODE_REGISTER = 10001;
    /**
     * Holds the page callbacks waiting for the login or register screen, and is null when nothing
     * waits. A second call before the result arrives replaces the stored handler, so only the
     * latest caller is answered.
     */
    private CompletionHandler loginHandler;
    private CompletionHandler registerHandler;
    /**
     * The activity launches every screen opened here and must forward its onActivityResult; the
     * web view receives the tick pushes.
     */
    public JSApi(Activity activity, DWebView dWebView){
        mContext = activity;
        mDWebView = dWebView;
    }


    @JavascriptInterface
    public void login(Object arg, CompletionHandler<String> handler) {
        Log.d("JSApi","call login "+arg);

        // A signed-in user gets an answer at once with the current user, and no login screen
        // opens.
        if(AccountManager.isLogin()){
            handler.complete(JSONResult.success(TheApplication.user));
        }else {
            loginHandler = handler;
            mContext.startActivityForResult(new Intent(mContext, LoginActivity.class), REQUEST_CODE_LOGIN);
        }

    }

    @JavascriptInterface
    public void register(Object arg, CompletionHandler<String> handler) {
        Log.d("JSApi","call register "+arg);
        if(AccountManager.isLogin()){
            handler.complete(JSONResult.success(TheApplication.user));
        }else {
            registerHandler = handler;
            mContext.startActivityForResult(new Intent(mContext, RegisterActivity.class),REQUEST_CODE_REGISTER);
        }
    }

    /**
     * The host must call this for every result. A waiting handler gets the current user on
     * RESULT_OK, or a failure message for any other code such as a back-press. It is then cleared,
     * so a late or repeated result is ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode){
            case REQUEST_CODE_LOGIN:{
                if(loginHandler != null){
                    if(resultCode == Activity.RESULT_OK){
                        loginHandler.complete(JSONResult.success(TheApplication.user));
                    }else {
                        loginHandler.complete(JSONResult.fail("登录取消"));
                    }
                    loginHandler = null;
                }
                break;
            }
            case REQUEST_CODE_REGISTER:{
                if(registerHandler != null){
                    if(resultCode == Activity.RESULT_OK){
                        registerHandler.complete(JSONResult.success(TheApplication.user));
                    }else {
                        registerHandler.complete(JSONResult.fail("注册取消"));
                    }
                    registerHandler = null;
                }
                break;
            }
        }
    }

    /**
     * This and getUserInfo answer the same way: the user when logged in, otherwise a not-logged-in
     * failure; neither opens a screen.
     */
    @JavascriptInterface
    public void checkSession(Object arg, CompletionHandler<String> handler) {
        Log.d("JSApi","call checkSession "+arg);
        if(AccountManager.isLogin()){
            handler.complete(JSONResult.success(TheApplication.user));
        }else {
            handler.complete(JSONResult.fail("用户未登录"));
        }
    }

    @JavascriptInterface
    public void getUserInfo(Object arg, CompletionHandler<String> handler) {
        Log.d("JSApi","call getUserInfo "+arg);
        if(AccountManager.isLogin()){
            handler.complete(JSONResult.success(TheApplication.user));
        }else {
            handler.complete(JSONResult.fail("用户未登录"));
        }
    }


    /**
     * Expects a JSON object with platform, imageUrl, targetUrl, title and desc, and opens the
     * share panel with a web link card. The share listener answers after the user acts; an
     * argument that is not valid JSON gets a parameter error at once.
     */
    @JavascriptInterface
    public void shareTo(Object arg, final CompletionHandler<String> handler) {
        Log.d("JSApi","call shareTo "+arg);
        JSONObject json = null;
        try {
            // A null argument becomes the text "null", which fails to parse and takes the
            // parameter-error path.
            json = new JSONObject(String.valueOf(arg));
        } catch (JSONException e) {
            e.printStackTrace();
            handler.complete(JSONResult.fail("参数错误"));
            return;
        }
        // optString returns an empty string, not null, for a missing key, so a missing platform
        // goes to the else branch.
        String pf = json.optString("platform");

        List<SHARE_MEDIA> listmedia = new ArrayList<>();
        if(pf == null || pf.equalsIgnoreCase("all") ){
            listmedia.add(SHARE_MEDIA.WEIXIN);
            listmedia.add(SHARE_MEDIA.WEIXIN_CIRCLE);
            listmedia.add(SHARE_MEDIA.QQ);
            listmedia.add(SHARE_MEDIA.QZONE);
        }else {
            // Names are split on "|" and matched case-sensitively, and unknown names are skipped.
            // For example "QQ|WEIXIN|foo" shows QQ then WEIXIN, and an empty string gives an empty
            // display list.
            for (String s : pf.split("\\|")){
                switch (s){
                    case "WEIXIN":{
                        listmedia.add(SHARE_MEDIA.WEIXIN);
                        break;
                    }
                    case "WEIXIN_CIRCLE":{
                        listmedia.add(SHARE_MEDIA.WEIXIN_CIRCLE);
                        break;
                    }
                    case "QQ":{
                        listmedia.add(SHARE_MEDIA.QQ);
                        break;
                    }
                    case "QZONE":{
                        listmedia.add(SHARE_MEDIA.QZONE);
                        break;
                    }
                }
            }
        }

        UMShareListener umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                // getName returns a String, so the success(String) overload is chosen and the name
                // goes into message, not value.
                handler.complete(JSONResult.success(platform.getName()));
                Log.d("JSApi","分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                handler.complete(JSONResult.fail("分享失败"));
                Log.d("JSApi","分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                handler.complete(JSONResult.fail("分享取消"));
                Log.d("JSApi","分享取消");
            }
        };
        UMImage image = new UMImage(mContext, json.optString("imageUrl"));//资源文件

        UMWeb  web = new UMWeb(json.optString("targetUrl"));
        web.setTitle(json.optString("title"));//标题
        web.setThumb(image);  //缩略图
        web.setDescription(json.optString("desc"));//描述

        new ShareAction(mContext)
                .withMedia(web)
                .setDisplayList(listmedia.toArray(new SHARE_MEDIA[0]))
                .setCallback(umShareListener)
                .open();
    }
    /**
     * Deposit passes 2 to toChurujin and withdraw passes 1. Success is sent as soon as that call
     * returns, without waiting for any result from it.
     */
    @JavascriptInterface
    public void deposit(Object arg, CompletionHandler<String> handler) {
        Log.d("JSApi","call deposit "+arg);
        if(AccountManager.isLogin()){
            AccountManager.getInstance().toChurujin(mContext,2);
            handler.complete(JSONResult.success());
        }else {
            handler.complete(JSONResult.fail("用户未登录"));
        }


    }

    @JavascriptInterface
    public void withdraw(Object arg, CompletionHandler<String> handler) {
        Log.d("JSApi","call deposit "+arg);
        if(AccountManager.isLogin()){
            AccountManager.getInstance().toChurujin(mContext,1);
            handler.complete(JSONResult.success());
        }else {
            handler.complete(JSONResult.fail("用户未登录"));
        }

    }


    /**
     * Opens the customer-service page in an in-app web screen and answers success at once; the
     * argument is ignored.
     */
    @JavascriptInterface
    public void contactService(Object arg, CompletionHandler<String> handler) {
        H5ForServiceActivity.startActivity(mContext, "在线客服", "https://cschat-ccs.aliyun.com/index.htm?tntInstId=YOUR_TENANT_ID&scene=YOUR_SCENE_ID");
        handler.complete(JSONResult.success());
    }


    @JavascriptInterface
    public void openProduct(Object arg, CompletionHandler<String> handler) {
        Log.d("JSApi","call openProduct "+arg);
        String code = String.valueOf(arg);
        QuotationDetailActivity.startActivity(mContext,code);
        handler.complete(JSONResult.success());

    }


    /**
     * The isRegistered guard makes repeated calls register only once; unregister is guarded the
     * same way.
     */
    public void registerTickListener(){
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }
    public void unregisterTickListener(){
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * MAIN thread mode delivers each quote on the UI thread, which the web view call below needs;
     * null quotes are skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecv(Quotation quotation){
        if(quotation != null){

            // Numbers are sent as their String.valueOf text, so a buy of 1.25 becomes "1.25".
            QuotationInfo quotationInfo = new QuotationInfo();
            quotationInfo.buy = String.valueOf(quotation.buy);
            quotationInfo.sell = String.valueOf(quotation.sell);
            quotationInfo.code = quotation.code;
            quotationInfo.last = String.valueOf(quotation.last);
            quotationInfo.high = String.valueOf(quotation.high);
            quotationInfo.low = String.valueOf(quotation.low);
            quotationInfo.open = String.valueOf(quotation.open);
            quotationInfo.lastclose = String.valueOf(quotation.lastClose);
            quotationInfo.quoteTime = String.valueOf(quotation.quoteTime);

            // The page's handler gets one argument, the quote as a JSON string that the page must
            // parse itself.
            mDWebView.callHandler("onTickChange",new Object[]{new Gson().toJson(quotationInfo)});


        }
    }


}
