/*
 * Binds the answer screen's layout to an AnswerActivity so that taps on eight views reach the
 * activity's onClick. The constructor walks the view tree once into a 30-slot array, passes the
 * typed views to the superclass, clears the tags on the bound views and schedules a first pass.
 * setContext or setVariable stores the activity and sets a dirty bit, then requests a rebind.
 * executeBindings later takes and clears the bits under the object lock, points one shared
 * OnClickListenerImpl at the current activity and installs it on all eight views.
 */
package com.pelberen.app.databinding;

import android.view.View;

import com.pelberen.app.BR;
import com.pelberen.app.R;

public class ActivityAnswerBindingImpl extends ActivityAnswerBinding  {

    /**
     * The layout includes no other binding layouts, so mapBindings receives null here.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 9 to 29 (21 views) are found
        // only by id. Slots 0 to 8 are the nine views whose tags the constructor clears later.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tv_next_time, 11);
        sViewsWithIds.put(R.id.tv_institution, 12);
        sViewsWithIds.put(R.id.tv_frequency, 13);
        sViewsWithIds.put(R.id.tv_method, 14);
        sViewsWithIds.put(R.id.tv_impact, 15);
        sViewsWithIds.put(R.id.tv_data, 16);
        sViewsWithIds.put(R.id.tv_answer, 17);
        sViewsWithIds.put(R.id.iv_pub, 18);
        sViewsWithIds.put(R.id.tv_pub, 19);
        sViewsWithIds.put(R.id.iv_consesus, 20);
        sViewsWithIds.put(R.id.tv_consesus, 21);
        sViewsWithIds.put(R.id.tv_title2, 22);
        sViewsWithIds.put(R.id.mBarChart, 23);
        sViewsWithIds.put(R.id.mLineChart, 24);
        sViewsWithIds.put(R.id.tv_combine_title, 25);
        sViewsWithIds.put(R.id.tv_combine_time, 26);
        sViewsWithIds.put(R.id.tv_combine_title2, 27);
        sViewsWithIds.put(R.id.combinedChart, 28);
        sViewsWithIds.put(R.id.mBarChart2, 29);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created on the first pass that has a non-null activity, then reused, so each later pass only
     * retargets it through setValue.
     */
    private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

    public ActivityAnswerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 30 is one past the highest slot, 29, in sViewsWithIds. mapBindings fills the array by
        // walking root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityAnswerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order. For
        // example, ivBar is slot 1 and tvStartDate is slot 3. The leading 0 means no observable
        // fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (charting.charts.CombinedChart) bindings[28]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (charting.charts.BarChart) bindings[23]
            , (charting.charts.BarChart) bindings[29]
            , (charting.charts.LineChart) bindings[24]
            , (com.pelberen.app.view.TopBarView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags on slots 0 to 8. setRootTag then links the root view back to this
        // binding.
        this.ivBar.setTag(null);
        this.ivLine.setTag(null);
        this.llConsuses.setTag(null);
        this.llPub.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEndDate.setTag(null);
        this.tvQuery.setTag(null);
        this.tvStartDate.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // The first pass runs even before any setContext, so the eight views get a null listener
        // until an activity arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 ("null" in the flag mapping), which still passes the 0x3 test in
                // executeBindings. Assigning instead of OR-ing drops a pending bit 0, which is
                // harmless because the same mask covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is pending. That includes the all-ones starting value
            // and the 0x2 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.context is accepted. Any other id returns false and leaves everything unchanged.
        // A value that is not an AnswerActivity makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.context == variableId) {
            setContext((com.pelberen.app.news.activity.AnswerActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(com.pelberen.app.news.activity.AnswerActivity Context) {
        // The field is written before the flag is raised, so the pass that the flag triggers reads
        // the new activity.
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked block means a setContext that arrives
            // mid-pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl contextOnClickAndroidViewViewOnClickListener = null;
        com.pelberen.app.news.activity.AnswerActivity context = mContext;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null context the local listener stays null, so the setters below clear
                // the click listener on all eight views.
                if (context != null) {
                    // read context::onClick
                    contextOnClickAndroidViewViewOnClickListener = (((mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener).setValue(context));
                }
        }
        // Uses the same 0x3 mask, so either bit rewires all eight views. For example, 0x1 after
        // setContext gives 0x1 & 0x3 = 1, and 0x2 after invalidateAll gives 2.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivBar.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.ivLine.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.llConsuses.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.llPub.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvEndDate.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvQuery.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvStartDate.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvType.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change that calls for a
        // rebind.
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that receives every click. It is replaced by setValue on each binding pass.
         */
        private com.pelberen.app.news.activity.AnswerActivity value;
        public OnClickListenerImpl setValue(com.pelberen.app.news.activity.AnswerActivity value) {
            this.value = value;
            // Returning null for a null activity means the caller installs no listener, rather
            // than one that would call onClick on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view through unchanged, so the activity tells the eight sources
            // apart from that argument.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): context
        flag 1 (0x2L): null
    flag mapping end*/
}
