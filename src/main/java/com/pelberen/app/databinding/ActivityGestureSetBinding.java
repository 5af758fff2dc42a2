/*
 * Exposes the gesture set layout's lock view, top bar and tip label as final fields, and provides
 * static ways to inflate activity_gesture_set or bind an existing view tree. The layout carries no
 * variables, so there is no setter or bindable field. Each short overload uses the default binding
 * component from DataBindingUtil and delegates, and the longer ones call ViewDataBinding with the
 * fixed resource.
 */
package com.pelberen.app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivityGestureSetBinding extends ViewDataBinding {

    public final com.pelberen.app.view.gesture.GestureLockView glv;
    public final com.pelberen.app.view.TopBarView topbar;
    public final android.widget.TextView tvTip;

    /**
     * The concrete subclass must pass glv, topbar and tvTip in this order, matching its own slot
     * casts.
     */
    protected ActivityGestureSetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pelberen.app.view.gesture.GestureLockView glv
        , com.pelberen.app.view.TopBarView topbar
        , android.widget.TextView tvTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.glv = glv;
        this.topbar = topbar;
        this.tvTip = tvTip;
    }

    public static ActivityGestureSetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGestureSetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityGestureSetBinding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_gesture_set, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates unattached with no parent, so the caller attaches the returned root.
     */
    public static ActivityGestureSetBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGestureSetBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ActivityGestureSetBinding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_gesture_set, null, false, bindingComponent);
    }
    /**
     * The view must come from activity_gesture_set for bind to return this type.
     */
    public static ActivityGestureSetBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGestureSetBinding bind(android.view.View view, Object bindingComponent) {
        return (ActivityGestureSetBinding)bind(bindingComponent, view, com.pelberen.app.R.layout.activity_gesture_set);
    }
}
