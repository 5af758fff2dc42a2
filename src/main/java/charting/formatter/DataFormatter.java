package charting.formatter;

import java.text.DecimalFormat;

/**
 * Static helpers for formatting chart values, volumes and colors as strings.
 * 
 */
public class DataFormatter {

	public static String getFormat(float value, String style) {

		// NaN becomes an empty label rather than the formatter's NaN symbol.
		if (Float.isNaN(value))
			return "";

		return new DecimalFormat(style).format(value);
	}

	/**
	 * Take in the value and return it formatted as "#0.00"
	 */
	public static String getFormat(float value) {
		return getFormat(value, "#0.00");
	}
	
	/**
	 * Format value in for display volume, e.g. "2.30亿手", "2183.00万手", "1064手"
	 * 
	 */
	public static String getVolFormat(float value) {
		// Thresholds are strict: 230000000 gives "2.30亿手", but exactly 100000000 gives
		// "10000.00万手", and exactly 10000 gives "10000手".
		if (value > Math.pow(10, 8)) {
			return getFormat(value / (float) Math.pow(10, 8), "#0.00") + "亿手";
		} else if (value > 10000) {
			return getFormat(value / 10000, "#0.00") + "万手";
		} else {
			return getFormat(value, "#0") + "手";
		}
	}

	public static String getFormatWithPre(float value, String style) {
		// Only positive values get "+"; zero gets none, and negatives keep their own minus sign.
		return (value > 0 ? "+" : "") + getFormat(value, style);
	}

	/**
	 * Converts a color int to a "#RRGGBB" string
	 */
	public static String colorToString(int color) {
		// Alpha bits are dropped, and each channel is padded to two hex digits.
		int B = (color >> 0) & 0xFF;
		int G = (color >> 8) & 0xFF;
		int R = (color >> 16) & 0xFF;
		String RD = Integer.toHexString(R), GD = Integer.toHexString(G), BD = Integer
				.toHexString(B);
		String res = "#";
		res += RD.length() == 1 ? "0" + RD : RD;
		res += GD.length() == 1 ? "0" + GD : GD;
		res += BD.length() == 1 ? "0" + BD : BD;
		return res;
	}

	/**
	 * To generate the string of JISHUs for indicator VOL
	 */
	public static String getVolJishu(float value) {
		// Zero or negative input gives "手", because log10 yields -infinity or NaN. Unlike
		// getVolFormat, exactly 10^8 gives "亿手" here.
		int valueDigits = (int) Math.floor(Math.log10(value));
		if (valueDigits >= 8) {
			return "亿手";
		} else if (valueDigits >= 4) {
			return "万手";
		} else {
			return "手";
		}
	}
}
