/*
 * Declares the view handles and bound variable for the activity_order_detail layout: twenty-four
 * views, from the top bar, content frame and KlineTopTabView to an EditText and many TextViews,
 * plus the OrderDetailActivity held in mContext. The concrete binding locates those views and
 * passes them to the protected constructor, which stores each in a public final field so callers
 * reach views without lookups. setContext is left to the concrete binding, which uses the stored
 * activity to route clicks, and getContext returns the last value set. Static inflate and bind
 * methods create or attach a binding for the layout, and the shorter overloads use
 * DataBindingUtil's default component.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.trade.activity.OrderDetailActivity;
import com.pelberen.chartcopy.KlineTopTabView;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final EditText etVolume;
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final KlineTopTabView klineTopView;
    @NonNull
    public final LinearLayout llProfitDetail;
    @NonNull
    public final LinearLayout llTopBar;
    @NonNull
    public final TextView tvCharge;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView tvCurrentPrice;
    @NonNull
    public final TextView tvMinus;
    @NonNull
    public final TextView tvNight;
    @NonNull
    public final TextView tvOpenPrice;
    @NonNull
    public final TextView tvOrder;
    @NonNull
    public final TextView tvPlus;
    @NonNull
    public final TextView tvProfit;
    @NonNull
    public final TextView tvProfitNoCharge;
    @NonNull
    public final TextView tvSetStop;
    @NonNull
    public final TextView tvSl;
    @NonNull
    public final TextView tvSp;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTopTitle;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvUsedPromiseMoney;
    @NonNull
    public final TextView tvVolume;
    /**
     * Null until setContext is called; the concrete binding reads it only during executeBindings,
     * so a new value takes effect on the next rebind.
     */
    @Bindable
    protected OrderDetailActivity mContext;
    /**
     * Parameters arrive in field order, which is alphabetical and unrelated to the slot order the
     * concrete binding uses. Because most are TextView, a misplaced argument would still compile
     * and would swap two fields.
     */
    protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etVolume, FrameLayout flContent, ImageView ivLeft, KlineTopTabView klineTopView
        , LinearLayout llProfitDetail, LinearLayout llTopBar, TextView tvCharge, TextView tvClose
        , TextView tvCurrentPrice, TextView tvMinus, TextView tvNight, TextView tvOpenPrice
        , TextView tvOrder, TextView tvPlus, TextView tvProfit, TextView tvProfitNoCharge
        , TextView tvSetStop, TextView tvSl, TextView tvSp, TextView tvTime
        , TextView tvTopTitle, TextView tvType, TextView tvUsedPromiseMoney, TextView tvVolume) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etVolume = etVolume;
        this.flContent = flContent;
        this.ivLeft = ivLeft;
        this.klineTopView = klineTopView;
        this.llProfitDetail = llProfitDetail;
        this.llTopBar = llTopBar;
        this.tvCharge = tvCharge;
        this.tvClose = tvClose;
        this.tvCurrentPrice = tvCurrentPrice;
        this.tvMinus = tvMinus;
        this.tvNight = tvNight;
        this.tvOpenPrice = tvOpenPrice;
        this.tvOrder = tvOrder;
        this.tvPlus = tvPlus;
        this.tvProfit = tvProfit;
        this.tvProfitNoCharge = tvProfitNoCharge;
        this.tvSetStop = tvSetStop;
        this.tvSl = tvSl;
        this.tvSp = tvSp;
        this.tvTime = tvTime;
        this.tvTopTitle = tvTopTitle;
        this.tvType = tvType;
        this.tvUsedPromiseMoney = tvUsedPromiseMoney;
        this.tvVolume = tvVolume;
    }
    /**
     * Declared abstract so the concrete binding can also set its dirty bit and request a rebind
     * when the activity changes.
     */
    public abstract void setContext(@Nullable OrderDetailActivity Context);
    @Nullable
    public OrderDetailActivity getContext() {
        return mContext;
    }
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result is cast to this type; attachToRoot chooses whether the new tree joins root or
        // root only supplies layout parameters.
        return (ActivityOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the caller attaches the returned root view.
        return (ActivityOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_detail, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_order_detail, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityOrderDetailBinding)bind(bindingComponent, view, R.layout.activity_order_detail);
    }
}
