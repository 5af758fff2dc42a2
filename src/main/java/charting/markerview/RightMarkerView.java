/*
 * Shows the price at the highlighted point beside the right axis. It shows a K-line entry's close,
 * rounded to the given precision, or a timeline entry's chengjiaojia, formatted with
 * HqUtils.leftFormat. A raw float can also be shown directly. The marker is drawn to the left of
 * its anchor point.
 */
package charting.markerview;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import charting.components.MarkerView;
import charting.data.Entry;
import charting.data.KLineData;
import charting.data.MinutesData;
import charting.utils.MathManager;

import com.pelberen.app.R;
import com.pelberen.chartcopy.HqUtils;

public class RightMarkerView extends MarkerView {

    private TextView tvContent;
    private final boolean isOut;
    private String type;
    private int format;

    /**
     * Constructor. Sets up the MarkerView with a custom layout resource.
     *
     * @param context
     * @param layoutResource the layout resource to use for the MarkerView
     */
    public RightMarkerView(String type, Context context, int layoutResource, boolean isOut, int format) {
        super(context, layoutResource);
        this.type = type;
        this.isOut = isOut;
        this.format = format;
        tvContent = (TextView) findViewById(R.id.tvContent);
        // The text size is fixed at 10 dip here, overriding whatever the layout sets.
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10F);
    }

    /**
     * Shows an arbitrary value with the same rounding as the kline path.
     */
    public void refreshContent(float value) {
        tvContent.setText(MathManager.round(String.valueOf(value), format));
    }

    @Override
    public void refreshContent(Entry e, int highlightIndex) {
        // The constant-first equals tolerates a null type; any type other than "kline" or
        // "timeline" leaves the previous text untouched.
        if ("kline".equals(type)) {
            KLineData kLineData = (KLineData) e.getData();
            if (kLineData != null) {
                tvContent.setText(MathManager.round(String.valueOf(kLineData.close), format));
            } else {
                // Entries without data clear the label rather than keep a stale price.
                tvContent.setText("");
            }
        } else if ("timeline".equals(type)) {
            MinutesData minutesData = (MinutesData) e.getData();
            if (minutesData != null) {
                tvContent.setText(String.format(HqUtils.leftFormat, minutesData.chengjiaojia));
            } else {
                tvContent.setText("");
            }
        }
    }

    @Override
    public int getXOffset() {
        // A negative full width moves the marker left, so it ends at the point rather than
        // starting there.
        return -getWidth();
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}
