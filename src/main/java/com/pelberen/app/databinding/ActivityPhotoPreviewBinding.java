/*
 * Exposes the photo preview layout's PhotoView and TopBarView as final fields and holds the
 * bindable PhotoPreviewActivity variable, whose setter the subclass supplies. The static inflate
 * and bind factories all pass the fixed activity_photo_preview resource into the library's
 * inflateInternal or bind. That gives callers a typed binding without casting, and the overloads
 * without a component use the default one.
 */
package com.pelberen.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelberen.app.R;
import com.pelberen.app.base.PhotoPreviewActivity;
import com.pelberen.app.view.TopBarView;
import com.pelberen.app.view.image.PhotoView;

public abstract class ActivityPhotoPreviewBinding extends ViewDataBinding {
  public final PhotoView photoView;

  public final TopBarView topbar;

  /**
   * Read by getContext; only the subclass writes it, through setContext.
   */
  @Bindable
  protected PhotoPreviewActivity mContext;

  protected ActivityPhotoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView photoView, TopBarView topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
    this.topbar = topbar;
  }

  public abstract void setContext(PhotoPreviewActivity context);

  public PhotoPreviewActivity getContext() {
    return mContext;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; when false, root only supplies
   * layout parameters.
   */
  public static ActivityPhotoPreviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoPreviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityPhotoPreviewBinding>inflateInternal(inflater, R.layout.activity_photo_preview, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, since root is null and attachToRoot is false, so the caller must
   * add the returned root view itself.
   */
  public static ActivityPhotoPreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoPreviewBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityPhotoPreviewBinding>inflateInternal(inflater, R.layout.activity_photo_preview, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_photo_preview instead of inflating a new one.
   */
  public static ActivityPhotoPreviewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoPreviewBinding bind(View view, Object component) {
    return (ActivityPhotoPreviewBinding)bind(component, view, R.layout.activity_photo_preview);
  }
}
