/*
 * Exposes the views of the activity_msg layout as final fields, together with a bindable
 * MsgActivity variable. These views are the top bar, a set of rows that each pair a count text
 * view with a content text view, and a push-setting row with its label. The static inflate
 * overloads build the view tree from that layout, and the bind overloads wrap a tree that already
 * exists. Each overload goes through ViewDataBinding, using the default component unless one is
 * passed in. setContext is left to the concrete subclass, which stores the activity, and
 * getContext reads that stored field back.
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
import com.pelberen.app.mine.activity.MsgActivity;
import com.pelberen.app.view.TopBarView;

public abstract class ActivityMsgBinding extends ViewDataBinding {
    /**
     * Among the LinearLayout rows, llActivity, llQuo, llStrategy, llSys and llToday get the
     * activity's click listener in the subclass, together with tvOpenPush; llOpenPush does not.
     */
    @NonNull
    public final LinearLayout llActivity;

    @NonNull
    public final LinearLayout llOpenPush;

    @NonNull
    public final LinearLayout llQuo;

    @NonNull
    public final LinearLayout llStrategy;

    @NonNull
    public final LinearLayout llSys;

    @NonNull
    public final LinearLayout llToday;

    @NonNull
    public final TopBarView topbar;

    @NonNull
    public final TextView tvActivityContent;

    /**
     * The count and content text views have ids in the layout, so they are reachable here, but
     * nothing in the binding writes to them; callers set their text directly.
     */
    @NonNull
    public final TextView tvCountActivity;

    @NonNull
    public final TextView tvCountQuo;

    @NonNull
    public final TextView tvCountStrategy;

    @NonNull
    public final TextView tvCountSys;

    @NonNull
    public final TextView tvCountToday;

    @NonNull
    public final TextView tvOpenPush;

    @NonNull
    public final TextView tvQuoContent;

    @NonNull
    public final TextView tvSysContent;

    @NonNull
    public final TextView tvTodayContent;

    @NonNull
    public final TextView tvTradeContent;

    /**
     * Holds the activity that setContext stores; the subclass uses it as the click handler for the
     * rows.
     */
    @Bindable
    protected MsgActivity mContext;

    /**
     * Parameters are in alphabetical order by field name, not in the order of the subclass's
     * binding slots, so each argument has to match its name when the constructor is called.
     */
    protected ActivityMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llActivity, LinearLayout llOpenPush, LinearLayout llQuo,
        LinearLayout llStrategy, LinearLayout llSys, LinearLayout llToday, TopBarView topbar,
        TextView tvActivityContent, TextView tvCountActivity, TextView tvCountQuo,
        TextView tvCountStrategy, TextView tvCountSys, TextView tvCountToday, TextView tvOpenPush,
        TextView tvQuoContent, TextView tvSysContent, TextView tvTodayContent,
        TextView tvTradeContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llActivity = llActivity;
        this.llOpenPush = llOpenPush;
        this.llQuo = llQuo;
        this.llStrategy = llStrategy;
        this.llSys = llSys;
        this.llToday = llToday;
        this.topbar = topbar;
        this.tvActivityContent = tvActivityContent;
        this.tvCountActivity = tvCountActivity;
        this.tvCountQuo = tvCountQuo;
        this.tvCountStrategy = tvCountStrategy;
        this.tvCountSys = tvCountSys;
        this.tvCountToday = tvCountToday;
        this.tvOpenPush = tvOpenPush;
        this.tvQuoContent = tvQuoContent;
        this.tvSysContent = tvSysContent;
        this.tvTodayContent = tvTodayContent;
        this.tvTradeContent = tvTradeContent;
    }

    public abstract void setContext(@Nullable MsgActivity context);

    @Nullable
    public MsgActivity getContext() {
        return mContext;
    }

    @NonNull
    public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_msg under root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<ActivityMsgBinding>inflateInternal(inflater, R.layout.activity_msg, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and false, the root view comes back detached and gets no layout
        // params from a parent.
        return ViewDataBinding.<ActivityMsgBinding>inflateInternal(inflater, R.layout.activity_msg, null, false, component);
    }

    public static ActivityMsgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMsgBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class is built for view, so view should be the root
        // of an inflated activity_msg.
        return (ActivityMsgBinding)bind(component, view, R.layout.activity_msg);
    }
}
