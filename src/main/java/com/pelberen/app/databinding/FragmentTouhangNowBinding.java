/*
 * Gives typed access to the views of the fragment_touhang_now layout: a RecyclerView, tv1 to tv5
 * and tvUpdateTime, plus a bindable TouhangNowFragment variable. The static factories delegate to
 * the data binding library, which builds the concrete subclass for this layout id. That subclass
 * supplies the views to the protected constructor and implements setContext. Until setContext is
 * called, the click handling of tv1 to tv5 has no fragment to call.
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
 * Typed handle to the views of fragment_touhang_now.
 */
public abstract class FragmentTouhangNowBinding extends ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.RecyclerView rv;
    @NonNull
    public final android.widget.TextView tv1;
    @NonNull
    public final android.widget.TextView tv2;
    @NonNull
    public final android.widget.TextView tv3;
    @NonNull
    public final android.widget.TextView tv4;
    @NonNull
    public final android.widget.TextView tv5;
    @NonNull
    public final android.widget.TextView tvUpdateTime;
    /**
     * This is exposed through getContext, and only setContext in the subclass assigns it.
     */
    @Bindable
    protected com.pelberen.app.news.fragment.TouhangNowFragment mContext;

    /**
     * _localFieldCount is the number of observable fields this binding watches; the subclass
     * passes 0.
     */
    protected FragmentTouhangNowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView rv
        , android.widget.TextView tv1
        , android.widget.TextView tv2
        , android.widget.TextView tv3
        , android.widget.TextView tv4
        , android.widget.TextView tv5
        , android.widget.TextView tvUpdateTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tvUpdateTime = tvUpdateTime;
    }

    /**
     * Besides storing the fragment, the implementation notifies BR.context listeners and schedules
     * a rebind.
     */
    public abstract void setContext(@Nullable com.pelberen.app.news.fragment.TouhangNowFragment context);

    @Nullable
    public com.pelberen.app.news.fragment.TouhangNowFragment getContext() {
        return mContext;
    }

    @NonNull
    public static FragmentTouhangNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This supplies DataBindingUtil's default component; with attachToRoot false, root only
        // lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTouhangNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTouhangNowBinding>inflateInternal(inflater, R.layout.fragment_touhang_now, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTouhangNowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTouhangNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attachment, for callers that add the view themselves.
        return ViewDataBinding.<FragmentTouhangNowBinding>inflateInternal(inflater, R.layout.fragment_touhang_now, null, false, component);
    }

    public static FragmentTouhangNowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTouhangNowBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates a binding over an existing view inflated from fragment_touhang_now and casts the
        // result.
        return (FragmentTouhangNowBinding)bind(component, view, R.layout.fragment_touhang_now);
    }
}
