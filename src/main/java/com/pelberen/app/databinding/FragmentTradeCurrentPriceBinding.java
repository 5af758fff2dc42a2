/*
 * Defines the typed base binding for the fragment_trade_current_price layout. It exposes the
 * product header text views, the buy-up and buy-down rows, the network-state view, the scroll
 * view, the KlineTopTabView, the VolumeView and the content frame. It also holds a bindable
 * CurrentPriceTradeFragment in mContext. Callers create or attach it with the static inflate and
 * bind methods, which route through ViewDataBinding to the binding registered for this layout,
 * then set the fragment through setContext.
 */
package com.pelberen.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentTradeCurrentPriceBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout flContent;
    /**
     * A custom view type from the chartcopy package, referenced directly like the platform views.
     */
    @NonNull
    public final com.pelberen.chartcopy.KlineTopTabView klineTopView;
    /**
     * The two row layouts for buying down and up sit beside their text views, tvBuyDown and
     * tvBuyUp, which are stored separately.
     */
    @NonNull
    public final android.widget.LinearLayout llBuyDown;
    @NonNull
    public final android.widget.LinearLayout llBuyUp;
    @NonNull
    public final android.widget.LinearLayout llProduct;
    @NonNull
    public final android.widget.LinearLayout llTrade;
    @NonNull
    public final com.pelberen.app.view.NetWorkStateView netView;
    @NonNull
    public final android.widget.ScrollView sv;
    @NonNull
    public final android.widget.TextView tvBuyDown;
    @NonNull
    public final android.widget.TextView tvBuyUp;
    @NonNull
    public final android.widget.TextView tvCode;
    @NonNull
    public final android.widget.TextView tvIncrease;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPercent;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.view.View v;
    @NonNull
    public final com.pelberen.app.view.VolumeView volumeView;
    @Bindable
    protected com.pelberen.app.trade.fragment.CurrentPriceTradeFragment mContext;

    /**
     * The seventeen view parameters are stored in this order, and the concrete constructor must
     * pass its bindings-array entries in the same order.
     */
    protected FragmentTradeCurrentPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flContent
        , com.pelberen.chartcopy.KlineTopTabView klineTopView
        , android.widget.LinearLayout llBuyDown
        , android.widget.LinearLayout llBuyUp
        , android.widget.LinearLayout llProduct
        , android.widget.LinearLayout llTrade
        , com.pelberen.app.view.NetWorkStateView netView
        , android.widget.ScrollView sv
        , android.widget.TextView tvBuyDown
        , android.widget.TextView tvBuyUp
        , android.widget.TextView tvCode
        , android.widget.TextView tvIncrease
        , android.widget.TextView tvName
        , android.widget.TextView tvPercent
        , android.widget.TextView tvPrice
        , android.view.View v
        , com.pelberen.app.view.VolumeView volumeView
    ) {
        // The local field count passed on tells ViewDataBinding how many observable objects the
        // concrete binding watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.klineTopView = klineTopView;
        this.llBuyDown = llBuyDown;
        this.llBuyUp = llBuyUp;
        this.llProduct = llProduct;
        this.llTrade = llTrade;
        this.netView = netView;
        this.sv = sv;
        this.tvBuyDown = tvBuyDown;
        this.tvBuyUp = tvBuyUp;
        this.tvCode = tvCode;
        this.tvIncrease = tvIncrease;
        this.tvName = tvName;
        this.tvPercent = tvPercent;
        this.tvPrice = tvPrice;
        this.v = v;
        this.volumeView = volumeView;
    }
    /**
     * Implemented by the concrete binding, which stores the fragment and decides whether to
     * schedule a rebind.
     */
    public abstract void setContext(@Nullable com.pelberen.app.trade.fragment.CurrentPriceTradeFragment Context);
    @Nullable
    public com.pelberen.app.trade.fragment.CurrentPriceTradeFragment getContext() {
        // Returns null until a fragment has been set.
        return mContext;
    }

    @NonNull
    public static FragmentTradeCurrentPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTradeCurrentPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding registered for this layout
        // id; the cast relies on that being this class.
        return (FragmentTradeCurrentPriceBinding) ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.fragment_trade_current_price, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTradeCurrentPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTradeCurrentPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and no attachment, so the caller must add the root view
        // itself.
        return (FragmentTradeCurrentPriceBinding) ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.fragment_trade_current_price, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentTradeCurrentPriceBinding bind(@NonNull View view) {
        // Uses the default binding component for a view that is already inflated.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTradeCurrentPriceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an inflated view, which must be the root of fragment_trade_current_price, or the
        // cast fails.
        return (FragmentTradeCurrentPriceBinding)bind(bindingComponent, view, com.pelberen.app.R.layout.fragment_trade_current_price);
    }
}
