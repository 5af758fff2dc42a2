/*
 * Shows the help center, with entry points for identity verification, bank card, withdrawal, a set
 * of help pages and the service chat. Each onResume fetches the user through MineViewModel and
 * updates the verify and card buttons. onClick uses the same cached mUserInfo to decide where a
 * tap goes. Help pages open in H5Activity's help-center mode with an empty title, so each page's
 * own title fills the top bar, and the chat opens in H5ForServiceActivity.
 */
package com.pelberen.app.base;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.pelberen.app.R;
import com.pelberen.app.databinding.ActivityHelpCenterBinding;
import com.pelberen.app.login.LoginActivity;
import com.pelberen.app.mine.activity.IdentificationActivity;
import com.pelberen.app.mine.activity.UpdateBankCardActivity;
import com.pelberen.app.mine.dialog.AskIdentifyDialog;
import com.pelberen.app.mine.fragment.MineViewModel;
import com.pelberen.entity.UserInfo;
import com.pelberen.manager.AccountManager;

public class HelpCenterActivity extends BaseActivity {

    private ActivityHelpCenterBinding binding;

    private UserInfo mUserInfo;

    private MineViewModel mineViewModel;

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help_center);
        // Hands this activity to the layout binding as its context variable.
        binding.setContext(this);
    }

    @Override
    public void before(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-fetching on every resume picks up status changes made in the verification or bank
        // card screens. It relies on mineViewModel already being set by initData.
        getUserInfo();
    }

    @Override
    public void initData() {
        mineViewModel = new MineViewModel();
    }

    /**
     * Verification and card taps need a logged-in user and a fetched mUserInfo; until the fetch
     * returns they do nothing.
     */
    public void onClick(View view) {

        int id = view.getId();

        if (id == R.id.tv_identify) {
            if (!AccountManager.isLogin()) {
                startActivity(LoginActivity.class);
                return;
            }
            if (mUserInfo == null) return;
            // 只有未认证和认证失败可以跳转到认证页面
            // 其余都不予许
            if (mUserInfo.getCertStatus() == 0 || mUserInfo.getCertStatus() == -1) {
                // Only status 0 or -1 can start verification; any other status ignores the tap, in
                // line with the disabled button that getUserInfo sets.
                startActivity(IdentificationActivity.class);
            }
        } else if (id == R.id.tv_card) {
            if (!AccountManager.isLogin()) {
                startActivity(LoginActivity.class);
                return;
            }
            if (mUserInfo == null) return;

            // Unverified users (0 or -1) are asked to verify first. Status 1 goes to the card
            // screen in mode 0 when no card is on file and in mode 1 when one is; any other status
            // does nothing.
            if (mUserInfo.getCertStatus() == 0 || mUserInfo.getCertStatus() == -1) {
                AskIdentifyDialog askIdentifyDialog = new AskIdentifyDialog(HelpCenterActivity.this);
                askIdentifyDialog.show();
            } else if (mUserInfo.getCertStatus() == 1) {
                if (TextUtils.isEmpty(mUserInfo.getBankCard())) {
                    UpdateBankCardActivity.startActivity(HelpCenterActivity.this, 0);
                } else {
                    UpdateBankCardActivity.startActivity(HelpCenterActivity.this, 1);
                }
            }
        } else if (id == R.id.tv_withdraw) {
            if (!AccountManager.isLogin()) {
                startActivity(LoginActivity.class);
                return;
            }
            // The same native flow, with mode 2, that H5Activity uses for deposit links.
            AccountManager.getInstance().toChurujin(this, 2);
        } else if (id == R.id.iv1) {
            // Empty titles let H5Activity take each page's own title in help-center mode.
            H5Activity.startActivityForHelpCenter(HelpCenterActivity.this, "", "https://h5.tradeapp.example/app/kh.html");
        } else if (id == R.id.iv2) {
            H5Activity.startActivityForHelpCenter(HelpCenterActivity.this, "", "https://h5.tradeapp.example/app/zhlx.html");
        } else if (id == R.id.iv3) {
            H5Activity.startActivityForHelpCenter(HelpCenterActivity.this, "", "https://h5.tradeapp.example/app/crj.html");
        } else if (id == R.id.iv4) {
            H5Activity.startActivityForHelpCenter(HelpCenterActivity.this, "", "https://h5.tradeapp.example/app/jy.html");
        } else if (id == R.id.iv5) {
            H5Activity.startActivityForHelpCenter(HelpCenterActivity.this, "", "https://h5.tradeapp.example/app/fk.html");
        } else if (id == R.id.iv6) {
            H5Activity.startActivityForHelpCenter(HelpCenterActivity.this, "", "https://h5.tradeapp.example/app/guide.html");
        } else if (id == R.id.tv_service) {
            // H5ForServiceActivity appends its encrypted parameters with '&', which works because
            // this address already has a query.
            H5ForServiceActivity.startActivity(this, "在线客服", "https://cschat-ccs.aliyun.com/index.htm?tntInstId=YOUR_TNT_INST_ID&scene=YOUR_SCENE_ID");

        }
    }

    /**
     * 得到用户信息，主要是认证以及银行卡信息
     */
    private void getUserInfo() {
        // A null value leaves mUserInfo and both buttons as they were.
        mineViewModel.getUserInfo()
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    if (result.getValue() != null) {
                        // 个人用户基本信息
                        mUserInfo = result.getValue();

                        // Status 0 or -1 enables the verify button with blue styling; anything
                        // else shows it as done, disabled and gray.
                        if (mUserInfo.getCertStatus() == 0 || mUserInfo.getCertStatus() == -1) {
                            binding.tvIdentify.setText(getString(R.string.help_auth_go));
                            binding.tvIdentify.setEnabled(true);
                            binding.tvIdentify.setBackgroundResource(R.drawable.shape_blue_btn_soild_corner15);
                        } else {
                            binding.tvIdentify.setText(getString(R.string.help_authed));
                            binding.tvIdentify.setEnabled(false);
                            binding.tvIdentify.setBackgroundResource(R.drawable.shape_gray_btn_soild_corner15);
                        }

                        // The card label depends only on whether a card number is on file.
                        if (TextUtils.isEmpty(mUserInfo.getBankCard())) {
                            binding.tvCard.setText(getString(R.string.help_update_bank_go));
                        } else {
                            binding.tvCard.setText(getString(R.string.help_update_go));
                        }
                    }
                });
    }
}
