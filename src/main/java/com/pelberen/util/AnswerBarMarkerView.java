/*
 * Chart marker that inflates view_answer_bar_marker_view and, for each highlighted entry, shows an
 * x label and the entry's value after the "公布：" prefix, drawn with zero x and y offset.
 */
package com.pelberen.util;

import android.content.Context;
import android.widget.TextView;

import charting.components.MarkerView;
import charting.data.Entry;

import com.pelberen.app.R;

public class AnswerBarMarkerView extends MarkerView {


    private TextView tv_x ;
    private TextView tv_y ;

    /**
     * Constructor. Sets up the MarkerView with a custom layout resource.
     *
     * @param context
     */
    public AnswerBarMarkerView(Context context) {
        super(context, R.layout.view_answer_bar_marker_view);
        tv_x =findViewById(R.id.tv_x);
        tv_y =findViewById(R.id.tv_y);

    }




    @Override
    public void refreshContent(Entry e, int dataSetIndex) {
        // The label is read from the entry's own x-value list at dataSetIndex and cast to
        // CharSequence, so the values in that list must be CharSequences.
        tv_x.setText((CharSequence) e.getXVals().get(dataSetIndex));
        tv_y.setText("公布："+e.getVal());
    }


    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}
