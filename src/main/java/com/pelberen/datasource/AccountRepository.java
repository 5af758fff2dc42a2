/*
 * Implements the account operations on top of AccountHttpService and the local UserDao. Most
 * methods forward to the matching HTTP call, apply MySchedulerTransformer and map any error to
 * Result.fail, so subscribers receive a failed Result item instead of an onError signal. The two
 * login paths also report the user id to the two analytics SDKs on success. Logout clears the
 * stored user and those ids. getPhoneCode signs its request and turns the reply into a per-second
 * countdown stream.
 */
package com.pelberen.datasource;

import android.os.Build;

import com.baidu.mobstat.StatService;
import com.pelberen.datasource.dao.UserDao;
import com.pelberen.datasource.http.AccountHttpService;
import com.pelberen.datasource.http.MySchedulerTransformer;
import com.pelberen.entity.Result;
import com.pelberen.entity.UserInfo;
import com.pelberen.util.AppUtil;
import com.pelberen.util.DateUtil;
import com.pelberen.util.MD5Util;
import com.pelberen.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AccountRepository implements AccountDataSource {

    public static final String UPDATE_PHONE = "UpdatePhoneNumber";
    public static final String UPDATE_MT4 = "UpdateMt4Password";
    public static final String REGISTER = "Register";

    public static final String RESET_PASSWORD = "ResetPassword";
    public static final String Login = "mobile";


    /**
     * Remote endpoint for every call except logout, which works only on the local store through
     * mUserDao.
     */
    private AccountHttpService mAccountHttpService;
    private UserDao mUserDao;

    @Inject
    public AccountRepository(AccountHttpService accountHttpService, UserDao userDao) {
        this.mAccountHttpService = accountHttpService;
        this.mUserDao = userDao;
    }

    /**
     * Builds the signature for getPhoneCode. It concatenates the inputs in the fixed order tel,
     * methodName, nonce, timestamp, key, encodes the result with MD5Util, then upper-cases and
     * reverses it. Changing that order or the casing gives a different signature for the same
     * inputs.
     */
    private String getSignature(String tel, String methodName, String nonce, String timestamp) {

        String MyApiKey = "YOUR_API_KEY";
        String str_before_md5 = tel + methodName + nonce + timestamp + MyApiKey;
        String str_after_md5 = MD5Util.encode(str_before_md5).toUpperCase();
        // Reversal works on the upper-cased text, e.g. an encoded "ab12" becomes "AB12" and then
        // "21BA".
        String signature = new StringBuffer(str_after_md5).reverse().toString();
        return signature;
    }

    @Override
    public Flowable<Result<String>> registeDevice() {
        // UUID.toString gives 36 characters with four dashes, so stripping them leaves a
        // 32-character id, freshly random on each call.
        String deviceId = UUID.randomUUID().toString().replace("-", "");
        String deviceName = Build.MODEL;
        String systemType = "Android";
        String systemVersion = Build.VERSION.RELEASE;
        String appVersion = "2.0";

       // Returned without MySchedulerTransformer or onErrorReturn, so failures here reach the
       // subscriber as onError rather than as a failed Result.
       return mAccountHttpService.registeDevice(deviceId, deviceName, systemType, systemVersion, appVersion);
    }

    @Override
    public Flowable<Result<UserInfo>> login(String mobile, String password) {
        // onErrorReturn sits after doOnNext, so errors from the request and from the analytics
        // step both become one failed Result that ends the stream.
        return mAccountHttpService.login(mobile, password)
                .compose(new MySchedulerTransformer<>())
                .doOnNext(result -> {
                    // getValue() is dereferenced here, so a successful Result must carry a
                    // non-null UserInfo. Otherwise the exception is turned into a failed Result
                    // below, even though the login succeeded.
                    if (result.isSuccess()) {
                        MobclickAgent.onProfileSignIn(result.getValue().getUserId());
                        StatService.setUserId(AppUtil.getContext(), result.getValue().getUserId());
                    }

                })
                .onErrorReturn(throwable -> {
                    return Result.fail(throwable);
                });
    }

    @Override
    public Flowable<Result<UserInfo>> loginByPhone(String mobile, String smscode, String clientid, String loginfrom) {
        // Same shape as login: the analytics sign-in runs only for a successful result, and every
        // error is folded into Result.fail.
        return mAccountHttpService.loginByPhone(mobile, smscode, clientid, loginfrom)
                .compose(new MySchedulerTransformer<>())
                .doOnNext(result -> {
                    if (result.isSuccess()) {
                        MobclickAgent.onProfileSignIn(result.getValue().getUserId());
                        StatService.setUserId(AppUtil.getContext(), result.getValue().getUserId());
                    }

                })
                .onErrorReturn(throwable -> {
                    return Result.fail(throwable);
                });
    }

    @Override
    public Flowable<Result<UserInfo>> register(String mobile, String smscode, String password, String clientid, String inviteCode, String involvedAgent) {
        return mAccountHttpService.register(mobile, smscode, password, clientid, inviteCode, involvedAgent)
                .compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable));
    }

    @Override
    public Flowable<Result> logout() {
        // Runs the local cleanup when subscribed, on the subscribing thread because no transformer
        // is applied. An exception from the DAO or the SDK calls is replaced by a failed Result.
        return Flowable.create((FlowableEmitter<Result> e) -> {

            UserInfo userInfo = mUserDao.findUserInfo();
            // A missing stored user is not an error: the analytics ids are still cleared and
            // success is still emitted.
            if (userInfo != null) {
                mUserDao.delete(userInfo);
            }

            MobclickAgent.onProfileSignOff();
            StatService.setUserId(AppUtil.getContext(), null);

            e.onNext(Result.success());

        }, BackpressureStrategy.BUFFER).onErrorReturn(throwable -> Result.fail(throwable));
    }

    @Override
    public Flowable<Long> getPhoneCode(String mobile, String smscode) {

        // The smscode argument doubles as the methodName part of the signature, so it is both sent
        // as a field and mixed into the hash.
        String methodName = smscode;

        // nonce and timestamp are new on every call and are sent with the request together with
        // the signature computed from them.
        String nonce = UUID.randomUUID().toString();
        String timestamp = DateUtil.format2yyMMddHHmmss();
        String signature = getSignature(mobile, methodName, nonce, timestamp);

        return mAccountHttpService.getPhoneCode(mobile, smscode, nonce, timestamp, signature)
                .compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable))
                .flatMap(result ->{
                    ToastUtil.show(result.getMessage());
                    // On success it emits 1, 2, … 60, the first at once and then one per second,
                    // so it completes about 59 seconds later. On failure it emits the single value
                    // 100 immediately and completes, so subscribers can tell the cases apart by
                    // value.
                    if(result.isSuccess()){
                        //发送成功
                        return Flowable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS);
                    }else{
                        //获取验证码出错信息
                        return Flowable.intervalRange(100, 1, 0, 1, TimeUnit.SECONDS);
                    }
                })
                .compose(new MySchedulerTransformer<>());



    }

    @Override
    public Flowable<Result> resetPwd(String mobile, String smscode, String password) {
        // The remaining methods share one pattern: forward the arguments unchanged to the HTTP
        // service, apply MySchedulerTransformer and turn any error into one failed Result.
        return mAccountHttpService.resetPwd(mobile, smscode, password)
                .compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable));
    }

    @Override
    public Flowable<Result> changePwd(String userName, String password, String newPassword) {
        return mAccountHttpService.changePwd(userName, password, newPassword)
                .compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable));
    }

    @Override
    public Flowable<Result> updatePhone(String userId, String newPhoneNum) {
        return mAccountHttpService.updatePhone(userId,newPhoneNum)
                .compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable));
    }

    @Override
    public Flowable<Result> updateMt4(String userId, String mt4Password, String mt4Id) {
        return mAccountHttpService.updateMt4(userId,mt4Password,mt4Id)
                .compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable));
    }

    @Override
    public Flowable<Result<UserInfo>> oneKeyLogin(String accessToken, String SrcCarrier, String CarrierLogo) {
        return mAccountHttpService.oneKeyLogin(accessToken,SrcCarrier,CarrierLogo)
                .compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable));
    }

    @Override
    public Flowable<Result> registrationJpush(String userId, String jPushId, String deviceType) {
        return mAccountHttpService.registrationJpush(userId, jPushId,deviceType).compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable));
    }

    @Override
    public Flowable<Result> deleteRegistrationId(String userId, String registrationId) {
        return mAccountHttpService.deleteRegistrationId(userId, registrationId).compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable));
    }
}
