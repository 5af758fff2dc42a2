/*
 * Shows a compact quote tile: name, last price, absolute change and percent change against
 * lastclose, colored and given an up or down arrow by the sign of the change. setHQ derives all
 * values from one QuotationInfo and its CategoryInfo decimal count; any exception thrown while
 * doing so ends the update silently. A tap opens QuotationDetailActivity for the stored quote's
 * code and reports event "10002" through MobclickAgentUtil.
 */
package com.pelberen.app.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.quotation.activity.QuotationDetailActivity;
import com.pelberen.entity.CategoryInfo;
import com.pelberen.entity.QuotationInfo;
import com.pelberen.manager.QuotationManager;
import com.pelberen.util.DecimalUtils;
import com.pelberen.util.MobclickAgentUtil;
import com.pelberen.util.NumberUtils;
import com.pelberen.util.RedGreenColorUtils;

import java.util.HashMap;

public class HqViewHome extends LinearLayout {

	private TextView tv_name;
	private TextView tv_price;
	private TextView tv_percent;
	private TextView tv_increase;
	/**
	 * The three default color lists are read from the inflated layout in the constructor, so a
	 * zero change returns each view to its layout color rather than the last red or green.
	 */
	private ColorStateList mDefaultPriceColors;
	private ColorStateList mDefaultPercentColors;
	private ColorStateList mDefaultIncreaseColors;

	public HqViewHome(final Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(context, R.layout.view_hq_home, this);
		tv_name = (TextView) findViewById(R.id.tv_name);
		tv_price = (TextView) findViewById(R.id.tv_price);
		tv_increase = (TextView) findViewById(R.id.tv_increase);
		tv_percent = (TextView) findViewById(R.id.tv_percent);
		mDefaultPriceColors = tv_price.getTextColors();
		mDefaultPercentColors = tv_percent.getTextColors();
		mDefaultIncreaseColors = tv_increase.getTextColors();
		setOnClickListener(v -> {
            if(mQuotationInfo != null){
                QuotationDetailActivity.startActivity(context, mQuotationInfo.code);
                HashMap<String,String> map = new HashMap<>();
                map.put("code",mQuotationInfo.code);
                map.put("name",mQuotationInfo.name);
                MobclickAgentUtil.onEvent(getContext(),"10002",map);
            }

        });
	}

	private QuotationInfo mQuotationInfo;

	public void setHQ(QuotationInfo quotationInfo) {
		if(quotationInfo == null){
			return ;
		}
		try{
			CategoryInfo categoryInfo = QuotationManager.getCategoryByCode(quotationInfo.code);
			int decimalCount = Integer.parseInt(categoryInfo.decimalCount);
			float lastClose = Float.parseFloat(quotationInfo.lastclose);
		 	float last = Float.parseFloat(quotationInfo.last);
		 	float increase = last - lastClose;

		 	// Float division, so a lastclose of 0 yields Infinity or NaN rather than an exception.
		 	// Example: last 1.1050 and lastclose 1.1000 give increase 0.005 and p about 0.4545,
		 	// shown with two decimals after a "+" prefix.
		 	float p = 100 * increase / lastClose;
			String sIncrease ;
			// Only a positive change gets an explicit "+"; zero and negative values use the
			// formatter's text as is.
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

			tv_name.setText(quotationInfo.name);
			tv_price.setText(DecimalUtils.format(decimalCount, quotationInfo.last));
			 tv_percent.setText(sPercent);
			tv_increase.setText(sIncrease);
			// Assigned only after all texts are set, so a failed update keeps the previous quote
			// as the tap target.
			mQuotationInfo = quotationInfo;


			// A change of exactly zero clears the arrow and restores the default colors.
			if(increase > 0){
				// The arrow drawable follows getIsRedGreen(): when true, up is the red triangle
				// and down the green one, otherwise they swap; the text colors take
				// RedGreenColorUtils.RED or GREEN without that check.
				if (RedGreenColorUtils.getIsRedGreen()) {
					tv_price.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.triangle_up_red,0);
				} else {
					tv_price.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.triangle_up_green,0);
				}
				tv_percent.setTextColor(getContext().getResources().getColor(RedGreenColorUtils.RED));
				tv_increase.setTextColor(getContext().getResources().getColor(RedGreenColorUtils.RED));
				tv_price.setTextColor(getContext().getResources().getColor(RedGreenColorUtils.RED));
			}else if(increase < 0){
				if (RedGreenColorUtils.getIsRedGreen()) {
					tv_price.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.triangle_down_green,0);
				} else {
					tv_price.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.triangle_down_red,0);
				}
				tv_percent.setTextColor(getContext().getResources().getColor(RedGreenColorUtils.GREEN));
				tv_increase.setTextColor(getContext().getResources().getColor(RedGreenColorUtils.GREEN));
				tv_price.setTextColor(getContext().getResources().getColor(RedGreenColorUtils.GREEN));
			}else {
				tv_price.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
				tv_percent.setTextColor(mDefaultPercentColors);
				tv_increase.setTextColor(mDefaultIncreaseColors);
				tv_price.setTextColor(mDefaultPriceColors);
			}

		}catch (Exception e){
		}
	}


}
