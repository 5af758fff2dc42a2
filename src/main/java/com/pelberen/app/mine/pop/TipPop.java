/*
 * Shows a full-width, content-height popup with a single line of text set through setTip. It is
 * focusable, so it takes key and touch input while shown, and its transparent background lets the
 * layout's own look show through.
 */
package com.pelberen.app.mine.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelberen.app.R;

public class TipPop extends PopupWindow {
    View view;
    TextView tv;

    public TipPop(Context context) {
        super(context);
        view = LayoutInflater.from(context).inflate(R.layout.pop_tip, null);
        this.setContentView(view);
        tv = (TextView) view.findViewById(R.id.tv);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Updates the TextView directly, so it works before or while the popup is showing.
     */
    public void setTip(String tip){
        tv.setText(tip);
    }
}
