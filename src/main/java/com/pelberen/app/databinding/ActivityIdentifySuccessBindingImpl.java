/*
 * Binds the identify-success screen. At construction it looks up the root layout, the deposit text
 * and the top bar. Whenever the context activity is set, it routes taps on the deposit text to
 * that activity's onClick. State lives in one dirty-flag word guarded by this object's lock:
 * setContext and invalidateAll set bits and request a rebind, and executeBindings takes and clears
 * them before it reattaches the click listener.
 */
package com.pelberen.app.databinding;

import android.view.View;

import com.pelberen.app.BR;
import com.pelberen.app.R;

public class ActivityIdentifySuccessBindingImpl extends ActivityIdentifySuccessBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The top bar has no bound expression, so it is found by its id and stored at index 2;
        // index 1 holds the deposit text.
        sViewsWithIds.put(R.id.topbar, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

    public ActivityIdentifySuccessBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root layout, 1 the deposit text and 2 the top bar; mapBindings
        // fills the array before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityIdentifySuccessBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelberen.app.view.TopBarView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDeposit.setTag(null);
        setRootTag(root);
        // Sets dirty bit 0x2 so the first executeBindings installs the listener even if setContext
        // is never called; with no context that listener is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so any pending context bit is replaced; bit 0x2 alone
                // already passes the 0x3 test in executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the context variable is accepted and any other id returns false; a value of the
        // wrong type throws ClassCastException from the cast.
        if (BR.context == variableId) {
            setContext((com.pelberen.app.mine.activity.IdentifySuccessActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(com.pelberen.app.mine.activity.IdentifySuccessActivity Context) {
        this.mContext = Context;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl contextOnClickAndroidViewViewOnClickListener = null;
        com.pelberen.app.mine.activity.IdentifySuccessActivity context = mContext;

        // For example, setContext alone leaves 0x1, and 0x1 & 0x3 = 1, so the listener is rebuilt;
        // a word of 0 skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {
                if (context != null) {
                    // read context::onClick
                    contextOnClickAndroidViewViewOnClickListener = (((mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener).setValue(context));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvDeposit.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelberen.app.mine.activity.IdentifySuccessActivity value;
        public OnClickListenerImpl setValue(com.pelberen.app.mine.activity.IdentifySuccessActivity value) {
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
