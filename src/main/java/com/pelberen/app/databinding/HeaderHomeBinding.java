/*
 * Exposes the views of the header_home layout, among them a Banner, a MarqueeView and two
 * RecyclerViews, as public final fields. It also holds the HomeFragmentNew variable that a
 * subclass binds through setContext. The static inflate methods inflate R.layout.header_home, and
 * bind wraps an existing view. The overloads without a component pass DataBindingUtil's default
 * one, and ViewDataBinding supplies the concrete subclass that fills the fields.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gongwen.marqueen.MarqueeView;
import com.pelberen.app.R;
import com.pelberen.app.home.fragment.HomeFragmentNew;
import com.youth.banner.Banner;

public abstract class HeaderHomeBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivMoreActivity;

  @NonNull
  public final ImageView ivTradeDirection;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final RecyclerView rvActivity;

  @NonNull
  public final RecyclerView rvQuotation;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvFresh;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvVideo;

  @Bindable
  protected HomeFragmentNew mContext;

  /**
   * Views are stored by position, so a subclass must follow this parameter order. ivMoreActivity
   * and ivTradeDirection are both ImageViews, and rvActivity and rvQuotation are both
   * RecyclerViews, so a swap would still compile.
   */
  protected HeaderHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView ivMoreActivity, ImageView ivTradeDirection, LinearLayout llActivity,
      MarqueeView marqueeView, RecyclerView rvActivity, RecyclerView rvQuotation,
      TextView tvAnalysis, TextView tvFresh, TextView tvMore, TextView tvService,
      TextView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivMoreActivity = ivMoreActivity;
    this.ivTradeDirection = ivTradeDirection;
    this.llActivity = llActivity;
    this.marqueeView = marqueeView;
    this.rvActivity = rvActivity;
    this.rvQuotation = rvQuotation;
    this.tvAnalysis = tvAnalysis;
    this.tvFresh = tvFresh;
    this.tvMore = tvMore;
    this.tvService = tvService;
    this.tvVideo = tvVideo;
  }

  /**
   * Left to the subclass, which decides how a new fragment reaches the views.
   */
  public abstract void setContext(@Nullable HomeFragmentNew context);

  @Nullable
  public HomeFragmentNew getContext() {
    // Returns null until a fragment has been set.
    return mContext;
  }

  @NonNull
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or root only supplies layout
    // params.
    return ViewDataBinding.<HeaderHomeBinding>inflateInternal(inflater, R.layout.header_home, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller adds the returned root view where it is needed.
    return ViewDataBinding.<HeaderHomeBinding>inflateInternal(inflater, R.layout.header_home, null, false, component);
  }

  @NonNull
  public static HeaderHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class ViewDataBinding creates for the view, and the cast
    // assumes it matches this class.
    return (HeaderHomeBinding)bind(component, view, R.layout.header_home);
  }
}
