/*
 * Declares the typed view handles and the bindable UploadIdCardFragment context for the
 * fragment_upload_idcard layout: three images, two OCR result texts and a next button. A subclass
 * supplies the views and implements setContext. The static inflate and bind methods create the
 * binding for a new or existing view tree, and the overloads without a component use the app
 * default.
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
 * Typed handle to the views of fragment_upload_idcard.
 */
public abstract class FragmentUploadIdcardBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivFront;
    @NonNull
    public final android.widget.ImageView ivMan;
    @NonNull
    public final android.widget.ImageView ivReverse;
    @NonNull
    public final android.widget.TextView tvIdNumberOcr;
    @NonNull
    public final android.widget.TextView tvNameOcr;
    @NonNull
    public final android.widget.TextView tvNext;
    @Bindable
    protected com.pelberen.app.mine.fragment.UploadIdCardFragment mContext;

    /**
     * The subclass must pass the six views in this order. The three ImageViews share a type, as do
     * the three TextViews, so a swap within either group still compiles.
     */
    protected FragmentUploadIdcardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivFront
        , android.widget.ImageView ivMan
        , android.widget.ImageView ivReverse
        , android.widget.TextView tvIdNumberOcr
        , android.widget.TextView tvNameOcr
        , android.widget.TextView tvNext
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFront = ivFront;
        this.ivMan = ivMan;
        this.ivReverse = ivReverse;
        this.tvIdNumberOcr = tvIdNumberOcr;
        this.tvNameOcr = tvNameOcr;
        this.tvNext = tvNext;
    }

    /**
     * The implementation decides which views react to the context and when a rebind is requested.
     */
    public abstract void setContext(@Nullable com.pelberen.app.mine.fragment.UploadIdCardFragment context);

    @Nullable
    public com.pelberen.app.mine.fragment.UploadIdCardFragment getContext() {
        return mContext;
    }

    @NonNull
    public static FragmentUploadIdcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUploadIdcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root. False uses root only for layout
        // parameters.
        return ViewDataBinding.<FragmentUploadIdcardBinding>inflateInternal(inflater, R.layout.fragment_upload_idcard, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUploadIdcardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUploadIdcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller attaches the returned root view.
        return ViewDataBinding.<FragmentUploadIdcardBinding>inflateInternal(inflater, R.layout.fragment_upload_idcard, null, false, component);
    }

    public static FragmentUploadIdcardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUploadIdcardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_upload_idcard layout for the cast to hold.
        return (FragmentUploadIdcardBinding)bind(component, view, R.layout.fragment_upload_idcard);
    }
}
