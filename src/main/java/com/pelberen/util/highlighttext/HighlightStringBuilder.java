/*
 * Collects text, phrase-to-span pairs and an optional TextView through chained setters; create()
 * then applies the spans in the order they were added and, when a view was set, installs the
 * result with link handling on.
 */
package com.pelberen.util.highlighttext;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds a text whose given phrases are clickable spans and puts it in a TextView. Each phrase is
 * marked where it first occurs; a phrase missing from the text is skipped.
 */
public class HighlightStringBuilder {
    /**
     * LinkedHashMap keeps insertion order; adding the same phrase again replaces its span.
     */
    private final Map<String, MyClickableSpan> highlights = new LinkedHashMap<>();
    private String content;
    private TextView textView;

    /**
     * The context is not kept.
     */
    public HighlightStringBuilder(Context context) {
    }

    public HighlightStringBuilder setContent(String content) {
        this.content = content;
        return this;
    }

    public HighlightStringBuilder setHighlightContent(String highlight, MyClickableSpan span) {
        highlights.put(highlight, span);
        return this;
    }

    public HighlightStringBuilder setTextView(TextView textView) {
        this.textView = textView;
        return this;
    }

    public SpannableString create() {
        // Null content becomes an empty string, so every phrase is then skipped.
        SpannableString spannable = new SpannableString(content == null ? "" : content);
        for (Map.Entry<String, MyClickableSpan> entry : highlights.entrySet()) {
            // Only the first occurrence is marked; e.g. phrase "ab" in "xabab" is spanned from 1
            // to 3.
            int start = spannable.toString().indexOf(entry.getKey());
            if (start >= 0) {
                spannable.setSpan(entry.getValue(), start, start + entry.getKey().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (textView != null) {
            textView.setText(spannable);
            // Without LinkMovementMethod the TextView does not pass taps to its ClickableSpans.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            // A transparent highlight hides the colored box otherwise drawn behind a pressed span.
            textView.setHighlightColor(Color.TRANSPARENT);
        }
        return spannable;
    }
}
