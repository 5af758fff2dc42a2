/*
 * Declares the user account contract: reading and updating the profile, identity verification with
 * image uploads, deposits and withdrawals, bank card data, messages and payment settings. Every
 * method returns a Flowable, and all but three wrap their payload in Result: getUserInfoLocal
 * emits a bare UserInfo, getBankBranchList a BankBranchResult, and downloadImg a raw okhttp
 * ResponseBody.
 */
package com.pelberen.datasource;

import com.pelberen.entity.BankBranchResult;
import com.pelberen.entity.EncryptService;
import com.pelberen.entity.MoneySetting;
import com.pelberen.entity.Msg;
import com.pelberen.entity.Payment;
import com.pelberen.entity.Result;
import com.pelberen.entity.SysMsg;
import com.pelberen.entity.UploadResult;
import com.pelberen.entity.UserInfo;
import com.pelberen.entity.WithdrawConfig;

import io.reactivex.Flowable;

import java.io.File;
import java.util.List;

import okhttp3.ResponseBody;

public interface UserDataSource {
    Flowable<Result<UserInfo>> getUserInfo();

    /**
     * Unlike getUserInfo, this yields UserInfo directly, so callers get no Result wrapper to check
     * for success.
     */
    Flowable<UserInfo> getUserInfoLocal();

    Flowable<Result> clear();

    Flowable<Result> updateUserInfo(UserInfo userInfo);

    Flowable<Result> updateNickname(String nickname);

    Flowable<Result<Integer>> addExtraAttend();

    Flowable<Result> identify(String realName, String idCard, String idCardFrontImgPath, String idCardReverseImgPath, String idCardPersonImgPath, String phoneNo);

    /**
     * Like uploadIdCardBehind, uploadIdCardWithMan and uploadBankCard, this takes a File and
     * yields Result<UploadResult>; uploadAvatar instead yields an untyped Result.
     */
    Flowable<Result<UploadResult>> uploadIdCardFront(File file);

    Flowable<Result<UploadResult>> uploadIdCardBehind(File file);

    Flowable<Result<UploadResult>> uploadIdCardWithMan(File file);

    Flowable<Result> uploadAvatar(File file);

    Flowable<Result> updateUserCertificateStatus(int status);

    Flowable<Result<String>> updateEmail(String email);

    Flowable<Result<List<Payment>>> getPayments();

    Flowable<Result<String>> depositApply(String payId, String amount, String applyPic, String returnUrl);

    Flowable<Result<String>> withdrawApply(String amount, String bankCardId, String pwd);

    Flowable<Result<String>> withdrawCancel(String id);

    Flowable<BankBranchResult> getBankBranchList(String cityCode, String bankCode);

    Flowable<Result> updateBankCard(String cardNo, String bankCode, String cityCode, String bankBranch);

    Flowable<Result<EncryptService>> encrypt();

    Flowable<Result<UploadResult>> uploadBankCard(File file);

    Flowable<Result<List<Msg>>> findMessages(String channelName);

    /**
     * Paged form of findMessages: it adds pageNo and pageSize and returns a single SysMsg instead
     * of a list of Msg.
     */
    Flowable<Result<SysMsg>> findMessages2(int pageNo, int pageSize, String channelName);

    Flowable<Result<String>> msgHit(String id);

    Flowable<Result<Msg>> findMessagesDetail(String messageId);

    Flowable<Result<WithdrawConfig>> getWithdrawConfig();

    /**
     * Emits the raw ResponseBody, so the caller has to read and close the body itself.
     */
    Flowable<ResponseBody> downloadImg(String downLoadPath);

    Flowable<Result<String>> getExclusiveWechat();

    Flowable<Result<List<MoneySetting>>> getPayMoneySetting();
}
