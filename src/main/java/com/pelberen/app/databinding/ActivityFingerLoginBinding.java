/*
 * Base binding for the finger login layout: it exposes the top bar and the gesture-login text view
 * and holds the bindable FingerLoginActivity. The inflate and bind overloads all resolve to
 * inflateInternal or the library's bind with R.layout.activity_finger_login. The shorter ones fill
 * in DataBindingUtil's default component.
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
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.mine.activity.FingerLoginActivity;
import com.pelberen.app.view.TopBarView;

public abstract class ActivityFingerLoginBinding extends ViewDataBinding {
  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvGestureLogin;

  /**
   * Assigned by the subclass's setContext and returned unchanged by getContext, so it may be null.
   */
  @Bindable
  protected FingerLoginActivity mContext;

  /**
   * The subclass resolves both views before calling and passes zero observed local fields.
   */
  protected ActivityFingerLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarView topbar, TextView tvGestureLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topbar = topbar;
    this.tvGestureLogin = tvGestureLogin;
  }

  public abstract void setContext(@Nullable FingerLoginActivity context);

  @Nullable
  public FingerLoginActivity getContext() {
    return mContext;
  }

  @NonNull
  public static ActivityFingerLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFingerLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityFingerLoginBinding>inflateInternal(inflater, R.layout.activity_finger_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFingerLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFingerLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves attaching the root view to the caller.
    return ViewDataBinding.<ActivityFingerLoginBinding>inflateInternal(inflater, R.layout.activity_finger_login, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityFingerLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFingerLoginBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast expects a view inflated from activity_finger_login.
    return (ActivityFingerLoginBinding)bind(bindingComponent, view, R.layout.activity_finger_login);
  }
}
