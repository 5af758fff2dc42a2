/*
 * Binds InstantInfo entries in a flash-news timeline. Only the row at position 0 shows the date
 * header, and it hides view1. Type 0 items render their HTML title with two class attributes
 * rewritten as inline colors. Any other type is read as a calendar event whose '#'-separated
 * content fills the title, previous, forecast and actual values, a bias tag, a flag image and a
 * star rating. Every row then splits created_at into time, day and month labels. Parse failures in
 * either block are swallowed, leaving the values set just before.
 */
package com.pelberen.app.news.adapter;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelberen.app.R;
import com.pelberen.entity.InstantInfo;
import com.pelberen.util.GlideUtil;

public class InstantInfoAdapter extends BaseQuickAdapter<InstantInfo, BaseViewHolder> {

    public InstantInfoAdapter() {
        super(R.layout.item_instant_information, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, InstantInfo item) {
        View view = helper.getView(R.id.view1);
        TextView hourContent = helper.getView(R.id.tvHourContent);

        // Position 0 is the only row that shows the date header, and it hides view1 there. Every
        // later row hides the header and shows view1.
        if (helper.getLayoutPosition() != 0) {
            helper.setVisible(R.id.lnItemHourDate, false);
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
            helper.setVisible(R.id.lnItemHourDate, true);
        }
        if (item.getType() == 0) {
            //普通快讯
            helper.setVisible(R.id.tvHourContent, true);
            helper.setVisible(R.id.ll_cjrl, false);

            // Before Html.fromHtml parses the text, the two class attributes are rewritten into
            // inline color styles; any other class is left unchanged. The patterns hold no regex
            // metacharacters, so replaceAll matches them literally.
            String content = item.getTitle_content().replaceAll("class=\"h-note-text\"", "style=\"color:#7788ab\"")
                    .replaceAll("class=\"important-text\"", "style=\"color:#e74c3c\"");

            // Content starting with 0#0# turns the whole text red (#e74c3c), and anything else is
            // grey. This branch has no try, so getTitle_content and getContent must be non-null
            // here.
            if (item.getContent().startsWith("0#0#")) {
                hourContent.setTextColor(Color.parseColor("#e74c3c"));
            } else {
                hourContent.setTextColor(Color.parseColor("#666666"));
            }
            helper.setText(R.id.tvHourContent, Html.fromHtml(content));
        } else {
            // ==========================================财经日历==========================================
            helper.setVisible(R.id.tvHourContent, false);
            helper.setVisible(R.id.ll_cjrl, true);
            // Defaults are set first because rows are recycled. If parsing below throws, the row
            // shows a blank title, "--" values, no bias tag, no flag and zero stars instead of an
            // earlier item's data.
            helper.setText(R.id.tvFinanceCalenderTitle, "");
            helper.setText(R.id.tvFinanceJieGuo, "公布:--");
            helper.setText(R.id.tvFinanceQianZhi, "前值:--");
            helper.setText(R.id.tvFinanceYuCe, "预测:--");
            helper.setVisible(R.id.tv_duokong, false);
            ((ImageView) helper.getView(R.id.ivCountry)).setImageDrawable(null);
            ((RatingBar) helper.getView(R.id.ratingBar)).setRating(0);
            try {
                // Fields are read by index: 2 is the title, 3 previous, 4 forecast, 5 actual, 6
                // the rating, 7 the bias text and 9 the currency. Content with fewer than ten
                // parts throws before any view is touched, and the catch leaves the reset defaults
                // in place.
                String[] split = item.getContent().split("#");
                String title = split[2];
                String previous = split[3];
                String economy = split[4];
                String actual = split[5];
                String type = split[7];
                String bull_count = split[6];
                String currency = split[9];
                ImageView ivCountry = helper.getView(R.id.ivCountry);
                TextView tvDuokong = helper.getView(R.id.tv_duokong);
                RatingBar star = helper.getView(R.id.ratingBar);

                helper.setVisible(R.id.llFinanceCalenderNoEvent, true);
                helper.setText(R.id.tvFinanceCalenderTitle, title);
                // An empty value shows as "--"; for example, an empty actual gives 公布:--.
                helper.setText(R.id.tvFinanceJieGuo, "公布:" + (TextUtils.isEmpty(actual) ? "--" : actual));
                helper.setText(R.id.tvFinanceQianZhi, "前值:" + (TextUtils.isEmpty(previous) ? "--" : previous));
                helper.setText(R.id.tvFinanceYuCe, "预测:" + (TextUtils.isEmpty(economy) ? "--" : economy));

                helper.setVisible(R.id.tv_duokong, false);
                // A type containing 多 shows "利空 美元" in green. A type containing 空 shows "利多 美元" in
                // red. A type containing both takes the first branch, and a type containing
                // neither keeps the tag hidden.
                if (type.contains("多")) {
                    helper.setVisible(R.id.tv_duokong, true);
                    helper.setText(R.id.tv_duokong, "利空 美元");
                    tvDuokong.setTextColor(ContextCompat.getColor(mContext, R.color.common_green));
                    tvDuokong.setBackgroundResource(R.drawable.shape_common_green_stoke_corner3);
                } else if (type.contains("空")) {
                    helper.setVisible(R.id.tv_duokong, true);
                    helper.setText(R.id.tv_duokong, "利多 美元");
                    tvDuokong.setTextColor(ContextCompat.getColor(mContext, R.color.common_red));
                    tvDuokong.setBackgroundResource(R.drawable.shape_common_red_stoke_corner3);
                }
                // The currency field becomes the flag file name, and 0 is passed as GlideUtil's
                // default image.
                String flag = "https://cdn.jin10.com/assets/img/commons/flag/flash/" + currency + ".png";
                GlideUtil.load(mContext, ivCountry, flag, 0);
                // A non-numeric rating throws NumberFormatException into the catch after the texts
                // and flag have already been set, so only the stars stay at 0.
                star.setRating(Float.parseFloat(bull_count));
            } catch (Exception e) {

            }
        }

        // 日期与时间
        helper.setText(R.id.tvHourTime, "");
        // The three date labels are cleared first, so a malformed created_at leaves them blank
        // rather than showing a recycled row's values.
        helper.setText(R.id.tvHourDate, "");
        helper.setText(R.id.tvHourMonth, "");
        try {
            // created_at is split on a space into a date part and a time part, and the date part
            // is split on '-' into year, month and day. For a date part with fields year, 3 and 5,
            // the day label gets 05 and the month label 03月. A value with no space throws here and
            // leaves all three labels blank.
            String date = item.getCreated_at().split(" ")[0];
            String s = item.getCreated_at().split(" ")[1];

            helper.setText(R.id.tvHourTime, s);
            String day = date.split("-")[2];
            if (day.length() == 1) {
                day = "0" + day;
            }
            helper.setText(R.id.tvHourDate, day);
            String month = date.split("-")[1];
            if (month.length() == 1) {
                month = "0" + month;
            }
            helper.setText(R.id.tvHourMonth, month + "月");
        } catch (Exception e) {

        }
    }
}
