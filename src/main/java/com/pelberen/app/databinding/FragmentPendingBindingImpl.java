/*
 * Builds the fragment_pending binding and wires the click on tvRefresh to the onClick method of
 * the MyPendingFragment set as context. setContext and setVariable store the fragment, set dirty
 * bit 0x1 and request a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears
 * the flags under the lock. If either bit is set, it points one reused OnClickListenerImpl at the
 * current context and installs it on tvRefresh, or installs a null listener when the context is
 * null.
 */
package com.pelberen.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelberen.app.BR;
import com.pelberen.app.R;

/**
 * Sets the click listeners of fragment_pending to the context's onClick.
 */
public class FragmentPendingBindingImpl extends FragmentPendingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Lists only views found by id; tvRefresh reaches slot 1 through its binding tag, because
        // it carries the click expression.
        sViewsWithIds.put(R.id.llLoading, 2);
        sViewsWithIds.put(R.id.ivLoading, 3);
        sViewsWithIds.put(R.id.tvLoading, 4);
        sViewsWithIds.put(R.id.ll_error, 5);
        sViewsWithIds.put(R.id.rv, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

    // System flags used as bitfields to set and check which views need a rebind.
    private long mDirtyFlags = -1L;

    public FragmentPendingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, tvRefresh at 1, and the id-mapped views at 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentPendingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ProgressBar) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[2]
                , (android.support.v7.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that mapBindings used to place tvRefresh in slot 1.
        this.tvRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks everything invalid and is separate from the context bit 0x1;
            // executeBindings tests both bits with the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing; a value that is not a MyPendingFragment
        // throws ClassCastException in the cast.
        if (BR.context == variableId) {
            setContext((com.pelberen.app.trade.fragment.MyPendingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContext(@Nullable com.pelberen.app.trade.fragment.MyPendingFragment Context) {
        this.mContext = Context;
        synchronized(this) {
            // Example: flags of 0 become 0x1, so the next executeBindings pass rebinds the
            // listener even when the same fragment is set again.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the context property, then schedules executeBindings rather than
        // running it at once.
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
            // Reading and clearing under the lock means a setContext that runs during this pass
            // sets its bit again and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelberen.app.trade.fragment.MyPendingFragment context = mContext;
        android.view.View.OnClickListener contextOnClickAndroidViewViewOnClickListener = null;

        // Trace: after setContext(null) the flags are 0x1, and 0x1 & 0x3 is nonzero; context is
        // null, so the listener stays null and the one on tvRefresh is removed.
        if ((dirtyFlags & 0x3L) != 0) {

            // One OnClickListenerImpl is created on first use and reused afterwards; setValue
            // points it at the new context.
            if (context != null) {
                // read context::onClick
                contextOnClickAndroidViewViewOnClickListener = (((mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener).setValue(context));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null clears any click listener set on tvRefresh earlier.
            this.tvRefresh.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that receives forwarded clicks; it is replaced on each rebind.
         */
        private com.pelberen.app.trade.fragment.MyPendingFragment value;
        public OnClickListenerImpl setValue(com.pelberen.app.trade.fragment.MyPendingFragment value) {
            this.value = value;
            // Returns null for a null value, so the caller installs no listener instead of one
            // with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the fragment's onClick.
            this.value.onClick(arg0); 
        }
    }
}
