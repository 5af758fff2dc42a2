/*
 * Binds the CalendarFilter list given to the constructor to day cells that show the day, the month
 * and "周" plus the weekday. The cell at layout position 3 gets colorPrimary text and every other
 * cell gets f6 text.
 */
package com.pelberen.app.home.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelberen.app.R;
import com.pelberen.entity.CalendarFilter;

import java.util.List;

public class CalendarAdapter extends BaseQuickAdapter<CalendarFilter, BaseViewHolder> {


    public CalendarAdapter(List<CalendarFilter> data) {
        super(R.layout.item_calendar, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CalendarFilter item) {
        // The highlight depends on layout position, not on the item, so the fourth cell is
        // highlighted whatever date it holds. Both branches set all three colors, so a recycled
        // cell never keeps a stale highlight.
        if (helper.getLayoutPosition() == 3) {
            helper.setVisible(R.id.view_line, false);
            helper.setTextColor(R.id.tv_day, ContextCompat.getColor(mContext, R.color.colorPrimary));
            helper.setTextColor(R.id.tv_month, ContextCompat.getColor(mContext, R.color.colorPrimary));
            helper.setTextColor(R.id.tv_week, ContextCompat.getColor(mContext, R.color.colorPrimary));
        } else {
            helper.setVisible(R.id.view_line, false);
            helper.setTextColor(R.id.tv_day, ContextCompat.getColor(mContext, R.color.f6));
            helper.setTextColor(R.id.tv_month, ContextCompat.getColor(mContext, R.color.f6));
            helper.setTextColor(R.id.tv_week, ContextCompat.getColor(mContext, R.color.f6));
        }
        helper.setText(R.id.tv_day, item.getDay());
        helper.setText(R.id.tv_month, item.getMonth());
        helper.setText(R.id.tv_week, "周" + item.getWeek());
    }
}
