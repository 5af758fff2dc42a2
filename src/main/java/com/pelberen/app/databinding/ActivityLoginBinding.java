/*
 * Typed view holder for activity_login: phone and password fields, an eye toggle, an image view
 * and five text actions, plus a bindable LoginActivity context. Static inflate and bind factories
 * tie the class to R.layout.activity_login. setContext is abstract, and the concrete binding
 * responds to it by reattaching click handlers.
 */
package com.pelberen.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    public final android.widget.EditText etPhone;
    public final android.widget.EditText etPwd;
    public final android.widget.ImageView iv;
    public final com.pelberen.app.view.EyeImageView ivEye;
    public final android.widget.TextView tvCodeLogin;
    public final android.widget.TextView tvForgetPwd;
    public final android.widget.TextView tvLogin;
    public final android.widget.TextView tvOnekeyLogin;
    public final android.widget.TextView tvOpenPan;
    @Bindable
    protected com.pelberen.app.login.LoginActivity mContext;

    /**
     * Parameters arrive in field-name order, not layout order; the concrete constructor takes each
     * one from its own slot of the binding array.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etPhone
        , android.widget.EditText etPwd
        , android.widget.ImageView iv
        , com.pelberen.app.view.EyeImageView ivEye
        , android.widget.TextView tvCodeLogin
        , android.widget.TextView tvForgetPwd
        , android.widget.TextView tvLogin
        , android.widget.TextView tvOnekeyLogin
        , android.widget.TextView tvOpenPan
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPhone = etPhone;
        this.etPwd = etPwd;
        this.iv = iv;
        this.ivEye = ivEye;
        this.tvCodeLogin = tvCodeLogin;
        this.tvForgetPwd = tvForgetPwd;
        this.tvLogin = tvLogin;
        this.tvOnekeyLogin = tvOnekeyLogin;
        this.tvOpenPan = tvOpenPan;
    }
    /**
     * In the concrete binding a LoginActivity routes all six clickable views to its onClick, while
     * null leaves them with a null listener.
     */
    public abstract void setContext(com.pelberen.app.login.LoginActivity Context);

    /**
     * Returns whatever setContext last stored, or null before any call.
     */
    public com.pelberen.app.login.LoginActivity getContext() {
        return mContext;
    }

    /**
     * Defaults to DataBindingUtil's component; the deprecated overload takes an explicit one.
     */
    public static ActivityLoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    public static ActivityLoginBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // No parent and no attachment, so the caller must add the returned root to a view
        // hierarchy itself.
        return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_login, null, false, bindingComponent);
    }
    public static ActivityLoginBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding bind(android.view.View view, Object bindingComponent) {
        return (ActivityLoginBinding)bind(bindingComponent, view, com.pelberen.app.R.layout.activity_login);
    }
}
