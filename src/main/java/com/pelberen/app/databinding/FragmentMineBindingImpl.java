/*
 * Concrete binding for the "mine" layout that turns one bindable MineFragment into click handling
 * for twenty views. The constructor fills a 36-slot view array, clears the layout tags, and marks
 * a full rebind. setContext, called directly or through setVariable with BR.context, records the
 * fragment and sets bit 0. On the next executeBindings, either bit causes it to create or reuse
 * one OnClickListenerImpl aimed at the fragment and install it on all twenty views. A null
 * fragment installs null listeners instead.
 */
package com.pelberen.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelberen.app.BR;
import com.pelberen.app.R;
import com.pelberen.app.mine.fragment.MineFragment;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have only ids are placed at indices 22 to 35. Indices 0 to 21 are found by
        // mapBindings from their layout tags, which is why exactly those 22 views get setTag(null)
        // in the constructor.
        sViewsWithIds.put(R.id.iv_avatar, 22);
        sViewsWithIds.put(R.id.tv_nickname, 23);
        sViewsWithIds.put(R.id.tv_type, 24);
        sViewsWithIds.put(R.id.tv_phone, 25);
        sViewsWithIds.put(R.id.tv_mt4, 26);
        sViewsWithIds.put(R.id.iv_to_userinfo, 27);
        sViewsWithIds.put(R.id.ll_login, 28);
        sViewsWithIds.put(R.id.ll_asset, 29);
        sViewsWithIds.put(R.id.tv_asset, 30);
        sViewsWithIds.put(R.id.ll_advance, 31);
        sViewsWithIds.put(R.id.tv_advance, 32);
        sViewsWithIds.put(R.id.ll_profit, 33);
        sViewsWithIds.put(R.id.tv_profit, 34);
        sViewsWithIds.put(R.id.tv_count_msg, 35);
    }
    // views
    private final LinearLayout mboundView15;
    // listeners
    private FragmentMineBindingImpl.OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

    public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 36 slots cover indices 0 to 35; the highest index in use is 35, for tv_count_msg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows FragmentMineBinding's constructor, not index order. For example,
        // the first slot is ivAvatar from bindings[22], and ptr, the root, comes from bindings[0].
        super(bindingComponent, root, 0
            , (ImageView) bindings[22]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[27]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[33]
            , (PtrClassicFrameLayout) bindings[0]
            , (TextView) bindings[19]
            , (TextView) bindings[32]
            , (TextView) bindings[9]
            , (TextView) bindings[20]
            , (TextView) bindings[30]
            , (TextView) bindings[8]
            , (TextView) bindings[35]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[6]
            , (TextView) bindings[21]
            , (TextView) bindings[18]
            , (TextView) bindings[26]
            , (TextView) bindings[23]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[25]
            , (TextView) bindings[17]
            , (TextView) bindings[34]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[24]
            );
        // Clears the tags that mapBindings used to find these views. The views cleared here are
        // the 20 that later get listeners, plus ptr and mboundView15.
        this.ivExclusiveService.setTag(null);
        this.ivService.setTag(null);
        this.ivSetting.setTag(null);
        this.ivShiming.setTag(null);
        this.llInfo.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.ptr.setTag(null);
        this.tvAbout.setTag(null);
        this.tvAdvanceQuestion.setTag(null);
        this.tvAnnouncement.setTag(null);
        this.tvAssetQuestion.setTag(null);
        this.tvDeposit.setTag(null);
        this.tvFlow.setTag(null);
        this.tvInvite.setTag(null);
        this.tvLogin.setTag(null);
        this.tvLogout.setTag(null);
        this.tvMsg.setTag(null);
        this.tvOpen.setTag(null);
        this.tvOutCash.setTag(null);
        this.tvPoint.setTag(null);
        this.tvProfitQuestion.setTag(null);
        this.tvTradeQuery.setTag(null);
        // Stores this binding on the root view so a later bind of the same view returns this
        // instance.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for a full refresh. If setContext runs before the first pass, the
                // flags become 0x3, and both cases lead into the same branch of executeBindings.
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
        // Only BR.context is accepted, and any other id returns false so the caller knows nothing
        // was applied. The cast throws ClassCastException if the value is not a MineFragment.
        if (BR.context == variableId) {
            setContext((MineFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(MineFragment Context) {
        // The field is assigned before the bit is set, so a pass started by this change reads the
        // new fragment from mContext.
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable property, then schedules the pass that rewires the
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
        // The flags are copied and zeroed under the lock. A setContext that arrives during the
        // pass then sets a fresh bit and starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineFragment context = mContext;
        View.OnClickListener contextOnClickAndroidViewViewOnClickListener = null;

        // The mask 0x3 tests both bits. For example, 0x2 after construction, 0x1 after setContext,
        // or 0x3 after both all give a nonzero result and rewire all twenty views.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null context the listener stays null, so the calls below remove any handler
            // installed earlier.
            if (context != null) {
                // clicks are forwarded to the fragment's onClick
                contextOnClickAndroidViewViewOnClickListener = (((mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new FragmentMineBindingImpl.OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener).setValue(context));
            }

            // Every view gets the same listener object, so MineFragment.onClick has to tell the
            // views apart by the View it receives.
            this.ivExclusiveService.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.ivService.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.ivSetting.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.ivShiming.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.llInfo.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvAbout.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvAdvanceQuestion.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvAnnouncement.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvAssetQuestion.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvDeposit.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvFlow.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvInvite.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvLogin.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvLogout.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvMsg.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvOpen.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvOutCash.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvPoint.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvProfitQuestion.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvTradeQuery.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private MineFragment value;
        /**
         * Returns null for a null fragment, so executeBindings never gives a view a listener that
         * has no target.
         */
        public OnClickListenerImpl setValue(MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this listener is attached, because executeBindings only
            // installs it after setValue returned it.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag: bit 0 = context changed, bit 1 = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
