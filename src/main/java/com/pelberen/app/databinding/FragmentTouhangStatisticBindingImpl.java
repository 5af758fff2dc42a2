/*
 * Binds the statistics layout, a root LinearLayout with a RecyclerView and three TextViews, to a
 * TouhangStatisticFragment passed in as the "context" variable. setContext stores the fragment,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears the flags under the lock, then, if either bit is set, points one reused
 * OnClickListenerImpl at the fragment and installs it on the three text views. With a null
 * fragment the listener is null, so those views lose their click handlers.
 */
package com.pelberen.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelberen.app.BR;
import com.pelberen.app.R;

public class FragmentTouhangStatisticBindingImpl extends FragmentTouhangStatisticBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only the RecyclerView is found by its id; it lands in slot 4 of the bindings array,
        // while slots 0 to 3 hold the root and the three text views that expressions bind to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

    // System flags used as bitfields to set and check which views need a rebind.
    private long mDirtyFlags = -1L;

    public FragmentTouhangStatisticBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array mapBindings fills, slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentTouhangStatisticBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.support.v7.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings used to locate these views leaves their tags free for
        // other use.
        this.mboundView0.setTag(null);
        this.tvEndDate.setTag(null);
        this.tvQuery.setTag(null);
        this.tvStartDate.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass binds every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because 0x2 alone already makes executeBindings run the
            // full pass.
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
        // Only BR.context is accepted; any other id leaves the binding unchanged and returns
        // false. A value of the wrong type makes the cast throw.
        if (BR.context == variableId) {
            setContext((com.pelberen.app.news.fragment.TouhangStatisticFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContext(@Nullable com.pelberen.app.news.fragment.TouhangStatisticFragment Context) {
        this.mContext = Context;
        synchronized(this) {
            // Bit 0x1 marks the fragment variable as changed.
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
        // Taking and clearing the flags inside the lock means a setContext that arrives during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelberen.app.news.fragment.TouhangStatisticFragment context = mContext;
        android.view.View.OnClickListener androidViewViewOnClickListenerInContext = null;

        // Mask 0x3 covers the context bit and the invalidate-all bit. After construction the flags
        // are 0x2, 0x2 & 0x3 = 2, so the listener is built.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null fragment leaves the listener null, so the setOnClickListener calls below
            // clear the handlers.
            if (context != null) {
                // read Context::onClick(null)
                androidViewViewOnClickListenerInContext = (((mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener).setValue(context));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvEndDate.setOnClickListener(androidViewViewOnClickListenerInContext);
            this.tvQuery.setOnClickListener(androidViewViewOnClickListenerInContext);
            this.tvStartDate.setOnClickListener(androidViewViewOnClickListenerInContext);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelberen.app.news.fragment.TouhangStatisticFragment value;
        public OnClickListenerImpl setValue(com.pelberen.app.news.fragment.TouhangStatisticFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click, with the clicked view, to the fragment's onClick. The listener
            // is only installed after setValue has given it a non-null fragment.
            this.value.onClick(arg0); 
        }
    }

}
