package charting.listener;

import android.view.MotionEvent;

/**
 * Empty implementation of the OnChartGestureListener. Can be used to make code
 * cleaner by omitting the need to implement unused methods when using
 * OnChartGestureListener.
 * 空实现的OnChartGestureListener类
 */
public class SimpleChartGestureListener implements OnChartGestureListener {

    /**
     * Every callback here is an empty no-op, so a subclass overrides only the gestures it handles
     * and all other chart gestures are silently ignored.
     */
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
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX,
                             float velocityY) {

    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {

    }
}
