/*
 * Shows each Banner as a single-image row that loads the banner's image URL and opens H5Activity
 * with the banner's name and click URL when tapped.
 */
package com.pelberen.app.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelberen.app.R;
import com.pelberen.app.base.H5Activity;
import com.pelberen.entity.Banner;
import com.pelberen.util.GlideUtil;

public class ActivityAdapter extends BaseQuickAdapter<Banner, BaseViewHolder> {


    /**
     * Starts with null data, so the list is empty until items are set later.
     */
    public ActivityAdapter(){
        super(R.layout.item_activity,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, Banner item) {
        ImageView ivPic = helper.getView(R.id.iv);
        GlideUtil.load(mContext,ivPic,item.getImgurl(),R.drawable.default_headline);
        // The listener is set again on every bind, so a recycled row opens the URL of the item it
        // shows now.
        helper.itemView.setOnClickListener(v -> {
            H5Activity.startActivity(mContext, item.getName(), item.getClickurl());
        });
    }
}
