/*
 * Account-balance screen from which the user picks deposit, withdrawal or the transaction history.
 * On every resume it reloads the user info, so bank details changed on another screen appear on
 * return, and it shows the bank name with the card's last four digits. Clicks routed from the
 * layout reach onClick. For deposit and withdrawal it passes a mode number to
 * AccountManager.toChurujin and logs one analytics event id, told apart by a type value.
 */
package com.pelberen.app.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseActivity;
import com.pelberen.app.databinding.ActivityChooseWithdrawDepositBinding;
import com.pelberen.app.mine.fragment.MineViewModel;
import com.pelberen.app.trade.fragment.MoneyFlowActivity;
import com.pelberen.manager.AccountManager;
import com.pelberen.util.MobclickAgentUtil;

import java.util.HashMap;

/**
 * 账户余额-选择入金、出金
 */
public class ChooseDepositWithdrawActivity extends BaseActivity {

    private ActivityChooseWithdrawDepositBinding binding;
    private MineViewModel viewModel;

    @Override
    public void before(Bundle savedInstanceState) {

    }

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_withdraw_deposit);
        binding.setContext(this);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // onResume depends on this field, so it must be set before the first resume.
        viewModel = new MineViewModel();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloaded on every resume, not only once, so the card row stays current after the user
        // returns from another screen.
        viewModel.getUserInfo()
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    if (result.isSuccess()){
                        binding.tvBank.setText(result.getValue().getBankName());
                        String cardNumber = result.getValue().getBankCard();
                        if (!TextUtils.isEmpty(cardNumber)) {
                            binding.llBankCard.setVisibility(View.VISIBLE);
                            // Keeps only the last four characters: a card number ending in 7890 is
                            // shown as "(7890)".
                            cardNumber = cardNumber.substring(cardNumber.length() - 4, cardNumber.length());
                            binding.tvCard.setText("("+cardNumber+")");
                        }else {
                            // With no card number stored, the whole card row is hidden rather than
                            // left showing an older value.
                            binding.llBankCard.setVisibility(View.GONE);
                        }
                    }

                });
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_deposit:   //入金
                // toChurujin takes 2 for deposit and 1 for withdrawal, while the analytics "type"
                // uses "1" for deposit and "2" for withdrawal. The two numbering schemes are
                // separate.
                AccountManager.getInstance().toChurujin(this, 2);
                HashMap<String, String> map = new HashMap<>();
                map.put("type", "1");
                MobclickAgentUtil.onEvent(this, "30014", map);
                break;
            case R.id.iv_withdraw:  //出金
                AccountManager.getInstance().toChurujin(this, 1);
                HashMap<String, String> map1 = new HashMap<>();
                map1.put("type", "2");
                MobclickAgentUtil.onEvent(this, "30014", map1);
                break;
            case R.id.tv_trans_history: // 交易流水
                startActivity(MoneyFlowActivity.class);
                break;
        }
    }

    /**
     * Static launcher used by other screens to open this one.
     */
    public static void startActivity(Context context){
        context.startActivity(new Intent(context, ChooseDepositWithdrawActivity.class));
    }
}
