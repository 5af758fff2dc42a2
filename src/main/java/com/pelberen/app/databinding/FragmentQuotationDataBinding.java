/*
 * Exposes the single RecyclerView of the fragment_quotation_data layout as a public final field
 * and offers static factories that return an instance. The inflate overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Those call
 * ViewDataBinding.inflateInternal with R.layout.fragment_quotation_data. The bind overloads wrap
 * an already inflated tree. The field is set once in the constructor, so the subclass must find
 * the RecyclerView first.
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
 * Typed handle to the views of fragment_quotation_data.
 */
public abstract class FragmentQuotationDataBinding extends ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.RecyclerView rv;

    /**
     * _localFieldCount is the number of observable fields watched; the subclass passes 0.
     */
    protected FragmentQuotationDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView rv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }

    @NonNull
    public static FragmentQuotationDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuotationDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree joins root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<FragmentQuotationDataBinding>inflateInternal(inflater, R.layout.fragment_quotation_data, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentQuotationDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuotationDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no container layout parameters are applied.
        return ViewDataBinding.<FragmentQuotationDataBinding>inflateInternal(inflater, R.layout.fragment_quotation_data, null, false, component);
    }

    public static FragmentQuotationDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentQuotationDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from fragment_quotation_data, whose id selects the
        // binding class.
        return (FragmentQuotationDataBinding)bind(component, view, R.layout.fragment_quotation_data);
    }
}
