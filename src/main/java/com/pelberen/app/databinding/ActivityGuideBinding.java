/*
 * Declares handles for the guide screen's start label and ViewPager, plus the static entry points
 * that inflate activity_guide or bind an existing view tree to this type. The overloads without a
 * component fill in DataBindingUtil's default and delegate to ViewDataBinding.inflateInternal or
 * bind. The concrete subclass locates the two views.
 */
package com.pelberen.app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivityGuideBinding extends ViewDataBinding {

    public final android.widget.TextView tvStart;
    public final android.support.v4.view.ViewPager vp;

    /**
     * tvStart comes before vp here, the reverse of their slot numbers in the subclass, so the
     * subclass casts slot 2 first and then slot 1.
     */
    protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvStart
        , android.support.v4.view.ViewPager vp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvStart = tvStart;
        this.vp = vp;
    }

    /**
     * With attachToRoot true, the root is added to the given group at once. With false, the group
     * only supplies layout params.
     */
    public static ActivityGuideBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGuideBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityGuideBinding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_guide, root, attachToRoot, bindingComponent);
    }
    public static ActivityGuideBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGuideBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ActivityGuideBinding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_guide, null, false, bindingComponent);
    }
    public static ActivityGuideBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGuideBinding bind(android.view.View view, Object bindingComponent) {
        return (ActivityGuideBinding)bind(bindingComponent, view, com.pelberen.app.R.layout.activity_guide);
    }
}
