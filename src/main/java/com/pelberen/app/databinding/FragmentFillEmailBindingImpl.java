/*
 * Concrete fill_email binding that wires the context fragment's onClick to the "next" TextView.
 * Pending work is kept as bits in mDirtyFlags under the object's lock. setContext and
 * invalidateAll set bits and request a rebind, and executeBindings later takes and clears those
 * bits and reapplies the click listener. A single reusable OnClickListenerImpl forwards clicks to
 * whichever fragment was bound last.
 */
package com.pelberen.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pelberen.app.BR;
import com.pelberen.app.R;

public class FragmentFillEmailBindingImpl extends FragmentFillEmailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only et_email is found by id, into slot 2; slot 0 holds the root LinearLayout and slot 1
        // the "next" TextView, which mapBindings reaches through its layout tag.
        sViewsWithIds.put(R.id.et_email, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private FragmentFillEmailBindingImpl.OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

    public FragmentFillEmailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the length of the bindings array that mapBindings fills from the root's view tree,
        // matching slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFillEmailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        // Forces a first pass, so tvNext is set up even if setContext is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x2 marks a full refresh and replaces the all-ones
                // starting value of mDirtyFlags.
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
        // Only the context variable is recognised; any other id returns false, and a value of the
        // wrong type fails the cast with ClassCastException.
        if (BR.context == variableId) {
            setContext((com.pelberen.app.mine.fragment.FillIdEmailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContext(@Nullable com.pelberen.app.mine.fragment.FillIdEmailFragment Context) {
        this.mContext = Context;
        synchronized(this) {
            // Bit 0x1 records a context change; ORing keeps a pending refresh, so 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.context);
        // Schedules executeBindings instead of running it now, so several changes close together
        // fold into one pass.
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
            // Bits are copied and cleared under the lock, so a setContext call during the pass
            // sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelberen.app.mine.fragment.FillIdEmailFragment Context = mContext;
        FragmentFillEmailBindingImpl.OnClickListenerImpl Contextr1 = null;

        // Mask 0x3 matches either a context change or a full refresh; the constructor's 0x2 makes
        // the first pass apply the listener.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null context, Contextr1 stays null, and setOnClickListener(null) removes
                // any earlier listener.
                if (Context != null) {
                    // read context::onClick
                    Contextr1 = (((mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new FragmentFillEmailBindingImpl.OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener).setValue(Context));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvNext.setOnClickListener(Contextr1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.pelberen.app.mine.fragment.FillIdEmailFragment value;
        public OnClickListenerImpl setValue(com.pelberen.app.mine.fragment.FillIdEmailFragment value) {
            this.value = value;
            // Returns null for a null fragment so the caller clears the view's listener instead of
            // installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only runs once the listener is attached, which happens only when setValue got a
            // non-null fragment.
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
