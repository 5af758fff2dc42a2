/*
 * Gives typed access to the activity_wechat_qrcode layout, whose only exposed view is the top bar,
 * with no bindable variables. A concrete subclass supplies that view through the protected
 * constructor. The two-argument static inflate and bind factories fill in the default binding
 * component, pass R.layout.activity_wechat_qrcode to the library, and cast the returned binding to
 * this type.
 */
package com.pelberen.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelberen.app.R;
import com.pelberen.app.view.TopBarView;

public abstract class ActivityWechatQrcodeBinding extends ViewDataBinding {
  /**
   * The one typed view handle, assigned once in the constructor.
   */
  @NonNull
  public final TopBarView topbar;

  protected ActivityWechatQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarView topbar) {
    // The base class receives the root and component first; topbar is set only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.topbar = topbar;
  }

  @NonNull
  public static ActivityWechatQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityWechatQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityWechatQrcodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wechat_qrcode, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityWechatQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityWechatQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false the root is returned detached.
    return (ActivityWechatQrcodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wechat_qrcode, null, false, bindingComponent);
  }
  @NonNull
  public static ActivityWechatQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityWechatQrcodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id lets the library match the given view against activity_wechat_qrcode before
    // returning the typed binding.
    return (ActivityWechatQrcodeBinding)bind(bindingComponent, view, R.layout.activity_wechat_qrcode);
  }
}
