/*
 * Routes clicks on the llProduct, llBuyDown and llBuyUp LinearLayouts of
 * fragment_trade_current_price to CurrentPriceTradeFragment.onClick. Of the 18 binding slots, 0 to
 * 3 are the root and those three tagged layouts. Every other view is located by id through
 * sViewsWithIds and is only handed to the parent constructor. setContext and invalidateAll set
 * bits in mDirtyFlags and request a rebind, and executeBindings consumes the bits and installs one
 * shared listener on the three layouts.
 */
package com.pelberen.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelberen.app.BR;
import com.pelberen.app.R;

/**
 * Sets the click listeners of fragment_trade_current_price to the context's onClick.
 */
public class FragmentTradeCurrentPriceBindingImpl extends FragmentTradeCurrentPriceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is paired with its slot in the bindings array, 4 to 17; these views take no part
        // in executeBindings.
        sViewsWithIds.put(R.id.netView, 4);
        sViewsWithIds.put(R.id.sv, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_code, 7);
        sViewsWithIds.put(R.id.tv_price, 8);
        sViewsWithIds.put(R.id.tv_increase, 9);
        sViewsWithIds.put(R.id.tv_percent, 10);
        sViewsWithIds.put(R.id.fl_content, 11);
        sViewsWithIds.put(R.id.klineTopView, 12);
        sViewsWithIds.put(R.id.volume_view, 13);
        sViewsWithIds.put(R.id.v, 14);
        sViewsWithIds.put(R.id.ll_trade, 15);
        sViewsWithIds.put(R.id.tv_buy_down, 16);
        sViewsWithIds.put(R.id.tv_buy_up, 17);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

    // System flags used as bitfields to set and check which views need a rebind.
    private long mDirtyFlags = -1L;

    public FragmentTradeCurrentPriceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 18 slots: the root at 0, the tagged layouts at 1 to 3, and the 14 id-mapped
        // views at 4 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentTradeCurrentPriceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so slot 11 comes first.
        // Swapping two entries of the same type would compile yet hand the wrong view to a field.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[11]
                , (com.pelberen.chartcopy.KlineTopTabView) bindings[12]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[15]
                , (com.pelberen.app.view.NetWorkStateView) bindings[4]
                , (android.widget.ScrollView) bindings[5]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[14]
                , (com.pelberen.app.view.VolumeView) bindings[13]
        );
        // This reads the parent's fields, so it runs after super has assigned them; only the
        // tag-located views and the root have their tags cleared.
        this.llBuyDown.setTag(null);
        this.llBuyUp.setTag(null);
        this.llProduct.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the rebind-all bit so the first pass sets the listeners, which are null if
        // no fragment is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only BR.context is handled, and the cast throws for a value that is not a
        // CurrentPriceTradeFragment.
        if (BR.context == variableId) {
            setContext((com.pelberen.app.trade.fragment.CurrentPriceTradeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContext(@Nullable com.pelberen.app.trade.fragment.CurrentPriceTradeFragment Context) {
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
            dirtyFlags = mDirtyFlags;
            // Copying then zeroing under the same lock means a bit set concurrently is either in
            // this snapshot or left for the next pass, never dropped.
            mDirtyFlags = 0;
        }
        com.pelberen.app.trade.fragment.CurrentPriceTradeFragment context = mContext;
        android.view.View.OnClickListener contextOnClickAndroidViewViewOnClickListener = null;

        // For example, invalidateAll leaves 0x2, and 0x2 & 0x3 = 2, so the listener is recomputed
        // even without a context change.
        if ((dirtyFlags & 0x3L) != 0) {

            // The cached listener is reused and repointed at the fragment; a null fragment leaves
            // the local listener null.
            if (context != null) {
                // read context::onClick
                contextOnClickAndroidViewViewOnClickListener = (((mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener).setValue(context));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Applying null here removes any previous handler from the three layouts.
            this.llBuyDown.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.llBuyUp.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.llProduct.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelberen.app.trade.fragment.CurrentPriceTradeFragment value;
        public OnClickListenerImpl setValue(com.pelberen.app.trade.fragment.CurrentPriceTradeFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the result go straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Each of the three layouts calls the same fragment method, passing itself as the
            // argument.
            this.value.onClick(arg0); 
        }
    }
}
