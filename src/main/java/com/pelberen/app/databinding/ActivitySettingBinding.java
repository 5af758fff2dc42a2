/*
 * Declares the typed binding for the activity_setting layout: seventeen public view fields and one
 * bindable SettingActivity. The subclass casts the mapped views and passes them to the protected
 * constructor, which stores each in a final field. The static inflate and bind overloads pass this
 * layout's resource id to the ViewDataBinding helpers. The shorter forms supply DataBindingUtil's
 * default component. The subclass provides setContext and the click wiring.
 */
package com.pelberen.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivitySettingBinding extends ViewDataBinding {

    /**
     * The three image views that receive the shared click listener in the subclass.
     */
    public final android.widget.ImageView ivFingerprint;
    public final android.widget.ImageView ivPush;
    public final android.widget.ImageView ivQuickTrade;
    /**
     * Each of these eleven layouts also receives the shared click listener, so a tap anywhere
     * inside one reaches the activity.
     */
    public final android.widget.LinearLayout llAbout;
    public final android.widget.LinearLayout llChangeMt4;
    public final android.widget.LinearLayout llChangePwd;
    public final android.widget.LinearLayout llClearCache;
    public final android.widget.LinearLayout llGesture;
    public final android.widget.LinearLayout llHelpCenter;
    public final android.widget.LinearLayout llKline;
    public final android.widget.LinearLayout llPrivate;
    public final android.widget.LinearLayout llScore;
    public final android.widget.LinearLayout llUpdate;
    public final android.widget.LinearLayout llZhangdie;
    /**
     * Found by id only and never given a listener by the subclass.
     */
    public final android.widget.TextView tvKline;
    public final android.widget.TextView tvVersion;
    public final android.widget.TextView tvZhangdie;
    /**
     * Null until setContext runs.
     */
    @Bindable
    protected com.pelberen.app.mine.activity.SettingActivity mContext;

    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivFingerprint
        , android.widget.ImageView ivPush
        , android.widget.ImageView ivQuickTrade
        , android.widget.LinearLayout llAbout
        , android.widget.LinearLayout llChangeMt4
        , android.widget.LinearLayout llChangePwd
        , android.widget.LinearLayout llClearCache
        , android.widget.LinearLayout llGesture
        , android.widget.LinearLayout llHelpCenter
        , android.widget.LinearLayout llKline
        , android.widget.LinearLayout llPrivate
        , android.widget.LinearLayout llScore
        , android.widget.LinearLayout llUpdate
        , android.widget.LinearLayout llZhangdie
        , android.widget.TextView tvKline
        , android.widget.TextView tvVersion
        , android.widget.TextView tvZhangdie
    ) {
        // The subclass passes a field count of zero, so no observable fields are watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFingerprint = ivFingerprint;
        this.ivPush = ivPush;
        this.ivQuickTrade = ivQuickTrade;
        this.llAbout = llAbout;
        this.llChangeMt4 = llChangeMt4;
        this.llChangePwd = llChangePwd;
        this.llClearCache = llClearCache;
        this.llGesture = llGesture;
        this.llHelpCenter = llHelpCenter;
        this.llKline = llKline;
        this.llPrivate = llPrivate;
        this.llScore = llScore;
        this.llUpdate = llUpdate;
        this.llZhangdie = llZhangdie;
        this.tvKline = tvKline;
        this.tvVersion = tvVersion;
        this.tvZhangdie = tvZhangdie;
    }
    /**
     * Implementations store the activity and request a rebind that attaches the listeners.
     */
    public abstract void setContext(com.pelberen.app.mine.activity.SettingActivity Context);

    public com.pelberen.app.mine.activity.SettingActivity getContext() {
        return mContext;
    }

    public static ActivitySettingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Attaches to root only when attachToRoot is true.
        return (ActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    public static ActivitySettingBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflates without a parent, so the result is unattached.
        return (ActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_setting, null, false, bindingComponent);
    }
    public static ActivitySettingBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingBinding bind(android.view.View view, Object bindingComponent) {
        // Binds a view inflated elsewhere, checked against this layout id.
        return (ActivitySettingBinding)bind(bindingComponent, view, com.pelberen.app.R.layout.activity_setting);
    }
}
