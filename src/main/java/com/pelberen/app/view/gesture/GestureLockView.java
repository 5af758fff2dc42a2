/*
 * Draws nine points on a square grid and records the indexes of the points the finger enters
 * during one touch. onSizeChanged computes the centres and radius, and onTouchEvent feeds touch
 * positions to hit. onDraw paints from the shared selected list and the drawing and error flags.
 * On lift, finish turns the indexes into a digit string, judges and reports it, and schedules
 * clear to wipe the pad.
 */
package com.pelberen.app.view.gesture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 3x3 gesture pad. The entered sequence is the digits 1-9 of the points in the order they were
 * joined. With no key set, a sequence of at least 4 points succeeds; with a key, only an equal
 * sequence succeeds. The result goes to the OnGestureFinishListener when the finger lifts.
 */
public class GestureLockView extends View {

    public interface OnGestureFinishListener {
        void onGestureFinish(boolean success, String pwd);
    }

    /**
     * Compared with the length of pwd, which equals the number of points because each index 0-8
     * becomes one digit.
     */
    private static final int MIN_POINTS = 4;
    private static final int COLOR_NORMAL = Color.parseColor("#CCCCCC");
    private static final int COLOR_SELECTED = Color.parseColor("#3D7EFF");
    private static final int COLOR_ERROR = Color.parseColor("#F24957");

    private final float[] cx = new float[9];
    private final float[] cy = new float[9];
    private float radius;
    private final List<Integer> selected = new ArrayList<>();
    private float touchX, touchY;
    private boolean drawing;
    private boolean error;
    private boolean showPath = true;
    private String key = "";
    private OnGestureFinishListener onGestureFinishListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable clearRunnable = this::clear;

    public GestureLockView(Context context) {
        this(context, null);
    }

    public GestureLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setKey(String key) {
        this.key = key == null ? "" : key;
    }

    public void setShowPath(boolean showPath) {
        this.showPath = showPath;
        invalidate();
    }

    public void setOnGestureFinishListener(OnGestureFinishListener listener) {
        this.onGestureFinishListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Forces a square. If one side measured 0, the other side is used, so 900 by 0 becomes 900
        // by 900.
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        if (size == 0) size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For 900 by 900, cell is 300 and radius 75; column is i % 3 and row is i / 3, so index 4
        // sits at (450, 450) and index 0 at (150, 150).
        float cell = Math.min(w, h) / 3f;
        radius = cell / 4f;
        for (int i = 0; i < 9; i++) {
            cx[i] = cell * (i % 3) + cell / 2;
            cy[i] = cell * (i / 3) + cell / 2;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With showPath false every point is drawn in the normal colour and no line is drawn.
        // Points are still recorded and judged as usual.
        boolean visible = showPath;
        int color = error ? COLOR_ERROR : COLOR_SELECTED;
        // For a radius of 75 the stroke is 8.5 px.
        paint.setStrokeWidth(radius / 10 + 1);
        for (int i = 0; i < 9; i++) {
            boolean on = visible && selected.contains(i);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(on ? color : COLOR_NORMAL);
            canvas.drawCircle(cx[i], cy[i], radius, paint);
            if (on) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(cx[i], cy[i], radius / 3, paint);
            }
        }
        if (visible && !selected.isEmpty()) {
            Path path = new Path();
            path.moveTo(cx[selected.get(0)], cy[selected.get(0)]);
            for (int i = 1; i < selected.size(); i++) {
                path.lineTo(cx[selected.get(i)], cy[selected.get(i)]);
            }
            // The line follows the finger only while drawing, so after the lift the path ends at
            // the last point.
            if (drawing) path.lineTo(touchX, touchY);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(color);
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A pending clear from the previous gesture is cancelled so it cannot wipe this
                // gesture partway through.
                removeCallbacks(clearRunnable);
                selected.clear();
                error = false;
                drawing = true;
                hit();
                break;
            case MotionEvent.ACTION_MOVE:
                if (drawing) hit();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!drawing) break;
                drawing = false;
                // A lift that touched no point makes no report and leaves error false.
                if (selected.isEmpty()) break;
                finish();
                break;
        }
        invalidate();
        return true;
    }

    private void hit() {
        for (int i = 0; i < 9; i++) {
            float dx = touchX - cx[i], dy = touchY - cy[i];
            // Each point joins at most once, and only when the finger enters its circle; a point
            // passed over between two circles is not added.
            if (!selected.contains(i) && dx * dx + dy * dy <= radius * radius) {
                selected.add(i);
            }
        }
    }

    private void finish() {
        StringBuilder sb = new StringBuilder();
        for (int i : selected) sb.append(i + 1);
        String pwd = sb.toString();
        // With an empty key any 4 or more points pass; otherwise the order must match exactly, so
        // key "1235" fails for "5321".
        boolean success = key.isEmpty() ? pwd.length() >= MIN_POINTS : key.equals(pwd);
        error = !success;
        // A failed pattern stays on screen 600 ms and a successful one 200 ms before clear runs.
        postDelayed(clearRunnable, success ? 200 : 600);
        if (onGestureFinishListener != null) {
            onGestureFinishListener.onGestureFinish(success, pwd);
        }
    }

    private void clear() {
        selected.clear();
        error = false;
        invalidate();
    }
}
