/*
 * Concrete fill_id_number binding that routes clicks on the "next" TextView to the context
 * fragment's onClick. mDirtyFlags holds the pending changes as bits and is guarded by the object's
 * lock. setContext and invalidateAll mark bits and request a rebind, and executeBindings consumes
 * the bits and sets or clears the listener. The two EditTexts are only looked up and get no bound
 * values.
 */
package com.pelberen.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pelberen.app.BR;
import com.pelberen.app.R;

public class FragmentFillIdNumberBindingImpl extends FragmentFillIdNumberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_realname, 2);
        // et_realname goes to slot 2 and et_idcard to slot 3; slot 0 is the root LinearLayout and
        // slot 1 the "next" TextView, reached by mapBindings through its layout tag.
        sViewsWithIds.put(R.id.et_idcard, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private FragmentFillIdNumberBindingImpl.OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

    public FragmentFillIdNumberBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 matches the slots 0 to 3 that the private constructor reads back.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFillIdNumberBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: bindings[3] becomes etIdcard and
        // bindings[2] becomes etRealname.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNext.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to it.
        setRootTag(root);
        // Starts a first pass so the listener state of tvNext is set without waiting for
        // setContext.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2, a full refresh, overwriting whatever bits were there,
                // including the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, e.g. after setContext and before the scheduled pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and changes nothing; a non-matching object fails the
        // cast.
        if (BR.context == variableId) {
            setContext((com.pelberen.app.mine.fragment.FillIdNumberFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContext(@Nullable com.pelberen.app.mine.fragment.FillIdNumberFragment Context) {
        this.mContext = Context;
        synchronized(this) {
            // Bit 0x1 is the context bit; ORing preserves a pending 0x2, giving 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.context);
        // Requests a rebind instead of binding immediately, so repeated calls before the next pass
        // share one executeBindings.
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
            // Snapshot-and-clear under the lock: changes made while this method runs set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelberen.app.mine.fragment.FillIdNumberFragment Context = mContext;
        FragmentFillIdNumberBindingImpl.OnClickListenerImpl Contextr1 = null;

        // 0x3 covers both the context bit and the full-refresh bit, so either kind of change
        // reapplies the listener.
        if ((dirtyFlags & 0x3L) != 0) {

                // The listener is created once and reused; setValue only retargets it to the
                // current fragment.
                if (Context != null) {
                    // read Context::onClick
                    Contextr1 = (((mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new FragmentFillIdNumberBindingImpl.OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener).setValue(Context));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Contextr1 is null when the context is null, which removes any click listener
            // previously on tvNext.
            this.tvNext.setOnClickListener(Contextr1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.pelberen.app.mine.fragment.FillIdNumberFragment value;
        public OnClickListenerImpl setValue(com.pelberen.app.mine.fragment.FillIdNumberFragment value) {
            this.value = value;
            // A null fragment yields null, so no listener without a target is ever attached to the
            // view.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because the listener is only installed after setValue
            // received a non-null fragment.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Context
        flag 1 (0x2L): null
    flag mapping end*/
}
