/*
 * Exposes the three views of the news detail layout (a LoadingView, a TopBarView and a DWebView)
 * and offers static factories that either inflate that layout or wrap a view already inflated from
 * it. Each factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. Those twins cast the result of ViewDataBinding's
 * inflateInternal or bind to this type.
 */
package com.pelberen.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelberen.app.R;
import com.pelberen.app.view.LoadingView;
import com.pelberen.app.view.TopBarView;

import wendu.dsbridge.DWebView;

public abstract class ActivityNewsDetailBinding extends ViewDataBinding {
    @NonNull
    public final LoadingView loadingview;
    @NonNull
    public final TopBarView topbar;
    @NonNull
    public final DWebView wv;
    /**
     * Only the concrete binding calls this, passing the views it found in the layout, which are
     * kept in the public final fields.
     */
    protected ActivityNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LoadingView loadingview, TopBarView topbar, DWebView wv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingview = loadingview;
        this.topbar = topbar;
        this.wv = wv;
    }
    @NonNull
    public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return (ActivityNewsDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and attachToRoot false, so the returned binding's root view is detached
        // and the caller must attach it.
        return (ActivityNewsDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_detail, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityNewsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewsDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from the activity_news_detail layout, since the result is cast to
        // this type.
        return (ActivityNewsDetailBinding)bind(bindingComponent, view, R.layout.activity_news_detail);
    }
}
