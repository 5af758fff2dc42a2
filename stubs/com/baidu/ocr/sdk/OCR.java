// Stand-in for the Baidu OCR SDK's OCR: cloud recognition is not available here, so every
// recognition reads nothing (a result without fields; the caller's manual entry path runs), a
// missing image answers with an OCRError, and there is no licence token.
package com.baidu.ocr.sdk;

import android.content.Context;

import java.io.File;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

public final class OCR {
    public static final int ERROR_NO_IMAGE = 283102;
    private static final OCR INSTANCE = new OCR();

    public static OCR getInstance(Context context) {
        return INSTANCE;
    }

    public String getLicense() {
        return null;
    }

    public void recognizeBankCard(BankCardParams params, OnResultListener<BankCardResult> listener) {
        if (readable(params.getImageFile(), listener)) listener.onResult(new BankCardResult());
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        if (readable(params.getImageFile(), listener)) listener.onResult(new IDCardResult());
    }

    private static boolean readable(File image, OnResultListener<?> listener) {
        if (image != null && image.isFile() && image.length() > 0) return true;
        listener.onError(new OCRError(ERROR_NO_IMAGE, "image not found"));
        return false;
    }
}
