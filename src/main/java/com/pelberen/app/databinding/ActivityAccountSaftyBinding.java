/*
 * Gives typed access to the account-safety layout: three text views, plus the screen held as the
 * context variable. Every static inflate and bind overload ends in a ViewDataBinding call with the
 * activity_account_safty layout id and casts the result to this type. Without a component argument
 * they use DataBindingUtil's default component. Subclasses must implement setContext to store the
 * screen and schedule a rebind.
 */
package com.pelberen.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivityAccountSaftyBinding extends ViewDataBinding {

    /**
     * The three views are fixed at construction; the subclass passes them in from its bindings
     * array.
     */
    public final android.widget.TextView tvSetFinger;
    public final android.widget.TextView tvSetGesture;
    public final android.widget.TextView tvSkip;
    @Bindable
    protected com.pelberen.app.mine.activity.AccountSaftyActivity mContext;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected ActivityAccountSaftyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvSetFinger
        , android.widget.TextView tvSetGesture
        , android.widget.TextView tvSkip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSetFinger = tvSetFinger;
        this.tvSetGesture = tvSetGesture;
        this.tvSkip = tvSkip;
    }
    /**
     * The parameter name starts with a capital letter and hides the Context type name inside
     * implementations.
     */
    public abstract void setContext(com.pelberen.app.mine.activity.AccountSaftyActivity Context);

    public com.pelberen.app.mine.activity.AccountSaftyActivity getContext() {
        return mContext;
    }

    /**
     * attachToRoot true adds the inflated layout to root; false uses root only for layout params.
     */
    public static ActivityAccountSaftyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAccountSaftyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityAccountSaftyBinding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_account_safty, root, attachToRoot, bindingComponent);
    }
    public static ActivityAccountSaftyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAccountSaftyBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // With no parent, the root view gets no layout params from a container.
        return (ActivityAccountSaftyBinding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_account_safty, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated from this layout rather than inflating a new one.
     */
    public static ActivityAccountSaftyBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAccountSaftyBinding bind(android.view.View view, Object bindingComponent) {
        // The cast holds only for a view from activity_account_safty.
        return (ActivityAccountSaftyBinding)bind(bindingComponent, view, com.pelberen.app.R.layout.activity_account_safty);
    }
}
