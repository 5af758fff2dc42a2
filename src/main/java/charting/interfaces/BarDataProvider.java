/*
 * What bar renderers ask of a chart: its bar data and four switches for shadows, value placement,
 * arrows and stacks.
 */
package charting.interfaces;

import charting.data.BarData;

/**
 * A chart that draws bar data.
 */
public interface BarDataProvider extends BarLineScatterCandleDataProvider {

    BarData getBarData();

    boolean isDrawBarShadowEnabled();

    boolean isDrawValueAboveBarEnabled();

    boolean isDrawHighlightArrowEnabled();

    boolean isDrawValuesForWholeStackEnabled();
}
