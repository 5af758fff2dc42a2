/*
 * Binds announcement items to list rows showing title and creation time. Tapping a row opens the
 * announcement detail screen with that item's id.
 */
package com.pelberen.app.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelberen.app.R;
import com.pelberen.app.news.NewsDetailActivity;
import com.pelberen.entity.New;

//公告列表
public class AnnouncementAdapter extends BaseQuickAdapter<New, BaseViewHolder> {

    public AnnouncementAdapter() {
        // The null data list starts the adapter empty; items are supplied later through the base
        // adapter.
        super(R.layout.item_announcement, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, New item) {
        //标题
        helper.setText(R.id.tv_name, item.getTitle());
        //创建时间
        helper.setText(R.id.tv_time, item.getCreated());
        //点击事件
        helper.itemView.setOnClickListener(v -> NewsDetailActivity.startActivityForAnnouncement(mContext, item.getId()));
    }

}
