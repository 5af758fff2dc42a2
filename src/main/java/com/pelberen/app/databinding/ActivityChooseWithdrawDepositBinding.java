/*
 * Declares the typed view holder for the choose-deposit-or-withdraw screen. It keeps final
 * references to seven views from that layout plus the bound screen object, and supplies static
 * inflate and bind entry points. Each overload without a component argument takes
 * DataBindingUtil's default component and passes it to its sibling. That sibling inflates
 * R.layout.activity_choose_withdraw_deposit through ViewDataBinding.inflateInternal, and the bind
 * pair works the same way on an existing view. setContext is abstract, so the Impl subclass fills
 * the fields and does the binding work, and callers go through these factories instead of
 * constructing either class.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.mine.activity.ChooseDepositWithdrawActivity;
import com.pelberen.app.view.TopBarView;

public abstract class ActivityChooseWithdrawDepositBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivDeposit;

  @NonNull
  public final TextView ivWithdraw;

  @NonNull
  public final LinearLayout llBankCard;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvTransHistory;

  /**
   * Screen object that clicks are routed to. It is written only through setContext and getContext
   * returns it unchanged, so it is null until a screen is set.
   */
  @Bindable
  protected ChooseDepositWithdrawActivity mContext;

  /**
   * Stores views the subclass has already looked up. The local field count goes to
   * ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  protected ActivityChooseWithdrawDepositBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ivDeposit, TextView ivWithdraw, LinearLayout llBankCard,
      TopBarView topbar, TextView tvBank, TextView tvCard, TextView tvTransHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeposit = ivDeposit;
    this.ivWithdraw = ivWithdraw;
    this.llBankCard = llBankCard;
    this.topbar = topbar;
    this.tvBank = tvBank;
    this.tvCard = tvCard;
    this.tvTransHistory = tvTransHistory;
  }

  public abstract void setContext(@Nullable ChooseDepositWithdrawActivity context);

  @Nullable
  public ChooseDepositWithdrawActivity getContext() {
    return mContext;
  }

  @NonNull
  public static ActivityChooseWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up whatever component DataBindingUtil holds as default, then defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the ActivityChooseWithdrawDepositBinding#inflate(LayoutInflater, ViewGroup, boolean) version instead.
   */
  @NonNull
  @Deprecated
  public static ActivityChooseWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseWithdrawDepositBinding>inflateInternal(inflater, R.layout.activity_choose_withdraw_deposit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the ActivityChooseWithdrawDepositBinding#inflate(LayoutInflater) version instead.
   */
  @NonNull
  @Deprecated
  public static ActivityChooseWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so layout params from the XML root are not
    // applied until the caller adds the view somewhere.
    return ViewDataBinding.<ActivityChooseWithdrawDepositBinding>inflateInternal(inflater, R.layout.activity_choose_withdraw_deposit, null, false, component);
  }

  public static ActivityChooseWithdrawDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the ActivityChooseWithdrawDepositBinding#bind(View) version instead.
   */
  @Deprecated
  public static ActivityChooseWithdrawDepositBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses or creates the binding for a view that already carries this layout; the cast holds
    // only when the layout id matches this class.
    return (ActivityChooseWithdrawDepositBinding)bind(component, view, R.layout.activity_choose_withdraw_deposit);
  }
}
