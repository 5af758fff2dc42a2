/*
 * Declares the typed view holder for the video center layout: the banner, the tab strip and the
 * view pager as public final fields, set once in the constructor. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_video_center. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the one
 * that takes it. Callers get a binding through these static factories rather than through the
 * protected constructor.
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
 * Typed handle to the views of fragment_video_center.
 */
public abstract class FragmentVideoCenterBinding extends ViewDataBinding {

    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final android.support.design.widget.TabLayout tab;
    @NonNull
    public final android.support.v4.view.ViewPager vp;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the three views
     * arrive already found in the inflated tree.
     */
    protected FragmentVideoCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner banner
        , android.support.design.widget.TabLayout tab
        , android.support.v4.view.ViewPager vp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.tab = tab;
        this.vp = vp;
    }

    @NonNull
    public static FragmentVideoCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated, so the result always matches this binding
        // type.
        return ViewDataBinding.<FragmentVideoCenterBinding>inflateInternal(inflater, R.layout.fragment_video_center, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVideoCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root
        // wherever it is needed.
        return ViewDataBinding.<FragmentVideoCenterBinding>inflateInternal(inflater, R.layout.fragment_video_center, null, false, component);
    }

    public static FragmentVideoCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVideoCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout; the cast relies on the view having been
        // inflated from fragment_video_center.
        return (FragmentVideoCenterBinding)bind(component, view, R.layout.fragment_video_center);
    }
}
