/*
 * Binding class for activity_trade_guide. It exposes the tvLogin and tvOpen text views and one
 * bindable variable, a TradeGuideActivity held in mContext. The setter is abstract so that the
 * implementation can record a dirty flag and request a rebind, while the getter just returns the
 * field. The static inflate and bind overloads pass this layout id to inflateInternal or bind,
 * using DataBindingUtil's default component when none is given.
 */
package com.pelberen.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivityTradeGuideBinding extends ViewDataBinding {

    public final android.widget.TextView tvLogin;
    public final android.widget.TextView tvOpen;
    @Bindable
    protected com.pelberen.app.trade.activity.TradeGuideActivity mContext;

    protected ActivityTradeGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvLogin
        , android.widget.TextView tvOpen
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLogin = tvLogin;
        this.tvOpen = tvOpen;
    }
    /**
     * Implementations must store the activity and request a rebind, so the click wiring follows
     * the new value.
     */
    public abstract void setContext(com.pelberen.app.trade.activity.TradeGuideActivity Context);

    public com.pelberen.app.trade.activity.TradeGuideActivity getContext() {
        return mContext;
    }

    public static ActivityTradeGuideBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTradeGuideBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true, the inflated view is added to root. The cast relies on the
        // layout id mapping to this binding type.
        return (ActivityTradeGuideBinding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_trade_guide, root, attachToRoot, bindingComponent);
    }
    public static ActivityTradeGuideBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTradeGuideBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent, so the root view stays detached.
        return (ActivityTradeGuideBinding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_trade_guide, null, false, bindingComponent);
    }
    public static ActivityTradeGuideBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTradeGuideBinding bind(android.view.View view, Object bindingComponent) {
        // The cast holds only when the view's layout is activity_trade_guide.
        return (ActivityTradeGuideBinding)bind(bindingComponent, view, com.pelberen.app.R.layout.activity_trade_guide);
    }
}
