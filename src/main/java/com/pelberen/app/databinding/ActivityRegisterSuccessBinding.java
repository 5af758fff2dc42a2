/*
 * Declares the typed binding for the activity_register_success layout, which exposes no view
 * fields and one bindable RegisterSuccessActivity. The static inflate and bind methods all funnel
 * into the ViewDataBinding helpers with this layout's resource id. The overloads without a
 * component argument fill in DataBindingUtil's default component. The subclass supplies setContext
 * and the actual view wiring.
 */
package com.pelberen.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivityRegisterSuccessBinding extends ViewDataBinding {

    /**
     * Holds the activity set through setContext; getContext returns it as stored, and it is null
     * until set.
     */
    @Bindable
    protected com.pelberen.app.login.RegisterSuccessActivity mContext;

    protected ActivityRegisterSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the activity and schedule a rebind.
     */
    public abstract void setContext(com.pelberen.app.login.RegisterSuccessActivity Context);

    public com.pelberen.app.login.RegisterSuccessActivity getContext() {
        return mContext;
    }

    public static ActivityRegisterSuccessBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegisterSuccessBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding for it.
        return (ActivityRegisterSuccessBinding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_register_success, root, attachToRoot, bindingComponent);
    }
    public static ActivityRegisterSuccessBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegisterSuccessBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // A null parent and false mean the view is inflated standalone and left unattached.
        return (ActivityRegisterSuccessBinding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_register_success, null, false, bindingComponent);
    }
    public static ActivityRegisterSuccessBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegisterSuccessBinding bind(android.view.View view, Object bindingComponent) {
        // Binds an already inflated view, checked against this layout id.
        return (ActivityRegisterSuccessBinding)bind(bindingComponent, view, com.pelberen.app.R.layout.activity_register_success);
    }
}
