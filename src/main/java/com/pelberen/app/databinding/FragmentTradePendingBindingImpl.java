/*
 * Binds fragment_trade_pending to a PendingTradeFragment so that fifteen buttons, rows and images
 * send their clicks to the fragment's onClick. The constructor maps thirty-six view slots, clears
 * the tags on the root and the fifteen clickable views, and schedules a first rebind. setContext
 * and invalidateAll only raise bits in mDirtyFlags. executeBindings later reads and clears those
 * bits, then installs one reused OnClickListenerImpl on all fifteen views, or null when there is
 * no context. Other views are only exposed as fields.
 */
package com.pelberen.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelberen.app.BR;
import com.pelberen.app.R;

/**
 * Sets the click listeners of fragment_trade_pending to the context's onClick.
 */
public class FragmentTradePendingBindingImpl extends FragmentTradePendingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 16 to 35. Slots 1 to 15 hold the tagged clickable views and slot 0 the
        // root.
        sViewsWithIds.put(R.id.netView, 16);
        sViewsWithIds.put(R.id.tv_name, 17);
        sViewsWithIds.put(R.id.tv_code, 18);
        sViewsWithIds.put(R.id.tv_price, 19);
        sViewsWithIds.put(R.id.tv_increase, 20);
        sViewsWithIds.put(R.id.tv_percent, 21);
        sViewsWithIds.put(R.id.klineTopView, 22);
        sViewsWithIds.put(R.id.ll_direction, 23);
        sViewsWithIds.put(R.id.ll_price, 24);
        sViewsWithIds.put(R.id.et_price, 25);
        sViewsWithIds.put(R.id.tv_price_range_min, 26);
        sViewsWithIds.put(R.id.tv_price_range_max, 27);
        sViewsWithIds.put(R.id.ll_volume, 28);
        sViewsWithIds.put(R.id.et_volume, 29);
        sViewsWithIds.put(R.id.ll_set_stop, 30);
        sViewsWithIds.put(R.id.et_stop_profit_volume, 31);
        sViewsWithIds.put(R.id.et_stop_loss_volume, 32);
        sViewsWithIds.put(R.id.tv_useable_promise_money, 33);
        sViewsWithIds.put(R.id.tv_used_promise_money, 34);
        sViewsWithIds.put(R.id.v, 35);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

    // System flags used as bitfields to set and check which views need a rebind.
    private long mDirtyFlags = -1L;

    public FragmentTradePendingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty-six slots: root 0, fifteen tagged views 1 to 15, and twenty id-mapped views 16 to
        // 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private FragmentTradePendingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot for the matching parent parameter. For example, llProduct takes
        // slot 1, tvBuyUp slot 2, tvBuyDown slot 3 and tvConfirm slot 15, so reordering breaks the
        // view-to-field mapping without a compile error.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[25]
                , (android.widget.EditText) bindings[32]
                , (android.widget.EditText) bindings[31]
                , (android.widget.EditText) bindings[29]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[9]
                , (com.pelberen.chartcopy.KlineTopTabView) bindings[22]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[28]
                , (com.pelberen.app.view.NetWorkStateView) bindings[16]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[34]
                , (android.view.View) bindings[35]
        );
        // Exactly the fifteen views that later get listeners, plus the root, have their binding
        // tags cleared.
        this.ivStopLoss.setTag(null);
        this.ivStopProfit.setTag(null);
        this.llProduct.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBuyDown.setTag(null);
        this.tvBuyUp.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvMinus.setTag(null);
        this.tvPlus.setTag(null);
        this.tvPriceMinus.setTag(null);
        this.tvPricePlus.setTag(null);
        this.tvSetStop.setTag(null);
        this.tvStopLossMinus.setTag(null);
        this.tvStopLossPlus.setTag(null);
        this.tvStopProfitMinus.setTag(null);
        this.tvStopProfitPlus.setTag(null);
        setRootTag(root);
        // Replaces the field's starting value of -1 with the invalidate-all bit, so a first pass
        // is pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks invalidate-all and 0x1 marks a context change. executeBindings treats
            // either the same way through its 0x3 mask.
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
        // Other variable ids are refused with false. A non-PendingTradeFragment value for context
        // throws ClassCastException here.
        if (BR.context == variableId) {
            setContext((com.pelberen.app.trade.fragment.PendingTradeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContext(@Nullable com.pelberen.app.trade.fragment.PendingTradeFragment Context) {
        this.mContext = Context;
        synchronized(this) {
            // Only the flag update is locked. notifyPropertyChanged then informs observers of the
            // context change, and requestRebind schedules the pass that consumes 0x1.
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
            // Taking and zeroing the flags under the lock lets a concurrent setContext set a bit
            // for the next pass. Example: flags 0x3 after construction and setContext become 0
            // here, and 0x3 & 0x3 is nonzero, so all fifteen listeners are rewritten.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelberen.app.trade.fragment.PendingTradeFragment context = mContext;
        android.view.View.OnClickListener contextOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null context skips this, so the local listener stays null and the views lose their
            // listeners below.
            if (context != null) {
                // read context::onClick
                contextOnClickAndroidViewViewOnClickListener = (((mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener).setValue(context));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view here receives the same listener instance, so the fragment's onClick must
            // tell them apart by the view passed in.
            this.ivStopLoss.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.ivStopProfit.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.llProduct.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvBuyDown.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvBuyUp.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvConfirm.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvMinus.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvPlus.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvPriceMinus.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvPricePlus.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvSetStop.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvStopLossMinus.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvStopLossPlus.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvStopProfitMinus.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvStopProfitPlus.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelberen.app.trade.fragment.PendingTradeFragment value;
        public OnClickListenerImpl setValue(com.pelberen.app.trade.fragment.PendingTradeFragment value) {
            this.value = value;
            // A null fragment yields null, so no listener that would fail on click is installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is not checked for null. It is safe only because executeBindings installs this
            // object solely after setValue with a non-null fragment.
            this.value.onClick(arg0); 
        }
    }
}
