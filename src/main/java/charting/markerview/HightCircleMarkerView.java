/*
 * Draws a small filled, anti-aliased circle as a marker, with no layout file. The view measures
 * itself as a square about 5dp wide and draws the circle centered on its own origin, with zero
 * offsets.
 */
package charting.markerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import charting.components.MarkerView;
import charting.data.Entry;
import charting.utils.Utils;

public class HightCircleMarkerView extends MarkerView {
    private Paint paint;
    /**
     * The constructor overwrites this default before init reads it.
     */
    private int color = 0x71a3c8;
    private int size;
    private float radius;


    public HightCircleMarkerView(Context context, int color) {
        super(context);
        this.color = color;
        init();
    }


    /**
     * Must run after the color field is set, because the paint takes the color here; later changes
     * to the field do not reach the paint.
     */
    private void init() {
        float size = Utils.convertDpToPixel(5f);
        this.size = (int) size;
        // Integer division: a 5dp size of 15 px at 3x density gives a radius of 7, not 7.5.
        radius = this.size / 2;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void refreshContent(Entry e, int highlightIndex) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(size, size);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // The circle is centered on the view's origin, not on its middle.
        canvas.drawCircle(0, 0, radius, paint);
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}
