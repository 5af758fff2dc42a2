/*
 * A shape for the HighLight guide overlay. It paints the target rectangle with a default paint,
 * then strokes a 2 px dashed blue outline on exactly the same bounds. Unlike MyRectLightShape,
 * this shape adds no margin around the target.
 */
package com.pelberen.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;

import zhy.com.highlight.HighLight;
import zhy.com.highlight.shape.BaseLightShape;

public class MyRectLightShape2 extends BaseLightShape {

    @Override protected void drawShape(Bitmap bitmap, HighLight.ViewPosInfo viewPosInfo) {

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setDither(true);
        paint.setAntiAlias(true);

        canvas.drawRect(viewPosInfo.rectF, paint);
        paint.setPathEffect(new DashPathEffect(new float[] { 8, 4 }, 0));
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#5176e8"));
        paint.setStrokeWidth(2);

        RectF dashRect = new RectF();
        // The bounds are copied unchanged, so the 2 px stroke is centred on the target's edge.
        dashRect.left = viewPosInfo.rectF.left;
        dashRect.top = viewPosInfo.rectF.top;
        dashRect.right = viewPosInfo.rectF.right ;
        dashRect.bottom = viewPosInfo.rectF.bottom ;

        canvas.drawRect(dashRect, paint);
    }

    @Override protected void resetRectF4Shape(RectF rectF, float offsetX, float offsetY) {
        // Shrinks the rectangle by 20 on each horizontal side only; a width of 200 becomes 160.
        rectF.inset(20, 0);
    }
}
