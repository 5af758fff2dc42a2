/*
 * Concrete held binding. It links the refresh TextView to the context fragment's onClick and
 * leaves the loading, error and list views as plain references. Pending changes are bits in
 * mDirtyFlags, guarded by the object's lock. setContext and invalidateAll set them and request a
 * rebind, and executeBindings takes them and sets or clears the listener, reusing one
 * OnClickListenerImpl.
 */
package com.pelberen.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pelberen.app.BR;
import com.pelberen.app.R;

public class FragmentHeldBindingImpl extends FragmentHeldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llLoading, 2);
        sViewsWithIds.put(R.id.ivLoading, 3);
        sViewsWithIds.put(R.id.tvLoading, 4);
        sViewsWithIds.put(R.id.ll_error, 5);
        // Slots 2 to 6 hold the views found by id; slot 0 is the root LinearLayout and slot 1 the
        // refresh TextView, reached by mapBindings through its layout tag.
        sViewsWithIds.put(R.id.rv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private FragmentHeldBindingImpl.OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

    public FragmentHeldBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array length, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHeldBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: ProgressBar from slot
        // 3, error panel 5, loading panel 2, RecyclerView 6, loading text 4, refresh text 1.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find the root and the refresh view.
        this.mboundView0.setTag(null);
        this.tvRefresh.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs, so tvRefresh has its listener state even before any context
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Exactly 0x2, the full-refresh bit; it also replaces the all-ones starting value
                // of mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any dirty bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.context is handled; other ids return false, and a wrong object type fails the
        // cast.
        if (BR.context == variableId) {
            setContext((com.pelberen.app.trade.fragment.HeldFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContext(@Nullable com.pelberen.app.trade.fragment.HeldFragment Context) {
        this.mContext = Context;
        synchronized(this) {
            // Adds the context bit 0x1 without dropping a pending 0x2, e.g. 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.context);
        // Schedules a pass instead of binding on this call, so consecutive changes share one
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked observable fields, nothing outside setContext and invalidateAll marks
        // the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock means a concurrent setContext leaves new
            // bits for a later pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelberen.app.trade.fragment.HeldFragment Context = mContext;
        FragmentHeldBindingImpl.OnClickListenerImpl Contextr1 = null;

        // Runs for either dirty bit; the constructor's 0x2 guarantees it on the first pass.
        if ((dirtyFlags & 0x3L) != 0) {

                // The listener instance is built on first use and kept in the field, then
                // retargeted with setValue on later passes.
                if (Context != null) {
                    // read context::onClick
                    Contextr1 = (((mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new FragmentHeldBindingImpl.OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener).setValue(Context));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null context leaves Contextr1 null, so setOnClickListener(null) clears the refresh
            // click handler.
            this.tvRefresh.setOnClickListener(Contextr1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.pelberen.app.trade.fragment.HeldFragment value;
        public OnClickListenerImpl setValue(com.pelberen.app.trade.fragment.HeldFragment value) {
            this.value = value;
            // Null for a null fragment, which the caller uses to clear the listener rather than
            // attach one without a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only after a non-null fragment was set, because a null one keeps the
            // listener off the view.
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
