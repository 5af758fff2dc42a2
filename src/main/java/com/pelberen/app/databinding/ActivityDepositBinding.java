/*
 * Declares the typed view holder for the deposit web layout: final references to a loading view,
 * the top bar and a DWebView, plus a bindable slot for the screen object. The overloads without a
 * component argument fetch DataBindingUtil's default and delegate to the ones that call
 * ViewDataBinding.inflateInternal with R.layout.activity_deposit. bind does the same for an
 * existing view. setContext is abstract, so the subclass supplies the views and its body.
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

import com.pelberen.app.R;
import com.pelberen.app.base.DepositWithdrawActivity;
import com.pelberen.app.view.LoadingView;
import com.pelberen.app.view.TopBarView;

import wendu.dsbridge.DWebView;

public abstract class ActivityDepositBinding extends ViewDataBinding {
  @NonNull
  public final LoadingView loadingview;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final DWebView wv;

  /**
   * Holds the screen set through setContext. getContext returns it unchanged, and it stays null
   * until set.
   */
  @Bindable
  protected DepositWithdrawActivity mContext;

  /**
   * Stores views the subclass already located; the fields are final, so the references cannot
   * change afterwards.
   */
  protected ActivityDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingView loadingview, TopBarView topbar, DWebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingview = loadingview;
    this.topbar = topbar;
    this.wv = wv;
  }

  public abstract void setContext(@Nullable DepositWithdrawActivity context);

  @Nullable
  public DepositWithdrawActivity getContext() {
    return mContext;
  }

  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the ActivityDepositBinding#inflate(LayoutInflater, ViewGroup, boolean) version instead.
   */
  @NonNull
  @Deprecated
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDepositBinding>inflateInternal(inflater, R.layout.activity_deposit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the ActivityDepositBinding#inflate(LayoutInflater) version instead.
   */
  @NonNull
  @Deprecated
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached and with no parent, so the caller must add the returned root to its own
    // container.
    return ViewDataBinding.<ActivityDepositBinding>inflateInternal(inflater, R.layout.activity_deposit, null, false, component);
  }

  public static ActivityDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the ActivityDepositBinding#bind(View) version instead.
   */
  @Deprecated
  public static ActivityDepositBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views whose layout is activity_deposit.
    return (ActivityDepositBinding)bind(component, view, R.layout.activity_deposit);
  }
}
