/*
 * Connects fragment_home_new1 to a HomeFragmentNew1 held as the context variable: when it changes,
 * each clickable view named in executeBindings gets one shared listener that forwards clicks to
 * the context's onClick, and the included header_home1 binding receives the same context.
 * mapBindings fills a 30-slot array from the include and id tables, and the constructor passes
 * those slots up to the superclass fields. Dirty bits drive the work: 0x1 for a change reported by
 * the include, 0x2 for a new context, 0x4 for a full invalidation. executeBindings snapshots and
 * clears them under the lock, then rebuilds listeners only for 0x2 or 0x4.
 */
package com.pelberen.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelberen.app.BR;
import com.pelberen.app.R;

/**
 * Sets the click listeners of fragment_home_new1 to the context's onClick.
 */
public class FragmentHomeNew1BindingImpl extends FragmentHomeNew1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 30 equals the bindings array size; the include hangs under slot 1 and takes slot 10,
        // inflated from header_home1.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1, 
            new String[] {"header_home1"},
            new int[] {10},
            new int[] {R.layout.header_home1});
        // Views found by id fill slots 11 to 29; slots 2 to 9 are not in this table, and they are
        // the eight views whose tags the constructor clears and whose listeners executeBindings
        // sets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_notch, 11);
        sViewsWithIds.put(R.id.ptr, 12);
        sViewsWithIds.put(R.id.fl_sign, 13);
        sViewsWithIds.put(R.id.iv_more_strategy, 14);
        sViewsWithIds.put(R.id.tv_strategy_title, 15);
        sViewsWithIds.put(R.id.tv_strategy_tag, 16);
        sViewsWithIds.put(R.id.tv_strategy_date, 17);
        sViewsWithIds.put(R.id.iv_more_instant, 18);
        sViewsWithIds.put(R.id.tv_instant_title, 19);
        sViewsWithIds.put(R.id.tv_instant_date, 20);
        sViewsWithIds.put(R.id.iv_more_data, 21);
        sViewsWithIds.put(R.id.tv_finance_calender_time, 22);
        sViewsWithIds.put(R.id.tv_finance_calender_title, 23);
        sViewsWithIds.put(R.id.ratingBar, 24);
        sViewsWithIds.put(R.id.tv_finance_jie_guo, 25);
        sViewsWithIds.put(R.id.tv_finance_qian_zhi, 26);
        sViewsWithIds.put(R.id.tv_finance_yu_ce, 27);
        sViewsWithIds.put(R.id.ll_finance_calender_no_event, 28);
        sViewsWithIds.put(R.id.fl_homebottom, 29);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

    // System flags used as bitfields to set and check which views need a rebind.
    private long mDirtyFlags = -1L;

    public FragmentHomeNew1BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses the same 30 as the include table so every slot read in the private constructor
        // exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private FragmentHomeNew1BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: field 0 is the included binding, which onFieldChange
        // watches.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.FrameLayout) bindings[13]
                , (com.pelberen.app.databinding.HeaderHome1Binding) bindings[10]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[6]
                , (in.srain.cube.views.ptr.PtrClassicFrameLayout) bindings[12]
                , (android.widget.RatingBar) bindings[24]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (android.view.View) bindings[11]
        );
        // Each view that receives a listener had a mapping tag; clearing it, like the root's,
        // leaves the views untagged once binding is set up.
        this.ivDelete.setTag(null);
        this.ivSign.setTag(null);
        this.ivSignClose.setTag(null);
        this.llInstant.setTag(null);
        this.llStrategy.setTag(null);
        this.llTodayData.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvLogin.setTag(null);
        this.tvRegister.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass installs listeners even before a
        // context arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x6 mask, so a full invalidation re-runs listener setup; with no
            // context yet each view gets a null listener.
            mDirtyFlags = 0x4L;
        }
        // The header is invalidated as well so both rebind in the same pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending inside the include also counts as pending here.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.context is accepted; any other id returns false, and a value that is not a
        // HomeFragmentNew1 makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.context == variableId) {
            setContext((com.pelberen.app.home.fragment.HomeFragmentNew1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; the next pass then installs null listeners, so the views stop handling
     * clicks.
     */
    public void setContext(@Nullable com.pelberen.app.home.fragment.HomeFragmentNew1 Context) {
        this.mContext = Context;
        synchronized(this) {
            // 0x2 marks the context as changed; OR keeps any bits already pending.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding first, then schedules the pass that applies the new
        // context.
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so both bindings follow one lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is observed; every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.pelberen.app.databinding.HeaderHome1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.pelberen.app.databinding.HeaderHome1Binding Include, int fieldId) {
        // A whole-binding change sets 0x1 and returns true so a rebind is requested; since 0x1 is
        // outside the 0x6 mask, that pass skips listener setup and only reaches
        // executeBindingsOn(include).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock lets changes made during this pass set
        // fresh bits for the next one instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelberen.app.home.fragment.HomeFragmentNew1 context = mContext;
        android.view.View.OnClickListener contextOnClickAndroidViewViewOnClickListener = null;

        // Example: after setContext the flags are 0x2 and 0x2 & 0x6 = 2, so the listener is
        // rebuilt; a header-only change gives 0x1 & 0x6 = 0 and this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            // One OnClickListenerImpl is created on first use and reused afterwards; setValue only
            // retargets it. With a null context the local stays null.
            if (context != null) {
                // read context::onClick
                contextOnClickAndroidViewViewOnClickListener = (((mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener).setValue(context));
            }
        }
        // Runs even with a null context, so the header also receives null and the listeners below
        // are removed together.
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setContext(context);
            this.ivDelete.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.ivSign.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.ivSignClose.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.llInstant.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.llStrategy.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.llTodayData.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvLogin.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvRegister.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
        }
        // Lets the include run its own pending bindings after this binding's.
        executeBindingsOn(include);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelberen.app.home.fragment.HomeFragmentNew1 value;
        public OnClickListenerImpl setValue(com.pelberen.app.home.fragment.HomeFragmentNew1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, because setValue is only
            // called with a non-null context.
            this.value.onClick(arg0); 
        }
    }
}
