/*
 * Exposes six views of the fragment_pending layout as public final fields: two LinearLayouts, a
 * ProgressBar, two TextViews and a RecyclerView. It also holds one bindable variable, a
 * MyPendingFragment. The subclass supplies setContext, which stores the fragment and schedules the
 * listener binding, and getContext reads the stored value back. The static inflate and bind
 * overloads create instances. The ones without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one, and those call
 * inflateInternal or bind with R.layout.fragment_pending.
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
 * Typed handle to the views of fragment_pending.
 */
public abstract class FragmentPendingBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ProgressBar ivLoading;
    @NonNull
    public final android.widget.LinearLayout llError;
    @NonNull
    public final android.widget.LinearLayout llLoading;
    @NonNull
    public final android.support.v7.widget.RecyclerView rv;
    @NonNull
    public final android.widget.TextView tvLoading;
    @NonNull
    public final android.widget.TextView tvRefresh;
    /**
     * Written only through setContext; it is null until then, and null is an accepted value.
     */
    @Bindable
    protected com.pelberen.app.trade.fragment.MyPendingFragment mContext;

    /**
     * The views arrive already cast by the subclass; _localFieldCount is the number of observable
     * fields the binding watches.
     */
    protected FragmentPendingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar ivLoading
        , android.widget.LinearLayout llError
        , android.widget.LinearLayout llLoading
        , android.support.v7.widget.RecyclerView rv
        , android.widget.TextView tvLoading
        , android.widget.TextView tvRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLoading = ivLoading;
        this.llError = llError;
        this.llLoading = llLoading;
        this.rv = rv;
        this.tvLoading = tvLoading;
        this.tvRefresh = tvRefresh;
    }

    /**
     * An implementation has to store the value in mContext and request a rebind so that click
     * handling follows the new context.
     */
    public abstract void setContext(@Nullable com.pelberen.app.trade.fragment.MyPendingFragment context);

    @Nullable
    public com.pelberen.app.trade.fragment.MyPendingFragment getContext() {
        // Returns the last value given to setContext, or null if it was never set.
        return mContext;
    }

    @NonNull
    public static FragmentPendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree joins root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<FragmentPendingBinding>inflateInternal(inflater, R.layout.fragment_pending, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPendingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no container layout parameters are applied.
        return ViewDataBinding.<FragmentPendingBinding>inflateInternal(inflater, R.layout.fragment_pending, null, false, component);
    }

    public static FragmentPendingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPendingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from fragment_pending, since the layout id selects
        // the binding class.
        return (FragmentPendingBinding)bind(component, view, R.layout.fragment_pending);
    }
}
