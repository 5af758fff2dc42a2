/*
 * Binding class for activity_update_bankcard. It exposes nine views: two EditTexts, the bank card
 * ImageView, two check rows, the top bar and three TextViews. It also has one bindable
 * UpdateBankCardActivity held in mContext. The setter is abstract so the implementation can flag
 * the change and request a rebind, while the getter returns the stored field. The static inflate
 * and bind overloads route to inflateInternal or bind with this layout id, using DataBindingUtil's
 * default component when none is passed.
 */
package com.pelberen.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivityUpdateBankcardBinding extends ViewDataBinding {

    public final android.widget.EditText etBankName;
    public final android.widget.EditText etBankcard;
    public final android.widget.ImageView ivBankcard;
    public final android.widget.LinearLayout llCheckBankcard;
    public final android.widget.LinearLayout llCheckBankname;
    public final com.pelberen.app.view.TopBarView topbar;
    public final android.widget.TextView tvArea;
    public final android.widget.TextView tvBankBranch;
    public final android.widget.TextView tvNext;
    @Bindable
    protected com.pelberen.app.mine.activity.UpdateBankCardActivity mContext;

    /**
     * The subclass passes the views in this fixed parameter order; this class only stores them.
     */
    protected ActivityUpdateBankcardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etBankName
        , android.widget.EditText etBankcard
        , android.widget.ImageView ivBankcard
        , android.widget.LinearLayout llCheckBankcard
        , android.widget.LinearLayout llCheckBankname
        , com.pelberen.app.view.TopBarView topbar
        , android.widget.TextView tvArea
        , android.widget.TextView tvBankBranch
        , android.widget.TextView tvNext
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etBankName = etBankName;
        this.etBankcard = etBankcard;
        this.ivBankcard = ivBankcard;
        this.llCheckBankcard = llCheckBankcard;
        this.llCheckBankname = llCheckBankname;
        this.topbar = topbar;
        this.tvArea = tvArea;
        this.tvBankBranch = tvBankBranch;
        this.tvNext = tvNext;
    }
    /**
     * Implementations must store the activity and request a rebind, so the clickable views follow
     * it.
     */
    public abstract void setContext(com.pelberen.app.mine.activity.UpdateBankCardActivity Context);

    public com.pelberen.app.mine.activity.UpdateBankCardActivity getContext() {
        return mContext;
    }

    public static ActivityUpdateBankcardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUpdateBankcardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot true adds the inflated view to root. The cast relies on the layout id
        // mapping to this binding type.
        return (ActivityUpdateBankcardBinding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_update_bankcard, root, attachToRoot, bindingComponent);
    }
    public static ActivityUpdateBankcardBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUpdateBankcardBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent, so the root stays detached.
        return (ActivityUpdateBankcardBinding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_update_bankcard, null, false, bindingComponent);
    }
    public static ActivityUpdateBankcardBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUpdateBankcardBinding bind(android.view.View view, Object bindingComponent) {
        // The cast holds only when the view's layout is activity_update_bankcard.
        return (ActivityUpdateBankcardBinding)bind(bindingComponent, view, com.pelberen.app.R.layout.activity_update_bankcard);
    }
}
