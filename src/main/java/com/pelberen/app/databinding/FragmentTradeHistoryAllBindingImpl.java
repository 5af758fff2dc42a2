/*
 * Binds the fragment_trade_history_all layout to a TradeHistoryAllFragment held as the context
 * variable. The constructor resolves twelve view slots once through mapBindings, hands them to the
 * parent, and schedules a first rebind. setContext and invalidateAll only raise bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, then points
 * the time row, the type row and the profit question text at one shared OnClickListenerImpl, or at
 * null when no context is set.
 */
package com.pelberen.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelberen.app.BR;
import com.pelberen.app.R;

/**
 * Sets the click listeners of fragment_trade_history_all to the context's onClick.
 */
public class FragmentTradeHistoryAllBindingImpl extends FragmentTradeHistoryAllBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 3 are absent because the root
        // and the three clickable views are found by their binding tags rather than by id, which
        // is why the constructor clears exactly those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_filter, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_type, 6);
        sViewsWithIds.put(R.id.tv_all_profit, 7);
        sViewsWithIds.put(R.id.tv_all_volume, 8);
        sViewsWithIds.put(R.id.ptr, 9);
        sViewsWithIds.put(R.id.rv, 10);
        sViewsWithIds.put(R.id.loadingview, 11);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

    // System flags used as bitfields to set and check which views need a rebind.
    private long mDirtyFlags = -1L;

    public FragmentTradeHistoryAllBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0, the three tagged views at 1 to 3, and the eight id-mapped
        // views at 4 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentTradeHistoryAllBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has nothing to handle. The
        // casts must follow the parent constructor's parameter order, since swapping two
        // same-typed slots such as two TextViews still compiles but wires the wrong view.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (com.pelberen.app.view.LoadingView) bindings[11]
                , (in.srain.cube.views.ptr.PtrClassicFrameLayout) bindings[9]
                , (android.support.v7.widget.RecyclerView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        this.llTime.setTag(null);
        this.llType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAllProfitQuestion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit and 0x1 the context bit. Both lie inside the 0x3 mask
            // that executeBindings tests, so either one alone rewrites all three listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.context returns false, so the caller can tell the variable is not
        // in this layout. A context value of another type throws ClassCastException at the cast.
        if (BR.context == variableId) {
            setContext((com.pelberen.app.trade.fragment.TradeHistoryAllFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContext(@Nullable com.pelberen.app.trade.fragment.TradeHistoryAllFragment Context) {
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
            // Reading and zeroing under the lock means a setContext during this pass raises a
            // fresh bit for the next pass instead of being lost. Example: after construction and
            // setContext, flags are 0x3; this pass reads 0x3, leaves 0, and 0x3 & 0x3 is nonzero,
            // so the listeners are set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelberen.app.trade.fragment.TradeHistoryAllFragment context = mContext;
        android.view.View.OnClickListener contextOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // The listener object is created on the first pass and reused afterwards. Only the
            // fragment inside it is swapped.
            if (context != null) {
                // read context::onClick
                contextOnClickAndroidViewViewOnClickListener = (((mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener).setValue(context));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When the context is null the local is still null here, so each view gets a null
            // listener and any earlier one is removed.
            this.llTime.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.llType.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvAllProfitQuestion.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelberen.app.trade.fragment.TradeHistoryAllFragment value;
        public OnClickListenerImpl setValue(com.pelberen.app.trade.fragment.TradeHistoryAllFragment value) {
            this.value = value;
            // Returning null for a null fragment means executeBindings installs no listener rather
            // than one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
