/*
 * Binds fragment_strategy so that clicks on tv1 to tv4 go to the StrategyFragment's onClick. The
 * constructor maps eighteen slots, passes seventeen of them to the parent and invalidates.
 * setContext sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the instance lock. If either bit was set, it
 * installs a single reused OnClickListenerImpl, or null when there is no fragment, on all four
 * labels at once. The other thirteen views are only exposed as fields.
 */
package com.pelberen.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelberen.app.BR;
import com.pelberen.app.R;

/**
 * Sets the click listeners of fragment_strategy to the context's onClick.
 */
public class FragmentStrategyBindingImpl extends FragmentStrategyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 17 come from these ids and slot 0 is the root. tv1 to tv4, at slots 1 to 4,
        // have no entry because mapBindings finds them through their layout tags, which mark them
        // as carrying click bindings.
        sViewsWithIds.put(R.id.iv_share, 5);
        sViewsWithIds.put(R.id.ll_rv, 6);
        sViewsWithIds.put(R.id.rv_category, 7);
        sViewsWithIds.put(R.id.sv, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_price, 10);
        sViewsWithIds.put(R.id.tv_increase_percent, 11);
        sViewsWithIds.put(R.id.wv, 12);
        sViewsWithIds.put(R.id.layout_home, 13);
        sViewsWithIds.put(R.id.tv_home, 14);
        sViewsWithIds.put(R.id.tv_long, 15);
        sViewsWithIds.put(R.id.tv_short, 16);
        sViewsWithIds.put(R.id.loadingview, 17);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

    // System flags used as bitfields to set and check which views need a rebind.
    private long mDirtyFlags = -1L;

    public FragmentStrategyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the root, four tagged labels and thirteen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentStrategyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the slot picking: tvName is the fourteenth constructor argument but comes
        // from slot 9, the slot mapped to R.id.tv_name.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[6]
                , (com.pelberen.app.view.LoadingViewForWebView) bindings[17]
                , (android.support.v7.widget.RecyclerView) bindings[7]
                , (android.widget.ScrollView) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[16]
                , (wendu.dsbridge.DWebView) bindings[12]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags that marked tv1 to tv4 for mapping are cleared once the views are held in
        // fields.
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        this.tv4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, which alone is enough for executeBindings to
            // reinstall the listeners.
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
        // Accepts only BR.context and casts the value to StrategyFragment. It returns false for
        // any other id.
        if (BR.context == variableId) {
            setContext((com.pelberen.app.news.fragment.StrategyFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContext(@Nullable com.pelberen.app.news.fragment.StrategyFragment Context) {
        // The fragment is stored before the bit is set, so the scheduled pass sees it.
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The binding is observable, so observers registered on it hear that the context changed
        // before the rebind runs.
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
            // Taking the flags and zeroing them in one locked step keeps a concurrent setContext
            // from being cleared without being applied.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelberen.app.news.fragment.StrategyFragment context = mContext;
        android.view.View.OnClickListener contextOnClickAndroidViewViewOnClickListener = null;

        // The mask 0x3 covers the context bit 0x1 and the invalidation bit 0x2. After construction
        // the flags are 0x2, so this runs once even with no fragment set.
        if ((dirtyFlags & 0x3L) != 0) {

            // Without a fragment the listener stays null, and the four calls below remove the
            // labels' click listeners.
            if (context != null) {
                // read context::onClick
                contextOnClickAndroidViewViewOnClickListener = (((mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener).setValue(context));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four labels share one listener instance, so the fragment tells them apart by the
            // view passed to onClick.
            this.tv1.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tv2.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tv3.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tv4.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The current click target. The instance is kept across passes and only this field
         * changes.
         */
        private com.pelberen.app.news.fragment.StrategyFragment value;
        public OnClickListenerImpl setValue(com.pelberen.app.news.fragment.StrategyFragment value) {
            this.value = value;
            // Returns null for a null fragment so that no listener is installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the fragment's onClick.
            this.value.onClick(arg0); 
        }
    }
}
