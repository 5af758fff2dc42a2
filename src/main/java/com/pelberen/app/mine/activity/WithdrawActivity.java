/*
 * Runs the withdrawal screen. initData starts three requests: one loads the user's account and
 * bank details, one the withdrawable amount and one the withdrawal limits, and each result fills
 * its own field. A text watcher checks every edit of the amount against the limits and the
 * withdrawable amount, and shows or hides the warning row. The submit button does nothing while
 * that row is visible or while data is missing. Confirming may first show a tip once per edit and
 * then sends the apply request, whose returned id lets the success dialog cancel it. Destroying
 * the screen posts a DepositEvent on EventBus.
 */
package com.pelberen.app.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseActivity;
import com.pelberen.app.base.H5Activity;
import com.pelberen.app.base.H5ForServiceActivity;
import com.pelberen.app.databinding.ActivityWithdrawNativeBinding;
import com.pelberen.app.mine.dialog.WithdrawFailDialog;
import com.pelberen.app.mine.dialog.WithdrawSuccessDialog;
import com.pelberen.app.mine.fragment.MineViewModel;
import com.pelberen.app.trade.dialog.TipDialog;
import com.pelberen.app.trade.fragment.MoneyFlowActivity;
import com.pelberen.entity.UserInfo;
import com.pelberen.entity.WithdrawConfig;
import com.pelberen.entity.event.DepositEvent;
import com.pelberen.entity.tradebean.TradingAccountData;
import com.pelberen.util.Arith;
import com.pelberen.util.FloatUtils;
import com.pelberen.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class WithdrawActivity extends BaseActivity {

    private ActivityWithdrawNativeBinding binding;
    private MineViewModel mineViewModel;
    private DepositViewModel depositViewModel;

    private TipDialog tipDialog;
    private WithdrawSuccessDialog withdrawSuccessDialog;
    private WithdrawFailDialog withdrawFailDialog;

    private WithdrawConfig withdrawConfig;
    private UserInfo mUserInfo;

    /**
     * Holds the last amount that parsed from the input, and a failed parse leaves the previous
     * value in place. It is sent as String.valueOf, so 100 goes out as "100.0".
     */
    private float amount;
    /**
     * Holds the withdrawable amount from getAccountAsset. It stays 0 until that request succeeds,
     * so until then any positive amount inside the limits is flagged as too large.
     */
    private double balance;

    /**
     * Holds the credit from the account data; when it is above zero, submitting adds the t2 tip.
     */
    private double credit;

    /**
     * Holds the id returned by a successful apply; the success dialog's cancel action needs it.
     */
    private String withdrawId;

    /**
     * Stays true until a tip has been shown for the current input. Every edit sets it back to
     * true, so a changed amount gets its tip again, and the tap after a tip submits directly.
     */
    private boolean isShowTips = true;

    @Override
    public void before(Bundle savedInstanceState) {

    }

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw_native);
        binding.setContext(this);
    }

    @Override
    public void initView() {
        binding.topbar.setOnRightIvClickListener(() -> H5ForServiceActivity.startActivity(WithdrawActivity.this, getString(R.string.service_online), "https://cschat-ccs.aliyun.com/index.htm?tntInstId=YOUR_TNT_INST_ID&scene=YOUR_SCENE_ID"));

        binding.etMoneyUsd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Nothing is checked before the limits load, so the warning row keeps whatever
                // state it had.
                if (withdrawConfig == null) {
                    return;
                }
                isShowTips = true;
                try {
                    // Empty text or a lone "." throws here and falls into the catch, which shows
                    // the generic warning; amount then keeps its previous value.
                    amount = Float.parseFloat(binding.etMoneyUsd.getText().toString());
                    // Example with limits 10 to 5000 and a withdrawable amount of 680: entering 5
                    // or 6000 shows the limits message, 700 passes the range but exceeds the
                    // balance, and 500 hides the row.
                    if (amount < withdrawConfig.getOutMinimum() || amount > withdrawConfig.getOutMaximum()) {
                        binding.llWarn.setVisibility(View.VISIBLE);
                        binding.tvWarn.setText(getString(R.string.withdraw_lowest_money) + withdrawConfig.getOutMinimum() + "（USD）" + getString(R.string.withdraw_highest_money) + withdrawConfig.getOutMaximum() + "（USD）");
                    } else if (amount > balance) {
                        binding.llWarn.setVisibility(View.VISIBLE);
                        binding.tvWarn.setText("输入金额超过可取金额，请重新输入");
                    } else {
                        binding.llWarn.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    binding.llWarn.setVisibility(View.VISIBLE);
                    binding.tvWarn.setText(getString(R.string.deposit_type_available_money));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(binding.etMoneyUsd.getText().toString())) {
                    // INVISIBLE rather than GONE keeps the icon's space in the layout while the
                    // field is empty.
                    binding.ivDel.setVisibility(View.INVISIBLE);
                } else {
                    binding.ivDel.setVisibility(View.VISIBLE);
                }
            }
        });
        withdrawSuccessDialog = new WithdrawSuccessDialog(this);
        withdrawSuccessDialog.setOnClickListener(new WithdrawSuccessDialog.OnClickListener() {
            @Override
            public void onSure() {
                // Closes this screen and opens the money flow list for the "Withdraw" type.
                finish();
                MoneyFlowActivity.startActivity(WithdrawActivity.this, "Withdraw");
            }

            @Override
            public void onCancel() {
                // Cancel does nothing unless an apply has returned an id.
                if (TextUtils.isEmpty(withdrawId)) {
                    return;
                }
                withdrawCancel();
            }
        });
        withdrawFailDialog = new WithdrawFailDialog(this);

        tipDialog = new TipDialog(this);
        tipDialog.setTitle(getString(R.string.warn));
    }

    @Override
    public void initData() {
        mineViewModel = new MineViewModel();
        depositViewModel = new DepositViewModel();
        // The three requests run independently, so their results can arrive in any order.
        getUserInfo();
        getAccountAsset();
        getWithdrawConfig();
    }

    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_balance_question:
                TipDialog dialog = new TipDialog(this);
                dialog.setTitle(getString(R.string.withdraw_available2));
                dialog.setContent(getString(R.string.withdraw_available_tip));
                dialog.show();
                break;
            case R.id.tv_sure:
                // Submitting needs user info and limits loaded, a non-empty amount and no warning
                // showing. The visibility of llWarn is the only record of whether validation
                // passed.
                if (mUserInfo == null || withdrawConfig == null) {
                    return;
                }
                if (TextUtils.isEmpty(binding.etMoneyUsd.getText().toString())) {
                    return;
                }
                if (binding.llWarn.getVisibility() == View.VISIBLE) {
                    return;
                }

                if (isShowTips) {
                    // Examples: amount 30 with credit 0 shows only t1; amount 30 with credit 20
                    // shows t1 and t2; amount 80 with credit 20 shows t2; amount 80 with credit 0
                    // applies at once. After a tip, the next tap applies unless the amount was
                    // edited in between.
                    if (amount < 50) {
                        if (credit > 0) {
                            tipDialog.setContent(getString(R.string.withdraw_t1) + getString(R.string.withdraw_t2));
                        } else {
                            tipDialog.setContent(getString(R.string.withdraw_t1));
                        }
                        tipDialog.show();
                        isShowTips = false;
                    } else if (credit > 0) {
                        tipDialog.setContent(getString(R.string.withdraw_t2));
                        tipDialog.show();
                        isShowTips = false;
                    } else {
                        withdrawApply();
                    }
                } else {
                    withdrawApply();
                }
                break;
            case R.id.tv_cjguide:
                H5Activity.startActivity(this, getString(R.string.deposit_guide), "https://h5.broker.example/app/cjlc.html");
                break;
            case R.id.tv_bank:
                startActivity(UserinfoActivity.class);
                break;
            case R.id.iv_del:
                // Clearing the field fires the watcher. Once the limits are loaded, it shows the
                // generic warning for the empty text, and it hides the delete icon.
                binding.etMoneyUsd.setText("");
                break;

        }
    }

    private void getUserInfo() {
        mineViewModel.getUserInfoLocal()
                .compose(bindToLifecycle())
                .subscribe(mUserInfo -> {
                    if (mUserInfo != null) {
                        this.mUserInfo = mUserInfo;
                        binding.tvAccount.setText(this.mUserInfo.getTranAccount());
                        binding.tvName.setText(this.mUserInfo.getRealName());
                        // Shows the bank name followed by the last four characters of the card
                        // number in brackets.
                        binding.tvBank.setText(this.mUserInfo.getBankName() + "（" + this.mUserInfo.getBankCard().substring(this.mUserInfo.getBankCard().length() - 4) + "）");
                    }
                });
    }

    private void getAccountAsset() {
        progressUtil.showProgress();
        mineViewModel.getAccount()
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    // The progress indicator closes before parsing, so a failure cannot leave it
                    // open. Any exception is swallowed, and balance keeps its old value.
                    progressUtil.closeProgress();
                    try {
                        TradingAccountData data = result.getValue();
                        credit = data.credit;
                        //可提现金额 = fL + balance + credit - margin - credit - margin * 0.4
                        double canWithdraw = Arith.sub(Arith.add(Arith.add(data.fL, data.balance), data.credit), data.margin) - data.credit - 0.4f * data.margin;
                        binding.tvBalance.setText(FloatUtils.formatWithComma(canWithdraw));
                        balance = canWithdraw;
                    } catch (Exception e) {

                    }
                });
    }

    private void getWithdrawConfig() {
        depositViewModel.getWithdrawConfig()
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    // A failed result leaves withdrawConfig null, which keeps the watcher from
                    // validating and blocks submission.
                    if (result.isSuccess()) withdrawConfig = result.getValue();
                });
    }

    private void withdrawApply() {
        progressUtil.showProgress();
        depositViewModel.withdrawApply(mUserInfo.getTranAccount(), String.valueOf(amount))
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        // The returned value becomes the id that withdrawCancel sends.
                        withdrawId = result.getValue();
                        withdrawSuccessDialog.show();
                    } else {
                        withdrawFailDialog.setTip(result.getMessage());
                        withdrawFailDialog.show();
                    }
                    // The progress indicator closes after either dialog has been shown.
                    progressUtil.closeProgress();
                });
    }

    private void withdrawCancel() {
        progressUtil.showProgress();
        depositViewModel.withdrawCancel(withdrawId)
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        ToastUtil.show(result.getValue());
                        // Only a successful cancel closes the success dialog. On failure the
                        // dialog stays open, so cancel can be tried again.
                        withdrawSuccessDialog.dismiss();
                    } else {
                        ToastUtil.show(result.getMessage());
                    }
                    progressUtil.closeProgress();
                });
    }

    /**
     * Masks a card number, keeping the first three and last three characters; for example
     * "6222001234" becomes "622******234". Text shorter than three characters makes substring
     * throw and is returned unchanged.
     */
    private String transBankcard(String cardId) {
        if (TextUtils.isEmpty(cardId)) return "";
        try {
            cardId = cardId.substring(0, 3) + "******" + cardId.substring(cardId.length() - 3);
        } catch (Exception e) {
        }
        return cardId;
    }

    /**
     * Replaces every character but the last with an asterisk, so "Alice" becomes "****e", and a
     * one-character name comes back as it is.
     */
    private String transName(String name) {
        if (TextUtils.isEmpty(name)) return "";
        String name2 = "";
        try {
            for (int i = 0; i < name.length() - 1; i++) {
                name2 += "*";
            }
            name2 += name.substring(name.length() - 1);
        } catch (Exception e) {
            return name;
        }
        return name2;
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // The event is posted on every destroy, before the base class runs its own teardown.
        EventBus.getDefault().post(new DepositEvent());
        super.onDestroy();
    }
}
