/*
 * Shows the customer-service chat page in a WebView, with the same bridge, user agent and loading
 * view as H5Activity but without cookies, a token header or link routing. initData asks
 * LoginViewModel for encrypted values and loads the page only after that request returns,
 * appending the values to the address when it succeeds. Every http link loads in place, and
 * MyWebClient's error flag drives the loading view just as in H5Activity.
 */
package com.pelberen.app.base;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelberen.api.JSApi;
import com.pelberen.app.R;
import com.pelberen.app.databinding.ActivityH5Binding;
import com.pelberen.app.login.LoginViewModel;
import com.pelberen.util.AppUtil;
import com.pelberen.util.SoftHideKeyBoardUtil;

/**
 * 和H5Activity不同，这里是已客服为目的
 */
public class H5ForServiceActivity extends BaseActivity {

    private ActivityH5Binding binding;
    private String mUrl;
    private String title;

    private boolean isError = false;

    private LoginViewModel loginViewModel;

    private JSApi mJSApi;

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_h5);
    }

    @Override
    public void before(Bundle savedInstanceState) {
        mUrl = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
    }

    @Override
    public void initView() {
        // The share icon is hidden; this screen offers no sharing.
        binding.topbar.setRightIvGone();

        binding.topbar.setTitle(title);

        binding.wv.setHorizontalScrollbarOverlay(true);

        WebSettings webSettings = binding.wv.getSettings();

        webSettings.setTextZoom(100);

        WebSettings setting = binding.wv.getSettings();

        binding.wv.getSettings().setUserAgentString(setting.getUserAgentString() + " Profit/" + AppUtil.getVersionName(this));

        mJSApi = new JSApi(this, binding.wv);

        mJSApi.registerTickListener();

        binding.wv.addJavascriptObject(mJSApi, null);

        binding.wv.setWebViewClient(new MyWebClient());

        binding.loadingview.showLoading();

        // A refresh reloads mUrl as it stands, which includes the encrypted parameters once
        // initData has appended them.
        binding.loadingview.setOnRefreshListener(() -> binding.wv.loadUrl(mUrl));

        // 悬浮，不会覆盖输入框
        SoftHideKeyBoardUtil.assistActivity(this);

        new Handler().postDelayed(() -> binding.wv.requestFocus(), 200);
    }

    @Override
    public void initData() {
        loginViewModel = new LoginViewModel();

        // 加密
        loginViewModel.encrypt()
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    // The parameters are appended with '&', so the address must already have a
                    // query: "…index.htm?scene=S" becomes "…index.htm?scene=S&cinfo=C&key=K".
                    if (result.isSuccess()) {
                        if (result.getValue() != null) {
                            mUrl = mUrl + "&cinfo=" + result.getValue().getCinfo() +
                                            "&key=" + result.getValue().getKey();
                        }
                    }
                    // The page loads whether or not the request succeeded; a failure or a null
                    // value leaves the address unchanged.
                    binding.wv.loadUrl(mUrl);
                });
    }

    class MyWebClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Non-http schemes are dropped, and every http link loads in this same view.
            if (!url.startsWith("http") && !url.startsWith("https")) {
                return true;
            }
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedError(WebView webView, int i, String s, String s1) {
            // Recorded here and consumed by onPageFinished, which shows the error view once and
            // then clears the flag.
            isError = true;
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            if (isError) {
                if (binding.loadingview != null) {
                    binding.loadingview.showError();
                }
                isError = false;
            } else {
                if (binding.loadingview != null) {
                    binding.loadingview.showContent();
                }
            }
        }
    }

    /**
     * Ignores a null or empty address and a bare "/".
     */
    public static void startActivity(Context context, String title, String url) {
        if (!TextUtils.isEmpty(url) && !url.equals("/")) {
            Intent intent = new Intent(context, H5ForServiceActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mJSApi.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The unregisterTickListener call after this pairs with the registration in initView.
        if (binding.wv != null) {
            binding.wv.destroy();
        }

        mJSApi.unregisterTickListener();
    }
}
