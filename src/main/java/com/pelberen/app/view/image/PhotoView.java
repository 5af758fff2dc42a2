/*
 * Once enable() has run, touches go to both a scale detector and a gesture detector, which move
 * the image through matrix. matrix starts from the fitted scale type's own matrix the first time
 * either gesture acts. scale tracks the total zoom relative to that fit, bounded to 1 through
 * MAX_SCALE, and a double tap restores the saved scale type.
 */
package com.pelberen.app.view.image;

import android.content.Context;
import android.graphics.Matrix;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * ImageView that, once enable() is called, zooms with two fingers, pans with one and returns to
 * its fitted size on a double tap.
 */
public class PhotoView extends AppCompatImageView {

    private static final float MAX_SCALE = 5f;

    private boolean enabled;
    private ScaleType fitType;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix matrix = new Matrix();
    private float scale = 1f;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // The total is clamped and the step recomputed from it. At scale 4 a pinch factor
                // of 1.5 would give 6, which clamps to 5, so the matrix is scaled by 1.25.
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
                factor = target / scale;
                scale = target;
                startMatrix();
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Panning happens only when zoomed in; at fit size the scroll is left unhandled.
                if (scale <= 1f) return false;
                startMatrix();
                matrix.postTranslate(-dx, -dy);
                setImageMatrix(matrix);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                reset();
                return true;
            }
        });
    }

    /** Turns on the zoom and pan gestures. */
    public void enable() {
        enabled = true;
    }

    /** Switches to matrix mode starting from what the fitted scale type shows now. */
    private void startMatrix() {
        // This runs only on the first gesture after a fit; later calls keep building on matrix.
        if (getScaleType() != ScaleType.MATRIX) {
            fitType = getScaleType();
            baseMatrix.set(getImageMatrix());
            matrix.set(baseMatrix);
            setScaleType(ScaleType.MATRIX);
        }
    }

    private void reset() {
        scale = 1f;
        // fitType stays null until a gesture has switched to matrix mode, so before that only
        // scale is reset.
        if (fitType != null) {
            setScaleType(fitType);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Until enable() is called, or while there is no drawable, touches behave as in a plain
        // ImageView.
        if (!enabled || getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }
}
