/*
 * Grid adapter for preset deposit amounts that tracks one selected position. Each cell shows the
 * amount cut to a whole number, followed by its currency type and a description. A click reports
 * the full float amount to the listener, records the cell's position and redraws every cell, so
 * only that one gets the selected background.
 */
package com.pelberen.app.mine.activity;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelberen.app.R;
import com.pelberen.entity.MoneySetting;

public class DepositUsdAdapter extends BaseQuickAdapter<MoneySetting, BaseViewHolder> {

    private OnCheckListener onCheckListener;

    public DepositUsdAdapter() {
        super(R.layout.item_song_usd, null);
    }

    public void setOnCheckListener(OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }

    /**
     * -1 means no cell is selected, so none is highlighted at first. Nothing in this class resets
     * it when the data is replaced.
     */
    private int position = -1;

    @Override
    protected void convert(BaseViewHolder helper, MoneySetting item) {
        LinearLayout linearLayout = helper.getView(R.id.ll_con);
        // The int cast drops the fraction: 99.9 is displayed as 99, while onCheck still receives
        // 99.9.
        helper.setText(R.id.tv_money, ((int) item.getMoney()) + item.getMoneyType());
        helper.setText(R.id.tv_song, item.getDescription());
        if (position == helper.getLayoutPosition()) {
            linearLayout.setBackgroundResource(R.drawable.bg_song_selected);
        } else {
            linearLayout.setBackgroundResource(R.drawable.bg_song);
        }
        helper.itemView.setOnClickListener(v -> {
            if (onCheckListener != null)
                onCheckListener.onCheck(item.getMoney());

            // The position is read when the click happens, not when the cell is bound, so it
            // matches the cell's current place in the list.
            position = helper.getLayoutPosition();
            notifyDataSetChanged();
        });
    }

    public interface OnCheckListener {
        void onCheck(float amount);
    }
}
