/*
 * Native deposit form. The user picks a payment channel and a USD amount, sees the converted
 * figure, and submits a request whose response is parsed into a URL that opens in
 * DepositWithdrawActivity. The selected Payment is shared state: the first loaded channel or the
 * channel list's choose listener sets it, and the amount watcher, the preset grid and the submit
 * button read it. Until it is set, those handlers do nothing. The warning row's visibility doubles
 * as the flag that blocks submission. The screen follows network state through EventBus and posts
 * a DepositEvent when destroyed.
 */
package com.pelberen.app.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseActivity;
import com.pelberen.app.base.DepositWithdrawActivity;
import com.pelberen.app.base.H5Activity;
import com.pelberen.app.base.H5ForServiceActivity;
import com.pelberen.app.databinding.ActivityDepositNativeBinding;
import com.pelberen.app.mine.adapter.PaymentAdapter;
import com.pelberen.app.mine.fragment.MineViewModel;
import com.pelberen.entity.Payment;
import com.pelberen.entity.UserInfo;
import com.pelberen.entity.event.DepositEvent;
import com.pelberen.util.FloatUtils;
import com.pelberen.util.ToastUtil;
import com.pelberen.util.highlighttext.HighlightStringBuilder;
import com.pelberen.util.highlighttext.MyClickableSpan;
import com.pelberen.util.xml.ParseForm;
import com.pelberen.websocket.NetState;
import com.pelberen.websocket.NetUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DepositActivity extends BaseActivity {
    private ActivityDepositNativeBinding binding;
    private MineViewModel mineViewModel;
    private DepositViewModel depositViewModel;
    private UserInfo mUserInfo;
    /**
     * Last USD amount taken from the field, a preset or the channel default. depositApply sends it
     * as a string.
     */
    private float amount;
    private DepositUsdAdapter adapter;
    private PaymentAdapter paymentAdapter;

    @Override
    public void before(Bundle savedInstanceState) {

    }

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_deposit_native);
        binding.setContext(this);
    }

    @Override
    public void initView() {
        // Preset amounts are laid out three per row.
        binding.rv.setLayoutManager(new GridLayoutManager(DepositActivity.this, 3));

        binding.etMoneyUsd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing before any channel has loaded is ignored, since the limits and the rate
                // come from the channel.
                if (payment == null) return;
                // The amount is checked against the channel's limits. With a minimum of 100 and a
                // maximum of 5000, typing 50 shows the warning with both limits and leaves the
                // converted figure unchanged. Typing 200 hides the warning and shows 200 times the
                // exchange rate.
                try {
                    amount = Float.parseFloat(binding.etMoneyUsd.getText().toString());
                    if (amount < payment.getInMinimum() || amount > payment.getInMaximum()) {
                        binding.llWarn.setVisibility(View.VISIBLE);
                        binding.tvWarn.setText(getString(R.string.deposit_min_money) + "：" + payment.getInMinimum() + "（USD）"
                                + getString(R.string.deposit_max_money) + "：" + payment.getInMaximum() + "（USD）");
                    } else {
                        binding.llWarn.setVisibility(View.GONE);
                        binding.tvMoneyRmb.setText(FloatUtils.formatWithComma(amount * payment.getExchangeRate()));
                    }
                } catch (Exception e) {
                    binding.llWarn.setVisibility(View.VISIBLE);
                    binding.tvWarn.setText(getString(R.string.deposit_type_available_money));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.topbar.setOnRightIvClickListener(() -> H5ForServiceActivity.startActivity(this, getString(R.string.service_online), "https://cschat-ccs.aliyun.com/index.htm?tntInstId=YOUR_TNT_INST_ID&scene=YOUR_SCENE_ID"));

        binding.rvPayment.setNestedScrollingEnabled(false);
        binding.rvPayment.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        paymentAdapter = new PaymentAdapter();
        paymentAdapter.bindToRecyclerView(binding.rvPayment);

        // Picking another channel replaces payment and resets the amount to that channel's default
        // through setPaymentText.
        paymentAdapter.setOnChooseListener(payment -> {
            this.payment = payment;
            setPaymentText();
        });

        // Builds the second notice line with two phrases turned into red links, one to the online
        // service page and one to the deposit guide page.
        new HighlightStringBuilder(this)
                .setHighlightContent("联系客服", new MyClickableSpan(this, R.color.red_F56262) {
                    @Override
                    public void onClick(View view) {
                        H5ForServiceActivity.startActivity(DepositActivity.this, getString(R.string.service_online), "https://cschat-ccs.aliyun.com/index.htm?tntInstId=YOUR_TNT_INST_ID&scene=YOUR_SCENE_ID");
                    }
                })
                .setHighlightContent("入金指南", new MyClickableSpan(this, R.color.red_F56262) {
                    @Override
                    public void onClick(View view) {
                        H5Activity.startActivity(DepositActivity.this, getString(R.string.deposit_guide), "https://h5.broker.example/app/deposit_step.html");
                    }
                })
                .setContent("2、若未能支付成功，请登录电脑端扫码支付或联系客服，支付过程中有任何疑问请查看入金指南")
                .setTextView(binding.tvMention2)
                .create();

        // Registers for the NetState events handled by onRecv, then sets the offline banner once
        // from the current connection.
        EventBusReg();
        judgeNetwork();
    }

    @Override
    public void initData() {
        adapter = new DepositUsdAdapter();
        adapter.bindToRecyclerView(binding.rv);
        // A preset tap is ignored until a channel exists. Writing the amount into the field also
        // fires the text watcher, so a preset outside the channel's limits still raises the
        // warning. The cursor is moved to the end of the text.
        adapter.setOnCheckListener(a -> {
            if (payment == null) return;
            amount = a;
            binding.etMoneyUsd.setText(amount + "");
            binding.etMoneyUsd.setSelection(binding.etMoneyUsd.length());
            binding.tvMoneyRmb.setText(FloatUtils.formatWithComma(amount * payment.getExchangeRate()));
        });

        // The view models are created here because the three loads that follow use them.
        mineViewModel = new MineViewModel();
        depositViewModel = new DepositViewModel();
        getUserInfo();
        getPayMoneySetting();
        getPayments();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                // Submission needs loaded user info, a chosen channel and a hidden warning row; a
                // visibility of 0 is View.VISIBLE.
                if (mUserInfo == null) return;
                if (payment == null) return;
                if (binding.llWarn.getVisibility() == 0) return;
                depositApply();
                break;
            case R.id.tv_type:
                H5Activity.startActivity(this, getString(R.string.account_intro), "https://h5.broker.example/app/spread.html");
                break;
            default:
                break;
        }
    }

    /**
     * Reads the locally held user info. A null result leaves mUserInfo null, which keeps the
     * submit button inert.
     */
    private void getUserInfo() {
        mineViewModel.getUserInfoLocal()
                .compose(bindToLifecycle())
                .subscribe(userInfo -> {
                    if (userInfo != null) {
                        this.mUserInfo = userInfo;
                        binding.tvAccount.setText(mUserInfo.getTranAccount());
                        binding.tvName.setText(mUserInfo.getRealName());
                    }
                });
    }

    private void getPayMoneySetting() {
        depositViewModel.getPayMoneySetting()
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    // Presets are replaced only when the call succeeds with a value, so a failed
                    // call leaves the grid as it was.
                    if (result.isSuccess() && result.getValue() != null) {
                        adapter.replaceData(result.getValue());
                    }
                });
    }

    /**
     * Chosen payment channel. It stays null until getPayments succeeds with at least one entry or
     * the user picks a channel.
     */
    private Payment payment;

    private void getPayments() {
        progressUtil.showProgress();
        depositViewModel.getPayments()
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    // The first channel in the response is preselected. A failed or empty response
                    // leaves payment null and the form inert. The progress dialog is closed in
                    // every case.
                    if (result.isSuccess() && result.getValue() != null && result.getValue().size() != 0) {
                        payment = result.getValue().get(0);
                        setPaymentText();
                        paymentAdapter.setNewData(result.getValue());
                    }
                    progressUtil.closeProgress();
                });
    }

    /**
     * Resets amount to the channel's default. setText fires the text watcher, which checks that
     * default against the channel's limits, and the converted figure is then written directly.
     */
    private void setPaymentText() {
        if (payment == null) return;
        amount = payment.getInNum();
        binding.etMoneyUsd.setText(amount + "");
        binding.etMoneyUsd.setSelection(binding.etMoneyUsd.length());

        binding.tvMoneyRmb.setText(FloatUtils.formatWithComma(amount * payment.getExchangeRate()) + "");
    }

    /**
     * Sends the trade account, the channel type and the amount. A successful non-empty response is
     * parsed by ParseForm into a URL. If that URL is empty, nothing opens and no message is shown.
     * A failed or empty response shows the payment-failed toast. Progress closes either way.
     */
    private void depositApply() {
        progressUtil.showProgress();
        depositViewModel.pay(mUserInfo.getTranAccount(), payment.getType(), String.valueOf(amount))
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    if (result.isSuccess() && !TextUtils.isEmpty(result.getValue())) {
                        String url = ParseForm.parseForm(result.getValue());
                        if (!TextUtils.isEmpty(url))
                            DepositWithdrawActivity.startActivity(this, getString(R.string.deposit), url);
                    } else {
                        ToastUtil.show(getString(R.string.deposit_pay_fail));
                    }
                    progressUtil.closeProgress();
                });
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, DepositActivity.class));
    }

    /**
     * Delivered on the main thread, so the banner can be changed directly. An enabled state hides
     * the offline banner and a disabled state shows it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecv(NetState s) {
        if (binding == null || binding.netView == null) return;

        if (s.isEnable()) {
            binding.netView.setVisibility(View.GONE);
        } else {
            binding.netView.setVisibility(View.VISIBLE);
        }
    }

    private void judgeNetwork() {
        if (binding == null || binding.netView == null) return;

        if (NetUtils.getNetWorkEnable(this)) {
            binding.netView.setVisibility(View.GONE);
        } else {
            binding.netView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posted before super.onDestroy on every close, whether or not a deposit was made, so
     * subscribers learn that this screen has closed.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().post(new DepositEvent());
        super.onDestroy();
    }
}
