/*
 * Binding class for activity_trade_query. It exposes the container FrameLayout, the left and right
 * ImageViews and the Tab3View tb, plus one bindable TradeQueryActivity held in mContext. The
 * setter is abstract so the implementation can flag the change and request a rebind, while the
 * getter returns the stored field. The static inflate and bind overloads route to inflateInternal
 * or bind with this layout id, using DataBindingUtil's default component when none is passed.
 */
package com.pelberen.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivityTradeQueryBinding extends ViewDataBinding {

    public final android.widget.FrameLayout flContainer;
    public final android.widget.ImageView ivLeft;
    public final android.widget.ImageView ivRight;
    public final com.pelberen.app.view.Tab3View tb;
    @Bindable
    protected com.pelberen.app.trade.activity.TradeQueryActivity mContext;

    protected ActivityTradeQueryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flContainer
        , android.widget.ImageView ivLeft
        , android.widget.ImageView ivRight
        , com.pelberen.app.view.Tab3View tb
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.tb = tb;
    }
    /**
     * Implementations must store the activity and request a rebind, so the image views' click
     * handlers follow it.
     */
    public abstract void setContext(com.pelberen.app.trade.activity.TradeQueryActivity Context);

    public com.pelberen.app.trade.activity.TradeQueryActivity getContext() {
        return mContext;
    }

    public static ActivityTradeQueryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTradeQueryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot true adds the inflated view to root. The cast relies on the layout id
        // mapping to this binding type.
        return (ActivityTradeQueryBinding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_trade_query, root, attachToRoot, bindingComponent);
    }
    public static ActivityTradeQueryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTradeQueryBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and leaves the view detached.
        return (ActivityTradeQueryBinding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_trade_query, null, false, bindingComponent);
    }
    public static ActivityTradeQueryBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTradeQueryBinding bind(android.view.View view, Object bindingComponent) {
        // The cast holds only when the view's layout is activity_trade_query.
        return (ActivityTradeQueryBinding)bind(bindingComponent, view, com.pelberen.app.R.layout.activity_trade_query);
    }
}
