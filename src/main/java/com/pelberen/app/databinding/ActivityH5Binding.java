/*
 * Wraps the activity_h5 layout: it keeps final references to its loading view, top bar and
 * DWebView, and offers static factories that inflate the layout or bind a view that is already
 * inflated. It declares no context variable, unlike the other screen bindings here, so it only
 * gives typed access to views.
 */
package com.pelberen.app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivityH5Binding extends ViewDataBinding {

    public final com.pelberen.app.view.LoadingView loadingview;
    public final com.pelberen.app.view.TopBarView topbar;
    public final wendu.dsbridge.DWebView wv;

    /**
     * Stores the three views that the concrete subclass hands in; the local field count passes
     * straight through to the base class.
     */
    protected ActivityH5Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pelberen.app.view.LoadingView loadingview
        , com.pelberen.app.view.TopBarView topbar
        , wendu.dsbridge.DWebView wv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingview = loadingview;
        this.topbar = topbar;
        this.wv = wv;
    }

    /**
     * Uses DataBindingUtil's default component; attachToRoot follows LayoutInflater semantics for
     * the given parent.
     */
    public static ActivityH5Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityH5Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityH5Binding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_h5, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the returned root is not attached to any
     * view group.
     */
    public static ActivityH5Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityH5Binding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ActivityH5Binding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_h5, null, false, bindingComponent);
    }
    public static ActivityH5Binding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityH5Binding bind(android.view.View view, Object bindingComponent) {
        return (ActivityH5Binding)bind(bindingComponent, view, com.pelberen.app.R.layout.activity_h5);
    }
}
