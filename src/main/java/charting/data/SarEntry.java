package charting.data;

/**
 * Entry for the SAR(抛物转向) chart (used instead of LineChart). Same as a regular
 * Entry, but additionally holds the close price and the SAR value.
 */
public class SarEntry extends Entry {

	private float close; // 收盘价
	private float sar; // 转向

	public SarEntry(int xIndex,float close, float sar, Object data) {
		// The SAR value becomes the Entry's y-value, so the chart plots the SAR point; close is
		// kept alongside it.
		super(sar, xIndex, data);
		this.close = close;
		this.sar = sar;
	}


	public SarEntry(int xIndex,float close, float sar) {
		this(xIndex, close, sar, null);
	}


	@Override
	public SarEntry copy() {
		// The copy keeps the same x-index, close, SAR and attached data object.
		return new SarEntry(getXIndex(),close, sar,getData());
	}
	public float getClose() {
		return close;
	}
	public void setClose(float close) {
		this.close = close;
	}
	public float getSar() {
		return sar;
	}
	public void setSar(float sar) {
		this.sar = sar;
	}
}
