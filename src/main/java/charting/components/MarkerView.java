package charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import charting.data.Entry;

/**
 * A view drawn by a chart at a given point, e.g. the value label of the highlighted entry. The
 * chart refreshes, measures and lays it out, then calls draw(Canvas, float, float).
 */
public abstract class MarkerView extends RelativeLayout {

    public MarkerView(Context context) {
        super(context);
    }

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    /** Fills the view for the entry; the index is the data set (or x) index the chart passes. */
    public abstract void refreshContent(Entry e, int dataSetIndex);

    public abstract int getXOffset();

    public abstract int getYOffset();

    /** Draws the view with its top left at (posx, posy) moved by the offsets. */
    public void draw(Canvas canvas, float posx, float posy) {
        posx += getXOffset();
        posy += getYOffset();
        canvas.translate(posx, posy);
        draw(canvas);
        canvas.translate(-posx, -posy);
    }
}
