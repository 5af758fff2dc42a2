/*
 * Abstract binding for the home_new1 layout. It holds view references for a pull-to-refresh
 * container, sign-in overlay images, login and register texts, and finance calendar, instant,
 * strategy and today-data sections, plus a nested HeaderHome1Binding for an included header
 * layout. It stores the fragment assigned as context and offers inflate and bind factories that
 * pass R.layout.fragment_home_new1 to ViewDataBinding. The concrete subclass implements setContext
 * and chooses what the context drives.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.home.fragment.HomeFragmentNew1;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public abstract class FragmentHomeNew1Binding extends ViewDataBinding {
  /**
   * Although the name starts with fl, the field is typed LinearLayout.
   */
  @NonNull
  public final LinearLayout flHomebottom;

  @NonNull
  public final FrameLayout flSign;

  /**
   * Binding of the included header layout, exposed so callers reach its views through include
   * rather than through this binding's own fields.
   */
  @NonNull
  public final HeaderHome1Binding include;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivMoreData;

  @NonNull
  public final ImageView ivMoreInstant;

  @NonNull
  public final ImageView ivMoreStrategy;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final ImageView ivSignClose;

  @NonNull
  public final LinearLayout llFinanceCalenderNoEvent;

  @NonNull
  public final LinearLayout llInstant;

  @NonNull
  public final LinearLayout llStrategy;

  @NonNull
  public final LinearLayout llTodayData;

  /**
   * Pull-to-refresh container from the in.srain.cube.views.ptr package; its refresh handler has to
   * be attached by the caller.
   */
  @NonNull
  public final PtrClassicFrameLayout ptr;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvFinanceCalenderTime;

  @NonNull
  public final TextView tvFinanceCalenderTitle;

  @NonNull
  public final TextView tvFinanceJieGuo;

  @NonNull
  public final TextView tvFinanceQianZhi;

  @NonNull
  public final TextView tvFinanceYuCe;

  @NonNull
  public final TextView tvInstantDate;

  @NonNull
  public final TextView tvInstantTitle;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvStrategyDate;

  @NonNull
  public final TextView tvStrategyTag;

  @NonNull
  public final TextView tvStrategyTitle;

  /**
   * Typed as a plain View, so only generic View operations such as visibility and layout params
   * apply without a cast.
   */
  @NonNull
  public final View viewNotch;

  @Bindable
  protected HomeFragmentNew1 mContext;

  /**
   * Parameters arrive in alphabetical order of field name and must line up with the subclass's
   * call, since several adjacent ones share a type and a swap would not fail to compile.
   */
  protected FragmentHomeNew1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flHomebottom, FrameLayout flSign, HeaderHome1Binding include,
      ImageView ivDelete, ImageView ivMoreData, ImageView ivMoreInstant,
      ImageView ivMoreStrategy, ImageView ivSign, ImageView ivSignClose,
      LinearLayout llFinanceCalenderNoEvent, LinearLayout llInstant, LinearLayout llStrategy,
      LinearLayout llTodayData, PtrClassicFrameLayout ptr, RatingBar ratingBar,
      TextView tvFinanceCalenderTime, TextView tvFinanceCalenderTitle, TextView tvFinanceJieGuo,
      TextView tvFinanceQianZhi, TextView tvFinanceYuCe, TextView tvInstantDate,
      TextView tvInstantTitle, TextView tvLogin, TextView tvRegister, TextView tvStrategyDate,
      TextView tvStrategyTag, TextView tvStrategyTitle, View viewNotch) {
    // The subclass decides the local field count; any observed fields it declares are counted
    // there.
    super(_bindingComponent, _root, _localFieldCount);
    this.flHomebottom = flHomebottom;
    this.flSign = flSign;
    this.include = include;
    // Registers the header binding as contained in this one, so its rebind requests are routed
    // through this binding; this must follow the field assignment, as it reads the same reference.
    setContainedBinding(this.include);
    this.ivDelete = ivDelete;
    this.ivMoreData = ivMoreData;
    this.ivMoreInstant = ivMoreInstant;
    this.ivMoreStrategy = ivMoreStrategy;
    this.ivSign = ivSign;
    this.ivSignClose = ivSignClose;
    this.llFinanceCalenderNoEvent = llFinanceCalenderNoEvent;
    this.llInstant = llInstant;
    this.llStrategy = llStrategy;
    this.llTodayData = llTodayData;
    this.ptr = ptr;
    this.ratingBar = ratingBar;
    this.tvFinanceCalenderTime = tvFinanceCalenderTime;
    this.tvFinanceCalenderTitle = tvFinanceCalenderTitle;
    this.tvFinanceJieGuo = tvFinanceJieGuo;
    this.tvFinanceQianZhi = tvFinanceQianZhi;
    this.tvFinanceYuCe = tvFinanceYuCe;
    this.tvInstantDate = tvInstantDate;
    this.tvInstantTitle = tvInstantTitle;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.tvStrategyDate = tvStrategyDate;
    this.tvStrategyTag = tvStrategyTag;
    this.tvStrategyTitle = tvStrategyTitle;
    this.viewNotch = viewNotch;
  }

  /**
   * Abstract here; the concrete subclass stores the fragment and triggers the rebind.
   */
  public abstract void setContext(@Nullable HomeFragmentNew1 context);

  @Nullable
  public HomeFragmentNew1 getContext() {
    // Returns the last fragment given to setContext, or null.
    return mContext;
  }

  @NonNull
  public static FragmentHomeNew1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeNew1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_home_new1, including the header layout, and returns the
    // binding built for it.
    return ViewDataBinding.<FragmentHomeNew1Binding>inflateInternal(inflater, R.layout.fragment_home_new1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeNew1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeNew1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params from the XML are not resolved against a container.
    return ViewDataBinding.<FragmentHomeNew1Binding>inflateInternal(inflater, R.layout.fragment_home_new1, null, false, component);
  }

  public static FragmentHomeNew1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeNew1Binding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding over an existing view tree inflated from this layout; the cast narrows
    // the general binding type.
    return (FragmentHomeNew1Binding)bind(component, view, R.layout.fragment_home_new1);
  }
}
