/*
 * Connects fragment_home_new to a HomeFragmentNew held as the context variable: when it changes,
 * the nine clickable views named in executeBindings share one listener forwarding to the context's
 * onClick, and the included header_home binding receives the same context. mapBindings fills a
 * 27-slot array, the constructor passes slots up to the superclass fields, and dirty bits 0x1
 * (include changed), 0x2 (new context) and 0x4 (full invalidation) decide what each pass does.
 * Listener setup runs only for 0x2 or 0x4, after the flags are snapshotted and cleared under the
 * lock.
 */
package com.pelberen.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelberen.app.BR;
import com.pelberen.app.R;

/**
 * Sets the click listeners of fragment_home_new to the context's onClick.
 */
public class FragmentHomeNewBindingImpl extends FragmentHomeNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 27 equals the array size; the include sits under slot 1 and occupies slot 11, inflated
        // from header_home.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, 
            new String[] {"header_home"},
            new int[] {11},
            new int[] {R.layout.header_home});
        // Views found by id fill slots 12 to 26; slots 2 to 10 are the clickable views, for
        // example ivDelete at 10 and llLicense at 7, as read in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_notch, 12);
        sViewsWithIds.put(R.id.ptr, 13);
        sViewsWithIds.put(R.id.fl_sign, 14);
        sViewsWithIds.put(R.id.tv_strategy_title, 15);
        sViewsWithIds.put(R.id.tv_strategy_tag, 16);
        sViewsWithIds.put(R.id.tv_strategy_date, 17);
        sViewsWithIds.put(R.id.tv_instant_title, 18);
        sViewsWithIds.put(R.id.tv_instant_date, 19);
        sViewsWithIds.put(R.id.tv_finance_calender_time, 20);
        sViewsWithIds.put(R.id.tv_finance_calender_title, 21);
        sViewsWithIds.put(R.id.ratingBar, 22);
        sViewsWithIds.put(R.id.tv_finance_jie_guo, 23);
        sViewsWithIds.put(R.id.tv_finance_qian_zhi, 24);
        sViewsWithIds.put(R.id.tv_finance_yu_ce, 25);
        sViewsWithIds.put(R.id.fl_homebottom, 26);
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

    public FragmentHomeNewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Same 27 as the include table, so every index the private constructor reads is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private FragmentHomeNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: field 0 is the include watched by onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.FrameLayout) bindings[14]
                , (com.pelberen.app.databinding.HeaderHomeBinding) bindings[11]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[6]
                , (in.srain.cube.views.ptr.PtrClassicFrameLayout) bindings[13]
                , (android.widget.RatingBar) bindings[22]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (android.view.View) bindings[12]
        );
        // Each listener target loses its mapping tag here, as the root views do below.
        this.ivDelete.setTag(null);
        this.ivSign.setTag(null);
        this.ivSignClose.setTag(null);
        this.llInstant.setTag(null);
        this.llLicense.setTag(null);
        this.llStrategy.setTag(null);
        this.llTodayData.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvLogin.setTag(null);
        this.tvRegister.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidation bit so listeners are installed on the first pass, as
        // null if no context is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls within the 0x6 mask checked in executeBindings.
            mDirtyFlags = 0x4L;
        }
        // The header is invalidated with this binding so both rebind together.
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
        // Pending work in the header keeps this binding pending too.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.context is stored; other ids return false, and a non-HomeFragmentNew value makes
        // the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.context == variableId) {
            setContext((com.pelberen.app.home.fragment.HomeFragmentNew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null context is allowed; the next pass then clears every listener and hands null to the
     * header.
     */
    public void setContext(@Nullable com.pelberen.app.home.fragment.HomeFragmentNew Context) {
        this.mContext = Context;
        synchronized(this) {
            // OR keeps any bits already pending alongside the new-context bit 0x2.
            mDirtyFlags |= 0x2L;
        }
        // Observers hear about the change before the rebind is scheduled.
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Header and parent share one lifecycle owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.pelberen.app.databinding.HeaderHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.pelberen.app.databinding.HeaderHomeBinding Include, int fieldId) {
        // Only a whole-binding change sets 0x1 and requests a rebind via the true result; a pass
        // with only 0x1 gives 0x1 & 0x6 = 0 and only runs the include.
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
        // Snapshot and reset under the lock, so a change arriving mid-pass sets new bits for a
        // following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelberen.app.home.fragment.HomeFragmentNew context = mContext;
        android.view.View.OnClickListener contextOnClickAndroidViewViewOnClickListener = null;

        // Example: a full invalidation leaves 0x4, and 0x4 & 0x6 = 4, so listeners are set even
        // though no context may exist yet.
        if ((dirtyFlags & 0x6L) != 0) {

            // The cached OnClickListenerImpl is made once and retargeted by setValue on later
            // passes; for a null context the local listener remains null.
            if (context != null) {
                // read context::onClick
                contextOnClickAndroidViewViewOnClickListener = (((mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener).setValue(context));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The header receives the context before the listeners change, null included.
            this.include.setContext(context);
            this.ivDelete.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.ivSign.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.ivSignClose.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.llInstant.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.llLicense.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.llStrategy.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.llTodayData.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvLogin.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvRegister.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
        }
        // Runs the header's pending bindings after this binding's own work.
        executeBindingsOn(include);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelberen.app.home.fragment.HomeFragmentNew value;
        public OnClickListenerImpl setValue(com.pelberen.app.home.fragment.HomeFragmentNew value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only reached through an installed listener, and setValue is only called with a
            // non-null context, so value is set here.
            this.value.onClick(arg0); 
        }
    }
}
