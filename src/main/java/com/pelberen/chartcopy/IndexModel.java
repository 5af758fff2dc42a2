/*
 * Names the chart indicators and pairs one name with a reset flag. IndexView sets reset to true
 * for ADJUSTTYPES entries and false for INDEXTYPES entries, and routes selections by that flag.
 */
package com.pelberen.chartcopy;

public class IndexModel {
    public static final String MAJUST = "MA";
    public static final String IX_MACD = "MACD";
    public static final String IX_KDJ = "KDJ";
    public static final String IX_RSI = "RSI";
    public static final String IX_ADX = "ADX";
    public static final String IX_ATR = "ATR";
    public static final String BOLLJUST = "BOLL";

    public static final String[] ADJUSTTYPES = {MAJUST, BOLLJUST};
    public static final String[] INDEXTYPES = {IX_MACD, IX_KDJ, IX_RSI,IX_ADX,IX_ATR};



    public final String name;
    public final boolean reset;
    public String type;


    public IndexModel(String name, boolean reset) {
        this.name = name;
        this.reset = reset;
        this.type = getType(name);

    }

    /**
     * Every branch returns the given name, so type always equals name. A null name throws
     * NullPointerException from the string switch.
     */
    private String getType(String name) {
        switch (name) {
            case MAJUST:
                return MAJUST;
            case BOLLJUST:
                return BOLLJUST;
            default:
                return name;

        }
    }


}
