/*
 * Gives the quotation detail screen typed, final references to 35 views of
 * activity_quotation_detail, together with the bindable QuotationDetailActivity variable. The
 * protected constructor receives every view already resolved by the subclass and only assigns
 * them. Because of that, the parameter order must match the order in which the subclass passes its
 * casts. The static inflate and bind factories all pass the fixed layout resource into the
 * library's inflateInternal or bind, and the short overloads use the default component.
 */
package com.pelberen.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.quotation.activity.QuotationDetailActivity;
import com.pelberen.app.view.NetWorkStateView;
import com.pelberen.chartcopy.TabScrollButton;

public abstract class ActivityQuotationDetailBinding extends ViewDataBinding {
  public final FrameLayout chartLayout;

  public final FrameLayout flChartTop;

  /**
   * This view, the other ImageViews through ivSwitch, and tvLong, tvName, tvPending and tvShort
   * get their click listener from the subclass's executeBindings. A listener set on them elsewhere
   * can be overwritten when the context is rebound.
   */
  public final ImageView ivCollect;

  public final ImageView ivFullScreen;

  public final ImageView ivLeft;

  public final ImageView ivNext;

  public final ImageView ivPrevious;

  public final ImageView ivProduct;

  public final ImageView ivSwitch;

  public final LinearLayout llTrade;

  public final LinearLayout lnTab;

  public final NetWorkStateView netView;

  public final TextView rb1FenZhongK;

  public final TextView rbDay;

  public final TextView rbFourHour;

  public final TextView rbMinutes;

  public final TextView rbOneHour;

  public final TextView rbWeek;

  public final RelativeLayout rlMinutes;

  public final TabScrollButton segmentButton;

  public final TextView tvCloseYesterday;

  public final TextView tvCode;

  public final TextView tvHighest;

  public final TextView tvIncrease;

  public final TextView tvIncreasePercent;

  public final TextView tvLong;

  public final TextView tvLowest;

  public final TextView tvName;

  public final TextView tvOpenToday;

  public final TextView tvPending;

  public final TextView tvPrice;

  public final TextView tvShort;

  public final TextView tvStatus;

  public final TextView tvTime;

  public final TextView tvTragedy;

  /**
   * Set through the subclass's setContext; its executeBindings reads this field to build the
   * shared click listener.
   */
  @Bindable
  protected QuotationDetailActivity mContext;

  /**
   * Each parameter is stored in the field of the same name without any checks, so swapping two
   * arguments of the same view type would compile but bind the wrong views.
   */
  protected ActivityQuotationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout chartLayout, FrameLayout flChartTop, ImageView ivCollect, ImageView ivFullScreen,
      ImageView ivLeft, ImageView ivNext, ImageView ivPrevious, ImageView ivProduct,
      ImageView ivSwitch, LinearLayout llTrade, LinearLayout lnTab, NetWorkStateView netView,
      TextView rb1FenZhongK, TextView rbDay, TextView rbFourHour, TextView rbMinutes,
      TextView rbOneHour, TextView rbWeek, RelativeLayout rlMinutes, TabScrollButton segmentButton,
      TextView tvCloseYesterday, TextView tvCode, TextView tvHighest, TextView tvIncrease,
      TextView tvIncreasePercent, TextView tvLong, TextView tvLowest, TextView tvName,
      TextView tvOpenToday, TextView tvPending, TextView tvPrice, TextView tvShort,
      TextView tvStatus, TextView tvTime, TextView tvTragedy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartLayout = chartLayout;
    this.flChartTop = flChartTop;
    this.ivCollect = ivCollect;
    this.ivFullScreen = ivFullScreen;
    this.ivLeft = ivLeft;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.ivProduct = ivProduct;
    this.ivSwitch = ivSwitch;
    this.llTrade = llTrade;
    this.lnTab = lnTab;
    this.netView = netView;
    this.rb1FenZhongK = rb1FenZhongK;
    this.rbDay = rbDay;
    this.rbFourHour = rbFourHour;
    this.rbMinutes = rbMinutes;
    this.rbOneHour = rbOneHour;
    this.rbWeek = rbWeek;
    this.rlMinutes = rlMinutes;
    this.segmentButton = segmentButton;
    this.tvCloseYesterday = tvCloseYesterday;
    this.tvCode = tvCode;
    this.tvHighest = tvHighest;
    this.tvIncrease = tvIncrease;
    this.tvIncreasePercent = tvIncreasePercent;
    this.tvLong = tvLong;
    this.tvLowest = tvLowest;
    this.tvName = tvName;
    this.tvOpenToday = tvOpenToday;
    this.tvPending = tvPending;
    this.tvPrice = tvPrice;
    this.tvShort = tvShort;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTragedy = tvTragedy;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and requests a rebind so the
   * click listeners follow the new activity.
   */
  public abstract void setContext(QuotationDetailActivity context);

  public QuotationDetailActivity getContext() {
    return mContext;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; when false, root only supplies
   * layout parameters.
   */
  public static ActivityQuotationDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuotationDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityQuotationDetailBinding>inflateInternal(inflater, R.layout.activity_quotation_detail, root, attachToRoot, component);
  }

  /**
   * Passes a null root with attachToRoot false, so the caller must attach the returned root view
   * itself.
   */
  public static ActivityQuotationDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuotationDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityQuotationDetailBinding>inflateInternal(inflater, R.layout.activity_quotation_detail, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_quotation_detail instead of inflating a new one.
   */
  public static ActivityQuotationDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the one-argument bind forwards here with the default component.
   */
  @Deprecated
  public static ActivityQuotationDetailBinding bind(View view, Object component) {
    return (ActivityQuotationDetailBinding)bind(component, view, R.layout.activity_quotation_detail);
  }
}
