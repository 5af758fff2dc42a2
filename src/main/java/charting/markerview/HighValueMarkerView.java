/*
 * Shows the high price of a candle entry as small text, passing the price and the format given at
 * construction to MathManager.round, with a vertical offset of minus half its own height.
 */
package charting.markerview;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import charting.components.MarkerView;
import charting.data.CandleEntry;
import charting.data.Entry;
import charting.utils.MathManager;

import com.pelberen.app.R;

/**
 * 顶部最高值
 *
 */
public class HighValueMarkerView extends MarkerView {

    private TextView tvContent;
    private int format;

    public HighValueMarkerView(Context context, int layoutResource, int format) {
        super(context, layoutResource);
        this.format = format;
        tvContent = (TextView) findViewById(R.id.tvContent);
        // Text size is fixed at 8 dip in code, whatever the layout sets.
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP,8);
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, int dataSetIndex) {
        // Every entry passed in must be a CandleEntry, or this cast throws ClassCastException.
        CandleEntry entry = (CandleEntry) e;
        tvContent.setText(MathManager.round(String.valueOf(entry.getHigh()), format));
    }

    //设置偏置
    @Override
    public int getYOffset() {
        // this will center the marker-view vertically
        return -getHeight() / 2;
    }

    /**
     * No horizontal shift, only the vertical one above.
     */
    @Override
    public int getXOffset() {
        return 0;
    }
}
