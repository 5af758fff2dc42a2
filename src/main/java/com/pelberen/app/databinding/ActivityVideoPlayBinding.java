/*
 * Gives typed access to the activity_video_play layout's RecyclerView and top bar, with no
 * bindable variables. A concrete subclass supplies both views through the protected constructor.
 * The two-argument static inflate and bind factories fill in the default binding component, pass
 * R.layout.activity_video_play to the library, and cast the returned binding to this type.
 */
package com.pelberen.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelberen.app.R;
import com.pelberen.app.view.TopBarView;

public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; callers attach an adapter and layout manager through this
   * reference.
   */
  @NonNull
  public final RecyclerView rv;
  @NonNull
  public final TopBarView topbar;

  protected ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, TopBarView topbar) {
    // Fields are assigned after the base constructor returns, so they are unset while it runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.topbar = topbar;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityVideoPlayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_play, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false give a root view not added to any group.
    return (ActivityVideoPlayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_play, null, false, bindingComponent);
  }
  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityVideoPlayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id lets the library match the given view against activity_video_play before
    // returning the typed binding.
    return (ActivityVideoPlayBinding)bind(bindingComponent, view, R.layout.activity_video_play);
  }
}
