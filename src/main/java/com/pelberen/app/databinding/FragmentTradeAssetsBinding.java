/*
 * Defines the typed base binding for the fragment_trade_assets layout. It keeps final references
 * to the app bar, container, included header binding, network-state view, pull-to-refresh frame
 * and two text views, plus the bindable AssetsFragment held in mContext. The static inflate and
 * bind methods go through ViewDataBinding, which builds the concrete binding registered for this
 * layout; callers then reach views through the fields and set the fragment with setContext.
 */
package com.pelberen.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentTradeAssetsBinding extends ViewDataBinding {

    @NonNull
    public final android.support.design.widget.AppBarLayout appBar;
    @NonNull
    public final android.widget.FrameLayout flContainer;
    /**
     * Binding of the included header_assets layout, not a plain view, so it carries its own
     * variables and pending work.
     */
    @NonNull
    public final com.pelberen.app.databinding.HeaderAssetsBinding include;
    @NonNull
    public final com.pelberen.app.view.NetWorkStateView netView;
    @NonNull
    public final in.srain.cube.views.ptr.PtrClassicFrameLayout ptr;
    @NonNull
    public final android.widget.TextView tvHold;
    @NonNull
    public final android.widget.TextView tvPending;
    @Bindable
    protected com.pelberen.app.trade.fragment.AssetsFragment mContext;

    /**
     * The order of the view parameters must match the casts the concrete constructor makes from
     * its bindings array.
     */
    protected FragmentTradeAssetsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.design.widget.AppBarLayout appBar
        , android.widget.FrameLayout flContainer
        , com.pelberen.app.databinding.HeaderAssetsBinding include
        , com.pelberen.app.view.NetWorkStateView netView
        , in.srain.cube.views.ptr.PtrClassicFrameLayout ptr
        , android.widget.TextView tvHold
        , android.widget.TextView tvPending
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.flContainer = flContainer;
        this.include = include;
        // Registers the header binding as contained by this one, so it is rebound through this
        // binding's passes.
        setContainedBinding(this.include);
        this.netView = netView;
        this.ptr = ptr;
        this.tvHold = tvHold;
        this.tvPending = tvPending;
    }
    /**
     * Implemented by the concrete binding, which stores the fragment and schedules a rebind.
     */
    public abstract void setContext(@Nullable com.pelberen.app.trade.fragment.AssetsFragment Context);
    @Nullable
    public com.pelberen.app.trade.fragment.AssetsFragment getContext() {
        return mContext;
    }

    @NonNull
    public static FragmentTradeAssetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTradeAssetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding mapped to its id; the cast
        // relies on that mapping being this class.
        return (FragmentTradeAssetsBinding) ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.fragment_trade_assets, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTradeAssetsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTradeAssetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the returned root is not attached anywhere.
        return (FragmentTradeAssetsBinding) ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.fragment_trade_assets, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentTradeAssetsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTradeAssetsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated; the view must be the root of
        // fragment_trade_assets, or the cast fails.
        return (FragmentTradeAssetsBinding)bind(bindingComponent, view, com.pelberen.app.R.layout.fragment_trade_assets);
    }
}
