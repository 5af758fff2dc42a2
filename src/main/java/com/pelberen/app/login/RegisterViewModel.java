/*
 * Backs the phone-code login screen. It requests a code under the "mobile" tag and logs in with
 * the phone and code, saving the user info and token on success before subscribers see the result.
 * The constructor fills the repository fields through the component.
 */
package com.pelberen.app.login;

import com.pelberen.dagger.DaggerViewModelComponent;
import com.pelberen.datasource.AccountRepository;
import com.pelberen.datasource.UserRepository;
import com.pelberen.entity.Result;
import com.pelberen.entity.UserInfo;
import com.pelberen.util.PreferenceUtil;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class RegisterViewModel {

    @Inject AccountRepository accountRepository;
    @Inject UserRepository userRepository;

    public RegisterViewModel() {
        DaggerViewModelComponent.create().inject(this);
    }

    public Flowable<Long> getPhoneCode(String phone) {
        return accountRepository.getPhoneCode(phone, "mobile");
    }

    public Flowable<Result<UserInfo>> loginByPhone(String phone, String phoneCode) {
         // The empty string and the stored channel are passed through unchanged.
         return accountRepository.loginByPhone(phone, phoneCode, "", PreferenceUtil.getChannel())
                .doOnNext(result -> {
            if (result.isSuccess()) {
                userRepository.updateUserInfo(result.getValue()).subscribe();
                PreferenceUtil.setUserToken(result.getValue().getUserToken());
            }
        });
    }
}
