package charting.listener;

import charting.charts.Chart;

/**
 * Told the new x translation and x scale after the user scrolled or zoomed a chart, so that
 * charts shown together can follow it.
 */
public interface OnSyncChartListener {

    void onSyncChart(Chart chart, float transX, float scaleX);
}
