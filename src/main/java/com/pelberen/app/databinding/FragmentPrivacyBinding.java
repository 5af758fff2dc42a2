/*
 * Exposes the single WebView of the fragment_privacy layout as a public final field and offers
 * static factories that return an instance. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one, and those call
 * ViewDataBinding.inflateInternal with R.layout.fragment_privacy. The bind overloads wrap a view
 * tree that has already been inflated. The field is set once in the constructor, so the subclass
 * must find the WebView first.
 */
package com.pelberen.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelberen.app.R;

/**
 * Typed handle to the views of fragment_privacy.
 */
public abstract class FragmentPrivacyBinding extends ViewDataBinding {

    @NonNull
    public final android.webkit.WebView wv;

    /**
     * _localFieldCount is the number of observable fields to watch; the subclass passes 0.
     */
    protected FragmentPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView wv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wv = wv;
    }

    @NonNull
    public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<FragmentPrivacyBinding>inflateInternal(inflater, R.layout.fragment_privacy, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no container layout parameters are applied.
        return ViewDataBinding.<FragmentPrivacyBinding>inflateInternal(inflater, R.layout.fragment_privacy, null, false, component);
    }

    public static FragmentPrivacyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view came from fragment_privacy, whose layout id selects the binding
        // class.
        return (FragmentPrivacyBinding)bind(component, view, R.layout.fragment_privacy);
    }
}
