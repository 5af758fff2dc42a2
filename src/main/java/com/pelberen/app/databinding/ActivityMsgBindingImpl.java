/*
 * Concrete binding for activity_msg. It resolves the views into a nineteen-slot array, passes them
 * to the parent constructor in the parent's parameter order, and installs a single
 * MsgActivity-backed click listener on six views. setContext and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the object
 * lock, and reapplies the listener to all six views when either bit is set. One
 * OnClickListenerImpl is created the first time a non-null activity is bound and reused after
 * that.
 */
package com.pelberen.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pelberen.app.BR;
import com.pelberen.app.R;

public class ActivityMsgBindingImpl extends ActivityMsgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots 7 to 18. Root slot 0 and slots 1 to 6 (tvOpenPush, llActivity,
        // llStrategy, llQuo, llToday, llSys) are not in this map; they are the views untagged and
        // given listeners below.
        sViewsWithIds.put(R.id.topbar, 7);
        sViewsWithIds.put(R.id.ll_open_push, 8);
        sViewsWithIds.put(R.id.tv_count_activity, 9);
        sViewsWithIds.put(R.id.tv_activity_content, 10);
        sViewsWithIds.put(R.id.tv_count_strategy, 11);
        sViewsWithIds.put(R.id.tv_trade_content, 12);
        sViewsWithIds.put(R.id.tv_count_quo, 13);
        sViewsWithIds.put(R.id.tv_quo_content, 14);
        sViewsWithIds.put(R.id.tv_count_today, 15);
        sViewsWithIds.put(R.id.tv_today_content, 16);
        sViewsWithIds.put(R.id.tv_count_sys, 17);
        sViewsWithIds.put(R.id.tv_sys_content, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

    public ActivityMsgBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: root at 0, six bound views at 1 to 6, and twelve id views at 7 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMsgBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order; for example,
        // tvOpenPush sits in slot 1 but is the fourteenth view argument.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.pelberen.app.view.TopBarView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags on the six bound views and the root; setRootTag then records this
        // binding on root.
        this.llActivity.setTag(null);
        this.llQuo.setTag(null);
        this.llStrategy.setTag(null);
        this.llSys.setTag(null);
        this.llToday.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOpenPush.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so the six views get their listeners (null until
        // setContext runs) right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 0x2, the flag with no variable
                // behind it, which still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; executeBindings sets the flags back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.context is handled. A value that is not a MsgActivity throws ClassCastException,
        // and any other id returns false.
        if (BR.context == variableId) {
            setContext((com.pelberen.app.mine.activity.MsgActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(@Nullable com.pelberen.app.mine.activity.MsgActivity Context) {
        this.mContext = Context;
        synchronized(this) {
            // Sets bit 0x1. If 0x2 is still pending, the flags become 0x3, and one pass covers
            // both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the flags inside one lock means a setContext that arrives
            // during the pass leaves a new bit set and a new rebind request.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelberen.app.mine.activity.MsgActivity context = mContext;
        android.view.View.OnClickListener contextOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null context leaves the listener null and clears all six listeners. A non-null
                // context retargets the cached OnClickListenerImpl, which setValue then returns.
                if (context != null) {
                    // read context::onClick
                    contextOnClickAndroidViewViewOnClickListener = (((mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener).setValue(context));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All six views share one listener, so MsgActivity.onClick has to branch on the view
            // it is passed.
            this.llActivity.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.llQuo.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.llStrategy.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.llSys.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.llToday.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvOpenPush.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.pelberen.app.mine.activity.MsgActivity value;
        public OnClickListenerImpl setValue(com.pelberen.app.mine.activity.MsgActivity value) {
            this.value = value;
            // Returns null for a null activity, so the result can go straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the current activity; this instance is handed out only after a non-null
            // setValue.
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
