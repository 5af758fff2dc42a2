/*
 * Gives typed access to the activities layout, whose only named view is a RecyclerView, and has no
 * layout variables. Every static inflate and bind overload ends in a ViewDataBinding call with the
 * activity_activities layout id and casts the result to this type. Without a component argument
 * they use DataBindingUtil's default component.
 */
package com.pelberen.app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivityActivitiesBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the slot the subclass passes in.
     */
    public final android.support.v7.widget.RecyclerView rv;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected ActivityActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView rv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }

    /**
     * attachToRoot true adds the inflated layout to root; false uses root only for layout params.
     */
    public static ActivityActivitiesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityActivitiesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityActivitiesBinding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_activities, root, attachToRoot, bindingComponent);
    }
    public static ActivityActivitiesBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityActivitiesBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // With no parent, the root view gets no layout params from a container.
        return (ActivityActivitiesBinding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_activities, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated from this layout rather than inflating a new one.
     */
    public static ActivityActivitiesBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityActivitiesBinding bind(android.view.View view, Object bindingComponent) {
        // The cast holds only for a view from activity_activities.
        return (ActivityActivitiesBinding)bind(bindingComponent, view, com.pelberen.app.R.layout.activity_activities);
    }
}
