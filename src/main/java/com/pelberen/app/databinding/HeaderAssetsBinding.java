/*
 * Exposes the views of the header_assets layout as public final fields and holds the
 * AssetsFragment variable that bindings read. The static inflate methods inflate
 * R.layout.header_assets, and bind wraps a view that is already inflated. Both end in
 * ViewDataBinding, which returns the concrete subclass that fills the fields and implements
 * setContext. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, so every entry point reaches inflateInternal or bind with the same layout id.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.trade.fragment.AssetsFragment;

public abstract class HeaderAssetsBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once, in the constructor, from the instance the subclass passes
   * in.
   */
  @NonNull
  public final ImageView ivAccountDetail;

  @NonNull
  public final TextView tvAccountAnalysis;

  @NonNull
  public final TextView tvAssets;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvChurujin;

  @NonNull
  public final TextView tvCredit1;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvPromiseMoneyRate;

  @NonNull
  public final TextView tvQuestionAssets;

  @NonNull
  public final TextView tvQuestionBalance;

  @NonNull
  public final TextView tvQuestionCredit1;

  @NonNull
  public final TextView tvQuestionPromiseMoneyRate;

  @NonNull
  public final TextView tvQuestionUseablePromiseMoney;

  @NonNull
  public final TextView tvQuestionUsedPromiseMoney;

  @NonNull
  public final TextView tvTradeChurujin;

  @NonNull
  public final TextView tvTradeFlow;

  @NonNull
  public final TextView tvTradeHistory;

  @NonNull
  public final TextView tvUseablePromiseMoney;

  @NonNull
  public final TextView tvUsedPromiseMoney;

  @Bindable
  protected AssetsFragment mContext;

  /**
   * Views are stored by position, so a subclass must pass them in exactly this parameter order.
   * Most of them are TextViews, so a swapped argument would still compile and bind a field to the
   * wrong view.
   */
  protected HeaderAssetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAccountDetail, TextView tvAccountAnalysis, TextView tvAssets, TextView tvBalance,
      TextView tvChurujin, TextView tvCredit1, TextView tvProfit, TextView tvPromiseMoneyRate,
      TextView tvQuestionAssets, TextView tvQuestionBalance, TextView tvQuestionCredit1,
      TextView tvQuestionPromiseMoneyRate, TextView tvQuestionUseablePromiseMoney,
      TextView tvQuestionUsedPromiseMoney, TextView tvTradeChurujin, TextView tvTradeFlow,
      TextView tvTradeHistory, TextView tvUseablePromiseMoney, TextView tvUsedPromiseMoney) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAccountDetail = ivAccountDetail;
    this.tvAccountAnalysis = tvAccountAnalysis;
    this.tvAssets = tvAssets;
    this.tvBalance = tvBalance;
    this.tvChurujin = tvChurujin;
    this.tvCredit1 = tvCredit1;
    this.tvProfit = tvProfit;
    this.tvPromiseMoneyRate = tvPromiseMoneyRate;
    this.tvQuestionAssets = tvQuestionAssets;
    this.tvQuestionBalance = tvQuestionBalance;
    this.tvQuestionCredit1 = tvQuestionCredit1;
    this.tvQuestionPromiseMoneyRate = tvQuestionPromiseMoneyRate;
    this.tvQuestionUseablePromiseMoney = tvQuestionUseablePromiseMoney;
    this.tvQuestionUsedPromiseMoney = tvQuestionUsedPromiseMoney;
    this.tvTradeChurujin = tvTradeChurujin;
    this.tvTradeFlow = tvTradeFlow;
    this.tvTradeHistory = tvTradeHistory;
    this.tvUseablePromiseMoney = tvUseablePromiseMoney;
    this.tvUsedPromiseMoney = tvUsedPromiseMoney;
  }

  /**
   * The subclass implements this and also marks the binding dirty and schedules a rebind, which
   * assigning mContext directly would skip.
   */
  public abstract void setContext(@Nullable AssetsFragment context);

  @Nullable
  public AssetsFragment getContext() {
    // Returns null until setContext has been called with a fragment.
    return mContext;
  }

  @NonNull
  public static HeaderAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so this overload and the deprecated one
    // build the binding the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. Otherwise root only supplies
    // layout params, and the caller must add the returned root view itself.
    return ViewDataBinding.<HeaderAssetsBinding>inflateInternal(inflater, R.layout.header_assets, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller places the returned root view.
    return ViewDataBinding.<HeaderAssetsBinding>inflateInternal(inflater, R.layout.header_assets, null, false, component);
  }

  @NonNull
  public static HeaderAssetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderAssetsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class ViewDataBinding creates for the view, and the cast
    // assumes it is this class's subclass.
    return (HeaderAssetsBinding)bind(component, view, R.layout.header_assets);
  }
}
