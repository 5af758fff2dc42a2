/*
 * Wires the activity_open_pan layout to its OpenPanActivity: five views (iv and four TextViews)
 * forward clicks to the activity's onClick through one shared listener. setContext stores the
 * activity, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes
 * a snapshot of the flags and clears them under the lock, then rebuilds and assigns the listener
 * if either bit was set. The listener object is created once and reused, with only its target
 * changing, so later passes allocate nothing new.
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
import com.pelberen.app.login.OpenPanActivity;
import com.pelberen.app.view.EyeImageView;
import com.pelberen.app.view.TopBarView;

public class ActivityOpenPanBindingImpl extends ActivityOpenPanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 hold the inner LinearLayout and the five clickable views, and slot 0 holds
        // the root, so views located by id start at 7; the 13 passed to mapBindings covers slots 0
        // to 12.
        sViewsWithIds.put(R.id.topbar, 7);
        sViewsWithIds.put(R.id.et_realname, 8);
        sViewsWithIds.put(R.id.et_phone, 9);
        sViewsWithIds.put(R.id.et_phone_code, 10);
        sViewsWithIds.put(R.id.et_pwd, 11);
        sViewsWithIds.put(R.id.iv_eye, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

    public ActivityOpenPanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityOpenPanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the base constructor's field order, not slot order: for example etPhone
        // is slot 9 while iv is slot 2.
        super(bindingComponent, root, 0
            , (EditText) bindings[9]
            , (EditText) bindings[10]
            , (EditText) bindings[11]
            , (EditText) bindings[8]
            , (ImageView) bindings[2]
            , (EyeImageView) bindings[12]
            , (TopBarView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        // Clears the tags of the views that take part in binding, now that they sit in their
        // slots.
        this.iv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAccountLogin.setTag(null);
        this.tvGetPhoneCode.setTag(null);
        this.tvNext.setTag(null);
        this.tvService.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, set alone so the next pass reassigns the
                // listeners even if the context never changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.context is accepted; any other id returns false without touching state, and a
        // value that is not an OpenPanActivity fails the cast.
        if (BR.context == variableId) {
            setContext((OpenPanActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContext(@Nullable OpenPanActivity Context) {
        this.mContext = Context;
        synchronized(this) {
            // OR-ing in 0x1 keeps a pending full invalidation (0x2) rather than overwriting it.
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
            // Copying and clearing inside one lock means a setContext arriving during the pass
            // sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OpenPanActivity context = mContext;
        View.OnClickListener contextOnClickAndroidViewViewOnClickListener = null;

        // 0x3 tests both bits: after setContext alone the flags are 0x1, and 0x1 & 0x3 = 1, so the
        // listener is rebuilt; with no bits set the views keep their current listeners.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null context leaves the listener null, so the block below removes click
                // handling from all five views.
                if (context != null) {
                    // read context::onClick
                    contextOnClickAndroidViewViewOnClickListener = (((mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener).setValue(context));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.iv.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvAccountLogin.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvGetPhoneCode.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvNext.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvService.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private OpenPanActivity value;
        public OnClickListenerImpl setValue(OpenPanActivity value) {
            this.value = value;
            // Returning null for a null target lets executeBindings give the views no listener,
            // rather than one with no activity behind it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes every click, with the clicked view, to the stored activity's onClick, so the
            // activity tells the five views apart by that argument.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): context
        flag 1 (0x2L): null
    flag mapping end*/
}
