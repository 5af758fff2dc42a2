package charting.interfaces;

import charting.components.YAxis;
import charting.utils.Transformer;

/**
 * What the renderers need from a grid chart.
 */
public interface BarLineScatterCandleDataProvider {

    Transformer getTransformer(YAxis.AxisDependency axis);

    YAxis getAxis(YAxis.AxisDependency axis);

    int getLowestVisibleXIndex();

    int getHighestVisibleXIndex();
}
