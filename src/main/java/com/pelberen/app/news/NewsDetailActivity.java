/*
 * Shows a news article, announcement or strategy page in a WebView, picked by the "type" extra
 * that the static launchers set. before builds the page URL from type and id, and initView sets up
 * the WebView, its script bridges and the token header, then loads that URL. initData fetches
 * server detail only for announcements. MyWebClient sends links to other screens, to sharing or to
 * the system, or reloads them in place. After each page load, scripts copy the page description
 * and title into fields that the top bar and share button use, and server detail takes their place
 * at share time when it is present.
 */
package com.pelberen.app.news;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelberen.api.JSApi;
import com.pelberen.app.R;
import com.pelberen.app.base.BaseActivity;
import com.pelberen.app.base.H5Activity;
import com.pelberen.app.base.PhotoPreviewActivity;
import com.pelberen.app.databinding.ActivityNewsDetailBinding;
import com.pelberen.app.news.fragment.NewsDataViewModel;
import com.pelberen.app.quotation.activity.QuotationDetailActivity;
import com.pelberen.entity.NewDetail;
import com.pelberen.util.ActivityManager;
import com.pelberen.util.AppUtil;
import com.pelberen.util.MobclickAgentUtil;
import com.pelberen.util.PreferenceUtil;
import com.pelberen.util.ShareUtil;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class NewsDetailActivity extends BaseActivity {

    private ActivityNewsDetailBinding binding;
    /**
     * before replaces this value in every branch, so only a load that runs before it would use it.
     */
    private String mUrl = "https://h5.newsapp.example/new_detail/";
    /**
     * A share link is this base plus id plus ".html?action=share".
     */
    private String shareUrl = "https://m.newsapp.example/news/";
    private String defaultShareImgUrl = "https://h5.newsapp.example/Public/xhb/images/new_img/hj1.jpg";
    private NewsDataViewModel viewModel;
    private String id;
    private String mDescription;
    private String mTitle;
    private JSApi mJSApi;
    /**
     * 0 is plain news, 1 is an announcement and 2 is a strategy page; a missing extra gives 0.
     */
    private int type = 0;
    /**
     * Set only by getNewDetail, which runs only for type 1, so other types share the scraped
     * description and title.
     */
    private NewDetail mNewDetai;

    /**
     * Scheme and host are lowercased with the root locale, so case variants match; a URL without a
     * scheme, such as "/path", gives a null scheme and false. The host must equal the domain or
     * end with a dot before it, so a host that only ends in the same letters is rejected.
     */
    private static boolean isOwnPage(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme == null || host == null) {
            return false;
        }
        scheme = scheme.toLowerCase(Locale.ROOT);
        host = host.toLowerCase(Locale.ROOT);
        return ("https".equals(scheme) || "http".equals(scheme))
                && (host.equals("newsapp.example") || host.endsWith(".newsapp.example"));
    }

    public static void startActivity(Context activity, String id) {
        // Plain starts open as strategy pages (type 2), not the type 0 news layout.
        startActivityForStrategy(activity, id);
    }

    public static void startActivityForAnnouncement(Context activity, String id) {
        Intent intent = new Intent(activity, NewsDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", 1);
        activity.startActivity(intent);
    }

    public static void startActivityForStrategy(Context activity, String id) {
        Intent intent = new Intent(activity, NewsDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", 2);
        activity.startActivity(intent);
    }

    public static void startActivityForPush(Context activity, String id) {
        Intent intent = new Intent(activity, NewsDetailActivity.class);
        // NEW_TASK lets a push handler start this from a non-activity context; without a type
        // extra the page opens as plain news.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    public static void startActivityForStrategyPush(Context activity, String id) {
        Intent intent = new Intent(activity, NewsDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id", id);
        intent.putExtra("type", 2);
        activity.startActivity(intent);
    }

    public static void startActivityForAnnouncementPush(Context activity, String id) {
        Intent intent = new Intent(activity, NewsDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id", id);
        intent.putExtra("type", 1);
        activity.startActivity(intent);
    }

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_detail);
    }

    @Override
    public void before(Bundle savedInstanceState) {
        // A missing id is null, and string concatenation then appends the text "null" to the URL.
        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            mUrl = "https://h5.newsapp.example/app/notice_details/" + id;
        } else if (type == 2) {
            mUrl = "https://h5.newsapp.example/app/clfx/" + id;
        } else {
            mUrl = "https://h5.newsapp.example/new_detail/" + id;
        }
    }

    @Override
    public void initView() {
        progressUtil.setCancelable(true);
        WebSettings settings = binding.wv.getSettings();
        // This replaces the default user agent instead of adding to it.
        settings.setUserAgentString("Profit/" + AppUtil.getVersionName(this));
        mJSApi = new JSApi(this, binding.wv);
        mJSApi.registerTickListener();
        binding.wv.addJavascriptObject(mJSApi, null);
        // The name "java_obj" must match the window.java_obj scripts run in onPageFinished.
        binding.wv.addJavascriptInterface(new InJavaScriptLocalObj(), "java_obj");
        binding.wv.setWebViewClient(new MyWebClient());
        binding.wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Only a progress report of exactly 10 reaches this; other values leave the
                // loading view as it is.
                if (newProgress == 10)
                    // 隐藏进度条
                    if (binding.loadingview != null) {
                        binding.loadingview.showContent();
                    }
            }
        });
        Map<String, String> extraHeaders = new HashMap<>();
        // The token header goes only with these explicit loads; pages opened through isOwnPage in
        // MyWebClient load without it.
        extraHeaders.put("X-IDENTIFY-TOKEN", PreferenceUtil.getUserToken());
        binding.wv.loadUrl(mUrl, extraHeaders);

        binding.topbar.setOnRightIvClickListener(() -> {
            // Server detail wins over the values scraped from the page whenever it has been
            // fetched.
            if (mNewDetai != null) {
                mDescription = mNewDetai.getDescription();
                mTitle = mNewDetai.getTitle();
            }
            ActivityManager.canOpen = false;
            ShareUtil.shareWeb(this, mDescription, mTitle, shareUrl + id + ".html?action=share", defaultShareImgUrl, null);
        });

        binding.loadingview.setOnRefreshListener(() -> {
            // Rebuilds the header so that a token changed since the first load is sent.
            Map<String, String> refreshHeaders = new HashMap<>();
            refreshHeaders.put("X-IDENTIFY-TOKEN", PreferenceUtil.getUserToken());
            binding.wv.loadUrl(mUrl, refreshHeaders);
            // Mirrors initData: only announcements fetch detail again.
            if (type == 1) {
                getNewDetail();
            }
        });
        binding.wv.setOnLongClickListener(v -> {
            WebView.HitTestResult result = binding.wv.getHitTestResult();
            // For other targets, returning false lets the WebView's default long-press handling go
            // ahead.
            if (result.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                    result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                //获取图片的地址
                String imageUrl = result.getExtra();
                PhotoPreviewActivity.startActivity(this, imageUrl);
                return true;
            }
            return false;
        });
    }

    @Override
    public void initData() {
        viewModel = new NewsDataViewModel();
        if (type == 1) {
            getNewDetail();
        }
    }

    private void getNewDetail() {
        // bindToLifecycle ends the subscription with the activity's lifecycle; a response whose
        // isSuccess is false, or that has no value, leaves the title and mNewDetai as they were.
        viewModel.getNewDetail(id)
                .compose(bindToLifecycle())
                .subscribe(detail -> {
                    if (detail.isSuccess()) {
                        mNewDetai = detail.getValue();
                        if (mNewDetai != null) {
                            binding.topbar.setTitle(mNewDetai.getTitle());
                            HashMap<String, String> map = new HashMap<>();
                            map.put("id", id);
                            map.put("title", mNewDetai.getTitle());
                            map.put("url", mUrl);
                            // The event carries the id, the server title and the loaded URL.
                            MobclickAgentUtil.onEvent(this, "10012", map);
                        }
                    }
                });
    }

    /**
     * WebView calls these bridge methods off the UI thread, which is why showTitle posts its view
     * update with runOnUiThread.
     */
    final class InJavaScriptLocalObj {
        @JavascriptInterface
        public void getSource(String html) {
            // page source is not used
        }

        @JavascriptInterface
        public void showDescription(String str) {
            mDescription = str;
        }

        @JavascriptInterface
        public void showTitle(String str) {
            mTitle = str;
            // An empty title is ignored, so the top bar keeps its earlier title.
            if (!TextUtils.isEmpty(mTitle)) {
                runOnUiThread(() -> binding.topbar.setTitle(mTitle));
            }
        }
    }

    class MyWebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Checks run in order and the first match wins; for example, a clfx link that contains
            // "?ad" opens in H5Activity instead of reloading here.
            if (url.contains("h5.newsapp.example/app/product")) {
                try {
                    // The product id is the last path segment: ".../app/product/123" gives "123",
                    // and so does ".../app/product/123/" because split drops trailing empty
                    // strings.
                    String[] splitUrl = url.split("/");
                    String productId = splitUrl[splitUrl.length - 1];
                    QuotationDetailActivity.startActivity(NewsDetailActivity.this, productId);
                } catch (Exception e) {
                }
                return true;
            }
            if (url.contains("app/share")) {
                if (mNewDetai != null) {
                    mDescription = mNewDetai.getDescription();
                    mTitle = mNewDetai.getTitle();
                }
                try {
                    // For example "...app/share?id=55&channel=wx" splits into "...app/share?id",
                    // "55&channel" and "wx", so shareId becomes "55".
                    String[] splitUrl = url.split("=");
                    String shareId = splitUrl[1].replace("&channel", "");
                    String newUrl = "https://m.newsapp.example/news/" + shareId + ".html?action=share";
                    // a missing channel part aborts the share
                    String channel = splitUrl[2];
                    ShareUtil.shareWeb(NewsDetailActivity.this, mDescription, mTitle, newUrl, defaultShareImgUrl, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            if (url.contains("https://h5.newsapp.example/app/analyze")) {
                // Finishing here means Back does not return to this article.
                H5Activity.startActivityForHelpCenter(NewsDetailActivity.this, "", url);
                NewsDetailActivity.this.finish();
                return true;
            }
            if (url.contains("?ad")) {
                H5Activity.startActivityForHelpCenter(NewsDetailActivity.this, "", url);
                return true;
            }
            // Returning true without a load keeps the current page on screen.
            if (url.equals("/") || url.equals("https://h5.newsapp.example")) {
                return true;
            }
            if (url.contains("https://h5.newsapp.example/app/clfx")) {
                try {
                    // For example ".../app/clfx/88.html" gives "88.html" and then "88"; updating
                    // id and mUrl makes later refreshes and the share button use the new page.
                    String[] splitUrl = url.split("clfx/");
                    id = splitUrl[1].split("\\.")[0];
                    mUrl = "https://h5.newsapp.example/app/clfx/" + id;
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("X-IDENTIFY-TOKEN", PreferenceUtil.getUserToken());
                    binding.wv.loadUrl(mUrl, extraHeaders);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
            if (isOwnPage(url)) {
                // The page loads in this WebView with no token header.
                view.loadUrl(url);
                return true;
            }
            try {
                // CATEGORY_BROWSABLE limits the handlers to apps that accept browser links; if
                // none is found, the error is logged and true still stops the WebView from loading
                // the URL.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            if (binding.loadingview != null) {
                // The error view's refresh listener reloads mUrl.
                binding.loadingview.showError();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Three scripts run after every page finishes; the page source sent to getSource is
            // ignored. If the description meta tag or the ".analysis-title h2" element is absent,
            // that script throws before it calls the bridge, so the earlier value stays.
            view.loadUrl("javascript:window.java_obj.getSource('<head>'+" +
                    "document.getElementsByTagName('html')[0].innerHTML+'</head>');");
            view.loadUrl("javascript:window.java_obj.showDescription" +
                    "(document.querySelector('meta[name=\"Description\"]').getAttribute('content'));");
            view.loadUrl("javascript:window.java_obj.showTitle" +
                    "(document.querySelector(\".analysis-title h2\").innerHTML);");
            super.onPageFinished(view, url);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results to both the share API and mJSApi, which must already exist, so this
        // relies on initView having run.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        mJSApi.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes any progress dialog still showing when the user comes back, for example from a
        // share screen.
        progressUtil.closeProgress();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding.wv != null) {
            binding.wv.destroy();
        }
        // Pairs with registerTickListener in initView.
        mJSApi.unregisterTickListener();
    }
}
