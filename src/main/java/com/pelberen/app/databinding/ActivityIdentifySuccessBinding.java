/*
 * Declares the views of the identification success layout, namely the top bar and a deposit text,
 * plus the bindable activity tied to it. Static factories inflate or bind
 * activity_identify_success. Factories without a component argument use DataBindingUtil's default
 * component and delegate to those that take one. setContext is abstract, so the implementing class
 * decides how a new activity is applied.
 */
package com.pelberen.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.pelberen.app.mine.activity.IdentifySuccessActivity;

public abstract class ActivityIdentifySuccessBinding extends android.databinding.ViewDataBinding {

    public final com.pelberen.app.view.TopBarView topbar;
    public final android.widget.TextView tvDeposit;
    /**
     * Read back through getContext, and null until setContext is first called.
     */
    @Bindable
    protected IdentifySuccessActivity mContext;

    /**
     * Stores the two views found by the implementing class; _localFieldCount is passed to the base
     * class unchanged.
     */
    protected ActivityIdentifySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pelberen.app.view.TopBarView topbar
        , android.widget.TextView tvDeposit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topbar = topbar;
        this.tvDeposit = tvDeposit;
    }
    public abstract void setContext(com.pelberen.app.mine.activity.IdentifySuccessActivity context);
    public com.pelberen.app.mine.activity.IdentifySuccessActivity getContext() {
        return mContext;
    }

    public static ActivityIdentifySuccessBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityIdentifySuccessBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return (ActivityIdentifySuccessBinding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_identify_success, root, attachToRoot, bindingComponent);
    }
    public static ActivityIdentifySuccessBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityIdentifySuccessBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ActivityIdentifySuccessBinding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_identify_success, null, false, bindingComponent);
    }
    public static ActivityIdentifySuccessBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityIdentifySuccessBinding bind(android.view.View view, Object bindingComponent) {
        // Binds a view already inflated from activity_identify_success rather than inflating a new
        // one.
        return (ActivityIdentifySuccessBinding)bind(bindingComponent, view, com.pelberen.app.R.layout.activity_identify_success);
    }
}
