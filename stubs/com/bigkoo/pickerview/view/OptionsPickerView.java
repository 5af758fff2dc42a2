// Stand-in for the Android-PickerView library's OptionsPickerView: a small working replacement
// written from this app's callers. A bottom dialog with up to three linked NumberPicker columns
// (the second and third follow the first's choice); confirm reports the chosen indexes.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView {
    private final Dialog dialog;
    private final NumberPicker[] columns = new NumberPicker[3];
    private List<?> items1 = Collections.emptyList();
    private List<? extends List<?>> items2;
    private List<? extends List<? extends List<?>>> items3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title,
                             int dividerColor, int textColorCenter, int textSize) {
        // The picker always shows in a bottom Dialog, whereas the library by default adds its view
        // to the activity's window content.
        dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text(context, "取消", 0xFF999999, 16);
        TextView titleView = text(context, title, textColorCenter, 16);
        titleView.setGravity(Gravity.CENTER);
        TextView ok = text(context, "确定", 0xFF2B6FF0, 16);
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(ok);
        root.addView(bar);
        View divider = new View(context);
        // The divider colour paints one line under the title bar here, while in the library it
        // colours the lines around the selected row of the wheels.
        divider.setBackgroundColor(dividerColor);
        root.addView(divider, new LinearLayout.LayoutParams(-1, 1));
        LinearLayout wheels = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            final int column = i;
            columns[i] = new NumberPicker(context);
            columns[i].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // The centre text colour and size take effect only on Android 10 (API 29) and later,
            // where NumberPicker gained these setters; on older systems they are ignored, unlike
            // the library's own wheels, which always apply them.
            if (Build.VERSION.SDK_INT >= 29) {
                columns[i].setTextColor(textColorCenter);
                columns[i].setTextSize(textSize * context.getResources().getDisplayMetrics().scaledDensity);
            }
            columns[i].setOnValueChangedListener((picker, oldVal, newVal) -> refill(column + 1));
            wheels.addView(columns[i], new LinearLayout.LayoutParams(0, -2, 1));
        }
        root.addView(wheels);
        cancel.setOnClickListener(v -> dialog.dismiss());
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.onOptionsSelect(columns[0].getValue(),
                    items2 == null ? 0 : columns[1].getValue(), items3 == null ? 0 : columns[2].getValue(), v);
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static TextView text(Context context, String s, int color, int sp) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setTextColor(color);
        tv.setTextSize(sp);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    public void setPicker(List<?> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<?> options1, List<? extends List<?>> options2, List<? extends List<? extends List<?>>> options3) {
        items1 = options1 == null ? Collections.emptyList() : options1;
        items2 = options2;
        items3 = options3;
        columns[1].setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        columns[2].setVisibility(items3 == null ? View.GONE : View.VISIBLE);
        fill(columns[0], items1);
        refill(1);
    }

    /** Refills columns from the given one on, after the column before it changed. */
    private void refill(int from) {
        if (from <= 1 && items2 != null) fill(columns[1], pick(items2, columns[0].getValue()));
        if (from <= 2 && items3 != null) {
            List<? extends List<?>> cities = pick(items3, columns[0].getValue());
            fill(columns[2], cities == null ? null : pick(cities, columns[1].getValue()));
        }
    }

    private static <E> E pick(List<E> list, int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private static void fill(NumberPicker picker, List<?> items) {
        List<String> labels = new ArrayList<>();
        if (items != null) for (Object o : items) labels.add(label(o));
        if (labels.isEmpty()) labels.add("");
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.size() - 1);
        picker.setDisplayedValues(labels.toArray(new String[0]));
        picker.setValue(0);
        picker.setWrapSelectorWheel(false);
    }

    /** An item shows its getPickerViewText() when it has one, else its toString(). */
    private static String label(Object o) {
        if (o == null) return "";
        try {
            return String.valueOf(o.getClass().getMethod("getPickerViewText").invoke(o));
        } catch (ReflectiveOperationException e) {
            return o.toString();
        }
    }

    public void show() {
        dialog.show();
    }
}
