/*
 * Binds Jq holiday entries to rows showing the holiday name and note, plus a flag loaded from the
 * country value plus ".png" under a fixed remote path.
 */
package com.pelberen.app.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelberen.app.R;
import com.pelberen.entity.Jq;
import com.pelberen.util.GlideUtil;

public class HolidayAdapter extends BaseQuickAdapter<Jq, BaseViewHolder> {


    public HolidayAdapter() {
        // Null data leaves the list empty until items are set.
        super(R.layout.item_holiday, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, Jq item) {
        ImageView ivCountry=helper.getView(R.id.ivCountry);
        helper.setText(R.id.tv_name,item.getHolidayname());//节日
        helper.setText(R.id.tv_content,item.getNote());
        String flagUrl=(new StringBuilder().append("https://cdn.jin10.com/assets/img/commons/flag/flash/")).append(item.getCountry()).append(".png").toString();
        GlideUtil.load(mContext,ivCountry,flagUrl,0);
    }
}
