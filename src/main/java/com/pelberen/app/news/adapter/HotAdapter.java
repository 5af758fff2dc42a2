/*
 * Binds New items to rows whose layout holds two variants, one shown and one hidden according to
 * row parity. Odd positions show an image, title, date and a nested two-column grid of quotes;
 * that grid is filled by matching the item's comma-separated tags against the shared
 * QuotationManager.quotationInfoList by code and handing the matches to a fresh StrategyHqAdapter.
 * Even positions show a second image, title, read count and date. Both variants pick a random
 * default image from five drawables on each bind.
 */
package com.pelberen.app.news.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelberen.app.R;
import com.pelberen.entity.New;
import com.pelberen.entity.QuotationInfo;
import com.pelberen.manager.QuotationManager;
import com.pelberen.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 热点adapter
 */

public class HotAdapter extends BaseQuickAdapter<New, BaseViewHolder> {

    public HotAdapter() {
        super(R.layout.item_hot, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, New item) {
        int defaultImgId;
        Random random = new Random();
        // nextInt(5) gives 0 to 4, with 0 sharing the default branch, so each of the five
        // drawables has equal odds and is re-picked on every bind.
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
        int layoutPosition = helper.getLayoutPosition();
        // getLayoutPosition counts from 0, so the first row takes the even variant. For example,
        // position 3 gives 3 % 2 = 1 and shows ll_type_odd.
        if (layoutPosition % 2 != 0) {
            // 奇数行布局
            helper.setVisible(R.id.ll_type_odd, true);
            helper.setVisible(R.id.ll_type_even, false);

            ImageView iv = helper.getView(R.id.iv);
            helper.setText(R.id.tv_title, item.getTitle())
                    .setText(R.id.tv_date, item.getCreated());
            GlideUtil.loadForArticle(mContext, iv, item.getImgurl(), defaultImgId);

            // A new GridLayoutManager and StrategyHqAdapter are created on every bind of an odd
            // row, replacing whatever the recycled nested list held before.
            RecyclerView rvQuotation = helper.getView(R.id.rv_quotation);
            rvQuotation.setLayoutManager(new GridLayoutManager(mContext, 2));
            StrategyHqAdapter adapter = new StrategyHqAdapter();
            adapter.bindToRecyclerView(rvQuotation);
            String tags = item.getTags();
            // When the tags are empty or the shared quote list is null or empty, replaceData is
            // never called and the freshly bound nested adapter stays empty.
            if (!TextUtils.isEmpty(tags) && QuotationManager.quotationInfoList != null && QuotationManager.quotationInfoList.size() != 0) {
                String[] codes = tags.split(",");
                List<QuotationInfo> quotationInfos = new ArrayList<>();
                // The outer loop keeps tag order, and the inner break takes only the first quote
                // whose code matches. Codes are compared exactly, so "A, B" splits into "A" and "
                // B", and the leading space stops " B" from matching. A tag with no match is
                // dropped, and a repeated tag adds the same quote twice.
                for (String code : codes) {
                    for (QuotationInfo quotationInfo : QuotationManager.quotationInfoList) {
                        if (quotationInfo.code.equals(code)) {
                            quotationInfos.add(quotationInfo);
                            break;
                        }
                    }
                }
                adapter.replaceData(quotationInfos);
            }
        } else {
            // 偶数行布局
            helper.setVisible(R.id.ll_type_odd, false);
            helper.setVisible(R.id.ll_type_even, true);
            // The even variant uses its own image and title ids, while tv_date is the same id set
            // in the odd branch.
            ImageView iv = helper.getView(R.id.iv_even);
            helper.setText(R.id.tv_title_even, item.getTitle())
                    .setText(R.id.tv_view_count, mContext.getString(R.string.read_num) + item.getHits())
                    .setText(R.id.tv_date, item.getCreated());
            GlideUtil.loadForArticle(mContext, iv, item.getImgurl(), defaultImgId);
        }

    }
}
