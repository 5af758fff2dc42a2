/*
 * Declares the typed view handle for the activity_update_mt4 layout: seven public view fields
 * filled once by the constructor, plus a bindable UpdateMt4Activity variable that subclasses must
 * store through setContext. The static inflate methods build the view tree from the layout
 * resource and return its binding, while bind adopts a view tree that already exists. Each public
 * overload forwards to a deprecated one, passing DataBindingUtil's default component.
 */
package com.pelberen.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivityUpdateMt4Binding extends ViewDataBinding {

    public final android.widget.EditText etPhoneCode;
    public final android.widget.EditText etPwd;
    public final android.widget.EditText etPwdAgain;
    public final android.widget.TextView tvGetPhoneCode;
    public final android.widget.TextView tvLogin;
    public final android.widget.TextView tvMt4;
    public final android.widget.TextView tvPhone;
    @Bindable
    protected com.pelberen.app.mine.activity.UpdateMt4Activity mContext;

    /**
     * Receives views the subclass has already located, so each final field is fixed for the
     * binding's lifetime; _localFieldCount goes straight to ViewDataBinding.
     */
    protected ActivityUpdateMt4Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etPhoneCode
        , android.widget.EditText etPwd
        , android.widget.EditText etPwdAgain
        , android.widget.TextView tvGetPhoneCode
        , android.widget.TextView tvLogin
        , android.widget.TextView tvMt4
        , android.widget.TextView tvPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPhoneCode = etPhoneCode;
        this.etPwd = etPwd;
        this.etPwdAgain = etPwdAgain;
        this.tvGetPhoneCode = tvGetPhoneCode;
        this.tvLogin = tvLogin;
        this.tvMt4 = tvMt4;
        this.tvPhone = tvPhone;
    }
    /**
     * Implementations must store the value in mContext and schedule a rebind so the click
     * listeners follow the new activity.
     */
    public abstract void setContext(com.pelberen.app.mine.activity.UpdateMt4Activity Context);

    public com.pelberen.app.mine.activity.UpdateMt4Activity getContext() {
        return mContext;
    }

    public static ActivityUpdateMt4Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUpdateMt4Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates activity_update_mt4 into root, attaching it only when attachToRoot is true; the
        // cast holds because the layout id selects the binding class.
        return (ActivityUpdateMt4Binding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_update_mt4, root, attachToRoot, bindingComponent);
    }
    public static ActivityUpdateMt4Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUpdateMt4Binding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Passes no parent and no attach, so the returned root view is detached.
        return (ActivityUpdateMt4Binding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_update_mt4, null, false, bindingComponent);
    }
    public static ActivityUpdateMt4Binding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUpdateMt4Binding bind(android.view.View view, Object bindingComponent) {
        // Adopts an existing view tree instead of inflating; the view is expected to come from
        // activity_update_mt4, since that layout id selects the binding class.
        return (ActivityUpdateMt4Binding)bind(bindingComponent, view, com.pelberen.app.R.layout.activity_update_mt4);
    }
}
