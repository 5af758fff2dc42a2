/*
 * Base binding for the email step 2 layout: it exposes the top bar and the submit text view as
 * final fields and holds the bindable EmailStep2Activity. Every inflate and bind overload ends in
 * the library's inflateInternal or bind with R.layout.activity_email_step2. The shorter overloads
 * use the default binding component when none is passed.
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
import com.pelberen.app.mine.activity.EmailStep2Activity;
import com.pelberen.app.view.TopBarView;

public abstract class ActivityEmailStep2Binding extends ViewDataBinding {
  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Assigned by the subclass's setContext and returned unchanged by getContext, so it may be null.
   */
  @Bindable
  protected EmailStep2Activity mContext;

  /**
   * The subclass resolves both views before calling and passes the number of observed local
   * fields.
   */
  protected ActivityEmailStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarView topbar, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topbar = topbar;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setContext(@Nullable EmailStep2Activity context);

  @Nullable
  public EmailStep2Activity getContext() {
    return mContext;
  }

  @NonNull
  public static ActivityEmailStep2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmailStep2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityEmailStep2Binding>inflateInternal(inflater, R.layout.activity_email_step2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityEmailStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmailStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the root view
    // itself.
    return ViewDataBinding.<ActivityEmailStep2Binding>inflateInternal(inflater, R.layout.activity_email_step2, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityEmailStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmailStep2Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast expects a view inflated from activity_email_step2.
    return (ActivityEmailStep2Binding)bind(bindingComponent, view, R.layout.activity_email_step2);
  }
}
