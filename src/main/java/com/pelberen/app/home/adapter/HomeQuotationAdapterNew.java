/*
 * Binds QuotationInfo quotes to HqViewHomeNew cells sized to three sevenths of the screen width.
 * Each cell gets the duoKongBeanMap entry for its quote code, and the row is tagged with last
 * minus last close as a Float.
 */
package com.pelberen.app.home.adapter;

import android.text.TextUtils;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelberen.app.R;
import com.pelberen.app.TheApplication;
import com.pelberen.app.view.HqViewHomeNew;
import com.pelberen.entity.QuotationInfo;
import com.pelberen.util.ScreenUtil;

public class HomeQuotationAdapterNew extends BaseQuickAdapter<QuotationInfo, BaseViewHolder> {


    public HomeQuotationAdapterNew() {
        super(R.layout.item_quotation_home_new, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuotationInfo item) {
        HqViewHomeNew hqViewHomeNew = helper.getView(R.id.hq);

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) hqViewHomeNew.getLayoutParams();
        // Multiplying before dividing keeps integer precision: a width of 1080 gives 3240 / 7 =
        // 462.
        lp.width = ScreenUtil.getScreenWidth(mContext) * 3 / 7;
        hqViewHomeNew.requestLayout();

        hqViewHomeNew.setHQ(item);
        // A null map or an empty code passes null, so the cell never keeps the entry of a recycled
        // row.
        if (TheApplication.duoKongBeanMap != null && !TextUtils.isEmpty(item.code)) {
            hqViewHomeNew.setDuokong(TheApplication.duoKongBeanMap.get(item.code));
        } else {
            hqViewHomeNew.setDuokong(null);
        }

        // Both strings must parse as floats. The tag is last minus lastclose.
        float close = Float.parseFloat(item.lastclose);
        float last = Float.parseFloat(item.last);
        float increase24 = last - close;
        helper.itemView.setTag(increase24);

    }

}
