/*
 * Gives typed access to the add row, loading view, network state view and list of the
 * fragment_self_choose layout, and keeps a MySelfChooseFragment as the binding variable. The
 * static inflate and bind methods resolve to ViewDataBinding helpers with this layout's id and
 * return the concrete subclass, which fills the view fields through the protected constructor. The
 * fragment is passed in with setContext and read back with getContext. The subclass uses it to
 * wire clicks.
 */
package com.pelberen.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelberen.app.R;

/**
 * Typed handle to the views of fragment_self_choose.
 */
public abstract class FragmentSelfChooseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llAdd;
    @NonNull
    public final com.pelberen.app.view.LoadingView loadingview;
    @NonNull
    public final com.pelberen.app.view.NetWorkStateView netView;
    @NonNull
    public final android.support.v7.widget.RecyclerView rv;
    @Bindable
    protected com.pelberen.app.quotation.fragment.MySelfChooseFragment mContext;

    /**
     * The views come from the subclass's slot array in a fixed order. Passing them in a different
     * order would assign the wrong view to a field of a matching type.
     */
    protected FragmentSelfChooseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llAdd
        , com.pelberen.app.view.LoadingView loadingview
        , com.pelberen.app.view.NetWorkStateView netView
        , android.support.v7.widget.RecyclerView rv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAdd = llAdd;
        this.loadingview = loadingview;
        this.netView = netView;
        this.rv = rv;
    }

    public abstract void setContext(@Nullable com.pelberen.app.quotation.fragment.MySelfChooseFragment context);

    @Nullable
    public com.pelberen.app.quotation.fragment.MySelfChooseFragment getContext() {
        return mContext;
    }

    @NonNull
    public static FragmentSelfChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelfChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root right away or only takes
        // its layout parameters from it.
        return ViewDataBinding.<FragmentSelfChooseBinding>inflateInternal(inflater, R.layout.fragment_self_choose, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSelfChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelfChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach.
        return ViewDataBinding.<FragmentSelfChooseBinding>inflateInternal(inflater, R.layout.fragment_self_choose, null, false, component);
    }

    public static FragmentSelfChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSelfChooseBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding for an already inflated view, so the view must be the root of
        // fragment_self_choose.
        return (FragmentSelfChooseBinding)bind(component, view, R.layout.fragment_self_choose);
    }
}
