/*
 * Base binding for the gesture login layout: it exposes the gesture lock view, the top bar and
 * three text views as final fields and holds the bindable GestureLoginActivity. All inflate and
 * bind overloads resolve to inflateInternal or the library's bind with
 * R.layout.activity_gesture_login. DataBindingUtil's default component is filled in when none is
 * passed.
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
import com.pelberen.app.mine.activity.GestureLoginActivity;
import com.pelberen.app.view.TopBarView;
import com.pelberen.app.view.gesture.GestureLockView;

public abstract class ActivityGestureLoginBinding extends ViewDataBinding {
  @NonNull
  public final GestureLockView glv;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvFingerLogin;

  @NonNull
  public final TextView tvForgetGesture;

  @NonNull
  public final TextView tvTip;

  /**
   * Assigned through the subclass's setContext; getContext returns it as is, so it may be null.
   */
  @Bindable
  protected GestureLoginActivity mContext;

  /**
   * Three parameters share the TextView type, so a subclass passing them out of order would
   * compile yet bind the wrong views.
   */
  protected ActivityGestureLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GestureLockView glv, TopBarView topbar, TextView tvFingerLogin, TextView tvForgetGesture,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glv = glv;
    this.topbar = topbar;
    this.tvFingerLogin = tvFingerLogin;
    this.tvForgetGesture = tvForgetGesture;
    this.tvTip = tvTip;
  }

  public abstract void setContext(@Nullable GestureLoginActivity context);

  @Nullable
  public GestureLoginActivity getContext() {
    return mContext;
  }

  @NonNull
  public static ActivityGestureLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGestureLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityGestureLoginBinding>inflateInternal(inflater, R.layout.activity_gesture_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityGestureLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGestureLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the caller must add the root view itself.
    return ViewDataBinding.<ActivityGestureLoginBinding>inflateInternal(inflater, R.layout.activity_gesture_login, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityGestureLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGestureLoginBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast expects a view inflated from activity_gesture_login.
    return (ActivityGestureLoginBinding)bind(bindingComponent, view, R.layout.activity_gesture_login);
  }
}
