package com.pelberen.app.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pelberen.app.R;

/**
 * Base of the app's dialogs: inflates the layout, then runs initView and initData, so views are
 * ready as soon as the constructor returns.
 */
public abstract class BaseDialog extends Dialog {

    protected Context mContext;
    protected View view;

    public BaseDialog(Context context, int layoutId) {
        super(context, R.style.BaseDialogStyle);
        mContext = context;
        view = LayoutInflater.from(context).inflate(layoutId, null);
        setContentView(view);
        initView();
        initData();
    }

    /**
     * Sizes and places the window. A width or height in (0, 1] is that share of the screen, any
     * other value is used as is (-1 MATCH_PARENT, -2 WRAP_CONTENT). animStyle 0 keeps the default.
     */
    public void setWindowParam(float width, float height, int gravity, int animStyle) {
        Window window = getWindow();
        if (window == null) return;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width > 0 && width <= 1 ? (int) (dm.widthPixels * width) : (int) width;
        params.height = height > 0 && height <= 1 ? (int) (dm.heightPixels * height) : (int) height;
        params.gravity = gravity;
        window.setAttributes(params);
        if (animStyle != 0) {
            window.setWindowAnimations(animStyle);
        }
    }

    public abstract void initView();

    public abstract void initData();
}
