package charting.formatter;

import com.pelberen.util.DateUtil;

/**
 * Custom formatter used for formatting x-values given as timestamps,
 * with a date pattern chosen by the chart period.
 * 
 */
public class DateFormatter implements XValueFormatter {

	private String typeIndex;
	private String strForm;

	public DateFormatter() {
		this("1440");
	}

	public DateFormatter(String typeIndex) {
		this.typeIndex = typeIndex;
	}

	@Override
	public String getFormattedValue(String timestamp) {
		// The no-argument formatter uses the daily pattern. An unmatched value keeps the previous
		// strForm, which is null on the first call.
		switch (typeIndex) {
		case "week":
		case "month":
		case "1440":
			strForm = "MM-dd";
			break;
		case "30":
		case "60":
		case "240":
			strForm = "MM-dd HH:mm";
			break;
		case "1":
		case "5":
		case "15":
			strForm = "HH:mm";
			break;
		}
		// The timestamp string must parse as a long.
		return DateUtil.converTime(Long.parseLong(timestamp), strForm, 0);
	}
}
