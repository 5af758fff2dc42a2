/*
 * Binding class for the activity_splash layout, with no view fields or variables, so callers get
 * only the root view. Each static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind, passing R.layout.activity_splash, and casts the result to this type.
 * The overloads without a component argument fill it in with DataBindingUtil's default component.
 */
package com.pelberen.app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivitySplashBinding extends ViewDataBinding {


    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivitySplashBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySplashBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivitySplashBinding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_splash, root, attachToRoot, bindingComponent);
    }
    public static ActivitySplashBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySplashBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // A null parent and attachToRoot false leave the inflated view detached.
        return (ActivitySplashBinding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_splash, null, false, bindingComponent);
    }
    public static ActivitySplashBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySplashBinding bind(android.view.View view, Object bindingComponent) {
        // The cast holds only when the view's layout is activity_splash.
        return (ActivitySplashBinding)bind(bindingComponent, view, com.pelberen.app.R.layout.activity_splash);
    }
}
