/*
 * Declares the typed view handle for the activity_withdraw_native layout: twelve public view
 * fields, among them a TopBarView, set once in the constructor, plus a bindable WithdrawActivity
 * variable that subclasses must store through setContext. The static inflate methods build the
 * tree from the layout resource, and bind adopts one that already exists. Each public overload
 * forwards to a deprecated one with DataBindingUtil's default component.
 */
package com.pelberen.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivityWithdrawNativeBinding extends ViewDataBinding {

    public final android.widget.EditText etMoneyUsd;
    public final android.widget.ImageView ivBalanceQuestion;
    public final android.widget.ImageView ivDel;
    public final android.widget.LinearLayout llWarn;
    /**
     * The layout view with this id must be a TopBarView or a subclass of it, because the subclass
     * casts it during construction.
     */
    public final com.pelberen.app.view.TopBarView topbar;
    public final android.widget.TextView tvAccount;
    public final android.widget.TextView tvBalance;
    public final android.widget.TextView tvBank;
    public final android.widget.TextView tvCjguide;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvSure;
    public final android.widget.TextView tvWarn;
    @Bindable
    protected com.pelberen.app.mine.activity.WithdrawActivity mContext;

    /**
     * Parameters arrive in field order, which differs from the layout's slot order; the subclass
     * matches each view to its slot.
     */
    protected ActivityWithdrawNativeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etMoneyUsd
        , android.widget.ImageView ivBalanceQuestion
        , android.widget.ImageView ivDel
        , android.widget.LinearLayout llWarn
        , com.pelberen.app.view.TopBarView topbar
        , android.widget.TextView tvAccount
        , android.widget.TextView tvBalance
        , android.widget.TextView tvBank
        , android.widget.TextView tvCjguide
        , android.widget.TextView tvName
        , android.widget.TextView tvSure
        , android.widget.TextView tvWarn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMoneyUsd = etMoneyUsd;
        this.ivBalanceQuestion = ivBalanceQuestion;
        this.ivDel = ivDel;
        this.llWarn = llWarn;
        this.topbar = topbar;
        this.tvAccount = tvAccount;
        this.tvBalance = tvBalance;
        this.tvBank = tvBank;
        this.tvCjguide = tvCjguide;
        this.tvName = tvName;
        this.tvSure = tvSure;
        this.tvWarn = tvWarn;
    }
    /**
     * Implementations must store the value in mContext and schedule a rebind so the click handlers
     * follow the new activity.
     */
    public abstract void setContext(com.pelberen.app.mine.activity.WithdrawActivity Context);

    /**
     * Returns the last value passed to setContext, or null if it was never called.
     */
    public com.pelberen.app.mine.activity.WithdrawActivity getContext() {
        return mContext;
    }

    public static ActivityWithdrawNativeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWithdrawNativeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates activity_withdraw_native into root, attaching it only when attachToRoot is
        // true; the cast holds because the layout id selects the binding class.
        return (ActivityWithdrawNativeBinding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_withdraw_native, root, attachToRoot, bindingComponent);
    }
    public static ActivityWithdrawNativeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWithdrawNativeBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Passes no parent and attachToRoot false, so the returned root view is detached.
        return (ActivityWithdrawNativeBinding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_withdraw_native, null, false, bindingComponent);
    }
    public static ActivityWithdrawNativeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWithdrawNativeBinding bind(android.view.View view, Object bindingComponent) {
        // Adopts an existing view tree built from activity_withdraw_native without inflating it;
        // that layout id selects the binding class.
        return (ActivityWithdrawNativeBinding)bind(bindingComponent, view, com.pelberen.app.R.layout.activity_withdraw_native);
    }
}
