/*
 * Gives typed access to the views of the activity_userinfo layout and holds one bindable
 * UserinfoActivity variable. The views are an editable nickname field, two image views, seven
 * linear layouts and nine text views. A concrete subclass resolves the views and passes them, in a
 * fixed order, through the protected constructor. That subclass also implements setContext. The
 * two-argument static factories fill in the default binding component, inflate or bind
 * R.layout.activity_userinfo, and cast the result to this type, so a caller gets a binding before
 * handing it the activity.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.mine.activity.UserinfoActivity;

public abstract class ActivityUserinfoBinding extends ViewDataBinding {
  /**
   * Each public final view field is set once in the constructor and is annotated non-null.
   */
  @NonNull
  public final EditText etNickname;
  @NonNull
  public final ImageView ivAvatar;
  @NonNull
  public final ImageView ivEdit;
  @NonNull
  public final LinearLayout llCard;
  @NonNull
  public final LinearLayout llEdit;
  @NonNull
  public final LinearLayout llEmail;
  @NonNull
  public final LinearLayout llInfo;
  @NonNull
  public final LinearLayout llMt4;
  @NonNull
  public final LinearLayout llPhone;
  @NonNull
  public final LinearLayout llRealname;
  @NonNull
  public final TextView tvCard;
  @NonNull
  public final TextView tvConfirmEdit;
  @NonNull
  public final TextView tvEmail;
  @NonNull
  public final TextView tvMoney;
  @NonNull
  public final TextView tvMt4;
  @NonNull
  public final TextView tvNickname;
  @NonNull
  public final TextView tvPhone;
  @NonNull
  public final TextView tvRealname;
  @NonNull
  public final TextView tvType;
  /**
   * Written by the subclass's setContext and read by getContext without locking, so cross-thread
   * reads may be stale.
   */
  @Bindable
  protected UserinfoActivity mContext;

  /**
   * Nineteen view arguments follow the three base arguments. Several share a type (seven
   * LinearLayouts, nine TextViews), so swapping two of them in the subclass call still compiles
   * but binds the wrong view to the field.
   */
  protected ActivityUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNickname, ImageView ivAvatar, ImageView ivEdit, LinearLayout llCard,
      LinearLayout llEdit, LinearLayout llEmail, LinearLayout llInfo, LinearLayout llMt4,
      LinearLayout llPhone, LinearLayout llRealname, TextView tvCard, TextView tvConfirmEdit,
      TextView tvEmail, TextView tvMoney, TextView tvMt4, TextView tvNickname, TextView tvPhone,
      TextView tvRealname, TextView tvType) {
    // The base constructor runs before the fields are assigned, so none of these views are
    // reachable from within it.
    super(_bindingComponent, _root, _localFieldCount);
    this.etNickname = etNickname;
    this.ivAvatar = ivAvatar;
    this.ivEdit = ivEdit;
    this.llCard = llCard;
    this.llEdit = llEdit;
    this.llEmail = llEmail;
    this.llInfo = llInfo;
    this.llMt4 = llMt4;
    this.llPhone = llPhone;
    this.llRealname = llRealname;
    this.tvCard = tvCard;
    this.tvConfirmEdit = tvConfirmEdit;
    this.tvEmail = tvEmail;
    this.tvMoney = tvMoney;
    this.tvMt4 = tvMt4;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvRealname = tvRealname;
    this.tvType = tvType;
  }

  /**
   * Implementations store the activity and request a rebind; a null activity removes the click
   * handlers on the next pass.
   */
  public abstract void setContext(@Nullable UserinfoActivity context);

  @Nullable
  public UserinfoActivity getContext() {
    return mContext;
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityUserinfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_userinfo, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false yields a detached root view.
    return (ActivityUserinfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_userinfo, null, false, bindingComponent);
  }
  @NonNull
  public static ActivityUserinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityUserinfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Uses the layout id to match the given view against activity_userinfo before returning the
    // typed binding.
    return (ActivityUserinfoBinding)bind(bindingComponent, view, R.layout.activity_userinfo);
  }
}
