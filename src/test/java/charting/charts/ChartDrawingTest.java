/*
 * Robolectric tests that render the K-line and minute charts into a recording Canvas on a 360x720
 * dp xhdpi screen, recompute where each price should land from the chart's own axis range and
 * content box, and compare that with what was drawn. The K-line test also taps the chart to check
 * selection and clearing; the minute test checks line points and the price and percent labels on
 * both sides.
 */
package charting.charts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.pelberen.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

import charting.components.YAxis;
import charting.data.CandleEntry;
import charting.data.Entry;
import charting.data.KLineData;
import charting.data.MinutesData;
import charting.formatter.DateFormatter;
import charting.formatter.YValueFormatter;
import charting.listener.OnMarketSelectValueListener;
import charting.utils.ViewPortHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The K-line and minute charts draw given prices where their scales say, and answer a touch. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ChartDrawingTest {
    /**
     * START is a fixed instant rounded down to a whole UTC day, so every run sees the same dates;
     * DAY is one day in milliseconds.
     */
    private static final long DAY = 86400_000L, START = 1_700_000_000_000L / DAY * DAY;
    /**
     * A distinctive color for the 5-day average, so its path can be picked from the recorded ones
     * by color.
     */
    private static final int MA5 = Color.rgb(1, 2, 200);

    /** Records what a chart draws, and draws it too. */
    static class Recorder extends Canvas {
        /**
         * rects with rectColors, texts with textAt and paths with pathColors are parallel lists:
         * entry k of one belongs to entry k of the other.
         */
        final List<RectF> rects = new ArrayList<>();
        final List<Integer> rectColors = new ArrayList<>();
        final List<String> texts = new ArrayList<>();
        final List<float[]> textAt = new ArrayList<>();
        final List<float[]> paths = new ArrayList<>();
        final List<Integer> pathColors = new ArrayList<>();

        Recorder(Bitmap b) {
            super(b);
        }

        @Override
        public void drawRect(RectF r, Paint p) {
            // A copy is stored so later changes to the chart's rectangle object do not alter what
            // was recorded.
            rects.add(new RectF(r));
            rectColors.add(p.getColor());
            super.drawRect(r, p);
        }

        @Override
        public void drawText(String text, float x, float y, Paint p) {
            texts.add(text);
            textAt.add(new float[]{x, y});
            super.drawText(text, x, y, p);
        }

        @Override
        public void drawPath(Path path, Paint p) {
            // Flattened at a quarter-pixel tolerance, since a Path's points cannot be read back
            // otherwise.
            paths.add(path.approximate(0.25f));
            pathColors.add(p.getColor());
            super.drawPath(path, p);
        }

        float[] pathOf(int color) {
            // Returns the first path drawn in that color, or null if none.
            for (int i = 0; i < paths.size(); i++) if (pathColors.get(i) == color) return paths.get(i);
            return null;
        }
    }

    private static Recorder draw(View chart) {
        // The bitmap takes the laid-out size, so show() must run first; a size of 0 would make
        // createBitmap throw.
        Recorder r = new Recorder(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888));
        chart.draw(r);
        return r;
    }

    private static <T extends View> T show(T chart, int w, int h) {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(a);
        // Sizes are in pixels; at xhdpi 720 px is the full 360 dp width.
        root.addView(chart, new FrameLayout.LayoutParams(w, h));
        a.setContentView(root);
        // Idling the main looper runs the pending measure and layout, so the chart has its size
        // before drawing.
        shadowOf(Looper.getMainLooper()).idle();
        return chart;
    }

    /** Thirty days of prices, rising and falling, with their 5-day average. */
    private static ArrayList<KLineData> days() {
        ArrayList<KLineData> out = new ArrayList<>();
        // Each day opens at the previous close, the first at 99.
        float prev = 99f;
        for (int i = 0; i < 30; i++) {
            KLineData d = new KLineData();
            d.date = START + i * DAY;
            d.open = prev;
            // E.g. day 0 closes at 100 and day 1 at 100 + 1.5 - 1 + 0.2 = 100.7, so both first
            // candles rise.
            d.close = 100f + (i % 7) * 1.5f - (i % 3) + i * 0.2f;
            // Half a point of wick above and below the body.
            d.high = Math.max(d.open, d.close) + 0.5f;
            d.low = Math.min(d.open, d.close) - 0.5f;
            prev = d.close;
            out.add(d);
        }
        // The average exists from day 4 on, over days i-4 to i; earlier days keep ma5 as
        // constructed.
        for (int i = 4; i < out.size(); i++) {
            float sum = 0;
            for (int k = i - 4; k <= i; k++) sum += out.get(k).close;
            out.get(i).ma5 = sum / 5;
        }
        return out;
    }

    private static float near(float[] points, float x) {
        // approximate() gives (fraction, x, y) triples; the y of the point at x
        for (int i = 0; i + 2 < points.length; i += 3) {
            // Points within half a pixel of x count; NaN when none, which makes the caller's
            // assertEquals fail.
            if (Math.abs(points[i + 1] - x) < 0.5f) return points[i + 2];
        }
        return Float.NaN;
    }

    @Test
    public void kLineChartDrawsCandlesAverageAndLabelsAtTheirValuesAndAnswersATouch() {
        // The activity is only created; show() attaches the chart to another, fully set-up
        // activity.
        KLineCombinedChart combined = new KLineCombinedChart(Robolectric.buildActivity(Activity.class).get());
        show(combined, 720, 1000);
        // Three average colors; only the first, MA5, is looked up later.
        combined.setMAColor(MA5, Color.rgb(3, 200, 4), Color.rgb(200, 5, 6));
        combined.setYValueFormatter(new YValueFormatter("#0.00"));
        combined.setXAxisValueFormat(new DateFormatter("1440"));
        ArrayList<KLineData> days = days();
        SparseArray<String> labels = new SparseArray<>();
        // Labels days 0, 10 and 20, keyed by index, with the date as text.
        for (int i = 0; i < days.size(); i += 10) labels.put(i, "" + days.get(i).date);
        combined.setShowXLabels(labels);
        combined.setData(days);
        // The candle sub-chart is the one drawn and measured.
        AJChart chart = combined.getKlineChart();
        Recorder r = draw(chart);

        ViewPortHandler port = chart.getViewPortHandler();
        YAxis axis = chart.getAxisLeft();
        float top = port.contentTop(), bottom = port.contentBottom(), left = port.contentLeft(), width = port.contentWidth();
        float lowest = Float.MAX_VALUE, highest = -Float.MAX_VALUE;
        for (KLineData d : days) {
            lowest = Math.min(lowest, d.low);
            highest = Math.max(highest, d.high);
        }
        // The axis must cover every wick, from the lowest low to the highest high.
        assertTrue(axis.mAxisMinimum <= lowest && axis.mAxisMaximum >= highest);
        // value to pixel: a straight scale from the axis range onto the content box, one slot a day
        float perValue = (bottom - top) / (axis.mAxisMaximum - axis.mAxisMinimum), slot = width / days.size();

        int rise = chart.getCandleData().getDataSetByIndex(0).getIncreasingColor();
        int fall = chart.getCandleData().getDataSetByIndex(0).getDecreasingColor();
        for (int i = 0; i < days.size(); i++) {
            KLineData d = days.get(i);
            // Centre of day i's slot: half a slot in from the left edge for day 0, then one slot
            // per day.
            float x = left + (i + 0.5f) * slot;
            RectF body = null;
            for (int k = 0; k < r.rects.size(); k++) {
                // The first rectangle centred within half a pixel of x is the body; its color must
                // be the rise color unless the day closed below its open.
                if (Math.abs(r.rects.get(k).centerX() - x) < 0.5f) body = r.rects.get(k);
                if (body != null) {
                    assertEquals("day " + i, d.close < d.open ? fall : rise, (int) r.rectColors.get(k));
                    break;
                }
            }
            assertNotNull("candle of day " + i, body);
            // Higher prices sit nearer the top: y = top + (max - value) * perValue.
            assertEquals(top + (axis.mAxisMaximum - Math.max(d.open, d.close)) * perValue, body.top, 0.5f);
            assertEquals(top + (axis.mAxisMaximum - Math.min(d.open, d.close)) * perValue, body.bottom, 0.5f);
            // Only days 4 onward have a point on the MA5 path.
            if (i >= 4) {
                assertEquals("average of day " + i, top + (axis.mAxisMaximum - d.ma5) * perValue, near(r.pathOf(MA5), x), 1f);
            }
        }

        // price labels: evenly spaced from the bottom of the range to its top, each at its line
        assertEquals(5, axis.mEntries.length);
        for (int k = 0; k < 5; k++) {
            // Labels at quarters of the range; e.g. 96 to 106 gives 96, 98.5, 101, 103.5 and 106.
            float value = axis.mAxisMinimum + k * (axis.mAxisMaximum - axis.mAxisMinimum) / 4;
            String text = new YValueFormatter("#0.00").getFormattedValue(value);
            int at = r.texts.indexOf(text);
            assertTrue("label " + text + " in " + r.texts, at >= 0);
            float lineY = top + (axis.mAxisMaximum - value) * perValue;
            // Within 40 px of its grid line, so the label may sit on, above or below it.
            assertTrue(text, Math.abs(r.textAt.get(at)[1] - lineY) < 40);
        }
        // date labels under the days they name
        for (int i = 10; i < days.size(); i += 10) {
            // The chart must show each labelled day as MM-dd; day 0's label is not checked, as the
            // loop starts at 10.
            String date = DateUtil.converTime(days.get(i).date, "MM-dd", 0);
            int at = r.texts.indexOf(date);
            assertTrue(date + " in " + r.texts, at >= 0);
            float x = left + (i + 0.5f) * slot, start = r.textAt.get(at)[0];
            // The label must start left of the day's centre but within 150 px of it, and lie below
            // the content box.
            assertTrue(date + " starts at " + start, start < x && start > x - 150);
            assertTrue(r.textAt.get(at)[1] > bottom);
        }

        // a tap on day 12 highlights it and tells the listener
        final List<Object> told = new ArrayList<>();
        combined.setOnMarketSelectValueListener(new OnMarketSelectValueListener() {
            @Override
            public void onValueSelected(int position, Entry e, Entry entry) {
                told.add(position);
                told.add(e);
            }

            @Override
            public void onValueNothing() {
                told.add("nothing");
            }
        });
        // Lands on day 12's centre, 20 px below the top of the content.
        tap(chart, left + 12.5f * slot, top + 20);
        assertEquals(12, told.get(0));
        assertEquals(days.get(12).close, ((CandleEntry) told.get(1)).getClose(), 0f);
        // A highlight must exist after the tap, and its first entry must be index 12.
        assertEquals(12, chart.getHighlighted()[0].getXIndex());
        tap(chart, left + 3.5f * slot, top + 20);
        // The third entry the listener received must be the nothing marker, so day 3 was not
        // selected.
        assertEquals("a second tap clears the highlight", "nothing", told.get(2));
    }

    private static void tap(View v, float x, float y) {
        // DOWN and UP 40 ms apart at one point make a tap; idling the looper then runs anything
        // the chart posted in response.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void minuteChartDrawsItsLineAgainstPriceAndPercentScales() {
        MinutesChart minutes = show(new MinutesChart(Robolectric.buildActivity(Activity.class).get()), 720, 800);
        minutes.setLabelCount(5);
        minutes.setDrawYLabels(true);
        minutes.setAxisLeftValueFormatter(new YValueFormatter("#0.000"));
        float lastClose = 10f;
        // E.g. 10.1 gives (10.1 - 10) / 10 * 100 = 1.00%.
        minutes.setAxisRightValueFormatter(v -> String.format("%.2f%%", (v - lastClose) / lastClose * 100));
        ArrayList<MinutesData> points = new ArrayList<>();
        long start = START + 9 * 3600_000L;
        // 120 one-minute prices swinging between 9.8 and 10.2 around 10, starting nine hours after
        // START.
        for (int m = 0; m < 120; m++) points.add(new MinutesData(start + m * 60_000L, 10f + (float) Math.sin(m / 10.0) * 0.2f));
        minutes.setBaseLine(lastClose);
        minutes.setMaxMin(10.2f, 9.8f, 10.2f, 9.8f, 10);
        // 240 slots in all with only the first 120 filled, so the line spans the left half.
        minutes.setData(start, 240, new String[240], points);
        minutes.invalidate();
        MinutesLineChart chart = minutes.getMinutesChart();
        Recorder r = draw(chart);

        ViewPortHandler port = chart.getViewPortHandler();
        YAxis axis = chart.getAxisLeft();
        // 10% room around 9.8 .. 10.2
        assertEquals(10.24f, axis.mAxisMaximum, 1e-4);
        assertEquals(9.76f, axis.mAxisMinimum, 1e-4);
        // 240 minutes from the left edge to the right one
        float perValue = port.contentHeight() / (axis.mAxisMaximum - axis.mAxisMinimum), step = port.contentWidth() / 239;
        // The line is the first path drawn in its data set's color.
        float[] line = r.pathOf(chart.getLineData().getDataSetByIndex(0).getColor());
        assertNotNull(line);
        // Checks minutes 0, 17, 34 and so on up to 119.
        for (int m = 0; m < 120; m += 17) {
            float y = near(line, port.contentLeft() + m * step);
            // The same value-to-pixel scale as the K-line test, within 1 px.
            assertEquals("minute " + m, port.contentTop() + (axis.mAxisMaximum - points.get(m).chengjiaojia) * perValue, y, 1f);
        }
        // price labels on the left and change from the last close on the right, each by its level
        String[] prices = {"9.800", "9.900", "10.000", "10.100", "10.200"};
        String[] changes = {"-2.00%", "-1.00%", "0.00%", "1.00%", "2.00%"};
        for (int k = 0; k < 5; k++) {
            // Levels 9.8 to 10.2 in steps of 0.1; the price and percent labels of each must lie
            // within 40 px of it.
            float lineY = port.contentTop() + (axis.mAxisMaximum - (9.8f + k * 0.1f)) * perValue;
            for (String text : new String[]{prices[k], changes[k]}) {
                int at = r.texts.indexOf(text);
                assertTrue(text + " in " + r.texts, at >= 0);
                assertTrue(text, Math.abs(r.textAt.get(at)[1] - lineY) < 40);
            }
        }
    }
}
