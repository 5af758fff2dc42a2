/*
 * Listens to every layout pass of an activity's content view and, when the visible window bottom
 * moves, sets the content height so it ends where the keyboard begins, or back to full height once
 * the keyboard is gone. The instance is reachable only through the layout listener it registers.
 */
package com.pelberen.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Keeps the content of a full-screen page (such as a WebView form) above the soft keyboard by
 * shrinking it to the visible height.
 */
public class SoftHideKeyBoardUtil {
    private final View mChildOfContent;
    private final FrameLayout.LayoutParams frameLayoutParams;
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        // No reference is kept here; the object lives on through the listener added in its
        // constructor.
        new SoftHideKeyBoardUtil(activity);
    }

    private SoftHideKeyBoardUtil(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        // android.R.id.content is a FrameLayout, so its child carries FrameLayout params and
        // setting their height resizes the child.
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom;
        // usableHeightPrevious starts at 0, so the first pass always resizes; later passes act
        // only when the visible bottom changed.
        if (usableHeightNow != usableHeightPrevious) {
            int fullHeight = mChildOfContent.getRootView().getHeight();
            int heightDifference = fullHeight - usableHeightNow;
            // More than a quarter covered counts as keyboard; e.g. root 1920 and visible bottom
            // 1100 give 820 > 480, so the height becomes 1100.
            if (heightDifference > fullHeight / 4) {
                frameLayoutParams.height = fullHeight - heightDifference;
            } else {
                frameLayoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}
