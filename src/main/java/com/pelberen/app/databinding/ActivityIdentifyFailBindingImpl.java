/*
 * Fills the identification failure binding and wires clicks on the back text to the bound
 * activity. setContext stores the activity, sets flag 0x1 and requests a rebind. executeBindings
 * swaps out the flags under a lock. When either flag 0x1 or 0x2 is set, it points a reused
 * OnClickListenerImpl at the activity and installs it on the back text.
 */
package com.pelberen.app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.pelberen.app.BR;
import com.pelberen.app.R;

public class ActivityIdentifyFailBindingImpl extends ActivityIdentifyFailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The top bar and message are found by id at slots 2 and 3. The back text at slot 1 and
        // the root at slot 0 come from layout tags, giving 4 slots.
        sViewsWithIds.put(R.id.topbar, 2);
        sViewsWithIds.put(R.id.tv_message, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

    public ActivityIdentifyFailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityIdentifyFailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelberen.app.view.TopBarView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used to find the root and the back text; the views found by id are not
        // touched.
        this.mboundView0.setTag(null);
        this.tvBack.setTag(null);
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
        // Only BR.context is accepted; any other id returns false without changing the binding.
        if (BR.context == variableId) {
            setContext((com.pelberen.app.mine.activity.IdentifyFailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContext(com.pelberen.app.mine.activity.IdentifyFailActivity Context) {
        this.mContext = Context;
        synchronized(this) {
            // Keeps bits already pending, so a context set right after construction leaves the
            // flags at 0x3.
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
        com.pelberen.app.mine.activity.IdentifyFailActivity context = mContext;
        android.view.View.OnClickListener contextOnClickAndroidViewViewOnClickListener = null;

        // Example: flags of 0x1 from setContext with a non-null activity produce a listener
        // pointing at it. Flags of 0x2 alone with no context leave the listener null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (context != null) {
                    // read context::onClick
                    contextOnClickAndroidViewViewOnClickListener = (((mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener).setValue(context));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener here clears any earlier click handler on the back text.
            this.tvBack.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelberen.app.mine.activity.IdentifyFailActivity value;
        public OnClickListenerImpl setValue(com.pelberen.app.mine.activity.IdentifyFailActivity value) {
            this.value = value;
            // A null activity yields a null listener instead of a stub with no target.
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
