package com.pelberen.app.quotation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.TheApplication;
import com.pelberen.entity.QuotationInfo;
import com.pelberen.manager.QuotationManager;
import com.pelberen.start.AppHost;

import java.util.ArrayList;
import java.util.List;

import charting.charts.KLineCombinedChart;
import charting.charts.MinutesChart;
import charting.data.CandleEntry;
import charting.data.KLineData;

/** Host help for the quotation screens: the start up to the Quotation tab, touches, lists. */
public class QuoteHost {

    /**
     * Drops what the previous test's app left in this JVM and a new process would not have (the
     * host itself resets the event bus and the quote socket): the K-line cache and the
     * categories. Call it in {@code @Before}.
     */
    public static void freshProcess() {
        TheApplication.hqMap.clear();
        QuotationManager.getTotalCategoryMap().clear();
        QuotationManager.getTotalCategoryList().clear();
    }

    /** From the launcher through the guide to the Quotation tab (the watch list). */
    public static AppHost toQuotation() {
        AppHost host = new AppHost();
        host.launch(null);
        host.tap("tv_start");
        host.tap("tv_quotation");
        host.waitFor(1000);
        return host;
    }

    /** A finger's tap at the middle of the view's shown part, through the window as a user's goes. */
    public static void touch(AppHost host, View v) {
        Rect shown = new Rect();
        if (!v.getGlobalVisibleRect(shown)) throw new IllegalStateException("not on screen: " + v);
        float x = shown.exactCenterX(), y = shown.exactCenterY();
        Activity a = host.current();
        long t = SystemClock.uptimeMillis();
        a.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        a.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        host.settle();
    }

    /** Clicks the nearest clickable holder of the text shown under root. */
    public static void clickText(AppHost host, View root, String text) {
        View v = AppHost.withText(root, text);
        if (v == null) throw new IllegalArgumentException("no " + text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        host.settle();
    }

    /** The shown lists under root whose adapter is of the given class, in layout order. */
    public static <T> List<T> adapters(View root, Class<T> cls) {
        List<T> out = new ArrayList<>();
        if (root instanceof RecyclerView && cls.isInstance(((RecyclerView) root).getAdapter())) {
            out.add(cls.cast(((RecyclerView) root).getAdapter()));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(adapters(((ViewGroup) root).getChildAt(i), cls));
            }
        }
        return out;
    }

    public static List<String> codes(List<QuotationInfo> list) {
        List<String> out = new ArrayList<>();
        for (QuotationInfo q : list) out.add(q.code);
        return out;
    }

    /** The list row (the RecyclerView's child) whose quote view shows this code. */
    public static View row(View root, String code) {
        if (root instanceof TextView && root.getId() == R.id.tv_code && code.equals(((TextView) root).getText().toString())) {
            View v = root;
            while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
            return v;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), code);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The candles the detail's K-line chart draws, oldest first. */
    public static List<KLineData> bars(Activity a) {
        KLineCombinedChart chart = a.findViewById(R.id.klineChart);
        List<KLineData> out = new ArrayList<>();
        if (chart == null || chart.getKlineChart().getData() == null) return out;
        for (CandleEntry e : chart.getKlineChart().getData().getCandleData().getDataSetByIndex(0).getYVals()) {
            out.add((KLineData) e.getData());
        }
        return out;
    }

    /** The minute chart under v. */
    public static MinutesChart minutes(View v) {
        if (v instanceof MinutesChart) return (MinutesChart) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                MinutesChart m = minutes(((ViewGroup) v).getChildAt(i));
                if (m != null) return m;
            }
        }
        return null;
    }

    public static View decor(AppHost host) {
        return host.current().getWindow().getDecorView();
    }
}
