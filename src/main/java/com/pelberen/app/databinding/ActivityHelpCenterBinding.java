/*
 * Declares the view fields of the help center layout and the context variable that drives its
 * click handling, plus static factories that inflate or bind that layout. Each factory without a
 * component argument fills in the default component from DataBindingUtil and delegates to the
 * overload that takes one. Those overloads call inflateInternal or bind with the
 * activity_help_center layout id and cast the result. The abstract setContext is left to the
 * implementing class, which also decides how the view fields are filled.
 */
package com.pelberen.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.pelberen.app.base.HelpCenterActivity;

public abstract class ActivityHelpCenterBinding extends android.databinding.ViewDataBinding {

    public final android.widget.ImageView iv1;
    public final android.widget.ImageView iv2;
    public final android.widget.ImageView iv3;
    public final android.widget.ImageView iv4;
    public final android.widget.ImageView iv5;
    public final android.widget.ImageView iv6;
    public final com.pelberen.app.view.TopBarView topbar;
    public final android.widget.TextView tvCard;
    public final android.widget.TextView tvIdentify;
    public final android.widget.TextView tvService;
    public final android.widget.TextView tvWithdraw;
    /**
     * Holds the activity that the layout's listeners call into, and is marked bindable so
     * property-change notices can be raised under BR.context.
     */
    @Bindable
    protected HelpCenterActivity mContext;

    /**
     * Receives views already found in the inflated layout and stores them in final fields;
     * _localFieldCount goes straight to the base class.
     */
    protected ActivityHelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iv1
        , android.widget.ImageView iv2
        , android.widget.ImageView iv3
        , android.widget.ImageView iv4
        , android.widget.ImageView iv5
        , android.widget.ImageView iv6
        , com.pelberen.app.view.TopBarView topbar
        , android.widget.TextView tvCard
        , android.widget.TextView tvIdentify
        , android.widget.TextView tvService
        , android.widget.TextView tvWithdraw
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.iv5 = iv5;
        this.iv6 = iv6;
        this.topbar = topbar;
        this.tvCard = tvCard;
        this.tvIdentify = tvIdentify;
        this.tvService = tvService;
        this.tvWithdraw = tvWithdraw;
    }
    /**
     * ActivityHelpCenterBindingImpl stores the value, marks it dirty and requests a rebind, so the
     * listeners pick up the new activity.
     */
    public abstract void setContext(com.pelberen.app.base.HelpCenterActivity context);
    public com.pelberen.app.base.HelpCenterActivity getContext() {
        return mContext;
    }

    public static ActivityHelpCenterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHelpCenterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityHelpCenterBinding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_help_center, root, attachToRoot, bindingComponent);
    }
    public static ActivityHelpCenterBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHelpCenterBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // itself.
        return (ActivityHelpCenterBinding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_help_center, null, false, bindingComponent);
    }
    public static ActivityHelpCenterBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHelpCenterBinding bind(android.view.View view, Object bindingComponent) {
        // Wraps a view already inflated from activity_help_center instead of inflating a new one.
        return (ActivityHelpCenterBinding)bind(bindingComponent, view, com.pelberen.app.R.layout.activity_help_center);
    }
}
