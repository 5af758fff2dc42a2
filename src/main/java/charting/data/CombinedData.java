package charting.data;

import java.util.List;

/**
 * Data of a CombinedChart: the parts (line, bar, ...) it is given, on the same x labels.
 */
public class CombinedData extends AJData {

    public CombinedData(List<String> xVals) {
        super(xVals);
    }
}
