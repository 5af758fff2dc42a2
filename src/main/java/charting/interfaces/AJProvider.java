package charting.interfaces;

import charting.listener.AJChartTouchListener;
import charting.listener.OnScrollDataListener;
import charting.listener.OnSyncChartListener;

/**
 * A quote chart that scrolls together with others and may show a loading view.
 */
public interface AJProvider extends BarLineScatterCandleDataProvider {

    /** True when the chart draws bars or candles, whose labels sit centred on their slot. */
    boolean getDrawbarEnable();

    /** True for a full crosshair (vertical and horizontal line), false for the vertical line only. */
    boolean getHighLightStyle();

    void setOnScrollDataListener(OnScrollDataListener listener);

    OnScrollDataListener getOnScrollDataListener();

    /** Takes over the x translation and x scale of another chart. */
    void syncMatrix(float transX, float scaleX, boolean withAnimation);

    void setOnLoadingViewListener(AJChartTouchListener.OnLoadingViewListener listener);

    void setOnSyncChartListener(OnSyncChartListener listener);
}
