/*
 * Gives typed access to the single RecyclerView-free pair of views in fragment_data_center, a
 * LoadingViewForWebView and a DWebView, and offers static factories that either inflate that
 * layout or attach to a view already inflated from it. Each overload without a component argument
 * passes the default binding component to its deprecated twin, which hands the layout id to the
 * base class; the subclass fills both final fields through the protected constructor.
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

/**
 * Typed handle to the views of fragment_data_center.
 */
public abstract class FragmentDataCenterBinding extends ViewDataBinding {

    @NonNull
    public final com.pelberen.app.view.LoadingViewForWebView loadingview;
    @NonNull
    public final wendu.dsbridge.DWebView wv;

    /**
     * Subclasses pass views they have already located; _localFieldCount is how many observed
     * fields the base class tracks, and the concrete subclass passes zero.
     */
    protected FragmentDataCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pelberen.app.view.LoadingViewForWebView loadingview
        , wendu.dsbridge.DWebView wv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingview = loadingview;
        this.wv = wv;
    }

    @NonNull
    public static FragmentDataCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Per LayoutInflater rules, root only supplies layout parameters unless attachToRoot is
        // true, in which case the inflated hierarchy is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDataCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDataCenterBinding>inflateInternal(inflater, R.layout.fragment_data_center, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDataCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDataCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false yields a detached hierarchy whose layout parameters
        // are not resolved against any parent.
        return ViewDataBinding.<FragmentDataCenterBinding>inflateInternal(inflater, R.layout.fragment_data_center, null, false, component);
    }

    public static FragmentDataCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDataCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for view, so the cast only
        // succeeds for views inflated from fragment_data_center.
        return (FragmentDataCenterBinding)bind(component, view, R.layout.fragment_data_center);
    }
}
