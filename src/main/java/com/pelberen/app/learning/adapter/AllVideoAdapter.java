/*
 * Binds each Video to a row: it loads the cover through Glide with rounded corners and a fallback
 * drawable, and shows the title. A tap opens VideoPlayActivity with the video and the category id
 * given at construction, then logs analytics event "10015" with the video's id, its title and its
 * intro text under the "url" key.
 */
package com.pelberen.app.learning.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelberen.app.R;
import com.pelberen.app.learning.activity.VideoPlayActivity;
import com.pelberen.entity.Video;
import com.pelberen.util.MobclickAgentUtil;

import java.util.HashMap;

/**
 * 全部页面适配器
 */

public class AllVideoAdapter extends BaseQuickAdapter<Video, BaseViewHolder> {

    private String catId;

    public AllVideoAdapter(String catId) {
        // A null data list leaves the adapter empty until data is supplied later, and rows inflate
        // item_all_video.
        super(R.layout.item_all_video, null);
        this.catId = catId;
    }

    @Override
    protected void convert(BaseViewHolder helper, Video item) {
        ImageView iv = helper.getView(R.id.iv);

        // The same drawable shows while loading and on failure, and RoundedCorners takes its
        // radius in pixels.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_headline)
                .error(R.drawable.default_headline)
                .transform(new RoundedCorners(10));
        Glide.with(mContext).load(item.getImgurl()).apply(options).into(iv);

        helper.setText(R.id.tv_title, item.getTitle());

        helper.itemView.setOnClickListener(v -> {
            VideoPlayActivity.startActivity(mContext, item, catId); //视频播放页面
            HashMap<String, String> map = new HashMap<>();
            map.put("id", item.getId());
            map.put("title", item.getTitle());
            map.put("url", item.getIntrotext());
            MobclickAgentUtil.onEvent(mContext, "10015", map);
        });
    }
}
