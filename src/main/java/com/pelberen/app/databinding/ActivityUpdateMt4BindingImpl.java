/*
 * Wires the activity_update_mt4 views to an UpdateMt4Activity: the constructor maps the layout's
 * views into slots, and executeBindings points the clicks of tvGetPhoneCode and tvLogin at the
 * activity's onClick. Pending work lives in mDirtyFlags, guarded by synchronized(this): setContext
 * sets bit 0x1, invalidateAll sets 0x2, and executeBindings takes and clears the flags before
 * applying them. One OnClickListenerImpl is created lazily and then retargeted on each pass.
 */
package com.pelberen.app.databinding;

import android.view.View;

import com.pelberen.app.BR;
import com.pelberen.app.R;

public class ActivityUpdateMt4BindingImpl extends ActivityUpdateMt4Binding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 3 to 7 of the bindings array; slots 1 and 2 are left out because
     * those views carry click bindings and are found by their layout tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_mt4, 3);
        sViewsWithIds.put(R.id.tv_phone, 4);
        sViewsWithIds.put(R.id.et_phone_code, 5);
        sViewsWithIds.put(R.id.et_pwd, 6);
        sViewsWithIds.put(R.id.et_pwd_again, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

    public ActivityUpdateMt4BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the slot count, indexes 0 to 7: the root, the two tagged views and the five ids
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateMt4BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match its slot: tvGetPhoneCode reads slot 1 and etPhoneCode reads
        // slot 5, so a wrong index would cast the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find the root and the two clickable views.
        this.mboundView0.setTag(null);
        this.tvGetPhoneCode.setTag(null);
        this.tvLogin.setTag(null);
        // Stores this binding on the root view so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Queues the first pass so the listeners are applied even before setContext is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 has no variable behind it; because executeBindings tests 0x3, this bit
                // alone forces the listeners to be reapplied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.context is accepted; any other id returns false, and a value of another type
        // throws ClassCastException.
        if (BR.context == variableId) {
            setContext((com.pelberen.app.mine.activity.UpdateMt4Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(com.pelberen.app.mine.activity.UpdateMt4Activity Context) {
        this.mContext = Context;
        synchronized(this) {
            // The bit is set before the rebind is requested, so the scheduled pass sees the
            // change.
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
        // Copies and clears the flags under the lock; a setContext that races with this pass sets
        // a new bit and schedules another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl contextOnClickAndroidViewViewOnClickListener = null;
        com.pelberen.app.mine.activity.UpdateMt4Activity context = mContext;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null context the listener stays null, and both views lose their click
                // handler.
                if (context != null) {
                    // read context::onClick
                    contextOnClickAndroidViewViewOnClickListener = (((mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener).setValue(context));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views share the one listener, so the activity's onClick must tell them apart by
            // the view it receives.
            this.tvGetPhoneCode.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvLogin.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelberen.app.mine.activity.UpdateMt4Activity value;
        public OnClickListenerImpl setValue(com.pelberen.app.mine.activity.UpdateMt4Activity value) {
            this.value = value;
            // Returns null for a null value so the result can go straight to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The listener is installed only after setValue with a non-null activity, so value is
            // set whenever a click arrives.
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
