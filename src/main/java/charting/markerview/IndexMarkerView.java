/*
 * Shows the current value of the bottom-chart indicator (MACD, KDJ, RSI, ADX or ATR) as colored
 * HTML text, under a title built from the index name and parameters read from HqKlineDb. The
 * constructor turns every color resource into a string once and then sets the title.
 * refreshContent picks a display method from the runtime type of the entry's data. Each display
 * method first stores the largest decimal-digit count of its values in the shared format field,
 * and getValue then reads that field to choose between printing the raw float and rounding to four
 * places.
 */
package charting.markerview;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import charting.data.Entry;
import charting.formatter.DataFormatter;
import charting.model.ADX;
import charting.model.ATR;
import charting.model.KDJ;
import charting.model.MACD;
import charting.model.RSI;
import charting.utils.MathManager;

import com.pelberen.app.R;
import com.pelberen.chartcopy.HqKlineDb;

/**
 * 下方指标
 *
 */
public class IndexMarkerView extends ValueMarkerView {

    private TextView tvType;
    private TextView tvContent;
    /**
     * Digit count for the readout now being built. A display method sets it and getValue reads it,
     * so it only holds meaning during one display call.
     */
    private int format;
    private boolean isFullScreen;
    /**
     * Color strings placed in font tags, made once by DataFormatter.colorToString from color
     * resources.
     */
    private final String textColor;
    private final String difColor;
    private final String deaColor;
    private final String macdColor;
    private final String bollColor;
    private final String lbColor;
    private final String ubColor;
    private final String rsi1Color;
    private final String rsi2Color;
    private final String rsi3Color;
    private final String kColor;
    private final String dColor;
    private final String jColor;
    private final String adxColor;
    private final String atrColor;
    /**
     * Source of the indicator parameters and of the selected bottom-index name shown in the title.
     */
    private HqKlineDb hqKlineDb;
    private Context context;

    public IndexMarkerView (Context context, int layoutResource, String indexStr, boolean fullScreen) {
        super(context, layoutResource);
        isFullScreen = fullScreen;
        this.context = context;
        tvContent = (TextView) findViewById(R.id.tvContent);
        tvType = (TextView) findViewById(R.id.tvType);
        hqKlineDb = new HqKlineDb(context);
        textColor = DataFormatter.colorToString(getResources().getColor(R.color.mainFontColor));
        macdColor = DataFormatter.colorToString(getResources().getColor(R.color.macd));
        difColor = DataFormatter.colorToString(getResources().getColor(R.color.dif));
        deaColor = DataFormatter.colorToString(getResources().getColor(R.color.dea));
        bollColor = DataFormatter.colorToString(getResources().getColor(R.color.boll));
        ubColor = DataFormatter.colorToString(getResources().getColor(R.color.ub));
        lbColor = DataFormatter.colorToString(getResources().getColor(R.color.lb));

        rsi1Color = DataFormatter.colorToString(getResources().getColor(R.color.rsi1));
        rsi2Color = DataFormatter.colorToString(getResources().getColor(R.color.rsi2));
        rsi3Color = DataFormatter.colorToString(getResources().getColor(R.color.rsi3));
        kColor = DataFormatter.colorToString(getResources().getColor(R.color.k));
        dColor = DataFormatter.colorToString(getResources().getColor(R.color.d));
        jColor = DataFormatter.colorToString(getResources().getColor(R.color.j));
        adxColor = DataFormatter.colorToString(getResources().getColor(R.color.adx));
        atrColor = DataFormatter.colorToString(getResources().getColor(R.color.atr));
        // Must come last, since it reads hqKlineDb and tvType, which are both assigned above.
        setBottomChartIndexStr(indexStr);

    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, int dataSetIndex, int move_size, boolean isShow) {

        // Only the values line is hidden; the title stays visible, and the values text below is
        // still updated.
        if (!isShow) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
        }

        // Dispatch on the payload type. Data of any other type, or null data, leaves the previous
        // text in place.
        Object data = e.getData();
        if (data instanceof MACD) {
            showMACDValue((MACD) data);
        } else if (data instanceof KDJ) {
            showKDJValue((KDJ) data);
        } else if (data instanceof RSI) {
            showRSIValue((RSI) data);
        } else if (data instanceof ADX) {
            showADXValue((ADX) data);
        } else if (data instanceof ATR) {
            showATRValue((ATR) data);
        }

    }


    /**
     * 设置底部指标参数
     */
    public void setBottomChartIndexStr(String indexStr) {
        // indexStr must not be null, since a switch on a null String throws NullPointerException.
        // A name with no matching case gets no parameter suffix.
        String bottomStr = "";
        switch (indexStr) {
            case "MACD":
                // Stored parameters of 12, 26 and 9 give the suffix (12,26,9).
                bottomStr = "(" + hqKlineDb.getMACD1() + "," + hqKlineDb.getMACD2() + "," + hqKlineDb.getMACD3() + ")";
                break;
            case "KDJ":
                bottomStr = "(" + hqKlineDb.getK() + "," + hqKlineDb.getD() + "," + hqKlineDb.getJ() + ")";
                break;
            case "RSI":
                bottomStr = "(" + hqKlineDb.getRSI1() + "," + hqKlineDb.getRSI2() + "," + hqKlineDb.getRSI3() + ")";
                break;
            case "ADX":
                // The ADX and ATR suffixes are fixed literals and are not read from the database.
                bottomStr = "(9)";
                break;
            case "ATR":
                bottomStr = "(15)";
                break;
        }
        // Both branches set the same text; full screen differs only in making the title not
        // clickable.
        if (isFullScreen){
            tvType.setClickable(false);
            tvType.setText(hqKlineDb.getBottomIndex() + bottomStr);
        }else {
            tvType.setClickable(true);
            tvType.setText(hqKlineDb.getBottomIndex() + bottomStr);
        }

    }

    private void showRSIValue(RSI r) {
        // The decimal count is the largest among the three values and then applies to all three
        // values. It must be set before getValue runs, because getValue reads the shared format
        // field.
        format = Math.max(getNumberDecimalDigits(String.valueOf(r.rsi1)),
                Math.max(getNumberDecimalDigits(String.valueOf(r.rsi2)),
                        getNumberDecimalDigits(String.valueOf(r.rsi3))));
        // Each label joins RSI with its stored period, so period 6 and value 55.5 give RSI6:55.5;
        // the &nbsp; pairs space the three readings apart.
        String content = String.format("<font color='%s'>RSI%s:%s</font>" +
                        "&nbsp;&nbsp;<font color='%s'>RSI%s:%s</font>" +
                        "&nbsp;&nbsp;<font color='%s'>RSI%s:%s</font>",
                rsi1Color, hqKlineDb.getRSI1(), getValue(r.rsi1),
                rsi2Color, hqKlineDb.getRSI2(), getValue(r.rsi2),
                rsi3Color, hqKlineDb.getRSI3(), getValue(r.rsi3));

        tvContent.setText(Html.fromHtml(content));
    }

    /**
     * Same pattern as RSI: the widest of the three values sets the format for all three, and the
     * labels carry no parameters.
     */
    private void showKDJValue(KDJ k) {
        format = Math.max(getNumberDecimalDigits(String.valueOf(k.k)),
                Math.max(getNumberDecimalDigits(String.valueOf(k.d)),
                        getNumberDecimalDigits(String.valueOf(k.j))));
        String content = String.format("<font color='%s'>K:%s</font>" +
                        "&nbsp;&nbsp;<font color='%s'>D:%s</font>" +
                        "&nbsp;&nbsp;<font color='%s'>J:%s</font>",
                kColor, getValue(k.k),
                dColor, getValue(k.d),
                jColor, getValue(k.j));

        tvContent.setText(Html.fromHtml(content));
    }

    private void showADXValue(ADX a) {
        // With a single value, that value's own digit count sets the format.
        format = getNumberDecimalDigits(String.valueOf(a.adx));
        String content = String.format("<font color='%s'>ADX:%s</font>",
                adxColor, getValue(a.adx));

        tvContent.setText(Html.fromHtml(content));
    }

    private void showATRValue(ATR a) {
        format = getNumberDecimalDigits(String.valueOf(a.atr));
        String content = String.format("<font color='%s'>ATR:%s</font>",
                atrColor, getValue(a.atr));

        tvContent.setText(Html.fromHtml(content));
    }

    private void showMACDValue(MACD m) {
        // The widest of dif, dea and macd sets the format for all three.
        format = Math.max(getNumberDecimalDigits(String.valueOf(m.dif)),
                Math.max(getNumberDecimalDigits(String.valueOf(m.dea)),
                        getNumberDecimalDigits(String.valueOf(m.macd))));
        String content = String.format("<font color='%s'>DIFF:%s</font>" +
                        "&nbsp;&nbsp;<font color='%s'>DEA:%s</font>" +
                        "&nbsp;&nbsp;<font color='%s'>MACD:%s</font>",
                difColor, getValue(m.dif),
                deaColor, getValue(m.dea),
                macdColor, getValue(m.macd));

        tvContent.setText(Html.fromHtml(content));
    }

    /**
     * NaN prints as --. Otherwise the shared format decides for the whole readout: if dif prints
     * as 0.123456 (6 digits), every value, even 1.5, goes to MathManager.round with 4; if the
     * widest value has 4 digits or fewer, each value prints as String.valueOf(float).
     */
    private String getValue(float f) {
        if (Float.isNaN(f)) {
            return "--";
        } else {
            //小数位超过4位时保留4位
            if (format <= 4) {
                return String.valueOf(f);
            } else {
                return MathManager.round(String.valueOf(f), 4);
            }
        }
    }

    /**
     * 获得保留小数点后几位
     *
     * @return int
     */
    private int getNumberDecimalDigits(String str) {
        // Counts the characters after the first dot, so 12.345 gives 3 and 3.0 gives 1. No dot (as
        // in NaN) or a dot at index 0 gives 0. For 1.0E-5 the exponent characters are counted too,
        // which gives 4.
        int dianwei = str.indexOf(".");
        if (dianwei <= 0) {
            return 0;
        }
        return (str.length() - 1 - dianwei);
    }

    /**
     * Zero in full screen; otherwise the offset is the marker's own height, which is 0 until
     * layout.
     */
    @Override
    public int getYOffset() {
        return isFullScreen ? 0 : getHeight();
    }
}
