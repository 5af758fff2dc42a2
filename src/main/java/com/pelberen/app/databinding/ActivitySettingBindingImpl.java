/*
 * Connects the settings layout to a SettingActivity, sending taps on three image views and eleven
 * LinearLayouts to the activity's single onClick. The constructor maps eighteen slots and fills
 * the parent's fields in its declared order. It clears the mapping tags on the root and the
 * fourteen clickable views, then forces a first rebind. Changing the activity through setContext
 * or setVariable sets dirty bit 0x1 and requests a rebind. executeBindings swaps the flags out
 * under the object lock, then installs one shared listener on all fourteen views, or removes it
 * when no activity is set.
 */
package com.pelberen.app.databinding;

import android.view.View;

import com.pelberen.app.BR;
import com.pelberen.app.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three TextViews are found by id alone; the values are their slots, 15 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_zhangdie, 15);
        sViewsWithIds.put(R.id.tv_kline, 16);
        sViewsWithIds.put(R.id.tv_version, 17);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created on the first bind with an activity and reused afterwards.
     */
    private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

    public ActivitySettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Eighteen slots: the root in 0, the fourteen clickable views in 1 to 14 by tag and the
        // three id-only TextViews in 15 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor, not the slots: ivFingerprint is slot 2, ivPush 8,
        // llAbout 14 and tvZhangdie 15. A mismatch either fails a cast or swaps fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the mapping tags on every tag-located view; the three id-only TextViews have
        // none.
        this.llGesture.setTag(null);
        this.ivFingerprint.setTag(null);
        this.llChangePwd.setTag(null);
        this.llChangeMt4.setTag(null);
        this.llZhangdie.setTag(null);
        this.llKline.setTag(null);
        this.ivQuickTrade.setTag(null);
        this.ivPush.setTag(null);
        this.llClearCache.setTag(null);
        this.llHelpCenter.setTag(null);
        this.llScore.setTag(null);
        this.llUpdate.setTag(null);
        this.llPrivate.setTag(null);
        this.llAbout.setTag(null);
        setRootTag(root);
        // Flag 0x2 makes sure the listener step runs on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards any pending 0x1 bit, but executeBindings treats both bits
                // alike.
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
        // Returns false for any id other than BR.context and leaves the binding unchanged.
        if (BR.context == variableId) {
            setContext((com.pelberen.app.mine.activity.SettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(com.pelberen.app.mine.activity.SettingActivity Context) {
        this.mContext = Context;
        synchronized(this) {
            // Locked so the bit cannot be lost against the read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.context);
        // The rebind is deferred, so calls in quick succession lead to one pass using the last
        // activity set.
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
            // Snapshot, then clear: a later setContext starts a new dirty set and another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl contextOnClickAndroidViewViewOnClickListener = null;
        com.pelberen.app.mine.activity.SettingActivity context = mContext;

        // The first pass sees 0x2, and 0x2 & 0x3 = 0x2, so the listener is built.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no activity the listener stays null and all fourteen views lose their
                // handlers.
                if (context != null) {
                    // read context::onClick
                    contextOnClickAndroidViewViewOnClickListener = (((mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener).setValue(context));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One listener instance serves every view, so the activity tells them apart by the
            // view passed to onClick.
            this.ivFingerprint.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.ivPush.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.ivQuickTrade.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.llAbout.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.llChangeMt4.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.llChangePwd.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.llClearCache.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.llGesture.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.llHelpCenter.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.llKline.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.llPrivate.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.llScore.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.llUpdate.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.llZhangdie.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelberen.app.mine.activity.SettingActivity value;
        public OnClickListenerImpl setValue(com.pelberen.app.mine.activity.SettingActivity value) {
            this.value = value;
            // Null when there is nothing to forward to, which clears the handlers.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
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
