/*
 * Lists the adjustable indicators, opens IndexDetailActivity for the tapped one, or restores every
 * indicator at once. The activity is its own click listener: onClick maps each row's view id to
 * the indicator name passed as titleName. The restore button calls HqKlineDb.setAllRestore and
 * shows a toast.
 */
package com.pelberen.chartcopy;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.util.ToastUtil;

public class IndexSetActivity extends BaseActivity implements View.OnClickListener {
    private TextView tvMa, tvBoll, tvShenQi, tvMacd, tvKdj, tvRsi;
    private Button btnAllRestore;
    private HqKlineDb klineDb;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, IndexSetActivity.class);
        context.startActivity(intent);

    }


    @Override
    protected int getContentView() {
        return R.layout.activity_index;
    }

    @Override
    protected void initView() {
        setStatusBarTransparent();
        tvMa = (TextView) findViewById(R.id.tv_ma_setting);
        tvBoll = (TextView) findViewById(R.id.tv_boll_setting);
        tvShenQi = (TextView) findViewById(R.id.tv_shenqi_setting);
        tvMacd = (TextView) findViewById(R.id.tv_macd_setting);
        tvKdj = (TextView) findViewById(R.id.tv_kdj_setting);
        tvRsi = (TextView) findViewById(R.id.tv_rsi_setting);
        btnAllRestore = (Button) findViewById(R.id.btnAllRestore);
        btnAllRestore.setSelected(true);
    }

    @Override
    protected void initData() {
        klineDb = new HqKlineDb(this);
    }

    @Override
    protected void initListener() {
        tvMa.setOnClickListener(this);
        tvBoll.setOnClickListener(this);
        tvMacd.setOnClickListener(this);
        tvKdj.setOnClickListener(this);
        tvRsi.setOnClickListener(this);
        btnAllRestore.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_ma_setting) {
            // These literal names match IndexModel.MAJUST, BOLLJUST, IX_MACD, IX_KDJ and IX_RSI,
            // which IndexDetailActivity switches on. A different spelling would reach none of its
            // cases.
            IndexDetailActivity.startActivity(this, "MA");
        } else if (id == R.id.tv_boll_setting) {
            IndexDetailActivity.startActivity(this, "BOLL");
        } else if (id == R.id.tv_macd_setting) {
            IndexDetailActivity.startActivity(this, "MACD");
        } else if (id == R.id.tv_kdj_setting) {
            IndexDetailActivity.startActivity(this, "KDJ");
        } else if (id == R.id.tv_rsi_setting) {
            IndexDetailActivity.startActivity(this, "RSI");
        } else if (id == R.id.btnAllRestore) {
            // Resets all stored settings through HqKlineDb and confirms with a toast. This screen
            // shows none of the values, so no views need refreshing.
            klineDb.setAllRestore();
            ToastUtil.show("指标恢复成功");
        }
    }
}
