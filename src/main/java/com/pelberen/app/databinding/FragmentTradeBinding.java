/*
 * Defines the typed base binding for the fragment_trade layout. It exposes a frame container, a
 * refresh ImageView and a Tab3View, and holds a bindable TradeFragment in mContext. Static inflate
 * and bind methods route through ViewDataBinding to create or attach the concrete binding for this
 * layout.
 */
package com.pelberen.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentTradeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout flContainer;
    @NonNull
    public final android.widget.ImageView ivRefresh;
    @NonNull
    public final com.pelberen.app.view.Tab3View tb;
    @Bindable
    protected com.pelberen.app.trade.fragment.TradeFragment mContext;

    /**
     * The parameter order must match the casts from the bindings array in the concrete
     * constructor.
     */
    protected FragmentTradeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flContainer
        , android.widget.ImageView ivRefresh
        , com.pelberen.app.view.Tab3View tb
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.ivRefresh = ivRefresh;
        this.tb = tb;
    }
    /**
     * The concrete class decides whether storing the fragment triggers a rebind.
     */
    public abstract void setContext(@Nullable com.pelberen.app.trade.fragment.TradeFragment Context);
    @Nullable
    public com.pelberen.app.trade.fragment.TradeFragment getContext() {
        return mContext;
    }

    @NonNull
    public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_trade and casts the binding returned for that layout id.
        return (FragmentTradeBinding) ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.fragment_trade, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root is returned unattached.
        return (FragmentTradeBinding) ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.fragment_trade, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentTradeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTradeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of fragment_trade, or the cast fails.
        return (FragmentTradeBinding)bind(bindingComponent, view, com.pelberen.app.R.layout.fragment_trade);
    }
}
