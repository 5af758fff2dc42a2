package charting.formatter;

import java.text.DecimalFormat;

/**
 * Special formatter that formats values to be in percent.
 * 
 * 
 */
public class PercentFormatter implements ValueFormatter {

	protected DecimalFormat mFormat;
	
	public PercentFormatter() {
		mFormat = new DecimalFormat("###,###,##0.0");
	}

	@Override
	public String getFormattedValue(float value) {
		// The value is taken as already in percent, so 12.34 becomes "12.3 %".
		return mFormat.format(value) + " %";
	}
}
