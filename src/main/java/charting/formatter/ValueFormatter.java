package charting.formatter;

/**
 * Interface that allows custom formatting of all values inside the chart before
 * they are drawn to the screen. Simply create your own formatting class and
 * let it implement ValueFormatter. Don't forget to override the required
 * method.
 * 
 */
public interface ValueFormatter {

	/***
	 * Called when drawing any label, used to change numbers into formatted
	 * strings.
	 * 
	 * @param value
	 *            float to be formatted
	 * @return formatted String representation
	 */
	public String getFormattedValue(float value);
}
