/*
 * Fills each row of the email choice list with one email string taken as it is.
 */
package com.pelberen.app.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelberen.app.R;

//邮箱选择
public class EmailChooseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public EmailChooseAdapter() {
        super(R.layout.item_email_choose, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_email, item);
    }

}
