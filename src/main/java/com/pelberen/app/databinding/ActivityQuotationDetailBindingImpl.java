/*
 * Builds the quotation detail binding from the inflated tree and routes clicks on eleven views to
 * QuotationDetailActivity.onViewClick through one shared listener. The constructor maps 36 slots,
 * passes them to the parent in field order, clears the binding tags and schedules the first
 * rebind. setContext and invalidateAll set dirty bits, and executeBindings consumes them. When
 * either bit is set, executeBindings refreshes the shared listener with the current activity and
 * assigns it to all eleven views.
 */
package com.pelberen.app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.pelberen.app.BR;
import com.pelberen.app.R;

public class ActivityQuotationDetailBindingImpl extends ActivityQuotationDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 12 to 35 are views found by id. Slots 1 to 11 are the tagged views that carry
        // click bindings, and slot 0 is the root, giving the 36 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_code, 12);
        sViewsWithIds.put(R.id.netView, 13);
        sViewsWithIds.put(R.id.tv_status, 14);
        sViewsWithIds.put(R.id.tv_time, 15);
        sViewsWithIds.put(R.id.tv_tragedy, 16);
        sViewsWithIds.put(R.id.tv_price, 17);
        sViewsWithIds.put(R.id.tv_increase, 18);
        sViewsWithIds.put(R.id.tv_increase_percent, 19);
        sViewsWithIds.put(R.id.tv_open_today, 20);
        sViewsWithIds.put(R.id.tv_close_yesterday, 21);
        sViewsWithIds.put(R.id.tv_highest, 22);
        sViewsWithIds.put(R.id.tv_lowest, 23);
        sViewsWithIds.put(R.id.segment_button, 24);
        sViewsWithIds.put(R.id.flChartTop, 25);
        sViewsWithIds.put(R.id.lnTab, 26);
        sViewsWithIds.put(R.id.rbMinutes, 27);
        sViewsWithIds.put(R.id.rbOneHour, 28);
        sViewsWithIds.put(R.id.rbFourHour, 29);
        sViewsWithIds.put(R.id.rbDay, 30);
        sViewsWithIds.put(R.id.rbWeek, 31);
        sViewsWithIds.put(R.id.rlMinutes, 32);
        sViewsWithIds.put(R.id.rb1FenZhongK, 33);
        sViewsWithIds.put(R.id.chart_layout, 34);
        sViewsWithIds.put(R.id.ll_trade, 35);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mContextOnViewClickAndroidViewViewOnClickListener;

    public ActivityQuotationDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityQuotationDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bindings array is indexed by slot, so each cast must match the view at that slot;
        // for example ivLeft is slot 1, ivPrevious slot 2 and tvPending slot 11.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[26]
            , (com.pelberen.app.view.NetWorkStateView) bindings[13]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RelativeLayout) bindings[32]
            , (com.pelberen.chartcopy.TabScrollButton) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the binding tags of the eleven clickable views and the root after mapBindings has
        // located them.
        this.ivCollect.setTag(null);
        this.ivFullScreen.setTag(null);
        this.ivLeft.setTag(null);
        this.ivNext.setTag(null);
        this.ivPrevious.setTag(null);
        this.ivProduct.setTag(null);
        this.ivSwitch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLong.setTag(null);
        this.tvName.setTag(null);
        this.tvPending.setTag(null);
        this.tvShort.setTag(null);
        // Registers this binding on the root so the library can return it for that view;
        // invalidateAll then schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the full-invalidation bit 0x2, which
                // the 0x3 mask in executeBindings always matches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit remains, meaning executeBindings has not yet run since the last
        // setContext or invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.context is recognised; any other id returns false, and a value that is not a
        // QuotationDetailActivity fails the cast.
        boolean variableSet = true;
        if (BR.context == variableId) {
            setContext((com.pelberen.app.quotation.activity.QuotationDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(com.pelberen.app.quotation.activity.QuotationDetailActivity Context) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new activity. notifyPropertyChanged then reports the context change to observers of this
        // binding.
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
            // Reading and clearing the flags together under the lock keeps a concurrent setContext
            // from being lost; its bit survives into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelberen.app.quotation.activity.QuotationDetailActivity context = mContext;
        OnClickListenerImpl contextOnViewClickAndroidViewViewOnClickListener = null;

        // Example: a fresh binding holds 0x2, and 0x2 & 0x3 is nonzero, so the first pass wires
        // all eleven listeners even before any context is set.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null context the local stays null, so the assignments below clear the click
            // listeners on all eleven views.
            if (context != null) {
                // read context::onViewClick
                contextOnViewClickAndroidViewViewOnClickListener = (((mContextOnViewClickAndroidViewViewOnClickListener == null) ? (mContextOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnViewClickAndroidViewViewOnClickListener).setValue(context));
            }
            // All eleven views share one listener, so onViewClick must tell them apart by the view
            // it receives.
            this.ivCollect.setOnClickListener(contextOnViewClickAndroidViewViewOnClickListener);
            this.ivFullScreen.setOnClickListener(contextOnViewClickAndroidViewViewOnClickListener);
            this.ivLeft.setOnClickListener(contextOnViewClickAndroidViewViewOnClickListener);
            this.ivNext.setOnClickListener(contextOnViewClickAndroidViewViewOnClickListener);
            this.ivPrevious.setOnClickListener(contextOnViewClickAndroidViewViewOnClickListener);
            this.ivProduct.setOnClickListener(contextOnViewClickAndroidViewViewOnClickListener);
            this.ivSwitch.setOnClickListener(contextOnViewClickAndroidViewViewOnClickListener);
            this.tvLong.setOnClickListener(contextOnViewClickAndroidViewViewOnClickListener);
            this.tvName.setOnClickListener(contextOnViewClickAndroidViewViewOnClickListener);
            this.tvPending.setOnClickListener(contextOnViewClickAndroidViewViewOnClickListener);
            this.tvShort.setOnClickListener(contextOnViewClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Reused across rebinds; each setValue replaces the activity that onViewClick is forwarded
         * to.
         */
        private com.pelberen.app.quotation.activity.QuotationDetailActivity value;
        public OnClickListenerImpl setValue(com.pelberen.app.quotation.activity.QuotationDetailActivity value) {
            this.value = value;
            // Returning null for a null activity makes executeBindings install no listener for
            // that case.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view unchanged, so the activity sees exactly which of the
            // eleven views fired.
            this.value.onViewClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
