package com.pelberen.chartcopy;

import charting.data.KLineData;
import charting.model.ADX;
import charting.model.ATR;
import charting.model.KDJ;
import charting.model.MACD;
import charting.model.RSI;

import java.util.ArrayList;
import java.util.List;

/**
 * Price precision of the shown product and the indicator formulas of the K-line charts. Every
 * list is oldest first and every result has one item per bar; a value that cannot be worked out
 * yet is NaN.
 */
public class HqUtils {
    /**
     * Decimals of the current product's prices, and the matching String.format pattern.
     */
    public static int leftScale = 2;
    public static String leftFormat = "%.2f";

    /**
     * Price picked by the stored data choice: 0 open, 1 high, 2 low, anything else close.
     */
    private static float price(KLineData d, int dataIndex) {
        switch (dataIndex) {
            case 0:
                return d.open;
            case 1:
                return d.high;
            case 2:
                return d.low;
            default:
                return d.close;
        }
    }

    /**
     * Moving average over n bars of the chosen price; averageIndex 0 is simple, 1 exponential,
     * 2 linearly weighted. The result goes into every MA slot (ma5/ma10/ma20) whose period in
     * HqDefaultValue (MA1/MA2/MA3) is n.
     */
    public static ArrayList<KLineData> getmovingAverage(ArrayList<KLineData> datas, int dataIndex,
                                                        int averageIndex, int n) {
        if (datas == null || n <= 0) {
            return datas;
        }
        float ema = Float.NaN;
        for (int i = 0; i < datas.size(); i++) {
            float v = Float.NaN;
            if (averageIndex == 1) {
                float p = price(datas.get(i), dataIndex);
                ema = i == 0 ? p : (2f * p + (n - 1) * ema) / (n + 1);
                v = i >= n - 1 ? ema : Float.NaN;
            } else if (i >= n - 1) {
                float sum = 0, weights = 0;
                for (int j = 0; j < n; j++) {
                    float w = averageIndex == 2 ? n - j : 1;
                    sum += w * price(datas.get(i - j), dataIndex);
                    weights += w;
                }
                v = sum / weights;
            }
            KLineData d = datas.get(i);
            if (n == HqDefaultValue.MA1) d.ma5 = v;
            if (n == HqDefaultValue.MA2) d.ma10 = v;
            if (n == HqDefaultValue.MA3) d.ma20 = v;
        }
        return datas;
    }

    /**
     * Bollinger band: middle is the n-bar average close, upper and lower are k standard deviations
     * away (maMid/maUp/maLow).
     */
    public static ArrayList<KLineData> getMaBOLL(List<KLineData> datas, int n, int k) {
        ArrayList<KLineData> result = new ArrayList<>(datas);
        for (int i = 0; i < result.size(); i++) {
            KLineData d = result.get(i);
            if (n <= 0 || i < n - 1) {
                d.maMid = d.maUp = d.maLow = Float.NaN;
                continue;
            }
            float sum = 0;
            for (int j = i - n + 1; j <= i; j++) sum += result.get(j).close;
            float mid = sum / n, var = 0;
            for (int j = i - n + 1; j <= i; j++) {
                float diff = result.get(j).close - mid;
                var += diff * diff;
            }
            float sd = (float) Math.sqrt(var / n);
            d.maMid = mid;
            d.maUp = mid + k * sd;
            d.maLow = mid - k * sd;
        }
        return result;
    }

    /**
     * KDJ(n, m1, m2): RSV over n bars, K and D smoothed over m1 and m2 from 50, J = 3K - 2D.
     */
    public static List<KDJ> getKDJ(List<KLineData> datas, int n, int m1, int m2) {
        List<KDJ> result = new ArrayList<>();
        float k = 50, d = 50;
        for (int i = 0; i < datas.size(); i++) {
            float high = -Float.MAX_VALUE, low = Float.MAX_VALUE;
            for (int j = Math.max(0, i - n + 1); j <= i; j++) {
                high = Math.max(high, datas.get(j).high);
                low = Math.min(low, datas.get(j).low);
            }
            float rsv = high == low ? 50 : (datas.get(i).close - low) / (high - low) * 100;
            k = ((m1 - 1) * k + rsv) / m1;
            d = ((m2 - 1) * d + k) / m2;
            KDJ kdj = new KDJ();
            kdj.date = datas.get(i).date;
            kdj.k = k;
            kdj.d = d;
            kdj.j = 3 * k - 2 * d;
            result.add(kdj);
        }
        return result;
    }

    /**
     * MACD(s, l, m): DIF = EMA(close, s) - EMA(close, l), DEA = EMA(DIF, m), MACD = 2(DIF - DEA).
     */
    public static List<MACD> getMACD(List<KLineData> datas, int s, int l, int m) {
        List<MACD> result = new ArrayList<>();
        float emaS = 0, emaL = 0, dea = 0;
        for (int i = 0; i < datas.size(); i++) {
            float close = datas.get(i).close;
            if (i == 0) {
                emaS = emaL = close;
            } else {
                emaS = (2 * close + (s - 1) * emaS) / (s + 1);
                emaL = (2 * close + (l - 1) * emaL) / (l + 1);
            }
            float dif = emaS - emaL;
            dea = i == 0 ? dif : (2 * dif + (m - 1) * dea) / (m + 1);
            MACD macd = new MACD();
            macd.date = datas.get(i).date;
            macd.dif = dif;
            macd.dea = dea;
            macd.macd = 2 * (dif - dea);
            result.add(macd);
        }
        return result;
    }

    /**
     * RSI over n1, n2 and n3 bars (rsi1/rsi2/rsi3), each smoothed the Wilder way.
     */
    public static List<RSI> getRsi(List<KLineData> datas, int n1, int n2, int n3) {
        List<RSI> result = new ArrayList<>();
        int[] ns = {n1, n2, n3};
        float[] up = new float[3], all = new float[3];
        for (int i = 0; i < datas.size(); i++) {
            float change = i == 0 ? 0 : datas.get(i).close - datas.get(i - 1).close;
            float[] v = new float[3];
            for (int j = 0; j < 3; j++) {
                up[j] = (Math.max(change, 0) + (ns[j] - 1) * up[j]) / ns[j];
                all[j] = (Math.abs(change) + (ns[j] - 1) * all[j]) / ns[j];
                v[j] = i == 0 || all[j] == 0 ? Float.NaN : up[j] / all[j] * 100;
            }
            RSI rsi = new RSI();
            rsi.date = datas.get(i).date;
            rsi.rsi1 = v[0];
            rsi.rsi2 = v[1];
            rsi.rsi3 = v[2];
            result.add(rsi);
        }
        return result;
    }

    private static float trueRange(List<KLineData> datas, int i) {
        KLineData d = datas.get(i);
        if (i == 0) return d.high - d.low;
        float prev = datas.get(i - 1).close;
        return Math.max(d.high - d.low, Math.max(Math.abs(d.high - prev), Math.abs(d.low - prev)));
    }

    /**
     * ADX over n bars: +DI and -DI from the smoothed directional moves and true range, ADX the
     * smoothed DX = |+DI - -DI| / (+DI + -DI) * 100.
     */
    public static List<ADX> getAdx(List<KLineData> datas, int n) {
        List<ADX> result = new ArrayList<>();
        float tr = 0, pdm = 0, mdm = 0, adx = Float.NaN;
        for (int i = 0; i < datas.size(); i++) {
            ADX item = new ADX();
            item.date = datas.get(i).date;
            item.adx = Float.NaN;
            if (i > 0) {
                float upMove = datas.get(i).high - datas.get(i - 1).high;
                float downMove = datas.get(i - 1).low - datas.get(i).low;
                tr += (trueRange(datas, i) - tr) / n;
                pdm += ((upMove > downMove && upMove > 0 ? upMove : 0) - pdm) / n;
                mdm += ((downMove > upMove && downMove > 0 ? downMove : 0) - mdm) / n;
                if (tr > 0 && pdm + mdm > 0) {
                    float dx = Math.abs(pdm - mdm) / (pdm + mdm) * 100;
                    adx = Float.isNaN(adx) ? dx : adx + (dx - adx) / n;
                }
                if (i >= n) item.adx = adx;
            }
            result.add(item);
        }
        return result;
    }

    /**
     * ATR: simple average of the true range over n bars.
     */
    public static List<ATR> getAtr(List<KLineData> datas, int n) {
        List<ATR> result = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            ATR atr = new ATR();
            atr.date = datas.get(i).date;
            if (i >= n - 1) {
                float sum = 0;
                for (int j = i - n + 1; j <= i; j++) sum += trueRange(datas, j);
                atr.atr = sum / n;
            } else {
                atr.atr = Float.NaN;
            }
            result.add(atr);
        }
        return result;
    }
}
