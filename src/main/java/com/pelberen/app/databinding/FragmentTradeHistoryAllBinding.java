/*
 * Gives typed access to the eleven views of fragment_trade_history_all, plus a bindable
 * TradeHistoryAllFragment variable. The views include a PtrClassicFrameLayout, a LoadingView, a
 * RecyclerView, three LinearLayouts and five TextViews. Every static factory passes this layout id
 * to the data binding library, which builds the concrete subclass. That subclass supplies the
 * views to the protected constructor in its parameter order and implements setContext. The fields
 * are final and annotated non-null, so they can be used right after inflate or bind returns.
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
 * Typed handle to the views of fragment_trade_history_all.
 */
public abstract class FragmentTradeHistoryAllBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llFilter;
    @NonNull
    public final android.widget.LinearLayout llTime;
    @NonNull
    public final android.widget.LinearLayout llType;
    @NonNull
    public final com.pelberen.app.view.LoadingView loadingview;
    @NonNull
    public final in.srain.cube.views.ptr.PtrClassicFrameLayout ptr;
    @NonNull
    public final android.support.v7.widget.RecyclerView rv;
    @NonNull
    public final android.widget.TextView tvAllProfit;
    @NonNull
    public final android.widget.TextView tvAllProfitQuestion;
    @NonNull
    public final android.widget.TextView tvAllVolume;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvType;
    /**
     * getContext reads this, and the subclass's setContext is the only writer.
     */
    @Bindable
    protected com.pelberen.app.trade.fragment.TradeHistoryAllFragment mContext;

    /**
     * Each argument is stored in the field of the same name; the subclass must pass them in
     * exactly this order, since several share a type.
     */
    protected FragmentTradeHistoryAllBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llFilter
        , android.widget.LinearLayout llTime
        , android.widget.LinearLayout llType
        , com.pelberen.app.view.LoadingView loadingview
        , in.srain.cube.views.ptr.PtrClassicFrameLayout ptr
        , android.support.v7.widget.RecyclerView rv
        , android.widget.TextView tvAllProfit
        , android.widget.TextView tvAllProfitQuestion
        , android.widget.TextView tvAllVolume
        , android.widget.TextView tvTime
        , android.widget.TextView tvType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llFilter = llFilter;
        this.llTime = llTime;
        this.llType = llType;
        this.loadingview = loadingview;
        this.ptr = ptr;
        this.rv = rv;
        this.tvAllProfit = tvAllProfit;
        this.tvAllProfitQuestion = tvAllProfitQuestion;
        this.tvAllVolume = tvAllVolume;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }

    /**
     * The subclass stores the fragment and schedules the bindings to run again.
     */
    public abstract void setContext(@Nullable com.pelberen.app.trade.fragment.TradeHistoryAllFragment context);

    @Nullable
    public com.pelberen.app.trade.fragment.TradeHistoryAllFragment getContext() {
        return mContext;
    }

    @NonNull
    public static FragmentTradeHistoryAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTradeHistoryAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument is passed through to inflateInternal along with this layout id.
        return ViewDataBinding.<FragmentTradeHistoryAllBinding>inflateInternal(inflater, R.layout.fragment_trade_history_all, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTradeHistoryAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTradeHistoryAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the root view itself.
        return ViewDataBinding.<FragmentTradeHistoryAllBinding>inflateInternal(inflater, R.layout.fragment_trade_history_all, null, false, component);
    }

    public static FragmentTradeHistoryAllBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTradeHistoryAllBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning the binding class it maps to this layout id.
        return (FragmentTradeHistoryAllBinding)bind(component, view, R.layout.fragment_trade_history_all);
    }
}
