/*
 * Implements the assets binding, wiring an AssetsFragment to two click targets and to the included
 * header binding. Three dirty bits are used: 0x1 for a change reported by the header, 0x2 for
 * setContext and 0x4 for invalidateAll. executeBindings clears the flags under the lock, and when
 * 0x2 or 0x4 is set it hands the fragment to the header and installs a shared click listener on
 * tvHold and tvPending. It then always runs the header's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each pass through to the header as well.
 */
package com.pelberen.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelberen.app.BR;

public class FragmentTradeAssetsBindingImpl extends FragmentTradeAssetsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized to the 8-slot bindings array. The header_assets layout included inside the view at
        // index 1, the app bar, is bound into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"header_assets"},
            new int[] {4},
            new int[] {com.pelberen.app.R.layout.header_assets});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 5 to 7, after the expression-bound views in 0 to 3 and the
        // include in 4.
        sViewsWithIds.put(com.pelberen.app.R.id.netView, 5);
        sViewsWithIds.put(com.pelberen.app.R.id.ptr, 6);
        sViewsWithIds.put(com.pelberen.app.R.id.fl_container, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

    // System flags used as bitfields to set and check which views need a rebind.
    private long mDirtyFlags = -1L;

    public FragmentTradeAssetsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentTradeAssetsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: field 0 is the included header, whose changes arrive through
        // onFieldChange.
        super(bindingComponent, root, 1
                , (android.support.design.widget.AppBarLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[7]
                , (com.pelberen.app.databinding.HeaderAssetsBinding) bindings[4]
                , (com.pelberen.app.view.NetWorkStateView) bindings[5]
                , (in.srain.cube.views.ptr.PtrClassicFrameLayout) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.appBar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHold.setTag(null);
        this.tvPending.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is invalidate-all. The header is invalidated too, so its own expressions
            // rebind.
            mDirtyFlags = 0x4L;
        }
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
        // Pending work in the header also counts, even when this binding's flags are clear.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.context == variableId) {
            setContext((com.pelberen.app.trade.fragment.AssetsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContext(@Nullable com.pelberen.app.trade.fragment.AssetsFragment Context) {
        this.mContext = Context;
        synchronized(this) {
            // Bit 0x2 marks the fragment variable as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same lifecycle owner so both bindings observe under one lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the include, so any other id is ignored.
                return onChangeInclude((com.pelberen.app.databinding.HeaderAssetsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.pelberen.app.databinding.HeaderAssetsBinding Include, int fieldId) {
        // Only a whole-object change, BR._all, sets bit 0x1 and reports true; other field ids
        // return false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelberen.app.trade.fragment.AssetsFragment context = mContext;
        android.view.View.OnClickListener androidViewViewOnClickListenerInContext = null;

        // Mask 0x6 covers the context and invalidate-all bits. For flags 0x1 (a header change
        // only), 0x1 & 0x6 = 0, so the listener and header context are left as they were.
        if ((dirtyFlags & 0x6L) != 0) {


            if (context != null) {
                // read Context::onClick(null)
                androidViewViewOnClickListenerInContext = (((mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener).setValue(context));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes the fragment, possibly null, down to the header binding.
            this.include.setContext(context);
            this.tvHold.setOnClickListener(androidViewViewOnClickListenerInContext);
            this.tvPending.setOnClickListener(androidViewViewOnClickListenerInContext);
        }
        // Runs on every pass, even one with only bit 0x1 set, so the header's own pending work is
        // flushed after this binding's views.
        executeBindingsOn(include);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelberen.app.trade.fragment.AssetsFragment value;
        public OnClickListenerImpl setValue(com.pelberen.app.trade.fragment.AssetsFragment value) {
            this.value = value;
            // Returns null for a null fragment so the caller installs no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }

}
