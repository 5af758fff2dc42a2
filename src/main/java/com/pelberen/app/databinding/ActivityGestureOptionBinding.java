/*
 * Declares the gesture option layout's three clickable views and a bindable GestureOptionActivity
 * field, along with static helpers that inflate activity_gesture_option or bind an existing view
 * tree. The concrete subclass implements setContext and routes clicks on all three views to that
 * activity, while getContext just returns the stored field. Overloads without a component argument
 * pass the default one from DataBindingUtil.
 */
package com.pelberen.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivityGestureOptionBinding extends ViewDataBinding {

    public final android.widget.ImageView ivOpenFingerprint;
    public final android.widget.ImageView ivShowPath;
    public final android.widget.LinearLayout llChangeGesture;
    /**
     * Null until a value is stored. The subclass reads it during executeBindings to build the
     * click listener.
     */
    @Bindable
    protected com.pelberen.app.mine.activity.GestureOptionActivity mContext;

    /**
     * Views must arrive in this order, the two ImageViews and then the row, because the subclass
     * casts its slots to match.
     */
    protected ActivityGestureOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivOpenFingerprint
        , android.widget.ImageView ivShowPath
        , android.widget.LinearLayout llChangeGesture
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOpenFingerprint = ivOpenFingerprint;
        this.ivShowPath = ivShowPath;
        this.llChangeGesture = llChangeGesture;
    }
    /**
     * The concrete binding implements this by storing the activity, marking it dirty and
     * requesting a rebind, so the listeners pick up the new value.
     */
    public abstract void setContext(com.pelberen.app.mine.activity.GestureOptionActivity Context);

    public com.pelberen.app.mine.activity.GestureOptionActivity getContext() {
        return mContext;
    }

    public static ActivityGestureOptionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGestureOptionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityGestureOptionBinding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_gesture_option, root, attachToRoot, bindingComponent);
    }
    public static ActivityGestureOptionBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGestureOptionBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflated detached, with no parent view group and no attach.
        return (ActivityGestureOptionBinding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_gesture_option, null, false, bindingComponent);
    }
    public static ActivityGestureOptionBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGestureOptionBinding bind(android.view.View view, Object bindingComponent) {
        return (ActivityGestureOptionBinding)bind(bindingComponent, view, com.pelberen.app.R.layout.activity_gesture_option);
    }
}
