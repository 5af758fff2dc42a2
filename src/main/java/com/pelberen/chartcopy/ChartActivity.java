/*
 * Shows a full-screen price chart and a quote header for one instrument, with a tab strip for
 * switching between a minute chart and K-line periods. startActivity packs the caller's Bundle
 * under the "bundle" extra, and initView reads tabIndex, name, code and format back from it.
 * initView must run before initListener, because the tab listener uses hqKlineDb, mBundle and the
 * views found there. Quotes reach updateTitleDate in two ways: from the presenter after initData
 * calls getTitleDate, or from EventBus Quotation events while the activity sits between onResume
 * and onPause. Each quote refreshes the header and is passed on to whichever chart view is
 * current.
 */
package com.pelberen.chartcopy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import charting.utils.MathManager;

import com.pelberen.app.R;
import com.pelberen.chartcopy.contract.HqDetailContract;
import com.pelberen.chartcopy.presenter.HqDetailPresenter;
import com.pelberen.entity.QuotationInfo;
import com.pelberen.entity.tradebean.Quotation;
import com.pelberen.util.FloatUtils;
import com.pelberen.util.RedGreenColorUtils;
import com.pelberen.util.StringUtils;
import com.pelberen.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view side of HqDetailContract, so the presenter reports results through
 * updateTitleDate and networkError.
 */
public class ChartActivity extends BaseActivity implements HqDetailContract.View {
    public static final int REQUEST_CODE = 12;
    private FrameLayout mChartLayout;

    private LinearLayout activityMain;
    private Bundle mBundle;
    private Intent intent;

    private String name;
    private String code;

    private TabScrollButton mScrollButton;
    private int tabIndex;
    private ImageView ivBigDel;
    public FrameLayout flChartTop;
    private TextView tvBigName, tvBigNameType, tvBigP, tvBigChangePer, tvBigChange, tvBtnUp, tvBtnDown;
    private LinearLayout lnTrade;
    private TextView tvOpenToday, tvCloseYesterday, tvHighest, tvLowest;

    /**
     * Parallel to typeStrs by tab index: selecting tab 5 ("1H") writes type "60" into the bundle.
     * The first two tabs both map to "1".
     */
    private String[] tabStrs = {"分时", "1分", "5分", "15分", "30分", "1H", "4H", "日K", "周K"};
    private String[] typeStrs = {"1", "1", "5", "15", "30", "60", "240", "1440", "week"};

    private HqKlineDb hqKlineDb;

    private HqDetailPresenter mPresenter;

    /**
     * The "bundle" key here must match the getBundleExtra("bundle") call in initView, or every
     * bundle field is lost.
     */
    public static void startActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ChartActivity.class);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    private QuotationInfo mHqInfo;

    @Override
    protected int getContentView() {
        isSetStatusBar = false;
        return R.layout.activity_chart;
    }

    @Override
    protected void initView() {
        hqKlineDb = new HqKlineDb(getContext());
        // The key comes from the field isFastTrade, which is declared further down. Field
        // initializers run at construction, so it already holds "isFastTrade" here.
        isFast = SharedPreferencesUtils.getBoolean(getActivity(), isFastTrade, true);
        activityMain = findViewById(R.id.activity_main);
        mChartLayout = findViewById(R.id.chart_layout);
        //按钮
        mScrollButton = findViewById(R.id.segment_button);
        ivBigDel = findViewById(R.id.ivBigDel);
        flChartTop = findViewById(R.id.flChartTop);
        tvBigName = findViewById(R.id.tvBigName);
        tvBigNameType = findViewById(R.id.tvBigNameType);
        tvBigP = findViewById(R.id.tvBigP);
        tvBigChangePer = findViewById(R.id.tvBigChangePer);
        tvBigChange = findViewById(R.id.tvBigChange);
        tvBtnUp = findViewById(R.id.tvBtnUp);
        tvBtnDown = findViewById(R.id.tvBtnDown);

        tvBigChange = findViewById(R.id.tvBigChange);

        lnTrade = findViewById(R.id.lnTrade);
        tvOpenToday = findViewById(R.id.tv_open_today);
        tvCloseYesterday = findViewById(R.id.tv_close_yesterday);
        tvHighest = findViewById(R.id.tv_highest);
        tvLowest = findViewById(R.id.tv_lowest);

        mScrollButton.maxbuttonCount = 20;
        mScrollButton.setStrokeWidth(5);
        mScrollButton.setStrokeColor(getResources().getColor(R.color.colorPrimary));
        mScrollButton.setTextPressColor(getResources().getColor(R.color.colorPrimary));
        mScrollButton.setContentStr(tabStrs);
        mScrollButton.refresh();
        intent = getIntent();
        mBundle = intent.getBundleExtra("bundle");
        // Without a bundle, name and code stay null and format and tabIndex stay 0. The presenter
        // is then asked for a null code, and the chart views receive a null bundle.
        if (mBundle != null) {
            tabIndex = mBundle.getInt("tabIndex");
            name = mBundle.getString("name");
            code = mBundle.getString("code");
            format = mBundle.getInt("format");
        }
        // The RED_GREEN preference defaults to true, giving a green down button and a red up
        // button. False swaps the two backgrounds.
        if (SharedPreferencesUtils.getBoolean(this, com.pelberen.util.PreferenceUtil.RED_GREEN, true)){
            tvBtnDown.setBackgroundDrawable(getResources().getDrawable(R.drawable.bt_bg_shape_corner_green));
            tvBtnUp.setBackgroundDrawable(getResources().getDrawable(R.drawable.bt_bg_shape_corner_red));
        }else {
            tvBtnDown.setBackgroundDrawable(getResources().getDrawable(R.drawable.bt_bg_shape_corner_red));
            tvBtnUp.setBackgroundDrawable(getResources().getDrawable(R.drawable.bt_bg_shape_corner_green));
        }
    }

    @Override
    protected void initData() {

        // Keeps only the text before the first "(": "Gold(XAU)" becomes "Gold", and a name that
        // starts with "(" becomes empty.
        if (!TextUtils.isEmpty(name) && name.length() > 0) {
            String[] strings = name.split("\\(");
            name = strings[0];
        }
        tvBigName.setText(name);
        mPresenter = new HqDetailPresenter(this);
        mPresenter.getTitleDate(code);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The isRegistered checks avoid registering twice, which EventBus rejects. They also limit
        // live quotes to the time the activity is in the foreground.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPresenter is only created in initData, hence the null check.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        if (mBaseChartView != null) {
            mBaseChartView.setActive(false);
        }

    }

    /**
     * Returns 0 when the code is empty as judged by StringUtils.isEmpty, or equals "llg" in any
     * case, and 1 otherwise.
     */
    public int getProductIndex(String code) {
        int productIndex = 1;
        if (StringUtils.isEmpty(code) || code.equalsIgnoreCase("llg")) {
            productIndex = 0;
        }
        return productIndex;
    }

    private BaseChartView mBaseChartView = null;

    /**
     * updateTitleDate compares each new price against this value to decide whether to recolor and
     * rewrite the change fields.
     */
    float lastSell = 0;

    private int type;

    private String shortName;

    private String isFastTrade = "isFastTrade";
    private boolean isFast = true;

    @Override
    protected void initListener() {
        ivBigDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns the currently selected tab to the caller with result code 2.
                intent.putExtra("tabIndex", tabIndex);
                setResult(2, intent);
                ChartActivity.this.finish();
            }
        });
        mScrollButton.setOnCheckedChangeListener(new TabScrollButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(int index, RelativeLayout layout) {
                // Tears down and removes the old chart before building a new one, so mChartLayout
                // holds only one chart view.
                if (mBaseChartView != null) {
                    mBaseChartView.destroy();
                    mChartLayout.removeView(mBaseChartView);
                    mBaseChartView.setActive(false);
                }
                tabIndex = index;
                // The type and fullScreen flag are written into the shared bundle before the chart
                // view is constructed with that same bundle.
                if (mBundle != null) {
                    mBundle.putString("type", typeStrs[index]);
                    mBundle.putBoolean("fullScreen", true);
                }
                hqKlineDb.setTabIndex(index);
                hqKlineDb.changeIndex(true);
                // Index 0 builds a MinutesView and every other case builds a KLineView. Cases 7
                // and 8 skip setActive(true).
                switch (index) {
                    case 0://          分时
                        mBaseChartView = new MinutesView(ChartActivity.this, flChartTop, mBundle);
                        mBaseChartView.setActive(true);
                        break;
                    case 1://          1分
                        mBaseChartView = new KLineView(ChartActivity.this, flChartTop, mBundle, 0);
                        mBaseChartView.setActive(true);
                        break;
                    case 2://          5分
                        mBaseChartView = new KLineView(ChartActivity.this, flChartTop, mBundle, 0);
                        mBaseChartView.setActive(true);
                        break;
                    case 3://          15分
                        mBaseChartView = new KLineView(ChartActivity.this, flChartTop, mBundle, 0);
                        mBaseChartView.setActive(true);
                        break;
                    case 4://          30分
                        mBaseChartView = new KLineView(ChartActivity.this, flChartTop, mBundle, 0);
                        mBaseChartView.setActive(true);
                        break;
                    case 5://          1H
                        mBaseChartView = new KLineView(ChartActivity.this, flChartTop, mBundle, 0);
                        mBaseChartView.setActive(true);
                        break;
                    case 6://          4H
                        mBaseChartView = new KLineView(ChartActivity.this, flChartTop, mBundle, 0);
                        mBaseChartView.setActive(true);
                        break;
                    case 7://         日K
                        mBaseChartView = new KLineView(ChartActivity.this, flChartTop, mBundle, 0);
                        break;
                    case 8://          周K
                        mBaseChartView = new KLineView(ChartActivity.this, flChartTop, mBundle, 0);
                        break;
                }
                // The view is attached to the layout, then started, then asked for its data.
                mChartLayout.addView(mBaseChartView);
                mBaseChartView.start();
                mBaseChartView.initData();
            }
        });
        // The default tab replaces any tabIndex from the bundle and is clamped to the last tab, so
        // a stored 12 becomes 8 (周K). perFormClick runs the listener above, which builds the first
        // chart.
        tabIndex = HqKlineDb.getDefaultTabIndex();
        tabIndex = tabIndex >= tabStrs.length ? tabStrs.length - 1 : tabIndex;
        mScrollButton.perFormClick(tabIndex);
    }

    /**
     * 更新行情数据
     *
     * @param hqDetailEntity
     */
    @Override
    public void updateTitleDate(QuotationInfo hqDetailEntity) {
        // lnTrade is shown only for codes llg or lls whose status is "open" or "1"; all other
        // cases hide it.
        mHqInfo = hqDetailEntity;
        tvBigP.setText(FloatUtils.format(format, hqDetailEntity.last));
        if (mHqInfo != null) {
            if ("llg".equalsIgnoreCase(mHqInfo.code) || "lls".equalsIgnoreCase(mHqInfo.code)) {
                if (("open".equalsIgnoreCase(mHqInfo.status) || "1".equals(mHqInfo.status))) {
                    lnTrade.setVisibility(View.VISIBLE);
                } else {
                    lnTrade.setVisibility(View.GONE);
                }
            } else {
                lnTrade.setVisibility(View.GONE);
            }
        }
        // Both strings must parse as floats, or parseFloat throws. Example: lastclose 100 and last
        // 102.5 give a change of 2.5 and a percentage of 2.5. Rounded with the bundle's format
        // value, this displays as "+2.5" and "+2.5%".
        float lastClose = Float.parseFloat(hqDetailEntity.lastclose);
        float nvalue = Float.parseFloat(hqDetailEntity.last);
        float nIncreasevalue = nvalue - lastClose + 0;
        float per = nIncreasevalue * 100 / lastClose + 0;

        if (nvalue != lastSell) {
            // Holds the move from lastSell to the new price.
            numSell = nvalue - lastSell;
            RedGreenColorUtils.setTextWithRedGreen(tvBigP, (double) nIncreasevalue);
            RedGreenColorUtils.setTextWithRedGreen(tvBigChange, (double) nIncreasevalue);
            RedGreenColorUtils.setTextWithRedGreen(tvBigChangePer, (double) nIncreasevalue);
            // Only a positive change gets a "+" prefix; a negative value already carries its minus
            // sign, and zero has neither.
            String pStr = nIncreasevalue > 0 ? "+" + MathManager.round(String.valueOf(nIncreasevalue), format) + "" : MathManager.round(String.valueOf(nIncreasevalue), format) + "";
            String perStr = nIncreasevalue > 0 ? "+" + FloatUtils.format(per) + "%" : FloatUtils.format(per) + "%";
            tvBigChange.setText(pStr);
            tvBigChangePer.setText(perStr);

        }
        // Passes the latest quote to the active chart so it can update with the newest price.
        if (mBaseChartView != null) {
            mBaseChartView.updateLastData(mHqInfo);
        }
        // These fields are shown as the raw quote strings, without the rounding used for the
        // change.
        tvOpenToday.setText(hqDetailEntity.open);
        tvCloseYesterday.setText(hqDetailEntity.lastclose);
        tvHighest.setText(hqDetailEntity.high);
        tvLowest.setText(hqDetailEntity.low);
    }

    @Override
    public void upStopRefresh() {

    }

    @Override
    public void showToast(String res) {

    }

    @Override
    public void networkError() {
        ToastUtil.show("网速不给力");
    }

    private int format;
    float numSell;

    /**
     * Runs on the main thread. A quote is used only after the first updateTitleDate has set
     * mHqInfo, and only when its code matches that quote's code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecv(Quotation result) {
        if (result != null && mHqInfo != null) {
            if (mHqInfo.code.equals(result.code)) {
                QuotationInfo hqDetailEntity = new QuotationInfo();
                hqDetailEntity.buy = String.valueOf(result.buy);
                hqDetailEntity.code = result.code;
                hqDetailEntity.high = String.valueOf(result.high);
                hqDetailEntity.last = String.valueOf(result.last);
                hqDetailEntity.lastclose = String.valueOf(result.lastClose);
                hqDetailEntity.low = String.valueOf(result.low);
                hqDetailEntity.name = result.name;
                hqDetailEntity.open = String.valueOf(result.open);
                hqDetailEntity.quoteTime = String.valueOf(result.quoteTime);
                hqDetailEntity.sell = String.valueOf(result.sell);
                // Only status 1 maps to "open". Any other status leaves status null, so
                // updateTitleDate hides lnTrade.
                if (result.status == (short) 1) {
                    hqDetailEntity.status = "open";
                }

                updateTitleDate(hqDetailEntity);
            }
        }
    }
}
