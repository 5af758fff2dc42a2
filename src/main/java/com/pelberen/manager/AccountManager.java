/*
 * Process-wide singleton whose constructor fills three repositories from a Dagger component, and
 * which wraps account-level actions on them. Device registration and the getDuokong fetch run on
 * the RxJava io scheduler and store their results in preferences or in a static application field.
 * Logout signs out of two analytics SDKs before clearing user data. The deposit/withdraw entry
 * reads locally stored user info before choosing a dialog or screen. Login state is derived only
 * from whether a user token is stored.
 */
package com.pelberen.manager;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.mobstat.StatService;
import com.pelberen.app.TheApplication;
import com.pelberen.app.mine.activity.ChooseDepositWithdrawActivity;
import com.pelberen.app.mine.activity.DepositActivity;
import com.pelberen.app.mine.activity.WithdrawActivity;
import com.pelberen.app.mine.dialog.AskBankCardDialog;
import com.pelberen.app.mine.dialog.AskIdentifyDialog;
import com.pelberen.dagger.DaggerViewModelComponent;
import com.pelberen.datasource.AccountRepository;
import com.pelberen.datasource.HomeRepository;
import com.pelberen.datasource.UserRepository;
import com.pelberen.util.AppUtil;
import com.pelberen.util.PreferenceUtil;
import com.pelberen.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class AccountManager {
    /**
     * Set on the first getInstance call and never cleared afterwards.
     */
    private static AccountManager sInstance;
    private static final String TAG = "AccountManager";

    @Inject
    AccountRepository accountRepository;
    @Inject
    UserRepository userRepository;
    @Inject
    HomeRepository homeRepository;

    /**
     * The first call builds the instance, which also injects the three repositories; later calls
     * return that same object.
     */
    public static AccountManager getInstance() {
        if (sInstance == null) {
            sInstance = new AccountManager();
        }
        return sInstance;
    }

    private AccountManager() {
        DaggerViewModelComponent.create().inject(this);
    }

    /**
     * Does nothing when a device token is already stored, so calls made after a success send no
     * request. Unsuccessful results and errors store nothing.
     */
    public void registeDevice() {
        if (TextUtils.isEmpty(PreferenceUtil.getDeviceToken())) {
            // retry(3) resubscribes after an error at most three times; a later call tries again.
            accountRepository.registeDevice()
                    .retry(3)
                    .subscribeOn(Schedulers.io())
                    .subscribe((result) -> {
                        if (result.isSuccess()) {
                            // The returned value is stored reversed, e.g. "abc" is saved as "cba".
                            PreferenceUtil.setDeviceToken(new StringBuffer(result.getValue()).reverse().toString());
                        }
                    }, (throwable) -> {
                    });
        }
    }


    public void getDuokong() {
        homeRepository.getDuokong()
                .subscribeOn(Schedulers.io())
                .subscribe((result) -> {
                    // Replaces the static map only when the result succeeded and has both a value
                    // and data; otherwise the previous map stays.
                    if (result.isSuccess() && result.getValue() != null && result.getValue().getData() != null) {
                        TheApplication.duoKongBeanMap = result.getValue().getData().getPairs();
                    }
                });
    }

    /**
     * 退出登录
     */
    public void logout() {
        // Both analytics SDKs drop the user id before the repository clear is subscribed; no
        // subscribeOn is applied, so the clear is not moved to the io scheduler here.
        MobclickAgent.onProfileSignOff();
        StatService.setUserId(AppUtil.getContext(), null);
        userRepository.clear()
                .subscribe();
    }

    /**
     * Logged in means only that a non-empty user token is in preferences; once that token is gone,
     * this returns false.
     */
    public static boolean isLogin() {
        return (!TextUtils.isEmpty(PreferenceUtil.getUserToken()));
    }

    /**
     * A null userInfo does nothing. Cert status 2 shows the review toast and 0 or -1 opens the
     * identity dialog; only other cert statuses reach the status switch, where 0 opens the
     * chooser, 1 opens withdraw and 2 opens deposit, and any other status value does nothing.
     */
    public void toChurujin(Context context, int status) {
        userRepository.getUserInfoLocal()
                .subscribe((userInfo -> {
                    if (userInfo != null) {
                        if (userInfo.getCertStatus() == 2) {
                            ToastUtil.show("资料审核中，审核后才可进行出入金操作");
                        } else if (userInfo.getCertStatus() == 0 || userInfo.getCertStatus() == -1) {
                            //未实名或实名未通过
                            AskIdentifyDialog askIdentifyDialog = new AskIdentifyDialog(context);
                            askIdentifyDialog.show();
                        } else if (status == 0) {
                            //实名通过
                            ChooseDepositWithdrawActivity.startActivity(context);

                        } else if (status == 1) {
                            // Withdraw needs a bank card on file; e.g. status 1 with an empty card
                            // string shows the bank-card dialog instead of opening
                            // WithdrawActivity.
                            if (TextUtils.isEmpty(userInfo.getBankCard())) {
                                AskBankCardDialog askBankCardDialog = new AskBankCardDialog(context);
                                askBankCardDialog.show();
                            } else {
                                WithdrawActivity.startActivity(context);
                            }
                        } else if (status == 2) {
                            DepositActivity.startActivity(context);
                        }
                    }

                }));


    }


}
