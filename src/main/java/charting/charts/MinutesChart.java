/*
 * Wraps a MinutesLineChart in a vertical LinearLayout, sets up its two Y axes and its X axis for a
 * per-minute price line, and passes styling setters through to the chart and axes. setData builds
 * one trading day of minute entries, and setFiveData lays several days end to end and labels where
 * each day starts. Both give the chart a single LineData and then call setOffset. The class
 * registers itself for chart selection events, highlights the point again, and passes it on to an
 * optional OnMarketSelectValueListener. setMaxMin gives both Y axes the same padded range, worked
 * out from the right-axis values.
 */
package charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.LinearLayout;
import android.widget.TextView;

import charting.components.AJXAxis;
import charting.components.AJYAxis;
import charting.components.LimitLine;
import charting.components.MarkerView;
import charting.components.XAxis;
import charting.components.YAxis;
import charting.data.Entry;
import charting.data.LineData;
import charting.data.LineDataSet;
import charting.data.MinutesData;
import charting.formatter.ValueFormatter;
import charting.formatter.XValueFormatter;
import charting.listener.OnChartGestureListener;
import charting.listener.OnChartValueSelectedListener;
import charting.listener.OnMarketSelectValueListener;
import charting.markerview.HightCircleMarkerView;
import charting.utils.Highlight;
import charting.utils.Utils;
import charting.view.ShinePointView;

import com.pelberen.app.R;
import com.pelberen.chartcopy.HqFiveDayInfo;
import com.pelberen.chartcopy.TimeUtils;
import com.pelberen.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the chart's value-selected listener in initChartSetting, so the chart calls
 * onValueSelected and onNothingSelected.
 */
public class MinutesChart extends LinearLayout implements  OnChartValueSelectedListener {
    private MinutesLineChart mLineChart;
    private int minuteAverageLineColor = 0xFFF9AE57;
    private int minuteLinePathFillColor = 0x6571A3C8;
    private boolean mDrawLinePathFillEnabled;
    private AJYAxis mlineChartAxisRight;
    private AJYAxis mlineChartAxisLeft;
    private AJXAxis mlineChartXAxis;
    private OnMarketSelectValueListener mOnMarketSelectValueListener;
    private int mHighLightColor;

    /**
     * Holds the last value passed to setXLabelPosition; setDrawXLabels and setXAxisLabelColor only
     * take effect while it equals XAXISPOSITION_MIDDLE.
     */
    private int mXLabelPosition;
    /**
     * Fallback widths for setOffset, set through setLeftRightOffset and used when an axis reports
     * it needs no offset.
     */
    private float leftOffset;
    private float  rightOffset;
    public MinutesChart(Context context) {
        super(context);
        init(context);
    }

    /**
     * Every constructor calls this. The chart gets zero height and weight 2, so its height comes
     * from the layout weight and not from its own measurement.
     */
    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        mLineChart = new MinutesLineChart(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, 0,2.0f);
        addView(mLineChart,layoutParams);
        initChartSetting();
    }

    public MinutesChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MinutesChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }
    public MinutesLineChart getMinutesChart(){
        return mLineChart;
    }
    /**
     * Scaling is off while drag and highlight-per-drag are on, and the legend is hidden. The three
     * axis references cached here are the ones every later setter changes.
     */
    private void initChartSetting() {

        mLineChart.setNoDataText("");

        mLineChart.setHighlightEnabled(true);
        mLineChart.setTouchEnabled(true);
        mLineChart.setDragEnabled(true);
        mLineChart.setScaleEnabled(false);
        mLineChart.setDrawGridBackground(false);
        mLineChart.setHighlightPerDragEnabled(true);
        mLineChart.getLegend().setEnabled(false);
        mlineChartAxisRight = mLineChart.getAxisRight();
        mlineChartAxisLeft = mLineChart.getAxisLeft();
        mlineChartXAxis = mLineChart.getXAxis();

        //左y轴
        mlineChartAxisLeft.setStartAtZero(false);
        mlineChartAxisLeft.setDrawAxisLine(false);

        mlineChartAxisLeft.setDrawGridLines(false);


        //右y轴
        mlineChartAxisRight.setStartAtZero(false);
        mlineChartAxisRight.setDrawGridLines(true);
        mlineChartAxisRight.setDrawAxisLine(false);


        mlineChartXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        mLineChart.setOnChartValueSelectedListener(this);

        // Starts in the middle label position, which turns X labels on and applies 5dp extra
        // offsets on all four sides.
        setXLabelPosition(AJXAxis.XAXISPOSITION_MIDDLE);

    }

    /**
     * 显示Y轴上的leftlabel和righLabel
     */
    public void setDrawYLabels(boolean drawLabels){
        mlineChartAxisLeft.setDrawLabels(drawLabels);
        mlineChartAxisRight.setDrawLabels(drawLabels);
    }

    /**
     *显示X轴顶部的label
     */
    public void setDrawXLabels(boolean drawXLabels){
        // With labels in the bottom position this call does nothing, so labels stay hidden.
        if (mXLabelPosition==AJXAxis.XAXISPOSITION_MIDDLE){
            mlineChartXAxis.setDrawLabels(drawXLabels);
        }
    }

    public void setYLabelStatic(boolean isStatic){
        mlineChartAxisRight.setYlabelStatic(isStatic);
    }

    public void setTouchEnable(boolean touchEnable){
        mLineChart.setTouchEnabled(touchEnable);
    }

    /**
     * Positions other than MIDDLE and BOTTOM only update mXLabelPosition and leave X-label drawing
     * unchanged. The 5dp extra offsets are applied in every case.
     */
    public void setXLabelPosition(int position){

        float offsets= Utils.convertDpToPixel(5);
        mXLabelPosition=position;
        if (position==AJXAxis.XAXISPOSITION_MIDDLE){
            mlineChartXAxis.setDrawLabels(true);
        }else if (position==AJXAxis.XAXISPOSITION_BOTTOM){
            mlineChartXAxis.setDrawLabels(false);
        }
        mLineChart.setExtraOffsets(offsets,offsets,offsets,offsets);
    }
    /**
     *
     * @param color  边框颜色
     * @param width  边框宽度
     */
    public void setDrawBorder(int color,float width){
        mLineChart.setDrawBorders(true);
        mLineChart.setBorderColor(color);
        mLineChart.setBorderWidth(width);
    }

    public void setYAxixPosition(YAxis.YAxisLabelPosition mAxisPosition){
        mlineChartAxisLeft.setPosition(mAxisPosition);
        mlineChartAxisRight.setPosition(mAxisPosition);
    }

    public void setAxisLeftValueFormatter(ValueFormatter formatter) {
        mlineChartAxisLeft.setValueFormatter(formatter);
    }
    public void setAxisRightValueFormatter(ValueFormatter formatter) {
        mlineChartAxisRight.setValueFormatter(formatter);
    }

    public void showDrawYLabels(boolean showYABaseLine) {
        showLineDrawYLabels(showYABaseLine);

    }

    /**
     * The two axes are toggled in opposite ways: true shows the right labels and hides the left
     * ones, false does the reverse.
     */
    public void showLineDrawYLabels(boolean showYABaseLine){
        mlineChartAxisRight.setDrawLabels(showYABaseLine);
        mlineChartAxisLeft.setDrawLabels(!showYABaseLine);
    }

    /**
     * 设置左右Y轴上的最大值和最小值的label
     */
    public void showLineMaxMinLabels(boolean showYABaseLine){
        mlineChartAxisLeft.setShowBaseValueAndMaxmin(showYABaseLine);
        mlineChartAxisRight.setShowBaseValueAndMaxmin(showYABaseLine);

    }
    public void setShowLabels(SparseArray<String> labels){
        mlineChartXAxis.setShowLabels(labels);
    }


    /**
     * The right axis gets the real base value and the left axis gets 0. Clearing the right axis's
     * limit lines first means repeated calls leave exactly one dashed base line, not a growing
     * stack.
     */
    public void setBaseLine(float baseValue,int color){

        mlineChartAxisRight.setBaseValue(baseValue);
        mlineChartAxisLeft.setBaseValue(0f);
        mlineChartAxisRight.getLimitLines().clear();
        LimitLine limitLine=new LimitLine(baseValue);
        limitLine.setLineWidth(0.6f);
        limitLine.setLineColor(color);
        limitLine.drawGridDashedLine(MinutesLineChart.DEFAULT_DASH_EFFECT);
        mlineChartAxisRight.addLimitLine(limitLine);
    }
    /**
     * Uses the baseLineColor resource as the default line color.
     */
    public void setBaseLine(float baseValue){
        setBaseLine(baseValue, getResources().getColor(R.color.baseLineColor));
    }

    public void setMarkerView(MarkerView leftMarketView, MarkerView xMarketView){
        mLineChart.setLeftMarkerView(leftMarketView);
        mLineChart.setXAxisMarkerView(xMarketView);
    }

    public void setLRMarkerView(MarkerView leftMarketView,MarkerView rightMarketView ,MarkerView xMarketView){
        mLineChart.setLeftMarkerView(leftMarketView);
        mLineChart.setRightMarkerView(rightMarketView);
        mLineChart.setXAxisMarkerView(xMarketView);
    }
    public void setHighLightCircle(HightCircleMarkerView hightCircleMarkerView){
        mLineChart.setHighLightCircleView(hightCircleMarkerView);

    }
    public void setLeftMarkerView(MarkerView leftMarketView){
        mLineChart.setLeftMarkerView(leftMarketView);
    }
    public void setRightMarkerView(MarkerView rightMarketView){
        mLineChart.setRightMarkerView(rightMarketView);
    }

    public void setLeftRightOffset(float left, float right){
        leftOffset=left;
        rightOffset=right;
    }
    /**
     * Ignores e and dataSetIndex. It highlights again at the highlight's x index and y through
     * highlightTouchWithoutEvent and passes the entry it returns to the listener, together with
     * the x index.
     */
    @Override
    public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
        Entry highlightedEntry = mLineChart.highlightTouchWithoutEvent(new Highlight(h.getXIndex(), h.getY()));
        if(mOnMarketSelectValueListener!=null){
            mOnMarketSelectValueListener.onValueSelected(h.getXIndex(),highlightedEntry,highlightedEntry);
        }
    }

    @Override
    public void onNothingSelected() {

        // Passing null clears the current highlight before the listener is told that nothing is
        // selected.
        mLineChart.highlightTouchWithoutEvent(null);
        if (mOnMarketSelectValueListener!=null){
            mOnMarketSelectValueListener.onValueNothing();
        }
    }

    public void setOnMarketSelectValueListener(OnMarketSelectValueListener listener) {
        mOnMarketSelectValueListener = listener;
    }




    /**
     * 指定最大最小值
     * @param dataMax
     * @param dataMin
     * @param axisMax
     * @param axisMin
     * @param spacePer
     */
    public void setMaxMin(float dataMax,float dataMin,float axisMax,float axisMin,float spacePer) {
        //两条y轴的最大值与最小值之差
        float dataMaxP=Math.abs(dataMax- (mlineChartAxisLeft.isStartAtZeroEnabled()?0f:dataMin));
        // The right-axis span, or axisMax alone when that axis starts at zero. Padding and the
        // flat-range case below depend only on this value.
        float axisMaxP= Math.abs(axisMax- (mlineChartAxisRight.isStartAtZeroEnabled()?0f:axisMin));
        if(dataMaxP==0f&&mlineChartAxisLeft.isStartAtZeroEnabled()){
            //最大值和最小值都为0的情况下
        }


        // A flat right-axis range is widened by one unit on each side (only upward when starting
        // at zero). Example: axisMax = axisMin = 10 becomes 11 and 9, and because axisMaxP is
        // still 0 the padding is 0, so the range is 9 to 11.
        if (axisMaxP==0){
            axisMax+=1f;
            axisMin=mlineChartAxisRight.isStartAtZeroEnabled()?axisMin:axisMin-1f;
        }

        //根据右边轴计算左边最大值和最小值
        float space = axisMaxP / 100 * spacePer;
        // The padding is spacePer percent of the right-axis span. Example: axisMax 12, axisMin 10,
        // spacePer 10 gives space 0.2 and a range of 9.8 to 12.2. Both axes get this same range,
        // so dataMax and dataMin do not affect the limits.
        mlineChartAxisLeft.mAxisMaximum=axisMax+space;
        mlineChartAxisLeft.mAxisMinimum=axisMin-space;

        mlineChartAxisRight.mAxisMaximum=axisMax+space;
        mlineChartAxisRight.mAxisMinimum=axisMin-space;

        mlineChartAxisLeft.setAxisMaxValue(mlineChartAxisLeft.mAxisMaximum);
        mlineChartAxisLeft.setAxisMinValue(mlineChartAxisLeft.mAxisMinimum);
        mlineChartAxisRight.setAxisMaxValue(mlineChartAxisRight.mAxisMaximum);
        mlineChartAxisRight.setAxisMinValue(mlineChartAxisRight.mAxisMinimum);
    }

    public void setLabelCount(int count){
        mlineChartAxisLeft.setLabelCount(count);
        mlineChartAxisRight.setLabelCount(count);
    }



    public void setOffset(){
        float leftoffset1 = leftOffset;
        float rightoffset1 = rightOffset;

        // When an axis needs room for its labels, the width measured with that axis renderer's
        // label paint replaces the stored fallback.
        if (mlineChartAxisLeft.needsOffset()){
            leftoffset1=mlineChartAxisLeft.getRequiredWidthSpace(mLineChart.getRendererLeftYAxis().getPaintAxisLabels());
        }

        if (mlineChartAxisRight.needsOffset()){
            rightoffset1=mlineChartAxisRight.getRequiredWidthSpace(mLineChart.getRendererRightYAxis().getPaintAxisLabels());
        }



        final boolean isLeftNegative = leftoffset1 < 0.f ? true : (leftoffset1 == 0 ? false : false);

        // Inflates the view_tv layout on its own and measures its tv_test with unspecified specs
        // (0, 0) to get the text's natural width.
        TextView tv_test= (TextView) inflate(getContext(), R.layout.view_tv, null).findViewById(R.id.tv_test);
        tv_test.measure(0,0);

        float testW = Utils.convertPixelsToDp(tv_test.getMeasuredWidth());
        float handW = Utils.convertPixelsToDp(rightoffset1);

        // Resets the extra left, right and top offsets to zero, replacing the values set by
        // setXLabelPosition on those sides. The bottom extra offset keeps its earlier value.
        mLineChart.setExtraLeftOffset(0);
        mLineChart.setExtraRightOffset(0);

        mLineChart.setExtraTopOffset(0);

    }

    private boolean isFullScreen=false;
    public void setIsFullScreen(boolean isFullScreen){
        this.isFullScreen=isFullScreen;
    }
    /**
     * 设置数据，显示单日分时图
     * @param startTime         交易开始时间
     * @param totalTradeMins    交易总分钟数
     * @param startAndEndLabels 第一个和最后一个时间轴label
     * @param interprettedData  分时数据
     */
    public void setData(long startTime,int totalTradeMins, String[] startAndEndLabels,ArrayList<MinutesData> interprettedData) {
        // Index of the next unused record. interprettedData must not be empty, because the first
        // loop pass reads index 0 without a check.
        int iterprettedDataPositon=0;//未补全分时数据时data的指针
        ArrayList<Entry> minuteEntries=new ArrayList<Entry>();
        int firstValidPosition=interprettedData.size();
        SparseArray<String> showLabels = mlineChartXAxis.getShowLabels();
        // Walks minute slots 60000 ms apart from startTime. If the next record is later than the
        // slot, a filler MinutesData with the slot's time and that record's price and percentage
        // is added and the index does not move. Otherwise the record itself is added and the index
        // moves on. Example: records at 9:30 and 9:32 give entries for 9:30, a filler for 9:31
        // with the 9:32 price, then 9:32.
        for(int m=0;m<totalTradeMins;m++){
            if(interprettedData.get(iterprettedDataPositon).time>startTime){
                MinutesData minutesData=new MinutesData(startTime,interprettedData.get(iterprettedDataPositon).chengjiaojia);
                minutesData.percentage=interprettedData.get(iterprettedDataPositon).percentage;
                minuteEntries.add(new Entry(minutesData.chengjiaojia, m,minutesData));
                startTime+=60*1000;
            }else{
                MinutesData minutesData=interprettedData.get(iterprettedDataPositon);
                minuteEntries.add(new Entry(minutesData.chengjiaojia, m,minutesData));
                iterprettedDataPositon++;
                startTime+=60*1000;

                // Stops once the last record is used, so slots after the final record get no
                // entries and the line ends early.
                if(iterprettedDataPositon>interprettedData.size()-1)break;
            }
        }

            LineDataSet minuteLineDataSet = new LineDataSet(minuteEntries, "成交价");
            setLineDateSetStyle(minuteLineDataSet);
            minuteLineDataSet.setColor(getResources().getColor(R.color.minuteLineColor));
            minuteLineDataSet.setLineWidth(0.6f);
            minuteLineDataSet.setDrawFilled(true);
            minuteLineDataSet.setFillColor(getResources().getColor(R.color.minuteFillColor));

            ArrayList<LineDataSet> lineDataSets = new ArrayList<LineDataSet>();
            lineDataSets.add(minuteLineDataSet);

            // The X values are only the given start and end labels, and the data set is bound to
            // the right axis by setLineDateSetStyle.
            LineData lineData = new LineData(startAndEndLabels,lineDataSets);
            mLineChart.setData(lineData);

            // Only this single-day path calls notifyDataSetChanged before setOffset.
            mLineChart.notifyDataSetChanged();
            setOffset();

    }
    /**
     * 设置数据，显示五日分时图
     */

    public void setFiveData(List<HqFiveDayInfo> fiveDayInfo,ArrayList<ArrayList<MinutesData>> fiveDayData) {
        //count用于确定xAxis的显示长度
        int count=0;
        ArrayList<Entry> minuteEntries=new ArrayList<>();
        List<Integer> indexs=new ArrayList<>();
        List<Long> dates=new ArrayList<>();
        // Goes through the days from the last list index to the first, so index size-1 fills the
        // leftmost x range. fiveDayInfo and fiveDayData must match by index. count is the x index
        // where the current day starts, and indexs and dates record that index and the day's
        // openTime.
        for (int j = fiveDayInfo.size()-1; j>=0; j--) {
            indexs.add(count);
            // The slot count is the value TimeUtils.getTimePTHM returns for the day's duration,
            // divided by 60000, plus one. For example, a result of 14,400,000 gives 241 slots.
            int totalTradeMins=(int)TimeUtils.getTimePTHM(fiveDayInfo.get(j).duration)/60000+1;
            ArrayList<MinutesData> miunteData=fiveDayData.get(j);
            long startTime=fiveDayInfo.get(j).openTime;
            dates.add(startTime);
            // m keeps the last record used, so slots after a day's data runs out repeat its price.
            // A day with no records pads with the values of a no-argument MinutesData.
            MinutesData m=new MinutesData();
            int iterprettedDataPositon = 0;
            for (int i = 0; i < totalTradeMins; i++) {

                if (iterprettedDataPositon < miunteData.size()) {
                    // Same fill rule as setData: a slot earlier than the next record borrows that
                    // record's price and percentage but keeps the slot's own time.
                    if (miunteData.get(iterprettedDataPositon).time > startTime) {
                        m = new MinutesData(startTime, miunteData.get(iterprettedDataPositon).chengjiaojia);
                        m.percentage = miunteData.get(iterprettedDataPositon).percentage;
                    } else {
                        m = miunteData.get(iterprettedDataPositon);
                        iterprettedDataPositon++;

                    }
                    minuteEntries.add(new Entry(m.chengjiaojia, i + count, m));
                } else {
                    // Only the day at index 0, which is processed last and drawn rightmost, stops
                    // at its final record. Every earlier day is padded to its full slot count, so
                    // the days line up on the x axis.
                    if (j==0){
                        break;
                    }
                    MinutesData filled=new MinutesData(startTime,m.chengjiaojia);
                    filled.percentage=m.percentage;
                    minuteEntries.add(new Entry(m.chengjiaojia, i + count, filled));
                }
                startTime += 60 * 1000;
            }

            // Moves ahead by the full slot count even when day 0 stopped early, so the x range
            // still covers the whole session.
            count += totalTradeMins;
        }

            LineDataSet minuteLineDataSet = new LineDataSet(minuteEntries, "成交价");
        setLineDateSetStyle(minuteLineDataSet);

            minuteLineDataSet.setColor(getResources().getColor(R.color.minuteLineColor));
            minuteLineDataSet.setLineWidth(0.6f);
            minuteLineDataSet.setDrawFilled(true);

            ArrayList<LineDataSet> lineDataSets = new ArrayList<LineDataSet>();
            lineDataSets.add(minuteLineDataSet);
        //添加x轴的日期显示
        SparseArray<String> dateShow=initAxisX(indexs,dates);
        setShowLabels(dateShow);
        // count empty X values set the axis length. Day labels come only from the sparse labels
        // set just above.
        LineData lineData = new LineData(new String[count],lineDataSets);

        mLineChart.setData(lineData);

        setOffset();

    }
    /**
     * Takes entries that already have their x indexes. indexs and dates pair up by position, just
     * as initAxisX uses them. Unlike the other setFiveData, this one draws no fill.
     */
    public void setFiveData(List<Entry> dayData, List<Integer> indexs,List<Long> dates,int count) {


            LineDataSet minuteLineDataSet = new LineDataSet(dayData, "成交价");
            setLineDateSetStyle(minuteLineDataSet);

            minuteLineDataSet.setColor(getResources().getColor(R.color.minuteLineColor));
            minuteLineDataSet.setDrawFilled(false);
            minuteLineDataSet.setFillAlpha(65);
            minuteLineDataSet.setLineWidth(0.6f);
            minuteLineDataSet.setFillColor(getResources().getColor(R.color.minuteLineColor));
            ArrayList<LineDataSet> lineDataSets = new ArrayList<LineDataSet>();
            lineDataSets.add(minuteLineDataSet);

        //添加x轴的日期显示
        SparseArray<String> dateShow=initAxisX(indexs,dates);
        setShowLabels(dateShow);

        LineData lineData = new LineData(new String[count],lineDataSets);

        mLineChart.setData(lineData);
        setOffset();

    }
    /**
     * Maps each day's first x index to its date formatted as "MM-dd". dates must have at least as
     * many items as indexs, and a repeated index keeps the later date.
     */
    public SparseArray<String> initAxisX(List<Integer> indexs,List<Long> dates) {
        SparseArray<String> xLabel=new SparseArray<>();
        for(int i=0;i<indexs.size();i++){
            xLabel.put(indexs.get(i),DateUtil.converTime(dates.get(i),"MM-dd",0));
        }
        return xLabel;
    };



    /**
     * Binds every data set to the right axis, which is the axis setBaseLine and setMaxMin build
     * their values on. The highlight color comes from the highlight color resource.
     */
    public void setLineDateSetStyle(LineDataSet minuteLineDataSet) {
        minuteLineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        minuteLineDataSet.setDrawCircles(false);
        minuteLineDataSet.setDrawValues(false);
        minuteLineDataSet.setHighLightColor(getResources().getColor(R.color.highlight));
    }

    public void setHighLightColor(int highLightColor){
        mHighLightColor=highLightColor;
    }






    /**
     *设置x轴上显示的位置
     */
    public void setXAxisTextPosition(int xTextPosition){
        mlineChartXAxis.setTextPosition(xTextPosition);
    }

    public void setXAxisValueFormatter(XValueFormatter formatter){
        mlineChartXAxis.setValueFormatter(formatter);
    }

    public void showXAxisLabels(boolean drawLabels) {

        mlineChartXAxis.setDrawLabels(drawLabels);

    }

    public void setYAxisOffset(float offset){
        mlineChartAxisLeft.setXOffset(offset);
        mlineChartAxisRight.setXOffset(offset);
    }

    /**
     * Also invalidates the inner chart, so redrawing the wrapper redraws the plot as well.
     */
    @Override
    public void invalidate() {
        super.invalidate();
        mLineChart.invalidate();
    }

    /**
     * Invalidates the chart straight away so the new placeholder text appears without waiting for
     * new data.
     */
    public void setNoDataText(String text){
        mLineChart.setNoDataText(text);
        mLineChart.invalidate();
    }

    public void setOnChartGestureListener(OnChartGestureListener onChartGestureListener) {
        mLineChart.setOnChartGestureListener(onChartGestureListener);
    }

    /**
     * Both Y axes get the same colors, passed through as they are from the varargs.
     */
    public void setYLabelColors(int ... color) {
        mlineChartAxisLeft.setTextColors(color);
        mlineChartAxisRight.setTextColors(color);
    }

    public void setShinePointView(ShinePointView shinePointView) {
        mLineChart.setShinePointView(shinePointView);
    }

    public void setExtraTopOffset(float extraTopOffset){
        mLineChart.setExtraTopOffset(extraTopOffset);
    }

    public void setDrawLinePathFillEnabled(boolean drawLinePathFillEnabled) {
        mDrawLinePathFillEnabled = drawLinePathFillEnabled;
    }


    /**
     * 设置网格线的颜色，包括横线和竖线
     */
    public void setGridLineColor(int gridColor){
        // Sets the X axis line color as well as the grid lines, so the bottom axis line matches
        // the grid.
        mlineChartAxisLeft.setGridColor(gridColor);
        mlineChartAxisRight.setGridColor(gridColor);
        mlineChartXAxis.setGridColor(gridColor);

        mlineChartXAxis.setAxisLineColor(gridColor);
    }

    public void setSpaceTopAndBottom(float space) {
        // Gives the same top and bottom spacing to both Y axes, so their ranges stay in step.
        mlineChartAxisLeft.setSpaceTop(space);
        mlineChartAxisLeft.setSpaceBottom(space);
        mlineChartAxisRight.setSpaceTop(space);
        mlineChartAxisRight.setSpaceBottom(space);
    }

    public void setXAxisLabelColor(int color){
        // Like setDrawXLabels, this only takes effect while the X labels are in the middle
        // position.
        if (mXLabelPosition==AJXAxis.XAXISPOSITION_MIDDLE){
            mlineChartXAxis.setTextColor(color);
        }
    }

}
