/*
 * A popup for picking one product category in a trade-history filter. Each of five options stores
 * a label from string resources in type and a comma-separated list of instrument codes in code.
 * The confirm view passes both values to OnSureClick. One option is highlighted at a time, shown
 * by the selected state of its RelativeLayout row and the visibility of its ImageView. Every
 * branch sets the highlight of all five rows, and the all option and reset leave code empty.
 * showAsDropDown is overridden so the popup can stretch from its anchor to the bottom of the
 * screen.
 */
package com.pelberen.app.trade.pop;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelberen.app.R;

public class FlowProductTypeFilterPopForTradeHis extends PopupWindow implements View.OnClickListener {
    private OnSureClick onSureClick;


    /**
     * Label text handed to onSure. The constructor replaces this literal with the R.string.all
     * resource, so the default actually sent comes from resources.
     */
    private String type = "全部";
    /**
     * Instrument codes joined by commas with no spaces; empty for the all option and after reset.
     */
    private String code = "";

    View view;
    TextView tvReset;
    TextView tvSure;
    View viewShadow;
    /**
     * Each option is a RelativeLayout row paired with an ImageView. Every branch sets the row's
     * selected state and the image's visibility together.
     */
    ImageView ivCurrentMonth;
    RelativeLayout rlCurrentMonth;
    ImageView ivPreMonth;
    RelativeLayout rlPreMonth;
    ImageView ivYear;
    RelativeLayout rlYear;
    ImageView iv_last_week;
    RelativeLayout rl_last_week;
    ImageView iv_share;
    RelativeLayout rl_share;


    public FlowProductTypeFilterPopForTradeHis(Context context) {
        super(context);
        view = LayoutInflater.from(context).inflate(R.layout.pop_flow_filter_product_type_trade_his, null);
        setContentView(view);


        tvReset = view.findViewById(R.id.tv_reset);
        tvSure = view.findViewById(R.id.tv_sure);
        viewShadow = view.findViewById(R.id.viewShadow);

        ivCurrentMonth = view.findViewById(R.id.iv_current_month);
        rlCurrentMonth = view.findViewById(R.id.rl_current_month);

        ivPreMonth = view.findViewById(R.id.iv_pre_month);
        rlPreMonth = view.findViewById(R.id.rl_pre_month);

        ivYear = view.findViewById(R.id.iv_year);
        rlYear = view.findViewById(R.id.rl_year);

        iv_last_week = view.findViewById(R.id.iv_last_week);
        rl_last_week = view.findViewById(R.id.rl_last_week);

        iv_share = view.findViewById(R.id.iv_share);
        rl_share = view.findViewById(R.id.rl_share);

        tvReset.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        viewShadow.setOnClickListener(this);

        // Listeners go on the text views inside the rows, not on the rows themselves, so onClick
        // dispatches on these text view ids.
        view.findViewById(R.id.tv_current_month).setOnClickListener(this);
        view.findViewById(R.id.tv_pre_month).setOnClickListener(this);
        view.findViewById(R.id.tv_year).setOnClickListener(this);
        view.findViewById(R.id.tv_last_week).setOnClickListener(this);
        view.findViewById(R.id.tv_share).setOnClickListener(this);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        // The initial state matches the all option: its row is selected and only its image is
        // visible.
        rl_share.setSelected(false);
        rlCurrentMonth.setSelected(false);
        rlPreMonth.setSelected(false);
        rlYear.setSelected(false);
        rl_last_week.setSelected(true);
        iv_share.setVisibility(View.GONE);
        ivCurrentMonth.setVisibility(View.GONE);
        ivPreMonth.setVisibility(View.GONE);
        ivYear.setVisibility(View.GONE);
        iv_last_week.setVisibility(View.VISIBLE);
        // The label is read through the content view's context; each branch repeats the same
        // lookup, so labels follow the current locale's resources.
        type = getContentView().getContext().getString(R.string.all);


    }

    public void setOnSureClick(OnSureClick onSureClick) {
        this.onSureClick = onSureClick;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Each option branch sets type and code, then sets selection and image visibility for all
        // five rows. Switching from any option therefore leaves exactly one row highlighted.
        if (i == R.id.tv_last_week) {
            type = getContentView().getContext().getString(R.string.all);
            code = "";
            rlCurrentMonth.setSelected(false);
            rlPreMonth.setSelected(false);
            rlYear.setSelected(false);
            rl_last_week.setSelected(true);
            rl_share.setSelected(false);
            iv_share.setVisibility(View.GONE);
            ivCurrentMonth.setVisibility(View.GONE);
            ivPreMonth.setVisibility(View.GONE);
            ivYear.setVisibility(View.GONE);
            iv_last_week.setVisibility(View.VISIBLE);
        } else if (i == R.id.tv_current_month) {
            type = getContentView().getContext().getString(R.string.strategy_tv_1);
            // A fixed code list for this option, sent unchanged to onSure as a single string.
            code = "NZDUSD,AUDNZD,GBPCHF,AUDJPY,USDCHF,NZDJPY,AUDUSD,GBPJPY,EURGBP,EURJPY,EURAUD," +
                    "GBPAUD,CADJPY,USDCNH,USDCAD,GBPUSD,EURUSD,USDJPY,HKDCNH,EURCHF";
            rlCurrentMonth.setSelected(true);
            rlPreMonth.setSelected(false);
            rlYear.setSelected(false);
            rl_last_week.setSelected(false);
            rl_share.setSelected(false);
            iv_share.setVisibility(View.GONE);
            ivCurrentMonth.setVisibility(View.VISIBLE);
            ivPreMonth.setVisibility(View.GONE);
            ivYear.setVisibility(View.GONE);
            iv_last_week.setVisibility(View.GONE);
        } else if (i == R.id.tv_pre_month) {
            type = getContentView().getContext().getString(R.string.strategy_tv_3);
            code = "XAUUSD,XAGUSD";

            rlCurrentMonth.setSelected(false);
            rlPreMonth.setSelected(true);
            rlYear.setSelected(false);
            rl_last_week.setSelected(false);
            rl_share.setSelected(false);
            iv_share.setVisibility(View.GONE);
            ivCurrentMonth.setVisibility(View.GONE);
            ivPreMonth.setVisibility(View.VISIBLE);
            ivYear.setVisibility(View.GONE);
            iv_last_week.setVisibility(View.GONE);
        } else if (i == R.id.tv_year) {
            type = getContentView().getContext().getString(R.string.strategy_tv_2);
            code = "USOil,UKOil";

            rlCurrentMonth.setSelected(false);
            rlPreMonth.setSelected(false);
            rlYear.setSelected(true);
            rl_last_week.setSelected(false);
            rl_share.setSelected(false);
            iv_share.setVisibility(View.GONE);
            ivCurrentMonth.setVisibility(View.GONE);
            ivPreMonth.setVisibility(View.GONE);
            ivYear.setVisibility(View.VISIBLE);
            iv_last_week.setVisibility(View.GONE);
        } else if (i == R.id.tv_share) {
            type = getContentView().getContext().getString(R.string.strategy_tv_5);
            code = "CHINA300,HK50,SP500,DJ30,JPN225,UK100";
            rlCurrentMonth.setSelected(false);
            rlPreMonth.setSelected(false);
            rlYear.setSelected(false);
            rl_last_week.setSelected(false);
            rl_share.setSelected(true);
            iv_share.setVisibility(View.VISIBLE);
            ivCurrentMonth.setVisibility(View.GONE);
            ivPreMonth.setVisibility(View.GONE);
            ivYear.setVisibility(View.GONE);
            iv_last_week.setVisibility(View.GONE);
        } else if (i == R.id.tv_reset) {
            // Reset produces the same state as tapping the all option.
            type = getContentView().getContext().getString(R.string.all);
            code = "";
            rlCurrentMonth.setSelected(false);
            rlPreMonth.setSelected(false);
            rlYear.setSelected(false);
            rl_last_week.setSelected(true);
            rl_share.setSelected(false);
            iv_share.setVisibility(View.GONE);
            ivCurrentMonth.setVisibility(View.GONE);
            ivPreMonth.setVisibility(View.GONE);
            ivYear.setVisibility(View.GONE);
            iv_last_week.setVisibility(View.VISIBLE);
        } else if (i == R.id.tv_sure) {
            // Dismissal happens only after a listener has received the values; without one, the
            // popup stays open.
            if (onSureClick != null) {
                onSureClick.onSure(type, code);
                dismiss();
            }
        } else if (i == R.id.viewShadow) {
            dismiss();
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // From API 24 (N) the height is set to the space below the anchor: screen height minus the
        // bottom of the anchor's visible rect in screen coordinates. For example, a 2000 px screen
        // with the anchor ending at 400 px gives 1600 px. The height set here persists for later
        // shows, and earlier versions keep WRAP_CONTENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * type is the resource label of the chosen option, and code is its comma-joined instrument
     * list, possibly empty.
     */
    public interface OnSureClick {
        void onSure(String type, String code);
    }

}
