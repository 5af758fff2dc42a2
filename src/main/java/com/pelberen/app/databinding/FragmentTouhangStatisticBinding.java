/*
 * Gives typed access to the views of fragment_touhang_statistic: a RecyclerView, the tvStartDate,
 * tvEndDate and tvQuery TextViews, and a bindable TouhangStatisticFragment variable. All inflate
 * and bind factories resolve through the data binding library to the concrete subclass for this
 * layout id. That subclass fills the final fields via the protected constructor and implements
 * setContext.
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
 * Typed handle to the views of fragment_touhang_statistic.
 */
public abstract class FragmentTouhangStatisticBinding extends ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.RecyclerView rv;
    @NonNull
    public final android.widget.TextView tvEndDate;
    @NonNull
    public final android.widget.TextView tvQuery;
    @NonNull
    public final android.widget.TextView tvStartDate;
    /**
     * Only the subclass's setContext sets this; getContext returns it unchanged, and it is null
     * before the first call.
     */
    @Bindable
    protected com.pelberen.app.news.fragment.TouhangStatisticFragment mContext;

    /**
     * The views arrive already located and cast by the subclass, in this parameter order.
     */
    protected FragmentTouhangStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView rv
        , android.widget.TextView tvEndDate
        , android.widget.TextView tvQuery
        , android.widget.TextView tvStartDate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.tvEndDate = tvEndDate;
        this.tvQuery = tvQuery;
        this.tvStartDate = tvStartDate;
    }

    /**
     * The concrete subclass stores the fragment and schedules a rebind.
     */
    public abstract void setContext(@Nullable com.pelberen.app.news.fragment.TouhangStatisticFragment context);

    @Nullable
    public com.pelberen.app.news.fragment.TouhangStatisticFragment getContext() {
        return mContext;
    }

    @NonNull
    public static FragmentTouhangStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTouhangStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id with the given parent rules and returns its
        // binding cast to this type.
        return ViewDataBinding.<FragmentTouhangStatisticBinding>inflateInternal(inflater, R.layout.fragment_touhang_statistic, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTouhangStatisticBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTouhangStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same layout id, but with no parent and no attachment.
        return ViewDataBinding.<FragmentTouhangStatisticBinding>inflateInternal(inflater, R.layout.fragment_touhang_statistic, null, false, component);
    }

    public static FragmentTouhangStatisticBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTouhangStatisticBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view already inflated from this layout and casts it.
        return (FragmentTouhangStatisticBinding)bind(component, view, R.layout.fragment_touhang_statistic);
    }
}
