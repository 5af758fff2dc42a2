/*
 * Wires the forget_pwd layout to a ForgetPwdActivity so taps on tvGetPhoneCode and tvUpdate both
 * reach the activity's onClick. The constructor maps nine slots, passes seven views to the base
 * and keeps the root and inner content layouts. setContext and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under a lock and
 * installs one shared OnClickListenerImpl on both text views.
 */
package com.pelberen.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelberen.app.BR;
import com.pelberen.app.R;

public class ActivityForgetPwdBindingImpl extends ActivityForgetPwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots found by id are topbar 4, et_phone 5, et_phone_code 6, et_pwd 7 and iv_eye 8. Slots 0
     * to 3 hold the root layout, the content layout, tvGetPhoneCode and tvUpdate.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topbar, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.et_phone_code, 6);
        sViewsWithIds.put(R.id.et_pwd, 7);
        sViewsWithIds.put(R.id.iv_eye, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    // listeners
    @Nullable
    private OnClickListenerImpl contextClickListener;

    public ActivityForgetPwdBindingImpl(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 9 covers slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPwdBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (com.pelberen.app.view.EyeImageView) bindings[8]
            , (com.pelberen.app.view.TopBarView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.tvGetPhoneCode.setTag(null);
        this.tvUpdate.setTag(null);
        setRootTag(root);
        // Leaves 0x2 pending, so the first pass clears both text views' listeners while the
        // context is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1, which is harmless since the 0x3 mask below still
                // fires.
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
            setContext((com.pelberen.app.login.ForgetPwdActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContext(@Nullable com.pelberen.app.login.ForgetPwdActivity Context) {
        this.mContext = Context;
        synchronized(this) {
            // After the constructor this makes 0x3.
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
        // Reading and zeroing in one locked block lets a later setContext raise a new bit for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelberen.app.login.ForgetPwdActivity context = mContext;
        android.view.View.OnClickListener contextOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (context != null) {
                    // read context::onClick
                    contextOnClickListener = (((this.contextClickListener == null) ? (this.contextClickListener = new OnClickListenerImpl()) : this.contextClickListener).setValue(context));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvGetPhoneCode.setOnClickListener(contextOnClickListener);
            // Both views get the same value, which is null when no context is set.
            this.tvUpdate.setOnClickListener(contextOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelberen.app.login.ForgetPwdActivity value;
        public OnClickListenerImpl setValue(com.pelberen.app.login.ForgetPwdActivity value) {
            this.value = value;
            // Returns null for a null activity, so a listener that would call through null is
            // never installed.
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
