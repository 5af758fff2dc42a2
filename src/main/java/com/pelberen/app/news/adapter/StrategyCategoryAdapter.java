/*
 * Shows strategy category titles as selectable chips and keeps one position highlighted. A click
 * stores the tapped position, redraws every row so exactly that row gets the filled style, and
 * passes the tapped item to an optional listener.
 */
package com.pelberen.app.news.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelberen.app.R;
import com.pelberen.entity.StrategyCategory;

/**
 * 交易策略 栏目名称adapter
 */

public class StrategyCategoryAdapter extends BaseQuickAdapter<StrategyCategory, BaseViewHolder> {

    /**
     * Layout position of the highlighted category. It starts at 0, so the first item is
     * highlighted until this changes.
     */
    private int checkedPosition = 0;
    private OnCategoryCheckListener onCategoryCheckListener;

    public StrategyCategoryAdapter() {
        super(R.layout.item_strategy_category, null);

    }

    /**
     * Only stores the position. The caller must refresh the list for the highlight to move.
     */
    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
    }

    public void setOnCategoryCheckListener(OnCategoryCheckListener onCategoryCheckListener) {
        this.onCategoryCheckListener = onCategoryCheckListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, StrategyCategory item) {
        helper.setText(R.id.tv, item.getTitle());
        // The highlighted row gets a solid blue background with white text, and every other row
        // gets a stroked background in the primary color.
        if (checkedPosition == helper.getLayoutPosition()) {
            helper.setBackgroundRes(R.id.tv, R.drawable.shape_common_blue_solid_corner3);
            helper.setTextColor(R.id.tv, ContextCompat.getColor(mContext, R.color.white));
        } else {
            helper.setBackgroundRes(R.id.tv, R.drawable.shape_blue_btn_stroke_corner3);
            helper.setTextColor(R.id.tv, ContextCompat.getColor(mContext, R.color.colorPrimary));
        }
        // The click handler reads the layout position at click time, not bind time. It then
        // redraws all rows so the old highlight clears, and notifies the listener, if one is set,
        // with the item captured at bind.
        helper.itemView.setOnClickListener(view -> {
            checkedPosition = helper.getLayoutPosition();
            notifyDataSetChanged();
            if (onCategoryCheckListener != null) onCategoryCheckListener.onCheck(item);
        });
    }

    public interface OnCategoryCheckListener {
        void onCheck(StrategyCategory item);
    }
}
