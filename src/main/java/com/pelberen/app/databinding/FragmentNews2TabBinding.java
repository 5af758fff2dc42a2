/*
 * Gives typed access to the views of R.layout.fragment_news_2_tab: a FrameLayout, three
 * LinearLayouts, three TextViews and three plain Views. It also holds one bindable
 * News2TabFragment in mContext. setContext is left to the subclass, which must store the fragment
 * and request a rebind; getContext reads it back. Every static inflate and bind overload delegates
 * to a ViewDataBinding helper with that layout id, and the shorter ones supply DataBindingUtil's
 * default component.
 */
package com.pelberen.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.news.fragment.News2TabFragment;

public abstract class FragmentNews2TabBinding extends ViewDataBinding {
  /**
   * Found by the id R.id.fl_container and stored at index 10 of the subclass's bindings array.
   */
  public final FrameLayout flContainer;

  public final LinearLayout llHot;

  public final LinearLayout llStrategy;

  public final LinearLayout llTouhang;

  public final TextView tvHot;

  public final TextView tvStrategy;

  public final TextView tvTouhang;

  public final View viewHot;

  public final View viewStrategy;

  public final View viewTouhang;

  @Bindable
  protected News2TabFragment mContext;

  /**
   * Arguments follow this field order rather than layout order, so the subclass must cast each
   * bindings entry into its matching slot.
   */
  protected FragmentNews2TabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, LinearLayout llHot, LinearLayout llStrategy,
      LinearLayout llTouhang, TextView tvHot, TextView tvStrategy, TextView tvTouhang,
      View viewHot, View viewStrategy, View viewTouhang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.llHot = llHot;
    this.llStrategy = llStrategy;
    this.llTouhang = llTouhang;
    this.tvHot = tvHot;
    this.tvStrategy = tvStrategy;
    this.tvTouhang = tvTouhang;
    this.viewHot = viewHot;
    this.viewStrategy = viewStrategy;
    this.viewTouhang = viewTouhang;
  }

  /**
   * FragmentNews2TabBindingImpl's version stores the fragment and requests a rebind. Passing null
   * removes the click listeners from the three LinearLayouts.
   */
  public abstract void setContext(News2TabFragment context);

  public News2TabFragment getContext() {
    return mContext;
  }

  public static FragmentNews2TabBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNews2TabBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root supplies only layout parameters; with true, the inflated view
    // is also added to it.
    return ViewDataBinding.<FragmentNews2TabBinding>inflateInternal(inflater, R.layout.fragment_news_2_tab, root, attachToRoot, component);
  }

  public static FragmentNews2TabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNews2TabBinding inflate(LayoutInflater inflater,
      Object component) {
    // Creates the views with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<FragmentNews2TabBinding>inflateInternal(inflater, R.layout.fragment_news_2_tab, null, false, component);
  }

  public static FragmentNews2TabBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNews2TabBinding bind(View view, Object component) {
    // The cast relies on ViewDataBinding returning the binding registered for
    // R.layout.fragment_news_2_tab when given this view.
    return (FragmentNews2TabBinding)bind(component, view, R.layout.fragment_news_2_tab);
  }
}
