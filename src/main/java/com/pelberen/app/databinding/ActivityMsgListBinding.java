/*
 * Exposes the four views of the activity_msg_list layout (loadingview, ptr, rv and topbar) as
 * final fields; this binding has no bindable variables. The static inflate overloads build the
 * view tree from that layout, and the bind overloads wrap a tree that already exists. Each
 * overload goes through ViewDataBinding, using DataBindingUtil's default component unless one is
 * passed in.
 */
package com.pelberen.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelberen.app.R;
import com.pelberen.app.view.LoadingView;
import com.pelberen.app.view.TopBarView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public abstract class ActivityMsgListBinding extends ViewDataBinding {
    @NonNull
    public final LoadingView loadingview;

    @NonNull
    public final PtrClassicFrameLayout ptr;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TopBarView topbar;

    /**
     * Takes the four views that the subclass resolved by id; _localFieldCount is 0 in the
     * subclass, because nothing is observed.
     */
    protected ActivityMsgListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LoadingView loadingview, PtrClassicFrameLayout ptr, RecyclerView rv, TopBarView topbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingview = loadingview;
        this.ptr = ptr;
        this.rv = rv;
        this.topbar = topbar;
    }

    @NonNull
    public static ActivityMsgListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMsgListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_msg_list under root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<ActivityMsgListBinding>inflateInternal(inflater, R.layout.activity_msg_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMsgListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMsgListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false leave the root view detached, with no layout params from a
        // parent.
        return ViewDataBinding.<ActivityMsgListBinding>inflateInternal(inflater, R.layout.activity_msg_list, null, false, component);
    }

    public static ActivityMsgListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMsgListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class is built, so view should be the root of an
        // inflated activity_msg_list.
        return (ActivityMsgListBinding)bind(component, view, R.layout.activity_msg_list);
    }
}
