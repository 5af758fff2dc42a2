/*
 * Declares the typed view holder for the activity_invest_learning layout: a container frame, two
 * image views and a Tab2View, plus a bindable InvestLearningActivity context that getContext
 * reads. Static factories inflate the layout or bind an existing view. setContext is left abstract
 * so the concrete binding can mark itself dirty and rebind.
 */
package com.pelberen.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivityInvestLearningBinding extends ViewDataBinding {

    public final android.widget.FrameLayout flContainer;
    public final android.widget.ImageView ivLeft;
    public final android.widget.ImageView ivService;
    public final com.pelberen.app.view.Tab2View tb;
    @Bindable
    protected com.pelberen.app.learning.activity.InvestLearningActivity mContext;

    protected ActivityInvestLearningBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flContainer
        , android.widget.ImageView ivLeft
        , android.widget.ImageView ivService
        , com.pelberen.app.view.Tab2View tb
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.ivLeft = ivLeft;
        this.ivService = ivService;
        this.tb = tb;
    }
    /**
     * The concrete binding stores the activity and schedules a rebind that attaches the activity's
     * click handler to both image views; passing null gives them a null listener.
     */
    public abstract void setContext(com.pelberen.app.learning.activity.InvestLearningActivity Context);

    public com.pelberen.app.learning.activity.InvestLearningActivity getContext() {
        return mContext;
    }

    public static ActivityInvestLearningBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInvestLearningBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // This deprecated overload keeps an explicit binding component; the overload above
        // substitutes DataBindingUtil's default one.
        return (ActivityInvestLearningBinding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_invest_learning, root, attachToRoot, bindingComponent);
    }
    public static ActivityInvestLearningBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInvestLearningBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Null parent and attachToRoot false, so the root comes back detached.
        return (ActivityInvestLearningBinding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_invest_learning, null, false, bindingComponent);
    }
    public static ActivityInvestLearningBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInvestLearningBinding bind(android.view.View view, Object bindingComponent) {
        return (ActivityInvestLearningBinding)bind(bindingComponent, view, com.pelberen.app.R.layout.activity_invest_learning);
    }
}
