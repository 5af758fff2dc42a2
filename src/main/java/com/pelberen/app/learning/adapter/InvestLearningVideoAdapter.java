/*
 * Binds each Video to a card in the video tab: it loads the cover through GlideUtil with a default
 * drawable, sets the title and fixes the card width at two fifths of the screen. A tap opens
 * VideoPlayActivity with the constructor's category id and logs analytics event "10011" with the
 * id, the title and the intro text.
 */
package com.pelberen.app.learning.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelberen.app.R;
import com.pelberen.app.learning.activity.VideoPlayActivity;
import com.pelberen.entity.Video;
import com.pelberen.util.GlideUtil;
import com.pelberen.util.MobclickAgentUtil;
import com.pelberen.util.ScreenUtil;

import java.util.HashMap;

/**
 * 视频adapter 视频tab页面
 */

public class InvestLearningVideoAdapter extends BaseQuickAdapter<Video, BaseViewHolder> {

    private String catId;

    public InvestLearningVideoAdapter(String catId) {
        super(R.layout.item_video, null);
        this.catId = catId;
    }

    @Override
    protected void convert(BaseViewHolder helper, Video item) {
        ImageView iv = helper.getView(R.id.iv);
        GlideUtil.load(mContext, iv, item.getImgurl(), R.drawable.default_headline);

        helper.setText(R.id.tv_title, item.getTitle());

        //item的宽度固定为屏幕宽度的2/5
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        // Multiplying before dividing keeps integer precision. A 1083 px screen gives 2166 / 5 =
        // 433, where 1083 / 5 * 2 would give 432. The cast needs the row to sit in a RecyclerView,
        // and requestLayout applies the new width.
        lp.width = ScreenUtil.getScreenWidth(mContext) * 2 / 5;
        helper.itemView.requestLayout();

        helper.itemView.setOnClickListener(v -> {
            VideoPlayActivity.startActivity(mContext, item, catId); //视频播放页面
            HashMap<String, String> map = new HashMap<>();
            map.put("id", item.getId());
            map.put("title", item.getTitle());
            map.put("url", item.getIntrotext());
            MobclickAgentUtil.onEvent(mContext, "10011", map);
        });
    }
}
