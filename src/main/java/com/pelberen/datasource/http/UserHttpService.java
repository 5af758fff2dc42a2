/*
 * Declares user and funds endpoints: profile lookup, deposit and withdrawal, bank card and
 * identity image uploads, real-name checks, messages and image download. Relative paths resolve
 * against the Retrofit base URL, while getBankBranchList and downloadImg reach other hosts through
 * an absolute URL or a URL given at call time. Multipart uploads take a part map whose keys become
 * part names, and each call sends its request only when subscribed.
 */
package com.pelberen.datasource.http;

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

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface UserHttpService {
    @GET("/tw/api/getPayMoneySetting")
    Flowable<Result<List<MoneySetting>>> getPayMoneySetting();
    @GET("/tw/user/chat_no")
    Flowable<Result<String>> getExclusiveWechat();

    /**
     * 获取用户信息接口
     */
    @POST("/tw/user/findUserDetail")
    Flowable<Result<UserInfo>> getUserInfo();
    /**
     * The amount is sent as a string, so number formatting is up to the caller; requestSource
     * travels with both deposit and withdrawal applications.
     */
    @FormUrlEncoded
    @POST("/funds/deposit/apply")
    Flowable<Result<String>> depositApply(@Field("accountNumber") String accountNumber ,@Field("payType") String payType,
                                          @Field("amount") String amount,@Field("requestSource") String requestSource);
    /**
     * The fixed platform=2 query is kept in the path itself, so every call sends it.
     */
    @GET("/funds/deposit/get-payments?platform=2")
    Flowable<Result<List<Payment>>> getPayments();

    @GET("/funds/withdraw/get-config")
    Flowable<Result<WithdrawConfig>> getWithdrawConfig();

    @FormUrlEncoded
    @POST("/funds/withdraw/apply")
    Flowable<Result<String>> withdrawApply(@Field("accountNumber") String accountNumber ,@Field("amount") String amount,
                                          @Field("requestSource") String requestSource);


    /**
     * This absolute URL leaves the base host and parses the reply straight into BankBranchResult,
     * not wrapped in Result; ak and the other queries are all supplied by the caller.
     */
    @GET("https://api.map.baidu.com/place/v2/search")
    Flowable<BankBranchResult> getBankBranchList(@Query("query") String query,
                                                  @Query("tag") String tag,
                                                  @Query("region") String region,
                                                  @Query("output") String output,
                                                  @Query("ak") String ak);
    /**
     * Saves bank details as form fields; the image goes as a string field here, not as file data.
     */
    @FormUrlEncoded
    @POST("/tw/user/updateBankInfo")
    Flowable<Result> updateBankCard(@Field("accountNo") String accountNo, @Field("bankBranch") String bankBranch,
                                    @Field("bankAddress") String bankAddress, @Field("bankImg") String bankImg);
    /**
     * Each map entry becomes one multipart part named by its key, so the caller chooses the part
     * names and content types.
     */
    @Multipart
    @POST("/tw/user/upload-img/bankcard-front/upload-full")
    Flowable<Result<UploadResult>> uploadBankCard(@PartMap Map<String, RequestBody> params);

    @FormUrlEncoded
    @POST("/funds/withdraw/cancel")
    Flowable<Result<String>> withdrawCancel(@Field("agentOrderNo") String agentOrderNo);

    /**
     * Takes no parameters; its reply is parsed into EncryptService.
     */
    @GET("/tw/user/encrypt")
    Flowable<Result<EncryptService>> encrypt();

    /**
     * 上传头像
     */
    @Multipart
    @POST("/tw/user/avatar/upload-full")
    Flowable<Result> uploadAvatar(@PartMap Map<String, RequestBody> params);

    /**
     * 上传手持身份证照片
     */
    @Multipart
    @POST("/tw/user/upload-img/idcard-hand/upload-full")
    Flowable<Result<UploadResult>> uploadIdCardWithMan(@PartMap Map<String, RequestBody> params);

    /**
     * Uses the same multipart form as the hand-held photo upload and differs only in the
     * front-image path.
     */
    @Multipart
    @POST("/tw/user/upload-img/idcard-front/upload-full")
    Flowable<Result<UploadResult>> uploadIdCardFront(@PartMap Map<String, RequestBody> params);

    @Multipart
    @POST("/tw/user/upload-img/idcard-behind/upload-full")
    Flowable<Result<UploadResult>> uploadIdCardBehind(@PartMap Map<String, RequestBody> params);

    /**
     * 实名认证
     */
    @FormUrlEncoded
    @POST("/tw/user/v2/realname")
    Flowable<Result> identify(@Field("realName") String realName ,@Field("idNum") String idNum, @Field("idFrontImg") String idFrontImg
            , @Field("idBehindImg") String idBehindImg, @Field("email") String email, @Field("image") String image);

    /**
     * Takes no input and returns an Integer inside the Result.
     */
    @GET("/tw/user/addExtraAttend")
    Flowable<Result<Integer>> addExtraAttend();

    /**
     * 下载图片
     * @param fileUrl 资源的位置
     */
    @GET
    Flowable<ResponseBody> downloadImg(@Url String fileUrl);

    /**
     * Nickname updates reply with an untyped Result, while the email update below replies with a
     * String.
     */
    @FormUrlEncoded
    @POST("/tw/user/update-nickname")
    Flowable<Result> updateNickname(@Field("nickname") String nickname);

    @FormUrlEncoded
    @POST("/tw/user/email/update")
    Flowable<Result<String>> updateEmail(@Field("email") String email);


    @FormUrlEncoded
    @POST("/tw/user/updateHit")
    Flowable<Result<String>> msgHit(@Field("msgId") String msgId);


    /**
     * 获取消息
     */
    @GET("/tw/user/findMessages")
    Flowable<Result<List<Msg>>> findMessages(@Query("msgType") String msgType);

    /**
     * 分页获取消息
     */
    @GET("/tw/user/findMessages2")
    Flowable<Result<SysMsg>> findMessages2(@Query("pageSize") int pageSize,@Query("currentPage") int currentPage,@Query("msgType") String msgType);

    /**
     * 具体哪一条消息
     */
    @GET("/tw/user/findMessage")
    Flowable<Result<Msg>> findMessagesDetail(@Query("msgId") String msgId);
}
