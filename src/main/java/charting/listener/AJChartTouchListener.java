/*
 * Turns touch events on a quote chart into edits of the chart's touch matrix and crosshair
 * highlights. onTouch feeds every event to a velocity tracker and the inherited gesture detector.
 * It picks a mode (crosshair, drag or x zoom) once a finger moves past the touch slop or a second
 * finger lands. Each mode rebuilds the matrix from a snapshot taken when the gesture started.
 * After every change, refresh passes the matrix to the view port, reports translation and scale to
 * a synced chart, and reports the entry under the crosshair to a scroll listener. Flings and the
 * slide back after a pull past the start run frame by frame in computeScroll.
 */
package charting.listener;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;

import charting.charts.BarLineChartBase;
import charting.charts.Chart;
import charting.data.Entry;
import charting.interfaces.AJProvider;
import charting.renderer.HqMoveUtils;
import charting.utils.Highlight;
import charting.utils.ViewPortHandler;

/**
 * Touch handling of the quote charts: horizontal drag with fling, pinch zoom on x, long press (or
 * drag on an unzoomed chart) for the crosshair, tap to clear it, pulling past the start to open
 * the loading view, and reporting scroll and zoom to a chart that follows this one.
 */
public class AJChartTouchListener extends ChartTouchListener<BarLineChartBase> {

    /** Told when the loading view at the start of the data opens and closes. */
    public interface OnLoadingViewListener {
        void onLoadingViewStateOpen(Chart chart);

        void onLoadingViewStateClose(Chart chart);
    }

    /** Velocity kept per 16 ms frame of a fling. */
    private static final float FRICTION = 0.92f;

    /**
     * The chart's matrix, passed in and edited in place, then handed to the view port on each
     * refresh.
     */
    private final Matrix mMatrix;
    /**
     * A snapshot taken at gesture start. Drag and zoom apply the total movement to it instead of
     * adding per-event steps, so rounding errors do not build up.
     */
    private final Matrix mSavedMatrix = new Matrix();
    /**
     * A scratch array for reading translation and scale out of the matrix without allocating on
     * each event.
     */
    private final float[] mValues = new float[9];
    private final int mTouchSlop;
    private final int mMinFling;
    private final int mMaxFling;
    private float mStartX;
    private float mStartY;
    /**
     * The x-only finger spread when the pinch began; the zoom scale is the current spread divided
     * by it.
     */
    private float mSavedDist;
    private float mMidX;
    private VelocityTracker mVelocityTracker;
    /**
     * Fling speed in pixels per second; a non-zero value means computeScroll is running a fling.
     */
    private float mVelocity;
    private long mLastFrame;
    private boolean mSettling;
    /**
     * The translation that settling eases towards: 0 for the data start, or the drag offset while
     * the loading view is open.
     */
    private float mSettleTarget;
    private boolean mLongPressEnable = true;
    private boolean mLoadingOpen;
    private OnLoadingViewListener mLoadingListener;
    private OnSyncChartListener mSyncListener;

    public AJChartTouchListener(BarLineChartBase chart, Matrix touchMatrix) {
        super(chart);
        mMatrix = touchMatrix;
        ViewConfiguration vc = ViewConfiguration.get(chart.getContext());
        mTouchSlop = vc.getScaledTouchSlop();
        mMinFling = vc.getScaledMinimumFlingVelocity();
        mMaxFling = vc.getScaledMaximumFlingVelocity();
    }

    private ViewPortHandler vph() {
        return mChart.getViewPortHandler();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        // Every event goes into the tracker, the down included, so the release velocity covers the
        // whole drag.
        mVelocityTracker.addMovement(event);
        mGestureDetector.onTouchEvent(event);
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any fling or settle left running by the previous gesture.
                prepareSync();
                mStartX = x;
                mStartY = y;
                mSavedMatrix.set(mMatrix);
                HqMoveUtils.startTouch(mChart);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A pinch is ignored while the crosshair is active. Fingers 10 px or less apart
                // never start one, which keeps the scale ratio from dividing by a near-zero
                // spread.
                if (event.getPointerCount() >= 2 && mChart.isScaleXEnabled() && mTouchMode != HIGHLIGHT) {
                    mSavedDist = Math.abs(event.getX(0) - event.getX(1));
                    if (mSavedDist > 10f) {
                        mSavedMatrix.set(mMatrix);
                        mMidX = (event.getX(0) + event.getX(1)) / 2f;
                        mTouchMode = X_ZOOM;
                        disallowParent(true);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTouchMode == HIGHLIGHT) {
                    highlightAt(x, y);
                } else if (mTouchMode == DRAG) {
                    drag(event, x - mStartX);
                } else if (mTouchMode == X_ZOOM) {
                    if (event.getPointerCount() >= 2) {
                        zoom(event);
                    }
                } else if (Math.abs(x - mStartX) > mTouchSlop || Math.abs(y - mStartY) > mTouchSlop) {
                    startMove(x, y);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (mTouchMode == X_ZOOM) {
                    // go on dragging with the finger that stays down
                    int rest = event.getActionIndex() == 0 ? 1 : 0;
                    mStartX = event.getX(rest);
                    mStartY = event.getY(rest);
                    mSavedMatrix.set(mMatrix);
                    mTouchMode = DRAG;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mTouchMode == DRAG) {
                    // A unit of 1000 gives pixels per second, capped at the maximum fling speed.
                    mVelocityTracker.computeCurrentVelocity(1000, mMaxFling);
                    float vx = mVelocityTracker.getXVelocity();
                    if (mChart.isDragDecelerationEnabled() && Math.abs(vx) > mMinFling) {
                        mVelocity = vx;
                        mLastFrame = AnimationUtils.currentAnimationTimeMillis();
                        mChart.postInvalidateOnAnimation();
                    } else {
                        settle();
                    }
                }
                // Runs after the velocity read above, because it recycles the tracker.
                endGesture();
                break;
            case MotionEvent.ACTION_CANCEL:
                if (mTouchMode == DRAG) {
                    settle();
                }
                endGesture();
                break;
            default:
                break;
        }
        return true;
    }

    private void startMove(float x, float y) {
        // The crosshair wins in two cases: one is already shown and long press is on, or drag
        // highlighting is on and the chart cannot pan (dragging is off or the chart is fully
        // zoomed out).
        boolean crosshair = (mLongPressEnable && mChart.valuesToHighlight())
                || (mChart.isHighlightPerDragEnabled() && (!mChart.isDragEnabled() || vph().isFullyZoomedOutX()));
        if (crosshair) {
            mTouchMode = HIGHLIGHT;
            disallowParent(true);
            highlightAt(x, y);
        } else if (mChart.isDragEnabled() && Math.abs(x - mStartX) > Math.abs(y - mStartY)) {
            mTouchMode = DRAG;
            // Re-basing at the current point keeps the slop distance from showing up as a sudden
            // jump.
            mStartX = x;
            mSavedMatrix.set(mMatrix);
            disallowParent(true);
        }
    }

    private void drag(MotionEvent event, float dx) {
        // dx is the total offset from the drag origin, so a finger 50 px right of it places the
        // content 50 px right of the saved position.
        mMatrix.set(mSavedMatrix);
        mMatrix.postTranslate(dx, 0f);
        refresh(true);
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartTranslate(event, dx, 0f);
        }
    }

    private void zoom(MotionEvent event) {
        float dist = Math.abs(event.getX(0) - event.getX(1));
        // Frames where the fingers have nearly met are skipped, since they would collapse the
        // scale.
        if (dist <= 10f) {
            return;
        }
        // Fingers that began 200 px apart and are now 300 px apart give 1.5, applied to the saved
        // matrix about the pinch midpoint, which is shifted left by the view port's left offset.
        float scale = dist / mSavedDist;
        mMatrix.set(mSavedMatrix);
        mMatrix.postScale(scale, 1f, mMidX - vph().offsetLeft(), 0f);
        refresh(true);
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartScale(event, scale, 1f);
        }
    }

    private void refresh(boolean invalidate) {
        vph().refresh(mMatrix, mChart, invalidate);
        if (mSyncListener != null) {
            // Values are read after the view port refresh, so the synced chart gets the state this
            // chart ended up in.
            mMatrix.getValues(mValues);
            mSyncListener.onSyncChart(mChart, mValues[Matrix.MTRANS_X], mValues[Matrix.MSCALE_X]);
        }
        performScrollData();
    }

    private void endGesture() {
        mTouchMode = NONE;
        disallowParent(false);
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    private void disallowParent(boolean disallow) {
        ViewParent parent = mChart.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow);
        }
    }

    /** After a drag: opens the loading view when pulled far enough past the start, else slides back. */
    private void settle() {
        float trans = vph().getTransX();
        float offset = vph().getDragOffsetX();
        // Only a pull past the start (positive translation) with a positive drag offset settles;
        // anywhere else the content stays where it is.
        if (offset <= 0f || trans <= 0f) {
            return;
        }
        // With an offset of 100 px, a pull of 80 px or more settles at 100 and opens the loading
        // view, while a pull of 50 px slides back to 0. Once the view is open, every settle
        // returns to the offset.
        if (mLoadingOpen || trans >= offset * 0.8f) {
            settleTo(offset);
            // The listener hears about the opening once, not on each later settle.
            if (!mLoadingOpen) {
                mLoadingOpen = true;
                if (mLoadingListener != null) {
                    mLoadingListener.onLoadingViewStateOpen(mChart);
                }
            }
        } else {
            settleTo(0f);
        }
    }

    private void settleTo(float transX) {
        mSettleTarget = transX;
        mSettling = true;
        mChart.postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (mVelocity != 0f) {
            long now = AnimationUtils.currentAnimationTimeMillis();
            // Elapsed time in seconds, at least 1 ms, so a repeated frame time still moves the
            // content.
            float dt = Math.max(now - mLastFrame, 1L) / 1000f;
            mLastFrame = now;
            float before = vph().getTransX();
            mMatrix.postTranslate(mVelocity * dt, 0f);
            refresh(false);
            // Friction is defined per 16 ms frame and scaled to the real gap: after 32 ms the
            // speed is multiplied by 0.92 to the power 1.92, about 0.85.
            mVelocity *= (float) Math.pow(FRICTION, dt * 60f);
            // The fling stops below 30 px/s, or when the move left the translation unchanged, and
            // then hands over to settling.
            if (Math.abs(mVelocity) < 30f || vph().getTransX() == before) {
                mVelocity = 0f;
                settle();
            }
            mChart.postInvalidateOnAnimation();
        } else if (mSettling) {
            float diff = mSettleTarget - vph().getTransX();
            if (Math.abs(diff) < 1f) {
                mSettling = false;
                mMatrix.postTranslate(diff, 0f);
            } else {
                mMatrix.postTranslate(diff * 0.25f, 0f);
            }
            refresh(false);
            mChart.postInvalidateOnAnimation();
        }
    }

    @Override
    public void onLongPress(MotionEvent e) {
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartLongPressed(e);
        }
        // This works only from no mode, so a long press during a drag or pinch does not take over
        // the crosshair.
        if (mLongPressEnable && mTouchMode == NONE) {
            mTouchMode = HIGHLIGHT;
            disallowParent(true);
            highlightAt(e.getX(), e.getY());
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartSingleTapped(e);
        }
        // A tap toggles: with a crosshair shown it passes null to highlightTouch; otherwise it
        // highlights at the tap point.
        if (mChart.valuesToHighlight()) {
            mChart.highlightTouch(null);
        } else {
            highlightAt(e.getX(), e.getY());
        }
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartDoubleTapped(e);
        }
        if (mChart.isDoubleTapToZoomEnabled() && mChart.isScaleXEnabled()) {
            // Each double tap scales x by 1.4 about the tap point, so two in a row give 1.96.
            mMatrix.postScale(1.4f, 1f, e.getX() - vph().offsetLeft(), 0f);
            refresh(true);
        }
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartFling(e1, e2, velocityX, velocityY);
        }
        // Returns false and only notifies; the fling itself is driven by the tracker velocity on
        // ACTION_UP.
        return false;
    }

    /** Tells the chart's scroll listener the entry now under the crosshair. */
    public void performScrollData() {
        // Only quote charts that have a crosshair and data report anything, and the first
        // highlight picks the entry.
        if (!(mChart instanceof AJProvider) || !mChart.valuesToHighlight() || mChart.getData() == null) {
            return;
        }
        OnScrollDataListener l = ((AJProvider) mChart).getOnScrollDataListener();
        Highlight h = mChart.getHighlighted()[0];
        Entry e = l == null ? null : mChart.getData().getEntryForHighlight(h);
        // Nothing is reported when no listener is set or the highlighted data set index has no
        // data set.
        if (e != null) {
            l.onScrollDataSelect(e, h.getDataSetIndex(), h);
        }
    }

    /** Stops this chart's own fling or settling before another chart moves it. */
    public void prepareSync() {
        // Also called at every ACTION_DOWN in this class.
        mVelocity = 0f;
        mSettling = false;
    }

    public void setLongPressEnable(boolean enable) {
        mLongPressEnable = enable;
    }

    public void setOnLoadingViewListener(OnLoadingViewListener listener) {
        mLoadingListener = listener;
    }

    public void setOnSyncChartListener(OnSyncChartListener listener) {
        mSyncListener = listener;
    }

    /**
     * Sets the flag only, with no listener call and no movement, unlike closeLoading.
     */
    public void setLoadingViewOpen(boolean open) {
        mLoadingOpen = open;
    }

    /** Closes the loading view, sliding the data back to its start. */
    public void closeLoading() {
        if (!mLoadingOpen) {
            return;
        }
        mLoadingOpen = false;
        // Slides back only when the data is still pulled past its start.
        if (vph().getTransX() > 0f) {
            settleTo(0f);
        }
        if (mLoadingListener != null) {
            mLoadingListener.onLoadingViewStateClose(mChart);
        }
    }
}
