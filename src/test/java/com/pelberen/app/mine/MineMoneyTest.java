package com.pelberen.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelberen.app.mine.activity.IdentificationActivity;
import com.pelberen.app.mine.activity.IdentifyFailActivity;
import com.pelberen.app.mine.activity.IdentifySuccessActivity;
import com.pelberen.app.mine.activity.UpdateBankCardActivity;
import com.pelberen.entity.event.HtEvent;
import com.pelberen.start.AppHost;
import com.pelberen.util.CameraUtil;

import java.io.File;
import java.nio.file.Files;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Identification, bank card, deposit and withdraw from the Mine tab against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class MineMoneyTest {

    @Test
    public void identificationUploadsCardsAndShowsTheServersVerdict() throws Exception {
        String[] user = MineFlow.newUser(false, false);
        AppHost host = MineFlow.loginToMine(user[0]);
        host.tap("ll_info");
        host.tap("ll_realname");
        IdentificationActivity screen = (IdentificationActivity) host.current();
        host.tap("tv_next");
        assertEquals("请完成实人检测", MineFlow.toast());

        grantCamera();
        host.tap("iv_reverse");
        MineFlow.photo(CameraUtil.cameraPhotoName);
        MineFlow.answer(screen, Activity.RESULT_OK, new Intent().putExtra("contentType", "IDCardBack"));
        host.waitFor(1500);
        assertEquals("上传成功", MineFlow.toast());
        host.tap("iv_front");
        MineFlow.photo(CameraUtil.cameraPhotoName);
        MineFlow.answer(screen, Activity.RESULT_OK, new Intent().putExtra("contentType", "IDCardFront"));
        host.waitFor(1500);
        assertTrue(screen.idCardFrontImg.startsWith("F") && screen.idCardBehindImg.startsWith("F"));

        // The face check and the card reading are services not available here: their answers.
        File face = MineFlow.photo(screen.getCacheDir() + "/face.png");
        EventBus.getDefault().post(new HtEvent(Base64.encodeToString(Files.readAllBytes(face.toPath()), Base64.DEFAULT)));
        host.waitFor(1500);
        assertTrue(screen.image, screen.image.startsWith("F"));
        screen.realname = "王五";
        screen.idCard = "11010519491231";
        host.tap("tv_next");
        host.type("et_email", "wangwu@");
        host.tap("tv_next");
        assertEquals("邮箱格式不正确", MineFlow.toast());
        host.type("et_email", "wangwu@example.com");
        host.tap("tv_next");
        assertTrue(host.current() instanceof IdentifyFailActivity);
        assertTrue(host.texts().contains("身份证号码格式不正确"));
        host.tap("tv_back");
        screen.idCard = "11010519491231002X";
        host.tap("tv_next");
        assertTrue(host.current() instanceof IdentifySuccessActivity);
        JSONObject me = MineFlow.api("/tw/user/findUserDetail", user[1]).getJSONObject("value");
        assertEquals(1, me.getInt("certStatus"));
        assertEquals("wangwu@example.com", me.getString("email"));
    }

    @Test
    public void bankCardBindsWithPhotoAreaAndBranch() throws Exception {
        String[] user = MineFlow.newUser(true, false);
        AppHost host = MineFlow.loginToMine(user[0]);
        host.tap("tv_out_cash");
        MineFlow.tapInDialog(host, "tv_indentify");
        UpdateBankCardActivity screen = (UpdateBankCardActivity) host.current();
        host.tap("tv_next");
        assertEquals("请上传银行卡正面照片", MineFlow.toast());

        grantCamera();
        host.tap("iv_bankcard");
        MineFlow.pressInDialog("tv_camera");
        MineFlow.photo(CameraUtil.cameraPhotoName);
        MineFlow.answer(screen, Activity.RESULT_OK, null);
        MineFlow.photo(CameraUtil.cropPhotoName);
        MineFlow.answer(screen, Activity.RESULT_OK, null);
        host.waitFor(1500);
        assertTrue(screen.bankCardImg, screen.bankCardImg.startsWith("F"));

        host.type("et_bankcard", "6222020200112233445");
        host.type("et_bank_name", "中国银行");
        host.tap("tv_bank_branch");
        assertEquals("请选择开户地区", MineFlow.toast());
        host.tap("tv_area");
        choose(host, 0);
        assertTrue(host.texts().contains("北京市北京市东城区"));
        host.tap("tv_bank_branch");
        choose(host, 0);
        assertTrue(host.texts().toString(), host.texts().contains("中国银行支行北京市北京市东城区中心支行"));
        host.tap("tv_next");
        assertEquals("提交失败，请重试", MineFlow.toast());
        host.type("et_bankcard", "6222020200112233446");
        host.tap("tv_next");
        assertTrue(screen.isFinishing());
        JSONObject me = MineFlow.api("/tw/user/findUserDetail", user[1]).getJSONObject("value");
        assertEquals("6222020200112233446", me.getString("bankCard"));
    }

    private static void grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Picks the first column's item index in the shown options picker and confirms. */
    private static void choose(AppHost host, int index) {
        Dialog picker = MineFlow.dialog();
        android.widget.NumberPicker first = find(picker.getWindow().getDecorView(), android.widget.NumberPicker.class);
        first.setValue(index);
        find(picker.getWindow().getDecorView(), "确定").performClick();
        host.settle();
    }

    private static <T> T find(View v, Class<T> cls) {
        if (cls.isInstance(v)) return cls.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
