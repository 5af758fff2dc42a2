/*
 * Keeps a view's title header filled with quotation data for one code. getTitleDate stores the
 * code, subscribes to the model's lookup and passes the view the first result, a "没有数据" toast or a
 * network error. onResume schedules one more lookup of the stored code after UPDATE_TIME. onStop
 * and onDestroy cancel that lookup, and onDestroy also drops the view so late results are ignored.
 */
package com.pelberen.chartcopy.presenter;

import android.os.Handler;
import android.os.Message;

import com.pelberen.app.quotation.fragment.QuotationDataTabViewModel;
import com.pelberen.chartcopy.contract.HqDetailContract;
import com.pelberen.entity.QuotationInfo;
import com.pelberen.util.StringUtils;

import java.util.List;

public class HqDetailPresenter implements HqDetailContract.Presenter {
    private HqDetailContract.View view;

    private QuotationDataTabViewModel model;
    /**
     * 当前正在查询的代码
     */
    private String query_code = "";

    private boolean isUIThread = false;      //是否是在UI页面查询


    /**
     * 刷新消息的what值及延时（毫秒）
     */
    private final static int UPDATE_CODE = 1000;
    private final static int UPDATE_TIME = 2000;

    public HqDetailPresenter(HqDetailContract.View view) {
        this.view = view;
        model = new QuotationDataTabViewModel();
    }

    @Override
    public void start() {

    }

    @Override
    public void getTitleDate(final String code) {
        // Saved so the delayed handler message repeats the lookup for the latest code requested.
        this.query_code = code;
        model.getQuotationByCode(code)
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        List<QuotationInfo> value = result.getValue();
                        // Checked inside the callback because onDestroy may have cleared the view
                        // before the result arrives.
                        if (view == null) {
                            return;
                        }
                        if (value != null && value.size() > 0) {
                            // Only the first entry is shown; a null or empty list gives the toast
                            // instead.
                            view.updateTitleDate(value.get(0));
                        } else {
                            view.showToast("没有数据");
                        }
                    } else {
                        if (view == null) {
                            return;
                        }
                        view.networkError();
                    }
                });
    }


    @Override
    public void onResume() {
        // Removing any pending message first keeps repeated onResume calls from stacking more than
        // one delayed lookup.
        mHandler.removeMessages(UPDATE_CODE);
        isUIThread = true;
        //延时2s刷新
        mHandler.sendEmptyMessageDelayed(UPDATE_CODE, UPDATE_TIME);
        System.out.println("HqCustomPresenter>>onResume");
    }

    @Override
    public void onStop() {
        mHandler.removeMessages(UPDATE_CODE);
        isUIThread = false;
        System.out.println("HqCustomPresenter>>onStop");

    }

    @Override
    public void onDestroy() {
        mHandler.removeMessages(UPDATE_CODE);
        view = null;
        isUIThread = false;
        System.out.println("HqCustomPresenter>>onDestroy");
    }

    /**
     * Built with the no-argument constructor, so it runs on the Looper of the thread that creates
     * the presenter; it does not post itself again, so each message triggers one lookup.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            System.out.println("HqCustomPresenter>>getTitleDate");
            // Does nothing until getTitleDate has stored a non-empty code.
            if (!StringUtils.isEmpty(query_code)) {
                getTitleDate(query_code);
            }
        }
    };


}
