// Stand-in for the zhy HighLight guide library: a small working replacement written from this app's
// callers. show() lays a dimmed overlay over the anchor, cuts out each target's light shape and
// places each tip layout where its position callback says; remove() takes the overlay away.
package zhy.com.highlight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import zhy.com.highlight.position.OnBaseCallback;
import zhy.com.highlight.shape.BaseLightShape;

public class HighLight {
    private final Context context;
    private View anchor;
    private boolean autoRemove = true;
    private final List<ViewPosInfo> infos = new ArrayList<>();
    private FrameLayout overlay;

    public HighLight(Context context) {
        this.context = context;
        if (context instanceof Activity) anchor = ((Activity) context).findViewById(android.R.id.content);
    }

    public HighLight anchor(View anchor) {
        this.anchor = anchor;
        return this;
    }

    /** When true, a tap anywhere on the overlay removes it. */
    public HighLight autoRemove(boolean autoRemove) {
        this.autoRemove = autoRemove;
        return this;
    }

    public HighLight addHighLight(int viewId, int decorLayoutId, OnBaseCallback callback, BaseLightShape shape) {
        return addHighLight(anchor.findViewById(viewId), decorLayoutId, callback, shape);
    }

    public HighLight addHighLight(View view, int decorLayoutId, OnBaseCallback callback, BaseLightShape shape) {
        if (view == null) return this;
        ViewPosInfo info = new ViewPosInfo();
        info.view = view;
        info.layoutId = decorLayoutId;
        info.onPosCallback = callback;
        info.lightShape = shape;
        infos.add(info);
        return this;
    }

    public HighLight show() {
        if (overlay != null || !(anchor instanceof ViewGroup)) return this;
        overlay = new Overlay(context);
        overlay.setClickable(true);
        overlay.setOnClickListener(v -> {
            if (autoRemove) remove();
        });
        int[] a = new int[2], t = new int[2];
        anchor.getLocationInWindow(a);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (ViewPosInfo info : infos) {
            info.view.getLocationInWindow(t);
            float left = t[0] - a[0], top = t[1] - a[1];
            info.rectF = new RectF(left, top, left + info.view.getWidth(), top + info.view.getHeight());
            info.marginInfo = new MarginInfo();
            info.onPosCallback.getPosition(anchor.getWidth() - info.rectF.right,
                    anchor.getHeight() - info.rectF.bottom, info.rectF, info.marginInfo);
            MarginInfo m = info.marginInfo;
            View tip = inflater.inflate(info.layoutId, overlay, false);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(tip.getLayoutParams());
            lp.leftMargin = (int) m.leftMargin;
            lp.topMargin = (int) m.topMargin;
            lp.rightMargin = (int) m.rightMargin;
            lp.bottomMargin = (int) m.bottomMargin;
            lp.gravity = (m.rightMargin != 0 ? Gravity.RIGHT : Gravity.LEFT) | (m.bottomMargin != 0 ? Gravity.BOTTOM : Gravity.TOP);
            overlay.addView(tip, lp);
        }
        ((ViewGroup) anchor).addView(overlay, new ViewGroup.LayoutParams(-1, -1));
        return this;
    }

    public View getHightLightView() {
        return overlay;
    }

    public HighLight remove() {
        if (overlay != null && overlay.getParent() instanceof ViewGroup) ((ViewGroup) overlay.getParent()).removeView(overlay);
        overlay = null;
        return this;
    }

    /** Dims everything but the light shapes of the targets. */
    private class Overlay extends FrameLayout {
        private Bitmap mask;

        Overlay(Context context) {
            super(context);
            setWillNotDraw(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int w = getWidth(), h = getHeight();
            if (w == 0 || h == 0) return;
            if (mask == null || mask.getWidth() != w || mask.getHeight() != h) {
                mask = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Bitmap light = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                for (ViewPosInfo info : infos) info.lightShape.shape(light, info.copy());
                Canvas c = new Canvas(mask);
                // The dim colour is fixed in this stub. The zhy HighLight lets callers set it
                // through maskColor(), with this same value as the default.
                c.drawColor(0xCC000000);
                Paint p = new Paint();
                p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                c.drawBitmap(light, 0, 0, p);
                light.recycle();
            }
            canvas.drawBitmap(mask, 0, 0, null);
        }
    }

    public static class MarginInfo {
        public float topMargin, leftMargin, rightMargin, bottomMargin;
    }

    public static class ViewPosInfo {
        public int layoutId;
        public RectF rectF;
        public MarginInfo marginInfo;
        public View view;
        public OnBaseCallback onPosCallback;
        public BaseLightShape lightShape;

        ViewPosInfo copy() {
            ViewPosInfo c = new ViewPosInfo();
            c.layoutId = layoutId;
            c.rectF = new RectF(rectF);
            c.marginInfo = marginInfo;
            c.view = view;
            c.onPosCallback = onPosCallback;
            c.lightShape = lightShape;
            return c;
        }
    }
}
