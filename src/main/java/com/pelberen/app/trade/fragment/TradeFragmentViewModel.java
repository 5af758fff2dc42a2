/*
 * Exposes the locally stored UserInfo: the constructor has a new Dagger component fill
 * userRepository, and getUserInfoLocal returns that repository's stream unchanged.
 */
package com.pelberen.app.trade.fragment;

import com.pelberen.dagger.DaggerViewModelComponent;
import com.pelberen.datasource.UserRepository;
import com.pelberen.entity.UserInfo;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class TradeFragmentViewModel {
    @Inject
    UserRepository userRepository;

    public TradeFragmentViewModel() {
        DaggerViewModelComponent.create().inject(this);
    }

    public Flowable<UserInfo> getUserInfoLocal() {
        return userRepository.getUserInfoLocal();
    }
}
