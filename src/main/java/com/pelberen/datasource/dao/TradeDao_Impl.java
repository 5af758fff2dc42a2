/*
 * Stores and loads one account's trading data in a Room database: trade orders, an account
 * snapshot, and an account analysis record whose four optional nested groups are flattened into
 * extra columns of a single table. The constructor builds six statement adapters, an insert and an
 * update for each of the three entities. Each write method runs one adapter inside its own
 * transaction, so a failure anywhere in the call rolls the whole call back. Each read method takes
 * a query from the RoomSQLiteQuery pool, maps cursor columns by name onto new entity objects, and
 * closes the cursor and releases the query in a finally block. The single-row readers return the
 * first row or null, and getTradeOrders returns every order sorted by open time.
 */
package com.pelberen.datasource.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.pelberen.entity.AccountAnalysisInfo;
import com.pelberen.entity.LongShortInfo;
import com.pelberen.entity.ProductInfo;
import com.pelberen.entity.ProfitInfo;
import com.pelberen.entity.TradeAccount;
import com.pelberen.entity.TradeInfo;
import com.pelberen.entity.TradeOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements TradeDao against the RoomDatabase passed to the constructor. Every method goes
 * through that one database, and the adapters held in the final fields are bound to it for the
 * life of this object.
 */
public class TradeDao_Impl implements TradeDao {
    /**
     * Database used for every transaction and query in this class. All six adapters below are
     * created against this same instance, so their statements run inside the transactions begun on
     * it.
     */
    private final RoomDatabase __db;
    /**
     * Insert adapter for TradeOrder rows. insertAll is its only caller and passes it a whole list
     * at once.
     */
    private final EntityInsertionAdapter __insertionAdapterOfTradeOrder;
    /**
     * Insert adapter for the account snapshot. insert(TradeAccount) is its only caller.
     */
    private final EntityInsertionAdapter __insertionAdapterOfTradeAccount;
    /**
     * Insert adapter for the analysis record, whose bind step flattens the four nested groups into
     * one row.
     */
    private final EntityInsertionAdapter __insertionAdapterOfAccountAnalysisInfo;
    /**
     * Update adapters select the target row by key in their WHERE clause. They only change rows
     * that already exist; an entity whose key has no row leaves the table as it was and raises no
     * error.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfTradeOrder;
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfTradeAccount;
    /**
     * Update adapter for the analysis record. Its bind mirrors the insert adapter's bind and adds
     * the key at the end for the WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfAccountAnalysisInfo;

    public TradeDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Each adapter pairs the SQL text from createQuery with a bind method that fills the ?
        // placeholders by 1-based position. The bind positions must stay in step with the column
        // list in the SQL; otherwise values are written into the wrong columns and no error is
        // raised.
        this.__insertionAdapterOfTradeOrder = new EntityInsertionAdapter<TradeOrder>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes any constraint violation, such as a duplicate key, fail this
                // statement with an exception instead of replacing or skipping the row. Because
                // the calling method then never marks its transaction successful, the whole call
                // is rolled back.
                return "INSERT OR ABORT INTO `TradeOrder`(`ticket`,`symbol`,`openPrice`,`swaps`,`closeTime`,`sl`,`commission`,`openTime`,`profit`,`volume`,`closePrice`,`cmd`,`tp`,`comment`,`totalLots`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TradeOrder value) {
                // There are fifteen placeholders and fifteen binds, from ticket at position 1 to
                // totalLots at position 15, in the same order as the column list above.
                stmt.bindLong(1, value.getTicket());
                // Text values are null-checked first, because bindString does not accept null. A
                // null symbol is stored as SQL NULL and comes back as null from getString in the
                // readers.
                if (value.getSymbol() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSymbol());
                }
                stmt.bindDouble(3, value.getOpenPrice());
                stmt.bindDouble(4, value.getSwaps());
                // Both times are bound as integers, and the two TradeOrder readers read them back
                // with getLong, so no precision is lost between write and read.
                stmt.bindLong(5, value.getCloseTime());
                stmt.bindDouble(6, value.getSl());
                stmt.bindDouble(7, value.getCommission());
                stmt.bindLong(8, value.getOpenTime());
                stmt.bindDouble(9, value.getProfit());
                stmt.bindLong(10, value.getVolume());
                stmt.bindDouble(11, value.getClosePrice());
                // cmd is bound as a long, and both TradeOrder readers read it back with getLong.
                stmt.bindLong(12, value.getCmd());
                stmt.bindDouble(13, value.getTp());
                // Same null rule as symbol, applied at position 14.
                if (value.getComment() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getComment());
                }
                // totalLots fills the last column. Adding a column means extending the SQL column
                // list, the VALUES list and this bind sequence together.
                stmt.bindDouble(15, value.getTotalLots());
            }
        };
        this.__insertionAdapterOfTradeAccount = new EntityInsertionAdapter<TradeAccount>(__db) {
            @Override
            public String createQuery() {
                // Nine columns. The id is bound from the entity like any other value, so the row
                // gets whatever id the caller set, and update later uses that same id to find the
                // row.
                return "INSERT OR ABORT INTO `TradeAccount`(`id`,`availAdvance`,`equity`,`credit`,`marginLevel`,`balance`,`usedAdvance`,`floatPL`,`marginFree`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TradeAccount value) {
                // Every column after id is a double taken straight from a getter, so this bind has
                // no null branches.
                stmt.bindLong(1, value.getId());
                stmt.bindDouble(2, value.getAvailAdvance());
                stmt.bindDouble(3, value.getEquity());
                stmt.bindDouble(4, value.getCredit());
                stmt.bindDouble(5, value.getMarginLevel());
                stmt.bindDouble(6, value.getBalance());
                stmt.bindDouble(7, value.getUsedAdvance());
                stmt.bindDouble(8, value.getFloatPL());
                stmt.bindDouble(9, value.getMarginFree());
            }
        };
        this.__insertionAdapterOfAccountAnalysisInfo = new EntityInsertionAdapter<AccountAnalysisInfo>(__db) {
            @Override
            public String createQuery() {
                // Thirty-one columns: the four top-level values, then LongShortInfo in positions 5
                // to 10, ProductInfo in 11 to 16, ProfitInfo in 17 to 25 and TradeInfo in 26 to
                // 31.
                return "INSERT OR ABORT INTO `AccountAnalysisInfo`(`id`,`avgPL`,`total`,`totalPL`,`longNum`,`longPL`,`profitPreference`,`shortNum`,`shortPL`,`volumePreference`,`llgNum`,`llgPL`,`llsNum`,`llsPL`,`proPlPreference`,`proVolumePreference`,`lossNum`,`maxLoss`,`maxProfit`,`profitNum`,`profitToLoss`,`totalLoss`,`totalProfit`,`winRate`,`lastDayPL`,`avgOpenVolume`,`avgTime`,`maxOpenVolume`,`maxTime`,`minOpenVolume`,`minTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AccountAnalysisInfo value) {
                stmt.bindLong(1, value.getId());
                stmt.bindDouble(2, value.getAvgPL());
                stmt.bindLong(3, value.getTotal());
                stmt.bindDouble(4, value.getTotalPL());

                // Each nested group is optional. When the group is present, its fields fill its
                // own range of positions; when it is null, every position in that range gets NULL.
                // getAccountAnalysisInfo relies on that all-NULL pattern to rebuild the group as
                // null.
                LongShortInfo longShortInfo = value.getLongShortInfo();
                if (longShortInfo != null) {
                    // Count-like fields such as longNum are strings and need the null check. The
                    // PL fields are primitive doubles and are bound directly.
                    if (longShortInfo.longNum == null) {
                        stmt.bindNull(5);
                    } else {
                        stmt.bindString(5, longShortInfo.longNum);
                    }
                    stmt.bindDouble(6, longShortInfo.longPL);
                    if (longShortInfo.profitPreference == null) {
                        stmt.bindNull(7);
                    } else {
                        stmt.bindString(7, longShortInfo.profitPreference);
                    }

                    if (longShortInfo.shortNum == null) {
                        stmt.bindNull(8);
                    } else {
                        stmt.bindString(8, longShortInfo.shortNum);
                    }
                    stmt.bindDouble(9, longShortInfo.shortPL);
                    if (longShortInfo.volumePreference == null) {
                        stmt.bindNull(10);
                    } else {
                        stmt.bindString(10, longShortInfo.volumePreference);
                    }
                } else {
                    // Binding all six positions to NULL leaves the whole range empty, which is
                    // exactly the condition the reader tests. A null LongShortInfo therefore reads
                    // back as null, not as an object of zeros.
                    stmt.bindNull(5);
                    stmt.bindNull(6);
                    stmt.bindNull(7);
                    stmt.bindNull(8);
                    stmt.bindNull(9);
                    stmt.bindNull(10);
                }

                // ProductInfo occupies positions 11 to 16. The two llg/lls counts and the two
                // preference strings are null-checked, and the two PL doubles are bound directly.
                ProductInfo productInfo = value.getProductInfo();
                if (productInfo != null) {
                    if (productInfo.llgNum == null) {
                        stmt.bindNull(11);
                    } else {
                        stmt.bindString(11, productInfo.llgNum);
                    }
                    stmt.bindDouble(12, productInfo.llgPL);
                    if (productInfo.llsNum == null) {
                        stmt.bindNull(13);
                    } else {
                        stmt.bindString(13, productInfo.llsNum);
                    }
                    stmt.bindDouble(14, productInfo.llsPL);

                    if (productInfo.proPlPreference == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindString(15, productInfo.proPlPreference);
                    }
                    if (productInfo.proVolumePreference == null) {
                        stmt.bindNull(16);
                    } else {
                        stmt.bindString(16, productInfo.proVolumePreference);
                    }
                } else {
                    // All six ProductInfo columns are set to NULL, so the reader's six isNull
                    // tests pass and productInfo reads back as null.
                    stmt.bindNull(11);
                    stmt.bindNull(12);
                    stmt.bindNull(13);
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                    stmt.bindNull(16);
                }

                // ProfitInfo spans nine positions, 17 to 25. lossNum, profitNum and profitToLoss
                // are strings; the other six are doubles.
                ProfitInfo profitInfo = value.getProfitInfo();
                if (profitInfo != null) {
                    if (profitInfo.lossNum == null) {
                        stmt.bindNull(17);
                    } else {
                        stmt.bindString(17, profitInfo.lossNum);
                    }
                    stmt.bindDouble(18, profitInfo.maxLoss);
                    stmt.bindDouble(19, profitInfo.maxProfit);
                    if (profitInfo.profitNum == null) {
                        stmt.bindNull(20);
                    } else {
                        stmt.bindString(20, profitInfo.profitNum);
                    }

                    if (profitInfo.profitToLoss == null) {
                        stmt.bindNull(21);
                    } else {
                        stmt.bindString(21, profitInfo.profitToLoss);
                    }
                    stmt.bindDouble(22, profitInfo.totalLoss);
                    stmt.bindDouble(23, profitInfo.totalProfit);
                    stmt.bindDouble(24, profitInfo.winRate);
                    stmt.bindDouble(25, profitInfo.lastDayPL);
                } else {
                    // All nine ProfitInfo columns are set to NULL, matching the nine isNull tests
                    // on the read side.
                    stmt.bindNull(17);
                    stmt.bindNull(18);
                    stmt.bindNull(19);
                    stmt.bindNull(20);
                    stmt.bindNull(21);
                    stmt.bindNull(22);
                    stmt.bindNull(23);
                    stmt.bindNull(24);
                    stmt.bindNull(25);
                }

                // TradeInfo fills the last six positions, 26 to 31, alternating a double volume
                // with a string time: average, then maximum, then minimum.
                TradeInfo tradeInfo = value.getTradeInfo();
                if (tradeInfo != null) {
                    stmt.bindDouble(26, tradeInfo.avgOpenVolume);
                    if (tradeInfo.avgTime == null) {
                        stmt.bindNull(27);
                    } else {
                        stmt.bindString(27, tradeInfo.avgTime);
                    }

                    stmt.bindDouble(28, tradeInfo.maxOpenVolume);
                    if (tradeInfo.maxTime == null) {
                        stmt.bindNull(29);
                    } else {
                        stmt.bindString(29, tradeInfo.maxTime);
                    }
                    stmt.bindDouble(30, tradeInfo.minOpenVolume);
                    if (tradeInfo.minTime == null) {
                        stmt.bindNull(31);
                    } else {
                        stmt.bindString(31, tradeInfo.minTime);
                    }
                } else {
                    // The six TradeInfo columns are set to NULL, so tradeInfo reads back as null.
                    stmt.bindNull(26);
                    stmt.bindNull(27);
                    stmt.bindNull(28);
                    stmt.bindNull(29);
                    stmt.bindNull(30);
                    stmt.bindNull(31);
                }
            }
        };
        this.__updateAdapterOfTradeOrder = new EntityDeletionOrUpdateAdapter<TradeOrder>(__db) {
            @Override
            public String createQuery() {
                // The SET list rewrites every column, including ticket itself, and WHERE finds the
                // row by ticket. bind therefore supplies sixteen values, the last being the ticket
                // again.
                return "UPDATE OR ABORT `TradeOrder` SET `ticket` = ?,`symbol` = ?,`openPrice` = ?,`swaps` = ?,`closeTime` = ?,`sl` = ?,`commission` = ?,`openTime` = ?,`profit` = ?,`volume` = ?,`closePrice` = ?,`cmd` = ?,`tp` = ?,`comment` = ?,`totalLots` = ? WHERE `ticket` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TradeOrder value) {
                stmt.bindLong(1, value.getTicket());
                if (value.getSymbol() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSymbol());
                }
                stmt.bindDouble(3, value.getOpenPrice());
                stmt.bindDouble(4, value.getSwaps());
                stmt.bindLong(5, value.getCloseTime());
                stmt.bindDouble(6, value.getSl());
                stmt.bindDouble(7, value.getCommission());
                stmt.bindLong(8, value.getOpenTime());
                stmt.bindDouble(9, value.getProfit());
                stmt.bindLong(10, value.getVolume());
                stmt.bindDouble(11, value.getClosePrice());
                stmt.bindLong(12, value.getCmd());
                stmt.bindDouble(13, value.getTp());
                if (value.getComment() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getComment());
                }
                stmt.bindDouble(15, value.getTotalLots());
                // Position 16 feeds the WHERE clause. The same getTicket value goes into positions
                // 1 and 16, so this update can never move a row to a new ticket. An order whose
                // ticket has no row changes nothing.
                stmt.bindLong(16, value.getTicket());
            }
        };
        this.__updateAdapterOfTradeAccount = new EntityDeletionOrUpdateAdapter<TradeAccount>(__db) {
            @Override
            public String createQuery() {
                // Ten placeholders: the nine column values, then the id for the WHERE clause.
                return "UPDATE OR ABORT `TradeAccount` SET `id` = ?,`availAdvance` = ?,`equity` = ?,`credit` = ?,`marginLevel` = ?,`balance` = ?,`usedAdvance` = ?,`floatPL` = ?,`marginFree` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TradeAccount value) {
                stmt.bindLong(1, value.getId());
                stmt.bindDouble(2, value.getAvailAdvance());
                stmt.bindDouble(3, value.getEquity());
                stmt.bindDouble(4, value.getCredit());
                stmt.bindDouble(5, value.getMarginLevel());
                stmt.bindDouble(6, value.getBalance());
                stmt.bindDouble(7, value.getUsedAdvance());
                stmt.bindDouble(8, value.getFloatPL());
                stmt.bindDouble(9, value.getMarginFree());
                // Position 10 is the WHERE id. A TradeAccount whose id is not in the table leaves
                // the table untouched, and no exception is thrown.
                stmt.bindLong(10, value.getId());
            }
        };
        this.__updateAdapterOfAccountAnalysisInfo = new EntityDeletionOrUpdateAdapter<AccountAnalysisInfo>(__db) {
            @Override
            public String createQuery() {
                // Thirty-two placeholders: the thirty-one column values in the same order as the
                // insert, plus the id for the WHERE clause.
                return "UPDATE OR ABORT `AccountAnalysisInfo` SET `id` = ?,`avgPL` = ?,`total` = ?,`totalPL` = ?,`longNum` = ?,`longPL` = ?,`profitPreference` = ?,`shortNum` = ?,`shortPL` = ?,`volumePreference` = ?,`llgNum` = ?,`llgPL` = ?,`llsNum` = ?,`llsPL` = ?,`proPlPreference` = ?,`proVolumePreference` = ?,`lossNum` = ?,`maxLoss` = ?,`maxProfit` = ?,`profitNum` = ?,`profitToLoss` = ?,`totalLoss` = ?,`totalProfit` = ?,`winRate` = ?,`lastDayPL` = ?,`avgOpenVolume` = ?,`avgTime` = ?,`maxOpenVolume` = ?,`maxTime` = ?,`minOpenVolume` = ?,`minTime` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AccountAnalysisInfo value) {
                stmt.bindLong(1, value.getId());
                stmt.bindDouble(2, value.getAvgPL());
                stmt.bindLong(3, value.getTotal());
                stmt.bindDouble(4, value.getTotalPL());

                // Positions 2 to 31 are bound exactly as in the insert adapter, including the
                // all-NULL ranges for missing groups. Only the trailing key at position 32 is new,
                // so the two binds must be changed together.
                LongShortInfo longShortInfo = value.getLongShortInfo();
                if (longShortInfo != null) {
                    if (longShortInfo.longNum == null) {
                        stmt.bindNull(5);
                    } else {
                        stmt.bindString(5, longShortInfo.longNum);
                    }
                    stmt.bindDouble(6, longShortInfo.longPL);
                    if (longShortInfo.profitPreference == null) {
                        stmt.bindNull(7);
                    } else {
                        stmt.bindString(7, longShortInfo.profitPreference);
                    }

                    if (longShortInfo.shortNum == null) {
                        stmt.bindNull(8);
                    } else {
                        stmt.bindString(8, longShortInfo.shortNum);
                    }
                    stmt.bindDouble(9, longShortInfo.shortPL);
                    if (longShortInfo.volumePreference == null) {
                        stmt.bindNull(10);
                    } else {
                        stmt.bindString(10, longShortInfo.volumePreference);
                    }
                } else {
                    stmt.bindNull(5);
                    stmt.bindNull(6);
                    stmt.bindNull(7);
                    stmt.bindNull(8);
                    stmt.bindNull(9);
                    stmt.bindNull(10);
                }

                ProductInfo productInfo = value.getProductInfo();
                if (productInfo != null) {
                    if (productInfo.llgNum == null) {
                        stmt.bindNull(11);
                    } else {
                        stmt.bindString(11, productInfo.llgNum);
                    }
                    stmt.bindDouble(12, productInfo.llgPL);
                    if (productInfo.llsNum == null) {
                        stmt.bindNull(13);
                    } else {
                        stmt.bindString(13, productInfo.llsNum);
                    }
                    stmt.bindDouble(14, productInfo.llsPL);

                    if (productInfo.proPlPreference == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindString(15, productInfo.proPlPreference);
                    }
                    if (productInfo.proVolumePreference == null) {
                        stmt.bindNull(16);
                    } else {
                        stmt.bindString(16, productInfo.proVolumePreference);
                    }
                } else {
                    stmt.bindNull(11);
                    stmt.bindNull(12);
                    stmt.bindNull(13);
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                    stmt.bindNull(16);
                }

                ProfitInfo profitInfo = value.getProfitInfo();
                if (profitInfo != null) {
                    if (profitInfo.lossNum == null) {
                        stmt.bindNull(17);
                    } else {
                        stmt.bindString(17, profitInfo.lossNum);
                    }
                    stmt.bindDouble(18, profitInfo.maxLoss);
                    stmt.bindDouble(19, profitInfo.maxProfit);
                    if (profitInfo.profitNum == null) {
                        stmt.bindNull(20);
                    } else {
                        stmt.bindString(20, profitInfo.profitNum);
                    }

                    if (profitInfo.profitToLoss == null) {
                        stmt.bindNull(21);
                    } else {
                        stmt.bindString(21, profitInfo.profitToLoss);
                    }
                    stmt.bindDouble(22, profitInfo.totalLoss);
                    stmt.bindDouble(23, profitInfo.totalProfit);
                    stmt.bindDouble(24, profitInfo.winRate);
                    stmt.bindDouble(25, profitInfo.lastDayPL);
                } else {
                    stmt.bindNull(17);
                    stmt.bindNull(18);
                    stmt.bindNull(19);
                    stmt.bindNull(20);
                    stmt.bindNull(21);
                    stmt.bindNull(22);
                    stmt.bindNull(23);
                    stmt.bindNull(24);
                    stmt.bindNull(25);
                }

                TradeInfo tradeInfo = value.getTradeInfo();
                if (tradeInfo != null) {
                    stmt.bindDouble(26, tradeInfo.avgOpenVolume);
                    if (tradeInfo.avgTime == null) {
                        stmt.bindNull(27);
                    } else {
                        stmt.bindString(27, tradeInfo.avgTime);
                    }

                    stmt.bindDouble(28, tradeInfo.maxOpenVolume);
                    if (tradeInfo.maxTime == null) {
                        stmt.bindNull(29);
                    } else {
                        stmt.bindString(29, tradeInfo.maxTime);
                    }
                    stmt.bindDouble(30, tradeInfo.minOpenVolume);
                    if (tradeInfo.minTime == null) {
                        stmt.bindNull(31);
                    } else {
                        stmt.bindString(31, tradeInfo.minTime);
                    }
                } else {
                    stmt.bindNull(26);
                    stmt.bindNull(27);
                    stmt.bindNull(28);
                    stmt.bindNull(29);
                    stmt.bindNull(30);
                    stmt.bindNull(31);
                }

                // Position 32 is the WHERE id. It repeats the value bound at position 1, so the
                // update cannot change a row's id.
                stmt.bindLong(32, value.getId());
            }
        };
    }

    @Override
    public void insert(final TradeAccount tradeAccount) {
        // Runs the insert in its own transaction. setTransactionSuccessful is reached only if
        // insert returns normally. endTransaction in finally commits in that case and rolls back
        // otherwise, and any exception still reaches the caller.
        __db.beginTransaction();
        try {
            __insertionAdapterOfTradeAccount.insert(tradeAccount);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(AccountAnalysisInfo tradeInfo) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfAccountAnalysisInfo.insert(tradeInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(List<TradeOrder> tradeOrders) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfTradeOrder.insert(tradeOrders);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(TradeAccount tradeAccount) {
        __db.beginTransaction();
        try {
            // handle returns the number of rows it changed, but that count is discarded, so a
            // caller cannot tell whether the account row existed.
            __updateAdapterOfTradeAccount.handle(tradeAccount);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(AccountAnalysisInfo tradeInfo) {
        __db.beginTransaction();
        try {
            // As with the account update, the changed-row count is dropped. A record with an
            // unknown id is silently not written.
            __updateAdapterOfAccountAnalysisInfo.handle(tradeInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateAll(List<TradeOrder> tradeOrders) {
        __db.beginTransaction();
        try {
            // handleMultiple runs the update once per order inside this single transaction. Orders
            // with unknown tickets are skipped silently, while an exception on any order rolls
            // back the whole batch.
            __updateAdapterOfTradeOrder.handleMultiple(tradeOrders);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public TradeAccount getAccount() {
        // There is no WHERE or ORDER BY, so the query returns every account row and only the row
        // SQLite yields first is mapped. SQLite table names are case-insensitive, so tradeaccount
        // matches the TradeAccount table used by the adapters.
        final String _sql = "select * from tradeaccount";
        // acquire takes a query object from a shared pool, sized here for zero arguments. It must
        // be handed back with release, which the finally block does after the cursor closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are looked up by name before any row is read. A missing column
            // throws IllegalArgumentException even when the table is empty.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfAvailAdvance = _cursor.getColumnIndexOrThrow("availAdvance");
            final int _cursorIndexOfEquity = _cursor.getColumnIndexOrThrow("equity");
            final int _cursorIndexOfCredit = _cursor.getColumnIndexOrThrow("credit");
            final int _cursorIndexOfMarginLevel = _cursor.getColumnIndexOrThrow("marginLevel");
            final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("balance");
            final int _cursorIndexOfUsedAdvance = _cursor.getColumnIndexOrThrow("usedAdvance");
            final int _cursorIndexOfFloatPL = _cursor.getColumnIndexOrThrow("floatPL");
            final int _cursorIndexOfMarginFree = _cursor.getColumnIndexOrThrow("marginFree");
            final TradeAccount _result;
            // moveToFirst returns false on an empty result, so an empty table gives null rather
            // than an account with zeroed fields.
            if (_cursor.moveToFirst()) {
                _result = new TradeAccount();
                _result.setId(_cursor.getLong(_cursorIndexOfId));
                _result.setAvailAdvance(_cursor.getDouble(_cursorIndexOfAvailAdvance));
                _result.setEquity(_cursor.getDouble(_cursorIndexOfEquity));
                _result.setCredit(_cursor.getDouble(_cursorIndexOfCredit));
                _result.setMarginLevel(_cursor.getDouble(_cursorIndexOfMarginLevel));
                _result.setBalance(_cursor.getDouble(_cursorIndexOfBalance));
                _result.setUsedAdvance(_cursor.getDouble(_cursorIndexOfUsedAdvance));
                _result.setFloatPL(_cursor.getDouble(_cursorIndexOfFloatPL));
                _result.setMarginFree(_cursor.getDouble(_cursorIndexOfMarginFree));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released, and both run whether mapping
            // returns or throws.
            _cursor.close();
            _statement.release();
        }
    }


    @Override
    public AccountAnalysisInfo getAccountAnalysisInfo() {
        // Like getAccount, this query has no filter and only its first row is mapped. An empty
        // table returns null.
        final String _sql = "select * from accountanalysisinfo";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {

            final int _cursor_index_of_id = _cursor.getColumnIndexOrThrow("id");
            final int _cursor_index_of_avgPL = _cursor.getColumnIndexOrThrow("avgPL");
            final int _cursor_index_of_total = _cursor.getColumnIndexOrThrow("total");
            final int _cursor_index_of_totalPL = _cursor.getColumnIndexOrThrow("totalPL");
            final int _cursor_index_of_longNum = _cursor.getColumnIndexOrThrow("longNum");
            final int _cursor_index_of_longPL = _cursor.getColumnIndexOrThrow("longPL");
            final int _cursor_index_of_profitPreference = _cursor.getColumnIndexOrThrow("profitPreference");
            final int _cursor_index_of_shortNum = _cursor.getColumnIndexOrThrow("shortNum");
            final int _cursor_index_of_shortPL = _cursor.getColumnIndexOrThrow("shortPL");
            final int _cursor_index_of_volumePreference = _cursor.getColumnIndexOrThrow("volumePreference");
            final int _cursor_index_of_llgNum = _cursor.getColumnIndexOrThrow("llgNum");
            final int _cursor_index_of_llgPL = _cursor.getColumnIndexOrThrow("llgPL");
            final int _cursor_index_of_llsNum = _cursor.getColumnIndexOrThrow("llsNum");
            final int _cursor_index_of_llsPL = _cursor.getColumnIndexOrThrow("llsPL");
            final int _cursor_index_of_proPlPreference = _cursor.getColumnIndexOrThrow("proPlPreference");
            final int _cursor_index_of_proVolumePreference = _cursor.getColumnIndexOrThrow("proVolumePreference");
            final int _cursor_index_of_lossNum = _cursor.getColumnIndexOrThrow("lossNum");
            final int _cursor_index_of_maxLoss = _cursor.getColumnIndexOrThrow("maxLoss");
            final int _cursor_index_of_maxProfit = _cursor.getColumnIndexOrThrow("maxProfit");
            final int _cursor_index_of_profitNum = _cursor.getColumnIndexOrThrow("profitNum");
            final int _cursor_index_of_profitToLoss = _cursor.getColumnIndexOrThrow("profitToLoss");
            final int _cursor_index_of_totalLoss = _cursor.getColumnIndexOrThrow("totalLoss");
            final int _cursor_index_of_totalProfit = _cursor.getColumnIndexOrThrow("totalProfit");
            final int _cursor_index_of_winRate = _cursor.getColumnIndexOrThrow("winRate");
            final int _cursor_index_of_lastDayPL = _cursor.getColumnIndexOrThrow("lastDayPL");
            final int _cursor_index_of_avgOpenVolume = _cursor.getColumnIndexOrThrow("avgOpenVolume");
            final int _cursor_index_of_avgTime = _cursor.getColumnIndexOrThrow("avgTime");
            final int _cursor_index_of_maxOpenVolume = _cursor.getColumnIndexOrThrow("maxOpenVolume");
            final int _cursor_index_of_maxTime = _cursor.getColumnIndexOrThrow("maxTime");
            final int _cursor_index_of_minOpenVolume = _cursor.getColumnIndexOrThrow("minOpenVolume");
            final int _cursor_index_of_minTime = _cursor.getColumnIndexOrThrow("minTime");
            final AccountAnalysisInfo _result;
            if (_cursor.moveToFirst()) {

                // fill in info
                LongShortInfo longShortInfo = null;
                // The group is built only if at least one of its six columns is non-NULL. Example:
                // a row written with a null LongShortInfo has NULL from longNum through
                // volumePreference, so every isNull is true, the negated test is false and
                // longShortInfo stays null. If only longPL holds 12.5, the group is built with
                // longPL 12.5 and its four strings null.
                if (!(_cursor.isNull(_cursor_index_of_longNum) && _cursor.isNull(_cursor_index_of_longPL)
                        && _cursor.isNull(_cursor_index_of_profitPreference) && _cursor.isNull(_cursor_index_of_shortNum)
                        && _cursor.isNull(_cursor_index_of_shortPL) && _cursor.isNull(_cursor_index_of_volumePreference))) {
                    longShortInfo = new LongShortInfo();
                    longShortInfo.longNum = _cursor.getString(_cursor_index_of_longNum);
                    // getDouble on a NULL column yields 0.0 from SQLite, so a partly filled group
                    // reads its missing doubles back as 0.0 while its missing strings come back as
                    // null.
                    longShortInfo.longPL = _cursor.getDouble(_cursor_index_of_longPL);
                    longShortInfo.profitPreference = _cursor.getString(_cursor_index_of_profitPreference);
                    longShortInfo.shortNum = _cursor.getString(_cursor_index_of_shortNum);
                    longShortInfo.shortPL = _cursor.getDouble(_cursor_index_of_shortPL);
                    longShortInfo.volumePreference = _cursor.getString(_cursor_index_of_volumePreference);
                }

                ProductInfo productInfo = null;
                // Same all-NULL test over the six product columns, llgNum through
                // proVolumePreference.
                if (!(_cursor.isNull(_cursor_index_of_llgNum) && _cursor.isNull(_cursor_index_of_llgPL)
                        && _cursor.isNull(_cursor_index_of_llsNum) && _cursor.isNull(_cursor_index_of_llsPL)
                        && _cursor.isNull(_cursor_index_of_proPlPreference) && _cursor.isNull(_cursor_index_of_proVolumePreference))) {
                    productInfo = new ProductInfo();

                    productInfo.llgNum = _cursor.getString(_cursor_index_of_llgNum);
                    productInfo.llgPL = _cursor.getDouble(_cursor_index_of_llgPL);
                    productInfo.llsNum = _cursor.getString(_cursor_index_of_llsNum);
                    productInfo.llsPL = _cursor.getDouble(_cursor_index_of_llsPL);
                    productInfo.proPlPreference = _cursor.getString(_cursor_index_of_proPlPreference);
                    productInfo.proVolumePreference = _cursor.getString(_cursor_index_of_proVolumePreference);
                }

                ProfitInfo profitInfo = null;
                // Nine columns are tested here, matching the nine bound on the write side. A group
                // written as a non-null object always reads back non-null, even if all its strings
                // were null, because its doubles are stored as numbers (at least 0.0), never as
                // NULL.
                if (!(_cursor.isNull(_cursor_index_of_lossNum) && _cursor.isNull(_cursor_index_of_maxLoss)
                        && _cursor.isNull(_cursor_index_of_maxProfit) && _cursor.isNull(_cursor_index_of_profitNum)
                        && _cursor.isNull(_cursor_index_of_profitToLoss) && _cursor.isNull(_cursor_index_of_totalLoss)
                        && _cursor.isNull(_cursor_index_of_totalProfit) && _cursor.isNull(_cursor_index_of_winRate)
                        && _cursor.isNull(_cursor_index_of_lastDayPL))) {
                    profitInfo = new ProfitInfo();
                    profitInfo.lossNum = _cursor.getString(_cursor_index_of_lossNum);
                    profitInfo.maxLoss = _cursor.getDouble(_cursor_index_of_maxLoss);
                    profitInfo.maxProfit = _cursor.getDouble(_cursor_index_of_maxProfit);
                    profitInfo.profitNum = _cursor.getString(_cursor_index_of_profitNum);
                    profitInfo.profitToLoss = _cursor.getString(_cursor_index_of_profitToLoss);
                    profitInfo.totalLoss = _cursor.getDouble(_cursor_index_of_totalLoss);
                    profitInfo.totalProfit = _cursor.getDouble(_cursor_index_of_totalProfit);
                    profitInfo.winRate = _cursor.getDouble(_cursor_index_of_winRate);
                    profitInfo.lastDayPL = _cursor.getDouble(_cursor_index_of_lastDayPL);
                }

                TradeInfo tradeInfo = null;
                // The six TradeInfo columns get the same test, so a TradeInfo with only a time
                // string set is still rebuilt.
                if (!(_cursor.isNull(_cursor_index_of_avgOpenVolume) && _cursor.isNull(_cursor_index_of_avgTime)
                        && _cursor.isNull(_cursor_index_of_maxOpenVolume) && _cursor.isNull(_cursor_index_of_maxTime)
                        && _cursor.isNull(_cursor_index_of_minOpenVolume) && _cursor.isNull(_cursor_index_of_minTime))) {
                    tradeInfo = new TradeInfo();
                    tradeInfo.avgOpenVolume = _cursor.getDouble(_cursor_index_of_avgOpenVolume);
                    tradeInfo.avgTime = _cursor.getString(_cursor_index_of_avgTime);
                    tradeInfo.maxOpenVolume = _cursor.getDouble(_cursor_index_of_maxOpenVolume);
                    tradeInfo.maxTime = _cursor.getString(_cursor_index_of_maxTime);
                    tradeInfo.minOpenVolume = _cursor.getDouble(_cursor_index_of_minOpenVolume);
                    tradeInfo.minTime = _cursor.getString(_cursor_index_of_minTime);
                }

                // The top-level columns are read directly without null tests, and total is read
                // with getInt.
                _result = new AccountAnalysisInfo();
                _result.setId(_cursor.getLong(_cursor_index_of_id));
                _result.setAvgPL(_cursor.getDouble(_cursor_index_of_avgPL));
                _result.setTotal(_cursor.getInt(_cursor_index_of_total));
                _result.setTotalPL(_cursor.getDouble(_cursor_index_of_totalPL));
                // Groups that stayed null above are stored as null, so callers must check each
                // group before using it.
                _result.setLongShortInfo(longShortInfo);
                _result.setProductInfo(productInfo);
                _result.setProfitInfo(profitInfo);
                _result.setTradeInfo(tradeInfo);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<TradeOrder> getTradeOrders() {
        // Returns every order sorted by openTime, ascending by SQL default. Orders with equal
        // openTime come back in no defined relative order.
        final String _sql = "select * from tradeorder order by openTime";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfTicket = _cursor.getColumnIndexOrThrow("ticket");
            final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
            final int _cursorIndexOfOpenPrice = _cursor.getColumnIndexOrThrow("openPrice");
            final int _cursorIndexOfSwaps = _cursor.getColumnIndexOrThrow("swaps");
            final int _cursorIndexOfCloseTime = _cursor.getColumnIndexOrThrow("closeTime");
            final int _cursorIndexOfSl = _cursor.getColumnIndexOrThrow("sl");
            final int _cursorIndexOfCommission = _cursor.getColumnIndexOrThrow("commission");
            final int _cursorIndexOfOpenTime = _cursor.getColumnIndexOrThrow("openTime");
            final int _cursorIndexOfProfit = _cursor.getColumnIndexOrThrow("profit");
            final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("volume");
            final int _cursorIndexOfClosePrice = _cursor.getColumnIndexOrThrow("closePrice");
            final int _cursorIndexOfCmd = _cursor.getColumnIndexOrThrow("cmd");
            final int _cursorIndexOfTp = _cursor.getColumnIndexOrThrow("tp");
            final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
            final int _cursorIndexOfTotalLots = _cursor.getColumnIndexOrThrow("totalLots");
            // The list is presized from the row count. With no rows, an empty list is returned,
            // never null.
            final List<TradeOrder> _result = new ArrayList<TradeOrder>(_cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row one and
            // the loop ends after the last row.
            while (_cursor.moveToNext()) {
                final TradeOrder _item;
                _item = new TradeOrder();
                // ticket is read as an int, the same type getTradeOrderByTicket takes as its
                // lookup key.
                _item.setTicket(_cursor.getInt(_cursorIndexOfTicket));
                _item.setSymbol(_cursor.getString(_cursorIndexOfSymbol));
                _item.setOpenPrice(_cursor.getDouble(_cursorIndexOfOpenPrice));
                _item.setSwaps(_cursor.getDouble(_cursorIndexOfSwaps));
                _item.setCloseTime(_cursor.getLong(_cursorIndexOfCloseTime));
                _item.setSl(_cursor.getDouble(_cursorIndexOfSl));
                _item.setCommission(_cursor.getDouble(_cursorIndexOfCommission));
                _item.setOpenTime(_cursor.getLong(_cursorIndexOfOpenTime));
                _item.setProfit(_cursor.getDouble(_cursorIndexOfProfit));
                _item.setVolume(_cursor.getLong(_cursorIndexOfVolume));
                _item.setClosePrice(_cursor.getDouble(_cursorIndexOfClosePrice));
                _item.setCmd(_cursor.getLong(_cursorIndexOfCmd));
                _item.setTp(_cursor.getDouble(_cursorIndexOfTp));
                _item.setComment(_cursor.getString(_cursorIndexOfComment));
                _item.setTotalLots(_cursor.getDouble(_cursorIndexOfTotalLots));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public TradeOrder getTradeOrderByTicket(int ticket) {
        // One placeholder for the ticket, so the pooled query is acquired with an argument count
        // of one.
        final String _sql = "select * from tradeorder where ticket = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The int ticket is widened to long for binding, and SQLite compares it numerically with
        // the stored integer column.
        _statement.bindLong(1, ticket);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfTicket = _cursor.getColumnIndexOrThrow("ticket");
            final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
            final int _cursorIndexOfOpenPrice = _cursor.getColumnIndexOrThrow("openPrice");
            final int _cursorIndexOfSwaps = _cursor.getColumnIndexOrThrow("swaps");
            final int _cursorIndexOfCloseTime = _cursor.getColumnIndexOrThrow("closeTime");
            final int _cursorIndexOfSl = _cursor.getColumnIndexOrThrow("sl");
            final int _cursorIndexOfCommission = _cursor.getColumnIndexOrThrow("commission");
            final int _cursorIndexOfOpenTime = _cursor.getColumnIndexOrThrow("openTime");
            final int _cursorIndexOfProfit = _cursor.getColumnIndexOrThrow("profit");
            final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("volume");
            final int _cursorIndexOfClosePrice = _cursor.getColumnIndexOrThrow("closePrice");
            final int _cursorIndexOfCmd = _cursor.getColumnIndexOrThrow("cmd");
            final int _cursorIndexOfTp = _cursor.getColumnIndexOrThrow("tp");
            final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
            final int _cursorIndexOfTotalLots = _cursor.getColumnIndexOrThrow("totalLots");
            final TradeOrder _result;
            // No matching row gives null. If several rows shared a ticket, only the first returned
            // would be mapped.
            if (_cursor.moveToFirst()) {
                _result = new TradeOrder();
                _result.setTicket(_cursor.getInt(_cursorIndexOfTicket));
                _result.setSymbol(_cursor.getString(_cursorIndexOfSymbol));
                _result.setOpenPrice(_cursor.getDouble(_cursorIndexOfOpenPrice));
                _result.setSwaps(_cursor.getDouble(_cursorIndexOfSwaps));
                _result.setCloseTime(_cursor.getLong(_cursorIndexOfCloseTime));
                _result.setSl(_cursor.getDouble(_cursorIndexOfSl));
                _result.setCommission(_cursor.getDouble(_cursorIndexOfCommission));
                _result.setOpenTime(_cursor.getLong(_cursorIndexOfOpenTime));
                _result.setProfit(_cursor.getDouble(_cursorIndexOfProfit));
                _result.setVolume(_cursor.getLong(_cursorIndexOfVolume));
                _result.setClosePrice(_cursor.getDouble(_cursorIndexOfClosePrice));
                _result.setCmd(_cursor.getLong(_cursorIndexOfCmd));
                _result.setTp(_cursor.getDouble(_cursorIndexOfTp));
                _result.setComment(_cursor.getString(_cursorIndexOfComment));
                _result.setTotalLots(_cursor.getDouble(_cursorIndexOfTotalLots));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }


}
