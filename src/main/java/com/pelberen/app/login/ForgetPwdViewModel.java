/*
 * Wraps AccountRepository for the forgotten-password screen. It requests an SMS code tagged with
 * the "ResetPassword" purpose string and passes the reset call through unchanged.
 */
package com.pelberen.app.login;

import com.pelberen.dagger.DaggerViewModelComponent;
import com.pelberen.datasource.AccountRepository;
import com.pelberen.entity.Result;

import io.reactivex.Flowable;

import javax.inject.Inject;

/**
 * 忘记密码
 */

public class ForgetPwdViewModel {

    @Inject
    AccountRepository accountRepository;

    public ForgetPwdViewModel() {
        DaggerViewModelComponent.create().inject(this);
    }

    /**
     * ForgetPwdActivity reads the returned Long stream as its countdown ticks.
     */
    public Flowable<Long> getPhoneCode(String mobile) {
        return accountRepository.getPhoneCode(mobile, "ResetPassword");
    }

    public Flowable<Result> resetPwd(String phone, String code, String password) {
        return accountRepository.resetPwd(phone, code, password);
    }

}
