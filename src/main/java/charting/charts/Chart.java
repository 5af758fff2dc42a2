/*
 * Base ViewGroup of the charts. It holds the data with its set or cleared state, a view port
 * handler shared with subclass transformers, the renderer, highlights, marker view and listeners.
 * setData stores the data, drops highlights and calls the subclass's notifyDataSetChanged, which
 * onSizeChanged calls again once the view has a size. Touch events reach the chart touch listener
 * only while data is set and touch is enabled, and computeScroll forwards scroll updates to it.
 * onDraw here paints only the no-data text; subclasses draw the chart and call drawDescription.
 */
package charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import charting.components.Legend;
import charting.components.MarkerView;
import charting.data.ChartData;
import charting.data.DataSet;
import charting.data.Entry;
import charting.listener.ChartTouchListener;
import charting.listener.OnChartGestureListener;
import charting.listener.OnChartValueSelectedListener;
import charting.renderer.DataRenderer;
import charting.utils.ChartAnimator;
import charting.utils.Highlight;
import charting.utils.Utils;
import charting.utils.ViewPortHandler;

/**
 * Base view of all charts: holds the data, the view port, the renderer, the highlighted values,
 * the marker view and the touch listener. Child views (loading view, shine point) are placed by
 * the chart itself while drawing.
 */
public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends ViewGroup {

    /** Dash of base and limit lines. */
    public static final DashPathEffect DEFAULT_DASH_EFFECT = new DashPathEffect(new float[]{10f, 6f}, 0f);

    protected T mData;
    /**
     * True until setData receives non-null data, and true again after clear. The draw and touch
     * paths check it before using mData.
     */
    protected boolean mDataNotSet = true;
    protected boolean mLogEnabled = false;
    /** "kline", "klinebottom", "timeline" or null; decides how the quote charts place markers. */
    protected String marketChartType;
    protected String mDescription = "";
    protected String mNoDataText = "No chart data available.";
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final ChartAnimator mAnimator = new ChartAnimator();
    protected DataRenderer mRenderer;
    /**
     * Either null or an array of highlights. valuesToHighlight treats a null first element as
     * nothing highlighted.
     */
    protected Highlight[] mIndicesToHightlight;
    protected MarkerView mMarkerView;
    protected boolean mDrawMarkerViews = true;
    protected ChartTouchListener mChartTouchListener;
    protected OnChartValueSelectedListener mSelectionListener;
    protected OnChartGestureListener mGestureListener;
    protected boolean mHighLightEnabled = true;
    protected boolean mTouchEnabled = true;
    protected boolean mDragDecelerationEnabled = true;
    /**
     * Set by the subclass calcMinMax; BarLineChartBase keeps mDeltaX at 1 or more.
     */
    protected float mDeltaX;
    protected float mXChartMin;
    protected float mXChartMax;
    /**
     * Stored in pixels; the setters convert their dp arguments.
     */
    protected float mExtraLeftOffset;
    protected float mExtraTopOffset;
    protected float mExtraRightOffset;
    protected float mExtraBottomOffset;
    protected final Legend mLegend = new Legend();
    protected final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Sets up the chart; called once by the constructors of the concrete chart base. */
    protected void init() {
        // A ViewGroup skips onDraw by default, so drawing has to be turned on here.
        setWillNotDraw(false);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
        mDescPaint.setColor(Color.BLACK);
        mDescPaint.setTextAlign(Paint.Align.RIGHT);
        mDescPaint.setTextSize(Utils.convertDpToPixel(9f));
    }

    public abstract void notifyDataSetChanged();

    protected abstract void calcMinMax();

    public abstract Highlight getHighlightByTouchPoint(float x, float y);

    protected abstract float[] getMarkerPosition(Entry e, int dataSetIndex);

    public void setData(T data) {
        // Null is ignored and the old data stays; clear is the way to drop data.
        if (data == null) {
            return;
        }
        mDataNotSet = false;
        mData = data;
        // Old highlights are dropped because their indices may not exist in the new data.
        mIndicesToHightlight = null;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    /** Drops the data and the highlight; the chart shows the no-data text. */
    public void clear() {
        // mDataNotSet must become true as well, since the draw and touch paths check it before
        // reading mData.
        mData = null;
        mDataNotSet = true;
        mIndicesToHightlight = null;
        invalidate();
    }

    public int getXValCount() {
        return mData == null ? 0 : mData.getXValCount();
    }

    /** Number of entries over all data sets. */
    public int getValueCount() {
        return mData == null ? 0 : mData.getYValCount();
    }

    public void setDescription(String desc) {
        mDescription = desc == null ? "" : desc;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        mHighLightEnabled = enabled;
    }

    public boolean isHighlightEnabled() {
        return mHighLightEnabled;
    }

    public void setDragDecelerationEnabled(boolean enabled) {
        mDragDecelerationEnabled = enabled;
    }

    public boolean isDragDecelerationEnabled() {
        return mDragDecelerationEnabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    public void setOnChartGestureListener(OnChartGestureListener l) {
        mGestureListener = l;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return mGestureListener;
    }

    public void setMarkerView(MarkerView v) {
        mMarkerView = v;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public void setOnTouchListener(ChartTouchListener l) {
        mChartTouchListener = l;
    }

    /** Extra space around the content, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        setExtraLeftOffset(left);
        setExtraTopOffset(top);
        setExtraRightOffset(right);
        setExtraBottomOffset(bottom);
    }

    public void setExtraLeftOffset(float offset) {
        mExtraLeftOffset = Utils.convertDpToPixel(offset);
    }

    public void setExtraTopOffset(float offset) {
        mExtraTopOffset = Utils.convertDpToPixel(offset);
    }

    public void setExtraRightOffset(float offset) {
        mExtraRightOffset = Utils.convertDpToPixel(offset);
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = Utils.convertDpToPixel(offset);
    }

    /** Extra space above the content, in pixels. */
    public float getExtraTopOffset() {
        return mExtraTopOffset;
    }

    public boolean valuesToHighlight() {
        // True only for a non-empty array whose first element is non-null.
        return mIndicesToHightlight != null && mIndicesToHightlight.length > 0 && mIndicesToHightlight[0] != null;
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHightlight;
    }

    /** Highlights without telling the selection listener. */
    public void highlightValues(Highlight[] highs) {
        // The array is stored as given and is not checked against the data.
        mIndicesToHightlight = highs;
        invalidate();
    }

    /** Highlights a touched value (null clears) and tells the selection listener. */
    public void highlightTouch(Highlight h) {
        Entry e = null;
        // A highlight whose entry is missing or lies at another x index counts as nothing
        // selected. It clears the highlight and calls onNothingSelected.
        if (h != null && mData != null) {
            e = mData.getEntryForHighlight(h);
            if (e == null || e.getXIndex() != h.getXIndex()) {
                e = null;
            }
        }
        // At most one highlight is kept, and the chart redraws before the listener is told.
        mIndicesToHightlight = e == null ? null : new Highlight[]{h};
        invalidate();
        if (mSelectionListener != null) {
            if (e == null) {
                mSelectionListener.onNothingSelected();
            } else {
                mSelectionListener.onValueSelected(e, h.getDataSetIndex(), h);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The view's own touch handling runs, but its result is ignored.
        super.onTouchEvent(event);
        // Events are not consumed when there is no listener, no data, or touch is off.
        if (mChartTouchListener == null || mDataNotSet || !mTouchEnabled) {
            return false;
        }
        return mChartTouchListener.onTouch(this, event);
    }

    @Override
    public void computeScroll() {
        if (mChartTouchListener != null) {
            mChartTouchListener.computeScroll();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The size must reach the view port before notifyDataSetChanged, whose offset step builds
        // the content rectangle from it.
        mViewPortHandler.setChartDimens(w, h);
        notifyDataSetChanged();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // children (loading view, shine point) are laid out while drawing
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mDataNotSet || mData == null) {
            if (mNoDataText != null && mNoDataText.length() > 0) {
                // The text is drawn at the view centre with a centre-aligned paint, and only when
                // it is non-empty.
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
        }
    }

    protected void drawDescription(Canvas canvas) {
        if (mDescription.length() > 0) {
            // The paint is right-aligned, so the text ends 10 px left of the content's right edge,
            // with its baseline 10 px above the content's bottom edge.
            canvas.drawText(mDescription, getWidth() - mViewPortHandler.offsetRight() - 10f,
                    getHeight() - mViewPortHandler.offsetBottom() - 10f, mDescPaint);
        }
    }

    /** Draws the marker views of the highlighted values on top of the chart. */
    protected abstract void drawMarkers(Canvas canvas);
}
