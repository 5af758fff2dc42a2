package com.pelberen.chartcopy.contract;

import com.pelberen.chartcopy.HqKLineInfo;

import java.util.List;

/**
 * K-line bars of one code: the presenter loads them for a period and the view draws them.
 */
public interface HqKLinesContract {

    interface View {
        /**
         * Bars newest first, or null when there are none.
         */
        void updateLine(List<HqKLineInfo> infos);

        void networkError();

        void showToast(String msg);
    }

    interface Presenter {
        void start();

        void setKLinesTime(String kLinesTime);

        void getLine(boolean isRefresh);

        void onDestroy();
    }
}
