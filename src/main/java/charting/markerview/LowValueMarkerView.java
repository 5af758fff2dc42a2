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
 * 最低值
 *
 */
public class LowValueMarkerView extends MarkerView {

    private TextView tvContent;
    private int format;

    public LowValueMarkerView(Context context, int layoutResource, int format) {
        // 设置将显示的布局文件
        super(context, layoutResource);
        this.format = format;
        tvContent = (TextView) findViewById(R.id.tvContent);
        // The size is in dip, so the text scales with screen density.
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP,8);
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, int dataSetIndex) {
        // This cast requires the highlighted entry to be a CandleEntry, and any other Entry type
        // throws ClassCastException.
        CandleEntry entry = (CandleEntry) e;
        // The low value is rounded to format decimals, which are fixed at construction.
        tvContent.setText(MathManager.round(String.valueOf(entry.getLow()), format));
    }

    //设置偏置
    @Override
    public int getYOffset() {
        // this will center the marker-view vertically
        return -getHeight() / 2;
    }

    @Override
    public int getXOffset() {
        return 0;
    }
}
