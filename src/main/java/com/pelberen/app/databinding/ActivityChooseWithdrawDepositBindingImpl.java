/*
 * Implements the choose-screen binding. It maps the layout's views into an eight-slot array, keeps
 * a bitmask of pending changes, and on rebind routes clicks on ivDeposit, ivWithdraw and
 * tvTransHistory to the bound screen's onClick. setContext and invalidateAll set a dirty bit and
 * request a rebind. executeBindings later takes and clears the mask under the object lock, then
 * reassigns the three listeners. One OnClickListenerImpl is created lazily and reused, pointed at
 * whichever screen object is current.
 */
package com.pelberen.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelberen.app.BR;
import com.pelberen.app.R;

public class ActivityChooseWithdrawDepositBindingImpl extends ActivityChooseWithdrawDepositBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag are mapped to slots 4 to 7 of the bindings
        // array; slots 0 to 3 hold the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 4);
        sViewsWithIds.put(R.id.ll_bank_card, 5);
        sViewsWithIds.put(R.id.tv_bank, 6);
        sViewsWithIds.put(R.id.tv_card, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

    public ActivityChooseWithdrawDepositBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the total slot count, one more than the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChooseWithdrawDepositBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.pelberen.app.view.TopBarView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags the mapper used to find these views, now that references to them are
        // held.
        this.ivDeposit.setTag(null);
        this.ivWithdraw.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTransHistory.setTag(null);
        // Stores this binding on the root view so a later bind on the same view finds it.
        setRootTag(root);
        // Starts with a full invalidation so the first rebind assigns listeners even if no screen
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because 0x2 alone already makes executeBindings
                // redo every assignment.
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
        // Context is the only variable this layout declares; any other id returns false and is
        // ignored.
        if (BR.context == variableId) {
            setContext((com.pelberen.app.mine.activity.ChooseDepositWithdrawActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContext(@Nullable com.pelberen.app.mine.activity.ChooseDepositWithdrawActivity Context) {
        this.mContext = Context;
        synchronized(this) {
            // Marks the screen as changed. For example, flags 0 become 0x1, and 0x1 & 0x3 is
            // nonzero, so the next executeBindings resets the listeners.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the bindable context property first, then queues a rebind instead of
        // binding at once.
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
            // Reads and clears the mask together under the lock, so a setContext arriving during
            // binding sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelberen.app.mine.activity.ChooseDepositWithdrawActivity context = mContext;
        android.view.View.OnClickListener contextOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no screen the local stays null, so the views below lose their click
                // listener.
                if (context != null) {
                    // read context::onClick
                    contextOnClickAndroidViewViewOnClickListener = (((mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener).setValue(context));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views share one listener object.
            this.ivDeposit.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.ivWithdraw.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvTransHistory.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelberen.app.mine.activity.ChooseDepositWithdrawActivity value;
        public OnClickListenerImpl setValue(com.pelberen.app.mine.activity.ChooseDepositWithdrawActivity value) {
            this.value = value;
            // Returning null for a null screen lets the caller hand the result straight to
            // setOnClickListener to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view along, so one handler on the screen serves all three views.
            this.value.onClick(arg0); 
        }
    }
	// bit 0 (0x1L): context changed; bit 1 (0x2L): full invalidation
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
