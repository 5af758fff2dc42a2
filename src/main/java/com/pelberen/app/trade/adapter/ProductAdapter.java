/*
 * Lists QuotationInfo entries in item_product rows and shows only each entry's name; clicks go to
 * whatever item click listener the adapter's owner sets.
 */
package com.pelberen.app.trade.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelberen.app.R;
import com.pelberen.entity.QuotationInfo;

import java.util.List;

/**
 * 开仓界面中切换产品列表适配器
 */

public class ProductAdapter extends BaseQuickAdapter<QuotationInfo, BaseViewHolder> {
    public ProductAdapter(List<QuotationInfo> data) {
        super(R.layout.item_product, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuotationInfo info) {
        helper.setText(R.id.tv_name, info.name);
    }
}
