/*
 * Renders the self-chosen list, where the last row is an add entry instead of a quote.
 * MySelfChooseFragment appends an empty QuotationInfo for that slot.
 */
package com.pelberen.app.quotation.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelberen.app.R;
import com.pelberen.app.view.HqView;
import com.pelberen.entity.QuotationInfo;

public class QuotationMySelfChooseAdapter extends BaseQuickAdapter<QuotationInfo, BaseViewHolder> {


    public QuotationMySelfChooseAdapter() {
        super(R.layout.item_quotation_my_self_choose, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuotationInfo item) {
        HqView hq = helper.getView(R.id.hq);
        LinearLayout ll_add = helper.getView(R.id.ll_add);

        // the last row is a placeholder that shows the "add" entry
        if(helper.getLayoutPosition()==getData().size()-1){
            ll_add.setVisibility(View.VISIBLE);
            hq.setVisibility(View.GONE);
        }else{
            ll_add.setVisibility(View.GONE);
            hq.setVisibility(View.VISIBLE);
            hq.setHQ(item);
            float lastclose = Float.parseFloat(item.lastclose);
            float last = Float.parseFloat(item.last);
            float change = last - lastclose;
            helper.itemView.setTag(change);
        }





    }


}
