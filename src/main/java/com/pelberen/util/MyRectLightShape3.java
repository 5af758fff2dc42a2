/*
 * A shape for the HighLight guide overlay. It paints the target, then strokes a dashed blue
 * outline 32 px wider left and right and 28 px taller top and bottom. Last, it paints a white fill
 * over those same enlarged bounds, using the same paint object.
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

public class MyRectLightShape3 extends BaseLightShape {

    @Override protected void drawShape(Bitmap bitmap, HighLight.ViewPosInfo viewPosInfo) {

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setDither(true);
        paint.setAntiAlias(true);

        // This uses the default fill paint, before the same paint is changed for the stroke.
        canvas.drawRect(viewPosInfo.rectF, paint);
        paint.setPathEffect(new DashPathEffect(new float[] { 8, 4 }, 0));
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#5176e8"));
        paint.setStrokeWidth(2);

        RectF dashRect = new RectF();
        // Example: a target at (100,200)-(300,260) gives enlarged bounds of (68,172)-(332,288).
        // Both the dashed stroke and the white fill use these bounds.
        dashRect.left = viewPosInfo.rectF.left - 32;
        dashRect.top = viewPosInfo.rectF.top - 28;
        dashRect.right = viewPosInfo.rectF.right + 32;
        dashRect.bottom = viewPosInfo.rectF.bottom + 28;

        canvas.drawRect(dashRect, paint);
        // The fill comes after the stroke, so the white covers the target drawn earlier and the
        // inner half of the outline.
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(dashRect, paint);
    }

    @Override protected void resetRectF4Shape(RectF rectF, float offsetX, float offsetY) {
        // Shrinks the rectangle by 20 on the left and right edges only.
        rectF.inset(20, 0);
    }
}
