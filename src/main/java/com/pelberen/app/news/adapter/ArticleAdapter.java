/*
 * Binds each New item to an item_article row, showing title, a read-count label made of a string
 * resource followed by the hit count, and the creation date. The article image is then loaded
 * through GlideUtil, with a default image id picked at random from five drawables.
 */
package com.pelberen.app.news.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelberen.app.R;
import com.pelberen.entity.New;
import com.pelberen.util.GlideUtil;

import java.util.Random;

/**
 * 文章列表adapter
 */

public class ArticleAdapter extends BaseQuickAdapter<New, BaseViewHolder> {

    /**
     * Null is passed as the initial data, so the list starts empty until data is supplied through
     * the base adapter.
     */
    public ArticleAdapter() {
        super(R.layout.item_article, null);

    }

    @Override
    protected void convert(BaseViewHolder helper, New item) {
        int defaultImgId;
        Random random = new Random();
        // nextInt(5) returns 0 to 4. Values 1 to 4 map to default_1 through default_4, and 0 falls
        // to default_headline, so each of the five has equal odds. A new pick happens on every
        // bind, so a recycled row can get a different default.
        int nextInt = random.nextInt(5);
        switch (nextInt) {
            case 1:
                defaultImgId = R.drawable.default_1;
                break;
            case 2:
                defaultImgId = R.drawable.default_2;
                break;
            case 3:
                defaultImgId = R.drawable.default_3;
                break;
            case 4:
                defaultImgId = R.drawable.default_4;
                break;
            case 0:
            default:
                defaultImgId = R.drawable.default_headline;
                break;
        }
        ImageView iv = helper.getView(R.id.iv);
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_view_count, mContext.getString(R.string.read_num) + item.getHits())
                .setText(R.id.tv_date, item.getCreated());
        // The randomly chosen id is passed as the default image for the article image URL.
        GlideUtil.loadForArticle(mContext, iv, item.getImgurl(), defaultImgId);
    }
}
