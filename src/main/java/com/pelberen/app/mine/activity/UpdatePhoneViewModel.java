/*
 * Injects AccountRepository in the constructor through its own Dagger component and forwards the
 * code request and the phone change to it.
 */
package com.pelberen.app.mine.activity;

import com.pelberen.dagger.DaggerViewModelComponent;
import com.pelberen.datasource.AccountRepository;
import com.pelberen.entity.Result;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class UpdatePhoneViewModel {

    @Inject
    AccountRepository accountRepository;

    public UpdatePhoneViewModel() {
        DaggerViewModelComponent.create().inject(this);
    }

    public Flowable<Long> getPhoneCode(String phone) {
        // This constant differs from the one the MT4 password flow passes, which keeps the two
        // kinds of code request apart.
        return accountRepository.getPhoneCode(phone, "UpdatePhoneNumber");
    }

    public Flowable<Result> updatePhone(String tel, String code) {
        return accountRepository.updatePhone(tel, code);
    }
}
