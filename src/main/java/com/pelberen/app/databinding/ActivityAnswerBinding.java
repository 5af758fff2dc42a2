/*
 * Declares typed handles for every view of the answer layout (charts, image views, two container
 * rows and many text labels), plus one bindable field holding the AnswerActivity instance the
 * layout reads from. A subclass supplies the view lookup and implements setContext, while
 * getContext only returns what was last stored. All the static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with the fixed activity_answer resource. The shorter
 * ones fill in the default binding component from DataBindingUtil, and the caller gets back this
 * abstract type.
 */
package com.pelberen.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivityAnswerBinding extends ViewDataBinding {

    /**
     * The fields are final and set once in the constructor, so a view handle never changes for the
     * life of the binding. Callers read these fields directly instead of calling findViewById.
     */
    public final charting.charts.CombinedChart combinedChart;
    public final android.widget.ImageView ivBar;
    public final android.widget.ImageView ivConsesus;
    public final android.widget.ImageView ivLine;
    public final android.widget.ImageView ivPub;
    public final android.widget.LinearLayout llConsuses;
    public final android.widget.LinearLayout llPub;
    /**
     * mBarChart, mBarChart2 and mLineChart are public view handles like the rest, even though they
     * share the m prefix of the protected variable below.
     */
    public final charting.charts.BarChart mBarChart;
    public final charting.charts.BarChart mBarChart2;
    public final charting.charts.LineChart mLineChart;
    public final com.pelberen.app.view.TopBarView topbar;
    public final android.widget.TextView tvAnswer;
    public final android.widget.TextView tvCombineTime;
    public final android.widget.TextView tvCombineTitle;
    public final android.widget.TextView tvCombineTitle2;
    public final android.widget.TextView tvConsesus;
    public final android.widget.TextView tvData;
    public final android.widget.TextView tvEndDate;
    public final android.widget.TextView tvFrequency;
    public final android.widget.TextView tvImpact;
    public final android.widget.TextView tvInstitution;
    public final android.widget.TextView tvMethod;
    public final android.widget.TextView tvNextTime;
    public final android.widget.TextView tvPub;
    public final android.widget.TextView tvQuery;
    public final android.widget.TextView tvStartDate;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvTitle2;
    public final android.widget.TextView tvType;
    @Bindable
    protected com.pelberen.app.news.activity.AnswerActivity mContext;

    /**
     * The argument order is fixed, and a subclass must pass the 29 views in exactly this sequence.
     * Neighbouring TextViews of the same type would otherwise be swapped silently, with no cast
     * failure to reveal it.
     */
    protected ActivityAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , charting.charts.CombinedChart combinedChart
        , android.widget.ImageView ivBar
        , android.widget.ImageView ivConsesus
        , android.widget.ImageView ivLine
        , android.widget.ImageView ivPub
        , android.widget.LinearLayout llConsuses
        , android.widget.LinearLayout llPub
        , charting.charts.BarChart mBarChart
        , charting.charts.BarChart mBarChart2
        , charting.charts.LineChart mLineChart
        , com.pelberen.app.view.TopBarView topbar
        , android.widget.TextView tvAnswer
        , android.widget.TextView tvCombineTime
        , android.widget.TextView tvCombineTitle
        , android.widget.TextView tvCombineTitle2
        , android.widget.TextView tvConsesus
        , android.widget.TextView tvData
        , android.widget.TextView tvEndDate
        , android.widget.TextView tvFrequency
        , android.widget.TextView tvImpact
        , android.widget.TextView tvInstitution
        , android.widget.TextView tvMethod
        , android.widget.TextView tvNextTime
        , android.widget.TextView tvPub
        , android.widget.TextView tvQuery
        , android.widget.TextView tvStartDate
        , android.widget.TextView tvTitle
        , android.widget.TextView tvTitle2
        , android.widget.TextView tvType
    ) {
        // The parent constructor runs first and records the binding component, the root and the
        // observed-field count before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.combinedChart = combinedChart;
        this.ivBar = ivBar;
        this.ivConsesus = ivConsesus;
        this.ivLine = ivLine;
        this.ivPub = ivPub;
        this.llConsuses = llConsuses;
        this.llPub = llPub;
        this.mBarChart = mBarChart;
        this.mBarChart2 = mBarChart2;
        this.mLineChart = mLineChart;
        this.topbar = topbar;
        this.tvAnswer = tvAnswer;
        this.tvCombineTime = tvCombineTime;
        this.tvCombineTitle = tvCombineTitle;
        this.tvCombineTitle2 = tvCombineTitle2;
        this.tvConsesus = tvConsesus;
        this.tvData = tvData;
        this.tvEndDate = tvEndDate;
        this.tvFrequency = tvFrequency;
        this.tvImpact = tvImpact;
        this.tvInstitution = tvInstitution;
        this.tvMethod = tvMethod;
        this.tvNextTime = tvNextTime;
        this.tvPub = tvPub;
        this.tvQuery = tvQuery;
        this.tvStartDate = tvStartDate;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
        this.tvType = tvType;
    }
    /**
     * Abstract: the concrete binding stores the activity and decides which of its expressions to
     * refresh.
     */
    public abstract void setContext(com.pelberen.app.news.activity.AnswerActivity Context);

    /**
     * Returns null until a value has been stored.
     */
    public com.pelberen.app.news.activity.AnswerActivity getContext() {
        return mContext;
    }

    /**
     * Uses the default binding component. With attachToRoot false, the root group only supplies
     * layout params.
     */
    public static ActivityAnswerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAnswerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityAnswerBinding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_answer, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the returned root gets no layout params
     * from a container.
     */
    public static ActivityAnswerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAnswerBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ActivityAnswerBinding)ViewDataBinding.inflateInternal(inflater, com.pelberen.app.R.layout.activity_answer, null, false, bindingComponent);
    }
    /**
     * For a view tree already inflated from activity_answer, this wraps the existing views instead
     * of inflating again.
     */
    public static ActivityAnswerBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAnswerBinding bind(android.view.View view, Object bindingComponent) {
        return (ActivityAnswerBinding)bind(bindingComponent, view, com.pelberen.app.R.layout.activity_answer);
    }
}
