/*
 * Three-option version of the same selector: the left, center and right text items map to
 * positions 0, 1 and 2 in textViews. A tap selects that item alone through changeStatus and then
 * reports its position to the listener, if one is set. setTitles relabels all three items and
 * resets the selection to position 0 without a callback. Getters expose the three TextViews for
 * callers that change them directly.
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
 * 三个文字样式的切换控件
 */
public class Tab3View extends LinearLayout implements View.OnClickListener {

    /**
     * Filled in left, center, right order, which sets positions 0, 1 and 2 for changeStatus,
     * setTitles and the listener.
     */
    private List<TextView> textViews = new ArrayList<>();
    TextView tvLeft;
    TextView tvCenter;
    TextView tvRight;

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }


    public Tab3View(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_3_tab, this, true);
        tvLeft = findViewById(R.id.tv_left);
        tvCenter = findViewById(R.id.tv_center);
        tvRight = findViewById(R.id.tv_right);
        tvLeft.setOnClickListener(this);
        tvCenter.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        textViews.add(tvLeft);
        textViews.add(tvCenter);
        textViews.add(tvRight);
    }

    @Override
    public void onClick(View v) {
        // The selection changes before the listener fires, so a listener that reads the items'
        // selected state sees the new choice.
        int id = v.getId();
        if (id == R.id.tv_left) {
            changeStatus(0);
            if(onItemClickListener != null) {
                onItemClickListener.onItemClick(0);
            }
        } else if (id == R.id.tv_center) {
            changeStatus(1);
            if(onItemClickListener != null) {
                onItemClickListener.onItemClick(1);
            }
        } else if (id == R.id.tv_right) {
            changeStatus(2);
            if(onItemClickListener != null) {
                onItemClickListener.onItemClick(2);
            }
        }
    }

    /**
     * Calls with any count other than three are ignored, and the titles and selection stay
     * unchanged.
     */
    public void setTitles(String ...titles) {
        if(titles.length != 3) {
            return;
        }
        for(int i = 0; i< titles.length; i++) {
            textViews.get(i).setText(titles[i]);
        }
        changeStatus(0);
    }

    /**
     * After the loop exactly one item is selected. pos must be 0 to 2; otherwise List.get throws
     * after every item has already been cleared.
     */
    public void changeStatus(int pos) {
        for(TextView textView : textViews) {
            textView.setSelected(false);
        }
        textViews.get(pos).setSelected(true);
    }

    public TextView getTvLeft() {
        return tvLeft;
    }

    public TextView getTvCenter() {
        return tvCenter;
    }

    public TextView getTvRight() {
        return tvRight;
    }
}
