/*
 * Typed handle to the fragment_home_new views, the included header_home binding and a bindable
 * HomeFragmentNew context. The protected constructor takes every view the subclass has already
 * located and registers the include as a contained binding. setContext is left to the subclass,
 * which turns the context into click listeners; getContext returns whatever was last set, possibly
 * null. The static inflate and bind methods build the binding for this layout id, using the
 * default binding component when none is given.
 */
package com.pelberen.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelberen.app.R;

/**
 * Typed handle to the views of fragment_home_new.
 */
public abstract class FragmentHomeNewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout flHomebottom;
    @NonNull
    public final android.widget.FrameLayout flSign;
    /**
     * Binding of the included header_home layout; the subclass passes it the same context this
     * binding holds.
     */
    @NonNull
    public final com.pelberen.app.databinding.HeaderHomeBinding include;
    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    public final android.widget.ImageView ivSign;
    @NonNull
    public final android.widget.ImageView ivSignClose;
    @NonNull
    public final android.widget.LinearLayout llInstant;
    @NonNull
    public final android.widget.LinearLayout llLicense;
    @NonNull
    public final android.widget.LinearLayout llStrategy;
    @NonNull
    public final android.widget.LinearLayout llTodayData;
    /**
     * Pull-to-refresh container from the in.srain.cube library, located by id only.
     */
    @NonNull
    public final in.srain.cube.views.ptr.PtrClassicFrameLayout ptr;
    @NonNull
    public final android.widget.RatingBar ratingBar;
    @NonNull
    public final android.widget.TextView tvFinanceCalenderTime;
    @NonNull
    public final android.widget.TextView tvFinanceCalenderTitle;
    @NonNull
    public final android.widget.TextView tvFinanceJieGuo;
    @NonNull
    public final android.widget.TextView tvFinanceQianZhi;
    @NonNull
    public final android.widget.TextView tvFinanceYuCe;
    @NonNull
    public final android.widget.TextView tvInstantDate;
    @NonNull
    public final android.widget.TextView tvInstantTitle;
    @NonNull
    public final android.widget.TextView tvLogin;
    @NonNull
    public final android.widget.TextView tvRegister;
    @NonNull
    public final android.widget.TextView tvStrategyDate;
    @NonNull
    public final android.widget.TextView tvStrategyTag;
    @NonNull
    public final android.widget.TextView tvStrategyTitle;
    @NonNull
    public final android.view.View viewNotch;
    @Bindable
    protected com.pelberen.app.home.fragment.HomeFragmentNew mContext;

    /**
     * Parameter order must match the order in which the subclass passes its cast slots; swapping
     * two of the same type would still compile but point fields at the wrong views.
     */
    protected FragmentHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout flHomebottom
        , android.widget.FrameLayout flSign
        , com.pelberen.app.databinding.HeaderHomeBinding include
        , android.widget.ImageView ivDelete
        , android.widget.ImageView ivSign
        , android.widget.ImageView ivSignClose
        , android.widget.LinearLayout llInstant
        , android.widget.LinearLayout llLicense
        , android.widget.LinearLayout llStrategy
        , android.widget.LinearLayout llTodayData
        , in.srain.cube.views.ptr.PtrClassicFrameLayout ptr
        , android.widget.RatingBar ratingBar
        , android.widget.TextView tvFinanceCalenderTime
        , android.widget.TextView tvFinanceCalenderTitle
        , android.widget.TextView tvFinanceJieGuo
        , android.widget.TextView tvFinanceQianZhi
        , android.widget.TextView tvFinanceYuCe
        , android.widget.TextView tvInstantDate
        , android.widget.TextView tvInstantTitle
        , android.widget.TextView tvLogin
        , android.widget.TextView tvRegister
        , android.widget.TextView tvStrategyDate
        , android.widget.TextView tvStrategyTag
        , android.widget.TextView tvStrategyTitle
        , android.view.View viewNotch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flHomebottom = flHomebottom;
        this.flSign = flSign;
        this.include = include;
        // Registering the include as contained makes its rebind requests go through this binding,
        // so one parent pass also covers the header.
        setContainedBinding(this.include);
        this.ivDelete = ivDelete;
        this.ivSign = ivSign;
        this.ivSignClose = ivSignClose;
        this.llInstant = llInstant;
        this.llLicense = llLicense;
        this.llStrategy = llStrategy;
        this.llTodayData = llTodayData;
        this.ptr = ptr;
        this.ratingBar = ratingBar;
        this.tvFinanceCalenderTime = tvFinanceCalenderTime;
        this.tvFinanceCalenderTitle = tvFinanceCalenderTitle;
        this.tvFinanceJieGuo = tvFinanceJieGuo;
        this.tvFinanceQianZhi = tvFinanceQianZhi;
        this.tvFinanceYuCe = tvFinanceYuCe;
        this.tvInstantDate = tvInstantDate;
        this.tvInstantTitle = tvInstantTitle;
        this.tvLogin = tvLogin;
        this.tvRegister = tvRegister;
        this.tvStrategyDate = tvStrategyDate;
        this.tvStrategyTag = tvStrategyTag;
        this.tvStrategyTitle = tvStrategyTitle;
        this.viewNotch = viewNotch;
    }

    /**
     * The subclass stores the value, marks it dirty and schedules a rebind.
     */
    public abstract void setContext(@Nullable com.pelberen.app.home.fragment.HomeFragmentNew context);

    @Nullable
    public com.pelberen.app.home.fragment.HomeFragmentNew getContext() {
        // Returns the stored reference without any binding pass, so it reflects setContext
        // immediately.
        return mContext;
    }

    @NonNull
    public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_home_new and returns the binding the library creates for it; root and
        // attachToRoot follow LayoutInflater semantics.
        return ViewDataBinding.<FragmentHomeNewBinding>inflateInternal(inflater, R.layout.fragment_home_new, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the hierarchy is detached and its layout parameters are not
        // resolved against a container.
        return ViewDataBinding.<FragmentHomeNewBinding>inflateInternal(inflater, R.layout.fragment_home_new, null, false, component);
    }

    public static FragmentHomeNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from fragment_home_new, since the id picks which
        // binding class is built.
        return (FragmentHomeNewBinding)bind(component, view, R.layout.fragment_home_new);
    }
}
