/*
 * Declares the view handles and the single bound variable for the activity_open_pan layout: four
 * EditText inputs, an ImageView, an EyeImageView, a TopBarView and four TextViews. The bindable
 * field holds the OpenPanActivity supplied through setContext. The concrete binding implements
 * setContext to store the activity and schedule a rebind, and getContext returns whatever was last
 * stored. Static inflate and bind methods create or attach an instance for the layout, and the
 * shorter overloads fill in DataBindingUtil's default component.
 */
package com.pelberen.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.login.OpenPanActivity;
import com.pelberen.app.view.EyeImageView;
import com.pelberen.app.view.TopBarView;

public abstract class ActivityOpenPanBinding extends ViewDataBinding {
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etPhoneCode;
    @NonNull
    public final EditText etPwd;
    @NonNull
    public final EditText etRealname;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final EyeImageView ivEye;
    @NonNull
    public final TopBarView topbar;
    @NonNull
    public final TextView tvAccountLogin;
    @NonNull
    public final TextView tvGetPhoneCode;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvService;
    /**
     * Null until setContext is called, and it can be set back to null; the concrete binding reads
     * it when building click listeners.
     */
    @Bindable
    protected OpenPanActivity mContext;
    /**
     * Receives the views in the order of the fields above; the concrete binding supplies them from
     * its mapped slots.
     */
    protected ActivityOpenPanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etPhone, EditText etPhoneCode, EditText etPwd, EditText etRealname
        , ImageView iv, EyeImageView ivEye, TopBarView topbar, TextView tvAccountLogin
        , TextView tvGetPhoneCode, TextView tvNext, TextView tvService) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPhone = etPhone;
        this.etPhoneCode = etPhoneCode;
        this.etPwd = etPwd;
        this.etRealname = etRealname;
        this.iv = iv;
        this.ivEye = ivEye;
        this.topbar = topbar;
        this.tvAccountLogin = tvAccountLogin;
        this.tvGetPhoneCode = tvGetPhoneCode;
        this.tvNext = tvNext;
        this.tvService = tvService;
    }
    /**
     * The concrete binding stores the value, sets its dirty bit and requests a rebind, so the
     * click listeners follow the new activity.
     */
    public abstract void setContext(@Nullable OpenPanActivity Context);
    @Nullable
    public OpenPanActivity getContext() {
        return mContext;
    }
    @NonNull
    public static ActivityOpenPanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOpenPanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated tree joins root or whether root only lends
        // layout parameters; the result is cast to this type.
        return (ActivityOpenPanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_open_pan, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOpenPanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOpenPanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return (ActivityOpenPanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_open_pan, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityOpenPanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOpenPanBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view inflated from activity_open_pan, cast to this type.
        return (ActivityOpenPanBinding)bind(bindingComponent, view, R.layout.activity_open_pan);
    }
}
