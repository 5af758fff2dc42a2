/*
 * Typed view holder for activity_register: the phone and phone-code fields, an image view and six
 * text actions, plus a bindable RegisterActivity context. Static factories inflate
 * activity_register or bind an existing view of it. setContext stays abstract so the concrete
 * binding can implement it.
 */
package com.pelberen.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivityRegisterBinding extends ViewDataBinding {

    public final android.widget.EditText etPhone;
    public final android.widget.EditText etPhoneCode;
    public final android.widget.ImageView iv;
    public final android.widget.TextView tvAccountLogin;
    public final android.widget.TextView tvGetPhoneCode;
    public final android.widget.TextView tvLogin;
    public final android.widget.TextView tvOnekeyLogin;
    public final android.widget.TextView tvOpenPan;
    public final android.widget.TextView tvService;
    /**
     * Bindable, so a change to it can be announced under BR.context; it is exposed read-only
     * through getContext.
     */
    @Bindable
    protected com.pelberen.app.login.RegisterActivity mContext;

    /**
     * Each argument is stored in the final field of the same name; the subclass supplies the views
     * already cast from its binding array.
     */
    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etPhone
        , android.widget.EditText etPhoneCode
        , android.widget.ImageView iv
        , android.widget.TextView tvAccountLogin
        , android.widget.TextView tvGetPhoneCode
        , android.widget.TextView tvLogin
        , android.widget.TextView tvOnekeyLogin
        , android.widget.TextView tvOpenPan
        , android.widget.TextView tvService
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPhone = etPhone;
        this.etPhoneCode = etPhoneCode;
        this.iv = iv;
        this.tvAccountLogin = tvAccountLogin;
        this.tvGetPhoneCode = tvGetPhoneCode;
        this.tvLogin = tvLogin;
        this.tvOnekeyLogin = tvOnekeyLogin;
        this.tvOpenPan = tvOpenPan;
        this.tvService = tvService;
    }
    /**
     * Abstract, so the concrete binding decides how a new activity reaches the views; getContext
     * returns whatever it stores.
     */
    public abstract void setContext(com.pelberen.app.login.RegisterActivity Context);

    public com.pelberen.app.login.RegisterActivity getContext() {
        return mContext;
    }

    /**
     * Uses DataBindingUtil's default component and passes the parent and attachToRoot straight
     * through.
     */
    public static ActivityRegisterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegisterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityRegisterBinding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    public static ActivityRegisterBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegisterBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Without a parent the root view is returned unattached, and the caller must place it.
        return (ActivityRegisterBinding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_register, null, false, bindingComponent);
    }
    public static ActivityRegisterBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegisterBinding bind(android.view.View view, Object bindingComponent) {
        // Binds an already inflated activity_register view through the base bind and casts the
        // result to this class.
        return (ActivityRegisterBinding)bind(bindingComponent, view, com.pelberen.app.R.layout.activity_register);
    }
}
