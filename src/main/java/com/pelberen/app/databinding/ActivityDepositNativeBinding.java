/*
 * Declares the typed view holder for the native deposit form. It holds an amount entry field, a
 * warning row, a network state view, two recycler lists, the top bar and several text views, plus
 * a bindable DepositActivity. Overloads without a component argument fetch DataBindingUtil's
 * default component and forward to siblings that inflate R.layout.activity_deposit_native through
 * ViewDataBinding.inflateInternal. bind wraps an existing view the same way. setContext is
 * abstract, so a subclass constructs the views and sets the screen, passing views in this
 * constructor's parameter order.
 */
package com.pelberen.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.mine.activity.DepositActivity;
import com.pelberen.app.view.NetWorkStateView;
import com.pelberen.app.view.TopBarView;

public abstract class ActivityDepositNativeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMoneyUsd;

  @NonNull
  public final LinearLayout llWarn;

  @NonNull
  public final NetWorkStateView netView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvPayment;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvMention2;

  @NonNull
  public final TextView tvMoneyRmb;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWarn;

  /**
   * Target for clicks on tvSure and tvType in the subclass. getContext returns it directly, and it
   * is null before setContext.
   */
  @Bindable
  protected DepositActivity mContext;

  /**
   * Thirteen views arrive in alphabetical field order and are stored unchanged; the caller's
   * argument order must match this list.
   */
  protected ActivityDepositNativeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etMoneyUsd, LinearLayout llWarn, NetWorkStateView netView,
      RecyclerView rv, RecyclerView rvPayment, TopBarView topbar, TextView tvAccount,
      TextView tvMention2, TextView tvMoneyRmb, TextView tvName, TextView tvSure, TextView tvType,
      TextView tvWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMoneyUsd = etMoneyUsd;
    this.llWarn = llWarn;
    this.netView = netView;
    this.rv = rv;
    this.rvPayment = rvPayment;
    this.topbar = topbar;
    this.tvAccount = tvAccount;
    this.tvMention2 = tvMention2;
    this.tvMoneyRmb = tvMoneyRmb;
    this.tvName = tvName;
    this.tvSure = tvSure;
    this.tvType = tvType;
    this.tvWarn = tvWarn;
  }

  public abstract void setContext(@Nullable DepositActivity context);

  @Nullable
  public DepositActivity getContext() {
    return mContext;
  }

  @NonNull
  public static ActivityDepositNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the ActivityDepositNativeBinding#inflate(LayoutInflater, ViewGroup, boolean) version instead.
   */
  @NonNull
  @Deprecated
  public static ActivityDepositNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDepositNativeBinding>inflateInternal(inflater, R.layout.activity_deposit_native, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDepositNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the ActivityDepositNativeBinding#inflate(LayoutInflater) version instead.
   */
  @NonNull
  @Deprecated
  public static ActivityDepositNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so layout params from the XML root are not applied until the caller
    // adds the view.
    return ViewDataBinding.<ActivityDepositNativeBinding>inflateInternal(inflater, R.layout.activity_deposit_native, null, false, component);
  }

  public static ActivityDepositNativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the ActivityDepositNativeBinding#bind(View) version instead.
   */
  @Deprecated
  public static ActivityDepositNativeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry activity_deposit_native for the cast to succeed.
    return (ActivityDepositNativeBinding)bind(component, view, R.layout.activity_deposit_native);
  }
}
