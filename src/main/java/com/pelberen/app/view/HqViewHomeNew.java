/*
 * Shows a home-page quote tile like the other quote views, plus a two-part ratio bar. setHQ
 * formats last price, signed change and signed percent against lastclose, then colors them and
 * sets an arrow by the sign of the change; a tap opens QuotationDetailActivity for the stored code
 * and reports event "10002". setDuokong fills two percentage labels and sizes view_duo and
 * view_kong as shares of ll_duokong's width. The two setters touch separate views and can be
 * called in either order.
 */
package com.pelberen.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.quotation.activity.QuotationDetailActivity;
import com.pelberen.entity.CategoryInfo;
import com.pelberen.entity.Duokong;
import com.pelberen.entity.QuotationInfo;
import com.pelberen.manager.QuotationManager;
import com.pelberen.util.DecimalUtils;
import com.pelberen.util.FloatUtils;
import com.pelberen.util.MobclickAgentUtil;
import com.pelberen.util.NumberUtils;
import com.pelberen.util.RedGreenColorUtils;

import java.util.HashMap;

public class HqViewHomeNew extends LinearLayout {

    private TextView tv_name;
    private TextView tv_price;
    private TextView tv_percent;
    private TextView tv_increase;
    /**
     * ll_duokong holds view_duo and view_kong; its measured width is the total the two bar widths
     * split.
     */
    private LinearLayout ll_duokong;
    private View view_duo ;
    private View view_kong;
    private TextView tv_duo ;
    private TextView tv_kong;

    public HqViewHomeNew(final Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.view_hq_home_new, this);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_price = (TextView) findViewById(R.id.tv_price);
        tv_increase = (TextView) findViewById(R.id.tv_increase);
        tv_percent = (TextView) findViewById(R.id.tv_percent);
        ll_duokong = (LinearLayout) findViewById(R.id.ll_duokong);
        view_duo = findViewById(R.id.view_duo);
        view_kong = findViewById(R.id.view_kong);

        tv_duo = (TextView) findViewById(R.id.tv_duo);
        tv_kong = (TextView) findViewById(R.id.tv_kong);
        setOnClickListener(v -> {
            if (mQuotationInfo != null) {
                QuotationDetailActivity.startActivity(context, mQuotationInfo.code);

                HashMap<String,String> map = new HashMap<>();
                map.put("code",mQuotationInfo.code);
                map.put("name",mQuotationInfo.name);
                MobclickAgentUtil.onEvent(getContext(),"10002",map);
            }

        });
    }

    /**
     * Null until setHQ gets past all parsing and formatting; taps do nothing while it is null.
     */
    private QuotationInfo mQuotationInfo;

    public void setHQ(QuotationInfo quotationInfo) {
        if (quotationInfo == null) {
            return;
        }
        // Any parse failure or missing category ends the update silently, and the views and the
        // tap target keep the previous quote.
        try {
            CategoryInfo categoryInfo = QuotationManager.getCategoryByCode(quotationInfo.code);
            int decimalCount = Integer.parseInt(categoryInfo.decimalCount);
            float lastClose = Float.parseFloat(quotationInfo.lastclose);
            float last = Float.parseFloat(quotationInfo.last);
            float increase = last - lastClose;

            // Float division: a lastclose of 0 gives Infinity or NaN, so the division itself does
            // not throw.
            float p = 100 * increase / lastClose;
            String sIncrease ;
            // Only a positive change is prefixed with "+"; zero and negatives are shown as
            // formatted, e.g. last 99.50 against lastclose 100.00 gives increase -0.5 and p -0.5.
            if(increase>0){
                sIncrease="+"+ DecimalUtils.format(decimalCount,String.valueOf(increase));
            }else {
                sIncrease=DecimalUtils.format(decimalCount,String.valueOf(increase));
            }
            String sPercent;
            if(increase>0){
                sPercent="+"+NumberUtils.format("0.00",p) + "%";
            }else {
                sPercent=NumberUtils.format("0.00",p) + "%";
            }

            String sPrice = DecimalUtils.format(decimalCount, quotationInfo.last);

            // Set after every value has been computed and before any view is touched, so a failure
            // in parsing or formatting leaves the earlier quote as the tap target.
            mQuotationInfo = quotationInfo;
            tv_name.setText(quotationInfo.name);
            tv_price.setText(sPrice);
            tv_percent.setText(sPercent);
            tv_increase.setText(sIncrease);


            // A change of exactly zero shows no arrow and the name's text color.
            if (increase > 0) {
                // getIsRedGreen() picks which triangle drawable means up or down; the text colors
                // use RedGreenColorUtils.RED for a rise and GREEN for a fall regardless.
                if (RedGreenColorUtils.getIsRedGreen()) {
                    tv_price.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.triangle_up_red,0);
                } else {
                    tv_price.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.triangle_up_green,0);
                }
                tv_percent.setTextColor(getContext().getResources().getColor(RedGreenColorUtils.RED));
                tv_increase.setTextColor(getContext().getResources().getColor(RedGreenColorUtils.RED));
                tv_price.setTextColor(getContext().getResources().getColor(RedGreenColorUtils.RED));
            } else if (increase < 0) {
                if (RedGreenColorUtils.getIsRedGreen()) {
                    tv_price.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.triangle_down_green,0);
                } else {
                    tv_price.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.triangle_down_red,0);
                }
                tv_percent.setTextColor(getContext().getResources().getColor(RedGreenColorUtils.GREEN));
                tv_increase.setTextColor(getContext().getResources().getColor(RedGreenColorUtils.GREEN));
                tv_price.setTextColor(getContext().getResources().getColor(RedGreenColorUtils.GREEN));
            } else {
                tv_price.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                tv_percent.setTextColor(tv_name.getCurrentTextColor());
                tv_increase.setTextColor(tv_name.getCurrentTextColor());
                tv_price.setTextColor(tv_name.getCurrentTextColor());
            }

        } catch (Exception e) {
        }
    }

    /**
     * A null bean leaves labels and bars as they were.
     */
    public void setDuokong(Duokong.DuoKongBean duoKongBean){
        if(duoKongBean!=null){

            // average is taken as the first share in percent and kong as its complement, e.g.
            // average 62.5 gives labels for 62.5 and 37.5.
            double average = duoKongBean.getAverage();
            double kong = 100-average;

            tv_duo.setText(FloatUtils.formatWithComma(average) + "%");
            tv_kong.setText(FloatUtils.formatWithComma(kong) + "%");
            // Widths are set 300 ms later so ll_duokong has had a chance to be measured; before
            // its first measure getMeasuredWidth returns 0 and both bars would get width 0. With a
            // measured width of 400 px and average 62.5, view_duo gets 250 and view_kong 150 px.
            // The casts require both bars to sit directly in a LinearLayout.
            tv_duo.postDelayed(() -> {
                LinearLayout.LayoutParams duoLayoutParams = (LinearLayout.LayoutParams) view_duo.getLayoutParams();
                duoLayoutParams.width = (int)(ll_duokong.getMeasuredWidth() * (average / 100));
                view_duo.requestLayout();

                LinearLayout.LayoutParams kongLayoutParams = (LinearLayout.LayoutParams) view_kong.getLayoutParams();
                kongLayoutParams.width = (int)(ll_duokong.getMeasuredWidth() * (kong / 100));
                view_kong.requestLayout();

            }, 300);
        }


    }



}
