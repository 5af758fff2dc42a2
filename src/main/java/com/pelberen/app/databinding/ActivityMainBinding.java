/*
 * Typed view holder for activity_main: a container frame, the tab bar and its five tab labels,
 * plus a bindable MainActivity context. Static factories inflate activity_main or bind an existing
 * view of it. The concrete binding implements setContext to connect the tab labels to the
 * activity's click handler.
 */
package com.pelberen.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivityMainBinding extends ViewDataBinding {

    public final android.widget.FrameLayout flContainer;
    public final android.widget.LinearLayout llTab;
    public final android.widget.TextView tvHome;
    public final android.widget.TextView tvMine;
    public final android.widget.TextView tvNews;
    public final android.widget.TextView tvQuotation;
    public final android.widget.TextView tvTrade;
    @Bindable
    protected com.pelberen.app.home.activity.MainActivity mContext;

    /**
     * The tab labels are passed in alphabetical field order, which differs from their slot order
     * in the binding array.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flContainer
        , android.widget.LinearLayout llTab
        , android.widget.TextView tvHome
        , android.widget.TextView tvMine
        , android.widget.TextView tvNews
        , android.widget.TextView tvQuotation
        , android.widget.TextView tvTrade
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.llTab = llTab;
        this.tvHome = tvHome;
        this.tvMine = tvMine;
        this.tvNews = tvNews;
        this.tvQuotation = tvQuotation;
        this.tvTrade = tvTrade;
    }
    /**
     * With a MainActivity, each of the five tab labels forwards clicks to its onClick; null
     * detaches them.
     */
    public abstract void setContext(com.pelberen.app.home.activity.MainActivity Context);

    public com.pelberen.app.home.activity.MainActivity getContext() {
        return mContext;
    }

    /**
     * Shortcut for the deprecated overload, using DataBindingUtil's default component.
     */
    public static ActivityMainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    public static ActivityMainBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Null parent and attachToRoot false, so the root is returned unattached.
        return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_main, null, false, bindingComponent);
    }
    public static ActivityMainBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding bind(android.view.View view, Object bindingComponent) {
        // Hands the view, its component and activity_main to the base bind, then casts the result
        // to this type.
        return (ActivityMainBinding)bind(bindingComponent, view, com.pelberen.app.R.layout.activity_main);
    }
}
