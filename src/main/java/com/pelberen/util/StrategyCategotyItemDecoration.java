/*
 * Sets RecyclerView item offsets: right spacing on every item and left spacing only at adapter
 * position 0, converted from dp with the view's density, e.g. 30 px at density 2.0.
 */
package com.pelberen.util;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 策略分类横向列表间距: 15dp before the first item and after each item.
 */
public class StrategyCategotyItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int space = (int) (15 * view.getResources().getDisplayMetrics().density);
        // A view being removed can report NO_POSITION (-1) and gets no left gap.
        int left = parent.getChildAdapterPosition(view) == 0 ? space : 0;
        outRect.set(left, 0, space, 0);
    }
}
