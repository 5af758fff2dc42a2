/*
 * Base binding for the activity_forget_pwd layout. It exposes the phone, code and password edit
 * texts, the eye image view, the top bar and two action text views as final fields, and holds the
 * bindable ForgetPwdActivity. All inflate and bind overloads go to inflateInternal or the
 * library's bind with R.layout.activity_forget_pwd. The default component is filled in when none
 * is given.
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
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.login.ForgetPwdActivity;
import com.pelberen.app.view.EyeImageView;
import com.pelberen.app.view.TopBarView;

public abstract class ActivityForgetPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPhoneCode;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EyeImageView ivEye;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvGetPhoneCode;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Set by the subclass's setContext and returned as is by getContext, so it may be null.
   */
  @Bindable
  protected ForgetPwdActivity mContext;

  /**
   * The subclass passes the seven views in this parameter order. Swapping two of the same type,
   * such as the edit texts, would compile but bind the wrong view.
   */
  protected ActivityForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone, EditText etPhoneCode, EditText etPwd, EyeImageView ivEye, TopBarView topbar,
      TextView tvGetPhoneCode, TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.etPhoneCode = etPhoneCode;
    this.etPwd = etPwd;
    this.ivEye = ivEye;
    this.topbar = topbar;
    this.tvGetPhoneCode = tvGetPhoneCode;
    this.tvUpdate = tvUpdate;
  }

  public abstract void setContext(@Nullable ForgetPwdActivity context);

  @Nullable
  public ForgetPwdActivity getContext() {
    return mContext;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates under root and attaches only when attachToRoot is true.
    return ViewDataBinding.<ActivityForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast expects a view inflated from activity_forget_pwd.
    return (ActivityForgetPwdBinding)bind(bindingComponent, view, R.layout.activity_forget_pwd);
  }
}
