/*
 * What line renderers ask of a chart: its line data and a fill formatter that can be swapped.
 */
package charting.interfaces;

import charting.data.LineData;
import charting.formatter.FillFormatter;

/**
 * A chart that draws line data.
 */
public interface LineDataProvider extends BarLineScatterCandleDataProvider {

    LineData getLineData();

    void setFillFormatter(FillFormatter formatter);

    FillFormatter getFillFormatter();
}
