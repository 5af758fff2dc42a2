/*
 * Builds a full-width popup offering four K-line time intervals. A click on one option turns the
 * clicked view into a chart index from 5 to 8, passes that index and the option's label to the
 * listener, and then marks only that option as selected. performClick turns an index back into a
 * view click, so code can select an interval the same way a tap does.
 */
package com.pelberen.chartcopy;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelberen.app.R;

import java.util.ArrayList;
import java.util.List;

public class HqKlinesTimeDialog extends PopupWindow implements View.OnClickListener {

    private TextView tvTime1;
    private TextView tvTime5;
    private TextView tvTime15;
    private TextView tvTime30;

    /**
     * The list order is tvTime1, tvTime5, tvTime15, tvTime30, and performClick relies on it:
     * views.get(index - 5) finds the option for that index.
     */
    private List<TextView> views = new ArrayList<>();
    private View rootView;
    private OnTimeSelectListener listener;

    public HqKlinesTimeDialog(Activity act) {
        super(act);
        rootView = View.inflate(act, R.layout.dialog_hq_klines_time, null);
        tvTime1 = (TextView) rootView.findViewById(R.id.tvTime1);
        tvTime5 = (TextView) rootView.findViewById(R.id.tvTime5);
        tvTime15 = (TextView) rootView.findViewById(R.id.tvTime15);
        tvTime30 = (TextView) rootView.findViewById(R.id.tvTime30);
        views.add(tvTime1);
        views.add(tvTime5);
        views.add(tvTime15);
        views.add(tvTime30);
        for (TextView view : views) {
            view.setOnClickListener(this);
        }

        // A transparent background drawable is set before the content view is added.
        setBackgroundDrawable(new ColorDrawable(0));
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable lets the popup take key events such as back.
        setFocusable(true);
        setAnimationStyle(0);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        //此处的是根据k线的index来划分的。
        int index = 0;
        // With ids tvTime1, tvTime5, tvTime15 and tvTime30, the index becomes 5, 6, 7 and 8 in
        // turn. Any other view keeps index 0.
        if (v.getId() == R.id.tvTime1) {
            index = 5;
        } else if (v.getId() == R.id.tvTime5) {
            index = 6;
        } else if (v.getId() == R.id.tvTime15) {
        	index = 7;
        } else if (v.getId() == R.id.tvTime30) {
        	index = 8;
        }
        if (listener != null) {
            listener.onTimeSelect(index, ((TextView) v).getText().toString());
        }
        // Selection is updated even when no listener is set.
        setSelectView(v);
    }

    private void setSelectView(View v) {
        tvTime1.setSelected(tvTime1 == v);
        tvTime5.setSelected(tvTime5 == v);
        tvTime15.setSelected(tvTime15 == v);
        tvTime30.setSelected(tvTime30 == v);
    }

    /**
     * Clears every highlight without calling the listener.
     */
    public void reset() {
        tvTime1.setSelected(false);
        tvTime5.setSelected(false);
        tvTime15.setSelected(false);
        tvTime30.setSelected(false);
    }

    public void performClick(int index) {
        // Indexes below 5 are ignored, and the valid range is 5 to 8. For example, 7 maps to
        // views.get(2), which is tvTime15, and that runs onClick with index 7.
        if (index < 5) {
            return;
        }
        views.get(index - 5).performClick();
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(int index, String name);
    }
}
