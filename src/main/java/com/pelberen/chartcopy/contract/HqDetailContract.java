package com.pelberen.chartcopy.contract;

import com.pelberen.entity.QuotationInfo;

/**
 * Title quote of the chart screen: the presenter loads the quote of one code and refreshes it.
 */
public interface HqDetailContract {

    interface View {
        void updateTitleDate(QuotationInfo info);

        void upStopRefresh();

        void showToast(String res);

        void networkError();
    }

    interface Presenter {
        void start();

        void getTitleDate(String code);

        void onResume();

        void onStop();

        void onDestroy();
    }
}
