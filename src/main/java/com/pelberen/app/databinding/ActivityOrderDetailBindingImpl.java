/*
 * Connects the activity_order_detail layout to an OrderDetailActivity by routing clicks on six
 * views (ivLeft, tvClose, tvMinus, tvPlus, tvProfit and tvSetStop) to the activity's onClick. The
 * constructor maps the inflated tree into 26 slots and hands twenty-four of them to the base
 * class, keeping the root and an inner LinearLayout for itself. setContext and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears the flags under
 * the lock, then builds or reuses the shared OnClickListenerImpl and assigns it to the six views.
 * The other views carry no bindings here and are only exposed as fields.
 */
package com.pelberen.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelberen.app.BR;
import com.pelberen.app.R;
import com.pelberen.app.trade.activity.OrderDetailActivity;
import com.pelberen.chartcopy.KlineTopTabView;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 8 to 25; slots 1 to 7 belong to the six clickable views plus the inner
        // LinearLayout, and slot 0 to the root, so 26 is passed to mapBindings.
        sViewsWithIds.put(R.id.ll_top_bar, 8);
        sViewsWithIds.put(R.id.tv_top_title, 9);
        sViewsWithIds.put(R.id.fl_content, 10);
        sViewsWithIds.put(R.id.klineTopView, 11);
        sViewsWithIds.put(R.id.tv_type, 12);
        sViewsWithIds.put(R.id.ll_profit_detail, 13);
        sViewsWithIds.put(R.id.tv_profit_no_charge, 14);
        sViewsWithIds.put(R.id.tv_night, 15);
        sViewsWithIds.put(R.id.tv_charge, 16);
        sViewsWithIds.put(R.id.tv_order, 17);
        sViewsWithIds.put(R.id.tv_time, 18);
        sViewsWithIds.put(R.id.tv_open_price, 19);
        sViewsWithIds.put(R.id.tv_current_price, 20);
        sViewsWithIds.put(R.id.tv_volume, 21);
        sViewsWithIds.put(R.id.tv_used_promise_money, 22);
        sViewsWithIds.put(R.id.tv_sp, 23);
        sViewsWithIds.put(R.id.tv_sl, 24);
        sViewsWithIds.put(R.id.et_volume, 25);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    // listeners
    @Nullable
    private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

    public ActivityOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the base constructor's field order, not slot order: for example ivLeft is
        // slot 1 and tvClose is slot 7, while etVolume, first in the list, is slot 25.
        super(bindingComponent, root, 0
            , (EditText) bindings[25]
            , (FrameLayout) bindings[10]
            , (ImageView) bindings[1]
            , (KlineTopTabView) bindings[11]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[20]
            , (TextView) bindings[4]
            , (TextView) bindings[15]
            , (TextView) bindings[19]
            , (TextView) bindings[17]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[24]
            , (TextView) bindings[23]
            , (TextView) bindings[18]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            );
        // Clears the tags on the bound views, including the inner LinearLayout in slot 2, which
        // receives no listener.
        this.ivLeft.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvClose.setTag(null);
        this.tvMinus.setTag(null);
        this.tvPlus.setTag(null);
        this.tvProfit.setTag(null);
        this.tvSetStop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, set alone so executeBindings reassigns every
                // listener even if the context never changed.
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
        // Any id other than BR.context returns false and changes nothing; a value that is not an
        // OrderDetailActivity fails the cast.
        if (BR.context == variableId) {
            setContext((OrderDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContext(@Nullable OrderDetailActivity Context) {
        this.mContext = Context;
        synchronized(this) {
            // Sets the context bit without clearing a pending 0x2; mContext itself is written
            // before the lock, and executeBindings reads it after taking its snapshot.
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
            // Copying and clearing inside one lock means a setContext arriving during the pass
            // sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailActivity context = mContext;
        View.OnClickListener contextOnClickAndroidViewViewOnClickListener = null;

        // For example, the flags are 0x2 after construction, and 0x2 & 0x3 = 2 is nonzero, so the
        // listener is built if a context is present.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null context leaves the listener null, and the block below then removes click
                // handling from all six views.
                if (context != null) {
                    // read context::onClick
                    contextOnClickAndroidViewViewOnClickListener = (((mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener).setValue(context));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivLeft.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvClose.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvMinus.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvPlus.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvProfit.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvSetStop.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private OrderDetailActivity value;
        public OnClickListenerImpl setValue(OrderDetailActivity value) {
            this.value = value;
            // Returns itself only for a non-null target; the caller hands a null result straight
            // to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Calls the activity's onClick with the clicked view, so the activity tells the six
            // views apart by the view it receives.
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
