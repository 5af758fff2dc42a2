package charting.data;

import java.util.List;

/**
 * Combined data of one quote chart: any of line, bar, point, candle, bubble, BOLL and SAR data on
 * the same x labels. Its data sets are those of the parts, in the order the parts were added.
 */
public class AJData extends BarLineScatterCandleData<BarLineScatterCandleDataSet<? extends Entry>> {

    private LineData mLineData;
    private BarData mBarData;
    private ScatterData mScatterData;
    private CandleData mCandleData;
    private BubbleData mBubbleData;
    private BollData mBollData;
    private SarData mSarData;

    public AJData(List<String> xVals) {
        super(xVals);
    }

    public AJData(String[] xVals) {
        super(xVals);
    }

    private void add(ChartData<? extends BarLineScatterCandleDataSet<? extends Entry>> data) {
        mDataSets.addAll(data.getDataSets());
        init();
    }

    public void setData(LineData data) {
        mLineData = data;
        add(data);
    }

    public void setData(BarData data) {
        mBarData = data;
        add(data);
    }

    public void setData(ScatterData data) {
        mScatterData = data;
        add(data);
    }

    public void setData(CandleData data) {
        mCandleData = data;
        add(data);
    }

    public void setData(BubbleData data) {
        mBubbleData = data;
        add(data);
    }

    public void setData(BollData data) {
        mBollData = data;
        add(data);
    }

    public void setData(SarData data) {
        mSarData = data;
        add(data);
    }

    public LineData getLineData() {
        return mLineData;
    }

    public BarData getBarData() {
        return mBarData;
    }

    public ScatterData getScatterData() {
        return mScatterData;
    }

    public CandleData getCandleData() {
        return mCandleData;
    }

    public BubbleData getBubbleData() {
        return mBubbleData;
    }

    public BollData getBollData() {
        return mBollData;
    }

    public SarData getSarData() {
        return mSarData;
    }
}
