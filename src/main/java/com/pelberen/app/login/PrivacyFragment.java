/*
 * Displays one web page whose address comes from the "url" argument set by newInstance. initView
 * configures the WebView and reads the address, but the page loads only when the fragment first
 * becomes visible, so hidden tabs load nothing until they are selected.
 */
package com.pelberen.app.login;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseFragment;
import com.pelberen.app.databinding.FragmentPrivacyBinding;

public class PrivacyFragment extends BaseFragment {

    private FragmentPrivacyBinding binding;
    private String url;

    /**
     * Passing the address through the arguments lets it survive when the system recreates the
     * fragment.
     */
    public static PrivacyFragment newInstance(String url) {
        PrivacyFragment fragment = new PrivacyFragment();
        Bundle b = new Bundle();
        b.putString("url", url);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_privacy, container, false);
        return binding;
    }

    @Override
    public void initView() {
        // This throws if the arguments were never set, so instances must come from newInstance.
        url = getArguments().getString("url");

        WebSettings webSettings = binding.wv.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(true);
        // Links load inside this same WebView instead of being handed to another app; returning
        // true tells the WebView the load was handled here.
        binding.wv.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        binding.wv.loadUrl(url);
    }

    @Override
    public void initData() {

    }
}
