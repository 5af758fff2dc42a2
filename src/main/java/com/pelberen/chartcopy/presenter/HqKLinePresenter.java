/*
 * Loads candlestick bars for one code and period and hands them to the view. setKLinesTime picks
 * the period and calls getLine. getLine serves the list from the application-wide
 * TheApplication.hqMap cache under a "code-period" key, or fetches it from ChartViewModel and
 * caches non-empty results. refreshData later asks for bars from the stored begin time and merges
 * them into the front of the same list. Each delivery goes through the handler, which passes the
 * list to the view while the view is non-null.
 */
package com.pelberen.chartcopy.presenter;

import android.os.Handler;
import android.os.Message;

import com.pelberen.app.TheApplication;
import com.pelberen.app.view.chart.ChartViewModel;
import com.pelberen.chartcopy.HqKLineInfo;
import com.pelberen.chartcopy.contract.HqKLinesContract;

import java.util.Collections;
import java.util.List;

public class HqKLinePresenter implements HqKLinesContract.Presenter {

    private HqKLinesContract.View view;

    private ChartViewModel chartViewModel;
    private String code;
    //k线周期
    private String kLinesTime = null;
    /**
     * Time of the front element of baseList; 0 means nothing has been loaded yet, and refreshData
     * then does nothing.
     */
    private long begin;
    private List<HqKLineInfo> infos;
    private List<HqKLineInfo> baseList;

    private String key;

    public HqKLinePresenter(String code, HqKLinesContract.View view) {
        this.code = code;
        this.view = view;
        this.chartViewModel = new ChartViewModel();
    }

    @Override
    public void start() {

    }

    @Override
    public void setKLinesTime(String kLinesTime) {
        if (kLinesTime != null) {
            this.kLinesTime = kLinesTime;
            if (infos != null) {
                infos.clear();
            }
            getLine(false);
        }
    }

    public void setKLinesTimeForRefresh(String newData) {
        refreshData();
    }

    @Override
    public void getLine(boolean isRefresh) {
        // kLinesTime must be set first, because a switch on a null string throws
        // NullPointerException.
        if (infos != null && infos.size() > 0 && !isRefresh) return;
        // Bar count requested per period: for example, "5" asks for 288, and a period not listed
        // keeps 200.
        int limitnum = 200;
        String time = "";
        switch (kLinesTime) {
            case "1":
                limitnum = 400;
                break;
            case "5":
                limitnum = 288;
                break;
            case "15":
                limitnum = 200;
                break;
            case "30":
                limitnum = 336;
                break;
            case "60":
                limitnum = 200;
                break;
            case "240":
                limitnum = 200;
                break;
            case "1440":
                limitnum = 400;
                break;
            case "week":
                limitnum = 400;
                break;
        }
        // For code "A" and period "60" the key is "A-60".
        key = code + "-" + kLinesTime;
        if (TheApplication.hqMap.get(key) != null) {
            // The cached list object itself is used, so later refreshes change the cached entry
            // too; the cache only receives non-empty lists, so get(0) has an element.
            baseList = TheApplication.hqMap.get(key);
            begin = baseList.get(0).time;

            Message message = new Message();
            message.obj = baseList;
            handler.sendMessage(message);
        } else {
            chartViewModel.getKline(code, String.valueOf(limitnum), kLinesTime, time)
                    .subscribe(result -> {
                        if (result.isSuccess() && result.getValue() != null) {
                            baseList = result.getValue();
                            // An empty response still reaches the view, but it leaves begin at 0
                            // and is not cached.
                            begin = baseList.isEmpty() ? 0 : baseList.get(0).time;
                            Message message = new Message();
                            message.obj = baseList;
                            handler.sendMessage(message);
                            if (!baseList.isEmpty()) {
                                TheApplication.hqMap.put(key, baseList);
                            }
                        } else {
                            if (view == null) {
                                return;
                            }
                            view.networkError();
                        }
                    });
        }

    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        // Skipped before any non-empty load, since there is no begin time to ask from.
        if (begin == 0) {
            return;
        }
        chartViewModel.getKline(code, "", kLinesTime, begin + "")
                .subscribe(result -> {
                    if (result.isSuccess()
                            && baseList != null
                            && result.getValue() != null
                            && result.getValue().size() != 0) {
                        List<HqKLineInfo> infoResults = result.getValue();
                        // Example: baseList times are [300,240,180] and begin is 300; the response
                        // [300,360] is reversed to [360,300], the old 300 is removed, the insert
                        // gives [360,300,240,180], and begin becomes 360.
                        Collections.reverse(infoResults);
                        baseList.remove(0);
                        baseList.addAll(0, infoResults);
                        begin = infoResults.get(0).time;
                        Message message = new Message();
                        message.obj = baseList;
                        handler.sendMessage(message);
                        // Putting the same list object back keeps the cache entry pointing at the
                        // merged list.
                        TheApplication.hqMap.put(key, baseList);
                    }

                });
    }

    @Override
    public void onDestroy() {

    }

    /**
     * Runs on the Looper of the thread that creates the presenter, so view updates happen there
     * whichever thread delivers the subscribe callbacks.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (view != null) {
                List<HqKLineInfo> infoList = (List<HqKLineInfo>) msg.obj;
                view.updateLine(infoList);
            }

        }
    };
}
