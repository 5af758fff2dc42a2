/*
 * Locates the four views of fragment_rv_refresh once and stores the HotFragment variable without
 * writing it into any view. The constructor maps the view tree into an array, passes the slots to
 * the parent's fields, then invalidates so a rebind is scheduled. executeBindings only resets
 * mDirtyFlags, because no view depends on a variable. Every read and write of mDirtyFlags happens
 * under the instance lock, which lets hasPendingBindings see a consistent value.
 */
package com.pelberen.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelberen.app.BR;
import com.pelberen.app.R;

/**
 * This layout has no binding expressions; the context is only stored for callers.
 */
public class FragmentRvRefreshBindingImpl extends FragmentRvRefreshBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array. Slot 0 is the root FrameLayout, 1 the
        // refresh layout, 2 the RecyclerView and 3 the loading view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ptr, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.loadingview, 3);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    // System flags used as bitfields to set and check which views need a rebind.
    private long mDirtyFlags = -1L;

    public FragmentRvRefreshBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for four slots, matching the root plus the three mapped ids; mapBindings fills them
        // by walking root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentRvRefreshBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.pelberen.app.view.LoadingView) bindings[3]
                , (in.srain.cube.views.ptr.PtrClassicFrameLayout) bindings[1]
                , (android.support.v7.widget.RecyclerView) bindings[2]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so that bind on the same view can return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit. While it is set, hasPendingBindings reports true
            // until executeBindings clears it.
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
        // Only BR.context is accepted. Passing BR.context with a HotFragment stores it and returns
        // true; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.context == variableId) {
            setContext((com.pelberen.app.news.fragment.HotFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContext(@Nullable com.pelberen.app.news.fragment.HotFragment Context) {
        // No view depends on the context, so no dirty bit or rebind is needed.
        this.mContext = Context;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is watched and no field change can
        // ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No flag selects any view work, so the pass only resets the flags to 0, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }

}
