/*
 * Binds each QuotationInfo to the HqView of an item_quotation row and stores the price change
 * since the last close as the row's tag.
 */
package com.pelberen.app.quotation.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelberen.app.R;
import com.pelberen.app.view.HqView;
import com.pelberen.entity.QuotationInfo;

public class QuotationAdapter extends BaseQuickAdapter<QuotationInfo, BaseViewHolder> {

    public QuotationAdapter() {
        super(R.layout.item_quotation, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuotationInfo item) {
        HqView hq = helper.getView(R.id.hq);
        hq.setHQ(item);
        // parseFloat throws if either string is null or not numeric. For example, last "1.25" and
        // lastclose "1.20" give a tag of about 0.05.
        float lastclose = Float.parseFloat(item.lastclose);
        float last = Float.parseFloat(item.last);
        float change = last - lastclose;
        helper.itemView.setTag(change);

    }
}
