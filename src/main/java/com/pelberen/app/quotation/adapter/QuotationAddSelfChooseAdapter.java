/*
 * Renders addable quotes with a toggle icon backed by SelfSpUtil. The icon shows whether the code
 * is stored. A click removes or adds the code, shows a toast and redraws the whole list so every
 * icon matches the stored state.
 */
package com.pelberen.app.quotation.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelberen.app.R;
import com.pelberen.app.view.HqView;
import com.pelberen.entity.QuotationInfo;
import com.pelberen.util.MobclickAgentUtil;
import com.pelberen.util.SelfSpUtil;
import com.pelberen.util.ToastUtil;

import java.util.HashMap;

public class QuotationAddSelfChooseAdapter extends BaseQuickAdapter<QuotationInfo, BaseViewHolder> {


    public QuotationAddSelfChooseAdapter() {
        super(R.layout.item_quotation_add_self_choose, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuotationInfo item) {
        HqView hq = helper.getView(R.id.hq);
        ImageView ivAdd = helper.getView(R.id.iv_add);
        if (SelfSpUtil.isAdded(item.code)) {
            ivAdd.setImageResource(R.drawable.add_self_item_done);
        } else {
            ivAdd.setImageResource(R.drawable.add_self_item);
        }
        hq.setHQ(item);
        // The listener re-reads isAdded at click time instead of using the state seen at bind
        // time, so a row that was not redrawn still toggles the right way.
        ivAdd.setOnClickListener(view -> {
            if (SelfSpUtil.isAdded(item.code)) {
                ToastUtil.show(mContext.getString(R.string.del_self_suc));
                SelfSpUtil.deleteSelf(item.code);
            } else {
                ToastUtil.show(mContext.getString(R.string.add_self_suc));
                SelfSpUtil.addSelf(item.code);
                // Only additions report event "20002", with the item's code and name.
                HashMap<String, String> map = new HashMap<>();
                map.put("code", item.code);
                map.put("name", item.name);
                MobclickAgentUtil.onEvent(mContext, "20002", map);
            }
            notifyDataSetChanged();
        });

        // Same change tag as QuotationAdapter, so both price strings must parse as floats.
        float lastclose = Float.parseFloat(item.lastclose);
        float last = Float.parseFloat(item.last);
        float change = last - lastclose;
        helper.itemView.setTag(change);

    }


}
