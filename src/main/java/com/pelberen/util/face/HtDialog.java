package com.pelberen.util.face;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelberen.util.ToastUtil;

/**
 * Face liveness (活体) step of identification. A finished check posts an HtEvent carrying the
 * face image. No liveness engine is available on this build, so starting the check only says so
 * and closes the dialog; the ID card steps go on without a face image.
 */
public class HtDialog extends Dialog {

    public HtDialog(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * density);
        root.setBackground(bg);

        TextView title = new TextView(context);
        title.setText("人脸识别");
        title.setTextColor(Color.BLACK);
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        TextView message = new TextView(context);
        message.setText("请按提示眨眼、左右转头，完成活体检测");
        message.setTextColor(Color.DKGRAY);
        message.setPadding(0, pad / 2, 0, pad);
        root.addView(message);

        TextView start = new TextView(context);
        start.setText("开始检测");
        start.setTextColor(Color.WHITE);
        start.setGravity(Gravity.CENTER);
        start.setPadding(0, pad / 2, 0, pad / 2);
        GradientDrawable btn = new GradientDrawable();
        btn.setColor(0xFF3F7BF6);
        btn.setCornerRadius(4 * density);
        start.setBackground(btn);
        start.setOnClickListener(v -> {
            ToastUtil.show("活体检测暂不可用");
            dismiss();
        });
        root.addView(start);

        setContentView(root);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
