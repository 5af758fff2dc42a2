/*
 * Turns taps on three text items into two calls each: it opens PrivacyActivity with a document
 * index and reports an analytics event through MobclickAgentUtil. The view keeps no state of its
 * own, and the tapped view's id alone picks the branch.
 */
package com.pelberen.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.login.PrivacyActivity;
import com.pelberen.util.MobclickAgentUtil;

/**
 * 我已阅读并同意《在线交易服务协议》《风险提示书》《免责声明》
 */
public class PrivacyView extends LinearLayout implements View.OnClickListener {



    /**
     * Uses the two-argument constructor that XML inflation calls; inflating with attachToRoot true
     * puts view_privacy's children directly under this LinearLayout, so findViewById can find them
     * next.
     */
    public PrivacyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_privacy, this, true);
        TextView tvAgreement = findViewById(R.id.tv_agreement);
        TextView tvRisk = findViewById(R.id.tv_risk);
        TextView tvDisclaimer = findViewById(R.id.tv_disclaimer);
        tvAgreement.setOnClickListener(this);
        tvRisk.setOnClickListener(this);
        tvDisclaimer.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each id maps to a fixed pair: tv_agreement gives index 0, tv_risk 1 and tv_disclaimer 2,
        // each with its own event id string. Any other id does nothing.
        int id = v.getId();
        if (id == R.id.tv_agreement) {
            PrivacyActivity.startActivity(PrivacyView.this.getContext(), 0);
            MobclickAgentUtil.onEvent(PrivacyView.this.getContext(), "60007");
        } else if (id == R.id.tv_risk) {
            PrivacyActivity.startActivity(PrivacyView.this.getContext(), 1);
            MobclickAgentUtil.onEvent(PrivacyView.this.getContext(), "60008");
        } else if (id == R.id.tv_disclaimer) {
            PrivacyActivity.startActivity(PrivacyView.this.getContext(), 2);
            MobclickAgentUtil.onEvent(PrivacyView.this.getContext(), "60009");
        }
    }
}
