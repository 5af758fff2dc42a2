/*
 * Gets an AccountRepository from the Dagger component and passes the password change to it
 * unchanged, returning the repository's Flowable.
 */
package com.pelberen.app.login;

import com.pelberen.dagger.DaggerViewModelComponent;
import com.pelberen.datasource.AccountRepository;
import com.pelberen.entity.Result;

import io.reactivex.Flowable;

import javax.inject.Inject;

/**
 * 修改密码
 */

public class ChangePwdViewModel {

    @Inject
    AccountRepository accountRepository;

    /**
     * Injection runs in the constructor, so accountRepository is set before changePwd can be
     * called.
     */
    public ChangePwdViewModel() {
        DaggerViewModelComponent.create().inject(this);
    }

    public Flowable<Result> changePwd(String oldPwd, String newPwd, String confirmPwd) {
        return accountRepository.changePwd(oldPwd, newPwd, confirmPwd);
    }

}
