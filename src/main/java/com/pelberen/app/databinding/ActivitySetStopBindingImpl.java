/*
 * Wires the set-stop layout to a SetStopActivity, so taps on four image views and the confirm
 * TextView all go to the activity's onClick. The constructor maps fourteen slots and passes the
 * views found by tag and by id to the parent, in the order its constructor expects. It then clears
 * the mapping tags and forces a first rebind. setContext and invalidateAll only mark dirty bits
 * and request a rebind. executeBindings reads and clears those bits under the object lock and
 * installs or removes one shared listener.
 */
package com.pelberen.app.databinding;

import android.view.View;

import com.pelberen.app.BR;
import com.pelberen.app.R;

public class ActivitySetStopBindingImpl extends ActivitySetStopBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eight views are found by id alone. Each value is an array slot, running from
        // tv_open_price in slot 6 to tv_predict_fl_sl in slot 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_open_price, 6);
        sViewsWithIds.put(R.id.tv_close_price, 7);
        sViewsWithIds.put(R.id.tv_stop_profit_price, 8);
        sViewsWithIds.put(R.id.et_sp, 9);
        sViewsWithIds.put(R.id.tv_predict_fl_tp, 10);
        sViewsWithIds.put(R.id.tv_stop_loss_price, 11);
        sViewsWithIds.put(R.id.et_sl, 12);
        sViewsWithIds.put(R.id.tv_predict_fl_sl, 13);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Reused across rebinds; only the activity it forwards to changes.
     */
    private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

    public ActivitySetStopBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: the root in 0, the five clickable views in 1 to 5 by tag and the eight
        // id-only views in 6 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySetStopBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: etSl comes from slot 12
        // and etSp from slot 9. Reordering either list breaks a cast or swaps the fields.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tag-located views, slots 0 to 5, have mapping tags to clear.
        this.ivStopProfitSub.setTag(null);
        this.ivStopProfitAdd.setTag(null);
        this.ivStopLossSub.setTag(null);
        this.ivStopLossAdd.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first pass wires the listeners even with no activity.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them. Both bits lead to the same work in
                // executeBindings, so nothing is lost.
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
            setContext((com.pelberen.app.trade.activity.SetStopActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(com.pelberen.app.trade.activity.SetStopActivity Context) {
        this.mContext = Context;
        synchronized(this) {
            // Bit 0x1 marks the context change. requestRebind defers the work, so several calls
            // before the next frame produce one pass.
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
            // Read-and-clear under one lock, so a concurrent setContext sets a fresh bit for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl contextOnClickAndroidViewViewOnClickListener = null;
        com.pelberen.app.trade.activity.SetStopActivity context = mContext;

        // After setContext the flags are 0x1, and 0x1 & 0x3 is nonzero, so the listener is
        // rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
                // Without an activity the listener stays null and the five views below lose their
                // click handlers.
                if (context != null) {
                    // read context::onClick
                    contextOnClickAndroidViewViewOnClickListener = (((mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener).setValue(context));
                }
        }
        // The same listener value goes to all five views together, so they always share one
        // target.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivStopLossAdd.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.ivStopLossSub.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.ivStopProfitAdd.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.ivStopProfitSub.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvConfirm.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelberen.app.trade.activity.SetStopActivity value;
        public OnClickListenerImpl setValue(com.pelberen.app.trade.activity.SetStopActivity value) {
            this.value = value;
            // A null result clears the handler when passed to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view along so the activity's single onClick can branch on it.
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
