/*
 * Builds a web-link share and opens the Umeng panel limited to four platforms, turning each
 * platform callback into a toast. Only a reported success reaches the optional listener; errors
 * and cancels never call it. The fragment variant forwards to the activity variant with no
 * listener.
 */
package com.pelberen.util;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares a web page (title, description, thumbnail) through the Umeng share panel: WeChat, WeChat
 * moments, QQ and Qzone. onSuccess is called only when the platform reports the share done.
 */
public class ShareUtil {

    public interface OnShareListener {
        void onSuccess();
    }

    /**
     * Note the order: description comes before title, and both go onto the shared link card.
     */
    public static void shareWeb(Activity activity, String description, String title, String url, String imgUrl,
                                OnShareListener listener) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        // imgUrl becomes the link's thumbnail, built with the activity as its context.
        web.setThumb(new UMImage(activity, imgUrl));
        web.setDescription(description);
        new ShareAction(activity)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setCallback(new UMShareListener() {
                    // Nothing is done when a platform starts sharing; the toast waits for the
                    // outcome.
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        ToastUtil.show("分享成功");
                        // listener may be null, which is what the fragment variant passes.
                        if (listener != null) listener.onSuccess();
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        ToastUtil.show("分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        ToastUtil.show("分享取消");
                    }
                })
                .open();
    }

    public static void shareWebForFragment(Fragment fragment, String description, String title, String url, String imgUrl) {
        // A fragment not attached to an activity returns null here, and the share is then skipped
        // without any message.
        if (fragment.getActivity() != null) {
            shareWeb(fragment.getActivity(), description, title, url, imgUrl, null);
        }
    }
}
