/*
 * Concrete binding for the account-analysis layout. It finds the layout's views and keeps the
 * click listeners of the two question TextViews pointed at the bound AccountAnalysisActivity. The
 * constructor maps the view tree into a 29-slot array, passes the slots to the base class and
 * schedules a first binding pass. setContext and invalidateAll set bits in mDirtyFlags and request
 * a rebind. executeBindings reads and clears those bits under a lock; if either bit is set, it
 * attaches one reused OnClickListenerImpl that forwards clicks to the activity.
 */
package com.pelberen.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelberen.app.BR;
import com.pelberen.app.R;
import com.pelberen.app.trade.activity.AccountAnalysisActivity;
import com.pelberen.app.view.TopBarView;

public class ActivityAccountAnalyseBindingImpl extends ActivityAccountAnalyseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 3 (root,
        // tvTotalFlQuestion, tvAvFlQuestion, llData) are not listed, because those views are found
        // by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 4);
        sViewsWithIds.put(R.id.tv_total_fl, 5);
        sViewsWithIds.put(R.id.tv_av_fl, 6);
        sViewsWithIds.put(R.id.tv_tip, 7);
        sViewsWithIds.put(R.id.tv_profit_order, 8);
        sViewsWithIds.put(R.id.tv_loss_order, 9);
        sViewsWithIds.put(R.id.tv_win_rate, 10);
        sViewsWithIds.put(R.id.tv_best_trade, 11);
        sViewsWithIds.put(R.id.tv_worst_trade, 12);
        sViewsWithIds.put(R.id.tv_last_returns_rate, 13);
        sViewsWithIds.put(R.id.tv_total_profit, 14);
        sViewsWithIds.put(R.id.tv_total_loss, 15);
        sViewsWithIds.put(R.id.tv_profit_loss_rate, 16);
        sViewsWithIds.put(R.id.tv_long_order, 17);
        sViewsWithIds.put(R.id.tv_short_order, 18);
        sViewsWithIds.put(R.id.tv_long_short_preference, 19);
        sViewsWithIds.put(R.id.tv_long_order_total_pl, 20);
        sViewsWithIds.put(R.id.tv_short_order_total_pl, 21);
        sViewsWithIds.put(R.id.tv_long_short_profit_statistic, 22);
        sViewsWithIds.put(R.id.tv_max_open, 23);
        sViewsWithIds.put(R.id.tv_min_open, 24);
        sViewsWithIds.put(R.id.tv_av_open, 25);
        sViewsWithIds.put(R.id.tv_longest_open_time, 26);
        sViewsWithIds.put(R.id.tv_shortest_open_time, 27);
        sViewsWithIds.put(R.id.tv_av_open_time, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

    public ActivityAccountAnalyseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots cover indices 0 to 28, the highest index being the one given to tv_av_open_time
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityAccountAnalyseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.pelberen.app.view.TopBarView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // The tags that located slots 0 to 3 are cleared once those views have been mapped.
        this.llData.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAvFlQuestion.setTag(null);
        this.tvTotalFlQuestion.setTag(null);
        // The invalidateAll call that follows makes the first pass set the listeners even if
        // setContext is never called; with no context, both listeners are null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone means refresh everything.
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
        // Only the context variable is known here; any other id returns false and changes nothing.
        if (BR.context == variableId) {
            setContext((AccountAnalysisActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(@Nullable AccountAnalysisActivity Context) {
        this.mContext = Context;
        synchronized(this) {
            // Bit 0x1 records that the context changed; the actual work waits for executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given zero local fields, so there are no field changes to react to and
        // false is always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setContext that arrives during
            // this pass sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountAnalysisActivity context = mContext;
        OnClickListenerImpl contextOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the context bit and the full-refresh bit.
        if ((dirtyFlags & 0x3L) != 0) {
                // One listener instance is created on first use and then reused; setValue returns
                // null for a null context, so the listener stays null.
                if (context != null) {
                    // read context::onClick
                    contextOnClickAndroidViewViewOnClickListener = (((mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener).setValue(context));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener removes click handling from both question views.
            this.tvAvFlQuestion.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvTotalFlQuestion.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Activity that receives the clicks; it is replaced by setValue on every binding pass that
         * has a context.
         */
        private AccountAnalysisActivity value;
        public OnClickListenerImpl setValue(AccountAnalysisActivity value) {
            this.value = value;
            // Returning null for a null activity makes the caller attach no listener instead of
            // one whose target is null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on, so the activity's onClick can tell the two question
            // views apart.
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
