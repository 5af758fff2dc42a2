/*
 * Wraps the account repository for sign-up. It requests a code under the "Register" tag and
 * submits a registration, saving the user info and token on success. The constructor fills both
 * repository fields through the component, so the methods can be called right after construction.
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

public class OpenPanViewModel {

    @Inject AccountRepository accountRepository;
    @Inject UserRepository userRepository;

    public OpenPanViewModel() {
        DaggerViewModelComponent.create().inject(this);
    }

    public Flowable<Long> getPhoneCode(String phone) {
        return accountRepository.getPhoneCode(phone, "Register");
    }

    public Flowable<Result<UserInfo>> register(String phone, String password, String code, String inviteCode) {
        return accountRepository.register(phone, password, code, inviteCode, "", PreferenceUtil.getChannel())
                .doOnNext(result -> {
            if (result.isSuccess()) {
                userRepository.updateUserInfo(result.getValue()).subscribe();
                PreferenceUtil.setUserToken(result.getValue().getUserToken());
            }
        });
    }
}
