package charting.utils;

import charting.data.DataSet;

/**
 * One candidate for a touch selection: the pixel y of a data set's value at the touched index.
 */
public class SelectionDetail {

    public final float val;
    public final int dataSetIndex;
    public final DataSet<?> dataSet;

    public SelectionDetail(float val, int dataSetIndex, DataSet<?> dataSet) {
        this.val = val;
        this.dataSetIndex = dataSetIndex;
        this.dataSet = dataSet;
    }
}
