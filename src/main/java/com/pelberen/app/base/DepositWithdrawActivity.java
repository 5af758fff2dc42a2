/*
 * Shows a deposit or withdraw page in a web view. The static starter passes the url and title
 * extras, which before reads. initView sets up the page, JavaScript and DOM storage, and leaves
 * the loading view in its loading state. initData then starts the load. The WebViewClient records
 * an error in isError, and onPageFinished reads it to switch the loading view to error or content.
 * Its refresh listener loads the first url again. Back walks the web history before it leaves the
 * screen.
 */
package com.pelberen.app.base;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelberen.app.R;
import com.pelberen.app.databinding.ActivityDepositBinding;

/**
 * Shows the payment page of a deposit (or withdraw) in a web view, titled by the caller.
 */
public class DepositWithdrawActivity extends BaseActivity {

    private ActivityDepositBinding binding;
    private String mUrl;
    private String title;
    /**
     * Set by onReceivedError and read and reset in onPageFinished. A failed load shows the error
     * once, and a retry starts clean.
     */
    private boolean isError = false;

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_deposit);
        binding.setContext(this);
    }

    @Override
    public void before(Bundle savedInstanceState) {
        mUrl = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
    }

    @Override
    public void initView() {
        binding.topbar.setTitle(title);
        binding.topbar.setRightIvGone();
        WebSettings settings = binding.wv.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A zoom of 100 keeps the page text at its own size whatever the system font scale is.
        settings.setTextZoom(100);
        binding.wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links that do not start with http (such as custom schemes) are dropped, because
                // returning true cancels them. http and https links open in this same web view.
                if (!url.startsWith("http")) {
                    return true;
                }
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                isError = true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (isError) {
                    binding.loadingview.showError();
                    // Reset so that a later retry which succeeds shows the content.
                    isError = false;
                } else {
                    binding.loadingview.showContent();
                }
            }
        });
        // Refresh always reloads the url this screen was started with, not the page the user had
        // moved on to.
        binding.loadingview.setOnRefreshListener(() -> binding.wv.loadUrl(mUrl));
        // The loading state stays until onPageFinished picks error or content.
        binding.loadingview.showLoading();
    }

    @Override
    public void initData() {
        binding.wv.loadUrl(mUrl);
    }

    @Override
    public void onBackPressed() {
        // Back steps through the pages visited inside the web view first, and closes the screen
        // only when there is no history left.
        if (binding.wv.canGoBack()) {
            binding.wv.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroyed after super.onDestroy, while the binding still holds the view.
        binding.wv.destroy();
    }

    public static void startActivity(Context context, String title, String url) {
        // With a null or empty url nothing is started.
        if (TextUtils.isEmpty(url)) return;
        Intent intent = new Intent(context, DepositWithdrawActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}
