// Stand-in for the zhy HighLight library's RectLightShape: lights the target's rounded rectangle.
package zhy.com.highlight.shape;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import zhy.com.highlight.HighLight;

public class RectLightShape extends BaseLightShape {
    @Override
    protected void drawShape(Bitmap bitmap, HighLight.ViewPosInfo viewPosInfo) {
        new Canvas(bitmap).drawRoundRect(viewPosInfo.rectF, 6, 6, new Paint(Paint.ANTI_ALIAS_FLAG));
    }

    @Override
    protected void resetRectF4Shape(RectF rectF, float offsetX, float offsetY) {
        rectF.inset(offsetX, offsetY);
    }
}
