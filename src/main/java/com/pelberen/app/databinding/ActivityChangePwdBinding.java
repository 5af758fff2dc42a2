/*
 * Declares the binding for the activity_change_pwd layout. It exposes three password EditTexts,
 * three EyeImageViews, the top bar and tvUpdate as final fields, plus a bindable
 * ChangePwdActivity. The static inflate and bind methods go through ViewDataBinding with that
 * layout id. Concrete subclasses supply the resolved views in constructor order and implement
 * setContext.
 */
package com.pelberen.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.pelberen.app.login.ChangePwdActivity;

public abstract class ActivityChangePwdBinding extends ViewDataBinding {

    public final android.widget.EditText etNewPwd;
    public final android.widget.EditText etPwd;
    public final android.widget.EditText etSureNewPwd;
    public final com.pelberen.app.view.EyeImageView ivEye;
    public final com.pelberen.app.view.EyeImageView ivEye1;
    public final com.pelberen.app.view.EyeImageView ivEye2;
    public final com.pelberen.app.view.TopBarView topbar;
    public final android.widget.TextView tvUpdate;
    @Bindable
    protected ChangePwdActivity mContext;

    /**
     * Subclasses must pass views in exactly this order. _localFieldCount goes to the base class
     * unchanged.
     */
    protected ActivityChangePwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etNewPwd
        , android.widget.EditText etPwd
        , android.widget.EditText etSureNewPwd
        , com.pelberen.app.view.EyeImageView ivEye
        , com.pelberen.app.view.EyeImageView ivEye1
        , com.pelberen.app.view.EyeImageView ivEye2
        , com.pelberen.app.view.TopBarView topbar
        , android.widget.TextView tvUpdate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etNewPwd = etNewPwd;
        this.etPwd = etPwd;
        this.etSureNewPwd = etSureNewPwd;
        this.ivEye = ivEye;
        this.ivEye1 = ivEye1;
        this.ivEye2 = ivEye2;
        this.topbar = topbar;
        this.tvUpdate = tvUpdate;
    }
    /**
     * Implementations store the activity and schedule a rebind.
     */
    public abstract void setContext(ChangePwdActivity Context);

    /**
     * Returns null until setContext has been called.
     */
    public ChangePwdActivity getContext() {
        return mContext;
    }

    public static ActivityChangePwdBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChangePwdBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates activity_change_pwd under root, attaches it when attachToRoot is true, and
        // casts the binding that is returned.
        return (ActivityChangePwdBinding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_change_pwd, root, attachToRoot, bindingComponent);
    }
    public static ActivityChangePwdBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChangePwdBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // A null parent and false give a detached hierarchy that the caller must place.
        return (ActivityChangePwdBinding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_change_pwd, null, false, bindingComponent);
    }
    public static ActivityChangePwdBinding bind(android.view.View view) {
        // For a view already inflated from activity_change_pwd.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChangePwdBinding bind(android.view.View view, Object bindingComponent) {
        // The layout id tells the base class which binding to create for the given view.
        return (ActivityChangePwdBinding)bind(bindingComponent, view, com.pelberen.app.R.layout.activity_change_pwd);
    }
}
