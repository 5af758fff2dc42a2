/*
 * Implements the deposit web binding. It maps four view slots and keeps a dirty mask that, with no
 * expressions to bind, only records whether a rebind is pending. invalidateAll sets the
 * full-invalidation bit and requests a rebind, and executeBindings just clears the mask.
 * setContext stores the screen without marking anything dirty or notifying observers, so setting
 * it changes no view.
 */
package com.pelberen.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelberen.app.BR;
import com.pelberen.app.R;

public class ActivityDepositBindingImpl extends ActivityDepositBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // All three child views are looked up by id in slots 1 to 3; slot 0 is the tagged root
        // layout.
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.loadingview, 2);
        sViewsWithIds.put(R.id.wv, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDepositBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDepositBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelberen.app.view.LoadingView) bindings[2]
            , (com.pelberen.app.view.TopBarView) bindings[1]
            , (wendu.dsbridge.DWebView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag once the reference is held.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending until the first executeBindings clears the mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a rebind runs, because the constructor leaves 0x2 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than context returns false.
        if (BR.context == variableId) {
            setContext((com.pelberen.app.base.DepositWithdrawActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContext(@Nullable com.pelberen.app.base.DepositWithdrawActivity Context) {
        this.mContext = Context;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Nothing reads the mask here, so clearing it is all executeBindings does.
                mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
	// bit 1 (0x2L): full invalidation
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
