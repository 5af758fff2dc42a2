/*
 * Gives typed access to the refresh container, the list and the loading view of the
 * fragment_rv_refresh layout, and keeps a HotFragment as the binding's only variable. Callers
 * start from a static inflate or bind method. Each one resolves to a ViewDataBinding helper with
 * this layout's id and returns the concrete subclass, and that subclass fills the view fields
 * through the protected constructor. The fragment is then passed in with setContext and read back
 * with getContext.
 */
package com.pelberen.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelberen.app.R;

/**
 * Typed handle to the views of fragment_rv_refresh.
 */
public abstract class FragmentRvRefreshBinding extends ViewDataBinding {

    @NonNull
    public final com.pelberen.app.view.LoadingView loadingview;
    @NonNull
    public final in.srain.cube.views.ptr.PtrClassicFrameLayout ptr;
    @NonNull
    public final android.support.v7.widget.RecyclerView rv;
    @Bindable
    protected com.pelberen.app.news.fragment.HotFragment mContext;

    /**
     * _localFieldCount is how many observable fields the binding watches. The views arrive already
     * located in the inflated tree and are stored once, so these final fields point at the same
     * views for the binding's whole life.
     */
    protected FragmentRvRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pelberen.app.view.LoadingView loadingview
        , in.srain.cube.views.ptr.PtrClassicFrameLayout ptr
        , android.support.v7.widget.RecyclerView rv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingview = loadingview;
        this.ptr = ptr;
        this.rv = rv;
    }

    public abstract void setContext(@Nullable com.pelberen.app.news.fragment.HotFragment context);

    @Nullable
    public com.pelberen.app.news.fragment.HotFragment getContext() {
        return mContext;
    }

    @NonNull
    public static FragmentRvRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRvRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout parameters, and the caller attaches the tree later.
        return ViewDataBinding.<FragmentRvRefreshBinding>inflateInternal(inflater, R.layout.fragment_rv_refresh, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRvRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRvRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, as the inflater-only overload does.
        return ViewDataBinding.<FragmentRvRefreshBinding>inflateInternal(inflater, R.layout.fragment_rv_refresh, null, false, component);
    }

    public static FragmentRvRefreshBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRvRefreshBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated and casts the result, so the view is expected to
        // be the root of fragment_rv_refresh.
        return (FragmentRvRefreshBinding)bind(component, view, R.layout.fragment_rv_refresh);
    }
}
