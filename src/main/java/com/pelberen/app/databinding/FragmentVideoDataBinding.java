/*
 * Declares the typed view holder for the video data layout, exposing the loading view and the
 * recycler view as public final fields. Each inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_video_data. The overloads without
 * a component argument use DataBindingUtil.getDefaultComponent(). Instances come from these static
 * factories, since the constructor is protected.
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
 * Typed handle to the views of fragment_video_data.
 */
public abstract class FragmentVideoDataBinding extends ViewDataBinding {

    @NonNull
    public final com.pelberen.app.view.LoadingView loadingview;
    @NonNull
    public final android.support.v7.widget.RecyclerView rv;

    /**
     * The two views arrive already found in the inflated tree; _localFieldCount counts the
     * observable fields the subclass watches.
     */
    protected FragmentVideoDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pelberen.app.view.LoadingView loadingview
        , android.support.v7.widget.RecyclerView rv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingview = loadingview;
        this.rv = rv;
    }

    @NonNull
    public static FragmentVideoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the parent and, when attachToRoot is true, receives the inflated view.
        return ViewDataBinding.<FragmentVideoDataBinding>inflateInternal(inflater, R.layout.fragment_video_data, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVideoDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller places the returned root.
        return ViewDataBinding.<FragmentVideoDataBinding>inflateInternal(inflater, R.layout.fragment_video_data, null, false, component);
    }

    public static FragmentVideoDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVideoDataBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view; the cast assumes it was inflated from fragment_video_data.
        return (FragmentVideoDataBinding)bind(component, view, R.layout.fragment_video_data);
    }
}
