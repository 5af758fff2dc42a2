/*
 * Two-option selector: a tap on either text item marks it selected, unmarks the other, and then
 * tells an optional listener the tapped position, 0 for left and 1 for right. The textViews list
 * sets that position order, and setTitles and changeStatus index into it, so its order must match
 * the ids handled in onClick.
 */
package com.pelberen.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelberen.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 两个文字样式的切换控件
 */
public class Tab2View extends LinearLayout implements View.OnClickListener {

    /**
     * Holds tvLeft at index 0 and tvRight at index 1, and the positions passed to changeStatus and
     * to the listener are indexes into this list.
     */
    private List<TextView> textViews = new ArrayList<>();
    TextView tvLeft;
    TextView tvRight;

    /**
     * Stays null until setOnItemClickListener is called; onClick checks for null, so taps still
     * change the selection when no listener is set.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }


    public Tab2View(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_2_tab, this, true);
        tvLeft = findViewById(R.id.tv_left);
        tvRight = findViewById(R.id.tv_right);
        textViews.add(tvLeft);
        textViews.add(tvRight);
        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_left) {
            changeStatus(0);
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(0);
            }
        } else if (id == R.id.tv_right) {
            changeStatus(1);
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(1);
            }
        }
    }

    /**
     * Does nothing unless exactly two titles are given. Otherwise it sets the texts in list order
     * and selects position 0 without calling the listener.
     */
    public void setTitles(String ...titles) {
        if(titles.length != 2) {
            return;
        }
        for(int i = 0; i< titles.length; i++) {
            textViews.get(i).setText(titles[i]);
        }
        changeStatus(0);
    }

    /**
     * Clears every item and then selects one, so exactly one item is selected afterwards. A pos
     * outside 0..1 makes List.get throw IndexOutOfBoundsException after all items have been
     * cleared.
     */
    public void changeStatus(int pos) {
        for(TextView textView : textViews) {
            textView.setSelected(false);
        }
        textViews.get(pos).setSelected(true);
    }
}
