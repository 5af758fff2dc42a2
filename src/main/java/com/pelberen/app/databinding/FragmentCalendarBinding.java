/*
 * Declares the typed view handle for fragment_calendar: four public views (a RecyclerView, a
 * TabLayout, a ViewPager and the TextView tvMonth), set once in the constructor, plus a bindable
 * CalendarFragment variable that subclasses store through setContext. The inflate overloads build
 * the tree from the layout, and bind adopts an existing one. Each public overload forwards to a
 * deprecated one with DataBindingUtil's default component.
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
 * Typed handle to the views of fragment_calendar.
 */
public abstract class FragmentCalendarBinding extends ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.RecyclerView rv;
    @NonNull
    public final android.support.design.widget.TabLayout tab;
    @NonNull
    public final android.widget.TextView tvMonth;
    @NonNull
    public final android.support.v4.view.ViewPager vp;
    @Bindable
    protected com.pelberen.app.news.fragment.CalendarFragment mContext;

    /**
     * Views arrive already located by the subclass; the order here is field order, not slot order.
     */
    protected FragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView rv
        , android.support.design.widget.TabLayout tab
        , android.widget.TextView tvMonth
        , android.support.v4.view.ViewPager vp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.tab = tab;
        this.tvMonth = tvMonth;
        this.vp = vp;
    }

    /**
     * Implementations must store the value in mContext and schedule a rebind; null is allowed and
     * removes tvMonth's click handling on the next pass.
     */
    public abstract void setContext(@Nullable com.pelberen.app.news.fragment.CalendarFragment context);

    @Nullable
    public com.pelberen.app.news.fragment.CalendarFragment getContext() {
        // Returns the last value set, or null if setContext was never called.
        return mContext;
    }

    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_calendar into root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and no attach, so the returned root view is detached.
        return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, null, false, component);
    }

    public static FragmentCalendarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCalendarBinding bind(@NonNull View view, @Nullable Object component) {
        // Adopts an existing view tree built from fragment_calendar; the layout id selects the
        // binding class.
        return (FragmentCalendarBinding)bind(component, view, R.layout.fragment_calendar);
    }
}
