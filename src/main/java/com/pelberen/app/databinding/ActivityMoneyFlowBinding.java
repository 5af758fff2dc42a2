/*
 * Exposes the views of the activity_money_flow layout as final fields, together with a bindable
 * MoneyFlowActivity variable, so callers can reach each widget without looking it up. The static
 * inflate overloads build a new view tree from that layout, and the bind overloads wrap a tree
 * that already exists. Each overload goes through ViewDataBinding, using DataBindingUtil's default
 * component unless a component is passed in. setContext is implemented by the concrete subclass,
 * which stores the activity, and getContext reads that stored field back.
 */
package com.pelberen.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.trade.fragment.MoneyFlowActivity;
import com.pelberen.app.view.LoadingView;
import com.pelberen.app.view.TopBarView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public abstract class ActivityMoneyFlowBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llFilter;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final LinearLayout llType;

    @NonNull
    public final LoadingView loadingview;

    @NonNull
    public final PtrClassicFrameLayout ptr;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TopBarView topbar;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvType;

    /**
     * Holds the activity that setContext stores and getContext returns; the subclass also uses it
     * as the click target for the time and type rows.
     */
    @Bindable
    protected MoneyFlowActivity mContext;

    /**
     * Takes view references that the subclass has already resolved from the inflated tree;
     * _localFieldCount is the number of observable fields the binding watches, and the subclass
     * passes 0.
     */
    protected ActivityMoneyFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llFilter, LinearLayout llTime, LinearLayout llType, LoadingView loadingview,
        PtrClassicFrameLayout ptr, RecyclerView rv, TopBarView topbar, TextView tvTime,
        TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llFilter = llFilter;
        this.llTime = llTime;
        this.llType = llType;
        this.loadingview = loadingview;
        this.ptr = ptr;
        this.rv = rv;
        this.topbar = topbar;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }

    public abstract void setContext(@Nullable MoneyFlowActivity context);

    @Nullable
    public MoneyFlowActivity getContext() {
        return mContext;
    }

    @NonNull
    public static ActivityMoneyFlowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil, which is null unless one
        // has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMoneyFlowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_money_flow under root, attaching it only when attachToRoot is true,
        // and returns the binding built for that layout.
        return ViewDataBinding.<ActivityMoneyFlowBinding>inflateInternal(inflater, R.layout.activity_money_flow, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMoneyFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMoneyFlowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is detached and gets no layout
        // params from a parent.
        return ViewDataBinding.<ActivityMoneyFlowBinding>inflateInternal(inflater, R.layout.activity_money_flow, null, false, component);
    }

    public static ActivityMoneyFlowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMoneyFlowBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class is built for view, so view should be the root
        // of an inflated activity_money_flow.
        return (ActivityMoneyFlowBinding)bind(component, view, R.layout.activity_money_flow);
    }
}
