/*
 * Formats y-axis values with one DecimalFormat pattern, given by the caller or defaulting to
 * "#0.00", so 3.14159 becomes "3.14".
 */
package charting.formatter;

import java.text.DecimalFormat;

/**
 * Custom formatter used for formating y axis value 
 * 
 */
public class YValueFormatter implements ValueFormatter {

	private DecimalFormat mFormat;

	public YValueFormatter(String format) {
		mFormat = new DecimalFormat(format);
	}

	public YValueFormatter() {
		mFormat = new DecimalFormat("#0.00");
	}

	@Override
	public String getFormattedValue(float value) {
		return mFormat.format(value);
	}

}
