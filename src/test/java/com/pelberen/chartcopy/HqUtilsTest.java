/*
 * Plain JVM tests that check the chart index formulas in HqUtils against values worked out by hand
 * on a few small bars. Two builders make the bars: one from high, low and close triples, and one
 * from closes alone, which makes flat bars. Each assertion allows an error of 1e-3.
 */
package com.pelberen.chartcopy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import charting.data.KLineData;
import charting.model.ATR;
import charting.model.KDJ;
import charting.model.MACD;
import charting.model.RSI;

import org.junit.Test;

/** The chart indexes worked out by hand on a few bars. */
public class HqUtilsTest {
    private static final float E = 1e-3f;

    /**
     * Each triple is read as high, low, close, and open is set equal to close.
     */
    private static ArrayList<KLineData> bars(float[]... hlc) {
        ArrayList<KLineData> out = new ArrayList<>();
        for (float[] b : hlc) {
            KLineData d = new KLineData();
            d.high = b[0];
            d.low = b[1];
            d.close = d.open = b[2];
            out.add(d);
        }
        return out;
    }

    /**
     * Each bar is flat, with high, low and close all equal to the given value.
     */
    private static ArrayList<KLineData> closes(float... c) {
        ArrayList<KLineData> out = new ArrayList<>();
        for (float v : c) out.add(bars(new float[]{v, v, v}).get(0));
        return out;
    }

    @Test
    public void movingAveragesSimpleExponentialAndWeighted() {
        int n = HqDefaultValue.MA1;
        // The averages land in the ma5 field, whose period is MA1, so the expected values below
        // hold only while it is 5.
        assertEquals(5, n);
        List<KLineData> simple = HqUtils.getmovingAverage(closes(1, 2, 3, 4, 5, 6), 3, 0, n);
        // Index 3 has only four bars, one fewer than the period of 5, so there is no average yet.
        assertTrue(Float.isNaN(simple.get(3).ma5));
        // The bars at indexes 0 to 4 have closes 1 to 5, so the mean is 15 / 5 = 3; at index 5 it
        // is (2 + … + 6) / 5 = 4.
        assertEquals(3f, simple.get(4).ma5, E);
        assertEquals(4f, simple.get(5).ma5, E);
        // EMA: e = (2p + 4e') / 6 from e0 = 1: 1.333, 1.889, 2.593, 3.395
        assertEquals(3.395f, HqUtils.getmovingAverage(closes(1, 2, 3, 4, 5), 3, 1, n).get(4).ma5, E);
        // weighted 5,4,3,2,1 from the newest: 55 / 15
        assertEquals(3.667f, HqUtils.getmovingAverage(closes(1, 2, 3, 4, 5), 3, 2, n).get(4).ma5, E);
        // the stored data choice 1 averages the highs
        List<KLineData> highs = HqUtils.getmovingAverage(bars(new float[]{2, 0, 1}, new float[]{3, 0, 1},
                new float[]{4, 0, 1}, new float[]{5, 0, 1}, new float[]{6, 0, 1}), 1, 0, n);
        // The highs are 2 to 6, giving 20 / 5 = 4, while every close is 1.
        assertEquals(4f, highs.get(4).ma5, E);
    }

    @Test
    public void bollingerMacdKdjRsiAndAtr() {
        KLineData boll = HqUtils.getMaBOLL(closes(1, 2, 3), 3, 2).get(2);
        // middle 2, deviation sqrt(2/3)
        assertEquals(2f, boll.maMid, E);
        // The upper band is 2 + 2 × 0.8165 and the lower band is 2 − 2 × 0.8165.
        assertEquals(3.633f, boll.maUp, E);
        assertEquals(0.367f, boll.maLow, E);

        MACD macd = HqUtils.getMACD(closes(1, 2, 3), 2, 3, 2).get(1);
        // EMA2 1.667, EMA3 1.5: DIF 0.1667, DEA 0.1111, MACD 2 * (DIF - DEA)
        assertEquals(0.1667f, macd.dif, E);
        assertEquals(0.1111f, macd.dea, E);
        assertEquals(0.1111f, macd.macd, E);

        List<KDJ> kdj = HqUtils.getKDJ(bars(new float[]{2, 0, 1}, new float[]{3, 1, 2}, new float[]{4, 2, 4}), 3, 3, 3);
        // RSV 50, 66.7, 100; K and D smoothed by thirds from 50; J = 3K - 2D
        assertEquals(55.556f, kdj.get(1).k, E);
        assertEquals(51.852f, kdj.get(1).d, E);
        assertEquals(62.963f, kdj.get(1).j, E);
        assertEquals(70.370f, kdj.get(2).k, E);
        assertEquals(58.025f, kdj.get(2).d, E);
        assertEquals(95.062f, kdj.get(2).j, E);

        List<RSI> rsi = HqUtils.getRsi(closes(1, 2, 1.5f), 2, 2, 2);
        // The first bar has no earlier close to compare with, so it has no RSI.
        assertTrue(Float.isNaN(rsi.get(0).rsi1));
        // The only move in the window is a rise, so there is no loss and the RSI is 100.
        assertEquals(100f, rsi.get(1).rsi1, E);
        assertEquals(50f, rsi.get(2).rsi2, E);

        List<ATR> atr = HqUtils.getAtr(bars(new float[]{2, 0, 1}, new float[]{3.5f, 1, 3}, new float[]{4, 3.2f, 3.5f}), 2);
        // true ranges 2, 2.5, 1
        assertTrue(Float.isNaN(atr.get(0).atr));
        // Each value is the mean of the last two true ranges: (2 + 2.5) / 2 = 2.25 and (2.5 + 1) /
        // 2 = 1.75.
        assertEquals(2.25f, atr.get(1).atr, E);
        assertEquals(1.75f, atr.get(2).atr, E);
    }
}
