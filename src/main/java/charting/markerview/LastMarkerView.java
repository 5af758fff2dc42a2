/*
 * Price label that shows a raw float, or the close of a kline entry, or the trade price of a
 * timeline entry. Each value goes through MathManager.round with the format given at construction.
 * The type string set at construction decides which data class refreshContent casts the entry data
 * to.
 */
package charting.markerview;

import android.content.Context;
import android.widget.TextView;

import charting.components.MarkerView;
import charting.data.Entry;
import charting.data.KLineData;
import charting.data.MinutesData;
import charting.utils.MathManager;

import com.pelberen.app.R;

/*
 *最新价
 *
 */
public class LastMarkerView extends MarkerView {


    private TextView tvContent;
    private int format;
    private String type;
    private final boolean isOut;

    /**
     * type must equal "kline" or "timeline" for the Entry version of refreshContent to change the
     * text; any other value, including null, leaves it unchanged.
     */
    public LastMarkerView (String type, Context context, int layoutResource, boolean isOut, int format) {
        super(context, layoutResource);

        this.format = format;
        this.type = type;
        this.isOut = isOut;
        tvContent = (TextView) findViewById(R.id.tvContent);
    }
    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    public void refreshContent(float e) {
        // Lets callers label any price without an Entry.
        tvContent.setText(MathManager.round(String.valueOf(e), format));
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, int dataSetIndex) {
        if ("kline".equals(type)){
            // Throws ClassCastException if the data is not KLineData; null data clears the text.
            KLineData entry = (KLineData) e.getData();
            if (entry != null) {
                tvContent.setText(MathManager.round(String.valueOf(entry.close), format));
            }else {
                tvContent.setText("");
            }
        }else if ("timeline".equals(type)){
            // Same rule for timeline entries, using MinutesData and its chengjiaojia value.
            MinutesData entry = (MinutesData) e.getData();
            if (entry != null) {
                tvContent.setText(MathManager.round(String.valueOf(entry.chengjiaojia), format));
            }else {
                tvContent.setText("");
            }
        }
    }

    /**
     * Minus the measured width, so this is 0 until the view has been laid out.
     */
    @Override
    public int getXOffset() {
        return -getWidth();
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}
