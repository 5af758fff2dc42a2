/*
 * Gives typed access to the add-self-choose tab layout: a loading view, a tab bar and a pager.
 * Every static inflate and bind overload ends in a ViewDataBinding call with the
 * activity_add_self_choose_tab layout id and casts the result to this type. Without a component
 * argument they use DataBindingUtil's default component.
 */
package com.pelberen.app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivityAddSelfChooseTabBinding extends ViewDataBinding {

    /**
     * The app's own LoadingView sits alongside the tab bar and pager; all three are fixed at
     * construction.
     */
    public final com.pelberen.app.view.LoadingView loadingview;
    public final android.support.design.widget.TabLayout tab;
    public final android.support.v4.view.ViewPager vp;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the three views
     * arrive from its bindings array.
     */
    protected ActivityAddSelfChooseTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pelberen.app.view.LoadingView loadingview
        , android.support.design.widget.TabLayout tab
        , android.support.v4.view.ViewPager vp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingview = loadingview;
        this.tab = tab;
        this.vp = vp;
    }

    /**
     * attachToRoot true adds the inflated layout to root; false uses root only for layout params.
     */
    public static ActivityAddSelfChooseTabBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddSelfChooseTabBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityAddSelfChooseTabBinding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_add_self_choose_tab, root, attachToRoot, bindingComponent);
    }
    public static ActivityAddSelfChooseTabBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddSelfChooseTabBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // With no parent, the root view gets no layout params from a container.
        return (ActivityAddSelfChooseTabBinding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_add_self_choose_tab, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated from this layout rather than inflating a new one.
     */
    public static ActivityAddSelfChooseTabBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddSelfChooseTabBinding bind(android.view.View view, Object bindingComponent) {
        // The cast holds only for a view from activity_add_self_choose_tab.
        return (ActivityAddSelfChooseTabBinding)bind(bindingComponent, view, com.pelberen.app.R.layout.activity_add_self_choose_tab);
    }
}
