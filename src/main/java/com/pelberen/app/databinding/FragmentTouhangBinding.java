/*
 * Gives typed access to the views of the fragment_touhang layout: a container FrameLayout, two
 * refresh image views and four text views. A TouhangFragment is kept as the binding variable. The
 * static inflate and bind methods resolve to ViewDataBinding helpers with this layout's id and
 * return the concrete subclass. That subclass passes the located views to the protected
 * constructor and uses the fragment to route clicks from five of those views. The fragment is set
 * with setContext and read back with getContext.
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
 * Typed handle to the views of fragment_touhang.
 */
public abstract class FragmentTouhangBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout flContainer;
    @NonNull
    public final android.widget.ImageView ivRefresh;
    @NonNull
    public final android.widget.ImageView ivRefreshCheck;
    @NonNull
    public final android.widget.TextView tvCounter;
    @NonNull
    public final android.widget.TextView tvHistory;
    @NonNull
    public final android.widget.TextView tvNow;
    @NonNull
    public final android.widget.TextView tvStatistics;
    @Bindable
    protected com.pelberen.app.news.fragment.TouhangFragment mContext;

    /**
     * Takes the views in alphabetical order of their field names. The subclass picks the matching
     * slot for each one, because the slot order differs.
     */
    protected FragmentTouhangBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flContainer
        , android.widget.ImageView ivRefresh
        , android.widget.ImageView ivRefreshCheck
        , android.widget.TextView tvCounter
        , android.widget.TextView tvHistory
        , android.widget.TextView tvNow
        , android.widget.TextView tvStatistics
    ) {
        // Each view is stored once in a final field, so the references stay fixed for the
        // binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.ivRefresh = ivRefresh;
        this.ivRefreshCheck = ivRefreshCheck;
        this.tvCounter = tvCounter;
        this.tvHistory = tvHistory;
        this.tvNow = tvNow;
        this.tvStatistics = tvStatistics;
    }

    public abstract void setContext(@Nullable com.pelberen.app.news.fragment.TouhangFragment context);

    @Nullable
    public com.pelberen.app.news.fragment.TouhangFragment getContext() {
        return mContext;
    }

    @NonNull
    public static FragmentTouhangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTouhangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root immediately or root only
        // provides layout parameters.
        return ViewDataBinding.<FragmentTouhangBinding>inflateInternal(inflater, R.layout.fragment_touhang, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTouhangBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTouhangBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<FragmentTouhangBinding>inflateInternal(inflater, R.layout.fragment_touhang, null, false, component);
    }

    public static FragmentTouhangBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTouhangBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding for an existing view, which is expected to be the root of
        // fragment_touhang.
        return (FragmentTouhangBinding)bind(component, view, R.layout.fragment_touhang);
    }
}
