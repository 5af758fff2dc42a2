/*
 * Turns chart axis values into text with thousands grouping and exactly one decimal place.
 */
package com.pelberen.util;

import charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * 
 * @Description:坐标轴数值格式化类
 */
public class MyAxisValueFormatter implements ValueFormatter {
    
    /**
     * 千分位分组，保留一位小数
     */
    private DecimalFormat mFormat;
    
    public MyAxisValueFormatter() {
        // Example: 1234567.89 gives "1,234,567.9" and 0.04 gives "0.0". The separators follow the
        // default locale.
        mFormat = new DecimalFormat("###,###,###,##0.0");
    }
    
    @Override
    public String getFormattedValue(float value) {
        return mFormat.format(value);
    }
}
