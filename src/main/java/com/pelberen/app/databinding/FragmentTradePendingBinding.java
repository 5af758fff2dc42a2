/*
 * Declares the typed view handles and the bindable PendingTradeFragment context for the
 * fragment_trade_pending layout. The subclass resolves thirty-five views from layout slots, passes
 * them in, and implements setContext so a change triggers a rebind. The static inflate and bind
 * methods create the binding for a new or existing view tree; the overloads without a component
 * use the app default. The context is what the subclass wires to fifteen clickable views through a
 * shared click listener.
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
 * Typed handle to the views of fragment_trade_pending.
 */
public abstract class FragmentTradePendingBinding extends ViewDataBinding {

    /**
     * The four EditText inputs are found by id in the subclass and get no click listener from it.
     */
    @NonNull
    public final android.widget.EditText etPrice;
    @NonNull
    public final android.widget.EditText etStopLossVolume;
    @NonNull
    public final android.widget.EditText etStopProfitVolume;
    @NonNull
    public final android.widget.EditText etVolume;
    /**
     * Both stop images are tagged views whose clicks the subclass routes to the context's onClick.
     */
    @NonNull
    public final android.widget.ImageView ivStopLoss;
    @NonNull
    public final android.widget.ImageView ivStopProfit;
    /**
     * Found by id only; this binding attaches no listener to it.
     */
    @NonNull
    public final com.pelberen.chartcopy.KlineTopTabView klineTopView;
    @NonNull
    public final android.widget.LinearLayout llDirection;
    @NonNull
    public final android.widget.LinearLayout llPrice;
    /**
     * llProduct is the one LinearLayout that receives the context click listener. The other four
     * rows are only looked up.
     */
    @NonNull
    public final android.widget.LinearLayout llProduct;
    @NonNull
    public final android.widget.LinearLayout llSetStop;
    @NonNull
    public final android.widget.LinearLayout llVolume;
    /**
     * Found by id and left without listeners here.
     */
    @NonNull
    public final com.pelberen.app.view.NetWorkStateView netView;
    /**
     * Among the TextViews, the buy, plus, minus, set-stop and confirm views receive the context
     * click listener. The name, code, price, range and money texts do not.
     */
    @NonNull
    public final android.widget.TextView tvBuyDown;
    @NonNull
    public final android.widget.TextView tvBuyUp;
    @NonNull
    public final android.widget.TextView tvCode;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvIncrease;
    @NonNull
    public final android.widget.TextView tvMinus;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPercent;
    @NonNull
    public final android.widget.TextView tvPlus;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvPriceMinus;
    @NonNull
    public final android.widget.TextView tvPricePlus;
    @NonNull
    public final android.widget.TextView tvPriceRangeMax;
    @NonNull
    public final android.widget.TextView tvPriceRangeMin;
    @NonNull
    public final android.widget.TextView tvSetStop;
    @NonNull
    public final android.widget.TextView tvStopLossMinus;
    @NonNull
    public final android.widget.TextView tvStopLossPlus;
    @NonNull
    public final android.widget.TextView tvStopProfitMinus;
    @NonNull
    public final android.widget.TextView tvStopProfitPlus;
    @NonNull
    public final android.widget.TextView tvUseablePromiseMoney;
    @NonNull
    public final android.widget.TextView tvUsedPromiseMoney;
    /**
     * Declared as a plain View, slot 35 in the subclass.
     */
    @NonNull
    public final android.view.View v;
    @Bindable
    protected com.pelberen.app.trade.fragment.PendingTradeFragment mContext;

    /**
     * Parameters follow the field order. Most share a type, so a misplaced argument in the
     * subclass compiles yet swaps views.
     */
    protected FragmentTradePendingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etPrice
        , android.widget.EditText etStopLossVolume
        , android.widget.EditText etStopProfitVolume
        , android.widget.EditText etVolume
        , android.widget.ImageView ivStopLoss
        , android.widget.ImageView ivStopProfit
        , com.pelberen.chartcopy.KlineTopTabView klineTopView
        , android.widget.LinearLayout llDirection
        , android.widget.LinearLayout llPrice
        , android.widget.LinearLayout llProduct
        , android.widget.LinearLayout llSetStop
        , android.widget.LinearLayout llVolume
        , com.pelberen.app.view.NetWorkStateView netView
        , android.widget.TextView tvBuyDown
        , android.widget.TextView tvBuyUp
        , android.widget.TextView tvCode
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvIncrease
        , android.widget.TextView tvMinus
        , android.widget.TextView tvName
        , android.widget.TextView tvPercent
        , android.widget.TextView tvPlus
        , android.widget.TextView tvPrice
        , android.widget.TextView tvPriceMinus
        , android.widget.TextView tvPricePlus
        , android.widget.TextView tvPriceRangeMax
        , android.widget.TextView tvPriceRangeMin
        , android.widget.TextView tvSetStop
        , android.widget.TextView tvStopLossMinus
        , android.widget.TextView tvStopLossPlus
        , android.widget.TextView tvStopProfitMinus
        , android.widget.TextView tvStopProfitPlus
        , android.widget.TextView tvUseablePromiseMoney
        , android.widget.TextView tvUsedPromiseMoney
        , android.view.View v
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPrice = etPrice;
        this.etStopLossVolume = etStopLossVolume;
        this.etStopProfitVolume = etStopProfitVolume;
        this.etVolume = etVolume;
        this.ivStopLoss = ivStopLoss;
        this.ivStopProfit = ivStopProfit;
        this.klineTopView = klineTopView;
        this.llDirection = llDirection;
        this.llPrice = llPrice;
        this.llProduct = llProduct;
        this.llSetStop = llSetStop;
        this.llVolume = llVolume;
        this.netView = netView;
        this.tvBuyDown = tvBuyDown;
        this.tvBuyUp = tvBuyUp;
        this.tvCode = tvCode;
        this.tvConfirm = tvConfirm;
        this.tvIncrease = tvIncrease;
        this.tvMinus = tvMinus;
        this.tvName = tvName;
        this.tvPercent = tvPercent;
        this.tvPlus = tvPlus;
        this.tvPrice = tvPrice;
        this.tvPriceMinus = tvPriceMinus;
        this.tvPricePlus = tvPricePlus;
        this.tvPriceRangeMax = tvPriceRangeMax;
        this.tvPriceRangeMin = tvPriceRangeMin;
        this.tvSetStop = tvSetStop;
        this.tvStopLossMinus = tvStopLossMinus;
        this.tvStopLossPlus = tvStopLossPlus;
        this.tvStopProfitMinus = tvStopProfitMinus;
        this.tvStopProfitPlus = tvStopProfitPlus;
        this.tvUseablePromiseMoney = tvUseablePromiseMoney;
        this.tvUsedPromiseMoney = tvUsedPromiseMoney;
        this.v = v;
    }

    /**
     * The implementation stores the fragment, raises a dirty bit and requests a rebind. Passing
     * null removes the click listeners on the next pass.
     */
    public abstract void setContext(@Nullable com.pelberen.app.trade.fragment.PendingTradeFragment context);

    @Nullable
    public com.pelberen.app.trade.fragment.PendingTradeFragment getContext() {
        return mContext;
    }

    @NonNull
    public static FragmentTradePendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTradePendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root. False uses root only for layout
        // parameters.
        return ViewDataBinding.<FragmentTradePendingBinding>inflateInternal(inflater, R.layout.fragment_trade_pending, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTradePendingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTradePendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the root view itself.
        return ViewDataBinding.<FragmentTradePendingBinding>inflateInternal(inflater, R.layout.fragment_trade_pending, null, false, component);
    }

    public static FragmentTradePendingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTradePendingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_trade_pending layout for this cast to hold.
        return (FragmentTradePendingBinding)bind(component, view, R.layout.fragment_trade_pending);
    }
}
