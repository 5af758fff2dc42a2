/*
 * Resolves twenty-one views of the user-info layout into a slot array and forwards nineteen of
 * them to the base constructor. It then sends clicks on nine of those views to one shared listener
 * that forwards to the bound activity's onClick. mDirtyFlags records pending work: setContext ORs
 * in 0x1, invalidateAll sets 0x2. executeBindings snapshots and clears the flags under the lock,
 * then reattaches the listener to all nine views when either bit was set. The constructor ends
 * with invalidateAll, so one pass is scheduled even before the activity is set. If that pass runs
 * while the context is null, it leaves the listeners null.
 */
package com.pelberen.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelberen.app.BR;
import com.pelberen.app.R;
import com.pelberen.app.mine.activity.UserinfoActivity;

public class ActivityUserinfoBindingImpl extends ActivityUserinfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views that have ids but are not in slots 0–10 take slots 11–20, e.g. et_nickname at 14
    // becomes the etNickname argument below.
    sViewsWithIds.put(R.id.ll_info, 11);
    sViewsWithIds.put(R.id.tv_nickname, 12);
    sViewsWithIds.put(R.id.ll_edit, 13);
    sViewsWithIds.put(R.id.et_nickname, 14);
    sViewsWithIds.put(R.id.tv_mt4, 15);
    sViewsWithIds.put(R.id.tv_type, 16);
    sViewsWithIds.put(R.id.tv_realname, 17);
    sViewsWithIds.put(R.id.tv_phone, 18);
    sViewsWithIds.put(R.id.tv_card, 19);
    sViewsWithIds.put(R.id.tv_email, 20);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView4;
  // listeners
  @Nullable
  private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

  public ActivityUserinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 is the array length: slots 0–10 plus the ten id-mapped views at 11–20.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private ActivityUserinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the base constructor's parameters, not slot order, e.g. tvMoney comes
    // from slot 10 and tvType from slot 16.
    super(bindingComponent, root, 0
        , (EditText) bindings[14]
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[19]
        , (TextView) bindings[3]
        , (TextView) bindings[20]
        , (TextView) bindings[10]
        , (TextView) bindings[15]
        , (TextView) bindings[12]
        , (TextView) bindings[18]
        , (TextView) bindings[17]
        , (TextView) bindings[16]
        );
    // Tags on the views resolved from slots 0–10 are reset to null once mapping is done.
    this.ivAvatar.setTag(null);
    this.ivEdit.setTag(null);
    this.llCard.setTag(null);
    this.llEmail.setTag(null);
    this.llMt4.setTag(null);
    this.llPhone.setTag(null);
    this.llRealname.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.tvConfirmEdit.setTag(null);
    this.tvMoney.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces any pending 0x1, but 0x2 alone still passes the 0x3 mask, so every
        // listener is reattached.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending work until executeBindings zeroes the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false so the caller learns the variable is not declared here.
    if (BR.context == variableId) {
      setContext((UserinfoActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContext(@Nullable UserinfoActivity context) {
    this.mContext = context;
    synchronized(this) {
      // OR keeps a pending 0x2 alongside the context bit.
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
      // Reading and resetting under one lock means a concurrent setContext sets a new bit for a
      // later pass rather than being cleared unseen.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UserinfoActivity context = mContext;
    OnClickListenerImpl contextOnClickAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null activity every listener below is set to null.
        if (context != null) {
            // read context::onClick
            contextOnClickAndroidViewViewOnClickListener = (((mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener).setValue(context));
        }
    }
    // Same 0x3 mask: a context change or a full invalidation reattaches all nine listeners.
    if ((dirtyFlags & 0x3L) != 0) {
      // All nine views share one listener object, so the activity's onClick receives the clicked
      // view and must tell them apart from it. mboundView4 gets no listener.
      this.ivAvatar.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
      this.ivEdit.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
      this.llCard.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
      this.llEmail.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
      this.llMt4.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
      this.llPhone.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
      this.llRealname.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
      this.tvConfirmEdit.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
      this.tvMoney.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements View.OnClickListener{
    private UserinfoActivity value;
    /**
     * The same instance is reused across passes and retargeted here; a null activity yields null
     * so no listener is attached.
     */
    public OnClickListenerImpl setValue(UserinfoActivity value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View view) {
      // Never reached with a null value, since setValue(null) returns null and that null is what
      // gets attached.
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
