package com.pelberen.chartcopy;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Cover over a chart while it loads, when it has no data, or after a network failure; a tap in
 * the failure state asks the listener to load again.
 */
public class ChartEmptyView extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private final TextView tvState;
    private boolean showIvNoNet;
    private boolean noNet;
    private OnRefreshListener listener;

    public ChartEmptyView(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
        tvState = new TextView(context);
        tvState.setTextColor(0xFF999999);
        tvState.setTextSize(14);
        tvState.setGravity(Gravity.CENTER);
        addView(tvState, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(v -> {
            if (noNet && listener != null) {
                listener.onRefresh();
            }
        });
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * Whether the network failure state shows its icon above the text.
     */
    public void showIvNoNet(boolean show) {
        showIvNoNet = show;
    }

    public void loading() {
        show("加载中...", false);
    }

    public void noData() {
        show("暂无数据", false);
    }

    public void noNetWork() {
        show("网络不给力，点击重试", true);
    }

    public void hide() {
        noNet = false;
        setVisibility(View.GONE);
    }

    private void show(String text, boolean isNoNet) {
        noNet = isNoNet;
        tvState.setText(text);
        tvState.setCompoundDrawablesWithIntrinsicBounds(0,
                isNoNet && showIvNoNet ? android.R.drawable.ic_dialog_alert : 0, 0, 0);
        setVisibility(View.VISIBLE);
    }
}
