/*
 * Holds the x-labels and scatter data sets for a scatter chart, handing everything to the shared
 * bar/line/scatter/candle base class. Constructors taking a single set first wrap it in a
 * one-element list.
 */
package charting.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Data object that encapsulates all data associated with a ScatterChart.
 * 
 */
public class ScatterData extends
		BarLineScatterCandleData<ScatterDataSet> {

	public ScatterData() {
		super();
	}

	public ScatterData(List<String> xVals) {
		super(xVals);
	}

	public ScatterData(String[] xVals) {
		super(xVals);
	}

	public ScatterData(List<String> xVals, List<ScatterDataSet> lineDataSets) {
		super(xVals, lineDataSets);
	}

	public ScatterData(String[] xVals, List<ScatterDataSet> lineDataSets) {
		super(xVals, lineDataSets);
	}

	public ScatterData(List<String> xVals, ScatterDataSet lineDataSet) {
		super(xVals, toList(lineDataSet));
	}

	public ScatterData(String[] xVals, ScatterDataSet lineDataSet) {
		super(xVals, toList(lineDataSet));
	}

	/**
	 * Builds a new mutable list so the base class always gets a list; a null set becomes a single
	 * null element.
	 */
	private static List<ScatterDataSet> toList(ScatterDataSet dataSet) {
		List<ScatterDataSet> sets = new ArrayList<ScatterDataSet>();
		sets.add(dataSet);
		return sets;
	}

	public float getGreatestShapeSize() {

		// Starting at 0 means that with no data sets, or only sizes of 0 or below, the result is
		// 0.
		float max = 0;

		for (ScatterDataSet set : mDataSets) {
			final float size = set.getScatterShapeSize();
			if (size > max)
				max = size;
		}

		return max;
	}
}
