/*
 * Runs both login calls against AccountRepository. Inside the stream, before the result reaches
 * the caller, it saves the returned user through UserRepository and stores the user token with
 * PreferenceUtil. Because doOnNext runs before the downstream subscriber, the token is already
 * saved when LoginActivity sees a success. encrypt passes straight through to UserRepository.
 */
package com.pelberen.app.login;

import com.pelberen.dagger.DaggerViewModelComponent;
import com.pelberen.datasource.AccountRepository;
import com.pelberen.datasource.UserRepository;
import com.pelberen.entity.EncryptService;
import com.pelberen.entity.Result;
import com.pelberen.entity.UserInfo;
import com.pelberen.util.AppUtil;
import com.pelberen.util.PreferenceUtil;

import io.reactivex.Flowable;

import javax.inject.Inject;

/**
 * 登录
 */

public class LoginViewModel {

    @Inject
    AccountRepository accountRepository;
    @Inject
    UserRepository userRepository;

    public LoginViewModel() {
        DaggerViewModelComponent.create().inject(this);
    }

    public Flowable<Result<UserInfo>> login(String mobile, String password) {
        return accountRepository.login(mobile, password)
                .doOnNext(result -> {
                    if (result.isSuccess()) {
                        // The save is fire-and-forget, and its outcome does not change the login
                        // result passed downstream.
                        userRepository.updateUserInfo(result.getValue()).subscribe();
                        PreferenceUtil.setUserToken(result.getValue().getUserToken());
                    }
                });
    }

    public Flowable<Result<UserInfo>> oneKeyLogin(String token) {
        // Sends the SDK token along with the stored channel and the app meta-data value named
        // JPUSH_APPKEY.
        return accountRepository.oneKeyLogin(token, PreferenceUtil.getChannel(), AppUtil.getMetaDataValue("JPUSH_APPKEY"))
                .doOnNext(result -> {
                    if (result.isSuccess()) {
                        userRepository.updateUserInfo(result.getValue()).subscribe();
                        PreferenceUtil.setUserToken(result.getValue().getUserToken());
                    }
                });
    }

    public Flowable<Result<EncryptService>> encrypt(){
        return userRepository.encrypt();
    }

}
