/*
 * Binds Cjrl calendar entries to the item_today_data row, filling the title, the published,
 * previous and forecast values, an optional colored status tag, a country flag, an HH:mm time and
 * a star rating. Each bind sets both the shown and hidden states, so a recycled row keeps nothing
 * from its previous item.
 */
package com.pelberen.app.home.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelberen.app.R;
import com.pelberen.entity.Cjrl;
import com.pelberen.util.GlideUtil;

public class CJRLAdapter extends BaseQuickAdapter<Cjrl, BaseViewHolder> {


    /**
     * Uses the same row layout as CJSJAdapter and TodayDataAdapter. Null data leaves the list
     * empty until items are set.
     */
    public CJRLAdapter() {
        super(R.layout.item_today_data, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, Cjrl item) {
        ImageView ivCountry = helper.getView(R.id.ivCountry);
        TextView tv = helper.getView(R.id.tv_duokong);
        RatingBar ratingBar = helper.getView(R.id.ratingBar);
        // Every Cjrl row shows the value block. CJSJAdapter hides this block on the same layout.
        helper.setVisible(R.id.llFinanceCalenderNoEvent,true);
        helper.setText(R.id.tvFinanceCalenderTitle, item.getTitle());
        // When the unit is exactly "%", each non-empty value gets a percent suffix, so an actual
        // of "2.5" shows as "公布:2.5%". In both branches an empty value shows "--" with no suffix.
        if (!TextUtils.isEmpty(item.getUnit()) && item.getUnit().equals("%")) {
            helper.setText(R.id.tvFinanceJieGuo, "公布:" + (TextUtils.isEmpty(item.getActual()) ? "--" : (item.getActual() + "%")));
            helper.setText(R.id.tvFinanceQianZhi, "前值:" + (TextUtils.isEmpty(item.getPrevious()) ? "--" : (item.getPrevious() + "%")));
            helper.setText(R.id.tvFinanceYuCe, "预测:" + (TextUtils.isEmpty(item.getConsensus()) ? "--" : (item.getConsensus() + "%")));
        } else {
            helper.setText(R.id.tvFinanceJieGuo, "公布:" + (TextUtils.isEmpty(item.getActual()) ? "--" : (item.getActual())));
            helper.setText(R.id.tvFinanceQianZhi, "前值:" + (TextUtils.isEmpty(item.getPrevious()) ? "--" : (item.getPrevious())));
            helper.setText(R.id.tvFinanceYuCe, "预测:" + (TextUtils.isEmpty(item.getConsensus()) ? "--" : (item.getConsensus())));
        }
        // An empty or null status hides the tag. Otherwise the tag shows the status text, colored
        // by what it contains.
        if(TextUtils.isEmpty(item.getStatus_name())){
            helper.setVisible(R.id.tv_duokong,false);
        }else{
            helper.setVisible(R.id.tv_duokong,true);
            helper.setText(R.id.tv_duokong,item.getStatus_name());
            // The 多 check runs first, so a status that contains both 多 and 空 is red. A status with
            // neither is gray.
            if(item.getStatus_name().contains("多")){
                tv.setTextColor(ContextCompat.getColor(mContext,R.color.common_red));
                tv.setBackgroundResource(R.drawable.shape_common_red_stoke_corner3);
            }else if(item.getStatus_name().contains("空")){
                tv.setTextColor(ContextCompat.getColor(mContext,R.color.common_green));
                tv.setBackgroundResource(R.drawable.shape_common_green_stoke_corner3);
            }else{
                tv.setTextColor(ContextCompat.getColor(mContext,R.color.gray_919191));
                tv.setBackgroundResource(R.drawable.shape_common_gray_stoke_corner3);
            }
        }
        // The country value plus ".png" is appended to a fixed path, so the country string must
        // match a remote file name. A null country appends "null".
        String flagUrl=(new StringBuilder().append("https://cdn.jin10.com/assets/img/commons/flag/flash/")).append(item.getCountry()).append(".png").toString();
        GlideUtil.load(mContext,ivCountry,flagUrl,0);
        try {
            // Expects "<date> HH:mm:ss" style text, so "... 20:30:00" displays "20:30". A missing
            // part throws and is caught, which clears the time text and still sets the rating.
            String time = item.getPublictime().split(" ")[1];

            String[] timeSplit = time.split(":");
            helper.setText(R.id.tvFinanceCalenderTime, timeSplit[0] + ":" + timeSplit[1]);
            ratingBar.setRating(item.getStar());
        } catch (Exception e) {
            // The rating is also set in this path, so a bad time string still updates the rating
            // of a recycled row.
            helper.setText(R.id.tvFinanceCalenderTime, "");
            ratingBar.setRating(item.getStar());
        }
    }
}
