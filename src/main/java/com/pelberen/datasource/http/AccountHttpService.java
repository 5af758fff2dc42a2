/*
 * Declares the account endpoints: password, code and token login, registration, push-id binding,
 * SMS codes, device registration, and password, phone and MT4 resets. Every method is a
 * form-encoded POST on a relative path, so the host comes from the base URL of the Retrofit
 * instance that builds the interface. Each method returns a Flowable that sends its request on
 * subscription and parses the reply into the shared Result wrapper.
 */
package com.pelberen.datasource.http;

import com.pelberen.entity.Result;
import com.pelberen.entity.UserInfo;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

//账户有关的接口
public interface AccountHttpService {
    /**
     * 登录
     */
    @POST("/tw/user/login")
    @FormUrlEncoded
    Flowable<Result<UserInfo>> login(@Field("loginName")String loginName, @Field("password")String password);

    /**
     * Logs in with a mobile number and SMS verCode rather than a password; recommendCode and
     * channel travel in the same form, and the reply carries UserInfo as login does.
     */
    @POST("/tw/user/free-login")
    @FormUrlEncoded
    Flowable<Result<UserInfo>> loginByPhone(
            @Field("mobile")String mobile,
            @Field("verCode")String code,
            @Field("recommendCode")String referralCode,
            @Field("channel")String channel
    );

    /**
     * 注册
     * @param recommendCode 推荐码
     * @param channel  渠道
     */
    @POST("/tw/user/register")
    @FormUrlEncoded
    Flowable<Result<UserInfo>> register(@Field("name")String loginName, @Field("phone")String phone,
                                         @Field("validateCode") String verifyCode,
                                         @Field("password") String password,@Field("recommendCode") String recommendCode,
                                         @Field("channel") String channel);

    /**
     * 极光推送注册
     */
    @FormUrlEncoded
    @POST("/tw/user/jpush/registrationId")
    Flowable<Result>  registrationJpush(@Field("registrationId") String registrationId,@Field("appKey") String deviceType,
                                        @Field("customerId") String customerId);

    /**
     * Unbinds a push registration id; as in the binding call, the parameter deviceType is sent
     * under the form key appKey.
     */
    @FormUrlEncoded
    @POST("/tw/user/jpush/registrationId/del")
    Flowable<Result> deleteRegistrationId(@Field("registrationId") String registrationId,@Field("appKey") String deviceType);
    /**
     * The key here is appkey in lower case, unlike appKey in the two push-id calls; form keys are
     * sent exactly as spelled.
     */
    @FormUrlEncoded
    @POST("/tw/user/jpush/login")
    Flowable<Result<UserInfo>>  oneKeyLogin(@Field("loginToken") String loginToken,@Field("channel") String channel,
                                            @Field("appkey") String appkey);
    /**
     * reqId, timestamp and signature arrive ready-made from the caller; nothing in this interface
     * computes them, and the reply is an untyped Result.
     */
    @FormUrlEncoded
    @POST("/tw/sms/captcha/code")
    Flowable<Result>  getPhoneCode(
            @Field("phone") String phone,
            @Field("type") String type,
            @Field("reqId") String reqId,
            @Field("timestamp") String timestamp,
            @Field("signature") String signature
    );

    /**
     * 设备注册
     * @param type 类型
     * @param system 系统
     */
    @FormUrlEncoded
    @POST("/device/register")
    Flowable<Result<String>> registeDevice(@Field("id") String id,@Field("type") String type,@Field("system") String system,
                                           @Field("systemVersion") String systemVersion,@Field("appVersion") String appVersion);




    /**
     * 修改密码
     * @param origin 原始密码
     * @param newPwd 新密码
     */
    @FormUrlEncoded
    @POST("/tw/user/setPassword")
    Flowable<Result> changePwd(@Field("origin") String origin , @Field("newPwd") String newPwd,@Field("verifyPwd") String verifyPwd);
    @FormUrlEncoded
    @POST("/tw/user/mobile/reset")
    Flowable<Result> updatePhone(@Field("mobile") String mobile ,@Field("verCode") String code);
    /**
     * accountNumber, the new password and verCode go together in one form to the mt4-password
     * reset path.
     */
    @FormUrlEncoded
    @POST("/tw/user/mt4-password/reset")
    Flowable<Result> updateMt4(@Field("accountNumber") String accountNumber ,@Field("password") String password,@Field("verCode") String code);

    /**
     * 重置密码
     * @param verifyCode 验证码
     * @param newPwd 新密码
     */
    @FormUrlEncoded
    @POST("/tw/user/resetPassword")
    Flowable<Result> resetPwd(@Field("phoneNo") String phone , @Field("code") String verifyCode, @Field("newPwd") String newPwd);
}
