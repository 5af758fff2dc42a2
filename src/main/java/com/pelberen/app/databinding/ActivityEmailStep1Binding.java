/*
 * Declares the typed view holder for the first email step layout: an email entry field, the top
 * bar and a send text view, plus a bindable EmailStep1Activity. Overloads without a component
 * argument fetch DataBindingUtil's default and delegate to the ones that call
 * ViewDataBinding.inflateInternal with R.layout.activity_email_step1. bind wraps a view that is
 * already inflated. setContext is abstract, so a subclass does the concrete binding work.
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
import com.pelberen.app.mine.activity.EmailStep1Activity;
import com.pelberen.app.view.TopBarView;

public abstract class ActivityEmailStep1Binding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvSend;

  /**
   * Set only through a subclass's setContext. getContext returns it unchanged, and it is null
   * before then.
   */
  @Bindable
  protected EmailStep1Activity mContext;

  /**
   * Stores the three views handed in by the subclass; because the fields are final, they are fixed
   * for the binding's life.
   */
  protected ActivityEmailStep1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEmail, TopBarView topbar, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.topbar = topbar;
    this.tvSend = tvSend;
  }

  public abstract void setContext(@Nullable EmailStep1Activity context);

  @Nullable
  public EmailStep1Activity getContext() {
    return mContext;
  }

  @NonNull
  public static ActivityEmailStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the ActivityEmailStep1Binding#inflate(LayoutInflater, ViewGroup, boolean) version instead.
   */
  @NonNull
  @Deprecated
  public static ActivityEmailStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmailStep1Binding>inflateInternal(inflater, R.layout.activity_email_step1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmailStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the ActivityEmailStep1Binding#inflate(LayoutInflater) version instead.
   */
  @NonNull
  @Deprecated
  public static ActivityEmailStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must place the returned root itself.
    return ViewDataBinding.<ActivityEmailStep1Binding>inflateInternal(inflater, R.layout.activity_email_step1, null, false, component);
  }

  public static ActivityEmailStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the ActivityEmailStep1Binding#bind(View) version instead.
   */
  @Deprecated
  public static ActivityEmailStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_email_step1.
    return (ActivityEmailStep1Binding)bind(component, view, R.layout.activity_email_step1);
  }
}
