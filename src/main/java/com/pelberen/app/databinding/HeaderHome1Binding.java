/*
 * Holds the views of the header_home1 layout, including a Banner, a MarqueeView, a RecyclerView
 * and a ViewPager, as public final fields, along with the HomeFragmentNew1 variable. inflate
 * inflates R.layout.header_home1, and bind wraps an existing view. The overloads without a
 * component pass DataBindingUtil's default one, and ViewDataBinding returns the concrete subclass
 * that fills the fields and implements setContext.
 */
package com.pelberen.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gongwen.marqueen.MarqueeView;
import com.pelberen.app.R;
import com.pelberen.app.home.fragment.HomeFragmentNew1;
import com.youth.banner.Banner;

public abstract class HeaderHome1Binding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivMoreActivity;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final RecyclerView rvActivity;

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

  @NonNull
  public final ViewPager vpQuotation;

  /**
   * The subclass's setContext sets this and getContext reads it. It stays null until a fragment is
   * bound.
   */
  @Bindable
  protected HomeFragmentNew1 mContext;

  /**
   * Arguments are stored by position, so a subclass must pass views in this order. Several share a
   * type, and a swap would still compile.
   */
  protected HeaderHome1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView ivMoreActivity, LinearLayout llActivity, MarqueeView marqueeView,
      RecyclerView rvActivity, TextView tvAnalysis, TextView tvFresh, TextView tvMore,
      TextView tvService, TextView tvVideo, ViewPager vpQuotation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivMoreActivity = ivMoreActivity;
    this.llActivity = llActivity;
    this.marqueeView = marqueeView;
    this.rvActivity = rvActivity;
    this.tvAnalysis = tvAnalysis;
    this.tvFresh = tvFresh;
    this.tvMore = tvMore;
    this.tvService = tvService;
    this.tvVideo = tvVideo;
    this.vpQuotation = vpQuotation;
  }

  /**
   * Implementations also mark the binding dirty and request a rebind, which a direct assignment to
   * mContext would not do.
   */
  public abstract void setContext(@Nullable HomeFragmentNew1 context);

  @Nullable
  public HomeFragmentNew1 getContext() {
    return mContext;
  }

  @NonNull
  public static HeaderHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<HeaderHome1Binding>inflateInternal(inflater, R.layout.header_home1, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderHome1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root view itself.
    return ViewDataBinding.<HeaderHome1Binding>inflateInternal(inflater, R.layout.header_home1, null, false, component);
  }

  @NonNull
  public static HeaderHome1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderHome1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class to create for the view, and the cast assumes it is
    // this class's subclass.
    return (HeaderHome1Binding)bind(component, view, R.layout.header_home1);
  }
}
