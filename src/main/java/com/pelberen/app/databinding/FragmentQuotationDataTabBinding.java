/*
 * Exposes four views of the fragment_quotation_data_tab layout as public final fields: a
 * LoadingView, a NetWorkStateView, a TabLayout and a ViewPager. It also offers static factories
 * that return an instance. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one, and those call
 * ViewDataBinding.inflateInternal with R.layout.fragment_quotation_data_tab. The bind overloads
 * wrap a tree that is already inflated. Every field is final and set only in the constructor, so
 * the subclass must look up all four views first.
 */
package com.pelberen.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelberen.app.R;

/**
 * Typed handle to the views of fragment_quotation_data_tab.
 */
public abstract class FragmentQuotationDataTabBinding extends ViewDataBinding {

    @NonNull
    public final com.pelberen.app.view.LoadingView loadingview;
    @NonNull
    public final com.pelberen.app.view.NetWorkStateView netView;
    @NonNull
    public final android.support.design.widget.TabLayout tab;
    @NonNull
    public final android.support.v4.view.ViewPager vp;

    /**
     * The subclass passes the views already cast, in this parameter order, which differs from
     * their slot order; _localFieldCount is the number of observable fields watched, here 0.
     */
    protected FragmentQuotationDataTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pelberen.app.view.LoadingView loadingview
        , com.pelberen.app.view.NetWorkStateView netView
        , android.support.design.widget.TabLayout tab
        , android.support.v4.view.ViewPager vp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingview = loadingview;
        this.netView = netView;
        this.tab = tab;
        this.vp = vp;
    }

    @NonNull
    public static FragmentQuotationDataTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuotationDataTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree joins root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<FragmentQuotationDataTabBinding>inflateInternal(inflater, R.layout.fragment_quotation_data_tab, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentQuotationDataTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuotationDataTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root gets no container layout parameters.
        return ViewDataBinding.<FragmentQuotationDataTabBinding>inflateInternal(inflater, R.layout.fragment_quotation_data_tab, null, false, component);
    }

    public static FragmentQuotationDataTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentQuotationDataTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view came from fragment_quotation_data_tab, since the layout id selects
        // the binding class.
        return (FragmentQuotationDataTabBinding)bind(component, view, R.layout.fragment_quotation_data_tab);
    }
}
