package charting.model;

/**
 * One fund value for a date. The change and percentage are kept as strings.
 */
public class Fund {
    public long date;
    public float jz;//净值
    public String change; //较昨日涨跌
    public String percentage;//百分比
}
