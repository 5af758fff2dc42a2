/*
 * Wires the activity_withdraw_native views to a WithdrawActivity: the constructor maps thirteen
 * view slots, and executeBindings points the clicks of tvBank, ivDel, ivBalanceQuestion, tvSure
 * and tvCjguide at the activity's onClick. mDirtyFlags, guarded by synchronized(this), records
 * pending work: setContext sets 0x1, invalidateAll sets 0x2, and executeBindings takes and clears
 * the flags before applying them. One OnClickListenerImpl is built lazily and retargeted on each
 * pass.
 */
package com.pelberen.app.databinding;

import android.view.View;

import com.pelberen.app.BR;
import com.pelberen.app.R;

public class ActivityWithdrawNativeBindingImpl extends ActivityWithdrawNativeBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids to slots 6 to 12; slots 1 to 5 hold the clickable views, which mapBindings finds by
     * their layout tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 6);
        sViewsWithIds.put(R.id.tv_account, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.et_money_usd, 9);
        sViewsWithIds.put(R.id.ll_warn, 10);
        sViewsWithIds.put(R.id.tv_warn, 11);
        sViewsWithIds.put(R.id.tv_balance, 12);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

    public ActivityWithdrawNativeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the slot count, indexes 0 to 12: the root, five tagged views and the seven listed
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawNativeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order, not slot order: etMoneyUsd reads slot 9, tvBank slot 1 and
        // tvSure slot 4, so a wrong index would cast the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (com.pelberen.app.view.TopBarView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that marked the root and the five clickable views for mapBindings.
        this.mboundView0.setTag(null);
        this.tvBank.setTag(null);
        this.ivDel.setTag(null);
        this.ivBalanceQuestion.setTag(null);
        this.tvSure.setTag(null);
        this.tvCjguide.setTag(null);
        // Stores this binding on the root view so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Queues the first pass so the listeners are applied even before setContext is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 has no variable behind it; because executeBindings checks 0x3, setting
                // it forces the listeners to be reapplied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any change bit is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.context is accepted; other ids return false, and a value of another type throws
        // ClassCastException.
        if (BR.context == variableId) {
            setContext((com.pelberen.app.mine.activity.WithdrawActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(com.pelberen.app.mine.activity.WithdrawActivity Context) {
        this.mContext = Context;
        synchronized(this) {
            // The bit is set before the rebind is requested, so the next pass applies the new
            // activity.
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
            // Snapshots and clears the flags under the lock; a setContext during this pass sets a
            // fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl contextOnClickAndroidViewViewOnClickListener = null;
        com.pelberen.app.mine.activity.WithdrawActivity context = mContext;

        // Either bit triggers the listener update: after invalidateAll the flags are 0x2, and 0x2
        // & 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null context leaves the listener null, so all five views lose their click
                // handlers.
                if (context != null) {
                    // read context::onClick
                    contextOnClickAndroidViewViewOnClickListener = (((mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener).setValue(context));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five views share one listener, and the activity's onClick receives the clicked
            // view to tell them apart.
            this.ivBalanceQuestion.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.ivDel.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvBank.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvCjguide.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvSure.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelberen.app.mine.activity.WithdrawActivity value;
        public OnClickListenerImpl setValue(com.pelberen.app.mine.activity.WithdrawActivity value) {
            this.value = value;
            // Returns null for a null value, so the result can go straight to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The listener is installed only after setValue with a non-null activity, so value is
            // set whenever a view is clicked.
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
