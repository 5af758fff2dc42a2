package com.pelberen.util.highlighttext;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * Clickable span drawn in the given colour resource, without underline; callers supply onClick.
 */
public abstract class MyClickableSpan extends ClickableSpan {
    private final int color;

    public MyClickableSpan(Context context, int colorRes) {
        this.color = ContextCompat.getColor(context, colorRes);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
