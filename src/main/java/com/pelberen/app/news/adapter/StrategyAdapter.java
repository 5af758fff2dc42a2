/*
 * Binds New items for a trading-strategy list: an image with a randomly chosen default, the title
 * and the date, plus a nested two-column grid of quotes. The grid holds the quotes from the shared
 * QuotationManager.quotationInfoList whose codes appear in the item's comma-separated tags, in tag
 * order. Those quotes go to a StrategyHqAdapter, which colors each quote by its change and opens
 * its detail screen on tap.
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
 * 交易策略文章列表adapter
 */

public class StrategyAdapter extends BaseQuickAdapter<New, BaseViewHolder> {

    public StrategyAdapter() {
        super(R.layout.item_strategy, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, New item) {
        int defaultImgId;
        Random random = new Random();
        // nextInt(5) gives 0 to 4. Values 1 to 4 pick default_1 through default_4, and 0 goes to
        // default_headline, so each of the five drawables is equally likely and is re-chosen on
        // every bind.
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
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_date, item.getCreated());
        GlideUtil.loadForArticle(mContext, iv, item.getImgurl(), defaultImgId);

        // A new layout manager and nested adapter are built on every bind, so the recycled row
        // never keeps the previous item's quotes, even when no tags match.
        RecyclerView rvQuotation = helper.getView(R.id.rv_quotation);
        rvQuotation.setLayoutManager(new GridLayoutManager(mContext, 2));
        StrategyHqAdapter adapter = new StrategyHqAdapter();
        adapter.bindToRecyclerView(rvQuotation);
        String tags = item.getTags();
        // With empty tags, or with the shared quote list null or empty, nothing is loaded and the
        // grid stays empty.
        if (!TextUtils.isEmpty(tags) && QuotationManager.quotationInfoList != null && QuotationManager.quotationInfoList.size() != 0) {
            String[] codes = tags.split(",");
            List<QuotationInfo> quotationInfos = new ArrayList<>();
            // For each tag in order, only the first quote with an exactly equal code is taken.
            // Unknown tags are skipped, and a repeated tag adds its quote twice.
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
    }
}
