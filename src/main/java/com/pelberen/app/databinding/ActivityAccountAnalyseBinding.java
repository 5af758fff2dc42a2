/*
 * Base binding for the account-analysis layout. It holds typed references to that layout's views
 * and to the AccountAnalysisActivity bound as the "context" variable. The constructor receives
 * every view already found and only stores it. The inflate and bind overloads resolve
 * R.layout.activity_account_analyse through ViewDataBinding and return the concrete binding.
 * setContext is implemented by the subclass, which also attaches the click listeners.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.trade.activity.AccountAnalysisActivity;
import com.pelberen.app.view.TopBarView;

public abstract class ActivityAccountAnalyseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llData;
    @NonNull
    public final TopBarView topbar;
    @NonNull
    public final TextView tvAvFl;
    /**
     * One of two views whose click listener forwards to the bound activity's onClick;
     * tvTotalFlQuestion is the other.
     */
    @NonNull
    public final TextView tvAvFlQuestion;
    @NonNull
    public final TextView tvAvOpen;
    @NonNull
    public final TextView tvAvOpenTime;
    @NonNull
    public final TextView tvBestTrade;
    @NonNull
    public final TextView tvLastReturnsRate;
    @NonNull
    public final TextView tvLongOrder;
    @NonNull
    public final TextView tvLongOrderTotalPl;
    @NonNull
    public final TextView tvLongShortPreference;
    @NonNull
    public final TextView tvLongShortProfitStatistic;
    @NonNull
    public final TextView tvLongestOpenTime;
    @NonNull
    public final TextView tvLossOrder;
    @NonNull
    public final TextView tvMaxOpen;
    @NonNull
    public final TextView tvMinOpen;
    @NonNull
    public final TextView tvProfitLossRate;
    @NonNull
    public final TextView tvProfitOrder;
    @NonNull
    public final TextView tvShortOrder;
    @NonNull
    public final TextView tvShortOrderTotalPl;
    @NonNull
    public final TextView tvShortestOpenTime;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTotalFl;
    @NonNull
    public final TextView tvTotalFlQuestion;
    @NonNull
    public final TextView tvTotalLoss;
    @NonNull
    public final TextView tvTotalProfit;
    @NonNull
    public final TextView tvWinRate;
    @NonNull
    public final TextView tvWorstTrade;
    /**
     * The bound activity; it is changed only through setContext and stays null until setContext is
     * called.
     */
    @Bindable
    protected AccountAnalysisActivity mContext;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of watched observable fields.
     * Each view argument is stored in the matching final field, and those fields are annotated
     * non-null.
     */
    protected ActivityAccountAnalyseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llData, TopBarView topbar, TextView tvAvFl, TextView tvAvFlQuestion, TextView tvAvOpen, TextView tvAvOpenTime, TextView tvBestTrade, TextView tvLastReturnsRate, TextView tvLongOrder, TextView tvLongOrderTotalPl, TextView tvLongShortPreference, TextView tvLongShortProfitStatistic, TextView tvLongestOpenTime, TextView tvLossOrder, TextView tvMaxOpen, TextView tvMinOpen, TextView tvProfitLossRate, TextView tvProfitOrder, TextView tvShortOrder, TextView tvShortOrderTotalPl, TextView tvShortestOpenTime, TextView tvTip, TextView tvTotalFl, TextView tvTotalFlQuestion, TextView tvTotalLoss, TextView tvTotalProfit, TextView tvWinRate, TextView tvWorstTrade) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llData = llData;
        this.topbar = topbar;
        this.tvAvFl = tvAvFl;
        this.tvAvFlQuestion = tvAvFlQuestion;
        this.tvAvOpen = tvAvOpen;
        this.tvAvOpenTime = tvAvOpenTime;
        this.tvBestTrade = tvBestTrade;
        this.tvLastReturnsRate = tvLastReturnsRate;
        this.tvLongOrder = tvLongOrder;
        this.tvLongOrderTotalPl = tvLongOrderTotalPl;
        this.tvLongShortPreference = tvLongShortPreference;
        this.tvLongShortProfitStatistic = tvLongShortProfitStatistic;
        this.tvLongestOpenTime = tvLongestOpenTime;
        this.tvLossOrder = tvLossOrder;
        this.tvMaxOpen = tvMaxOpen;
        this.tvMinOpen = tvMinOpen;
        this.tvProfitLossRate = tvProfitLossRate;
        this.tvProfitOrder = tvProfitOrder;
        this.tvShortOrder = tvShortOrder;
        this.tvShortOrderTotalPl = tvShortOrderTotalPl;
        this.tvShortestOpenTime = tvShortestOpenTime;
        this.tvTip = tvTip;
        this.tvTotalFl = tvTotalFl;
        this.tvTotalFlQuestion = tvTotalFlQuestion;
        this.tvTotalLoss = tvTotalLoss;
        this.tvTotalProfit = tvTotalProfit;
        this.tvWinRate = tvWinRate;
        this.tvWorstTrade = tvWorstTrade;
    }

    /**
     * Implementations store the activity and schedule a rebind; passing null clears the question
     * views' click listeners on the next binding pass.
     */
    public abstract void setContext(@Nullable AccountAnalysisActivity context);

    @Nullable
    public AccountAnalysisActivity getContext() {
        return mContext;
    }

    /**
     * Uses DataBindingUtil's default component; when attachToRoot is true the inflated views are
     * added to root.
     */
    @NonNull
    public static ActivityAccountAnalyseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAccountAnalyseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed layout resource and returns the binding for it typed as this class.
        return ViewDataBinding.<ActivityAccountAnalyseBinding>inflateInternal(inflater, R.layout.activity_account_analyse, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAccountAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout is used for the new
        // views.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAccountAnalyseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAccountAnalyseBinding>inflateInternal(inflater, R.layout.activity_account_analyse, null, false, component);
    }
    /**
     * Binds a view that is already inflated, using the default component; the result is cast to
     * this type, so the view must come from activity_account_analyse.
     */
    public static ActivityAccountAnalyseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAccountAnalyseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAccountAnalyseBinding)bind(component, view, R.layout.activity_account_analyse);
    }
}
