/*
 * Wraps UserRepository for the email step of identity verification. It submits the collected
 * identity data and reads the locally cached user info.
 */
package com.pelberen.app.mine.fragment;

import com.pelberen.dagger.DaggerViewModelComponent;
import com.pelberen.datasource.UserRepository;
import com.pelberen.entity.Result;
import com.pelberen.entity.UserInfo;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class FillEmailViewModel {

    @Inject
    UserRepository userRepository;



    public FillEmailViewModel() {
        // Fills userRepository through the Dagger component; the field stays null until this line
        // runs.
        DaggerViewModelComponent.create().inject(this);
    }



    public Flowable<Result> identify(String realname, String idcard, String idcardfrontpic, String idcardbackpic, String email, String pic) {
       return userRepository.identify(realname,idcard,idcardfrontpic,idcardbackpic,email,pic)
                .doOnNext(result -> {
                    if (result.isSuccess()) {
                        //如果认证成功
                        userRepository.updateUserCertificateStatus(2).subscribe();
                    }
                });
    }

    public Flowable<UserInfo> getUserInfoLocal() {
        return userRepository.getUserInfoLocal();
    }



}
