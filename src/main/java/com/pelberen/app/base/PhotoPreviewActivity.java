/*
 * Shows one image from a URL passed as the "url" extra, with zoom, and lets the user save it to
 * external storage. before reads the URL, initView loads it into the zoomable view and makes the
 * top bar's right text ask for write-storage permission. Once permission is granted, downLoad
 * fetches the bytes through UploadBankCardViewModel. It hands the single ResponseBody to
 * writeResponseBodyToDisk, which writes a PNG named after the current time, asks the media scanner
 * to index it and closes the progress dialog.
 */
package com.pelberen.app.base;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.ImageView;

import com.pelberen.app.R;
import com.pelberen.app.databinding.ActivityPhotoPreviewBinding;
import com.pelberen.app.mine.fragment.UploadBankCardViewModel;
import com.pelberen.util.GlideUtil;
import com.pelberen.util.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class PhotoPreviewActivity extends BaseActivity {

    /**
     * Filled in dataBinding; initView reads photoView and topbar from it, so dataBinding has to
     * have run first.
     */
    private ActivityPhotoPreviewBinding mBinding;
    /**
     * Image address from the launching intent; it may be null or empty, and in that case downLoad
     * returns before showing any progress.
     */
    private String mUrl;

    /**
     * Created in initData and used only by downLoad to fetch the image bytes.
     */
    private UploadBankCardViewModel mViewModel;
    private RxPermissions rxPermissions;

    @Override
    public void dataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_photo_preview);
        mBinding.setContext(this);
    }

    @Override
    public void before(Bundle savedInstanceState) {
        mUrl = getIntent().getStringExtra("url");
    }

    @Override
    public void initView() {
        rxPermissions = new RxPermissions(this);
        mBinding.photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mBinding.photoView.enable();
        GlideUtil.load(this, mBinding.photoView, mUrl, 0);
        mBinding.topbar.setOnRightTvClickListener(() -> {
            // Every tap asks for the permission again; if it is refused, the open_auth message is
            // shown and nothing is saved.
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                if (granted) {
                    downLoad();
                } else {
                    ToastUtil.show(getString(R.string.open_auth));
                }
            });
        });
    }

    @Override
    public void initData() {
        mViewModel = new UploadBankCardViewModel();
    }

    private void downLoad() {
        if (TextUtils.isEmpty(mUrl)) return;
        progressUtil.showProgress(getString(R.string.saving));
        // The fetched body goes straight to writeResponseBodyToDisk, which closes the progress
        // dialog on both its success and IOException paths.
        mViewModel.downloadImg(mUrl).compose(bindToLifecycle()).subscribe(new Subscriber<ResponseBody>() {
            @Override
            public void onSubscribe(Subscription s) {
                // Only one item is asked for, because the download yields a single ResponseBody;
                // onComplete has nothing left to do.
                s.request(1);
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                writeResponseBodyToDisk(PhotoPreviewActivity.this, responseBody);
            }

            @Override
            public void onError(Throwable t) {
                // A failed download closes the progress dialog here, because
                // writeResponseBodyToDisk is never reached.
                ToastUtil.show(getString(R.string.source_error));
                progressUtil.closeProgress();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Puts the URL under the same "url" key that before reads.
     */
    public static void startActivity(Context context, String url) {
        Intent intent = new Intent(context, PhotoPreviewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * 将图片Body内容保存到外部存储，并通知媒体库扫描该文件
     *
     * @param responseBody okhttp3.ResponseBody
     */
    public void writeResponseBodyToDisk(Context context, ResponseBody responseBody) {
        // A null body shows the source_error message and returns without creating any file.
        if (responseBody == null) {
            ToastUtil.show(getString(R.string.source_error));
            return;
        }
        FileOutputStream fos = null;
        try {
            InputStream is = responseBody.byteStream();
            // The folder is "Profit" at the external storage root; mkdir creates only that last
            // directory level.
            File root = new File(Environment.getExternalStorageDirectory(), "/Profit/");
            if (!root.exists()) {
                root.mkdir();
            }
            // The name is the current time in milliseconds followed by ".png", so saves made at
            // different milliseconds get different files.
            String fileName = System.currentTimeMillis() + ".png";
            File file = new File(root.getPath() + File.separator + fileName);
            fos = new FileOutputStream(file);
            BufferedInputStream bis = new BufferedInputStream(is);
            // The body is copied in 1024-byte chunks; a 2500-byte image is written as 1024, 1024
            // and then 452 bytes, and the loop stops when read returns -1.
            byte[] buffer = new byte[1024];
            int len;
            while ((len = bis.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.flush();
            // 下载完成
            fos.close();
            bis.close();
            is.close();
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
            ToastUtil.show(getString(R.string.save_success));
            progressUtil.closeProgress();
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtil.show(getString(R.string.source_error));
            progressUtil.closeProgress();
        } finally {
            // The body is released on every path; fos is closed again so that the stream is also
            // closed when an exception skipped the close above.
            responseBody.close();
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
