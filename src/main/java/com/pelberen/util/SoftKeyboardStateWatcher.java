/*
 * Adds a global layout listener to a root view and, on each pass, compares the root height with
 * the visible window frame. Crossing a threshold of 100 dp flips a stored open flag, and each flip
 * notifies every listener once, with the covered height on opening.
 */
package com.pelberen.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells listeners when the soft keyboard opens or closes, judged from how much of the window the
 * keyboard covers below the given view's root.
 */
public class SoftKeyboardStateWatcher {

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }

    private final List<SoftKeyboardStateListener> listeners = new ArrayList<>();
    private final View activityRootView;
    private final int minKeyboardHeight;
    private boolean isSoftKeyboardOpened;

    public SoftKeyboardStateWatcher(View activityRootView, Context context) {
        this.activityRootView = activityRootView;
        // 100 dp in pixels; e.g. density 3.0 gives 300 px.
        this.minKeyboardHeight = (int) (100 * context.getResources().getDisplayMetrics().density);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(this::onLayout);
    }

    private void onLayout() {
        Rect r = new Rect();
        activityRootView.getWindowVisibleDisplayFrame(r);
        // Covered height is root height minus visible frame height, so status or navigation bars
        // add to it too.
        int heightDiff = activityRootView.getRootView().getHeight() - (r.bottom - r.top);
        // The flag reports each opening and closing once rather than on every layout pass; a
        // difference exactly equal to the threshold changes neither state.
        if (!isSoftKeyboardOpened && heightDiff > minKeyboardHeight) {
            isSoftKeyboardOpened = true;
            // Iterating a copy lets a listener add listeners during the callback without a
            // ConcurrentModificationException.
            for (SoftKeyboardStateListener listener : new ArrayList<>(listeners)) {
                listener.onSoftKeyboardOpened(heightDiff);
            }
        } else if (isSoftKeyboardOpened && heightDiff < minKeyboardHeight) {
            isSoftKeyboardOpened = false;
            for (SoftKeyboardStateListener listener : new ArrayList<>(listeners)) {
                listener.onSoftKeyboardClosed();
            }
        }
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        // There is no way to remove a listener here, and adding one twice calls it twice.
        listeners.add(listener);
    }
}
