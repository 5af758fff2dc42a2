/*
 * Wires the email step 1 layout to an EmailStep1Activity so taps on the send text view reach the
 * activity's onClick. setContext and invalidateAll only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the same lock, then re-installs
 * the listener through one lazily created OnClickListenerImpl.
 */
package com.pelberen.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelberen.app.BR;
import com.pelberen.app.R;

public class ActivityEmailStep1BindingImpl extends ActivityEmailStep1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topbar, 2);
        sViewsWithIds.put(R.id.et_email, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private OnClickListenerImpl contextClickListener;

    public ActivityEmailStep1BindingImpl(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 4 covers slots 0 to 3, which the casts below read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityEmailStep1BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (com.pelberen.app.view.TopBarView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSend.setTag(null);
        setRootTag(root);
        // Leaves 0x2 pending, so the first executeBindings runs with a null context and sets
        // tvSend's listener to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1, which is harmless because executeBindings
                // tests the combined mask 0x3 and 0x2 alone passes it.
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
        // type throws ClassCastException in the cast.
        if (BR.context == variableId) {
            setContext((com.pelberen.app.mine.activity.EmailStep1Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContext(@Nullable com.pelberen.app.mine.activity.EmailStep1Activity Context) {
        this.mContext = Context;
        synchronized(this) {
            // OR keeps a pending invalidate bit, so after the constructor 0x2 | 0x1 gives 0x3.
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
        // Snapshot and clear happen in one locked block, so a setContext arriving afterwards sets
        // a fresh bit that a later pass picks up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelberen.app.mine.activity.EmailStep1Activity context = mContext;
        android.view.View.OnClickListener contextOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (context != null) {
                    // read context::onClick
                    contextOnClickListener = (((this.contextClickListener == null) ? (this.contextClickListener = new OnClickListenerImpl()) : this.contextClickListener).setValue(context));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null context leaves the local null, which removes any earlier listener from
            // tvSend.
            this.tvSend.setOnClickListener(contextOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelberen.app.mine.activity.EmailStep1Activity value;
        /**
         * Returns null for a null activity, so a listener that would call through null never gets
         * installed.
         */
        public OnClickListenerImpl setValue(com.pelberen.app.mine.activity.EmailStep1Activity value) {
            this.value = value;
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
