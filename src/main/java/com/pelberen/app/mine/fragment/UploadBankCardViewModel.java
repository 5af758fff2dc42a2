package com.pelberen.app.mine.fragment;

import com.pelberen.dagger.DaggerViewModelComponent;
import com.pelberen.datasource.UserRepository;
import com.pelberen.entity.BankBranchResult;
import com.pelberen.entity.Result;
import com.pelberen.entity.UploadResult;

import io.reactivex.Flowable;

import java.io.File;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class UploadBankCardViewModel {
    @Inject
    UserRepository userRepository;

    public UploadBankCardViewModel(){
        DaggerViewModelComponent.create().inject(this);
    }

    public Flowable<Result<UploadResult>> uploadBankCard(File bankCard){
        return userRepository.uploadBankCard(bankCard);
    }

    public Flowable<BankBranchResult> getBankBranchList(String name, String cityCode){
        return userRepository.getBankBranchList(name,cityCode);
    }

    public Flowable<ResponseBody> downloadImg(String url){
        return userRepository.downloadImg(url);
    }

    public Flowable<Result> updateBankCard(String bankCard, String bankCode, String branchName, String bankProvince){
        return userRepository.updateBankCard(bankCard,bankCode,branchName,bankProvince);
    }

}
