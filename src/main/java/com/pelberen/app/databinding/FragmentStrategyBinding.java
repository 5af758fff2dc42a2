/*
 * Gives typed access to the seventeen views of the fragment_strategy layout: text fields for name,
 * price and change, four tappable labels, the long and short text views, a category list, a scroll
 * view, a share icon, a home row, a DWebView and a loading view for the web page. A
 * StrategyFragment is kept as the binding variable. The static inflate and bind methods resolve to
 * ViewDataBinding helpers with this layout's id and return the concrete subclass. That subclass
 * passes the located views to the protected constructor and uses the fragment to route clicks.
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
 * Typed handle to the views of fragment_strategy.
 */
public abstract class FragmentStrategyBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivShare;
    @NonNull
    public final android.widget.LinearLayout layoutHome;
    @NonNull
    public final android.widget.LinearLayout llRv;
    @NonNull
    public final com.pelberen.app.view.LoadingViewForWebView loadingview;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvCategory;
    @NonNull
    public final android.widget.ScrollView sv;
    @NonNull
    public final android.widget.TextView tv1;
    @NonNull
    public final android.widget.TextView tv2;
    @NonNull
    public final android.widget.TextView tv3;
    @NonNull
    public final android.widget.TextView tv4;
    @NonNull
    public final android.widget.TextView tvHome;
    @NonNull
    public final android.widget.TextView tvIncreasePercent;
    @NonNull
    public final android.widget.TextView tvLong;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvShort;
    @NonNull
    public final wendu.dsbridge.DWebView wv;
    @Bindable
    protected com.pelberen.app.news.fragment.StrategyFragment mContext;

    /**
     * Takes the seventeen views in alphabetical order of their field names. That order differs
     * from the slot order, so the subclass picks each slot explicitly rather than passing them in
     * sequence.
     */
    protected FragmentStrategyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivShare
        , android.widget.LinearLayout layoutHome
        , android.widget.LinearLayout llRv
        , com.pelberen.app.view.LoadingViewForWebView loadingview
        , android.support.v7.widget.RecyclerView rvCategory
        , android.widget.ScrollView sv
        , android.widget.TextView tv1
        , android.widget.TextView tv2
        , android.widget.TextView tv3
        , android.widget.TextView tv4
        , android.widget.TextView tvHome
        , android.widget.TextView tvIncreasePercent
        , android.widget.TextView tvLong
        , android.widget.TextView tvName
        , android.widget.TextView tvPrice
        , android.widget.TextView tvShort
        , wendu.dsbridge.DWebView wv
    ) {
        // Stores each view once. The fields are final and keep pointing at the same views for the
        // binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShare = ivShare;
        this.layoutHome = layoutHome;
        this.llRv = llRv;
        this.loadingview = loadingview;
        this.rvCategory = rvCategory;
        this.sv = sv;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tvHome = tvHome;
        this.tvIncreasePercent = tvIncreasePercent;
        this.tvLong = tvLong;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvShort = tvShort;
        this.wv = wv;
    }

    public abstract void setContext(@Nullable com.pelberen.app.news.fragment.StrategyFragment context);

    @Nullable
    public com.pelberen.app.news.fragment.StrategyFragment getContext() {
        return mContext;
    }

    @NonNull
    public static FragmentStrategyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStrategyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root now or root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentStrategyBinding>inflateInternal(inflater, R.layout.fragment_strategy, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStrategyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStrategyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<FragmentStrategyBinding>inflateInternal(inflater, R.layout.fragment_strategy, null, false, component);
    }

    public static FragmentStrategyBinding bind(@NonNull View view) {
        // Binds an already inflated view through the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStrategyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_strategy for the cast to this type to match.
        return (FragmentStrategyBinding)bind(component, view, R.layout.fragment_strategy);
    }
}
