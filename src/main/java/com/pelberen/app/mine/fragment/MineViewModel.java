package com.pelberen.app.mine.fragment;

import com.pelberen.app.TheApplication;
import com.pelberen.dagger.DaggerViewModelComponent;
import com.pelberen.datasource.AccountRepository;
import com.pelberen.datasource.TradeRepository;
import com.pelberen.datasource.UserRepository;
import com.pelberen.entity.Result;
import com.pelberen.entity.UserInfo;
import com.pelberen.entity.tradebean.TradingAccountData;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class MineViewModel {
    @Inject
    TradeRepository tradeRepository;
    @Inject
    UserRepository userRepository;
    @Inject
    AccountRepository accountRepository;

    public MineViewModel(){
        DaggerViewModelComponent.create().inject(this);
    }

    public Flowable<UserInfo> getUserInfoLocal() {
        return userRepository.getUserInfoLocal();
    }

    public Flowable<Result<UserInfo>> getUserInfo() {
        return userRepository.getUserInfo();
    }

    public Flowable<Result> logout() {
        return userRepository.clear();
    }

    public Flowable<Result<TradingAccountData>> getAccount() {
        return tradeRepository.getAccount();
    }

    public Flowable<Result<Integer>> addExtraAttend(){
       return userRepository.addExtraAttend();
    }

    public Flowable<Result> registrationJpush(String registrationId, String appKey){
        String userId = "";
        if (TheApplication.user != null) {
            userId = TheApplication.user.getUserId();
        }
        return accountRepository.registrationJpush(registrationId,appKey,userId);
    }
    public Flowable<Result> deleteRegistrationId(String registrationId, String appKey){
        return accountRepository.deleteRegistrationId(registrationId,appKey);
    }
    public Flowable<Result<String>> getExclusiveWechat() {
        return userRepository.getExclusiveWechat();
    }
}
