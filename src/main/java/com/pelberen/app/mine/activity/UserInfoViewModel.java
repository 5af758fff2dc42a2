/*
 * Injects UserRepository through its own Dagger component and forwards profile requests to it. The
 * profile stream is built once in the constructor, right after injection, because the repository
 * field is null before inject runs. The nickname, avatar and email methods each build a new stream
 * per call.
 */
package com.pelberen.app.mine.activity;

import com.pelberen.dagger.DaggerViewModelComponent;
import com.pelberen.datasource.UserRepository;
import com.pelberen.entity.Result;
import com.pelberen.entity.UserInfo;

import io.reactivex.Flowable;

import java.io.File;

import javax.inject.Inject;

public class UserInfoViewModel {

    @Inject
    UserRepository userRepository;

    /**
     * One stream shared by every subscription. UserinfoActivity subscribes to it on each resume
     * and after each successful nickname or avatar change.
     */
    public Flowable<Result<UserInfo>> userinfoFlowable;

    public UserInfoViewModel() {
        DaggerViewModelComponent.create().inject(this);

        userinfoFlowable = userRepository.getUserInfo();
    }

    /**
     * 修改昵称
     */
    public Flowable<Result> updateNickname(final String nickname) {
        return userRepository.updateNickname(nickname);
    }

    /**
     * 上传头像
     */
    public Flowable<Result> uploadAvatar(final File file) {
        return userRepository.uploadAvatar(file);
    }

    public Flowable<Result<String>> updateEmail(String email) {
        return userRepository.updateEmail(email);
    }

}
