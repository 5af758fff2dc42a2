/*
 * Binds QuotationInfo quotes to HqViewHome rows and tags each row view with the price change, last
 * minus last close, as a Float.
 */
package com.pelberen.app.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelberen.app.R;
import com.pelberen.app.view.HqViewHome;
import com.pelberen.entity.QuotationInfo;

public class HomeQuotationAdapter extends BaseQuickAdapter<QuotationInfo, BaseViewHolder> {


    public HomeQuotationAdapter() {
        super(R.layout.item_quotation_home, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuotationInfo item) {
        HqViewHome hqViewHome = helper.getView(R.id.hq);
        hqViewHome.setHQ(item);
        // Both fields must parse as floats. For example, a last of "105.5" and a lastclose of
        // "100" tag the row with 5.5.
        float close = Float.parseFloat(item.lastclose);
        float last = Float.parseFloat(item.last);
        float increase24 = last - close;
        helper.itemView.setTag(increase24);

    }

}
