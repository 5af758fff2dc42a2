/*
 * Implements the native deposit binding. It maps fifteen view slots, keeps a two-bit dirty mask,
 * and on rebind sends clicks on tvSure and tvType to the bound DepositActivity's onClick.
 * setContext and invalidateAll set bits and request a rebind. executeBindings takes and clears the
 * mask under the lock, then reassigns both listeners through one lazily created
 * OnClickListenerImpl. The other views are only exposed as fields for the screen to drive
 * directly.
 */
package com.pelberen.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelberen.app.BR;
import com.pelberen.app.R;

public class ActivityDepositNativeBindingImpl extends ActivityDepositNativeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eleven views found by id take slots 4 to 14. Slots 0 to 3 hold tagged views: the two
        // unnamed layouts in slots 0 and 1 and the clickable text views in slots 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 4);
        sViewsWithIds.put(R.id.netView, 5);
        sViewsWithIds.put(R.id.et_money_usd, 6);
        sViewsWithIds.put(R.id.tv_money_rmb, 7);
        sViewsWithIds.put(R.id.ll_warn, 8);
        sViewsWithIds.put(R.id.tv_warn, 9);
        sViewsWithIds.put(R.id.tv_account, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.rv, 12);
        sViewsWithIds.put(R.id.rv_payment, 13);
        sViewsWithIds.put(R.id.tv_mention2, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

    public ActivityDepositNativeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityDepositNativeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example, etMoneyUsd
        // comes from slot 6 and tvSure from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.pelberen.app.view.NetWorkStateView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (com.pelberen.app.view.TopBarView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // These layouts are kept only so their mapping tags can be cleared; no public field
        // exposes them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the tags on the two tagged text views after mapping.
        this.tvSure.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Full invalidation, so the first pass assigns listeners, which are null if no screen is
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment; an earlier 0x1 bit is dropped because 0x2 already forces all
                // the work.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Context is the only variable this layout declares; other ids return false.
        if (BR.context == variableId) {
            setContext((com.pelberen.app.mine.activity.DepositActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContext(@Nullable com.pelberen.app.mine.activity.DepositActivity Context) {
        this.mContext = Context;
        synchronized(this) {
            // For example, mask 0 becomes 0x1, and 0x1 & 0x3 is nonzero, so the pending pass
            // rebinds both listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.context);
        // The rebind is queued, not run, so several setContext calls before it collapse into one
        // pass.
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
            // Taking and clearing the mask together under the lock means a change arriving
            // mid-pass sets a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        com.pelberen.app.mine.activity.DepositActivity context = mContext;
        android.view.View.OnClickListener contextOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null screen leaves the listener null, which removes click handling from both
                // views.
                if (context != null) {
                    // read context::onClick
                    contextOnClickAndroidViewViewOnClickListener = (((mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener).setValue(context));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvSure.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvType.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelberen.app.mine.activity.DepositActivity value;
        public OnClickListenerImpl setValue(com.pelberen.app.mine.activity.DepositActivity value) {
            this.value = value;
            // Null in, null out, so the caller can hand the result straight to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // One handler serves both views; the screen receives the clicked view as its argument.
            this.value.onClick(arg0); 
        }
    }
	// bit 0 (0x1L): context changed; bit 1 (0x2L): full invalidation
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
