package charting.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.View;

import charting.utils.Utils;

/**
 * A dot with a pulsing halo that marks the latest price on the time-share chart. The chart
 * measures it with refreshView() and lays it out over the last point.
 */
public class ShinePointView extends View {

    private static final long PERIOD = 1200L;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius = Utils.convertDpToPixel(2.5f);
    private final float mMaxRadius = Utils.convertDpToPixel(7f);
    private final int mColor;

    public ShinePointView(Context context) {
        this(context, Color.rgb(0x4A, 0x90, 0xE2));
    }

    public ShinePointView(Context context, int color) {
        super(context);
        mColor = color;
    }

    /** Measures the view to its fixed size. */
    public void refreshView() {
        int spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(spec, spec);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) Math.ceil(mMaxRadius * 2f);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float phase = (SystemClock.uptimeMillis() % PERIOD) / (float) PERIOD;
        mPaint.setColor(mColor);
        mPaint.setAlpha((int) (160 * (1f - phase)));
        canvas.drawCircle(cx, cy, mRadius + (mMaxRadius - mRadius) * phase, mPaint);
        mPaint.setAlpha(255);
        canvas.drawCircle(cx, cy, mRadius, mPaint);
        postInvalidateDelayed(40L);
    }
}
