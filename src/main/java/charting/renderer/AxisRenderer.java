/*
 * Base for the axis renderers, holding the view port and transformer they share, four paints
 * (labels, grid, axis line, limit lines), a reusable path and a two-float point buffer. The grid,
 * axis-line and limit-line paints are set to stroke here, while the label and limit paints are
 * antialiased. Subclasses implement the four render steps on a canvas.
 */
package charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import charting.utils.Transformer;
import charting.utils.ViewPortHandler;

/**
 * Paints and drawing steps shared by the axis renderers.
 */
public abstract class AxisRenderer {

    protected final ViewPortHandler mViewPortHandler;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mGridPaint = new Paint();
    protected final Paint mAxisLinePaint = new Paint();
    protected final Paint mLimitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Path mLimitPath = new Path();
    /**
     * Scratch x,y pair that subclasses fill with values and map to pixels through mTrans in place.
     */
    protected final float[] mPt = new float[2];

    protected AxisRenderer(ViewPortHandler viewPortHandler, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mTrans = trans;
        mGridPaint.setStyle(Paint.Style.STROKE);
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
        mLimitLinePaint.setStyle(Paint.Style.STROKE);
    }

    public Paint getPaintAxisLabels() {
        return mAxisLabelPaint;
    }

    public abstract void renderAxisLabels(Canvas c);

    public abstract void renderGridLines(Canvas c);

    public abstract void renderAxisLine(Canvas c);

    public abstract void renderLimitLines(Canvas c);
}
