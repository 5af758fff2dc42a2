/*
 * Binds Banner items as home activity cards. Each card loads the banner image, is sized to half
 * the screen width, and opens H5Activity with the banner's name and click URL when tapped.
 */
package com.pelberen.app.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelberen.app.R;
import com.pelberen.app.base.H5Activity;
import com.pelberen.entity.Banner;
import com.pelberen.util.GlideUtil;
import com.pelberen.util.ScreenUtil;

/**
 * 描述: 首页活动
 */

public class HomeActivityAdapter extends BaseQuickAdapter<Banner, BaseViewHolder> {

    public HomeActivityAdapter(){
        super(R.layout.item_home_activity,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, Banner item) {
        ImageView ivPic = helper.getView(R.id.iv);
        GlideUtil.load(mContext,ivPic,item.getImgurl(),R.drawable.default_headline);
        // The cast requires the row to be a direct child of a RecyclerView. The width is set again
        // on each bind, so a screen width of 1080 gives every card a width of 540, and
        // requestLayout applies it.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        layoutParams.width = ScreenUtil.getScreenWidth(mContext)/2;
        helper.itemView.requestLayout();
        helper.itemView.setOnClickListener(v -> {
            H5Activity.startActivity(mContext, item.getName(), item.getClickurl());
        });
    }
}
