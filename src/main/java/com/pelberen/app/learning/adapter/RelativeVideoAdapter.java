/*
 * Binds each Video to a related-video row with its title and a plain Glide cover load. A tap opens
 * VideoPlayActivity and logs analytics event "10016" with the id, the title and the intro text.
 */
package com.pelberen.app.learning.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelberen.app.R;
import com.pelberen.app.learning.activity.VideoPlayActivity;
import com.pelberen.entity.Video;
import com.pelberen.util.MobclickAgentUtil;

import java.util.HashMap;

public class RelativeVideoAdapter extends BaseQuickAdapter<Video, BaseViewHolder> {

    private String catId;

    public RelativeVideoAdapter(String catId) {
        super(R.layout.item_relative_video, null);
        this.catId = catId;
    }

    /**
     * The click lambda reads catId when the row is tapped, not when it is bound, so a new value
     * also applies to rows already on screen.
     */
    public void setCatId(String catId) {
        this.catId = catId;
    }

    @Override
    protected void convert(BaseViewHolder helper, Video item) {

        ImageView iv_cover = helper.getView(R.id.iv_cover);

        helper.setText(R.id.tv_title, item.getTitle());

        // Unlike the other video adapters, this load sets no placeholder or error image.
        Glide.with(mContext).load(item.getImgurl()).into(iv_cover);

        helper.itemView.setOnClickListener(v -> {
            VideoPlayActivity.startActivity(mContext, item, catId); //视频播放页面

            HashMap<String, String> map = new HashMap<>();
            map.put("id", item.getId());
            map.put("title", item.getTitle());
            map.put("url", item.getIntrotext());
            MobclickAgentUtil.onEvent(mContext, "10016", map);
        });
    }
}
