package com.pelberen.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.support.v4.app.Fragment;

/**
 * Shares a web page through the system share sheet (title, description and link as text). The
 * image is not sent. The system gives no word on whether a share went through, so onSuccess is
 * never called.
 */
public class ShareUtil {

    public interface OnShareListener {
        void onSuccess();
    }

    public static void shareWeb(Activity activity, String description, String title, String url, String imgUrl,
                                OnShareListener listener) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        StringBuilder text = new StringBuilder();
        if (title != null) text.append(title).append('\n');
        if (description != null && !description.equals(title)) text.append(description).append('\n');
        text.append(url);
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        try {
            activity.startActivity(Intent.createChooser(intent, "分享到"));
        } catch (ActivityNotFoundException e) {
            ToastUtil.show("暂无可用的分享方式");
        }
    }

    public static void shareWebForFragment(Fragment fragment, String description, String title, String url, String imgUrl) {
        if (fragment.getActivity() != null) {
            shareWeb(fragment.getActivity(), description, title, url, imgUrl, null);
        }
    }
}
