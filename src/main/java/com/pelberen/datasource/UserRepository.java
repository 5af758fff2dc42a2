/*
 * Serves user account data to the app as RxJava Flowables, combining a remote UserHttpService with
 * a local UserDao that is used as a single cached UserInfo record. Most methods forward to the
 * HTTP service, pass the stream through MySchedulerTransformer and turn any error into a failed
 * Result with onErrorReturn, so callers get failures as values instead of onError. getUserInfo
 * writes a successful remote result into the DAO, which getUserInfoLocal, updateUserInfo,
 * updateUserCertificateStatus and clear then read, change or delete. The image upload methods
 * compress the picked file with Luban on the io scheduler before building a multipart map for the
 * service.
 */
package com.pelberen.datasource;

import com.baidu.mobstat.StatService;
import com.pelberen.app.TheApplication;
import com.pelberen.datasource.dao.UserDao;
import com.pelberen.datasource.http.MySchedulerTransformer;
import com.pelberen.datasource.http.UserHttpService;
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
import com.pelberen.util.AppUtil;
import com.pelberen.util.PreferenceUtil;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import top.zibin.luban.Luban;

@Singleton
public class UserRepository implements UserDataSource {
    private UserHttpService mUserHttpService;
    private UserDao mUserDao;

    @Inject
    public UserRepository(UserHttpService userHttpService, UserDao userDao) {
        this.mUserHttpService = userHttpService;
        this.mUserDao = userDao;
    }

    /**
     * Remote fetch that also refreshes the cache: a successful Result has its value saved locally,
     * while a failed Result passes through without touching the DAO.
     */
    @Override
    public Flowable<Result<UserInfo>> getUserInfo() {
        return mUserHttpService.getUserInfo()
                .doOnNext(result -> {
                    if (result.isSuccess()) {
                        // Insert when nothing is stored, otherwise overwrite, so repeated fetches
                        // keep a single user record instead of adding new ones.
                        if (mUserDao.findUserInfo() == null) {
                            mUserDao.insert(result.getValue());
                        } else {
                            mUserDao.update(result.getValue());
                        }
                    }
                })
                .compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable));
    }

    /**
     * Emits the cached user once and completes, or completes with no item when nothing is stored,
     * so subscribers must handle an empty stream rather than a null value.
     */
    @Override
    public Flowable<UserInfo> getUserInfoLocal() {
        return Flowable.<UserInfo>create(flowableEmitter -> {
            if (mUserDao.findUserInfo() != null) {
                flowableEmitter.onNext(mUserDao.findUserInfo());
            }
            flowableEmitter.onComplete();
        }, BackpressureStrategy.BUFFER)
                .compose(new MySchedulerTransformer<>());
    }

    /**
     * Saves the given user only in the local store, with no network call; the success Result comes
     * after the write, and a DAO exception becomes a failed Result.
     */
    @Override
    public Flowable<Result> updateUserInfo(UserInfo userInfo) {
        return Flowable.<Result>create(flowableEmitter -> {
            if (mUserDao.findUserInfo() == null) {
                mUserDao.insert(userInfo);
            } else {
                mUserDao.update(userInfo);
            }
            flowableEmitter.onNext(Result.success());
        }, BackpressureStrategy.BUFFER)
                .compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable));
    }

    /**
     * Sets the cached user's certificate status to 2 and saves it; when no user is cached nothing
     * is written, yet success is still emitted.
     */
    @Override
    public Flowable<Result> updateUserCertificateStatus(int certStatus) {
        return Flowable.<Result>create(flowableEmitter -> {
            UserInfo userInfo = mUserDao.findUserInfo();
            if (userInfo != null) {
                userInfo.setCertStatus(2);
                mUserDao.update(userInfo);
            }
            flowableEmitter.onNext(Result.success());
        }, BackpressureStrategy.BUFFER)
                .compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable));
    }

    /**
     * Local sign-out: deletes the cached user, ends the analytics user sessions, then resets the
     * stored tokens.
     */
    @Override
    public Flowable<Result> clear() {
        return Flowable.<Result>create(flowableEmitter -> {
            UserInfo userInfo = mUserDao.findUserInfo();
            if (userInfo != null) {
                mUserDao.delete(userInfo);
            }
            // Both analytics SDKs are told the user has signed off, so the user id is detached
            // from them along with the local record.
            MobclickAgent.onProfileSignOff();
            StatService.setUserId(AppUtil.getContext(), null);
            flowableEmitter.onNext(Result.success());
        }, BackpressureStrategy.BUFFER)
                .doOnNext(result -> {
                    // Tokens are reset only on a success item; if the DAO delete throws, the error
                    // skips this doOnNext, onErrorReturn yields a failed Result, and the tokens
                    // stay as they were.
                    if (result.isSuccess()) {
                        //清除用户信息
                        PreferenceUtil.setUserToken("");
                        PreferenceUtil.setAuthToken("");
                    }
                })
                .compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable));
    }

    @Override
    public Flowable<Result> updateNickname(String nickname) {
        return mUserHttpService.updateNickname(nickname)
                .compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable));
    }

    /**
     * Compresses the ID card front photo and uploads it as a multipart request; Flowable.just then
     * observeOn(io) makes Luban's blocking get() run on an io thread instead of the subscriber's
     * thread.
     */
    @Override
    public Flowable<Result<UploadResult>> uploadIdCardFront(File file) {
        return Flowable.just(file)
                .observeOn(Schedulers.io())
                .map(file1 -> Luban.with(TheApplication.instance).load(file1).get())
                .flatMap(file1 -> {
                    Map<String, RequestBody> map = new HashMap<>();
                    // The compressed file, not the original, is sent as a raw octet-stream body.
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file1);
                    // The key closes its own quote and appends a filename attribute: for a file
                    // "a.jpg", placing the key inside name="..." gives name="file";
                    // filename="a.jpg", which makes this part a file upload.
                    map.put("file\"; filename=\"" + file1.getName(), requestBody);
                    // Plain text parts with no media type; "type" tells the server which image
                    // this is, and each upload method differs mainly in this value and the service
                    // call.
                    map.put("type", RequestBody.create(null, "idcard_front"));
                    map.put("serviceName", RequestBody.create(null, "xhb"));
                    return mUserHttpService.uploadIdCardFront(map);
                })
                .compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable));
    }

    /**
     * Same compress-then-upload pipeline as uploadIdCardFront, with type "idcard_behind".
     */
    @Override
    public Flowable<Result<UploadResult>> uploadIdCardBehind(File file) {
        return Flowable.just(file)
                .observeOn(Schedulers.io())
                .map(file1 -> Luban.with(TheApplication.instance).load(file1).get())
                .flatMap(file1 -> {
                    Map<String, RequestBody> map = new HashMap<>();
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file1);
                    map.put("file\"; filename=\"" + file1.getName(), requestBody);
                    map.put("type", RequestBody.create(null, "idcard_behind"));
                    map.put("serviceName", RequestBody.create(null, "xhb"));
                    return mUserHttpService.uploadIdCardBehind(map);
                })
                .compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable));
    }

    /**
     * Same pipeline for the photo of the person holding the ID card, with type "idcard_hand".
     */
    @Override
    public Flowable<Result<UploadResult>> uploadIdCardWithMan(File file) {
        return Flowable.just(file)
                .observeOn(Schedulers.io())
                .map(file1 -> Luban.with(TheApplication.instance).load(file1).get())
                .flatMap(file1 -> {
                    Map<String, RequestBody> map = new HashMap<>();
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file1);
                    map.put("file\"; filename=\"" + file1.getName(), requestBody);
                    map.put("type", RequestBody.create(null, "idcard_hand"));
                    map.put("serviceName", RequestBody.create(null, "xhb"));
                    return mUserHttpService.uploadIdCardWithMan(map);
                })
                .compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable));
    }

    /**
     * Same pipeline for the bank card front, with type "bankcard_front".
     */
    @Override
    public Flowable<Result<UploadResult>> uploadBankCard(File file) {
        return Flowable.just(file)
                .observeOn(Schedulers.io())
                .map(file1 -> Luban.with(TheApplication.instance).load(file1).get())
                .flatMap(file1 -> {
                    Map<String, RequestBody> map = new HashMap<>();
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file1);
                    map.put("file\"; filename=\"" + file1.getName(), requestBody);
                    map.put("type", RequestBody.create(null, "bankcard_front"));
                    map.put("serviceName", RequestBody.create(null, "xhb"));
                    return mUserHttpService.uploadBankCard(map);
                })
                .compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable));
    }

    /**
     * Same compress-then-upload pipeline, but the avatar request carries no "type" part, only the
     * file and the service name.
     */
    @Override
    public Flowable<Result> uploadAvatar(File file) {
        return Flowable.just(file)
                .observeOn(Schedulers.io())
                .map(file1 -> Luban.with(TheApplication.instance).load(file1).get())
                .flatMap(file1 -> {
                    Map<String, RequestBody> map = new HashMap<>();
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file1);
                    map.put("file\"; filename=\"" + file1.getName(), requestBody);
                    map.put("serviceName", RequestBody.create(null, "xhb"));
                    return mUserHttpService.uploadAvatar(map);
                })
                .compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable));
    }

    /**
     * Sends the verification fields to the server unchanged; the repository does no validation of
     * the ID card, name, date or bank fields.
     */
    @Override
    public Flowable<Result> identify(String idCard, String name, String date, String bankCard, String bankName, String inviteCode) {
        return mUserHttpService.identify(idCard, name, date, bankCard, bankName, inviteCode)
                .compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable));
    }

    /**
     * Looks up bank branches through a query API; the full name is a fixed string and the format
     * is fixed to "json".
     */
    @Override
    public Flowable<BankBranchResult> getBankBranchList(String bankName, String name) {
        String fullName = "银行";
        return mUserHttpService.getBankBranchList(bankName, fullName, name, "json", "YOUR_API_KEY")
                .compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> {
                    BankBranchResult result = new BankBranchResult();
                    result.setStatus(1);
                    return result;
                });
    }

    /**
     * No onErrorReturn here, so a failed download reaches the subscriber's onError and must be
     * handled there.
     */
    @Override
    public Flowable<ResponseBody> downloadImg(String url) {
        return mUserHttpService.downloadImg(url)
                .compose(new MySchedulerTransformer<>());
    }

    @Override
    public Flowable<Result> updateBankCard(String bankCard, String bankName, String branchName, String phone) {
        return mUserHttpService.updateBankCard(bankCard, bankName, branchName, phone)
                .compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable));
    }

    /**
     * Returns the server's Integer value in the Result; any local change from it is left to the
     * caller.
     */
    @Override
    public Flowable<Result<Integer>> addExtraAttend() {
        return mUserHttpService.addExtraAttend()
                .compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable));
    }

    @Override
    public Flowable<Result<List<MoneySetting>>> getPayMoneySetting() {
        return mUserHttpService.getPayMoneySetting()
                .compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable));
    }

    @Override
    public Flowable<Result<List<Payment>>> getPayments() {
        return mUserHttpService.getPayments()
                .compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable));
    }

    /**
     * Amount and ids are passed as strings exactly as given; any formatting or range check must
     * happen before this call.
     */
    @Override
    public Flowable<Result<String>> depositApply(String paymentId, String transactionId, String amount, String remark) {
        return mUserHttpService.depositApply(paymentId, transactionId, amount, remark)
                .compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable));
    }

    @Override
    public Flowable<Result<WithdrawConfig>> getWithdrawConfig() {
        return mUserHttpService.getWithdrawConfig()
                .compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable));
    }

    /**
     * The transaction password is forwarded as given with the withdrawal request.
     */
    @Override
    public Flowable<Result<String>> withdrawApply(String bankId, String amount, String transactionPassword) {
        return mUserHttpService.withdrawApply(bankId, amount, transactionPassword)
                .compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable));
    }

    @Override
    public Flowable<Result<String>> withdrawCancel(String transactionId) {
        return mUserHttpService.withdrawCancel(transactionId)
                .compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable));
    }

    @Override
    public Flowable<Result<EncryptService>> encrypt() {
        return mUserHttpService.encrypt()
                .compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable));
    }

    @Override
    public Flowable<Result<String>> updateEmail(String email) {
        return mUserHttpService.updateEmail(email)
                .compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable));
    }

    @Override
    public Flowable<Result<List<Msg>>> findMessages(String userId) {
        return mUserHttpService.findMessages(userId)
                .compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable));
    }

    /**
     * Paging values are forwarded unchanged; which page index counts as first is decided by the
     * server.
     */
    @Override
    public Flowable<Result<SysMsg>> findMessages2(int pageIndex,int pageSize, String type) {
        return mUserHttpService.findMessages2(pageIndex,pageSize, type)
                .compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable));
    }

    @Override
    public Flowable<Result<Msg>> findMessagesDetail(String id) {
        return mUserHttpService.findMessagesDetail(id)
                .compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable));
    }

    @Override
    public Flowable<Result<String>> getExclusiveWechat() {
        return mUserHttpService.getExclusiveWechat()
                .compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable));
    }

    /**
     * Reports to the server that the message with this id was hit, returning the server's String
     * result.
     */
    @Override
    public Flowable<Result<String>> msgHit(String id) {
        return mUserHttpService.msgHit(id)
                .compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable));
    }
}
