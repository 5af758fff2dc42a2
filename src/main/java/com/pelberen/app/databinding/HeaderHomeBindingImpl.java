/*
 * Binds a header layout whose root and twelve child views are pulled into one 13-slot array, and
 * forwards clicks on seven of those views to a HomeFragmentNew set as the "context" variable.
 * setContext stores the fragment, sets dirty bit 0x1 and asks for a rebind. invalidateAll sets bit
 * 0x2 instead. executeBindings takes and clears the flags under a lock, then gives all seven views
 * one shared listener object whenever either bit is set.
 */
package com.pelberen.app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.pelberen.app.BR;
import com.pelberen.app.R;

public class HeaderHomeBindingImpl extends HeaderHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the bindings array, and the slot must match the cast in the
        // private constructor: banner at 8 becomes the Banner argument, rv_quotation at 12 the
        // second RecyclerView.
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.marqueeView, 9);
        sViewsWithIds.put(R.id.ll_activity, 10);
        sViewsWithIds.put(R.id.rv_activity, 11);
        sViewsWithIds.put(R.id.rv_quotation, 12);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.pelberen.app.databinding.HeaderHomeBindingImpl.OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public HeaderHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen slots cover the root at 0, the seven clickable views at 1 to 7 and the five
        // id-only views at 8 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HeaderHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle; the arguments after it must follow the base class constructor's order exactly.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (com.gongwen.marqueen.MarqueeView) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivMoreActivity.setTag(null);
        this.ivTradeDirection.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAnalysis.setTag(null);
        this.tvFresh.setTag(null);
        this.tvMore.setTag(null);
        this.tvService.setTag(null);
        this.tvVideo.setTag(null);
        setRootTag(root);
        // Runs a first binding pass even before any context is set; with no fragment the views get
        // a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, yet the result is still non-zero and inside the
                // 0x3 mask, so the next pass reapplies everything.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the context id is accepted; any other id returns false so the caller knows the
        // variable is not in this layout, and an object of the wrong type fails the cast.
        if (BR.context == variableId) {
            setContext((com.pelberen.app.home.fragment.HomeFragmentNew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(com.pelberen.app.home.fragment.HomeFragmentNew Context) {
        this.mContext = Context;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so both bits can be set at once.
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
            // The snapshot is cleared inside the lock, so a setContext arriving during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelberen.app.home.fragment.HomeFragmentNew context = mContext;
        com.pelberen.app.databinding.HeaderHomeBindingImpl.OnClickListenerImpl contextOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // One listener instance is created lazily and then retargeted on each pass; when
                // context is null it stays null and every view's click listener is cleared.
                if (context != null) {
                    // read context::onClick(android.view.View)
                    contextOnClickAndroidViewViewOnClickListener = ((mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener).setValue(context);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivMoreActivity.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.ivTradeDirection.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvAnalysis.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvFresh.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvMore.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvService.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvVideo.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Fragment that receives the forwarded clicks; replaced on every rebind through setValue.
         */
        private com.pelberen.app.home.fragment.HomeFragmentNew value;
        public OnClickListenerImpl setValue(com.pelberen.app.home.fragment.HomeFragmentNew value) {
            this.value = value;
            // Returning null for a null fragment lets the caller install no listener instead of
            // one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }
    }
}
