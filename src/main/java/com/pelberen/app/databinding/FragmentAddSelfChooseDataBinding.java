/*
 * Declares the typed view handle for fragment_add_self_choose_data, whose only public view is the
 * RecyclerView rv; the handle has no bindable variable. The inflate overloads build the tree from
 * the layout, and bind adopts an existing one. Each public overload forwards to a deprecated one
 * with DataBindingUtil's default component.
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
 * Typed handle to the views of fragment_add_self_choose_data.
 */
public abstract class FragmentAddSelfChooseDataBinding extends ViewDataBinding {

    /**
     * Set once in the constructor; the subclass fills it from slot 1 of its bindings array.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView rv;

    /**
     * _localFieldCount is passed straight through; the subclass passes 0 because it observes no
     * fields.
     */
    protected FragmentAddSelfChooseDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView rv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }

    @NonNull
    public static FragmentAddSelfChooseDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddSelfChooseDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The typed inflateInternal returns this layout's binding without an explicit cast; the
        // tree is attached to root only when attachToRoot is true.
        return ViewDataBinding.<FragmentAddSelfChooseDataBinding>inflateInternal(inflater, R.layout.fragment_add_self_choose_data, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddSelfChooseDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddSelfChooseDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and no attach, so the root view comes back detached.
        return ViewDataBinding.<FragmentAddSelfChooseDataBinding>inflateInternal(inflater, R.layout.fragment_add_self_choose_data, null, false, component);
    }

    public static FragmentAddSelfChooseDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddSelfChooseDataBinding bind(@NonNull View view, @Nullable Object component) {
        // Adopts an existing view tree built from fragment_add_self_choose_data; the layout id
        // selects the binding class.
        return (FragmentAddSelfChooseDataBinding)bind(component, view, R.layout.fragment_add_self_choose_data);
    }
}
