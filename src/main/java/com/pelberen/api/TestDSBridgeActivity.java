/*
 * Hosts a bridge-enabled web view that loads a test page with the JSApi methods attached. Before
 * loading, it clears cookies and, when the user is logged in, sets their token cookie. It forwards
 * activity results to JSApi and keeps quote pushes registered from creation until destruction.
 */
package com.pelberen.api;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;

import com.pelberen.app.R;
import com.pelberen.manager.AccountManager;
import com.pelberen.util.AppUtil;
import com.pelberen.util.PreferenceUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import wendu.dsbridge.DWebView;

public class TestDSBridgeActivity extends RxAppCompatActivity {

    DWebView mDWebView;
    private JSApi mJSApi;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DWebView.setWebContentsDebuggingEnabled(true);

        CookieSyncManager.createInstance(this);
        CookieManager.getInstance().removeSessionCookie();
        CookieManager.getInstance().removeAllCookie();

        if(AccountManager.isLogin()){
            // A Max-Age of 604800 seconds is seven days. The token is set only after the earlier
            // cookies were cleared above.
            CookieManager.getInstance().setCookie(".tradeapp.example", "X-IDENTIFY-TOKEN=" + PreferenceUtil.getUserToken()
                    + "; Domain=.tradeapp.example"
                    + "; Path=/"
                    + "; Max-Age=604800");
        }

        CookieSyncManager.getInstance().startSync();

        setContentView(R.layout.activity_test_dsbridge);
        mDWebView = (DWebView) findViewById(R.id.webView);


        WebSettings webSettings = mDWebView.getSettings();
        String ua = webSettings.getUserAgentString();
        webSettings.setUserAgentString(ua + " Profit/" + AppUtil.getVersionName(this));


        mJSApi = new JSApi(this,mDWebView);

        // A null namespace lets the page call the methods by bare name, such as login.
        mDWebView.addJavascriptObject(mJSApi, null);


        // The random query gives each load a different URL, so a cached copy of the page is not
        // reused.
        mDWebView.loadUrl("https://www.tradeapp.example/test.html?"+Math.random());
        mJSApi.registerTickListener();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mJSApi.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mJSApi.unregisterTickListener();
    }
}
