/*
 * Declares the typed handle for the privacy layout: a FrameLayout container, a left ImageView and
 * a Tab3View, plus the bindable PrivacyActivity variable whose setter the subclass supplies. Every
 * inflate and bind factory passes the fixed activity_privacy resource into the library's
 * inflateInternal or bind. The overloads without a component use the default one.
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

import com.pelberen.app.R;
import com.pelberen.app.login.PrivacyActivity;
import com.pelberen.app.view.Tab3View;

public abstract class ActivityPrivacyBinding extends ViewDataBinding {
  public final FrameLayout flContainer;

  public final ImageView ivLeft;

  public final Tab3View tb;

  /**
   * Holds the activity that supplies ivLeft's click handler after the subclass rebinds; getContext
   * returns it unchanged.
   */
  @Bindable
  protected PrivacyActivity mContext;

  protected ActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, ImageView ivLeft, Tab3View tb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivLeft = ivLeft;
    this.tb = tb;
  }

  public abstract void setContext(PrivacyActivity context);

  public PrivacyActivity getContext() {
    return mContext;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; when false, root only supplies
   * layout parameters.
   */
  public static ActivityPrivacyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityPrivacyBinding>inflateInternal(inflater, R.layout.activity_privacy, root, attachToRoot, component);
  }

  /**
   * Passes a null root with attachToRoot false, so the caller must attach the returned root view
   * itself.
   */
  public static ActivityPrivacyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityPrivacyBinding>inflateInternal(inflater, R.layout.activity_privacy, null, false, component);
  }

  public static ActivityPrivacyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the one-argument bind forwards here with the default component.
   */
  @Deprecated
  public static ActivityPrivacyBinding bind(View view, Object component) {
    return (ActivityPrivacyBinding)bind(component, view, R.layout.activity_privacy);
  }
}
