/*
 * Renders the value row and title of a candle chart's highlight marker. refreshContent takes the
 * candle's KLineData and shows either three moving averages or three band values, depending on the
 * top index saved in HqKlineDb. Each value gets its own preset color. The title names the
 * indicator with its periods, read from the same store on every refresh.
 */
package charting.markerview;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.widget.TextView;

import charting.data.CandleEntry;
import charting.data.Entry;
import charting.data.KLineData;
import charting.formatter.DataFormatter;
import charting.utils.MathManager;

import com.pelberen.app.R;
import com.pelberen.chartcopy.HqKlineDb;

public class MAMarkerView extends ValueMarkerView {


    private TextView tvContent;
    private TextView tvType;
    private boolean isFullScreen;
    private String type;
    /**
     * Settings store queried on every refresh for the top index and the indicator periods.
     */
    private HqKlineDb hqKlineDb;
    /**
     * Precision argument passed to MathManager.round for each value shown.
     */
    private int format;
    private final String ma5Color;
    private final String ma10Color;
    private final String ma20Color;

    /**
     * Constructor. Sets up the MarkerView with a custom layout resource.
     *
     * @param context
     * @param layoutResource the layout resource to use for the MarkerView
     */
    public MAMarkerView(Context context, int layoutResource, String type, boolean isFullScreen, int format) {
        super(context, layoutResource);
        this.isFullScreen = isFullScreen;
        this.type = type;
        this.format = format;
        tvContent = (TextView) findViewById(R.id.tvContent);
        tvType = (TextView) findViewById(R.id.tvType);
        hqKlineDb = new HqKlineDb(context);
        // Colors are turned into strings once here so they can be placed in the font tags built on
        // each refresh.
        ma5Color = DataFormatter.colorToString(getResources().getColor(R.color.ma5));
        ma10Color = DataFormatter.colorToString(getResources().getColor(R.color.ma10));
        ma20Color = DataFormatter.colorToString(getResources().getColor(R.color.ma20));
    }


    @Override
    public void refreshContent(Entry e, int highlightIndex, int highlightDataSetIndex, boolean highlighted) {
        // Only the value row is hidden when nothing is highlighted; the title below is still
        // refreshed.
        if (!highlighted) {
            tvContent.setVisibility(GONE);
        } else {
            tvContent.setVisibility(VISIBLE);
        }
        tvContent.setGravity(Gravity.RIGHT);

        // Any top index other than "MA" falls through to the band branch.
        String topIndex = hqKlineDb.getTopIndex();
        // The entry must be a CandleEntry whose data is a KLineData, or these casts throw
        // ClassCastException.
        KLineData kLineData = (KLineData) ((CandleEntry) e).getData();
        if (topIndex.equals("MA")) {
            float[] values = {kLineData.ma5, kLineData.ma10, kLineData.ma20};
            String[] str = new String[3];
            for (int i = 0; i < 3; i++) {
                // A NaN value is shown as "--" instead of a number.
                if (!Float.isNaN(values[i])) {
                    str[i] = MathManager.round(String.valueOf(values[i]), format);
                } else {
                    str[i] = "--";
                }

            }
            // The &nbsp; entities keep three visible spaces between items, because HTML collapses
            // plain spaces.
            tvContent.setText(Html.fromHtml(String.format("<font color='%s'>ma%s:%s</font>&nbsp;&nbsp;&nbsp;<font color='%s'>ma%s:%s</font>&nbsp;&nbsp;&nbsp;<font color='%s'>ma%s:%s</font>", ma5Color, hqKlineDb.getMA1(), str[0], ma10Color, hqKlineDb.getMA2(), str[1], ma20Color, hqKlineDb.getMA3(), str[2])));
        } else {
            float[] values = {kLineData.maUp, kLineData.maMid, kLineData.maLow};
            String[] str = new String[3];
            for (int i = 0; i < 3; i++) {
                if (!Float.isNaN(values[i])) {
                    str[i] = MathManager.round(String.valueOf(values[i]), format);
                } else {
                    str[i] = "--";
                }

            }
            // The on-screen order is MID, UPPER, LOWER, so str[1] (maMid) comes before str[0]
            // (maUp); the ma5, ma10 and ma20 colors are reused for the bands.
            tvContent.setText(Html.fromHtml(String.format("<font color='%s'>%s:%s</font>&nbsp;&nbsp;&nbsp;<font color='%s'>%s:%s</font>&nbsp;&nbsp;&nbsp;<font color='%s'>%s:%s</font>", ma5Color, "MID", str[1], ma10Color, "UPPER", str[0], ma20Color, "LOWER", str[2])));
        }
        String string = "";
        // The title follows the constructor's type, not the stored top index; BOLL with stored
        // periods 20 and 2 gives BOLL(20,2), and BOLL(20,2)⇋ when not full screen.
        if (type.equals("BOLL")) {
            string = type + "(" + hqKlineDb.getBOLL1() + "," + hqKlineDb.getBOLL2() + ")";
        } else {
            string = type + "(" + hqKlineDb.getMA1() + "," + hqKlineDb.getMA2() + "," + hqKlineDb.getMA3() + ")";
        }
        if (isFullScreen) {
            tvType.setText(string);
        } else {
            tvType.setText(string + "⇋");
        }
    }
}
