/*
 * Draws a minute-by-minute line chart and handles touches on it. It builds on the bar-line base
 * chart and swaps in its own axes, axis renderers, line renderer and touch listener when the chart
 * is initialised. A touch is converted from pixels to an x index, and the result is kept as a
 * highlight in mIndicesToHightlight. That array can also be set through
 * highlightTouchWithoutEvent, and both onDraw and drawMarkers read it. After the base drawing,
 * onDraw places a shine point on the last entry and draws a last-value line with its marker, then
 * the highlight and up to four marker views. Several provider hooks either return fixed values or
 * do nothing.
 */
package charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import charting.components.AJXAxis;
import charting.components.AJYAxis;
import charting.components.MarkerView;
import charting.components.YAxis;
import charting.data.Entry;
import charting.data.LineData;
import charting.data.LineDataSet;
import charting.formatter.FillFormatter;
import charting.interfaces.AJProvider;
import charting.interfaces.LineDataProvider;
import charting.listener.AJChartTouchListener;
import charting.listener.OnScrollDataListener;
import charting.listener.OnSyncChartListener;
import charting.markerview.HightCircleMarkerView;
import charting.markerview.LastMarkerView;
import charting.markerview.RightMarkerView;
import charting.renderer.AJXAxisRenderer;
import charting.renderer.AJYAxisRenderer;
import charting.renderer.MinutesLineChartRenderer;
import charting.utils.Highlight;
import charting.utils.SelectionDetail;
import charting.utils.Utils;
import charting.view.ShinePointView;

import com.pelberen.app.R;

import java.util.List;

public class MinutesLineChart extends BarLineChartBase<LineData> implements LineDataProvider, FillFormatter, AJProvider {

	/**
	 * Starts as the chart itself, set in init. Because setFillFormatter ignores null, it never
	 * becomes null after init.
	 */
	private FillFormatter mFillFormatter;

	/**
	 * Holds the same object as mChartTouchListener, typed as the concrete listener so that
	 * setLongPressEnable can reach it.
	 */
	private AJChartTouchListener mMarketTouchListener;

	private MarkerView mLeftMarkerView;
	private MarkerView mRightMarkerView;
	private MarkerView mXAxisMarkerView;
	private HightCircleMarkerView hightCircleMarkerView;
	private ShinePointView pointView;
	private LastMarkerView lastView;
	/**
	 * Stroke paint for the horizontal line at the last value, configured once in init.
	 */
	private Paint lastViewPaint;
	
	public MinutesLineChart(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public MinutesLineChart(Context context) {
		super(context);
	}

	public MinutesLineChart(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void init() {
		super.init();

		setDescription("");

		// The axes must be replaced before the renderers are built, because the renderers receive
		// them cast to the custom types. The casts in getXAxis, getAxisLeft and getAxisRight also
		// depend on this.
		mXAxis = new AJXAxis();
		mAxisLeft = new AJYAxis(YAxis.AxisDependency.LEFT);
		mAxisRight = new AJYAxis(YAxis.AxisDependency.RIGHT);

		mXAxisRenderer = new AJXAxisRenderer(this, mViewPortHandler,
				(AJXAxis) mXAxis, mLeftAxisTransformer);
		mAxisRendererLeft = new AJYAxisRenderer(mViewPortHandler,
				(AJYAxis) mAxisLeft, mLeftAxisTransformer);
		mAxisRendererRight = new AJYAxisRenderer(mViewPortHandler,
				(AJYAxis) mAxisRight, mRightAxisTransformer);

		mRenderer = new MinutesLineChartRenderer(this, mAnimator,
				mViewPortHandler);
		
		// Replaces the base touch listener. mMarketTouchListener is then taken from this same
		// instance by a cast.
		mChartTouchListener = new AJChartTouchListener(this,
				mViewPortHandler.getMatrixTouch());
		mMarketTouchListener = (AJChartTouchListener) mChartTouchListener;

		// The chart is its own default fill formatter, so fills reach the left axis minimum unless
		// another formatter is set.
		mFillFormatter = this;
		
		lastViewPaint = new Paint();
		lastViewPaint.setAntiAlias(true);
		lastViewPaint.setColor(getResources().getColor(R.color.lastBorderColor));
		lastViewPaint.setStyle(Paint.Style.STROKE);
		lastViewPaint.setStrokeWidth(2);
	}
	
	public void setLongPressEnable(boolean enable) {
		mMarketTouchListener.setLongPressEnable(enable);
	}
	
	@Override
	protected void calcMinMax() {
		super.calcMinMax();

		// Keeps a nonzero x range whenever there are y values. getHighlightByTouchPoint clamps
		// indices to mDeltaX - 1, which would be -1 with a zero range.
		if (mDeltaX == 0 && mData.getYValCount() > 0)
			mDeltaX = 1;
	}

	/**
	 * Sets a new FillFormatter for the chart
	 */
	@Override
	public void setFillFormatter(FillFormatter formatter) {

		// Null is ignored, so the previous formatter stays in place.
		if (formatter == null)
			return;
		else
			mFillFormatter = formatter;
	}

	/**
	 * Returns the currently set FillFormatter.
	 */
	@Override
	public FillFormatter getFillFormatter() {
		return mFillFormatter;
	}

	@Override
	public LineData getLineData() {
		return mData;
	}

	@Override
	public AJXAxis getXAxis() {
		return (AJXAxis) super.getXAxis();
	}

	@Override
	public AJYAxis getAxisLeft() {
		return (AJYAxis) super.getAxisLeft();
	}

	@Override
	public AJYAxis getAxisRight() {
		return (AJYAxis) super.getAxisRight();
	}

	@Override
	public float getFillLinePosition(LineDataSet dataSet, LineData data,
			float chartMaxY, float chartMinY) {
		// The fill always goes down to the left axis minimum, whatever data set or chart bounds
		// are passed in.
		return mAxisLeft.getAxisMinValue();
	}
	
	public void setLeftMarkerView(MarkerView markerView) {
		mLeftMarkerView = markerView;
	}
	
	public void setXAxisMarkerView(MarkerView markerView) {
		mXAxisMarkerView = markerView;
	}
	
	public void setRightMarkerView(MarkerView markerView) {
		mRightMarkerView = markerView;
	}
	
	public void setHighLightCircleView(HightCircleMarkerView markerView) {
		hightCircleMarkerView = markerView;
	}
	
	public void setLastView(LastMarkerView lastMarkerView) {
		this.lastView = lastMarkerView;
	}
	
	@Override
	public Highlight getHighlightByTouchPoint(float x, float y) {
		
		if (mDataNotSet || mData == null) {
			Log.e("MPAndroidChart", "Can't select by touch. No data set.");
			return null;
		}
			
		float[] pointBuffer = new float[] { x, y };
			
		// The pixel point is mapped into value space with the left-axis transformer.
		// pointBuffer[0] becomes a fractional x index and pointBuffer[1] a y value.
		mLeftAxisTransformer.pixelsToValue(pointBuffer);

		double xTemp = pointBuffer[0];
		double xFloor = Math.floor(xTemp);
			
		// Touches up to 2.5% of the x range beyond either end are still accepted. For example,
		// with mDeltaX 240, x from -6 to 246 is accepted and anything outside gives null.
		if (xTemp < -mDeltaX * 0.025 || xTemp > mDeltaX + mDeltaX * 0.025) {
			return null;
		}
		// The floor is clamped to 0..mDeltaX-1 and then rounded up when the fraction is over 0.5.
		// For example, 10.7 gives 11 and -3 gives 0. With mDeltaX 240, 245 clamps to 239 and then
		// rounds to 240, so the index can reach mDeltaX.
		xFloor = xFloor < 0 ? 0 : xFloor;
		xFloor = xFloor >= mDeltaX ? mDeltaX - 1 : xFloor;
		int xIndex = (int) xFloor;
		xIndex = (xTemp - xFloor) > 0.5 ? ++xIndex : xIndex;

		List<SelectionDetail> valsAtIndex = getSelectionDetailsAtIndex(xIndex);
		float leftdis = Utils.getMinimumDistance(valsAtIndex, y,
				YAxis.AxisDependency.LEFT);
		float rightdis = Utils.getMinimumDistance(valsAtIndex, y,
				YAxis.AxisDependency.RIGHT);
		// A side with no data set gets the largest possible distance, so the nearest data set is
		// looked for on the other axis.
		leftdis = mData.getFirstLeft() == null ? Float.MAX_VALUE : leftdis;
		rightdis = mData.getFirstRight() == null ? Float.MAX_VALUE : rightdis;
			
		int dataSetIndex = Utils.getClosestDataSetIndex(valsAtIndex, y,
				leftdis < rightdis ? YAxis.AxisDependency.LEFT : YAxis.AxisDependency.RIGHT);

		// When no data set is close, the chart highlights the last value index at data set 0
		// directly. The returned highlight then uses that index too.
		if (dataSetIndex == -1) {
			xIndex = getValueCount() - 1;
			highlightValues(new Highlight[] { new Highlight(xIndex, 0) });
		}

		// The highlight carries the touched y value, not the entry value. drawMarkers reads it
		// back through getY to place and fill the right marker.
		return new Highlight(xIndex, pointBuffer[1]);
	}
	
	@Override
	protected void drawMarkers(Canvas canvas) {
		// The circle view alone does not cause markers to be drawn; at least one of the other
		// three views must be set.
		if (mLeftMarkerView == null && mRightMarkerView == null && mXAxisMarkerView == null) {
			return;
		}
		
		// if drawing markers is disabled or nothing is highlighted
		if (!mDrawMarkerViews || !valuesToHighlight())
			return;

		for (int i = 0; i < mIndicesToHightlight.length; i++) {

			int xIndex = mIndicesToHightlight[i].getXIndex();
			int dataSetIndex = mIndicesToHightlight[i].getDataSetIndex();
			// Skips indices beyond the x range or beyond the part of the line already revealed by
			// the animation phase.
			if (xIndex > mDeltaX || xIndex > mDeltaX * mAnimator.getPhaseX()) // idx for dataset could be invalid
				continue;

			Entry e = mData.getEntryForHighlight(mIndicesToHightlight[i]);
			// Only draws when an entry exists exactly at the highlighted index.
			if (e == null || e.getXIndex() != mIndicesToHightlight[i].getXIndex())
				continue;
			
			float[] pos = getMarkerPosition(e, dataSetIndex);
			
			if (hightCircleMarkerView != null) {
				// The circle is drawn at the point minus its measured width and height. It is not
				// measured here, so it relies on an earlier measure.
				hightCircleMarkerView.draw(canvas, pos[0] - hightCircleMarkerView.getMeasuredWidth(), pos[1] - hightCircleMarkerView.getMeasuredHeight());
			}
			
			// check bounds
			if (mLeftMarkerView != null && mRightMarkerView == null) {
				// Left-only mode: the marker is drawn outside the content area on the side away
				// from the point, and y is clamped to the content top and bottom plus its y
				// offset.
				measureMarkerView(mLeftMarkerView, dataSetIndex, e);
				
				// place the marker on the side opposite to the highlighted point
				float xPos = (pos[0] > mViewPortHandler.getContentRect().centerX()) ? mViewPortHandler.contentLeft()
						- mLeftMarkerView.getXOffset() 
						- mLeftMarkerView.getWidth() : 
							mViewPortHandler.contentRight() + mLeftMarkerView.getXOffset();
						
						float yPos = pos[1] + mLeftMarkerView.getYOffset() < mViewPortHandler.contentTop() ? mViewPortHandler.contentTop() - mLeftMarkerView.getYOffset() :
								pos[1] - mLeftMarkerView.getYOffset() > mViewPortHandler.contentBottom() ? mViewPortHandler.contentBottom() + mLeftMarkerView.getYOffset() :
									pos[1];
									
						mLeftMarkerView.draw(canvas, xPos, yPos);
			} else if (mLeftMarkerView != null) {
				// draw the marker
				measureMarkerView(mLeftMarkerView, dataSetIndex, e);
				// When both left and right views are set, the left marker stays left of the
				// content area. Out-of-range points pin it to the top or bottom, moved further
				// left by offsetLeft; otherwise it is centred on the point's y.
				if (pos[1] + mLeftMarkerView.getYOffset() < mViewPortHandler.contentTop()) {
					mLeftMarkerView.draw(canvas, mViewPortHandler.contentLeft() - mViewPortHandler.offsetLeft() - mLeftMarkerView.getWidth(), mViewPortHandler.contentTop() - mLeftMarkerView.getYOffset());
				} else if (pos[1] - mLeftMarkerView.getYOffset() > mViewPortHandler.contentBottom()) {
					mLeftMarkerView.draw(canvas, mViewPortHandler.contentLeft() - mViewPortHandler.offsetLeft() - mLeftMarkerView.getWidth(), mViewPortHandler.contentBottom() + mLeftMarkerView.getYOffset());
				} else {
					mLeftMarkerView.draw(canvas, mViewPortHandler.contentLeft() - mLeftMarkerView.getWidth(), pos[1] - mLeftMarkerView.getHeight() / 2);
				}
			}
			
			if (mRightMarkerView != null) {
				// Only the highlight's x index and touched y are used here, mapped through the
				// right-axis transformer.
				float yval = mIndicesToHightlight[i].getY();
				final float[] markPoints = new float[] {xIndex, yval};
				mRightAxisTransformer.pointValuesToPixel(markPoints);
				// Cases in order: above the top shows the axis maximum at the top; within half a
				// marker of the top shows yval at the top; below the bottom shows the axis minimum
				// at the bottom; within half a marker of the bottom shows yval at the bottom;
				// otherwise it is centred on the point. The cast requires a RightMarkerView.
				if (markPoints[1] <= mViewPortHandler.contentTop()) {
					measureRightMarkerView((RightMarkerView) mRightMarkerView, mAxisRight.getAxisMaxValue());
					mRightMarkerView.draw(canvas, mViewPortHandler.contentRight(), mViewPortHandler.contentTop());
				} else if (markPoints[1] < mViewPortHandler.contentTop() + mRightMarkerView.getHeight() / 2) {
					measureRightMarkerView((RightMarkerView) mRightMarkerView, yval);
					mRightMarkerView.draw(canvas, mViewPortHandler.contentRight(), mViewPortHandler.contentTop());
				} else if (markPoints[1] > mViewPortHandler.contentBottom()) {
					measureRightMarkerView((RightMarkerView) mRightMarkerView, mAxisRight.getAxisMinValue());
					mRightMarkerView.draw(canvas, mViewPortHandler.contentRight(), mViewPortHandler.contentBottom() - mRightMarkerView.getHeight());
				} else if (markPoints[1] >= mViewPortHandler.contentBottom() - mRightMarkerView.getHeight() / 2) {
					measureRightMarkerView((RightMarkerView) mRightMarkerView, yval);
					mRightMarkerView.draw(canvas, mViewPortHandler.contentRight(), mViewPortHandler.contentBottom() - mRightMarkerView.getHeight());
				} else {
					measureRightMarkerView((RightMarkerView) mRightMarkerView, yval);
					mRightMarkerView.draw(canvas, mViewPortHandler.contentRight(), markPoints[1] - mRightMarkerView.getHeight() / 2);
				}
			}
			// The x-axis marker sits at the content bottom. Its x follows the point, clamped to
			// the content edges adjusted by its x offset.
			if (mXAxisMarkerView != null) {
				measureMarkerView(mXAxisMarkerView, dataSetIndex, e);
				float xPos = pos[0];
				
				float yPos = mViewPortHandler.contentBottom();
				mViewPortHandler.contentTop();
				
				xPos = pos[0] + mXAxisMarkerView.getXOffset() < mViewPortHandler.contentLeft() ? mViewPortHandler
						.contentLeft() - mXAxisMarkerView.getXOffset()

						: pos[0] - mXAxisMarkerView.getXOffset() > mViewPortHandler
								.contentRight() ? mViewPortHandler
								.contentRight() + mXAxisMarkerView.getXOffset()
								: pos[0];

				mXAxisMarkerView.draw(canvas, xPos, yPos);
			}
		}

	}
	
	/**
	 * Content must be refreshed before an unconstrained measure and a layout at the origin, so
	 * that getWidth and getHeight reflect the new text when draw positions the view.
	 */
	private void measureMarkerView(MarkerView mv, int dataSetIndex, Entry entry) {
		mv.refreshContent(entry, dataSetIndex);
		mv.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		mv.layout(0, 0, mv.getMeasuredWidth(), mv.getMeasuredHeight());
	}
	
	private void measureRightMarkerView(RightMarkerView mv, float y) {
		mv.refreshContent(y);
		mv.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		mv.layout(0, 0, mv.getMeasuredWidth(), mv.getMeasuredHeight());
	}

	@Override
	protected void calcModulus() {
		// Fixes the label modulus at 1 instead of deriving it from the scale.
		mXAxis.mAxisLabelModulus = 1;
	}
	
	/**
	 * Sets or clears the single highlight without a touch event, then invalidates. It returns the
	 * entry, or null when the highlight is null, there is no data, or no entry exists at that
	 * exact index.
	 */
	public Entry highlightTouchWithoutEvent(Highlight high)
	{
		Entry e = null;
		if (high == null || mData == null) {
			mIndicesToHightlight = null;
		} else {
			e = mData.getEntryForHighlight(high);
			if (e == null || e.getXIndex() != high.getXIndex()) {
				mIndicesToHightlight = null;
			} else {
				mIndicesToHightlight = new Highlight[] { high};
			}
		}
		invalidate();
	   
	    return e;
	}
	
	/**
	 * This method and getHighLightStyle always return false. The scroll, sync and loading hooks
	 * below do nothing, and getOnScrollDataListener returns null.
	 */
	@Override
	public boolean getDrawbarEnable() {
		return false;
	}

	@Override
	public boolean getHighLightStyle() {
		return false;
	}
	
	@Override
	public void setOnScrollDataListener(OnScrollDataListener scrollDataListener) {
	}

	@Override
	public OnScrollDataListener getOnScrollDataListener() {
		return null;
	}

	@Override
	public void syncMatrix(float scaleX, float scaleY, boolean isTransX) {
	}

	@Override
	public void setOnLoadingViewListener(
			AJChartTouchListener.OnLoadingViewListener onLoadingViewListener) {
	}
	
	@Override
	public void setOnSyncChartListener(OnSyncChartListener onSyncChartListener) {
	}

	/**
	 * Null is ignored. Any previous view is removed before the new one is added, so at most one
	 * shine view is a child.
	 */
	public void setShinePointView(ShinePointView shineView) {
		if (shineView == null) {
			return;
		}
		if (this.pointView != null) {
			removeView(pointView);
		}
		this.pointView = shineView;
		pointView.refreshView();
		addView(pointView);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		drawShinePointView();
		
		drawLastView(canvas);
		
		if (valuesToHighlight())
			mRenderer.drawHighlighted(canvas, mIndicesToHightlight);
		
		// if highlighting is enabled and indices are highlighted -> draw the
		// markers
		drawMarkers(canvas);
	}
	
	/**
	 * Centres the child view on the last entry of the first data set, using the right-axis
	 * transformer. With no data, the view collapses to zero size. The bounds use measured sizes
	 * taken elsewhere.
	 */
	private void drawShinePointView() {
		if (pointView == null) {
			return;
		}
		
		if (mDataNotSet) {
			pointView.layout(0, 0, 0, 0);
			return;
		}
		
		LineDataSet dataSet = getData().getDataSetByIndex(0);
		List<Entry> entryList = dataSet.getYVals();
		if (entryList.size() > 0) {
			Entry entry = entryList.get(entryList.size() - 1);
			float[] points = new float[2];
			points[0] = entry.getXIndex();
			points[1] = entry.getVal();
			mRightAxisTransformer.pointValuesToPixel(points);
			pointView.layout((int) (points[0] - pointView.getMeasuredWidth() / 2),
					(int) (points[1] - pointView.getMeasuredHeight() / 2),
					(int) (points[0] + pointView.getMeasuredWidth() / 2),
					(int) (points[1] + pointView.getMeasuredHeight() / 2));
		}
	}
	
	/**
	 * Draws a line at the last entry's pixel y from x 0 to the content width minus the marker
	 * width. The marker is then drawn at the content width, centred vertically on that line.
	 */
	private void drawLastView(Canvas c) {
		if (lastView == null) {
			return;
		}
		
		// Returns when getData() is null, which differs from drawShinePointView, which tests
		// mDataNotSet.
		if (getData() == null) {
			return;
		}
		
		LineDataSet dataSet = getData().getDataSetByIndex(0);
		List<Entry> entryList = dataSet.getYVals();
		if (entryList.size() > 0) {
			Entry entry = entryList.get(entryList.size() - 1);
			float[] points = new float[2];
			points[0] = entry.getXIndex();
			points[1] = entry.getVal();
			mRightAxisTransformer.pointValuesToPixel(points);
			measureMarkerView(lastView, 0, entry);
			c.drawLine(0, points[1], getViewPortHandler().contentWidth() - lastView.getWidth(), points[1], lastViewPaint);
			lastView.draw(c, getViewPortHandler().contentWidth(), points[1] - lastView.getHeight() / 2);
		}
	}
}
