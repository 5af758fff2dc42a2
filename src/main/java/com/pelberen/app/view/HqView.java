/*
 * Displays one instrument's quote: name, code, buy and sell prices, spread, high and low, with buy
 * and sell colored by the change of last against lastclose. setHQ looks up the instrument's
 * CategoryInfo by code for its decimal count and per-account-level offsets, shifts buy and sell by
 * the offsets matching the logged-in user's account level, then fills the TextViews. The quote it
 * keeps is read by the click listener, which opens QuotationDetailActivity for that code and
 * reports event "10002" with code and name through MobclickAgentUtil.
 */
package com.pelberen.app.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.TheApplication;
import com.pelberen.app.quotation.activity.QuotationDetailActivity;
import com.pelberen.entity.CategoryInfo;
import com.pelberen.entity.QuotationInfo;
import com.pelberen.manager.QuotationManager;
import com.pelberen.util.DecimalUtils;
import com.pelberen.util.MobclickAgentUtil;
import com.pelberen.util.NumberUtils;
import com.pelberen.util.RedGreenColorUtils;

import java.util.HashMap;

public class HqView extends LinearLayout {

	private TextView tv_name;
	private TextView tv_code;
	private TextView tv_spread;
	private TextView tv_price_up;
	private TextView tv_price_down;
	private TextView tv_price_low;
	private TextView tv_price_high;
	/**
	 * Text colors of tv_price_up captured once in the constructor, before setHQ can recolor it;
	 * reused for both price views when the change is zero.
	 */
	private ColorStateList mDefaultPriceColors;

	public HqView(final Context context, AttributeSet attrs) {
		super(context, attrs);

		inflate(context, R.layout.view_hq, this);
		tv_name = (TextView) findViewById(R.id.tv_name);
		tv_code = (TextView) findViewById(R.id.tv_code);
		tv_spread = (TextView) findViewById(R.id.tv_spread);
		tv_price_down = (TextView) findViewById(R.id.tv_price_down);
		tv_price_up = (TextView) findViewById(R.id.tv_price_up);
		tv_price_low = (TextView) findViewById(R.id.tv_price_low);
		tv_price_high = (TextView) findViewById(R.id.tv_price_high);
		mDefaultPriceColors = tv_price_up.getTextColors();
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
	 * Last quote passed to setHQ; null until then, which makes taps do nothing.
	 */
	private QuotationInfo mQuotationInfo;

	public void setHQ(QuotationInfo quotationInfo) {
		if(quotationInfo == null){
			return ;
		}
		try{
			// Stored before any parsing, so if a later step throws, a tap opens the new code while
			// the views still show the previous quote.
			mQuotationInfo = quotationInfo;
			CategoryInfo categoryInfo = QuotationManager.getCategoryByCode(quotationInfo.code);
			int decimalCount = Integer.parseInt(categoryInfo.decimalCount);
		 	float lastClose = Float.parseFloat(quotationInfo.lastclose);
		 	float last = Float.parseFloat(quotationInfo.last);
		 	float f = last - lastClose;
		 	String price = DecimalUtils.format(decimalCount,String.valueOf(f));
		 	float p = 100 * f / lastClose;
		 	NumberUtils.format("0.00",p);
			String buy = quotationInfo.buy;
			String sell = quotationInfo.sell;

			// With no logged-in user, or an account level other than the three matched strings,
			// buy and sell stay the raw quote strings. Otherwise each is parsed and reduced by
			// that level's pair of CategoryInfo offsets, e.g. buy "1.23456" minus an offset of
			// 0.0001 gives about 1.23446 before formatting.
			if(TheApplication.user != null){
				if(TheApplication.user.getAccountLevel().equals("迷你账户")){
					buy = String.valueOf(Float.parseFloat(quotationInfo.buy) -  categoryInfo.mininBuy  );
					sell =  String.valueOf(Float.parseFloat(quotationInfo.sell) -  categoryInfo.mininSell);

				}else if(TheApplication.user.getAccountLevel().equals("标准账户")){
					 buy = String.valueOf(Float.parseFloat(quotationInfo.buy) -  categoryInfo.normalBuy  );
					 sell =  String.valueOf(Float.parseFloat(quotationInfo.sell) -  categoryInfo.normalSell);

				}else if(TheApplication.user.getAccountLevel().equals("高端账户")){
					 buy = String.valueOf(Float.parseFloat(quotationInfo.buy) -  categoryInfo.seniorBuy  );
					 sell =  String.valueOf(Float.parseFloat(quotationInfo.sell) -  categoryInfo.seniorSell);

				}
			}

			String spread = DecimalUtils.sub(decimalCount,sell,buy);
			// Scales the spread into units of 10^-(decimalCount-1) and keeps one decimal: if sub
			// yields 0.00020 with decimalCount 5, the factor 10^4 gives 2.0.
			spread = DecimalUtils.format(1,Math.pow(10, Integer.parseInt(categoryInfo.decimalCount) - 1) * Double.parseDouble(spread) + "");
			tv_spread.setText(getContext().getString(R.string.spread) + spread );


			tv_name.setText(quotationInfo.name);
			tv_code.setText(quotationInfo.code);
			tv_price_down.setText(DecimalUtils.format(decimalCount, buy));
			tv_price_up.setText(DecimalUtils.format(decimalCount, sell));
			tv_price_high.setText(getContext().getString(R.string.quo_detail_high) + DecimalUtils.format(decimalCount,quotationInfo.high));
			tv_price_low.setText(getContext().getString(R.string.quo_detail_low) + DecimalUtils.format(decimalCount,quotationInfo.low));
			// A change of exactly zero restores the default color.
			if(f > 0){
				tv_price_down.setTextColor(getContext().getResources().getColor(RedGreenColorUtils.RED));
				tv_price_up.setTextColor(getContext().getResources().getColor(RedGreenColorUtils.RED));
			}else if(f < 0){
				tv_price_down.setTextColor(getContext().getResources().getColor(RedGreenColorUtils.GREEN));
				tv_price_up.setTextColor(getContext().getResources().getColor(RedGreenColorUtils.GREEN));
			}else {
				tv_price_down.setTextColor(mDefaultPriceColors);
				tv_price_up.setTextColor(mDefaultPriceColors);
			}
		}catch (Exception e){
		}
	}

	/**
	 * Formats nub to decimalCount places and returns it with its tail enlarged by a 1.2 size
	 * ratio; static, so callers need no HqView instance.
	 */
	public static SpannableString setNubStyle(String nub,int decimalCount){
		nub = DecimalUtils.format(decimalCount,nub);
		SpannableString spannableString = new SpannableString(nub);
		// Enlarges the last decimalCount+1 characters, e.g. "1.23456" with decimalCount 5 enlarges ".23456". The
		// formatted string must be at least decimalCount+1 long or setSpan throws.
		spannableString.setSpan(new RelativeSizeSpan(1.2f),nub.length()-decimalCount-1,nub.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spannableString;
	}


}
