/*
 * Shows a fixed H5 page in a bridged WebView, loaded with the user token as a request header on
 * first visibility and on refresh. JSApi is created and registered in initView, as a JavaScript
 * object and as a tick listener. Activity results are forwarded to it, and it is unregistered in
 * onDestroy, so these callbacks rely on initView having run. Link navigations the page attempts
 * are not followed inside this WebView: they open either the quotation detail screen or a separate
 * H5 activity.
 */
package com.pelberen.app.news.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelberen.api.JSApi;
import com.pelberen.app.R;
import com.pelberen.app.base.BaseFragment;
import com.pelberen.app.base.H5Activity;
import com.pelberen.app.base.PhotoPreviewActivity;
import com.pelberen.app.databinding.FragmentDataCenterBinding;
import com.pelberen.app.quotation.activity.QuotationDetailActivity;
import com.pelberen.util.AppUtil;
import com.pelberen.util.MobclickAgentUtil;
import com.pelberen.util.PreferenceUtil;

import java.util.HashMap;
import java.util.Map;

public class DataCenterFragment extends BaseFragment {

    private FragmentDataCenterBinding binding;
    private JSApi mJSApi;
    private String url = "https://h5.datacenter.example/app/ctfc.html";

    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_data_center, container, false);
        return binding;
    }

    @Override
    public void initView() {
        // The user agent carries the app's version name so the page can identify the client.
        binding.wv.getSettings().setUserAgentString("Profit/" + AppUtil.getVersionName(getActivity()));
        mJSApi = new JSApi(getActivity(), binding.wv);
        mJSApi.registerTickListener();
        //注册供 js 调用的对象
        binding.wv.addJavascriptObject(mJSApi, null);
        binding.wv.setWebViewClient(new MyWebClient());
        binding.wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Only a progress report of exactly 10 switches the loading view to its content;
                // other values change nothing here.
                if (newProgress == 10) {
                    if (binding.loadingview != null) {
                        binding.loadingview.showContent();
                    }
                }
            }
        });
        binding.loadingview.setOnRefreshListener(() -> getUrl());
        // A long press on an image opens a preview of its URL and consumes the event. Other
        // targets return false so default handling continues.
        binding.wv.setOnLongClickListener(v -> {
            WebView.HitTestResult result = binding.wv.getHitTestResult();
            if (result.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                    result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                //获取图片url
                String imgUrl = result.getExtra();
                // 预览图片
                PhotoPreviewActivity.startActivity(getActivity(), imgUrl);
                return true;
            }
            return false;
        });
        MobclickAgentUtil.onEvent(getActivity(), "40011");
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // The page loads lazily, the first time the fragment becomes visible, rather than in
        // initView.
        getUrl();
    }

    private void getUrl() {
        Map<String, String> headers = new HashMap<>();
        // The token header is rebuilt on every call, including retries from the loading view's
        // refresh listener.
        headers.put("X-IDENTIFY-TOKEN", PreferenceUtil.getUserToken());
        binding.wv.loadUrl(url, headers);
    }

    @Override
    public void initData() {

    }

    class MyWebClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The part after the first "=" is used as the variety: "x?v=ABC" opens ABC. Without an
            // "=", temp[1] throws and the catch still returns true, so nothing opens. If the URL
            // has several "=", only the text up to the second one is used.
            if (url.contains("make_order")) {
                try {
                    String[] temp = url.split("=");
                    String variety = temp[1];
                    QuotationDetailActivity.startActivity(getActivity(), variety);
                    return true;
                } catch (Exception e) {
                    return true;
                }
            } else {
                // Returning true in both branches keeps the WebView on its current page; the
                // target opens in a new activity instead.
                H5Activity.startActivity(getActivity(), "数据中心", url);
                return true;
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Switches the loading view to its error state; its refresh listener then calls getUrl
            // to retry.
            binding.loadingview.showError();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so JSApi receives results of activities it started from the page.
        mJSApi.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registerTickListener call made in initView.
        mJSApi.unregisterTickListener();
    }


}
