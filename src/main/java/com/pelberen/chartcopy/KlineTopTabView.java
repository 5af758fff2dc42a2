/*
 * Hosts a row of period tabs above a frame that holds one chart view at a time. setData stores
 * code, name, format and the active flag, then inflates the layout, fills a shared Bundle, wires
 * the tab listener and selects the default tab. Each tab change destroys and removes the current
 * chart, writes the tab's type and index into the same Bundle, saves the index, builds a
 * MinutesView for tab 0 or a KLineTopView otherwise, then adds it and calls start and initData.
 * updateLastView and setActive forward live prices and the active state to the current chart.
 */
package com.pelberen.chartcopy;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pelberen.app.R;
import com.pelberen.entity.CategoryInfo;
import com.pelberen.entity.QuotationInfo;
import com.pelberen.manager.QuotationManager;
import com.pelberen.util.DecimalUtils;

public class KlineTopTabView extends LinearLayout {
    private String code;
    private String name;

    private Context context;

    /**
     * Tab labels and typeStrs are paired by index, so both arrays and the switch in initListener
     * must change together; tabs 0 and 1 both send type "1".
     */
    private String[] tabStrs = {"分时", "1分", "5分", "15分", "30分", "1H", "4H", "日K", "周K"};
    private String[] typeStrs = {"1", "1", "5", "15", "30", "60", "240", "1440", "week"};
    private TabScrollButton mScrollButton;
    public FrameLayout flChartTop;

    private FrameLayout mChartLayout;
    private BaseChartView mBaseChartView = null;
    private HqKlineDb hqKlineDb;
    private int format = 0;

    /**
     * One Bundle is reused and mutated for every chart, so keys from an earlier tab stay unless
     * overwritten.
     */
    private Bundle mBundle;
    private boolean isActive;

    public KlineTopTabView(Context context) {
        super(context);
    }

    public KlineTopTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KlineTopTabView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Each call inflates and adds another copy of the layout and registers the tab listener again.
     */
    public void setData(Context context, String code, String name, int format, boolean isActive) {
        this.code = code;
        this.name = name;
        this.context = context;
        this.format = format;
        this.isActive = isActive;
        initView();
        initData();
        initListener();
    }

    protected void initData() {
    }

    protected void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_test_jyhq, null);
        mBundle = new Bundle();
        mBundle.putString("code", code);
        mBundle.putString("name", name);
        mBundle.putInt("format", format);
        hqKlineDb = new HqKlineDb(context);
        mScrollButton = (TabScrollButton) view.findViewById(R.id.segment_button);
        mChartLayout = (FrameLayout) view.findViewById(R.id.chart_layout);
        flChartTop = (FrameLayout) view.findViewById(R.id.flChartTop);

        //设置内容
        mScrollButton.maxbuttonCount = 0;
        mScrollButton.setStrokeWidth((int) getResources().getDimension(R.dimen.base2dp));
        mScrollButton.setStrokeColor(getResources().getColor(R.color.colorPrimary));
        mScrollButton.setTextPressColor(getResources().getColor(R.color.colorPrimary));
        mScrollButton.setContentStr(tabStrs);
        mScrollButton.refresh();

        addView(view);
    }

    public void performIndex(int index) {
        mScrollButton.perFormClick(index);
    }

    protected void initListener() {
        mScrollButton.setOnCheckedChangeListener(new TabScrollButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(int index, RelativeLayout rl_item_more) {
                // The old chart is destroyed and detached before the next one is created so only
                // one chart sits in the frame.
                if (mBaseChartView != null) {
                    mBaseChartView.destroy();
                    mChartLayout.removeView(mBaseChartView);
                    mBaseChartView.setActive(false);
                }
                mBundle.putString("type", typeStrs[index]);
                mBundle.putInt("tabIndex", index);
                mBundle.putBoolean("fullScreen", false);
                hqKlineDb.setTabIndex(index);
                // Tabs 1 to 8 all build a KLineTopView with num 0 and the current active flag;
                // only the type placed in the Bundle differs.
                switch (index) {
                    case 0:
                        mBaseChartView = new MinutesView(context, flChartTop, mBundle);
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        mBaseChartView = new KLineTopView(context, flChartTop,mBundle,0);
                        mBaseChartView.setActive(isActive);
                        break;
                    case 5:
                    case 6:
                        mBaseChartView = new KLineTopView(context, flChartTop, mBundle,0);
                        mBaseChartView.setActive(isActive);
                        break;
                    case 7:
                    case 8:
                        mBaseChartView = new KLineTopView(context, flChartTop, mBundle,0);
                        mBaseChartView.setActive(isActive);
                        break;
                }
                // The view is attached before start and initData so layout lookups and the data
                // request happen on an attached chart.
                mChartLayout.addView(mBaseChartView);
                mBaseChartView.start();
                mBaseChartView.initData();
            }
        });

        // 获取精度
        HqUtils.leftScale = format;
        // 设置默认的值
        mScrollButton.perFormClick(HqKlineDb.getDefaultTabIndex());
    }

    /**
     * Counts characters after the first dot, e.g. "12.345" has dot at 2 and length 6, giving 3; a
     * string with no dot or starting with a dot gives 0.
     */
    private int getNumberDecimalDigits(String s) {
        int digit = 0;
        int poi = s.indexOf(".");
        if (poi > 0) {
            digit = s.length() - 1 - poi;
        }
        return digit;
    }

    public void updateLastView(QuotationInfo info) {
        if (mBaseChartView != null) {
            CategoryInfo categoryInfo = QuotationManager.getCategoryByCode(code);
            // A code with no category falls back to zero decimal digits.
            String decimalDigit = categoryInfo != null ? categoryInfo.decimalCount : 0 + "";
            // Rewrites info.last on the caller's object before it reaches the chart.
            info.last = DecimalUtils.format(Integer.parseInt(decimalDigit), info.last);
            mBaseChartView.updateLastData(info);
        }
    }

    /**
     * Reactivating restarts the chart's timer through dispatchTimerHandler; deactivating only
     * passes the flag on.
     */
    public void setActive(boolean active) {
        this.isActive = active;
        if (mBaseChartView != null) {
            mBaseChartView.setActive(active);
            if (active) {
                mBaseChartView.dispatchTimerHandler();
            }
        }
    }
}
