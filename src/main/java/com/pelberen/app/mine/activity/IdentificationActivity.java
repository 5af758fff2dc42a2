/*
 * Runs the identity verification flow: two step fragments, ID card upload and then ID/email
 * details, share one container with matching step labels, plus a liveness face check whose
 * captured image is uploaded. switchFragment is the only method that changes the visible step, and
 * both the top-bar arrow and the back key step backwards or close the screen at the first step.
 * initData sets up the face SDK and opens HtDialog. An HtEvent carrying a Base64 image then drives
 * decoding to a temp file, upload through UploadIdCardViewModel and storage of the returned id in
 * image, while a CloseIdentifyEvent finishes this activity.
 */
package com.pelberen.app.mine.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.pelberen.app.R;
import com.pelberen.app.TheApplication;
import com.pelberen.app.base.BaseActivity;
import com.pelberen.app.databinding.ActivityIdentificationBinding;
import com.pelberen.app.mine.fragment.FillIdEmailFragment;
import com.pelberen.app.mine.fragment.UploadIdCardFragment;
import com.pelberen.app.mine.fragment.UploadIdCardViewModel;
import com.pelberen.datasource.http.MySchedulerTransformer;
import com.pelberen.entity.event.CloseIdentifyEvent;
import com.pelberen.entity.event.HtEvent;
import com.pelberen.util.ActivityManager;
import com.pelberen.util.ToastUtil;
import com.pelberen.util.face.Config;
import com.pelberen.util.face.HtDialog;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IdentificationActivity extends BaseActivity {
    private ActivityIdentificationBinding binding;
    /**
     * Public fields for the collected verification data; within this activity only image is
     * assigned, from the face upload result.
     */
    public String realname;
    public String idCard;
    public String idCardFrontImg;
    public String idCardBehindImg;
    public String email;
    public String image;

    private UploadIdCardViewModel viewModel;

    private List<Fragment> fragmentList;
    private List<TextView> textViewList;

    private UploadIdCardFragment uploadIdCardFragment;
    private FillIdEmailFragment fillIdEmailFragment;

    private FragmentManager fm;
    /**
     * Index into fragmentList, tags and textViewList, which are kept in the same order: 0 is the
     * card upload step and 1 the details step.
     */
    private int currentIndex = 0;

    private HtDialog htDialog;


    /**
     * Tags are used both when adding fragments and when finding them again after the activity is
     * recreated, so their order must match fragmentList.
     */
    private String[] tags = new String[]{"UploadIdCardFragment", "FillIdEmailFragment"};

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_identification);
    }

    @Override
    public void before(Bundle savedInstanceState) {
        fm = getSupportFragmentManager();
        // After recreation the fragment manager has restored the old fragments, so they are looked
        // up by tag and reused instead of being created a second time.
        if (savedInstanceState != null) {
            //如果活动被回收，找到之前的fragment
            uploadIdCardFragment = (UploadIdCardFragment) fm.findFragmentByTag(tags[0]);
            fillIdEmailFragment = (FillIdEmailFragment) fm.findFragmentByTag(tags[1]);
        }
    }

    @Override
    public void initView() {
        fragmentList = new ArrayList<>();
        textViewList = new ArrayList<>();

        if (uploadIdCardFragment == null) {
            uploadIdCardFragment = new UploadIdCardFragment();
        }
        fragmentList.add(uploadIdCardFragment);
        if (fillIdEmailFragment == null) {
            fillIdEmailFragment = new FillIdEmailFragment();
        }
        fragmentList.add(fillIdEmailFragment);

        textViewList.add(binding.tvIdNumber);
        textViewList.add(binding.tvUpBankcard);

        switchFragment(currentIndex);

        binding.topbar.setOnLeftIvClickListener(() -> {
            if (currentIndex == 0) {
                finish();
            } else {
                currentIndex--;
                switchFragment(currentIndex);
            }
        });
        // Paired with EventBusUnreg in onDestroy, so the two @Subscribe handlers get events for as
        // long as the activity lives.
        EventBusReg();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUnreg();
    }

    @Override
    public void initData() {
        viewModel = new UploadIdCardViewModel();
        initLib();
        htDialog = new HtDialog(this);
        htDialog.show();
    }

    public void switchFragment(int index) {
        currentIndex = index;
        FragmentTransaction transaction = fm.beginTransaction();
        // Every fragment is hidden first so only the target is visible afterwards; the step labels
        // are likewise all reset to the plain color before the current one is highlighted.
        for (Fragment fragment : fragmentList) {
            transaction.hide(fragment);
        }


        for (TextView textView : textViewList) {
            textView.setTextColor(ContextCompat.getColor(this, R.color.f6));
        }

        textViewList.get(index).setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));


        Fragment toFragment = fragmentList.get(index);
        // A fragment is added to the container only once, under its tag; later switches just show
        // it again, which keeps its state. An index other than 0 or 1 throws from the list
        // lookups.
        if (toFragment != null && !toFragment.isAdded()) {
            transaction.add(R.id.fl_container, toFragment, tags[index]);
        }

        transaction.show(toFragment);

        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        if (currentIndex == 0) {
            finish();
        } else {
            currentIndex--;
            switchFragment(currentIndex);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityManager.canOpen = false;
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the upload fragment directly, whichever step is showing.
        uploadIdCardFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecv(CloseIdentifyEvent event) {
        finish();
    }


    /**
     * 接收活体通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecv(HtEvent htEvent) {
        // Events without an image are ignored and leave the dialog open.
        if (!TextUtils.isEmpty(htEvent.getImage())) {
            htDialog.dismiss();
            progressUtil.showProgress(getString(R.string.auth_uploading));
            File faceFile = decoderBase64File(htEvent.getImage());
            // The upload runs on the io scheduler and the result then passes through
            // MySchedulerTransformer; doFinally deletes the temp file once the stream ends or is
            // disposed.
            Flowable.just(faceFile)
                    .compose(bindToLifecycle())
                    .observeOn(Schedulers.io())
                    .flatMap(file -> viewModel.uploadIdCardWithMan(file))
                    .compose(new MySchedulerTransformer<>())
                    .doFinally(() -> faceFile.delete())
                    .subscribe(uploadResultResult -> {
                        if (uploadResultResult.isSuccess()) {
                            image = uploadResultResult.getValue().getId();
                        } else {
                            ToastUtil.show(uploadResultResult.getMessage());
                        }
                        progressUtil.closeProgress();
                    });
        }
    }


    /**
     * 初始化相关
     */
    private void initLib() {
        // livenessList is shared state on the application, so it is cleared before the eye,
        // head-left and head-right actions are added; otherwise each visit would append them
        // again.
        TheApplication.livenessList.clear();
        TheApplication.livenessList.add(LivenessTypeEnum.Eye);
        TheApplication.livenessList.add(LivenessTypeEnum.HeadLeft);
        TheApplication.livenessList.add(LivenessTypeEnum.HeadRight);
        FaceSDKManager.getInstance().initialize(this, Config.licenseID, Config.licenseFileName);
        // The config is read back from the manager after initialize, given the liveness list, and
        // then set again.
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        config.setLivenessTypeList(TheApplication.livenessList);
        FaceSDKManager.getInstance().setFaceConfig(config);
    }


    /**
     * 将Base64字符串转换成图片保存在本地（解码得到图片）
     */
    public static File decoderBase64File(String base64String) {
        // Names the file after the current time in milliseconds, as "<millis>.png", in the JVM
        // temp directory given by java.io.tmpdir.
        File file = new File(System.getProperty("java.io.tmpdir"), System.currentTimeMillis() + ".png");// 将字节数组写入到新建的图片中
        byte[] data = Base64.decode(base64String, Base64.DEFAULT);
        try (FileOutputStream outputStream = new FileOutputStream(file.getPath())) {
            outputStream.write(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

}
