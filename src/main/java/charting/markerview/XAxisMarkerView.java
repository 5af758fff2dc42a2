/*
 * Shows the highlighted point's time as a label under the x axis. The chart period in typeIndex
 * picks the date pattern. The timestamp comes from whichever supported data object the entry
 * carries. The label is centred on the point.
 */
package charting.markerview;

import android.content.Context;
import android.widget.TextView;

import charting.components.MarkerView;
import charting.data.Entry;
import charting.data.KLineData;
import charting.data.MinutesData;
import charting.model.ADX;
import charting.model.ATR;
import charting.model.KDJ;
import charting.model.MACD;
import charting.model.RSI;

import com.pelberen.app.R;
import com.pelberen.util.DateUtil;

public class XAxisMarkerView extends MarkerView {
    private TextView tvContent;
    private String typeIndex;

    /**
     * Constructor. Sets up the MarkerView with a custom layout resource.
     *
     * @param context
     * @param layoutResource the layout resource to use for the MarkerView
     */
    public XAxisMarkerView(Context context, int layoutResource, String typeIndex) {
        super(context, layoutResource);
        this.typeIndex = typeIndex;
        tvContent = (TextView) findViewById(R.id.tvContent);
        findViewById(R.id.llBody);
    }


    @Override
    public void refreshContent(Entry e, int highlightIndex) {
        String format = "yyyy-MM-dd HH:mm";
        Object data = e.getData();
        Long time = 0l;
        // typeIndex must not be null, since switching on a null String throws
        // NullPointerException. The listed minute periods share the default, so "60" or any
        // unknown value gives MM-dd HH:mm, "week" gives yyyy-MM-dd, and "minutes" gives HH:mm.
        switch (typeIndex) {
            case "1":
            case "5":
            case "15":
            case "30":
            case "60":
            case "240":
            default:
                format = "MM-dd HH:mm";
                break;
            case "1440":
            case "week":
            case "month":
                format = "yyyy-MM-dd";
                break;
            case "minutes":
                format = "HH:mm";
                break;
        }
        // Data of any other type, or null, leaves time at 0 before formatting.
        if (data instanceof KLineData) {
            KLineData kLineData = (KLineData) data;
            time = kLineData.date;
        } else if (data instanceof MinutesData) {
            MinutesData minutesData = (MinutesData) data;
            time = minutesData.time;
        } else if (data instanceof MACD) {
            MACD macd = (MACD) data;
            time = macd.date;
        } else if (data instanceof KDJ) {
            KDJ kdj = (KDJ) data;
            time = kdj.date;
        } else if (data instanceof RSI) {
            RSI rsi = (RSI) data;
            time = rsi.date;
        } else if (data instanceof ADX) {
            ADX adx = (ADX) data;
            time = adx.date;
        } else if (data instanceof ATR) {
            ATR atr = (ATR) data;
            time = atr.date;

        }
        // The trailing 0 is passed unchanged to DateUtil.converTime.
        tvContent.setText(DateUtil.converTime(time, format, 0));
    }

    @Override
    public int getXOffset() {
        // Half the width to the left centres the label under the highlighted x position.
        return -getWidth() / 2;
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}
