/*
 * Holds the trade service host and its request paths as string constants.
 */
package com.pelberen.datasource.http;

//交易服务的地址和路径
public class TradeMarsService {
    /**
     * A bare host name with no scheme; being private, these constants can be read only inside this
     * class.
     */
    private static final String URL_APP_TRADES= "app-trades.fxservice.example";
    private static final String PATH_QUERY_TRADING_ACCOUNT= "/trades/queryTradingAccount";
    private static final String PATH_QUERY_MYPENDING= "/trades/queryLimitOrder";
    private static final String PATH_CANCEL= "/trades/cancel";
    private static final String PATH_QUERY_MYHOLD= "/trades/queryOpenOrder";
    private static final String PATH_SET_STOP= "/trades/modify";
    private static final String PATH_CLOSE_POSITION= "/trades/close";
    private static final String PATH_OPEN_POSITION= "/trades/order";
    private static final String PATH_QUERY_TRADE_HISTORY= "/trades/queryHistoryOrder";
}
