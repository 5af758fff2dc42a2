/*
 * Inflates the bar layout into itself and applies tbTitle, tbRightText, tbRightIcon and
 * tbShowLeftIv from XML. Each of the three tappable views goes to its own optional listener.
 * Setters can later change the title, right text and listeners; the right icon can only be hidden
 * at runtime.
 */
package com.pelberen.app.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelberen.app.R;

/**
 * Title bar: back icon on the left (finishes the hosting activity unless a listener is set), a
 * centred title, and an optional icon and text on the right.
 * Attributes: tbTitle, tbRightText, tbRightIcon (shows the right icon), tbShowLeftIv.
 */
public class TopBarView extends RelativeLayout {

    public interface OnLeftIvClickListener {
        void onClick();
    }

    public interface OnRightIvClickListener {
        void onClick();
    }

    public interface OnRightTvClickListener {
        void onClick();
    }

    private ImageView ivLeft;
    private ImageView ivRight;
    private TextView tvTitle;
    private TextView tvRight;
    private OnLeftIvClickListener onLeftIvClickListener;
    private OnRightIvClickListener onRightIvClickListener;
    private OnRightTvClickListener onRightTvClickListener;

    public TopBarView(Context context) {
        this(context, null);
    }

    public TopBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_top_bar, this, true);
        ivLeft = findViewById(R.id.iv_topbar_left);
        ivRight = findViewById(R.id.iv_topbar_right);
        tvTitle = findViewById(R.id.tv_topbar_title);
        tvRight = findViewById(R.id.tv_topbar_right);

        // The TypedArray is read in full and recycled before listeners are set. A missing
        // tbRightText reaches setRightTvText as null and so hides the right text.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TopBarView);
        tvTitle.setText(a.getString(R.styleable.TopBarView_tbTitle));
        setRightTvText(a.getString(R.styleable.TopBarView_tbRightText));
        int rightIcon = a.getResourceId(R.styleable.TopBarView_tbRightIcon, 0);
        // A value of 0 means no tbRightIcon was given, and the icon then keeps whatever visibility
        // the layout gives it.
        if (rightIcon != 0) {
            ivRight.setImageResource(rightIcon);
            ivRight.setVisibility(VISIBLE);
        }
        // The back icon shows unless tbShowLeftIv is set to false.
        ivLeft.setVisibility(a.getBoolean(R.styleable.TopBarView_tbShowLeftIv, true) ? VISIBLE : GONE);
        a.recycle();

        // A set listener replaces the default finish. With no listener and a context that is not
        // itself an Activity, such as a wrapper, a tap does nothing; right-side taps with no
        // listener are likewise ignored.
        ivLeft.setOnClickListener(v -> {
            if (onLeftIvClickListener != null) {
                onLeftIvClickListener.onClick();
            } else if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        ivRight.setOnClickListener(v -> {
            if (onRightIvClickListener != null) onRightIvClickListener.onClick();
        });
        tvRight.setOnClickListener(v -> {
            if (onRightTvClickListener != null) onRightTvClickListener.onClick();
        });
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /** Shows the right text; null or empty hides it. */
    public void setRightTvText(String text) {
        tvRight.setText(text);
        tvRight.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setRightIvGone() {
        ivRight.setVisibility(GONE);
    }

    public void setOnLeftIvClickListener(OnLeftIvClickListener listener) {
        this.onLeftIvClickListener = listener;
    }

    public void setOnRightIvClickListener(OnRightIvClickListener listener) {
        this.onRightIvClickListener = listener;
    }

    public void setOnRightTvClickListener(OnRightTvClickListener listener) {
        this.onRightTvClickListener = listener;
    }
}
