/*
 * Binds TodayData entries to the shared item_today_data row in one of two forms chosen by type.
 * Type 1 shows an indicator with published, previous and forecast values and a status tag. Type 2
 * shows an event description. Any other type leaves the row unbound. Flags come from local
 * drawables looked up by Chinese country name.
 */
package com.pelberen.app.home.adapter;

import android.text.TextUtils;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelberen.app.R;
import com.pelberen.entity.TodayData;

import java.util.HashMap;

public class TodayDataAdapter extends BaseQuickAdapter<TodayData, BaseViewHolder> {


    /**
     * keys and values are parallel arrays, where keys[i] maps to values[i], so they must keep the
     * same order. The loop runs over keys.length, so values must be at least as long as keys.
     */
    private String[] keys;
    private Integer[] values;
    private HashMap<String, Integer> map;

    public TodayDataAdapter() {
        super(R.layout.item_today_data, null);
        keys = new String[]{"澳大利亚", "德国", "法国", "韩国" , "加拿大", "美国", "欧元区", "日本", "瑞士", "台湾", "希腊" , "西班牙", "香港", "新加坡", "新西兰", "意大利", "英国", "中国"};
        values = new Integer[]{R.drawable.aodaliya, R.drawable.deguo, R.drawable.faguo, R.drawable.hanguo, R.drawable.jianada, R.drawable.meiguo, R.drawable.ouyuanqu, R.drawable.riben, R.drawable.ruishi, R.drawable.taiwan, R.drawable.xina, R.drawable.xibanya, R.drawable.xianggang, R.drawable.xinjiapo, R.drawable.xinxilan, R.drawable.yidali, R.drawable.yingguo, R.drawable.zhongguo};
        map = new HashMap<>();
        for (int i = 0; i < keys.length; i++) {
            map.put(keys[i], values[i]);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, TodayData item) {
        RatingBar ratingBar = helper.getView(R.id.ratingBar);
        if (item.type == 1) {
            helper.setVisible(R.id.llFinanceCalenderNoEvent, true);
            helper.setText(R.id.tvFinanceCalenderTitle, item.title);
            // A published value of "0" counts as empty and shows "--". The previous and forecast
            // values fall back to "--" only when empty.
            helper.setText(R.id.tvFinanceJieGuo, "公布:" + (TextUtils.isEmpty(item.actual_price) || "0".equals(item.actual_price) ? "--" : item.actual_price));
            helper.setText(R.id.tvFinanceQianZhi, "前值:" + (TextUtils.isEmpty(item.previous_price) ? "--" : item.previous_price));
            helper.setText(R.id.tvFinanceYuCe, "预测:" + (TextUtils.isEmpty(item.surver_price) ? "--" : item.surver_price));
            if(item.affect.contains("多")||item.affect.contains("空")){
                helper.setVisible(R.id.tv_duokong,true);
                helper.setText(R.id.tv_duokong,item.affect);
            }else{
                helper.setVisible(R.id.tv_duokong,false);
            }
            try {
                // An unlisted country makes map.get return null, and unboxing that into the int
                // resource id throws. Because the time and rating share this try, they are skipped
                // as well.
                helper.setImageResource(R.id.ivCountry, map.get(item.country_cn));
                // substring(11, 16) takes the HH:mm that follows a ten-character date and a space.
                // Shorter text throws, which skips the rating.
                helper.setText(R.id.tvFinanceCalenderTime, item.stime.substring(11, 16));
                ratingBar.setRating(Float.parseFloat(item.idx_relevance));
            } catch (Exception e) {
            }
        } else if (item.type == 2) {
            helper.setVisible(R.id.llFinanceCalenderNoEvent, false);
            helper.setText(R.id.tvFinanceCalenderTitle, item.event_desc);
            helper.setVisible(R.id.tv_duokong,false);
            try {
                // Here the time is set before the flag, so an unlisted country still shows the
                // time but skips the rating.
                helper.setText(R.id.tvFinanceCalenderTime, item.event_time.substring(11, 16));
                helper.setImageResource(R.id.ivCountry, map.get(item.country));
                ratingBar.setRating(Float.parseFloat(item.importance));
            } catch (Exception e) {
            }
        }
    }
}
