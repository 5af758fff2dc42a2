/*
 * Binding class for activity_trans_history. It exposes a top bar, a pull-to-refresh frame, a
 * RecyclerView and a loading view as public final fields, and declares no bindable variables. The
 * static inflate and bind overloads route to inflateInternal or bind with this layout id and cast
 * the result, using DataBindingUtil's default component when none is given.
 */
package com.pelberen.app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivityTransHistoryBinding extends ViewDataBinding {

    public final com.pelberen.app.view.LoadingView loadingview;
    public final in.srain.cube.views.ptr.PtrClassicFrameLayout ptr;
    public final android.support.v7.widget.RecyclerView rv;
    public final com.pelberen.app.view.TopBarView topbar;

    /**
     * Each view is passed in by the subclass once the layout has been mapped; this class only
     * stores them.
     */
    protected ActivityTransHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pelberen.app.view.LoadingView loadingview
        , in.srain.cube.views.ptr.PtrClassicFrameLayout ptr
        , android.support.v7.widget.RecyclerView rv
        , com.pelberen.app.view.TopBarView topbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingview = loadingview;
        this.ptr = ptr;
        this.rv = rv;
        this.topbar = topbar;
    }

    public static ActivityTransHistoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTransHistoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot true adds the inflated view to root. The cast relies on the layout id
        // mapping to this binding type.
        return (ActivityTransHistoryBinding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_trans_history, root, attachToRoot, bindingComponent);
    }
    public static ActivityTransHistoryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTransHistoryBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent, so the root stays detached.
        return (ActivityTransHistoryBinding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_trans_history, null, false, bindingComponent);
    }
    public static ActivityTransHistoryBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTransHistoryBinding bind(android.view.View view, Object bindingComponent) {
        // The cast holds only when the view's layout is activity_trans_history.
        return (ActivityTransHistoryBinding)bind(bindingComponent, view, com.pelberen.app.R.layout.activity_trans_history);
    }
}
