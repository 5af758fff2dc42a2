/*
 * Fills the help center binding from the inflated view tree and routes clicks on six images and
 * four text views to the bound activity. Setting the context through setContext or setVariable
 * sets flag 0x1 and requests a rebind. executeBindings then takes and clears the flags under a
 * lock, wraps the activity in a reused OnClickListenerImpl, and attaches that one listener to all
 * ten views. invalidateAll sets flag 0x2, which forces the same listener pass without a context
 * change.
 */
package com.pelberen.app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.pelberen.app.BR;
import com.pelberen.app.R;

public class ActivityHelpCenterBindingImpl extends ActivityHelpCenterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the top bar is found by id. The other bound views fill slots 0 to 11 through layout
        // tags, giving 13 slots in all.
        sViewsWithIds.put(R.id.topbar, 12);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

    public ActivityHelpCenterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityHelpCenterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.pelberen.app.view.TopBarView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views in the tree.
        this.iv1.setTag(null);
        this.iv2.setTag(null);
        this.iv3.setTag(null);
        this.iv4.setTag(null);
        this.iv5.setTag(null);
        this.iv6.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCard.setTag(null);
        this.tvIdentify.setTag(null);
        this.tvService.setTag(null);
        this.tvWithdraw.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 0x2. A context set earlier is still
                // read from mContext in executeBindings, because the 0x3 test there covers this
                // bit too.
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
        // Any other variable id leaves the binding untouched and returns false.
        if (BR.context == variableId) {
            setContext((com.pelberen.app.base.HelpCenterActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContext(com.pelberen.app.base.HelpCenterActivity Context) {
        this.mContext = Context;
        synchronized(this) {
            // OR keeps bits already pending, such as the 0x2 from invalidateAll.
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
            // Copying and clearing in one locked step means a setContext arriving during this pass
            // sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelberen.app.base.HelpCenterActivity context = mContext;
        android.view.View.OnClickListener contextOnClickAndroidViewViewOnClickListener = null;

        // 0x3 covers both the context bit and the invalidate bit, so either a new context or a
        // full invalidation rebuilds the listener. Example: after construction the flags are 0x2,
        // and 0x2 & 0x3 is nonzero, so the listener pass runs even if no context was set.
        if ((dirtyFlags & 0x3L) != 0) {



                // The listener object is created on the first non-null context and reused after
                // that, with only its target replaced. With a null context the listener stays
                // null, and the block below then removes click handling from every view.
                if (context != null) {
                    // read context::onClick
                    contextOnClickAndroidViewViewOnClickListener = (((mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener).setValue(context));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.iv1.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.iv2.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.iv3.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.iv4.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.iv5.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.iv6.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvCard.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvIdentify.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvService.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvWithdraw.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of every click, replaced by setValue on each rebind with a context.
         */
        private com.pelberen.app.base.HelpCenterActivity value;
        public OnClickListenerImpl setValue(com.pelberen.app.base.HelpCenterActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the activity's onClick.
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
