/*
 * Fills the gesture set layout's fields from one scan of the inflated tree. mapBindings places the
 * LinearLayout root in slot 0 and the top bar, tip label and lock view in slots 1 to 3 by id. The
 * private constructor then casts those slots into the parent's fields. With no variables, a rebind
 * only resets the dirty flag.
 */
package com.pelberen.app.databinding;

import android.view.View;

import com.pelberen.app.R;

public class ActivityGestureSetBindingImpl extends ActivityGestureSetBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot order here differs from the parent's parameter order, so the casts below index
        // slots 3, 1 and 2.
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.tv_tip, 2);
        sViewsWithIds.put(R.id.glv, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityGestureSetBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 4 is the root plus the three ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGestureSetBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelberen.app.view.gesture.GestureLockView) bindings[3]
            , (com.pelberen.app.view.TopBarView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Called from the constructor. Bit 0x1 keeps hasPendingBindings true until the
                // scheduled executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        // Treats any id as handled without reading the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
