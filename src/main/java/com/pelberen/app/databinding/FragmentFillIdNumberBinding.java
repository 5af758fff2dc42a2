/*
 * Abstract binding for the fill_id_number layout. It exposes the real-name and ID-card EditTexts
 * and the "next" TextView and keeps the fragment assigned as context. The inflate and bind
 * factories resolve to R.layout.fragment_fill_id_number through ViewDataBinding, which creates the
 * concrete subclass. That subclass implements setContext and uses the context as the click target.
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
import android.widget.EditText;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.mine.fragment.FillIdNumberFragment;

public abstract class FragmentFillIdNumberBinding extends ViewDataBinding {
  @NonNull
  public final EditText etIdcard;

  @NonNull
  public final EditText etRealname;

  @NonNull
  public final TextView tvNext;

  @Bindable
  protected FillIdNumberFragment mContext;

  protected FragmentFillIdNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etIdcard, EditText etRealname, TextView tvNext) {
    // The subclass passes a local field count of 0, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdcard = etIdcard;
    this.etRealname = etRealname;
    this.tvNext = tvNext;
  }

  public abstract void setContext(@Nullable FillIdNumberFragment context);

  @Nullable
  public FillIdNumberFragment getContext() {
    return mContext;
  }

  @NonNull
  public static FragmentFillIdNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFillIdNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFillIdNumberBinding>inflateInternal(inflater, R.layout.fragment_fill_id_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFillIdNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so layout params from a parent are not applied and the
    // caller attaches the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFillIdNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<FragmentFillIdNumberBinding>inflateInternal(inflater, R.layout.fragment_fill_id_number, null, false, component);
  }

  public static FragmentFillIdNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFillIdNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree inflated from this layout; the cast narrows the general binding
    // type.
    return (FragmentFillIdNumberBinding)bind(component, view, R.layout.fragment_fill_id_number);
  }
}
