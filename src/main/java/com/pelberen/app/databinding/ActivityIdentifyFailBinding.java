/*
 * Declares the views of the identification failure layout, namely the top bar, a back text and a
 * message text, and the bindable activity whose onClick handles the back text. Static factories
 * inflate or bind activity_identify_fail and fill in DataBindingUtil's default component when none
 * is given. setContext is left to the implementing class.
 */
package com.pelberen.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.pelberen.app.mine.activity.IdentifyFailActivity;

public abstract class ActivityIdentifyFailBinding extends android.databinding.ViewDataBinding {

    public final com.pelberen.app.view.TopBarView topbar;
    public final android.widget.TextView tvBack;
    public final android.widget.TextView tvMessage;
    /**
     * Marked bindable so that setting it can raise a property-change notice under BR.context.
     */
    @Bindable
    protected IdentifyFailActivity mContext;

    protected ActivityIdentifyFailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pelberen.app.view.TopBarView topbar
        , android.widget.TextView tvBack
        , android.widget.TextView tvMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topbar = topbar;
        this.tvBack = tvBack;
        this.tvMessage = tvMessage;
    }
    public abstract void setContext(com.pelberen.app.mine.activity.IdentifyFailActivity context);
    /**
     * Returns the last activity given to setContext, or null before any call.
     */
    public com.pelberen.app.mine.activity.IdentifyFailActivity getContext() {
        return mContext;
    }

    public static ActivityIdentifyFailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityIdentifyFailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityIdentifyFailBinding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_identify_fail, root, attachToRoot, bindingComponent);
    }
    public static ActivityIdentifyFailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityIdentifyFailBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflates detached with no parent, so the caller attaches the returned root view itself.
        return (ActivityIdentifyFailBinding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_identify_fail, null, false, bindingComponent);
    }
    public static ActivityIdentifyFailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityIdentifyFailBinding bind(android.view.View view, Object bindingComponent) {
        // Wraps a view already inflated from activity_identify_fail instead of inflating a new
        // one.
        return (ActivityIdentifyFailBinding)bind(bindingComponent, view, com.pelberen.app.R.layout.activity_identify_fail);
    }
}
