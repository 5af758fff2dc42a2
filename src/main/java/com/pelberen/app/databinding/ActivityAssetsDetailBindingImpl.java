/*
 * Connects the assets-detail layout to an AssetsDetailActivity so that taps on four icons and
 * tvChurujin reach the activity's onClick. Construction maps the view tree into a 16-slot array,
 * hands the typed views to the superclass, clears the tags on seven views and calls invalidateAll.
 * setContext or setVariable stores the activity and sets a dirty bit. The next executeBindings
 * takes and clears the bits under the lock, retargets one shared OnClickListenerImpl at the
 * current activity and installs it on the five clickable views.
 */
package com.pelberen.app.databinding;

import android.view.View;

import com.pelberen.app.BR;
import com.pelberen.app.R;

public class ActivityAssetsDetailBindingImpl extends ActivityAssetsDetailBinding  {

    /**
     * No included layouts, so this stays null.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 15 are views reached only by id, and slots 0 to 6 are the views whose tags
        // are cleared. The largest slot is 15, so the array needs 16 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.tv_equity, 8);
        sViewsWithIds.put(R.id.tv_used_margin, 9);
        sViewsWithIds.put(R.id.tv_total_free_margin, 10);
        sViewsWithIds.put(R.id.tv_credit, 11);
        sViewsWithIds.put(R.id.tv_fl, 12);
        sViewsWithIds.put(R.id.tv_balance, 13);
        sViewsWithIds.put(R.id.tv_credit1, 14);
        sViewsWithIds.put(R.id.tv_free_margin_risk, 15);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Kept so its tag can be cleared; no binding writes to it.
     */
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shared adapter, created on the first pass that has a non-null activity and reused after
     * that.
     */
    private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

    public ActivityAssetsDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 is the highest slot, 15, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAssetsDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. For example, ivBalance is slot 3 and
        // ivProfit is slot 2, so the slots are not in order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags on the views in slots 0 to 6, then links the root back to this binding.
        this.ivBalance.setTag(null);
        this.ivCredit.setTag(null);
        this.ivProfit.setTag(null);
        this.ivPromiseMoney.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvChurujin.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 1 set and installs a null listener on the five views until
        // an activity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting all-ones value with bit 1 alone. 0x2 & 0x3 is nonzero, so
                // the next pass still rewires the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first pass zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than BR.context, so the caller knows this layout does not
        // hold that variable.
        boolean variableSet = true;
        if (BR.context == variableId) {
            setContext((com.pelberen.app.trade.activity.AssetsDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(com.pelberen.app.trade.activity.AssetsDetailActivity Context) {
        this.mContext = Context;
        synchronized(this) {
            // Bit 0 marks the context as changed, and OR keeps any pending bit 1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags here, under the same lock the setters use, keeps a concurrent
            // setContext from being missed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl contextOnClickAndroidViewViewOnClickListener = null;
        com.pelberen.app.trade.activity.AssetsDetailActivity context = mContext;

        if ((dirtyFlags & 0x3L) != 0) {



                // For example, after setContext(null) the pass skips setValue, and all five views
                // get a null listener, which clears their click handling.
                if (context != null) {
                    // read context::onClick
                    contextOnClickAndroidViewViewOnClickListener = (((mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener).setValue(context));
                }
        }
        // Both tests use 0x3, so any pending pass reinstalls the listener on all five views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivBalance.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.ivCredit.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.ivProfit.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.ivPromiseMoney.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvChurujin.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks zero local fields, so there is no field change to react to.
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelberen.app.trade.activity.AssetsDetailActivity value;
        public OnClickListenerImpl setValue(com.pelberen.app.trade.activity.AssetsDetailActivity value) {
            this.value = value;
            // A null activity yields null, so no adapter is installed that would dereference it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view, leaving the choice of action per view to the activity.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): context
        flag 1 (0x2L): null
    flag mapping end*/
}
