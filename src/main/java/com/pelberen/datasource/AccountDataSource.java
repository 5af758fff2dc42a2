/*
 * Declares the account operations the app relies on: device registration, password, phone-code and
 * one-key login, sign-up, logout, password and phone changes, updateMt4 and push registration.
 * Every method returns an RxJava Flowable, mostly of Result, so success and failure arrive as the
 * same item type.
 */
package com.pelberen.datasource;

import com.pelberen.entity.Result;
import com.pelberen.entity.UserInfo;

import io.reactivex.Flowable;

public interface AccountDataSource {

    Flowable<Result<String>> registeDevice();

    Flowable<Result<UserInfo >> login(String account, String password);

    Flowable<Result<UserInfo>> loginByPhone(String mobile, String smscode, String clientid, String loginfrom);

    Flowable<Result<UserInfo>> register(String mobile, String smscode, String password, String smsid, String inviteCode, String involvedAgent);

    Flowable<Result> logout();

    /**
     * Unlike the rest, this yields Long ticks rather than a Result; AccountRepository turns the
     * request outcome into a countdown.
     */
    Flowable<Long> getPhoneCode(String mobile, String smscode);

    Flowable<Result> resetPwd(String mobile, String smscode, String password);

    Flowable<Result> changePwd(String userName, String password, String newPassword);

    Flowable<Result> updatePhone(String userId, String newPhoneNum);

    Flowable<Result> updateMt4(String userId, String mt4Password,String mt4Id);

    Flowable<Result<UserInfo>> oneKeyLogin(String accessToken,String SrcCarrier,String CarrierLogo);

    Flowable<Result> registrationJpush(String userId,String jPushId,String deviceType);

    Flowable<Result> deleteRegistrationId(String userId,String jPushId);
}
