/*
 * Edits the period settings of one chart indicator, chosen by the titleName extra that
 * startActivity puts on the Intent. initView binds the widgets. initData loads the indicator's
 * help page into the WebView and fills the labels, range hints and fields from HqKlineDb.
 * initListener wires Save and Restore. Save runs each field through EditNumRangeUtils.setMaxMin
 * with the bounds its range label shows, parses it and writes it through klineDb, then calls
 * changeIndex(true) and closes the screen. initData and both click listeners switch on the shared
 * titleName field over the same five cases.
 */
package com.pelberen.chartcopy;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.view.TopBarView;
import com.pelberen.util.StringUtils;

public class IndexDetailActivity extends BaseActivity {
    private EditText edtOne;
    private EditText edtTwo;
    private EditText edtThree;
    private TextView hintOne;
    private TextView hintTwo;
    private TextView hintThree;
    private TextView timeone;
    private TextView timetwo;
    private TextView timethree;
    private TextView rangeOne;
    private TextView rangeTwo;
    private TextView rangeThree;
    private LinearLayout lnIndexOne;
    private LinearLayout lnIndexTwo;
    private LinearLayout lnIndexThree;
    private Button btnRestore;
    private Button btnSave;
    private String titleName;
    private TopBarView titleView;
    private WebView webView;
    private String type;
    private HqKlineDb klineDb;

    /**
     * Callers pass one of the IndexModel name constants, such as "MA" or "BOLL". Any other title
     * matches no case in this screen's switches, so the fields keep what the layout gives them,
     * and Save stores nothing before calling changeIndex(true).
     */
    public static void startActivity(Context context,String titleName) {
        Intent intent = new Intent(context, IndexDetailActivity.class);
        intent.putExtra("titleName", titleName);
        context.startActivity(intent);

    }


    @Override
    protected int getContentView() {
        return R.layout.acitivity_indexdetail;
    }

    @Override
    protected void initView() {
        setStatusBarTransparent();
        titleView = (TopBarView) findViewById(R.id.titleView);
        lnIndexOne = (LinearLayout) findViewById(R.id.lnIndexOne);
        lnIndexTwo = (LinearLayout) findViewById(R.id.lnIndexTwo);
        lnIndexThree = (LinearLayout) findViewById(R.id.lnIndexThree);
        edtOne = (EditText) findViewById(R.id.edtOne);
        edtTwo = (EditText) findViewById(R.id.edtTwo);
        edtThree = (EditText) findViewById(R.id.edtThree);
        hintOne = (TextView) findViewById(R.id.tvHintOne);
        hintTwo = (TextView) findViewById(R.id.tvHintTwo);
        hintThree = (TextView) findViewById(R.id.tvHintThree);
        btnRestore = (Button) findViewById(R.id.btnRestore);
        btnSave = (Button) findViewById(R.id.btnSave);
        rangeOne = (TextView) findViewById(R.id.tvRangeOne);
        rangeTwo = (TextView) findViewById(R.id.tvRangeTwo);
        rangeThree = (TextView) findViewById(R.id.tvRangeThree);
        webView = (WebView) findViewById(R.id.webView);
        timeone=(TextView) findViewById(R.id.timeone);
        timetwo=(TextView) findViewById(R.id.timetwo);
        timethree=(TextView) findViewById(R.id.timethree);
    }

    @Override
    protected void initData() {
        // This one HqKlineDb instance is read here and written by the Save and Restore listeners.
        klineDb = new HqKlineDb(this);
        titleName = getIntent().getStringExtra("titleName");
        titleView.setTitle(titleName + getString(R.string.index));
        webView.loadUrl("file:///android_asset/indexintro/index_"+titleName+".html");
        // A switch on a null String throws NullPointerException, so a missing extra becomes ""
        // here. With "", no case matches and the fields keep their layout contents.
        if (TextUtils.isEmpty(titleName))
            titleName = "";
        // Each case sets the captions, fills the fields with the stored values, and shows the
        // allowed range beside each field. MA and RSI keep the layout's row captions and set only
        // the first hint.
        switch (titleName) {
            case IndexModel.MAJUST:
                hintOne.setText(getString(R.string.index_detail_MA));
                edtOne.setText("" + klineDb.getMA1());
                edtTwo.setText("" + klineDb.getMA2());
                edtThree.setText("" + klineDb.getMA3());
                rangeOne.setText(getString(R.string.index_detail_time1_zhu_2_100));
                rangeTwo.setText(getString(R.string.index_detail_time1_zhu_2_100));
                rangeThree.setText(getString(R.string.index_detail_time1_zhu_2_100));
                break;
            // BOLL uses two values, so the third row is hidden. Its second value is labelled as a
            // deviation and gets the narrower 1 to 10 range.
            case IndexModel.BOLLJUST:
                timeone.setText(getString(R.string.index_detail_time));
                timetwo.setText(getString(R.string.index_deviation));
                hintOne.setText(getString(R.string.index_detail_BOLL));
                lnIndexThree.setVisibility(View.GONE);
                edtOne.setText("" + klineDb.getBOLL1());
                edtTwo.setText("" + klineDb.getBOLL2());
                rangeOne.setText(getString(R.string.index_detail_time1_zhu_2_100));
                rangeTwo.setText(getString(R.string.index_detail_time1_zhu_1_10));
                break;
            // MACD is the only case that makes hintThree visible, giving the third row its own
            // caption.
            case IndexModel.IX_MACD:
                timeone.setText(getString(R.string.index_short_term));
                timetwo.setText(getString(R.string.index_long_term));
                timethree.setText(getString(R.string.index_MACD_term));
                hintOne.setText(getString(R.string.index_detail_DIFF));
                hintThree.setVisibility(View.VISIBLE);
                hintThree.setText(getString(R.string.index_detail_DEA));
                edtOne.setText("" + klineDb.getMACD1());
                edtTwo.setText("" + klineDb.getMACD2());
                edtThree.setText("" + klineDb.getMACD3());
                rangeOne.setText(getString(R.string.index_detail_time1_zhu_5_60));
                rangeTwo.setText(getString(R.string.index_detail_time1_zhu_10_100));
                rangeThree.setText(getString(R.string.index_detail_time1_zhu_2_60));
                break;
            case IndexModel.IX_KDJ:
                timeone.setText(getString(R.string.index_K_term));
                timetwo.setText(getString(R.string.index_D_term));
                timethree.setText(getString(R.string.index_J_term));
                hintOne.setText(getString(R.string.index_detail_KDJ));
                edtOne.setText("" + klineDb.getK());
                edtTwo.setText("" + klineDb.getD());
                edtThree.setText("" + klineDb.getJ());
                rangeOne.setText(getString(R.string.index_detail_time1_zhu_2_100));
                rangeTwo.setText(getString(R.string.index_detail_time1_zhu_2_40));
                rangeThree.setText(getString(R.string.index_detail_time1_zhu_2_40));
                break;
            case IndexModel.IX_RSI:
                hintOne.setText(getString(R.string.index_detail_RSI));
                edtOne.setText("" + klineDb.getRSI1());
                edtTwo.setText("" + klineDb.getRSI2());
                edtThree.setText("" + klineDb.getRSI3());
                rangeOne.setText(getString(R.string.index_detail_time1_zhu_2_100));
                rangeTwo.setText(getString(R.string.index_detail_time1_zhu_2_100));
                rangeThree.setText(getString(R.string.index_detail_time1_zhu_2_100));
                break;
        }
        // Puts the cursor after the loaded text of the first field, so typing appends to it.
        edtOne.setSelection(edtOne.getText().length());


    }

    @Override
    protected void initListener() {
        btnRestore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                klineDb.setAllRestore();
            }
        });


        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // initData replaced a null titleName with "", so this switch never sees null.
                switch (titleName) {
                    case IndexModel.MAJUST:
                        // Each field is passed to EditNumRangeUtils.setMaxMin with the same bounds
                        // as its range label before it is parsed and stored. The bounds are 2 to
                        // 100 for every MA and RSI field; 5 to 60, 10 to 100 and 2 to 60 for MACD;
                        // and 2 to 100, 2 to 40 and 2 to 40 for KDJ.
                        EditNumRangeUtils.setMaxMin(edtOne, 2, 100);
                        EditNumRangeUtils.setMaxMin(edtTwo, 2, 100);
                        EditNumRangeUtils.setMaxMin(edtThree, 2, 100);
                        klineDb.setMA1(StringUtils.parseInt(edtOne.getText().toString()));
                        klineDb.setMA2(StringUtils.parseInt(edtTwo.getText().toString()));
                        klineDb.setMA3(StringUtils.parseInt(edtThree.getText().toString()));
                        break;
                    case IndexModel.BOLLJUST:
                        EditNumRangeUtils.setMaxMin(edtOne, 2, 100);
                        // The deviation is bounded 1 to 10, so its default of 2 sits inside the
                        // limits.
                        EditNumRangeUtils.setMaxMin(edtTwo, 1, 10);
                        // BOLL stores only two values; the hidden edtThree is not read.
                        klineDb.setBOLL1(StringUtils.parseInt(edtOne.getText().toString()));
                        klineDb.setBOLL2(StringUtils.parseInt(edtTwo.getText().toString()));
                        break;
                    case IndexModel.IX_MACD:
                        EditNumRangeUtils.setMaxMin(edtOne, 5, 60);
                        EditNumRangeUtils.setMaxMin(edtTwo, 10, 100);
                        EditNumRangeUtils.setMaxMin(edtThree, 2, 60);
                        klineDb.setMACD1(StringUtils.parseInt(edtOne.getText().toString()));
                        klineDb.setMACD2(StringUtils.parseInt(edtTwo.getText().toString()));
                        klineDb.setMACD3(StringUtils.parseInt(edtThree.getText().toString()));
                        break;
                    case IndexModel.IX_KDJ:
                        EditNumRangeUtils.setMaxMin(edtOne, 2, 100);
                        EditNumRangeUtils.setMaxMin(edtTwo, 2, 40);
                        EditNumRangeUtils.setMaxMin(edtThree, 2, 40);
                        klineDb.setK(StringUtils.parseInt(edtOne.getText().toString()));
                        klineDb.setD(StringUtils.parseInt(edtTwo.getText().toString()));
                        klineDb.setJ(StringUtils.parseInt(edtThree.getText().toString()));
                        break;
                    case IndexModel.IX_RSI:
                        EditNumRangeUtils.setMaxMin(edtOne, 2, 100);
                        EditNumRangeUtils.setMaxMin(edtTwo, 2, 100);
                        EditNumRangeUtils.setMaxMin(edtThree, 2, 100);
                        klineDb.setRSI1(StringUtils.parseInt(edtOne.getText().toString()));
                        klineDb.setRSI2(StringUtils.parseInt(edtTwo.getText().toString()));
                        klineDb.setRSI3(StringUtils.parseInt(edtThree.getText().toString()));
                        break;
                }
                // Runs for every title, even one that matches no case, after the values are stored
                // and just before the screen closes.
                klineDb.changeIndex(true);
                finish();
            }
        });

        // This listener is assigned after the earlier one, so it is the one btnRestore keeps. It
        // refills the fields with each indicator's default values and stores nothing until Save is
        // tapped.
        btnRestore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (titleName) {

                    // Each default lies inside the range Save applies. For example, MACD's 12, 26
                    // and 9 fall within 5 to 60, 10 to 100 and 2 to 60.
                    case IndexModel.MAJUST:
                        edtOne.setText("5");
                        edtTwo.setText("10");
                        edtThree.setText("20");
                        break;
                    case IndexModel.BOLLJUST:
                        edtOne.setText("20");
                        edtTwo.setText("2");
                        break;
                    case IndexModel.IX_MACD:
                        edtOne.setText("12");
                        edtTwo.setText("26");
                        edtThree.setText("9");
                        break;
                    case IndexModel.IX_KDJ:
                        edtOne.setText("9");
                        edtTwo.setText("3");
                        edtThree.setText("3");
                        break;
                    case IndexModel.IX_RSI:
                        edtOne.setText("6");
                        edtTwo.setText("12");
                        edtThree.setText("24");
                        break;
                }
                // setText leaves the cursor at the start, so each cursor is moved to the end of
                // its new text. For BOLL, edtThree is hidden, and moving its cursor has no visible
                // effect.
                edtOne.setSelection(edtOne.getText().length());
                edtTwo.setSelection(edtTwo.getText().length());
                edtThree.setSelection(edtThree.getText().length());
            }
        });


    }


}
