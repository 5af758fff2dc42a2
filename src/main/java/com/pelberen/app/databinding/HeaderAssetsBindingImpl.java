/*
 * Concrete binding for header_assets. It locates views in a 20-slot bindings array, stores them
 * through the superclass constructor, and routes clicks from twelve of them to the bound
 * AssetsFragment's onClick. setContext and invalidateAll set bits in mDirtyFlags under the
 * instance lock and request a rebind. executeBindings later takes and clears those bits and, when
 * either bit is set, reassigns one shared click listener to every clickable view. No observable
 * fields are tracked, so listeners change only through setContext or invalidateAll.
 */
package com.pelberen.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pelberen.app.BR;
import com.pelberen.app.R;
import com.pelberen.app.trade.fragment.AssetsFragment;

public class HeaderAssetsBindingImpl extends HeaderAssetsBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to bindings-array slots for views found by id, which fill slots 13 to 19.
        // Slot 0 is the root, and slots 1 to 12 are the views whose tags are cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_profit, 13);
        sViewsWithIds.put(R.id.tv_useable_promise_money, 14);
        sViewsWithIds.put(R.id.tv_assets, 15);
        sViewsWithIds.put(R.id.tv_used_promise_money, 16);
        sViewsWithIds.put(R.id.tv_balance, 17);
        sViewsWithIds.put(R.id.tv_promise_money_rate, 18);
        sViewsWithIds.put(R.id.tv_credit1, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

    public HeaderAssetsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the length of the bindings array, which covers slots 0 to 19 as read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private HeaderAssetsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes views by slot in the superclass's parameter order. For example, ivAccountDetail
        // comes from slot 8 and tvAssets from slot 15, the slot sViewsWithIds gives
        // R.id.tv_assets. The count of 0 local fields matches onFieldChange never watching
        // anything.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags that mapBindings used to find the root and the tagged views, once they
        // have been located. Views found by id are not touched here.
        this.ivAccountDetail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccountAnalysis.setTag(null);
        this.tvChurujin.setTag(null);
        this.tvQuestionAssets.setTag(null);
        this.tvQuestionBalance.setTag(null);
        this.tvQuestionCredit1.setTag(null);
        this.tvQuestionPromiseMoneyRate.setTag(null);
        this.tvQuestionUseablePromiseMoney.setTag(null);
        this.tvQuestionUsedPromiseMoney.setTag(null);
        this.tvTradeChurujin.setTag(null);
        this.tvTradeFlow.setTag(null);
        this.tvTradeHistory.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding on that view returns
        // this instance.
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings assigns listeners, which are null
        // while no context is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-binding bit. Assigning it rather than or-ing it drops any
                // pending 0x1, which loses nothing because executeBindings handles both bits
                // identically.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // context is the only variable. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.context == variableId) {
            // Passing an object of another type for this id throws ClassCastException at this
            // cast.
            setContext((com.pelberen.app.trade.fragment.AssetsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(@Nullable com.pelberen.app.trade.fragment.AssetsFragment Context) {
        this.mContext = Context;
        synchronized(this) {
            // Bit 0x1 records that the context changed, so the next executeBindings rebuilds the
            // listener.
            mDirtyFlags |= 0x1L;
        }
        // Reports the bindable context property as changed before the view update is scheduled.
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock means a setContext that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelberen.app.trade.fragment.AssetsFragment context = mContext;
        android.view.View.OnClickListener contextOnClickAndroidViewViewOnClickListener = null;

        // 0x3 covers both the context bit and the whole-binding bit. After setContext(fragment)
        // the flags are 0x1, and 0x1 & 0x3 = 1, so the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null context the listener stays null, so each clickable view below has
                // its listener removed.
                if (context != null) {
                    // read context::onClick
                    contextOnClickAndroidViewViewOnClickListener = (((mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener).setValue(context));
                }
        }
        // All twelve views share one listener, so the fragment's onClick must tell them apart by
        // the View it receives. Slots 13 to 19 get no listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivAccountDetail.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvAccountAnalysis.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvChurujin.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvQuestionAssets.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvQuestionBalance.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvQuestionCredit1.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvQuestionPromiseMoneyRate.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvQuestionUseablePromiseMoney.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvQuestionUsedPromiseMoney.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvTradeChurujin.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvTradeFlow.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvTradeHistory.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private AssetsFragment value;
        /**
         * Retargets the shared instance and returns it. It returns null for a null fragment, which
         * is what makes executeBindings clear the views' listeners.
         */
        public OnClickListenerImpl setValue(AssetsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click, with the clicked view, to the fragment stored by the last
            // setValue.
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
