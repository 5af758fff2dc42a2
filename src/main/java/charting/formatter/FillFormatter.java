package charting.formatter;

import charting.data.LineData;
import charting.data.LineDataSet;

/**
 * Interface that can be used to return your own position of the fill-line.
 * 
 */
public interface FillFormatter {

	/***
	 * Called when drawing the fill-line in a linechart. Should return the Y-position
	 * where the fill should stop drawing (y-value).
	 * 
	 * @param dataSet The DataSet the line is representing.
	 */
	public float getFillLinePosition(LineDataSet dataSet, LineData data,
			float chartMaxY, float chartMinY);
}
