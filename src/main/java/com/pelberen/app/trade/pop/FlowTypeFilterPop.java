/*
 * Offers three money-flow types as rows. A tap on a row highlights it, reports the matching entry
 * of TYPES to OnSureClick and closes; a tap on the shadow only closes. setDefaultType lets the
 * host mark the current type before showing. rows, checks and TYPES share indexes, so the deposit,
 * withdraw, reward order must stay the same in all three.
 */
package com.pelberen.app.trade.pop;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.pelberen.app.R;

/**
 * Type drop-down of the money flow: deposit ("Deposit"), withdraw ("Withdraw") or reward
 * ("Reward"). Picking a row reports its type at once and closes.
 */
public class FlowTypeFilterPop extends PopupWindow implements View.OnClickListener {

    public static final String DEPOSIT = "Deposit";
    public static final String WITHDRAW = "Withdraw";
    public static final String REWARD = "Reward";

    public interface OnSureClick {
        void onSure(String type);
    }

    private OnSureClick onSureClick;
    private final View[] rows;
    private final View[] checks;
    private static final String[] TYPES = {DEPOSIT, WITHDRAW, REWARD};

    public FlowTypeFilterPop(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_flow_filter_type, null);
        setContentView(view);
        rows = new View[]{view.findViewById(R.id.tv_deposit), view.findViewById(R.id.tv_withdraw),
                view.findViewById(R.id.tv_reward)};
        checks = new View[]{view.findViewById(R.id.iv_deposit), view.findViewById(R.id.iv_withdraw),
                view.findViewById(R.id.iv_reward)};
        for (View row : rows) {
            row.setOnClickListener(this);
        }
        view.findViewById(R.id.viewShadow).setOnClickListener(this);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public void setOnSureClick(OnSureClick onSureClick) {
        this.onSureClick = onSureClick;
    }

    /** Marks the row of type as chosen; any other value than Deposit or Withdraw is the reward row. */
    public void setDefaultType(String type) {
        // Index 2 catches everything else, including null and other spellings, since equals is
        // case-sensitive.
        select(DEPOSIT.equals(type) ? 0 : WITHDRAW.equals(type) ? 1 : 2);
    }

    private void select(int index) {
        for (int i = 0; i < rows.length; i++) {
            rows[i].setSelected(i == index);
            checks[i].setVisibility(i == index ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are matched by identity against rows, so the shadow view falls through the loop
        // with no report; dismiss then runs for every click.
        for (int i = 0; i < rows.length; i++) {
            if (v == rows[i]) {
                select(i);
                if (onSureClick != null) {
                    onSureClick.onSure(TYPES[i]);
                }
                break;
            }
        }
        dismiss();
    }

    @Override
    public void showAsDropDown(View anchor) {
        // From API level N the height becomes the space between the anchor's visible bottom and
        // the screen bottom; below N it stays WRAP_CONTENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            setHeight(anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom);
        }
        super.showAsDropDown(anchor);
    }
}
