/*
 * Thin wrapper that passes the front, back and in-hand ID card image files to UserRepository. It
 * returns each upload's Flowable of Result<UploadResult> unchanged, for the caller to subscribe
 * to.
 */
package com.pelberen.app.mine.fragment;

import com.pelberen.dagger.DaggerViewModelComponent;
import com.pelberen.datasource.UserRepository;
import com.pelberen.entity.Result;
import com.pelberen.entity.UploadResult;

import io.reactivex.Flowable;

import java.io.File;

import javax.inject.Inject;

public class UploadIdCardViewModel {
    @Inject
    UserRepository userRepository;

    public UploadIdCardViewModel() {
        // Dagger fills userRepository here; every upload method relies on it being set by the
        // constructor.
        DaggerViewModelComponent.create().inject(this);
    }

    public Flowable<Result<UploadResult>> uploadIdCardFront(File file) {
        return userRepository.uploadIdCardFront(file);
    }

    public Flowable<Result<UploadResult>> uploadIdCardBehind(File file) {
        return userRepository.uploadIdCardBehind(file);
    }

    public Flowable<Result<UploadResult>> uploadIdCardWithMan(File file) {
        return userRepository.uploadIdCardWithMan(file);
    }
}
