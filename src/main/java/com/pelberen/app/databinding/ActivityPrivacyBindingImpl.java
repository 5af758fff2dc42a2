/*
 * Connects the privacy layout's left image to PrivacyActivity.onClick through a reusable listener
 * whenever the context variable changes. setContext stores the activity, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the lock. When either bit was set, it wraps the current activity in the cached
 * OnClickListenerImpl and installs it on ivLeft.
 */
package com.pelberen.app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.pelberen.app.BR;
import com.pelberen.app.R;

public class ActivityPrivacyBindingImpl extends ActivityPrivacyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tb and fl_container are found by id; ivLeft fills slot 1 through its binding tag
        // and slot 0 is the root, four slots in all.
        sViewsWithIds.put(R.id.tb, 2);
        sViewsWithIds.put(R.id.fl_container, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

    public ActivityPrivacyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.pelberen.app.view.Tab3View) bindings[2]
            );
        // Clears the binding tag that mapBindings used to locate this view.
        this.ivLeft.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.context == variableId) {
            setContext((com.pelberen.app.login.PrivacyActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(com.pelberen.app.login.PrivacyActivity Context) {
        this.mContext = Context;
        synchronized(this) {
            // Bit 0x1 records a context change, separate from the 0x2 set by invalidateAll, and
            // the mask 0x3 in executeBindings reacts to either.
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
            // Copying and clearing in one synchronized block means a setContext arriving during
            // this pass sets its bit again and leads to another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelberen.app.login.PrivacyActivity context = mContext;
        OnClickListenerImpl contextOnClickAndroidViewViewOnClickListener = null;

        // Example: after setContext the flags hold 0x1, and 0x1 & 0x3 is nonzero, so the listener
        // is rebuilt; with flags at 0 the view keeps its current listener.
        if ((dirtyFlags & 0x3L) != 0) {

            // The listener instance is created on first need and then reused, so a rebind only
            // swaps the activity it forwards to.
            if (context != null) {
                // read context::onClick
                contextOnClickAndroidViewViewOnClickListener = (((mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener).setValue(context));
            }
            // With a null context the local stays null, so this clears any click listener on
            // ivLeft.
            this.ivLeft.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity to forward clicks to, replaced on each setValue.
         */
        private com.pelberen.app.login.PrivacyActivity value;
        public OnClickListenerImpl setValue(com.pelberen.app.login.PrivacyActivity value) {
            this.value = value;
            // Returning null for a null activity makes executeBindings install no listener for
            // that case.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
