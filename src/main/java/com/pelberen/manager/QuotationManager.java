/*
 * Keeps a process-wide, static-only catalogue of tradable products and turns live quotes into
 * order prices, profits, margin text and display lists. setCategoryInfo fills the category map and
 * list, and the profit code later reads each category's spreads and contractUnit from them.
 * changeOrder sets an order's close price from a quote and the user's account level, then picks a
 * profit formula by symbol. Cross-currency profits also read the shared quotationInfoList for a
 * conversion rate. The filter and setToFirst helpers build display subsets and move chosen codes
 * to the front of the caller's quote list.
 */
package com.pelberen.manager;

import android.text.TextUtils;

import com.pelberen.app.TheApplication;
import com.pelberen.app.trade.adapter.HeldAdapter;
import com.pelberen.entity.CategoryInfo;
import com.pelberen.entity.CategoryInfos;
import com.pelberen.entity.OrderDataBean;
import com.pelberen.entity.QuotationInfo;
import com.pelberen.entity.tradebean.OrderData;
import com.pelberen.entity.tradebean.Quotation;
import com.pelberen.util.Arith;
import com.pelberen.util.FloatUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static state and static methods, so every caller in the process shares one category
 * catalogue and one quote list.
 */
public class QuotationManager {

    /**
     * Latest full quote list. getIndirectExchangeRate scans it for conversion rates; while it is
     * null, every cross-pair profit uses a rate of 1.
     */
    public static List<QuotationInfo> quotationInfoList;

    public QuotationManager() {
    }

    /**
     * Category lookup by product code. A later entry with the same code replaces the earlier one.
     */
    private static Map<String, CategoryInfo> totalCategoryMap = new HashMap<>();

    /**
     * Categories in the order they were registered. Unlike the map, it keeps duplicates when
     * setCategoryInfo is called more than once with the same codes.
     */
    private static List<CategoryInfo> totalCategoryList = new ArrayList<>();

    public static void setCategoryInfo(List<CategoryInfos> categoryInfosList) {
        // A null or empty input returns at once and leaves any categories already registered
        // untouched.
        if (categoryInfosList == null || categoryInfosList.size() <= 0) {
            return;
        }
        for (CategoryInfos categoryInfos : categoryInfosList) {
            // Groups with no trade entries are skipped, so their excode is never copied anywhere.
            if (categoryInfos.tradeInfoList == null || categoryInfos.tradeInfoList.size() <= 0) {
                continue;
            }
            for (CategoryInfo categoryInfo : categoryInfos.tradeInfoList) {
                // USDHKD is never registered, so getCategoryByCode("USDHKD") returns null and
                // changeOrder leaves such orders unchanged.
                if (!categoryInfo.code.equals("USDHKD")) {
                    // Each item is stamped with its group's excode before it is stored, so callers
                    // can read the exchange code from the item alone.
                    categoryInfo.excode = categoryInfos.excode;
                    totalCategoryMap.put(categoryInfo.code, categoryInfo);
                    // Appends without clearing, so each call adds to the list rather than
                    // replacing it.
                    totalCategoryList.add(categoryInfo);
                }
            }
        }
    }

    public static Map<String, CategoryInfo> getTotalCategoryMap() {
        return totalCategoryMap;
    }

    public static List<CategoryInfo> getTotalCategoryList() {
        return totalCategoryList;
    }

    /**
     * Returns null for codes never registered, including USDHKD.
     */
    public static CategoryInfo getCategoryByCode(String code) {
        return totalCategoryMap.get(code);
    }

    /**
     * 获取所有产品代码(以逗号分隔)
     */
    public static String getAllSymbol() {
        // Builds a comma-joined key list with a trailing comma. For keys EURUSD and USDJPY the
        // result is "EURUSD,USDJPY," or the reverse, because HashMap key order is not insertion
        // order. An empty map gives an empty string.
        String symbols = "";
        if (totalCategoryMap.size() > 0) {
            for (String key : totalCategoryMap.keySet()) {
                symbols = symbols + key + ",";
            }
        }
        return symbols;
    }

    public static void changeOrder(Quotation q, OrderDataBean order) {
        // Orders whose symbol has no registered category are left exactly as they were, with
        // closePrice and profit not touched.
        CategoryInfo categoryInfo = QuotationManager.getCategoryByCode(order.symbol);
        if (categoryInfo == null) return;
        // cmd 0 closes against the quote's buy price; any other cmd closes against sell.
        if (order.cmd == 0) {
            // This raw buy price stays as the close price when there is no user or the account
            // level matches none of the three names below.
            order.closePrice = q.buy;
            if (TheApplication.user != null) {
                if (TheApplication.user.getAccountLevel().equals("迷你账户")) {
                    // The per-level spread is subtracted from the quote. For example, buy 1.2000
                    // with a buy spread of 0.0002 gives closePrice 1.1998.
                    order.closePrice = q.buy - categoryInfo.mininBuy;
                } else if (TheApplication.user.getAccountLevel().equals("标准账户")) {
                    order.closePrice = q.buy - categoryInfo.normalBuy;
                } else if (TheApplication.user.getAccountLevel().equals("高端账户")) {
                    order.closePrice = q.buy - categoryInfo.seniorBuy;
                }
            }
        } else {
            order.closePrice = q.sell;
            if (TheApplication.user != null) {
                if (TheApplication.user.getAccountLevel().equals("迷你账户")) {
                    order.closePrice = q.sell - categoryInfo.mininSell;
                } else if (TheApplication.user.getAccountLevel().equals("标准账户")) {
                    order.closePrice = q.sell - categoryInfo.normalSell;
                } else if (TheApplication.user.getAccountLevel().equals("高端账户")) {
                    order.closePrice = q.sell - categoryInfo.seniorSell;
                }
            }

        }

        // Chooses a profit formula by symbol, in this order. XAUUSD and XAGUSD also end in "USD",
        // so they would take the next branch anyway. USDX starts with USD but does not end with
        // it, so it uses the startsWith branch.
        if (order.symbol.equals("USOil")
                || order.symbol.equals("UKOil")
                || order.symbol.equals("XAGUSD")
                || order.symbol.equals("XAUUSD")) {

            // The category is looked up by q.code, not order.symbol, so q.code must be a
            // registered code. Otherwise the lookup gives null and the dereference throws.
            // contractUnit must also parse as an int.
            int contractUnit = Integer.parseInt(totalCategoryMap.get(q.code).contractUnit);
            order.profit = com.pelberen.util.Arith.format((order.closePrice - order.openPrice) * order.volume / 100.00d * contractUnit);
        } else if (order.symbol.endsWith("USD")) {
            int contractUnit = Integer.parseInt(totalCategoryMap.get(q.code).contractUnit);
            // Example: close 1.1998, open 1.1900, volume 10, contractUnit 100000 gives 0.0098 × 10
            // / 100 × 100000 = 98, before Arith.format.
            order.profit = com.pelberen.util.Arith.format((order.closePrice - order.openPrice) * order.volume / 100.00d * contractUnit);
        } else if (order.symbol.startsWith("USD")) {
            // Divides by the close price. For example, USDJPY closing at 110 from 109 with volume
            // 1 gives 1 × 1 × 100000 × 0.01 / 110 ≈ 9.09.
            order.profit = Arith.format((order.closePrice - order.openPrice) * order.volume * 100000 * 0.01 / order.closePrice);
        } else if (order.symbol.equals("SP500")) {
            order.profit = Arith.format((order.closePrice - order.openPrice) * order.volume * 0.01 * 50);
        } else if (order.symbol.equals("DJ30")) {
            order.profit = Arith.format((order.closePrice - order.openPrice) * order.volume * 0.01 * 5);
        } else if (order.symbol.equals("HK50") || order.symbol.equals("JPN225")) {
            order.profit = Arith.format((order.closePrice - order.openPrice) * order.volume * 0.01 * 2);
        } else if (order.symbol.equals("UK100") || order.symbol.equals("CHINA300")) {
            order.profit = Arith.format((order.closePrice - order.openPrice) * order.volume * 0.01 * 10);
        } else if (order.symbol.equals("NGAS")) {
            order.profit = Arith.format((order.closePrice - order.openPrice) * order.volume * 0.01 * 10000);
        } else {
            // Cross pairs are converted through getIndirectExchangeRate. For EURJPY closing at 130
            // from 129, volume 1 and a EURUSD rate of 1.1, the result is 1 × 1000 × 1.1 / 130 ≈
            // 8.46.
            order.profit = Arith.format((order.closePrice - order.openPrice) * order.volume * 100000 * 0.01 * getIndirectExchangeRate(order.cmd, order.symbol, quotationInfoList) / order.closePrice);
        }
        // The formulas above compute close minus open, so a cmd 1 order flips the sign. A falling
        // price then shows as a gain.
        if (order.cmd == 1) {
            order.profit = -order.profit;
        }
    }

    /**
     * Does the same pricing and profit steps as the OrderDataBean overload, applied to OrderData.
     * Its only caller here is changeOrderByMarsForHeld, which passes only orders whose symbol
     * equals q.code, so the q.code lookups match the order's own category.
     */
    private static void changeOrder(Quotation q, OrderData order) {
        CategoryInfo categoryInfo = QuotationManager.getCategoryByCode(order.symbol);
        if (categoryInfo == null) return;
        if (order.cmd == 0) {
            order.closePrice = q.buy;
            if (TheApplication.user != null) {
                if (TheApplication.user.getAccountLevel().equals("迷你账户")) {
                    order.closePrice = q.buy - categoryInfo.mininBuy;
                } else if (TheApplication.user.getAccountLevel().equals("标准账户")) {
                    order.closePrice = q.buy - categoryInfo.normalBuy;
                } else if (TheApplication.user.getAccountLevel().equals("高端账户")) {
                    order.closePrice = q.buy - categoryInfo.seniorBuy;
                }
            }
        } else {
            order.closePrice = q.sell;
            if (TheApplication.user != null) {
                if (TheApplication.user.getAccountLevel().equals("迷你账户")) {
                    order.closePrice = q.sell - categoryInfo.mininSell;
                } else if (TheApplication.user.getAccountLevel().equals("标准账户")) {
                    order.closePrice = q.sell - categoryInfo.normalSell;
                } else if (TheApplication.user.getAccountLevel().equals("高端账户")) {
                    order.closePrice = q.sell - categoryInfo.seniorSell;
                }
            }

        }
        if (order.symbol.equals("USOil")
                || order.symbol.equals("UKOil")
                || order.symbol.equals("XAGUSD")
                || order.symbol.equals("XAUUSD")) {

            int contractUnit = Integer.parseInt(totalCategoryMap.get(q.code).contractUnit);
            order.profit = com.pelberen.util.Arith.format((order.closePrice - order.openPrice) * order.volume / 100.00d * contractUnit);
        } else if (order.symbol.endsWith("USD")) {
            int contractUnit = Integer.parseInt(totalCategoryMap.get(q.code).contractUnit);
            order.profit = com.pelberen.util.Arith.format((order.closePrice - order.openPrice) * order.volume / 100.00d * contractUnit);
        } else if (order.symbol.startsWith("USD")) {
            order.profit = Arith.format((order.closePrice - order.openPrice) * order.volume * 100000 * 0.01 / order.closePrice);
        } else if (order.symbol.equals("SP500")) {
            order.profit = Arith.format((order.closePrice - order.openPrice) * order.volume * 0.01 * 50);
        } else if (order.symbol.equals("DJ30")) {
            order.profit = Arith.format((order.closePrice - order.openPrice) * order.volume * 0.01 * 5);
        } else if (order.symbol.equals("HK50") || order.symbol.equals("JPN225")) {
            order.profit = Arith.format((order.closePrice - order.openPrice) * order.volume * 0.01 * 2);
        } else if (order.symbol.equals("UK100") || order.symbol.equals("CHINA300")) {
            order.profit = Arith.format((order.closePrice - order.openPrice) * order.volume * 0.01 * 10);
        } else if (order.symbol.equals("NGAS")) {
            order.profit = Arith.format((order.closePrice - order.openPrice) * order.volume * 0.01 * 10000);
        } else {
            order.profit = Arith.format((order.closePrice - order.openPrice) * order.volume * 100000 * 0.01 * getIndirectExchangeRate(order.cmd, order.symbol, quotationInfoList) / order.closePrice);
        }
        if (order.cmd == 1) {
            order.profit = -order.profit;
        }
    }

    /************** 持仓单 **************/
    /**
     * 实时更新持仓单行情数据
     */
    public static void changeOrderByMarsForHeld(Quotation q, List<OrderData> list, HeldAdapter adapter) {
        // A null quote, list or adapter makes the call do nothing, so no order is recalculated and
        // no row is refreshed.
        if (q == null || list == null || adapter == null) return;
        for (OrderData order : list) {
            // 找出产品代码与行情产品代码相同的订单
            if (order.symbol.equals(q.code)) {
                // 如果相同则用行情重新计算该订单的收盘价和盈亏
                changeOrder(q, order);
                // indexOf returns the first element equal to this order. The adapter is notified
                // for that position only after closePrice and profit have been rewritten.
                adapter.notifyItemChanged(list.indexOf(order));
            }
        }
    }

    /**
     * 计算全部持仓单的浮动盈亏总和
     */
    public static double calculateAllProfit(Quotation q, List<OrderData> list) {
        // Sums the profit and swaps already stored on each order, so orders must be updated
        // through changeOrder first. The quote is only checked for null; a null quote or list
        // returns 0.
        double profit = 0;
        if (q == null || list == null) return profit;
        for (OrderData order : list) {
            // Arith.add is used to accumulate the sum in place of a bare double +.
            profit = Arith.add(order.profit + order.swaps, profit);
        }
        return profit;
    }

    /**
     * 查找计算间接汇率
     *
     * @param cmd  订单类型
     * @param code 订单产品代码
     * @param list 行情集合
     * @return 返回间接汇率
     */
    private static double getIndirectExchangeRate(int cmd, String code, List<QuotationInfo> list) {
        // An empty code or a null quote list gives a neutral rate of 1, so the cross-pair formula
        // falls back to an unconverted value.
        if (TextUtils.isEmpty(code) || list == null) {
            return 1d;
        }
        String target;
        // Uses only the first three characters, so the code needs at least three. EURJPY gives
        // "EUR", which is looked up as EURUSD.
        String str = code.substring(0, 3);
        // HKD and CAD are looked up with USD as the first currency, so HKDCNH looks for USDHKD and
        // CADJPY looks for USDCAD.
        if (str.equals("HKD") || str.equals("CAD")) {
            target = "USD" + str;
        } else {
            target = str + "USD";
        }
        for (QuotationInfo q : list) {
            if (target.equals(q.code)) {
                double rate;
                // Uses the same side as the order: cmd 0 reads buy and other cmds read sell.
                // Either string must parse as a double, or the parse throws.
                if (cmd == 0) {
                    rate = Double.parseDouble(q.buy);
                } else {
                    rate = Double.parseDouble(q.sell);
                }
                if (target.equals("USDCAD")) {
                    // USDCAD is inverted. For example, a rate of 1.25 returns 0.8.
                    return 1 / rate;
                }
                if (target.equals("USDHKD")) {
                    // Returns the reciprocal of the USDHKD rate multiplied by 5.
                    return 1.00 / rate * 5;
                }
                return rate;
            }
        }
        // No quote with the target code gives a rate of 1.
        return 1.00d;
    }

    /**
     * 根据产品类型计算盈亏，出错时返回0
     */
    public static double calProfit(String symbol, int cmd, double closePrice, double openPrice, int volume) {
        // Uses the same symbol formulas as changeOrder, but takes prices directly, reads
        // contractUnit by symbol, and never flips the sign for cmd 1. Any exception, such as a
        // null symbol, a missing category, an unparsable contractUnit or a short code, returns 0.
        try {
            if (symbol.equals("USOil")
                    || symbol.equals("UKOil")
                    || symbol.equals("XAGUSD")
                    || symbol.equals("XAUUSD")) {

                int contractUnit = Integer.parseInt(totalCategoryMap.get(symbol).contractUnit);
                // Example: XAUUSD closing at 1210 from 1200, volume 5, contractUnit 100 gives 10 ×
                // 5 / 100 × 100 = 50, before Arith.format.
                return Arith.format((closePrice - openPrice) * volume / 100.00d * contractUnit);
            } else if (symbol.endsWith("USD")) {
                int contractUnit = Integer.parseInt(totalCategoryMap.get(symbol).contractUnit);
                return Arith.format((closePrice - openPrice) * volume / 100.00d * contractUnit);
            } else if (symbol.startsWith("USD")) {
                return Arith.format((closePrice - openPrice) * volume * 100000 * 0.01 / closePrice);
            } else if (symbol.equals("SP500")) {
                return Arith.format((closePrice - openPrice) * volume * 0.01 * 50);
            } else if (symbol.equals("DJ30")) {
                return Arith.format((closePrice - openPrice) * volume * 0.01 * 5);
            } else if (symbol.equals("HK50") || symbol.equals("JPN225")) {
                return Arith.format((closePrice - openPrice) * volume * 0.01 * 2);
            } else if (symbol.equals("UK100") || symbol.equals("CHINA300")) {
                return Arith.format((closePrice - openPrice) * volume * 0.01 * 10);
            } else if (symbol.equals("NGAS")) {
                return Arith.format((closePrice - openPrice) * volume * 0.01 * 10000);
            } else {
                // cmd here only selects buy or sell for the conversion rate; it does not change
                // the sign of the result.
                return Arith.format((closePrice - openPrice) * volume * 100000 * 0.01 * getIndirectExchangeRate(cmd, symbol, quotationInfoList) / closePrice);
            }
        } catch (Exception e) {
            return 0d;
        }
    }

    /**
     * 计算占用保证金
     */
    public static String calculateUsedPromiseMoney(String symbol, double volume) {
        // An empty or null symbol returns an empty string rather than a formatted zero.
        if (TextUtils.isEmpty(symbol)) {
            return "";
        }
        double proportion;
        // The eleven listed metal, oil and index codes are checked first, so XAUUSD and XAGUSD get
        // 1000 even though they contain "USD".
        if (symbol.equals("USOil")
                || symbol.equals("UKOil")
                || symbol.equals("XAGUSD")
                || symbol.equals("XAUUSD")
                || symbol.equals("CHINA300")
                || symbol.equals("HK50")
                || symbol.equals("SP500")
                || symbol.equals("DJ30")
                || symbol.equals("NGAS")
                || symbol.equals("JPN225")
                || symbol.equals("UK100")) {

            proportion = 1000;
        } else if (symbol.contains("USD")) {
            // Any other code containing USD anywhere gets 400. For example, volume 2 on EURUSD
            // gives 800 before formatting.
            proportion = 400;
        } else {
            // Pairs without USD, such as EURJPY, get 600.
            proportion = 600;
        }
        // Arith.mul computes the product and FloatUtils.formatWithComma turns it into display
        // text.
        return FloatUtils.formatWithComma(Arith.mul(volume, proportion));
    }

    /************** 行情界面 **************/

    /**
     * 根据不同跳转 过滤行情数据
     *
     * @param fromId   跳转请求code
     * @param quotations 行情集合
     */
    public static List<QuotationInfo> filterHq(int fromId, List<QuotationInfo> quotations) {
        // Returns a new list with the quotes for the group fromId selects, in their input order.
        // Each branch also moves its group's codes to the front of the caller's quotations list in
        // place. An unmatched fromId returns an empty list and reorders nothing.
        List<QuotationInfo> list = new ArrayList<>();
        if (quotations == null) return list;
        if (fromId == 0) {
            for (QuotationInfo info : quotations) {
                if (!info.code.equals("XAUUSD")
                        && !info.code.equals("XAGUSD")
                        && !info.code.equals("USOil")
                        && !info.code.equals("UKOil")
                        && !info.code.equals("CHINA300")
                        && !info.code.equals("HK50")
                        && !info.code.equals("SP500")
                        && !info.code.equals("DJ30")
                        && !info.code.equals("NGAS")
                        && !info.code.equals("JPN225")
                        && !info.code.equals("UK100")) {
                    list.add(info);
                }
            }
            // setToFirst moves each code to index 0, so the last call wins. The caller's list ends
            // up starting EURUSD, USDJPY, GBPUSD and so on, the reverse of these calls. The
            // returned list was filled before these moves.
            setToFirst(quotations, "USDX");
            setToFirst(quotations, "USDCNH");
            setToFirst(quotations, "HKDCNH");
            setToFirst(quotations, "CADJPY");
            setToFirst(quotations, "NZDJPY");
            setToFirst(quotations, "AUDNZD");
            setToFirst(quotations, "AUDJPY");
            setToFirst(quotations, "GBPAUD");
            setToFirst(quotations, "GBPCHF");
            setToFirst(quotations, "GBPJPY");
            setToFirst(quotations, "EURAUD");
            setToFirst(quotations, "EURJPY");
            setToFirst(quotations, "EURGBP");
            setToFirst(quotations, "EURCHF");
            setToFirst(quotations, "USDCAD");
            setToFirst(quotations, "NZDUSD");
            setToFirst(quotations, "AUDUSD");
            setToFirst(quotations, "USDCHF");
            setToFirst(quotations, "GBPUSD");
            setToFirst(quotations, "USDJPY");
            setToFirst(quotations, "EURUSD");
        } else if (fromId == 1) {
            for (QuotationInfo info : quotations) {
                if (info.code.equals("XAUUSD")
                        || info.code.equals("XAGUSD")) {
                    list.add(info);
                }
            }
            // After both moves, XAUUSD comes first and XAGUSD second.
            setToFirst(quotations, "XAGUSD");
            setToFirst(quotations, "XAUUSD");
        } else if (fromId == 2) {
            for (QuotationInfo info : quotations) {
                if (info.code.equals("USOil")
                        || info.code.equals("UKOil")) {
                    list.add(info);
                }
            }
            setToFirst(quotations, "UKOil");
            setToFirst(quotations, "USOil");
        } else if (fromId == 3) {
            for (QuotationInfo info : quotations) {
                if (info.code.equals("CHINA300")
                        || info.code.equals("HK50")
                        || info.code.equals("SP500")
                        || info.code.equals("DJ30")
                        || info.code.equals("NGAS")
                        || info.code.equals("JPN225")
                        || info.code.equals("UK100")) {
                    list.add(info);
                }
            }
            // NGAS is included in the returned group but not moved. After these calls the caller's
            // list starts JPN225, HK50, CHINA300, UK100, DJ30, SP500.
            setToFirst(quotations, "SP500"); //标普500
            setToFirst(quotations, "DJ30");
            setToFirst(quotations, "UK100");
            setToFirst(quotations, "CHINA300");
            setToFirst(quotations, "HK50");
            setToFirst(quotations, "JPN225");
        }
        return list;
    }

    /**
     * Picks nine codes for the home screen into a new list in input order, then moves those codes
     * to the front of the caller's list. The last move puts XAUUSD first, followed by USOil and
     * EURUSD.
     */
    public static List<QuotationInfo> filterHqForHome(List<QuotationInfo> quotations) {
        List<QuotationInfo> list = new ArrayList<>();
        if (quotations == null) return list;
        for (QuotationInfo info : quotations) {
            if (info.code.equals("XAUUSD")
                    || info.code.equals("USOil")
                    || info.code.equals("EURUSD")
                    || info.code.equals("DJ30")
                    || info.code.equals("GBPUSD")
                    || info.code.equals("USDJPY")
                    || info.code.equals("USDCAD")
                    || info.code.equals("AUDUSD")
                    || info.code.equals("USDX")) {
                list.add(info);
            }
        }
        setToFirst(quotations, "USDX");
        setToFirst(quotations, "USDCAD");
        setToFirst(quotations, "AUDUSD");
        setToFirst(quotations, "GBPUSD");
        setToFirst(quotations, "USDJPY");
        setToFirst(quotations, "DJ30");
        setToFirst(quotations, "EURUSD");
        setToFirst(quotations, "USOil");
        setToFirst(quotations, "XAUUSD");
        return list;
    }

    /**
     * 实时更新行情数据，返回被更新行情在集合中的位置，未找到返回-1
     */
    public static int changeQuotationByMars(List<QuotationInfo> quotations, Quotation q) {
        // Writes a live quote into the first entry with a matching code and returns that entry's
        // position. It returns -1 for null or empty input or no match. Entries with empty codes
        // are skipped.
        if (q == null || quotations == null) return -1;
        if (quotations.size() == 0) return -1;
        for (QuotationInfo info : quotations) {
            if (TextUtils.isEmpty(info.code)) {
                continue;
            }
            // 找出产品代码与实时行情相同的行情
            if (info.code.equals(q.code)) {

                // Numeric quote fields are stored as their String.valueOf text, so later readers
                // such as getIndirectExchangeRate parse them back with Double.parseDouble.
                info.buy = String.valueOf(q.buy);
                info.sell = String.valueOf(q.sell);
                info.code = q.code;
                info.last = String.valueOf(q.last);
                info.high = String.valueOf(q.high);
                info.low = String.valueOf(q.low);
                info.open = String.valueOf(q.open);
                info.lastclose = String.valueOf(q.lastClose);
                info.quoteTime = String.valueOf(q.quoteTime);

                // indexOf returns the first element equal to the updated entry; this is its
                // position in the list.
                return quotations.indexOf(info);
            }
        }
        return -1;
    }

    /*
     * 实时更新行情数据
     * 只更新传进去的行情对象
     * @param info   被替换了的对象
     * @param hq     需要替换的实时类型行情对象
     */
    public static void changeQuotationByMars(QuotationInfo info, Quotation hq) {
        // Only updates an entry whose code already equals the quote's code. A mismatch or a null
        // argument leaves the entry untouched.
        if (hq == null || info == null || !info.code.equals(hq.code)) return;
        info.buy = String.valueOf(hq.buy);
        info.sell = String.valueOf(hq.sell);
        info.code = hq.code;
        info.last = String.valueOf(hq.last);
        info.high = String.valueOf(hq.high);
        info.low = String.valueOf(hq.low);
        info.open = String.valueOf(hq.open);
        info.lastclose = String.valueOf(hq.lastClose);
        info.quoteTime = String.valueOf(hq.quoteTime);
    }


    /**
     * 置顶数据至集合中
     */
    private static void setToFirst(List<QuotationInfo> quotations, String target) {
        // Moves the first entry with the target code to index 0. An absent code leaves the list
        // unchanged.
        for (QuotationInfo f : quotations) {
            if (f.code.equals(target)) {
                quotations.remove(f);
                quotations.add(0, f);
                // The break right after remove and add stops the for-each at once. A fail-fast
                // list such as ArrayList would throw ConcurrentModificationException if iteration
                // continued.
                break;
            }
        }
    }

    /*---------------------- 行情----------------------*/
    public static String GJS_CODES = "XAUUSD,XAGUSD";
    /**
     * These comma-separated groups list the same codes that filterHq and filterHqForHome pick by
     * hand.
     */
    public static String GZ_CODES = "CHINA300,HK50,SP500,DJ30,NGAS,JPN225,UK100";
    public static String YY_CODES = "USOil,UKOil";
    public static String HOME_CODES = "XAUUSD,USOil,EURUSD,DJ30,GBPUSD,USDJPY,USDCAD,AUDUSD,USDX";
    /**
     * WAIHUI_CODES and WAIHUI_PRODUCT_CODES hold the same twenty codes in the same order.
     */
    public static String WAIHUI_CODES = "NZDUSD,AUDNZD,GBPCHF,AUDJPY,USDCHF,NZDJPY,AUDUSD,GBPJPY,EURGBP,EURJPY,EURAUD,GBPAUD,CADJPY,USDCNH,USDCAD,GBPUSD,EURUSD,USDJPY,HKDCNH,EURCHF";
    public static String WAIHUI_PRODUCT_CODES = "NZDUSD,AUDNZD,GBPCHF,AUDJPY,USDCHF,NZDJPY,AUDUSD,GBPJPY,EURGBP,EURJPY,EURAUD,GBPAUD,CADJPY,USDCNH,USDCAD,GBPUSD,EURUSD,USDJPY,HKDCNH,EURCHF";

    /**
     * Returns a new list of thirty action strings each call, ordered to match the keys getCode
     * maps.
     */
    public static List<String> getQuoActions() {
        List<String> actions = new ArrayList<>();
        actions.add("ui://1/45/46/50");
        actions.add("ui://1/45/46/51");
        actions.add("ui://1/45/46/52");
        actions.add("ui://1/45/46/53");
        actions.add("ui://1/45/46/54");
        actions.add("ui://1/45/46/55");
        actions.add("ui://1/45/46/56");
        actions.add("ui://1/45/46/57");
        actions.add("ui://1/45/46/58");
        actions.add("ui://1/45/46/59");
        actions.add("ui://1/45/46/60");
        actions.add("ui://1/45/46/61");
        actions.add("ui://1/45/46/62");
        actions.add("ui://1/45/46/63");
        actions.add("ui://1/45/46/64");
        actions.add("ui://1/45/46/65");
        actions.add("ui://1/45/46/66");
        actions.add("ui://1/45/46/67");
        actions.add("ui://1/45/46/68");
        actions.add("ui://1/45/46/69");
        actions.add("ui://1/45/47/70");
        actions.add("ui://1/45/47/71");
        actions.add("ui://1/45/48/72");
        actions.add("ui://1/45/48/73");
        actions.add("ui://1/45/49/74");
        actions.add("ui://1/45/49/75");
        actions.add("ui://1/45/49/76");
        actions.add("ui://1/45/49/77");
        actions.add("ui://1/45/49/78");
        actions.add("ui://1/45/49/79");
        return actions;
    }

    public static String getCode(String action) {
        // A new map is built on every call. An action not listed returns null.
        Map<String, String> map = new HashMap<>();
        map.put("ui://1/45/46/50", "EURUSD");
        map.put("ui://1/45/46/51", "USDJPY");
        map.put("ui://1/45/46/52", "GBPUSD");
        map.put("ui://1/45/46/53", "USDCHF");
        map.put("ui://1/45/46/54", "AUDUSD");
        map.put("ui://1/45/46/55", "NZDUSD");
        map.put("ui://1/45/46/56", "USDCAD");
        map.put("ui://1/45/46/57", "EURCHF");
        map.put("ui://1/45/46/58", "EURGBP");
        map.put("ui://1/45/46/59", "EURJPY");
        map.put("ui://1/45/46/60", "EURAUD");
        map.put("ui://1/45/46/61", "GBPJPY");
        map.put("ui://1/45/46/62", "GBPCHF");
        map.put("ui://1/45/46/63", "GBPAUD");
        map.put("ui://1/45/46/64", "AUDJPY");
        map.put("ui://1/45/46/65", "AUDNZD");
        map.put("ui://1/45/46/66", "NZDJPY");
        map.put("ui://1/45/46/67", "CADJPY");
        map.put("ui://1/45/46/68", "HKDCNH");
        map.put("ui://1/45/46/69", "USDCNH");
        map.put("ui://1/45/47/70", "XAUUSD");
        map.put("ui://1/45/47/71", "XAGUSD");
        map.put("ui://1/45/48/72", "USOil");
        map.put("ui://1/45/48/73", "UKOil");
        map.put("ui://1/45/49/74", "JPN225");
        map.put("ui://1/45/49/75", "HK50");
        map.put("ui://1/45/49/76", "CHINA300");
        map.put("ui://1/45/49/77", "UK100");
        map.put("ui://1/45/49/78", "DJ30");
        map.put("ui://1/45/49/79", "SP500");
        return map.get(action);
    }


    public static String getCodeByName(String name) {
        // Maps display names to product codes, building a new map on every call. An unknown name
        // returns null.
        Map<String, String> map = new HashMap<>();
        map.put("欧元美元", "EURUSD");
        map.put("美元日元", "USDJPY");
        map.put("英镑美元", "GBPUSD");
        map.put("美元瑞郎", "USDCHF");
        map.put("澳元美元", "AUDUSD");
        map.put("纽元美元", "NZDUSD");
        map.put("美元加元", "USDCAD");
        map.put("欧元瑞郎", "EURCHF");
        map.put("欧元英镑", "EURGBP");
        map.put("欧元日元", "EURJPY");
        map.put("欧元澳元", "EURAUD");
        map.put("英镑日元", "GBPJPY");
        map.put("英镑瑞郎", "GBPCHF");
        map.put("英镑澳元", "GBPAUD");
        map.put("澳元日元", "AUDJPY");
        map.put("澳元纽元", "AUDNZD");
        map.put("纽元日元", "NZDJPY");
        map.put("加元日元", "CADJPY");
        map.put("港币人民币", "HKDCNH");
        map.put("美元人民币", "USDCNH");
        map.put("黄金美元", "XAUUSD");
        map.put("白银美元", "XAGUSD");
        map.put("美国原油", "USOil");
        map.put("英国原油", "UKOil");
        map.put("日经指数", "JPN225");
        map.put("恒生指数", "HK50");
        map.put("沪深300指数", "CHINA300");
        map.put("英国富时100", "UK100");
        map.put("道琼斯指数", "DJ30");
        map.put("标普500", "SP500");
        return map.get(name);
    }

}
