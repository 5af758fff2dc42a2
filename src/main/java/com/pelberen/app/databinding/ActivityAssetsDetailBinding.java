/*
 * Declares the binding for the activity_assets_detail layout. It exposes fourteen views as final
 * fields plus a bindable AssetsDetailActivity. The static inflate and bind methods go through
 * ViewDataBinding with that layout id and return the concrete binding cast to this type.
 * Subclasses receive the views already resolved from the tree through the constructor, and they
 * implement setContext to store the activity and schedule a rebind.
 */
package com.pelberen.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.pelberen.app.trade.activity.AssetsDetailActivity;

public abstract class ActivityAssetsDetailBinding extends ViewDataBinding {

    public final android.widget.ImageView ivBalance;
    public final android.widget.ImageView ivCredit;
    public final android.widget.ImageView ivProfit;
    public final android.widget.ImageView ivPromiseMoney;
    public final android.widget.TextView tvBalance;
    public final android.widget.TextView tvChurujin;
    public final android.widget.TextView tvCredit;
    public final android.widget.TextView tvCredit1;
    public final android.widget.TextView tvEquity;
    public final android.widget.TextView tvFl;
    public final android.widget.TextView tvFreeMarginRisk;
    public final android.widget.TextView tvTime;
    public final android.widget.TextView tvTotalFreeMargin;
    public final android.widget.TextView tvUsedMargin;
    @Bindable
    protected AssetsDetailActivity mContext;

    /**
     * Subclasses must pass views in exactly this parameter order. _localFieldCount is forwarded to
     * the base class as the number of observable fields it tracks.
     */
    protected ActivityAssetsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBalance
        , android.widget.ImageView ivCredit
        , android.widget.ImageView ivProfit
        , android.widget.ImageView ivPromiseMoney
        , android.widget.TextView tvBalance
        , android.widget.TextView tvChurujin
        , android.widget.TextView tvCredit
        , android.widget.TextView tvCredit1
        , android.widget.TextView tvEquity
        , android.widget.TextView tvFl
        , android.widget.TextView tvFreeMarginRisk
        , android.widget.TextView tvTime
        , android.widget.TextView tvTotalFreeMargin
        , android.widget.TextView tvUsedMargin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBalance = ivBalance;
        this.ivCredit = ivCredit;
        this.ivProfit = ivProfit;
        this.ivPromiseMoney = ivPromiseMoney;
        this.tvBalance = tvBalance;
        this.tvChurujin = tvChurujin;
        this.tvCredit = tvCredit;
        this.tvCredit1 = tvCredit1;
        this.tvEquity = tvEquity;
        this.tvFl = tvFl;
        this.tvFreeMarginRisk = tvFreeMarginRisk;
        this.tvTime = tvTime;
        this.tvTotalFreeMargin = tvTotalFreeMargin;
        this.tvUsedMargin = tvUsedMargin;
    }
    /**
     * Implementations store the activity in mContext, mark it dirty and request a rebind.
     */
    public abstract void setContext(AssetsDetailActivity Context);

    /**
     * Returns the last activity set, or null before any setContext.
     */
    public AssetsDetailActivity getContext() {
        return mContext;
    }

    public static ActivityAssetsDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the app-wide default component from DataBindingUtil, then delegates to the
        // overload below.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates activity_assets_detail under root, attaches it when attachToRoot is
     * true, and returns the binding created for it.
     */
    @Deprecated
    public static ActivityAssetsDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityAssetsDetailBinding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_assets_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityAssetsDetailBinding inflate(android.view.LayoutInflater inflater) {
        // For inflating without a parent. It delegates with the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAssetsDetailBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // A null parent and false give a detached hierarchy, which the caller must add to a view
        // tree.
        return (ActivityAssetsDetailBinding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_assets_detail, null, false, bindingComponent);
    }
    /**
     * Attaches a binding to a view that was already inflated from activity_assets_detail.
     */
    public static ActivityAssetsDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAssetsDetailBinding bind(android.view.View view, Object bindingComponent) {
        // Passes the layout id so the base class creates the binding that matches this layout for
        // the given view.
        return (ActivityAssetsDetailBinding)bind(bindingComponent, view, com.pelberen.app.R.layout.activity_assets_detail);
    }
}
