package charting.formatter;

import java.text.DecimalFormat;

/**
 * Default formatter used for formatting values (y-values for
 * BarLine-, ScatterChart) or values next to piechart slices.
 * 
 * 
 */
public class DefaultValueFormatter implements ValueFormatter {
	
	private DecimalFormat mFormat;

	/**
	 * constructor that builds the format pattern 初始化format句子
	 * 
	 * @param decimalDigits one more than the number of decimal digits shown
	 */
	public DefaultValueFormatter(int decimalDigits) {
		StringBuffer b = new StringBuffer();
		// For example, 3 gives "###,###,###,##0.00". A value of 1 or less adds no decimal point,
		// so only whole numbers are shown.
		for (int i = 0; i < decimalDigits-1; i++) {
			if (i == 0)
				b.append(".");
			b.append("0");
		}

		mFormat = new DecimalFormat("###,###,###,##0" + b.toString());
	}

	@Override
	public String getFormattedValue(float value) {
		return mFormat.format(value);
	}
}
