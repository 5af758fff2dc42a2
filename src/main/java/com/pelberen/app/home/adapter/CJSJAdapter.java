/*
 * Binds Cjsj event entries to the item_today_data row in its event form. The value block and
 * status tag are hidden, and only the event text, country flag, publish time and star rating are
 * shown.
 */
package com.pelberen.app.home.adapter;

import android.widget.ImageView;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelberen.app.R;
import com.pelberen.entity.Cjsj;
import com.pelberen.util.GlideUtil;

public class CJSJAdapter extends BaseQuickAdapter<Cjsj, BaseViewHolder> {


    public CJSJAdapter() {
        super(R.layout.item_today_data, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, Cjsj item) {
        ImageView ivCountry = helper.getView(R.id.ivCountry);
        RatingBar ratingBar = helper.getView(R.id.ratingBar);
        helper.setVisible(R.id.llFinanceCalenderNoEvent,false);
        helper.setText(R.id.tvFinanceCalenderTitle, item.getEventcontent());
        helper.setVisible(R.id.tv_duokong,false);
        String flagUrl=(new StringBuilder().append("https://cdn.jin10.com/assets/img/commons/flag/flash/")).append(item.getCountry()).append(".png").toString();
        GlideUtil.load(mContext,ivCountry,flagUrl,0);
        // Any exception here is swallowed. Fields not yet set keep whatever the recycled row last
        // showed.
        try {
            helper.setText(R.id.tvFinanceCalenderTime, item.getPublic_time());
            ratingBar.setRating(item.getStar());
        } catch (Exception e) {
        }
    }
}
