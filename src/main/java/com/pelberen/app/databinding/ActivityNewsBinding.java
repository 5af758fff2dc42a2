/*
 * Exposes the single flContainer FrameLayout of the activity_news layout, with no bindable
 * variables. The inflate overloads create the view tree from that layout, with or without a
 * parent, and the bind overloads wrap a tree that already exists. Each overload goes through
 * ViewDataBinding with DataBindingUtil's default component unless a component is passed in.
 */
package com.pelberen.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelberen.app.R;

public abstract class ActivityNewsBinding extends ViewDataBinding {
    /**
     * The only view this binding exposes, resolved from the layout and fixed once the binding is
     * constructed.
     */
    @NonNull
    public final FrameLayout flContainer;

    protected ActivityNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
    }

    @NonNull
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_news under root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<ActivityNewsBinding>inflateInternal(inflater, R.layout.activity_news, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false return a detached root view with no layout params from a parent.
        return ViewDataBinding.<ActivityNewsBinding>inflateInternal(inflater, R.layout.activity_news, null, false, component);
    }

    public static ActivityNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class is built, so view should be the root of an
        // inflated activity_news.
        return (ActivityNewsBinding)bind(component, view, R.layout.activity_news);
    }
}
