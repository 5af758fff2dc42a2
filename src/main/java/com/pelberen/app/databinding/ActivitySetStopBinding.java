/*
 * Declares the typed binding for the activity_set_stop layout: thirteen view fields plus one
 * bindable SetStopActivity. The protected constructor receives the views already cast by the
 * subclass and stores them in final fields. Callers can therefore reach the views directly without
 * findViewById. The static inflate and bind methods pass this layout's resource id to the
 * ViewDataBinding helpers. The shorter overloads supply DataBindingUtil's default component.
 */
package com.pelberen.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivitySetStopBinding extends ViewDataBinding {

    /**
     * The subclass fills these from id-only slots 12 and 9 and attaches no listeners to them.
     */
    public final android.widget.EditText etSl;
    public final android.widget.EditText etSp;
    /**
     * The four image views whose clicks the subclass forwards to the activity.
     */
    public final android.widget.ImageView ivStopLossAdd;
    public final android.widget.ImageView ivStopLossSub;
    public final android.widget.ImageView ivStopProfitAdd;
    public final android.widget.ImageView ivStopProfitSub;
    /**
     * Apart from tvConfirm, these TextViews are only located by id and get no binding from the
     * subclass.
     */
    public final android.widget.TextView tvClosePrice;
    public final android.widget.TextView tvConfirm;
    public final android.widget.TextView tvOpenPrice;
    public final android.widget.TextView tvPredictFlSl;
    public final android.widget.TextView tvPredictFlTp;
    public final android.widget.TextView tvStopLossPrice;
    public final android.widget.TextView tvStopProfitPrice;
    /**
     * Null until setContext runs; getContext returns it as stored.
     */
    @Bindable
    protected com.pelberen.app.trade.activity.SetStopActivity mContext;

    protected ActivitySetStopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etSl
        , android.widget.EditText etSp
        , android.widget.ImageView ivStopLossAdd
        , android.widget.ImageView ivStopLossSub
        , android.widget.ImageView ivStopProfitAdd
        , android.widget.ImageView ivStopProfitSub
        , android.widget.TextView tvClosePrice
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvOpenPrice
        , android.widget.TextView tvPredictFlSl
        , android.widget.TextView tvPredictFlTp
        , android.widget.TextView tvStopLossPrice
        , android.widget.TextView tvStopProfitPrice
    ) {
        // The field count is the number of observable fields the binding watches; the subclass
        // passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.etSl = etSl;
        this.etSp = etSp;
        this.ivStopLossAdd = ivStopLossAdd;
        this.ivStopLossSub = ivStopLossSub;
        this.ivStopProfitAdd = ivStopProfitAdd;
        this.ivStopProfitSub = ivStopProfitSub;
        this.tvClosePrice = tvClosePrice;
        this.tvConfirm = tvConfirm;
        this.tvOpenPrice = tvOpenPrice;
        this.tvPredictFlSl = tvPredictFlSl;
        this.tvPredictFlTp = tvPredictFlTp;
        this.tvStopLossPrice = tvStopLossPrice;
        this.tvStopProfitPrice = tvStopProfitPrice;
    }
    /**
     * Implementations store the activity and schedule a rebind that wires the click listeners.
     */
    public abstract void setContext(com.pelberen.app.trade.activity.SetStopActivity Context);

    public com.pelberen.app.trade.activity.SetStopActivity getContext() {
        return mContext;
    }

    public static ActivitySetStopBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySetStopBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Attaches the inflated view to root only when attachToRoot is true.
        return (ActivitySetStopBinding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_set_stop, root, attachToRoot, bindingComponent);
    }
    public static ActivitySetStopBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySetStopBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // A null parent means the view is inflated standalone and not attached.
        return (ActivitySetStopBinding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_set_stop, null, false, bindingComponent);
    }
    public static ActivitySetStopBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySetStopBinding bind(android.view.View view, Object bindingComponent) {
        // Binds a view inflated elsewhere, checked against this layout id.
        return (ActivitySetStopBinding)bind(bindingComponent, view, com.pelberen.app.R.layout.activity_set_stop);
    }
}
