/*
 * Same three-state overlay as the general loading view, with its own layout and no app-launch
 * link: each show method makes this view and one of the loading, error and no-data panels visible,
 * and showContent hides the whole view. The view starts in loading; a tap on tv_refresh returns to
 * loading and calls the OnRefreshListener, if one is set.
 */
package com.pelberen.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelberen.app.R;

public class LoadingViewForWebView extends FrameLayout {

    TextView tvNetError;
    TextView tvRefresh;
    LinearLayout llNoNetwork;
    TextView tvNoDate;
    LinearLayout llNoData;
    TextView tvLoading;
    LinearLayout llLoading;
    private OnRefreshListener onRefreshListener;

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public LoadingViewForWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_loadingview_webview,this,true);
        tvNetError = (TextView) findViewById(R.id.tvNetError);
        tvRefresh = (TextView) findViewById(R.id.tv_refresh);
        llNoNetwork = (LinearLayout) findViewById(R.id.llNoNetwork);
        tvNoDate = (TextView) findViewById(R.id.tv_noDate);
        llNoData = (LinearLayout) findViewById(R.id.llNoData);
        tvLoading = (TextView) findViewById(R.id.tvLoading);
        llLoading = (LinearLayout) findViewById(R.id.llLoading);
        showLoading();
        tvRefresh.setOnClickListener(v -> {

            // Without a listener the tap is ignored and the error or no-data panel stays; loading
            // is shown first so the listener's own state calls win.
            if(onRefreshListener!=null){
                showLoading();
                onRefreshListener.onRefresh();
            }

        });
    }

    public void showError() {
        setVisibility(VISIBLE);
        llNoNetwork.setVisibility(VISIBLE);
        llNoData.setVisibility(GONE);
        llLoading.setVisibility(GONE);
     }

    public void showNoData() {
        setVisibility(VISIBLE);
        llNoNetwork.setVisibility(GONE);
        llNoData.setVisibility(VISIBLE);
        llLoading.setVisibility(GONE);

    }

    public void showLoading() {
        setVisibility(VISIBLE);
        llNoNetwork.setVisibility(GONE);
        llNoData.setVisibility(GONE);
        llLoading.setVisibility(VISIBLE);

    }


    /**
     * Hides only this view; panel states remain for the next show call to replace.
     */
    public void showContent() {
        setVisibility(GONE);
    }



    public interface OnRefreshListener{
        void onRefresh();
    }
}
