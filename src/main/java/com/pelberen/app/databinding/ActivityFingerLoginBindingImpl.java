/*
 * Wires the finger login layout to a FingerLoginActivity so taps on tvGestureLogin reach the
 * activity's onClick. setContext and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under a lock. When either of the two low bits was
 * set, it re-installs the listener through one reused OnClickListenerImpl.
 */
package com.pelberen.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelberen.app.BR;
import com.pelberen.app.R;

public class ActivityFingerLoginBindingImpl extends ActivityFingerLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only topbar is located by id, at slot 2. Slot 0 is the root layout and slot 1 is
     * tvGestureLogin.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topbar, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private OnClickListenerImpl contextClickListener;

    public ActivityFingerLoginBindingImpl(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 3 covers slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityFingerLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelberen.app.view.TopBarView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvGestureLogin.setTag(null);
        setRootTag(root);
        // Starts with only 0x2 pending, so the first pass sets tvGestureLogin's listener to null
        // until a context arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. An earlier 0x1 is still served, because both bits
                // fall inside the 0x3 mask.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.context is accepted; any other id returns false. A non-null value of another
        // type throws ClassCastException.
        if (BR.context == variableId) {
            setContext((com.pelberen.app.mine.activity.FingerLoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContext(@Nullable com.pelberen.app.mine.activity.FingerLoginActivity Context) {
        this.mContext = Context;
        synchronized(this) {
            // After the constructor this turns 0x2 into 0x3.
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
        // Taking and zeroing the flags together means a later setContext raises a new bit rather
        // than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelberen.app.mine.activity.FingerLoginActivity context = mContext;
        android.view.View.OnClickListener contextOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (context != null) {
                    // read context::onClick
                    contextOnClickListener = (((this.contextClickListener == null) ? (this.contextClickListener = new OnClickListenerImpl()) : this.contextClickListener).setValue(context));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null context leaves the local null and clears the listener.
            this.tvGestureLogin.setOnClickListener(contextOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelberen.app.mine.activity.FingerLoginActivity value;
        public OnClickListenerImpl setValue(com.pelberen.app.mine.activity.FingerLoginActivity value) {
            this.value = value;
            // Returning null for a null activity keeps a listener that would call through null
            // from being installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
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
