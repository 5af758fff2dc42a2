/*
 * Concrete binding for header_home1. It finds views in a 12-slot bindings array, passes them to
 * the superclass, and routes clicks from six of them to the bound HomeFragmentNew1. setContext and
 * invalidateAll set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings takes and clears the bits and, if either is set, reassigns one shared listener,
 * or null when no fragment is bound. The banner, pager, marquee, list and activity container are
 * only looked up here, never bound.
 */
package com.pelberen.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pelberen.app.BR;
import com.pelberen.app.R;
import com.pelberen.app.home.fragment.HomeFragmentNew1;

public class HeaderHome1BindingImpl extends HeaderHome1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views located by id fill slots 7 to 11. Slot 0 is the root, and slots 1 to 6 are the
        // views whose tags the constructor clears.
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.vp_quotation, 8);
        sViewsWithIds.put(R.id.marqueeView, 9);
        sViewsWithIds.put(R.id.ll_activity, 10);
        sViewsWithIds.put(R.id.rv_activity, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

    public HeaderHome1BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array, which covers slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HeaderHome1BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in by slot in the superclass's parameter order. For example, tvMore comes from
        // slot 1 and vpQuotation from slot 8, the slot sViewsWithIds gives R.id.vp_quotation.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (com.gongwen.marqueen.MarqueeView) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.support.v4.view.ViewPager) bindings[8]
            );
        // Clears the tags on the root and tagged views once mapBindings has found them.
        this.ivMoreActivity.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAnalysis.setTag(null);
        this.tvFresh.setTag(null);
        this.tvMore.setTag(null);
        this.tvService.setTag(null);
        this.tvVideo.setTag(null);
        // Ties this binding to the root view, so binding lookups on that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the whole-binding bit 0x2. executeBindings treats it like the context
                // bit, so dropping a pending 0x1 loses nothing.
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
        if (BR.context == variableId) {
            // Other variable ids are rejected with false. A wrong type for the context id throws
            // ClassCastException at this cast.
            setContext((com.pelberen.app.home.fragment.HomeFragmentNew1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(@Nullable com.pelberen.app.home.fragment.HomeFragmentNew1 Context) {
        this.mContext = Context;
        synchronized(this) {
            // Bit 0x1 marks the context as changed for the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a change made mid-bind set bits for
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelberen.app.home.fragment.HomeFragmentNew1 context = mContext;
        android.view.View.OnClickListener contextOnClickAndroidViewViewOnClickListener = null;

        // Either bit triggers the update. After invalidateAll the flags are 0x2, and 0x2 & 0x3 =
        // 2, so listeners are reassigned even when the context is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null context leaves the listener null, which removes click handling from all
                // six views.
                if (context != null) {
                    // read context::onClick
                    contextOnClickAndroidViewViewOnClickListener = (((mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener).setValue(context));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The six views share one listener, so HomeFragmentNew1.onClick must branch on the
            // view passed in.
            this.ivMoreActivity.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvAnalysis.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvFresh.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvMore.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvService.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvVideo.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private HomeFragmentNew1 value;
        public OnClickListenerImpl setValue(HomeFragmentNew1 value) {
            this.value = value;
            // Returning null for a null fragment is what makes executeBindings clear the
            // listeners.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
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
