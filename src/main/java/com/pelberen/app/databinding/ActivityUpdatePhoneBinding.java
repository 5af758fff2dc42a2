/*
 * Gives typed access to the views of the activity_update_phone layout (two text inputs, a top bar
 * and two clickable text views) and holds one bindable UpdatePhoneActivity variable. The
 * two-argument static inflate and bind factories fill in the default binding component and pass
 * it, with R.layout.activity_update_phone, to ViewDataBinding.inflateInternal or bind. The result
 * is then cast to this type. A concrete subclass supplies the view instances through the protected
 * constructor and implements setContext. Callers inflate or bind first, then call setContext to
 * hand over the activity.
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
import com.pelberen.app.mine.activity.UpdatePhoneActivity;
import com.pelberen.app.view.TopBarView;

public abstract class ActivityUpdatePhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;
  @NonNull
  public final EditText etPhoneCode;
  @NonNull
  public final TopBarView topbar;
  @NonNull
  public final TextView tvGetPhoneCode;
  @NonNull
  public final TextView tvLogin;
  /**
   * Written only by the subclass's setContext. getContext reads it without taking the binding's
   * lock, so a read from another thread may see an older value.
   */
  @Bindable
  protected UpdatePhoneActivity mContext;

  /**
   * Argument order must match what the subclass passes. The view arguments are the view references
   * exposed through this binding's fields.
   */
  protected ActivityUpdatePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone, EditText etPhoneCode, TopBarView topbar, TextView tvGetPhoneCode,
      TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.etPhoneCode = etPhoneCode;
    this.topbar = topbar;
    this.tvGetPhoneCode = tvGetPhoneCode;
    this.tvLogin = tvLogin;
  }

  /**
   * Implementations store the activity, mark it dirty and schedule a rebind. Null is accepted and
   * detaches the click handlers on the next pass.
   */
  public abstract void setContext(@Nullable UpdatePhoneActivity context);

  @Nullable
  public UpdatePhoneActivity getContext() {
    return mContext;
  }

  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityUpdatePhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_phone, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent with attachToRoot false, so the returned root is not added to any view
    // group.
    return (ActivityUpdatePhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_phone, null, false, bindingComponent);
  }
  @NonNull
  public static ActivityUpdatePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityUpdatePhoneBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id lets the library match the given view against activity_update_phone before
    // returning the typed binding.
    return (ActivityUpdatePhoneBinding)bind(bindingComponent, view, R.layout.activity_update_phone);
  }
}
