package charting.formatter;

import java.text.DecimalFormat;

/**
 * Formatter for OBV values, shown in units of 10^8 with one decimal digit.
 * 
 */
public class OBVValueFormatter implements ValueFormatter {
	
	private DecimalFormat mFormat;

	public OBVValueFormatter() {
		mFormat = new DecimalFormat("#0.0");
	}
	
	@Override
	public String getFormattedValue(float value) {
		// Scales down by 10^8, so 250000000 is shown as "2.5".
		return mFormat.format(value/10000f/10000f);
	}
}
