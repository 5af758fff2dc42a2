/*
 * Wires the change-password layout to a ChangePwdActivity so that tapping tvUpdate calls the
 * activity's onClick. The constructor maps the view tree into ten slots, passes the typed views
 * up, clears three tags and schedules a first pass. setContext marks bit 0 and requests a rebind.
 * executeBindings takes the flags under the lock, retargets a shared listener adapter and installs
 * it on tvUpdate. The password fields and eye icons are handed to the superclass but get no
 * binding here.
 */
package com.pelberen.app.databinding;

import android.view.View;

import com.pelberen.app.BR;
import com.pelberen.app.R;

public class ActivityChangePwdBindingImpl extends ActivityChangePwdBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 9 are found by id. Slots 0 to 2 hold the two LinearLayouts and tvUpdate,
        // whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 3);
        sViewsWithIds.put(R.id.et_pwd, 4);
        sViewsWithIds.put(R.id.iv_eye, 5);
        sViewsWithIds.put(R.id.et_new_pwd, 6);
        sViewsWithIds.put(R.id.iv_eye1, 7);
        sViewsWithIds.put(R.id.et_sure_new_pwd, 8);
        sViewsWithIds.put(R.id.iv_eye2, 9);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Held so its tag can be cleared; nothing is bound to it.
     */
    private final android.widget.LinearLayout mboundView1;
    private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

    public ActivityChangePwdBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots cover indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityChangePwdBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. For example, etNewPwd is slot 6 and
        // etPwd is slot 4.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (com.pelberen.app.view.EyeImageView) bindings[5]
            , (com.pelberen.app.view.EyeImageView) bindings[7]
            , (com.pelberen.app.view.EyeImageView) bindings[9]
            , (com.pelberen.app.view.TopBarView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvUpdate.setTag(null);
        setRootTag(root);
        // The first pass gives tvUpdate a null listener if no activity has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone still passes the 0x3 test, so the pass rewires tvUpdate.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is pending, as it is right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.context == variableId) {
            // A value of any other type makes this cast throw ClassCastException.
            setContext((com.pelberen.app.login.ChangePwdActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(com.pelberen.app.login.ChangePwdActivity Context) {
        this.mContext = Context;
        synchronized(this) {
            // OR keeps any pending bit 1 while marking the context as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a concurrent setContext sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl contextOnClickAndroidViewViewOnClickListener = null;
        com.pelberen.app.login.ChangePwdActivity context = mContext;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null context the listener stays null, and the setter below clears
                // tvUpdate's listener.
                if (context != null) {
                    // read context::onClick
                    contextOnClickAndroidViewViewOnClickListener = (((mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener).setValue(context));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, after setContext(activity) the flags are 0x1, 0x1 & 0x3 is nonzero, and
            // tvUpdate gets the adapter aimed at that activity.
            this.tvUpdate.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelberen.app.login.ChangePwdActivity value;
        public OnClickListenerImpl setValue(com.pelberen.app.login.ChangePwdActivity value) {
            this.value = value;
            // A null activity returns null, so the adapter is installed only while value is
            // non-null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null here, because setValue returned null otherwise and no adapter was
            // installed.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): context
        flag 1 (0x2L): null
    flag mapping end*/
}
