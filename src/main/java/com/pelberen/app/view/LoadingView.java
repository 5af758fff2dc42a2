/*
 * Overlay that shows one of three states, loading, network error or no data, over its content
 * area, or hides itself entirely. Each show method makes this view visible and exactly one of
 * llLoading, llNoNetwork and llNoData visible; showContent only hides the whole view. Taps on
 * tv_refresh move back to loading and call the registered OnRefreshListener, and taps on tvMt4
 * either launch a specific installed app or open a download link in a viewer.
 */
package com.pelberen.app.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelberen.app.R;

import java.util.List;

public class LoadingView extends FrameLayout implements View.OnClickListener{

    TextView tvNetError;
    TextView tvRefresh;
    LinearLayout llNoNetwork;
    TextView tvNoDate;
    LinearLayout llNoData;
    TextView tvLoading;
    LinearLayout llLoading;
    TextView tvMt4;
    ProgressBar ivLoading;
    /**
     * Optional; while null, the refresh text ignores taps.
     */
    private OnRefreshListener onRefreshListener;

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_loadingview,this,true);
        tvNetError = (TextView) findViewById(R.id.tvNetError);
        tvRefresh = (TextView) findViewById(R.id.tv_refresh);
        llNoNetwork = (LinearLayout) findViewById(R.id.llNoNetwork);
        tvNoDate = (TextView) findViewById(R.id.tv_noDate);
        llNoData = (LinearLayout) findViewById(R.id.llNoData);
        tvLoading = (TextView) findViewById(R.id.tvLoading);
        llLoading = (LinearLayout) findViewById(R.id.llLoading);
        tvMt4 = (TextView) findViewById(R.id.tv_mt4);
        ivLoading = (ProgressBar) findViewById(R.id.ivLoading);
        // The view starts in the loading state, so it is visible until another show method or
        // showContent runs.
        showLoading();
        tvMt4.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvMt4.setOnClickListener(this);
        tvRefresh.setOnClickListener(this);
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

    /**
     * Same panel switch as showNoData() and also replaces the message; the text then stays for
     * later showNoData() calls.
     */
    public void showNoData(String noData) {
        setVisibility(VISIBLE);
        llNoNetwork.setVisibility(GONE);
        llNoData.setVisibility(VISIBLE);
        llLoading.setVisibility(GONE);
        tvNoDate.setText(noData);
    }

    /**
     * Changes the message only; visibility is untouched, so it can be set before showNoData().
     */
    public void setNoDataDes(String s){
        tvNoDate.setText(s);
    }

    public void showLoading() {
        setVisibility(VISIBLE);
        llNoNetwork.setVisibility(GONE);
        llNoData.setVisibility(GONE);
        llLoading.setVisibility(VISIBLE);

    }


    /**
     * Panel visibilities are left as they were, so a later setVisibility(VISIBLE) alone would
     * reveal the last state.
     */
    public void showContent() {

        setVisibility(GONE);

    }

    /**
     * Scans every installed package for the one named in onClick, matching case-insensitively; an
     * empty list gives false.
     */
    public boolean isMt4Exist() {
        PackageManager pInfo = getContext().getPackageManager();
        List<PackageInfo> pInfos = pInfo.getInstalledPackages(0);
        for (int i = 0; i < pInfos.size(); i++) {
            if (pInfos.get(i).packageName.equalsIgnoreCase("net.metaquotes.metatrader4")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_mt4) {
            if (isMt4Exist()) {// 判断是有MT4应用
                Intent intent = getContext().getPackageManager().getLaunchIntentForPackage("net.metaquotes.metatrader4");
                getContext().startActivity(intent);
            } else {
                Uri uri = Uri.parse("http://downloads.example/upload/Download/metatrader4.apk");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                getContext().startActivity(intent);
            }

        } else if (id == R.id.tv_refresh) {

            if (onRefreshListener != null) {
                // Switched to loading before the callback, so a listener that reports its result
                // synchronously through showError, showNoData or showContent overrides it.
                showLoading();
                onRefreshListener.onRefresh();
            }

        }
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
