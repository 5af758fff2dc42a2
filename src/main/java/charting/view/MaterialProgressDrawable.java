/*
 * Drawable that draws a 270 degree arc inside its bounds. After start() it invalidates itself
 * after every draw, so the arc's start angle turns a full circle every TURN milliseconds. stop()
 * ends this loop, and the arc is then drawn from 0 degrees.
 */
package charting.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import charting.utils.Utils;

/**
 * A turning arc shown while more chart data loads.
 */
public class MaterialProgressDrawable extends Drawable implements Animatable {

    private static final long TURN = 1000L;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArc = new RectF();
    private boolean mRunning;

    public MaterialProgressDrawable(Context context) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(Utils.convertDpToPixel(2.5f));
        mPaint.setColor(Color.rgb(0x33, 0x99, 0xCC));
    }

    @Override
    public void draw(Canvas canvas) {
        float inset = mPaint.getStrokeWidth();
        mArc.set(getBounds());
        // Inset by the stroke width so the stroke and its round caps stay inside the bounds.
        mArc.inset(inset, inset);
        // The angle is taken from the uptime clock. For example, 1250 ms leaves 250 after % 1000,
        // which gives 90 degrees.
        float start = mRunning ? (SystemClock.uptimeMillis() % TURN) * 360f / TURN : 0f;
        canvas.drawArc(mArc, start, 270f, false, mPaint);
        if (mRunning) {
            // Asking for a redraw from draw keeps frames coming only while running.
            invalidateSelf();
        }
    }

    @Override
    public void start() {
        mRunning = true;
        invalidateSelf();
    }

    @Override
    public void stop() {
        mRunning = false;
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return mRunning;
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because the arc leaves most of its bounds uncovered.
        return PixelFormat.TRANSLUCENT;
    }
}
