/*
 * Shows why identity verification failed, using the "message" extra that startActivity puts on the
 * intent. The two exits differ: the top-bar back arrow posts CloseIdentifyEvent so a subscribed
 * IdentificationActivity finishes as well, while the on-screen button closes only this screen.
 */
package com.pelberen.app.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseActivity;
import com.pelberen.app.databinding.ActivityIdentifyFailBinding;
import com.pelberen.entity.event.CloseIdentifyEvent;

import org.greenrobot.eventbus.EventBus;

public class IdentifyFailActivity extends BaseActivity {
    private ActivityIdentifyFailBinding binding;

    private String message;

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_identify_fail);
        binding.setContext(this);
    }

    @Override
    public void before(Bundle savedInstanceState) {
        message = getIntent().getStringExtra("message");
    }

    @Override
    public void initView() {
        binding.topbar.setOnLeftIvClickListener(() -> {
            // The event is posted before finish so the verification flow closes together with this
            // screen.
            EventBus.getDefault().post(new CloseIdentifyEvent());
            finish();
        });

        // A missing extra gives null, which shows as empty text.
        binding.tvMessage.setText(message);

    }

    @Override
    public void initData() {

    }


    public void onClick(View view) {
        finish();
    }

    public static void startActivity(Context context, String message) {
        Intent intent = new Intent(context, IdentifyFailActivity.class);
        intent.putExtra("message", message);
        context.startActivity(intent);
    }

}
