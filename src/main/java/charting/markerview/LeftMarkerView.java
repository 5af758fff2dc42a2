/*
 * Price label with the same two refresh paths as LastMarkerView: a raw float, or an entry whose
 * data is KLineData (close) or MinutesData (chengjiaojia), chosen by the type string. Each value
 * goes through MathManager.round with the format passed in. The text is fixed at 10 dip, and the
 * horizontal offset depends on the isOut flag.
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

import java.text.DecimalFormat;

/**
 * Custom implementation of the MarkerView.
 *
 *
 * 对象必须继承 "MarkerView" 接口
 */
public class LeftMarkerView extends MarkerView {

    private DecimalFormat mFormat;

    private TextView tvContent;
    private final boolean isOut;
    private String type;
    private int strFormat;

    /**
     * Format is the value handed to MathManager.round on every refresh.
     */
    public LeftMarkerView (String type, Context context, int layoutResource, boolean isOut, int Format) {
        super(context, layoutResource);
        this.type = type;
        this.isOut = isOut;
        strFormat = Format;


        tvContent = (TextView) findViewById(R.id.tvContent);
        findViewById(R.id.llBody);
        // The text size set here overrides the one in the layout.
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP,10);
    }

    // 重新绘制时回调
    public void refreshContent(float e) {
        tvContent.setText(MathManager.round(String.valueOf(e), strFormat));
    }

    @Override
    // 重新绘制时回调
    public void refreshContent(Entry e, int dataSetIndex) {
        // If type is neither "kline" nor "timeline", the text stays as it was; null data clears
        // it; data of the wrong class throws ClassCastException.
        if ("kline".equals(type)){
            KLineData entry = (KLineData) e.getData();
            if (entry != null) {
                tvContent.setText(MathManager.round(String.valueOf(entry.close), strFormat));
            }else {
                tvContent.setText("");
            }
        }else if ("timeline".equals(type)){
            MinutesData entry = (MinutesData) e.getData();
            if (entry != null) {
                tvContent.setText(MathManager.round(String.valueOf(entry.chengjiaojia), strFormat));
            }else {
                tvContent.setText("");
            }
        }
    }
    /**
     * Returns 0 when isOut is set; otherwise returns the view width, which is 0 before layout.
     */
    @Override
    public int getXOffset() {
        return isOut ? 0 : getWidth();
    }

    @Override
    public int getYOffset() {
        return 0;
    }

}
