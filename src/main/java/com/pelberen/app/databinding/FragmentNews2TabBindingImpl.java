/*
 * Concrete binding for the news tab layout that wires one bindable News2TabFragment to the clicks
 * of three LinearLayouts. The constructor fills an 11-slot view array, clears the tags that were
 * used to find views, and marks a full rebind. setContext sets bit 0 and schedules a pass. When
 * either bit is set, executeBindings installs one shared OnClickListenerImpl on llHot, llStrategy
 * and llTouhang, which forwards each click to the fragment, or installs null when no fragment is
 * set.
 */
package com.pelberen.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelberen.app.BR;
import com.pelberen.app.R;
import com.pelberen.app.news.fragment.News2TabFragment;

public class FragmentNews2TabBindingImpl extends FragmentNews2TabBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have only ids take indices 4 to 10. Index 0 is the root and indices 1 to 3
        // are the clickable LinearLayouts, which mapBindings finds from their tags.
        sViewsWithIds.put(R.id.tv_strategy, 4);
        sViewsWithIds.put(R.id.view_strategy, 5);
        sViewsWithIds.put(R.id.tv_touhang, 6);
        sViewsWithIds.put(R.id.view_touhang, 7);
        sViewsWithIds.put(R.id.tv_hot, 8);
        sViewsWithIds.put(R.id.view_hot, 9);
        sViewsWithIds.put(R.id.fl_container, 10);
    }
    // views
    private final LinearLayout mboundView0;
    // listeners
    private FragmentNews2TabBindingImpl.OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

    public FragmentNews2TabBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 slots cover indices 0 to 10, ending with fl_container at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentNews2TabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor. For example, flContainer comes from
        // bindings[10], llHot from [3], llStrategy from [1] and llTouhang from [2].
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[10]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (View) bindings[9]
            , (View) bindings[5]
            , (View) bindings[7]
            );
        // Only the tagged views, meaning the three listeners' targets and the root, need their
        // tags cleared.
        this.llHot.setTag(null);
        this.llStrategy.setTag(null);
        this.llTouhang.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and queues the first executeBindings.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.context returns false. A value that is not a News2TabFragment makes
        // the cast throw.
        if (BR.context == variableId) {
            setContext((News2TabFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(News2TabFragment Context) {
        // The field is assigned before the flag is set, so the pass reads the new fragment.
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable property, then schedules the pass that reinstalls the
        // listeners.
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
        // Reading and zeroing the flags together means a setContext made mid-pass sets a new bit
        // and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        News2TabFragment context = mContext;
        View.OnClickListener contextOnClickAndroidViewViewOnClickListener = null;

        // After construction the flags are 0x2, and after a later setContext they are 0x1. Both
        // are nonzero under 0x3, so the three listeners are set again.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null context the listener stays null, and the calls below detach any earlier
            // handler.
            if (context != null) {
                // clicks are forwarded to the fragment's onClick
                contextOnClickAndroidViewViewOnClickListener = (((mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new FragmentNews2TabBindingImpl.OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener).setValue(context));
            }

            // One listener serves all three tabs, so News2TabFragment.onClick must distinguish
            // them by the View it receives.
            this.llHot.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.llStrategy.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.llTouhang.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private News2TabFragment value;
        public OnClickListenerImpl setValue(News2TabFragment value) {
            this.value = value;
            // A null fragment yields null, so executeBindings never installs a listener with no
            // target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is set whenever this listener is attached, because executeBindings installs it
            // only after setValue returned it.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag: bit 0 = context changed, bit 1 = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
