package charting.formatter;

/**
 * Interface that allows custom formatting of the x-values inside the chart before
 * they are drawn to the screen. Simply create your own formatting class and
 * let it implement XValueFormatter. Don't forget to override the required
 * method.
 * 
 */
public interface XValueFormatter {

	/**
	 * Receives the raw x-value string, such as a timestamp, and returns label text.
	 */
	public String getFormattedValue(String value);
}
