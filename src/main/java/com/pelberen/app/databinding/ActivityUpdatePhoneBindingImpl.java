/*
 * Resolves the update-phone layout's views into a slot array, passes them to the base constructor,
 * and routes clicks on tvGetPhoneCode and tvLogin to the bound activity's onClick. All pending
 * work lives in mDirtyFlags: setContext ORs in 0x1, invalidateAll sets 0x2, and executeBindings
 * reads and clears both under the lock before attaching listeners. The constructor ends with
 * invalidateAll, so one pass is scheduled even before any activity is set. If that pass runs while
 * the context is null, it leaves both listeners null.
 */
package com.pelberen.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelberen.app.BR;
import com.pelberen.app.R;
import com.pelberen.app.mine.activity.UpdatePhoneActivity;
import com.pelberen.app.view.TopBarView;

public class ActivityUpdatePhoneBindingImpl extends ActivityUpdatePhoneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views that have ids but are not in the base slots 0–3 take slots 4–6 of the bindings array,
    // e.g. topbar lands at index 4 and is cast to TopBarView below.
    sViewsWithIds.put(R.id.topbar, 4);
    sViewsWithIds.put(R.id.et_phone, 5);
    sViewsWithIds.put(R.id.et_phone_code, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  // listeners
  @Nullable
  private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

  public ActivityUpdatePhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array length: slots 0–3 plus the three id-mapped views at 4–6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityUpdatePhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditText) bindings[5]
        , (EditText) bindings[6]
        , (TopBarView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Tags consulted while mapping are reset to null once the views have been resolved into
    // fields.
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.tvGetPhoneCode.setTag(null);
    this.tvLogin.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces a pending 0x1, but 0x2 alone still passes the 0x3 mask in
        // executeBindings, so nothing is skipped.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while either bit is set; executeBindings zeroes the flags at its start.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id leaves variableSet false, which tells the caller this layout has no such
    // variable.
    if (BR.context == variableId) {
      setContext((UpdatePhoneActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContext(@Nullable UpdatePhoneActivity context) {
    this.mContext = context;
    synchronized(this) {
      // OR keeps a pending 0x2 from invalidateAll alongside the new context bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.context);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset happen under one lock, so a setContext arriving mid-pass sets a fresh
      // bit and is picked up by a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UpdatePhoneActivity context = mContext;
    OnClickListenerImpl contextOnClickAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null context the local stays null, so both views get a null click listener and
        // clicks stop reaching any activity.
        if (context != null) {
            // read context::onClick
            contextOnClickAndroidViewViewOnClickListener = (((mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener).setValue(context));
        }
    }
    // Same 0x3 mask as above: either a context change or a full invalidation reattaches the
    // listeners.
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvGetPhoneCode.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
      this.tvLogin.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements View.OnClickListener{
    private UpdatePhoneActivity value;
    /**
     * One instance is kept in a field and reused across passes; each call retargets it to the
     * latest activity.
     */
    public OnClickListenerImpl setValue(UpdatePhoneActivity value) {
      this.value = value;
      // Returning null for a null activity means the view gets no listener at all.
      return value == null ? null : this;
    }
    @Override
    public void onClick(View view) {
      // value is non-null whenever this listener is attached, because setValue(null) returns null
      // and that null is what gets attached.
      this.value.onClick(view);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): context
      flag 1 (0x2L): null
    flag mapping end*/
}
