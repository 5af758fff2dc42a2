/*
 * Abstract binding for the held layout. It exposes a loading panel (a ProgressBar and a text), an
 * error panel with a refresh TextView, and a RecyclerView, and stores the fragment set as context.
 * The inflate and bind factories hand R.layout.fragment_held to ViewDataBinding. The concrete
 * subclass supplies setContext and wires only the refresh view to the context.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.trade.fragment.HeldFragment;

public abstract class FragmentHeldBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar ivLoading;

  /**
   * Plain view reference for the error panel; no binding expression drives its visibility.
   */
  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llLoading;

  /**
   * Plain reference to the list view; adapter and layout manager have to be set elsewhere.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvLoading;

  /**
   * The only view here tied to the context, receiving the context's onClick in the concrete
   * subclass.
   */
  @NonNull
  public final TextView tvRefresh;

  @Bindable
  protected HeldFragment mContext;

  protected FragmentHeldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar ivLoading, LinearLayout llError, LinearLayout llLoading, RecyclerView rv,
      TextView tvLoading, TextView tvRefresh) {
    // A local field count of 0 is passed by the subclass, so there are no observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
    this.llError = llError;
    this.llLoading = llLoading;
    this.rv = rv;
    this.tvLoading = tvLoading;
    this.tvRefresh = tvRefresh;
  }

  public abstract void setContext(@Nullable HeldFragment context);

  @Nullable
  public HeldFragment getContext() {
    return mContext;
  }

  @NonNull
  public static FragmentHeldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeldBinding>inflateInternal(inflater, R.layout.fragment_held, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeldBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and attachToRoot false; the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates fragment_held and returns the matching binding instance.
    return ViewDataBinding.<FragmentHeldBinding>inflateInternal(inflater, R.layout.fragment_held, null, false, component);
  }

  public static FragmentHeldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeldBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view tree that was already inflated from fragment_held; the cast
    // narrows the type.
    return (FragmentHeldBinding)bind(component, view, R.layout.fragment_held);
  }
}
