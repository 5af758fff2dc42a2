/*
 * Declares the views of the identification layout, namely a container frame, the top bar and three
 * text views. Static factories inflate or bind the activity_identification layout. No binding
 * variables are declared, so callers use the public view fields directly. Factories without a
 * component argument take DataBindingUtil's default component and delegate to the overloads that
 * take one.
 */
package com.pelberen.app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivityIdentificationBinding extends android.databinding.ViewDataBinding {

    public final android.widget.FrameLayout flContainer;
    public final com.pelberen.app.view.TopBarView topbar;
    public final android.widget.TextView tvIdNumber;
    public final android.widget.TextView tvUpBankcard;
    public final android.widget.TextView tvUpIdcard;

    /**
     * Stores the views that the implementing class pulled from the inflated tree. The fields are
     * final, so they stay fixed for the life of the binding.
     */
    protected ActivityIdentificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flContainer
        , com.pelberen.app.view.TopBarView topbar
        , android.widget.TextView tvIdNumber
        , android.widget.TextView tvUpBankcard
        , android.widget.TextView tvUpIdcard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.topbar = topbar;
        this.tvIdNumber = tvIdNumber;
        this.tvUpBankcard = tvUpBankcard;
        this.tvUpIdcard = tvUpIdcard;
    }

    public static ActivityIdentificationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityIdentificationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot decides whether the inflated layout is added to root or only takes its
        // layout parameters from it.
        return (ActivityIdentificationBinding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_identification, root, attachToRoot, bindingComponent);
    }
    public static ActivityIdentificationBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityIdentificationBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ActivityIdentificationBinding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_identification, null, false, bindingComponent);
    }
    public static ActivityIdentificationBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityIdentificationBinding bind(android.view.View view, Object bindingComponent) {
        // Binds an existing view rather than inflating one, and the result is cast to this
        // layout's binding type.
        return (ActivityIdentificationBinding)bind(bindingComponent, view, com.pelberen.app.R.layout.activity_identification);
    }
}
