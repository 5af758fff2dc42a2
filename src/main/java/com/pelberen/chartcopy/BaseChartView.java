package com.pelberen.chartcopy;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import charting.listener.OnChartGestureListener;

import com.pelberen.entity.QuotationInfo;

/**
 * One chart of the detail screens. The constructor inflates getLayoutId() (none when 0), runs
 * initLayout with mBundle set and lays the empty view on top; the host then adds it, calls start()
 * and initData(). While active, dispatchTimerHandler schedules refreshData after REFRESH_DELAY.
 */
public abstract class BaseChartView extends FrameLayout implements OnChartGestureListener {
    private static final int REFRESH_DELAY = 5000;

    protected Bundle mBundle;
    protected ChartEmptyView emptyView;
    private boolean isActive;
    private final TimerHandler timerHandler = new TimerHandler(this);

    public BaseChartView(Context context, Bundle bundle) {
        super(context);
        mBundle = bundle == null ? new Bundle() : bundle;
        if (getLayoutId() != 0) {
            inflate(context, getLayoutId(), this);
        }
        initLayout(context);
        emptyView = new ChartEmptyView(context);
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        emptyView.hide();
    }

    public abstract int getLayoutId();

    public abstract void initLayout(Context context);

    public abstract void initData();

    /**
     * Loads the newest data again without the loading cover.
     */
    public abstract void refreshData();

    public abstract void updateLastData(QuotationInfo info);

    /**
     * Shows the loading cover.
     */
    public void start() {
        emptyView.loading();
    }

    /**
     * Takes the loading cover away.
     */
    public void stop() {
        emptyView.hide();
    }

    public void setActive(boolean active) {
        isActive = active;
        if (!active) {
            timerHandler.removeCallbacksAndMessages(null);
        }
    }

    public boolean isActive() {
        return isActive;
    }

    public void dispatchTimerHandler() {
        timerHandler.removeCallbacksAndMessages(null);
        if (isActive) {
            timerHandler.sendEmptyMessageDelayed(0, REFRESH_DELAY);
        }
    }

    public void destroy() {
        timerHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        timerHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {
    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
    }
}
