/*
 * Hosts a web page inside the app and ties it to the native account and share flows. The extras
 * read in before supply the address, title, optional right-bar text and a help-center flag.
 * initView then resets cookies, adds the login token as cookies and as a request header, exposes
 * JSApi to the page and starts the load. MyWebClient intercepts navigations and turns known page
 * addresses into native actions such as login, sharing or opening another screen; other links load
 * in place or, in help-center mode, in a new instance. The static starters are the ways into this
 * screen, and onResume re-applies the login cookies each time it returns.
 */
package com.pelberen.app.base;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelberen.api.JSApi;
import com.pelberen.app.R;
import com.pelberen.app.databinding.ActivityH5Binding;
import com.pelberen.app.login.LoginActivity;
import com.pelberen.app.login.OpenPanActivity;
import com.pelberen.app.mine.fragment.MineViewModel;
import com.pelberen.app.trade.dialog.ShareSucDialog;
import com.pelberen.entity.UserInfo;
import com.pelberen.manager.AccountManager;
import com.pelberen.util.ActivityManager;
import com.pelberen.util.AppUtil;
import com.pelberen.util.PreferenceUtil;
import com.pelberen.util.ShareUtil;
import com.umeng.socialize.UMShareAPI;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class H5Activity extends BaseActivity {

    private ActivityH5Binding binding;
    /**
     * Address used for the first load, for the loading view's refresh and for the reload after the
     * share-reward dialog closes; it is also the base of the top-bar share link.
     */
    private String mUrl;
    /**
     * Shown in the top bar and used as the share title; in help-center mode the page's own title
     * replaces it once that title arrives.
     */
    private String title;
    private String rightText;

    // 是否是帮助中心
    private boolean isHelpCenter;

    /**
     * Image sent with the top-bar share.
     */
    private String defaultShareImgUrl = "https://h5.tradeapp.example/Public/xhb/images/new_img/hj1.jpg";

    /**
     * Set by onReceivedError, then read and cleared by onPageFinished, so a failed load shows the
     * error view once and a later refresh can show content again.
     */
    private boolean isError = false;

    /**
     * Filled asynchronously from the local store, and only while logged in; while it is null,
     * share links go out without the ?u= user id.
     */
    private UserInfo mUserInfo;

    private MineViewModel mineViewModel;

    /**
     * Bridge object exposed to the page script. Its tick listener is registered in initView and
     * unregistered in onDestroy, and activity results are forwarded to it.
     */
    private JSApi mJSApi;

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_h5);
    }

    @Override
    public void before(Bundle savedInstanceState) {
        mUrl = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        rightText = getIntent().getStringExtra("rightText");
        isHelpCenter = getIntent().getBooleanExtra("isHelpCenter", false);
    }

    @Override
    public void initView() {

        mineViewModel = new MineViewModel();

        progressUtil.setCancelable(true);

        // createInstance has to run before CookieSyncManager.getInstance below, which throws
        // IllegalStateException otherwise.
        CookieSyncManager.createInstance(this);

        // Clearing first means a page never sees cookies left over from an earlier account or
        // session.
        CookieManager.getInstance().removeSessionCookie();
        // 移除所有
        CookieManager.getInstance().removeAllCookie();

        if (AccountManager.isLogin()) {
            // Max-Age 604800 seconds is 7 days (604800 / 86400); the leading dot on the domain
            // makes the cookie cover its subdomains too.
            CookieManager.getInstance().setCookie(".tradeapp.example", "X-IDENTIFY-TOKEN=" + PreferenceUtil.getUserToken() + "; Domain=.tradeapp.example; Path=/; Max-Age=604800");

            // The user cookies are added only when the local user info arrives, which can be after
            // the loadUrl at the end of this method; bindToLifecycle drops the callback once the
            // activity is gone.
            mineViewModel.getUserInfoLocal()
                    .compose(bindToLifecycle())
                    .subscribe(userInfo -> {
                        mUserInfo = userInfo;
                        CookieManager.getInstance().setCookie(".tradeapp.example", "app_token=" + userInfo.getUserToken());
                        CookieManager.getInstance().setCookie(".tradeapp.example", "app_nickname=" + userInfo.getNickname());
                    });
        }

        CookieSyncManager.getInstance().startSync();

        binding.topbar.setTitle(title);

        if (!TextUtils.isEmpty(rightText)) {
            binding.topbar.setRightTvText(rightText);
        }

        // Only the rewards label acts on a tap. It opens the reward page in a new instance, or the
        // login screen first if nobody is logged in; any other right text does nothing.
        binding.topbar.setOnRightTvClickListener(() -> {
            if (!TextUtils.isEmpty(rightText) && rightText.equals("我的奖励")) {
                if (!AccountManager.isLogin()) {
                    startActivity(LoginActivity.class);
                    return;
                }

                startActivity(this, "我的奖励", "https://h5.tradeapp.example/app/reward.html");
            }
        });

        // Shares the current page. With a known user the link gets ?u=<userId>, so mUrl "…/a.html"
        // and id 42 give "…/a.html?u=42".
        binding.topbar.setOnRightIvClickListener(() -> {
            if (mUserInfo != null) {
                ShareUtil.shareWeb(
                        H5Activity.this,
                        title,
                        title,
                        mUrl + "?u=" + mUserInfo.getUserId(),
                        defaultShareImgUrl,
                        null
                );
            } else {
                ShareUtil.shareWeb(
                        H5Activity.this,
                        title,
                        title,
                        mUrl,
                        defaultShareImgUrl,
                        null
                );
            }
        });

        // Pages whose address contains "invit2" get no share icon.
        if (mUrl.contains("invit2")) {
            binding.topbar.setRightIvGone();
        }

        binding.wv.setHorizontalScrollbarOverlay(true);

        WebSettings webSettings = binding.wv.getSettings();

        // A fixed 100% text zoom keeps the page layout independent of the system font size
        // setting.
        webSettings.setTextZoom(100);

        WebSettings setting = binding.wv.getSettings();

        // Appends " Profit/" plus the app version name to the default user agent, so every request
        // from this view carries the app version.
        binding.wv.getSettings().setUserAgentString(setting.getUserAgentString() + " Profit/" + AppUtil.getVersionName(this));

        mJSApi = new JSApi(this, binding.wv);

        mJSApi.registerTickListener();

        binding.wv.addJavascriptObject(mJSApi, null);

        binding.wv.setWebViewClient(new MyWebClient());

        // The loading view stays up until onPageFinished switches it to content or to the error
        // view.
        binding.loadingview.showLoading();

        // Only help-center pages take their title from the page. A non-empty document title
        // replaces both the top-bar title and the title field, so a later share uses it as well.
        if (isHelpCenter) {
            binding.wv.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView webView, String title) {
                    super.onReceivedTitle(webView, title);
                    if (binding.topbar != null && !TextUtils.isEmpty(title)) {
                        H5Activity.this.title = title;
                        binding.topbar.setTitle(H5Activity.this.title);
                    }
                }
            });
        }

        // The header applies only to this top-level request; later requests from the page rely on
        // the cookies set above.
        Map<String, String> headers = new HashMap<>();
        headers.put("X-IDENTIFY-TOKEN", PreferenceUtil.getUserToken());
        binding.wv.loadUrl(mUrl, headers);

        // Long-pressing an image, or an image inside a link, opens the native preview with the
        // image address from getExtra and consumes the press. Anything else returns false, so the
        // WebView's default handling runs.
        binding.wv.setOnLongClickListener(view -> {
            WebView.HitTestResult result = binding.wv.getHitTestResult();
            // 如果是图片类型或者是带有图片链接的类型
            if (result.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                    result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                PhotoPreviewActivity.startActivity(H5Activity.this, result.getExtra());
                // 已处理该事件
                return true;
            }
            return false;
        });

        // A refresh repeats the first load with a freshly read token.
        binding.loadingview.setOnRefreshListener(() -> {
            Map<String, String> headers1 = new HashMap<>();
            headers1.put("X-IDENTIFY-TOKEN", PreferenceUtil.getUserToken());
            binding.wv.loadUrl(mUrl, headers1);
        });
    }

    @Override
    public void initData() {
    }

    /**
     * Routes page navigations. The checks run in order and the first match wins: an analyze
     * address that also contains "?ad" takes the analyze branch and closes this screen.
     */
    class MyWebClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Share request from the score page. share_url is decoded and split on the literal
            // markers, so a decoded value "A&share_title=T&share_desc=D" gives the link
            // "A?u=<userId>", title T and description D. A value missing either marker throws, the
            // catch below handles it, and the navigation is still swallowed.
            if (url.contains("/app/score/share?share_url")) {
                try {
                    String deUrl = URLDecoder.decode(url.split("share_url=")[1], "utf-8");

                    String shareUrl = deUrl.split("&share_title=")[0] + "?u=" + mUserInfo.getUserId();
                    String shareTitleAll = deUrl.split("&share_title=")[1];
                    String shareTitle = shareTitleAll.split("&share_desc=")[0];
                    String shareDesc = shareTitleAll.split("&share_desc=")[1];

                    ShareUtil.shareWeb(
                            H5Activity.this,
                            shareDesc,
                            shareTitle,
                            shareUrl,
                            "https://h5.tradeapp.example/Public/xhb/images/new_img/hj1.jpg",
                            () -> mineViewModel.addExtraAttend()
                                    .compose(bindToLifecycle())
                                    .subscribe(result -> {
                                        if (result.isSuccess()) {
                                            // 展示弹窗
                                            ShareSucDialog shareSucDialog = new ShareSucDialog(H5Activity.this);
                                            shareSucDialog.setPoint(result.getValue());
                                            shareSucDialog.setOnDismissListener(dialog -> {
                                                Map<String, String> headers = new HashMap<>();
                                                headers.put("X-IDENTIFY-TOKEN", PreferenceUtil.getUserToken());
                                                binding.wv.loadUrl(mUrl, headers);
                                            });
                                            shareSucDialog.show();
                                        }
                                    })
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return true;
            }

            // Deposit pages are not loaded. Logged-in users go to the native flow through
            // toChurujin with mode 2, the same call the help center's withdraw entry makes.
            if (url.contains("https://h5.tradeapp.example/app/deposit")) {
                if (!AccountManager.isLogin()) {
                    startActivity(LoginActivity.class);
                    return true;
                }
                AccountManager.getInstance().toChurujin(H5Activity.this, 2);
                return true;
            }

            // These custom schemes go to an outside app through ACTION_VIEW, but only when AppUtil
            // reports that app as installed. Otherwise the link is dropped; the page never loads
            // it in either case.
            if (url.startsWith("mqqwpa")) {
                if (AppUtil.isQQClientAvailable(H5Activity.this)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }
                return true;
            }

            if (url.startsWith("alipays")) {
                if (AppUtil.isAliPayAvailable(H5Activity.this)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }
                return true;
            }

            // Register and login pages close this screen. A logged-out user first gets the native
            // register or login screen, while a logged-in user simply returns.
            if (url.contains(".tradeapp.example/register")) {
                if (AccountManager.isLogin()) {
                    finish();
                } else {
                    startActivity(OpenPanActivity.class);
                    finish();
                }

                return true;
            }

            if (url.contains(".tradeapp.example/login")) {
                if (AccountManager.isLogin()) {
                    finish();
                } else {
                    startActivity(LoginActivity.class);
                    finish();
                }
                return true;
            }

            // 邀请好友，需要登录
            if (url.contains("Invitation")) {
                // Invitation links become a native share, with ?u=<userId> when the user info is
                // known; a logged-out user gets the login screen instead.
                if (!AccountManager.isLogin()) {
                    startActivity(LoginActivity.class);
                    return true;
                }
                ActivityManager.canOpen = false;

                String urlNow;
                if (mUserInfo != null) {
                    urlNow = "https://h5.tradeapp.example/app/Invitation" + "?u=" + mUserInfo.getUserId();
                } else {
                    urlNow = "https://h5.tradeapp.example/app/Invitation";
                }

                ShareUtil.shareWeb(
                        H5Activity.this,
                        "高达120%赠金，助力汇市掘金",
                        "友福同享，财运亨通",
                        urlNow,
                        "https://h5.tradeapp.example/Public/xhb/images/new_img/hj1.jpg",
                        null
                );
                return true;
            }

            // After the login check, the reward page opens in a new instance with the same title
            // the top-bar button uses, rather than loading in place.
            if (url.equals("https://h5.tradeapp.example/app/reward.html")) {
                if (!AccountManager.isLogin()) {
                    startActivity(LoginActivity.class);
                    return true;
                }
                startActivity(H5Activity.this, "我的奖励", url);
                return true;
            }

            // Analysis pages open as a new help-center instance and this screen closes. "?ad"
            // links also open one, but this screen stays on the stack.
            if (url.contains("https://h5.tradeapp.example/app/analyze")) {
                startActivityForHelpCenter(H5Activity.this, "", url);
                finish();
                return true;
            }

            if (url.contains("?ad")) {
                startActivityForHelpCenter(H5Activity.this, "", url);
                return true;
            }

            // The service chat address opens in H5ForServiceActivity, which adds its encrypted
            // parameters before loading.
            if (url.contains("cschat-ccs.aliyun.com")) {
                H5ForServiceActivity.startActivity(H5Activity.this, "在线客服", url);
                return true;
            }


            // Any other non-http scheme is swallowed, so the WebView does not try to open it.
            if (!url.startsWith("http") && !url.startsWith("https")) {
                return true;
            }

            // Help-center mode opens every ordinary link in a new instance. Otherwise the link
            // loads in this view, and returning true stops the WebView from loading it a second
            // time.
            if (isHelpCenter) {
                startActivityForHelpCenter(H5Activity.this, "", url);
            } else {
                view.loadUrl(url);
            }

            return true;
        }

        @Override
        public void onReceivedError(WebView webView, int i, String s, String s1) {
            // Only records the failure; the error view is shown when the page finishes.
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
     * Each starter ignores a null or empty address and a bare "/". This one opens a plain page
     * with no right-bar text and help-center mode off.
     */
    public static void startActivity(Context context, String title, String url) {
        if (!TextUtils.isEmpty(url) && !url.equals("/")) {
            Intent intent = new Intent(context, H5Activity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            context.startActivity(intent);
        }
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK, which Android requires when the context is not an Activity.
     */
    public static void startActivityForPush(Context context, String title, String url) {
        if (!TextUtils.isEmpty(url) && !url.equals("/")) {
            Intent intent = new Intent(context, H5Activity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            context.startActivity(intent);
        }
    }

    public static void startActivity(Context context, String title, String url, String rightText) {
        if (!TextUtils.isEmpty(url) && !url.equals("/")) {
            Intent intent = new Intent(context, H5Activity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            intent.putExtra("rightText", rightText);
            context.startActivity(intent);
        }
    }

    /**
     * In help-center mode the page title can replace the given title, and every http link opens in
     * a further instance.
     */
    public static void startActivityForHelpCenter(Context context, String title, String url) {
        if (!TextUtils.isEmpty(url) && !url.equals("/")) {
            Intent intent = new Intent(context, H5Activity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            intent.putExtra("isHelpCenter", true);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (binding.wv != null) {
            // Destroying the WebView releases it with the screen; the unregisterTickListener call
            // that follows pairs with the registration in initView.
            binding.wv.destroy();
        }

        mJSApi.unregisterTickListener();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Repeats the cookie setup from initView so that, while logged in, the cookies carry the
        // current token each time the screen returns. Unlike initView, it does not clear cookies
        // first.
        CookieSyncManager.createInstance(this);

        if (AccountManager.isLogin()) {
            CookieManager.getInstance().setCookie(".tradeapp.example", "X-IDENTIFY-TOKEN=" + PreferenceUtil.getUserToken() + "; Domain=.tradeapp.example; Path=/; Max-Age=604800");

            mineViewModel.getUserInfoLocal()
                    .compose(bindToLifecycle())
                    .subscribe(userInfo -> {
                        mUserInfo = userInfo;
                        CookieManager.getInstance().setCookie(".tradeapp.example", "app_token=" + userInfo.getUserToken());
                        CookieManager.getInstance().setCookie(".tradeapp.example", "app_nickname=" + userInfo.getNickname());
                    });
        }

        CookieSyncManager.getInstance().startSync();

        // Dismisses any progress indicator still open.
        progressUtil.closeProgress();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results go to the share library first and then to mJSApi.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        mJSApi.onActivityResult(requestCode, resultCode, data);
    }
}
