/*
 * Thin wrapper that injects AccountRepository and UserRepository through its own Dagger component
 * in the constructor and forwards each call to them, so every method works as soon as the object
 * exists.
 */
package com.pelberen.app.mine.activity;

import com.pelberen.dagger.DaggerViewModelComponent;
import com.pelberen.datasource.AccountRepository;
import com.pelberen.datasource.UserRepository;
import com.pelberen.entity.Result;
import com.pelberen.entity.UserInfo;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class UpdateMt4ViewModel {

    @Inject
    AccountRepository accountRepository;
    @Inject
    UserRepository userRepository;

    public UpdateMt4ViewModel() {
        DaggerViewModelComponent.create().inject(this);
    }

    public Flowable<Long> getPhoneCode(String phone) {
        // The fixed second argument sets this code request apart from the phone-number screen's
        // request, which passes a different constant.
        return accountRepository.getPhoneCode(phone, "UpdateMt4Password");
    }

    public Flowable<Result> updateMt4(String tranAccount, String tranPassword, String captcha) {
        return accountRepository.updateMt4(tranAccount, tranPassword, captcha);
    }

    public Flowable<Result<UserInfo>> getUserInfo() {
        return userRepository.getUserInfo();
    }
}
