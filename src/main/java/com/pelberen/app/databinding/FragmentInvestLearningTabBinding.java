/*
 * Gives typed access to the views of R.layout.fragment_invest_learning_tab, holding its TabLayout
 * and ViewPager as final fields. Every static inflate and bind overload ends in a ViewDataBinding
 * helper keyed on that layout id. The shorter overloads supply DataBindingUtil's default
 * component, and the ones without a parent inflate the view unattached.
 */
package com.pelberen.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelberen.app.R;

public abstract class FragmentInvestLearningTabBinding extends ViewDataBinding {
  public final TabLayout tab;

  public final ViewPager vp;

  /**
   * Subclasses call this once they have found the views, so the two view arguments must be passed
   * in this parameter order.
   */
  protected FragmentInvestLearningTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tab, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.vp = vp;
  }

  public static FragmentInvestLearningTabBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvestLearningTabBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout and creates its binding in one step. When attachToRoot is false,
    // LayoutInflater uses root only to build layout parameters and does not add the view to it.
    return ViewDataBinding.<FragmentInvestLearningTabBinding>inflateInternal(inflater, R.layout.fragment_invest_learning_tab, root, attachToRoot, component);
  }

  public static FragmentInvestLearningTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvestLearningTabBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false, so the view is created unattached and without layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentInvestLearningTabBinding>inflateInternal(inflater, R.layout.fragment_invest_learning_tab, null, false, component);
  }

  public static FragmentInvestLearningTabBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvestLearningTabBinding bind(View view,
      Object component) {
    // The cast relies on the binding that ViewDataBinding returns for this layout id being a
    // subtype of this class.
    return (FragmentInvestLearningTabBinding)bind(component, view, R.layout.fragment_invest_learning_tab);
  }
}
