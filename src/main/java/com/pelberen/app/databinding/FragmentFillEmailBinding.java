/*
 * Abstract binding for the fill_email layout. It holds the email EditText and the "next" TextView
 * and stores the fragment assigned as the binding's context. Its inflate and bind factories pass
 * R.layout.fragment_fill_email to ViewDataBinding, which builds the concrete subclass; that
 * subclass implements setContext and decides what the context drives.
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
import com.pelberen.app.mine.fragment.FillIdEmailFragment;

public abstract class FragmentFillEmailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextView tvNext;

  @Bindable
  protected FillIdEmailFragment mContext;

  protected FragmentFillEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEmail, TextView tvNext) {
    // The local field count tells ViewDataBinding how many observable fields to track; the
    // concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.tvNext = tvNext;
  }

  public abstract void setContext(@Nullable FillIdEmailFragment context);

  @Nullable
  public FillIdEmailFragment getContext() {
    return mContext;
  }

  @NonNull
  public static FragmentFillEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide DataBindingComponent, which is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFillEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFillEmailBinding>inflateInternal(inflater, R.layout.fragment_fill_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFillEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument overload with a null parent and attachToRoot false, so the
    // caller must add the returned root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFillEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFillEmailBinding>inflateInternal(inflater, R.layout.fragment_fill_email, null, false, component);
  }

  public static FragmentFillEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFillEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over an already-inflated view tree for this layout id; the cast narrows the
    // ViewDataBinding result to this type.
    return (FragmentFillEmailBinding)bind(component, view, R.layout.fragment_fill_email);
  }
}
