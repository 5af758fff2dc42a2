/*
 * Replaces RecyclerView's change animation for rows rebound in place. The row's background is
 * swapped for a translucent grey drawable whose alpha runs from 255 to 0 over the change duration,
 * and the old background is put back at the end. One running animator per item view is kept in a
 * map, so a new change to the same row first ends the earlier flash.
 */
package com.pelberen.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Quote list animator: a changed row is rebound in place and its background flashes grey, fading
 * out over the change duration, instead of cross-fading two copies.
 */
public class MyItemAnimator extends DefaultItemAnimator {
    private static final int FLASH_COLOR = 0x33888888;
    /**
     * Flash animator running for each item view, used to end an unfinished flash and to tell a
     * late end callback from the current one.
     */
    private final Map<View, ValueAnimator> running = new HashMap<>();

    @Override
    public boolean canReuseUpdatedViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull List<Object> payloads) {
        // Returning true lets RecyclerView rebind the same holder, so animateChange gets one
        // holder as both old and new and takes the flash path.
        return true;
    }

    @Override
    public boolean animateChange(@NonNull RecyclerView.ViewHolder oldHolder, @NonNull RecyclerView.ViewHolder newHolder,
                                 @NonNull ItemHolderInfo preInfo, @NonNull ItemHolderInfo postInfo) {
        // Two different holders mean a cross-fade was set up anyway, so the default animation
        // handles it.
        if (oldHolder != newHolder) {
            return super.animateChange(oldHolder, newHolder, preInfo, postInfo);
        }
        View view = newHolder.itemView;
        ValueAnimator previous = running.get(view);
        if (previous != null) {
            // end() runs the earlier listener at once, restoring the background it saved; only
            // then is the background read below, so the grey drawable is never saved as the
            // original.
            previous.end();
        }
        Drawable background = view.getBackground();
        ColorDrawable flash = new ColorDrawable(FLASH_COLOR);
        view.setBackground(flash);
        ValueAnimator animator = ValueAnimator.ofInt(255, 0);
        animator.setDuration(getChangeDuration());
        animator.addUpdateListener(a -> flash.setAlpha((int) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setBackground(background);
                // Only this animation's own entry is removed, so an end arriving after a newer
                // flash was registered leaves the newer one tracked.
                if (running.get(view) == animation) {
                    running.remove(view);
                }
                dispatchAnimationFinished(newHolder);
            }
        });
        running.put(view, animator);
        animator.start();
        // False means no runPendingAnimations call is needed; the finish is reported through
        // dispatchAnimationFinished when the fade ends.
        return false;
    }
}
