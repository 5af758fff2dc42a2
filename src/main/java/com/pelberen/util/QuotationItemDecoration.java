/*
 * Gives every RecyclerView item 1 px above and 1 px below, so neighbouring rows sit 2 px apart.
 */
package com.pelberen.util;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 行情列表项上下间距
 */
public class QuotationItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 1, 0, 1);
    }
}
