/*
 * Thin layer over UserRepository for deposit and withdrawal calls. Each method returns the
 * repository's Flowable unchanged. The deposit and withdrawal requests add the fixed channel tag
 * "app". The constructor builds a Dagger component that fills the repository field, so the methods
 * can be called right after construction.
 */
package com.pelberen.app.mine.activity;

import com.pelberen.dagger.DaggerViewModelComponent;
import com.pelberen.datasource.UserRepository;
import com.pelberen.entity.MoneySetting;
import com.pelberen.entity.Payment;
import com.pelberen.entity.Result;
import com.pelberen.entity.WithdrawConfig;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class DepositViewModel {

    @Inject
    UserRepository userRepository;

    public DepositViewModel() {
        DaggerViewModelComponent.create().inject(this);
    }

    public Flowable<Result<List<MoneySetting>>> getPayMoneySetting() {
        return userRepository.getPayMoneySetting();
    }

    public Flowable<Result<List<Payment>>> getPayments(){
        return userRepository.getPayments();
    }

    /**
     * Arguments go to depositApply in the order account, channel type, amount, then the "app" tag.
     */
    public Flowable<Result<String>> pay(String TranAccount, String payType, String payMoney) {
        return userRepository.depositApply(TranAccount, payType, payMoney, "app");
    }

    public Flowable<Result<WithdrawConfig>> getWithdrawConfig() {
        return userRepository.getWithdrawConfig();
    }

    public Flowable<Result<String>> withdrawApply(String TranAccount, String amount) {
        return userRepository.withdrawApply(TranAccount, amount, "app");
    }

    public Flowable<Result<String>> withdrawCancel(String order) {
        return userRepository.withdrawCancel(order);
    }
}
