/*
 * Wraps the outcome of a request: a success flag, a message, an error code, a value and any
 * Throwable. The static success factories set the flag to 1, while fail sets it to 0 and chooses a
 * message by exception type.
 */
package com.pelberen.entity;

import com.google.gson.JsonSyntaxException;
import com.pelberen.app.base.HelpCenterActivity;
import com.pelberen.app.home.activity.MainActivity;
import com.pelberen.app.mine.dialog.ServerErrorDialog;
import com.pelberen.util.ActivityManager;

import java.net.SocketException;
import java.net.UnknownHostException;

/**
 * @title: 网络返回数据封装(普通的网络请求结果数据接收)
 */

public class Result<T> {

    /**
     * 请求结果值  1 成功
     */
    private int success;

    private String message;

    private int errCode;
    private T value;
    private Throwable throwable;

    /**
     * 判断是否成功了
     */
    public boolean isSuccess() {
        // Only the value 1 counts as success; the default 0 and any other number count as failure.
        return success == 1;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String msg) {
        this.message = msg;
    }

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public Throwable getThrowable() {
        return throwable;
    }


    /**
     * Socket and unknown-host errors, and every other exception type except JsonSyntaxException,
     * get the same network-error message. A JsonSyntaxException gets an empty message. If its text
     * also contains the expected-int-but-boolean parse error, a ServerErrorDialog opens on the top
     * activity, unless there is no top activity or it is a MainActivity or HelpCenterActivity.
     * errCode and value keep their defaults.
     */
    public static Result fail(Throwable throwable) {
        Result result = new Result();
        result.success = 0;
        result.throwable = throwable;
        if ((throwable instanceof SocketException) || (throwable instanceof UnknownHostException)) {
            result.message = "网络错误，请稍后重试";
        } else if (throwable instanceof JsonSyntaxException) {
            result.message = "";
            if (throwable.getMessage().contains("java.lang.IllegalStateException: Expected an int but was BOOLEAN")) {
                if (ActivityManager.getTopActivity() != null
                        && !(ActivityManager.getTopActivity() instanceof MainActivity)
                        && !(ActivityManager.getTopActivity() instanceof HelpCenterActivity)) {
                    new ServerErrorDialog(ActivityManager.getTopActivity()).show();
                }
            }

        } else {
            result.message = "网络错误，请稍后重试";
        }

        return result;
    }


    public static Result success() {
        Result result = new Result();
        result.success = 1;
        return result;
    }


    public static <T> Result<T> success(T value) {
        Result result = new Result();
        result.success = 1;
        result.value = value;
        return result;
    }


}
