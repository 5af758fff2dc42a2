/*
 * Stores News objects in the SQLite table `News` through Room's RoomDatabase and reads them back,
 * mapping 38 string columns one to one onto News getters and setters. The constructor builds three
 * statement adapters (insert, delete by id, update by id) that share one database handle. Each
 * write method wraps a whole batch in a transaction that commits only if every row succeeds. Each
 * read method acquires a pooled query, binds its optional argument, looks up column positions by
 * name, copies every row into a fresh News, and closes the cursor and releases the query in a
 * finally block.
 */
package com.pelberen.datasource.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.pelberen.entity.News;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses unchecked-call warnings: the three adapter fields have raw types, while the anonymous
 * adapters assigned to them are typed to News, so passing News arrays and lists through those raw
 * references is an unchecked call.
 */
@SuppressWarnings("unchecked")
public class NewsDao_Impl implements NewsDao {
    /**
     * Database handle used by the three adapters and by every read and write method. Because the
     * adapters run their statements on this same handle, those statements join the transactions
     * the write methods open on it.
     */
    private final RoomDatabase __db;
    /**
     * Holds one INSERT statement and binds each News to it in turn; insert and insertAll both go
     * through it.
     */
    private final EntityInsertionAdapter __insertionAdapterOfNews;
    /**
     * Deletes by the id column only; every other field of the News passed in is ignored when
     * matching.
     */
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfNews;
    /**
     * Rewrites all 38 columns of the row whose id equals the id of the News passed in; update and
     * updateAll both go through it.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfNews;

    /**
     * Only stores the handle and builds the adapters; no SQL runs here. The fields are final and
     * set before the constructor returns, so every write method finds its adapter ready.
     */
    public NewsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Insertion adapter. Its SQL lists the columns in a fixed order, and bind must fill
        // placeholder n with the getter for the n-th listed column. Adding or removing a News
        // field means changing the column list and the bind sequence together.
        this.__insertionAdapterOfNews = new EntityInsertionAdapter<News>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict, such as a second row with an already used
                // unique id, fail the statement with an exception. That exception escapes the
                // adapter and skips setTransactionSuccessful in insert or insertAll, so the whole
                // batch is rolled back. The SQL has 38 placeholders, one per listed column.
                return "INSERT OR ABORT INTO `News`(`id`,`catid`,`title`,`metadesc`,`introtext`,`created`,`catTitle`,`imgurl`,`images`,`featured`,`author`,`access`,`alias`,`asset_id`,`attribs`,`checked_out`,`checked_out_time`,`contenttype`,`created_by`,`created_by_alias`,`d`,`fulltext`,`hits`,`k`,`language`,`metadata`,`metakey`,`modified`,`modified_by`,`ordering`,`publish_down`,`publish_up`,`state`,`t`,`tdk_key`,`urls`,`version`,`xreference`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Called once per entity. Placeholders are 1-based, so id goes to 1 and xreference to
            // 38. Every field is a String. A null getter result is bound with bindNull, because
            // bindString on Android's SQLite statements does not accept null.
            @Override
            public void bind(SupportSQLiteStatement stmt, News value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getCatid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCatid());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTitle());
                }
                if (value.getMetadesc() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getMetadesc());
                }
                if (value.getIntrotext() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getIntrotext());
                }
                if (value.getCreated() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCreated());
                }
                if (value.getCatTitle() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCatTitle());
                }
                if (value.getImgurl() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getImgurl());
                }
                if (value.getImages() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getImages());
                }
                if (value.getFeatured() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getFeatured());
                }
                if (value.getAuthor() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getAuthor());
                }
                if (value.getAccess() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getAccess());
                }
                if (value.getAlias() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getAlias());
                }
                if (value.getAsset_id() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getAsset_id());
                }
                if (value.getAttribs() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getAttribs());
                }
                if (value.getChecked_out() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getChecked_out());
                }
                if (value.getChecked_out_time() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getChecked_out_time());
                }
                if (value.getContenttype() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getContenttype());
                }
                if (value.getCreated_by() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getCreated_by());
                }
                if (value.getCreated_by_alias() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getCreated_by_alias());
                }
                // Column d is bound at position 21, matching its slot in the INSERT column list.
                // The short names d, k and t are bound exactly as the SQL names them.
                if (value.getD() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getD());
                }
                if (value.getFulltext() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getFulltext());
                }
                // hits is bound with bindString like every other field, so the value reaches
                // SQLite as text or NULL.
                if (value.getHits() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getHits());
                }
                if (value.getK() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getK());
                }
                if (value.getLanguage() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getLanguage());
                }
                if (value.getMetadata() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getMetadata());
                }
                if (value.getMetakey() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getMetakey());
                }
                if (value.getModified() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getModified());
                }
                if (value.getModified_by() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getModified_by());
                }
                if (value.getOrdering() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getOrdering());
                }
                if (value.getPublish_down() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.getPublish_down());
                }
                if (value.getPublish_up() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getPublish_up());
                }
                if (value.getState() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getState());
                }
                if (value.getT() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.getT());
                }
                if (value.getTdk_key() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getTdk_key());
                }
                if (value.getUrls() == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, value.getUrls());
                }
                if (value.getVersion() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, value.getVersion());
                }
                // Last placeholder, 38. Nothing checks the pairing of index and column at run
                // time, so shifting any index in this sequence would store that value under a
                // neighbouring column.
                if (value.getXreference() == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, value.getXreference());
                }
            }
        };
        // Deletion adapter. Only the id is bound, so two News objects with the same id but
        // different content delete the same row.
        this.__deletionAdapterOfNews = new EntityDeletionOrUpdateAdapter<News>(__db) {
            @Override
            public String createQuery() {
                // The match uses SQL equality. A News whose id is null is bound as NULL and
                // deletes nothing, because NULL = NULL is not true in SQLite.
                return "DELETE FROM `News` WHERE `id` = ?";
            }

            // Binds only position 1, the single placeholder in the DELETE statement.
            @Override
            public void bind(SupportSQLiteStatement stmt, News value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
            }
        };
        // Update adapter. It uses the same 38-column order as the insertion adapter and adds one
        // extra placeholder for the WHERE clause.
        this.__updateAdapterOfNews = new EntityDeletionOrUpdateAdapter<News>(__db) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 38 set the columns, and placeholder 39 selects the row. Both
                // the first and the last get the same getId value, so this statement cannot change
                // a row's id: a News with id "a" rewrites the row whose id is "a" and sets id back
                // to "a". A News whose id matches no row changes nothing and raises no error.
                return "UPDATE OR ABORT `News` SET `id` = ?,`catid` = ?,`title` = ?,`metadesc` = ?,`introtext` = ?,`created` = ?,`catTitle` = ?,`imgurl` = ?,`images` = ?,`featured` = ?,`author` = ?,`access` = ?,`alias` = ?,`asset_id` = ?,`attribs` = ?,`checked_out` = ?,`checked_out_time` = ?,`contenttype` = ?,`created_by` = ?,`created_by_alias` = ?,`d` = ?,`fulltext` = ?,`hits` = ?,`k` = ?,`language` = ?,`metadata` = ?,`metakey` = ?,`modified` = ?,`modified_by` = ?,`ordering` = ?,`publish_down` = ?,`publish_up` = ?,`state` = ?,`t` = ?,`tdk_key` = ?,`urls` = ?,`version` = ?,`xreference` = ? WHERE `id` = ?";
            }

            // Binds the same 38 fields at the same positions as the insertion adapter, then binds
            // the id a second time for the WHERE clause. Both bind sequences must stay in the
            // order of their own SQL strings.
            @Override
            public void bind(SupportSQLiteStatement stmt, News value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getCatid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCatid());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTitle());
                }
                if (value.getMetadesc() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getMetadesc());
                }
                if (value.getIntrotext() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getIntrotext());
                }
                if (value.getCreated() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCreated());
                }
                if (value.getCatTitle() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCatTitle());
                }
                if (value.getImgurl() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getImgurl());
                }
                if (value.getImages() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getImages());
                }
                if (value.getFeatured() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getFeatured());
                }
                if (value.getAuthor() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getAuthor());
                }
                if (value.getAccess() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getAccess());
                }
                if (value.getAlias() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getAlias());
                }
                if (value.getAsset_id() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getAsset_id());
                }
                if (value.getAttribs() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getAttribs());
                }
                if (value.getChecked_out() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getChecked_out());
                }
                if (value.getChecked_out_time() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getChecked_out_time());
                }
                if (value.getContenttype() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getContenttype());
                }
                if (value.getCreated_by() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getCreated_by());
                }
                if (value.getCreated_by_alias() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getCreated_by_alias());
                }
                if (value.getD() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getD());
                }
                if (value.getFulltext() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getFulltext());
                }
                if (value.getHits() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getHits());
                }
                if (value.getK() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getK());
                }
                if (value.getLanguage() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getLanguage());
                }
                if (value.getMetadata() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getMetadata());
                }
                if (value.getMetakey() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getMetakey());
                }
                if (value.getModified() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getModified());
                }
                if (value.getModified_by() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getModified_by());
                }
                if (value.getOrdering() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getOrdering());
                }
                if (value.getPublish_down() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.getPublish_down());
                }
                if (value.getPublish_up() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getPublish_up());
                }
                if (value.getState() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getState());
                }
                if (value.getT() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.getT());
                }
                if (value.getTdk_key() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getTdk_key());
                }
                if (value.getUrls() == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, value.getUrls());
                }
                if (value.getVersion() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, value.getVersion());
                }
                if (value.getXreference() == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, value.getXreference());
                }
                // Position 39 is the WHERE id = ? argument. A null id binds NULL here, which
                // matches no row, so that News is not updated and no error is raised.
                if (value.getId() == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindString(39, value.getId());
                }
            }
        };
    }

    /**
     * Inserts every given News in one transaction. Either all rows are written or, if any insert
     * throws, none are kept.
     */
    @Override
    public void insert(News... tasks) {
        // The transaction begins before the adapter runs, so each per-row INSERT joins it instead
        // of committing on its own.
        this.__db.beginTransaction();
        try {
            // The adapter binds and executes its INSERT once for each element of the array, in
            // array order.
            this.__insertionAdapterOfNews.insert(tasks);
            // Reached only if no insert threw. Marking success is what lets endTransaction commit
            // instead of roll back.
            this.__db.setTransactionSuccessful();
        } finally {
            // Runs on both success and failure. If setTransactionSuccessful was not reached, it
            // rolls back, and the exception from the adapter still goes on to the caller.
            this.__db.endTransaction();
        }
    }

    /**
     * Same transaction and rollback rules as insert, taking a List. Rows are inserted in list
     * order. If the table enforces a unique id, a duplicate anywhere in the list makes the whole
     * batch fail, including the rows before it.
     */
    @Override
    public void insertAll(List<News> tasks) {
        this.__db.beginTransaction();
        try {
            // The list overload of the insertion adapter walks the list and executes one INSERT
            // per element.
            this.__insertionAdapterOfNews.insert(tasks);
            this.__db.setTransactionSuccessful();
        } finally {
            // Commits only when setTransactionSuccessful ran; otherwise the partial batch is
            // undone.
            this.__db.endTransaction();
        }
    }

    /**
     * Deletes the row for each News id in one transaction. Entries whose id matches no row are
     * skipped without error, and if any delete throws, every delete in the batch is rolled back.
     */
    @Override
    public void deleteAll(List<News> tasks) {
        this.__db.beginTransaction();
        try {
            // handleMultiple runs the DELETE once per element. The count of affected rows it
            // produces is not passed back by this void method.
            this.__deletionAdapterOfNews.handleMultiple(tasks);
            this.__db.setTransactionSuccessful();
        } finally {
            // Ends the transaction on every path, committing only after the success mark.
            this.__db.endTransaction();
        }
    }

    /**
     * Updates each given News by id inside one transaction. A failure on any row, such as a
     * constraint conflict under OR ABORT, rolls back every update in the batch.
     */
    @Override
    public void update(News... tasks) {
        this.__db.beginTransaction();
        try {
            // The varargs array goes straight to the adapter, which binds and executes the
            // 39-argument statement once per element.
            this.__updateAdapterOfNews.handleMultiple(tasks);
            this.__db.setTransactionSuccessful();
        } finally {
            // Ends the transaction on every path; without the success mark the updates are rolled
            // back.
            this.__db.endTransaction();
        }
    }

    /**
     * List form of update with the same behaviour. News whose id is absent from the table are not
     * inserted; they simply match no row.
     */
    @Override
    public void updateAll(List<News> tasks) {
        this.__db.beginTransaction();
        try {
            // One UPDATE per list element, in list order, all inside the transaction opened above.
            this.__updateAdapterOfNews.handleMultiple(tasks);
            this.__db.setTransactionSuccessful();
        } finally {
            // Commit or rollback happens here, depending on whether setTransactionSuccessful was
            // reached.
            this.__db.endTransaction();
        }
    }

    /**
     * Returns every stored News with the highest created value first, as a fully built list. The
     * list is empty, not null, when the table has no rows.
     */
    @Override
    public List<News> findAll() {
        // The lower-case table name still reaches `News`, because SQLite matches table names
        // without regard to case. The adapters bind created as a string. If the column holds text,
        // the comparison goes character by character, so "9" sorts ahead of "10" in this
        // descending order.
        final String _sql = "select * from news order by created desc";
        // acquire takes a query object from Room's shared pool, sized for zero arguments. It must
        // go back with release, which the finally block does even when reading throws.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Runs the query synchronously on the calling thread and returns a cursor over all rows.
        final Cursor _cursor = this.__db.query(_statement);
        try {
            // Column positions are looked up once, before the loop, so each row only reads by
            // index. getColumnIndexOrThrow throws IllegalArgumentException if the result lacks one
            // of these 38 names. That happens inside try, so the cursor is still closed and the
            // query released.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfCatid = _cursor.getColumnIndexOrThrow("catid");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfMetadesc = _cursor.getColumnIndexOrThrow("metadesc");
            final int _cursorIndexOfIntrotext = _cursor.getColumnIndexOrThrow("introtext");
            final int _cursorIndexOfCreated = _cursor.getColumnIndexOrThrow("created");
            final int _cursorIndexOfCatTitle = _cursor.getColumnIndexOrThrow("catTitle");
            final int _cursorIndexOfImgurl = _cursor.getColumnIndexOrThrow("imgurl");
            final int _cursorIndexOfImages = _cursor.getColumnIndexOrThrow("images");
            final int _cursorIndexOfFeatured = _cursor.getColumnIndexOrThrow("featured");
            final int _cursorIndexOfAuthor = _cursor.getColumnIndexOrThrow("author");
            final int _cursorIndexOfAccess = _cursor.getColumnIndexOrThrow("access");
            final int _cursorIndexOfAlias = _cursor.getColumnIndexOrThrow("alias");
            final int _cursorIndexOfAssetId = _cursor.getColumnIndexOrThrow("asset_id");
            final int _cursorIndexOfAttribs = _cursor.getColumnIndexOrThrow("attribs");
            final int _cursorIndexOfCheckedOut = _cursor.getColumnIndexOrThrow("checked_out");
            final int _cursorIndexOfCheckedOutTime = _cursor.getColumnIndexOrThrow("checked_out_time");
            final int _cursorIndexOfContenttype = _cursor.getColumnIndexOrThrow("contenttype");
            final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("created_by");
            final int _cursorIndexOfCreatedByAlias = _cursor.getColumnIndexOrThrow("created_by_alias");
            final int _cursorIndexOfD = _cursor.getColumnIndexOrThrow("d");
            final int _cursorIndexOfFulltext = _cursor.getColumnIndexOrThrow("fulltext");
            final int _cursorIndexOfHits = _cursor.getColumnIndexOrThrow("hits");
            final int _cursorIndexOfK = _cursor.getColumnIndexOrThrow("k");
            final int _cursorIndexOfLanguage = _cursor.getColumnIndexOrThrow("language");
            final int _cursorIndexOfMetadata = _cursor.getColumnIndexOrThrow("metadata");
            final int _cursorIndexOfMetakey = _cursor.getColumnIndexOrThrow("metakey");
            final int _cursorIndexOfModified = _cursor.getColumnIndexOrThrow("modified");
            final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modified_by");
            final int _cursorIndexOfOrdering = _cursor.getColumnIndexOrThrow("ordering");
            final int _cursorIndexOfPublishDown = _cursor.getColumnIndexOrThrow("publish_down");
            final int _cursorIndexOfPublishUp = _cursor.getColumnIndexOrThrow("publish_up");
            final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
            final int _cursorIndexOfT = _cursor.getColumnIndexOrThrow("t");
            final int _cursorIndexOfTdkKey = _cursor.getColumnIndexOrThrow("tdk_key");
            final int _cursorIndexOfUrls = _cursor.getColumnIndexOrThrow("urls");
            final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("version");
            final int _cursorIndexOfXreference = _cursor.getColumnIndexOrThrow("xreference");
            // Pre-sizes the list to the cursor's row count, so adding rows never grows the array.
            // With zero rows the loop body never runs and an empty list is returned.
            final List<News> _result = new ArrayList<News>(_cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row 0, and
            // the loop ends once it moves past the last row.
            while (_cursor.moveToNext()) {
                final News _item;
                // A new News for each row, filled only through setters, so News needs a
                // no-argument constructor and a setter for each column.
                _item = new News();
                final String _tmpId;
                // Each column is read with getString, matching how the adapters bound every field
                // as text or NULL. The value is passed to the setter unchanged.
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpCatid;
                _tmpCatid = _cursor.getString(_cursorIndexOfCatid);
                _item.setCatid(_tmpCatid);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _item.setTitle(_tmpTitle);
                final String _tmpMetadesc;
                _tmpMetadesc = _cursor.getString(_cursorIndexOfMetadesc);
                _item.setMetadesc(_tmpMetadesc);
                final String _tmpIntrotext;
                _tmpIntrotext = _cursor.getString(_cursorIndexOfIntrotext);
                _item.setIntrotext(_tmpIntrotext);
                final String _tmpCreated;
                _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
                _item.setCreated(_tmpCreated);
                final String _tmpCatTitle;
                _tmpCatTitle = _cursor.getString(_cursorIndexOfCatTitle);
                _item.setCatTitle(_tmpCatTitle);
                final String _tmpImgurl;
                _tmpImgurl = _cursor.getString(_cursorIndexOfImgurl);
                _item.setImgurl(_tmpImgurl);
                final String _tmpImages;
                _tmpImages = _cursor.getString(_cursorIndexOfImages);
                _item.setImages(_tmpImages);
                final String _tmpFeatured;
                _tmpFeatured = _cursor.getString(_cursorIndexOfFeatured);
                _item.setFeatured(_tmpFeatured);
                final String _tmpAuthor;
                _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                _item.setAuthor(_tmpAuthor);
                final String _tmpAccess;
                _tmpAccess = _cursor.getString(_cursorIndexOfAccess);
                _item.setAccess(_tmpAccess);
                final String _tmpAlias;
                _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
                _item.setAlias(_tmpAlias);
                final String _tmpAsset_id;
                _tmpAsset_id = _cursor.getString(_cursorIndexOfAssetId);
                _item.setAsset_id(_tmpAsset_id);
                final String _tmpAttribs;
                _tmpAttribs = _cursor.getString(_cursorIndexOfAttribs);
                _item.setAttribs(_tmpAttribs);
                final String _tmpChecked_out;
                _tmpChecked_out = _cursor.getString(_cursorIndexOfCheckedOut);
                _item.setChecked_out(_tmpChecked_out);
                final String _tmpChecked_out_time;
                _tmpChecked_out_time = _cursor.getString(_cursorIndexOfCheckedOutTime);
                _item.setChecked_out_time(_tmpChecked_out_time);
                final String _tmpContenttype;
                _tmpContenttype = _cursor.getString(_cursorIndexOfContenttype);
                _item.setContenttype(_tmpContenttype);
                final String _tmpCreated_by;
                _tmpCreated_by = _cursor.getString(_cursorIndexOfCreatedBy);
                _item.setCreated_by(_tmpCreated_by);
                final String _tmpCreated_by_alias;
                _tmpCreated_by_alias = _cursor.getString(_cursorIndexOfCreatedByAlias);
                _item.setCreated_by_alias(_tmpCreated_by_alias);
                final String _tmpD;
                _tmpD = _cursor.getString(_cursorIndexOfD);
                _item.setD(_tmpD);
                final String _tmpFulltext;
                _tmpFulltext = _cursor.getString(_cursorIndexOfFulltext);
                _item.setFulltext(_tmpFulltext);
                final String _tmpHits;
                _tmpHits = _cursor.getString(_cursorIndexOfHits);
                _item.setHits(_tmpHits);
                final String _tmpK;
                _tmpK = _cursor.getString(_cursorIndexOfK);
                _item.setK(_tmpK);
                final String _tmpLanguage;
                _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                _item.setLanguage(_tmpLanguage);
                final String _tmpMetadata;
                _tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
                _item.setMetadata(_tmpMetadata);
                final String _tmpMetakey;
                _tmpMetakey = _cursor.getString(_cursorIndexOfMetakey);
                _item.setMetakey(_tmpMetakey);
                final String _tmpModified;
                _tmpModified = _cursor.getString(_cursorIndexOfModified);
                _item.setModified(_tmpModified);
                final String _tmpModified_by;
                _tmpModified_by = _cursor.getString(_cursorIndexOfModifiedBy);
                _item.setModified_by(_tmpModified_by);
                final String _tmpOrdering;
                _tmpOrdering = _cursor.getString(_cursorIndexOfOrdering);
                _item.setOrdering(_tmpOrdering);
                final String _tmpPublish_down;
                _tmpPublish_down = _cursor.getString(_cursorIndexOfPublishDown);
                _item.setPublish_down(_tmpPublish_down);
                final String _tmpPublish_up;
                _tmpPublish_up = _cursor.getString(_cursorIndexOfPublishUp);
                _item.setPublish_up(_tmpPublish_up);
                final String _tmpState;
                _tmpState = _cursor.getString(_cursorIndexOfState);
                _item.setState(_tmpState);
                final String _tmpT;
                _tmpT = _cursor.getString(_cursorIndexOfT);
                _item.setT(_tmpT);
                final String _tmpTdk_key;
                _tmpTdk_key = _cursor.getString(_cursorIndexOfTdkKey);
                _item.setTdk_key(_tmpTdk_key);
                final String _tmpUrls;
                _tmpUrls = _cursor.getString(_cursorIndexOfUrls);
                _item.setUrls(_tmpUrls);
                final String _tmpVersion;
                _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                _item.setVersion(_tmpVersion);
                final String _tmpXreference;
                _tmpXreference = _cursor.getString(_cursorIndexOfXreference);
                _item.setXreference(_tmpXreference);
                // Rows are appended in cursor order, which keeps the created-descending order in
                // the returned list.
                _result.add(_item);
            }
            // The caller gets a new ArrayList that no longer depends on the cursor, which is
            // closed next.
            return _result;
        } finally {
            // Both cleanup calls run even after an exception. The cursor is closed first, then the
            // query goes back to the pool.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up one News by exact id. Returns null when no row matches, including when id itself is
     * null, because the WHERE clause compares with = and NULL is never equal to anything.
     */
    @Override
    public News findNewsById(String id) {
        final String _sql = "select * from news where id = ?";
        // Acquired for exactly one argument, matching the single ? in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Bind positions are 1-based, so the only argument goes to index 1.
        int _argIndex = 1; 
        // A null id is bound explicitly as SQL NULL, which makes the query match no rows instead
        // of failing.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // Runs synchronously. The cursor covers every row whose id equals the bound value.
        final Cursor _cursor = this.__db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfCatid = _cursor.getColumnIndexOrThrow("catid");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfMetadesc = _cursor.getColumnIndexOrThrow("metadesc");
            final int _cursorIndexOfIntrotext = _cursor.getColumnIndexOrThrow("introtext");
            final int _cursorIndexOfCreated = _cursor.getColumnIndexOrThrow("created");
            final int _cursorIndexOfCatTitle = _cursor.getColumnIndexOrThrow("catTitle");
            final int _cursorIndexOfImgurl = _cursor.getColumnIndexOrThrow("imgurl");
            final int _cursorIndexOfImages = _cursor.getColumnIndexOrThrow("images");
            final int _cursorIndexOfFeatured = _cursor.getColumnIndexOrThrow("featured");
            final int _cursorIndexOfAuthor = _cursor.getColumnIndexOrThrow("author");
            final int _cursorIndexOfAccess = _cursor.getColumnIndexOrThrow("access");
            final int _cursorIndexOfAlias = _cursor.getColumnIndexOrThrow("alias");
            final int _cursorIndexOfAssetId = _cursor.getColumnIndexOrThrow("asset_id");
            final int _cursorIndexOfAttribs = _cursor.getColumnIndexOrThrow("attribs");
            final int _cursorIndexOfCheckedOut = _cursor.getColumnIndexOrThrow("checked_out");
            final int _cursorIndexOfCheckedOutTime = _cursor.getColumnIndexOrThrow("checked_out_time");
            final int _cursorIndexOfContenttype = _cursor.getColumnIndexOrThrow("contenttype");
            final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("created_by");
            final int _cursorIndexOfCreatedByAlias = _cursor.getColumnIndexOrThrow("created_by_alias");
            final int _cursorIndexOfD = _cursor.getColumnIndexOrThrow("d");
            final int _cursorIndexOfFulltext = _cursor.getColumnIndexOrThrow("fulltext");
            final int _cursorIndexOfHits = _cursor.getColumnIndexOrThrow("hits");
            final int _cursorIndexOfK = _cursor.getColumnIndexOrThrow("k");
            final int _cursorIndexOfLanguage = _cursor.getColumnIndexOrThrow("language");
            final int _cursorIndexOfMetadata = _cursor.getColumnIndexOrThrow("metadata");
            final int _cursorIndexOfMetakey = _cursor.getColumnIndexOrThrow("metakey");
            final int _cursorIndexOfModified = _cursor.getColumnIndexOrThrow("modified");
            final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modified_by");
            final int _cursorIndexOfOrdering = _cursor.getColumnIndexOrThrow("ordering");
            final int _cursorIndexOfPublishDown = _cursor.getColumnIndexOrThrow("publish_down");
            final int _cursorIndexOfPublishUp = _cursor.getColumnIndexOrThrow("publish_up");
            final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
            final int _cursorIndexOfT = _cursor.getColumnIndexOrThrow("t");
            final int _cursorIndexOfTdkKey = _cursor.getColumnIndexOrThrow("tdk_key");
            final int _cursorIndexOfUrls = _cursor.getColumnIndexOrThrow("urls");
            final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("version");
            final int _cursorIndexOfXreference = _cursor.getColumnIndexOrThrow("xreference");
            final News _result;
            // Only the first row is read. If several rows shared the same id, the others would be
            // ignored, and which one comes first is not fixed, because this query has no ORDER BY.
            if(_cursor.moveToFirst()) {
                // Filled column by column exactly as in the list queries. This mapping must change
                // in step with findAll and findNewsByCatId whenever News gains or loses a field.
                _result = new News();
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpCatid;
                _tmpCatid = _cursor.getString(_cursorIndexOfCatid);
                _result.setCatid(_tmpCatid);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _result.setTitle(_tmpTitle);
                final String _tmpMetadesc;
                _tmpMetadesc = _cursor.getString(_cursorIndexOfMetadesc);
                _result.setMetadesc(_tmpMetadesc);
                final String _tmpIntrotext;
                _tmpIntrotext = _cursor.getString(_cursorIndexOfIntrotext);
                _result.setIntrotext(_tmpIntrotext);
                final String _tmpCreated;
                _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
                _result.setCreated(_tmpCreated);
                final String _tmpCatTitle;
                _tmpCatTitle = _cursor.getString(_cursorIndexOfCatTitle);
                _result.setCatTitle(_tmpCatTitle);
                final String _tmpImgurl;
                _tmpImgurl = _cursor.getString(_cursorIndexOfImgurl);
                _result.setImgurl(_tmpImgurl);
                final String _tmpImages;
                _tmpImages = _cursor.getString(_cursorIndexOfImages);
                _result.setImages(_tmpImages);
                final String _tmpFeatured;
                _tmpFeatured = _cursor.getString(_cursorIndexOfFeatured);
                _result.setFeatured(_tmpFeatured);
                final String _tmpAuthor;
                _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                _result.setAuthor(_tmpAuthor);
                final String _tmpAccess;
                _tmpAccess = _cursor.getString(_cursorIndexOfAccess);
                _result.setAccess(_tmpAccess);
                final String _tmpAlias;
                _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
                _result.setAlias(_tmpAlias);
                final String _tmpAsset_id;
                _tmpAsset_id = _cursor.getString(_cursorIndexOfAssetId);
                _result.setAsset_id(_tmpAsset_id);
                final String _tmpAttribs;
                _tmpAttribs = _cursor.getString(_cursorIndexOfAttribs);
                _result.setAttribs(_tmpAttribs);
                final String _tmpChecked_out;
                _tmpChecked_out = _cursor.getString(_cursorIndexOfCheckedOut);
                _result.setChecked_out(_tmpChecked_out);
                final String _tmpChecked_out_time;
                _tmpChecked_out_time = _cursor.getString(_cursorIndexOfCheckedOutTime);
                _result.setChecked_out_time(_tmpChecked_out_time);
                final String _tmpContenttype;
                _tmpContenttype = _cursor.getString(_cursorIndexOfContenttype);
                _result.setContenttype(_tmpContenttype);
                final String _tmpCreated_by;
                _tmpCreated_by = _cursor.getString(_cursorIndexOfCreatedBy);
                _result.setCreated_by(_tmpCreated_by);
                final String _tmpCreated_by_alias;
                _tmpCreated_by_alias = _cursor.getString(_cursorIndexOfCreatedByAlias);
                _result.setCreated_by_alias(_tmpCreated_by_alias);
                final String _tmpD;
                _tmpD = _cursor.getString(_cursorIndexOfD);
                _result.setD(_tmpD);
                final String _tmpFulltext;
                _tmpFulltext = _cursor.getString(_cursorIndexOfFulltext);
                _result.setFulltext(_tmpFulltext);
                final String _tmpHits;
                _tmpHits = _cursor.getString(_cursorIndexOfHits);
                _result.setHits(_tmpHits);
                final String _tmpK;
                _tmpK = _cursor.getString(_cursorIndexOfK);
                _result.setK(_tmpK);
                final String _tmpLanguage;
                _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                _result.setLanguage(_tmpLanguage);
                final String _tmpMetadata;
                _tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
                _result.setMetadata(_tmpMetadata);
                final String _tmpMetakey;
                _tmpMetakey = _cursor.getString(_cursorIndexOfMetakey);
                _result.setMetakey(_tmpMetakey);
                final String _tmpModified;
                _tmpModified = _cursor.getString(_cursorIndexOfModified);
                _result.setModified(_tmpModified);
                final String _tmpModified_by;
                _tmpModified_by = _cursor.getString(_cursorIndexOfModifiedBy);
                _result.setModified_by(_tmpModified_by);
                final String _tmpOrdering;
                _tmpOrdering = _cursor.getString(_cursorIndexOfOrdering);
                _result.setOrdering(_tmpOrdering);
                final String _tmpPublish_down;
                _tmpPublish_down = _cursor.getString(_cursorIndexOfPublishDown);
                _result.setPublish_down(_tmpPublish_down);
                final String _tmpPublish_up;
                _tmpPublish_up = _cursor.getString(_cursorIndexOfPublishUp);
                _result.setPublish_up(_tmpPublish_up);
                final String _tmpState;
                _tmpState = _cursor.getString(_cursorIndexOfState);
                _result.setState(_tmpState);
                final String _tmpT;
                _tmpT = _cursor.getString(_cursorIndexOfT);
                _result.setT(_tmpT);
                final String _tmpTdk_key;
                _tmpTdk_key = _cursor.getString(_cursorIndexOfTdkKey);
                _result.setTdk_key(_tmpTdk_key);
                final String _tmpUrls;
                _tmpUrls = _cursor.getString(_cursorIndexOfUrls);
                _result.setUrls(_tmpUrls);
                final String _tmpVersion;
                _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                _result.setVersion(_tmpVersion);
                final String _tmpXreference;
                _tmpXreference = _cursor.getString(_cursorIndexOfXreference);
                _result.setXreference(_tmpXreference);
            } else {
                // No row matched, so the caller gets null, not an empty News.
                _result = null;
            }
            // Either the single mapped News or null; the cursor is not touched after this.
            return _result;
        } finally {
            // Cleanup also runs when a column lookup throws, so the pooled query is always
            // returned.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every News whose catid equals the argument, highest created value first. The result
     * is an empty list when nothing matches or when catId is null.
     */
    @Override
    public List<News> findNewsByCatId(String catId) {
        // Filter and sort combine. For catId "5", with rows created "b", "a" and "c" under catid
        // "5" and one row under "6", the result is c, b, a, and the "6" row is left out.
        final String _sql = "select * from news where catid = ? order by created desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The single argument goes to bind position 1.
        int _argIndex = 1; 
        // A null catId is bound as SQL NULL, so catid = NULL matches nothing. Rows whose catid is
        // NULL cannot be fetched through this method.
        if (catId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, catId);
        }
        // Runs synchronously on the calling thread with the argument bound above.
        final Cursor _cursor = this.__db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfCatid = _cursor.getColumnIndexOrThrow("catid");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfMetadesc = _cursor.getColumnIndexOrThrow("metadesc");
            final int _cursorIndexOfIntrotext = _cursor.getColumnIndexOrThrow("introtext");
            final int _cursorIndexOfCreated = _cursor.getColumnIndexOrThrow("created");
            final int _cursorIndexOfCatTitle = _cursor.getColumnIndexOrThrow("catTitle");
            final int _cursorIndexOfImgurl = _cursor.getColumnIndexOrThrow("imgurl");
            final int _cursorIndexOfImages = _cursor.getColumnIndexOrThrow("images");
            final int _cursorIndexOfFeatured = _cursor.getColumnIndexOrThrow("featured");
            final int _cursorIndexOfAuthor = _cursor.getColumnIndexOrThrow("author");
            final int _cursorIndexOfAccess = _cursor.getColumnIndexOrThrow("access");
            final int _cursorIndexOfAlias = _cursor.getColumnIndexOrThrow("alias");
            final int _cursorIndexOfAssetId = _cursor.getColumnIndexOrThrow("asset_id");
            final int _cursorIndexOfAttribs = _cursor.getColumnIndexOrThrow("attribs");
            final int _cursorIndexOfCheckedOut = _cursor.getColumnIndexOrThrow("checked_out");
            final int _cursorIndexOfCheckedOutTime = _cursor.getColumnIndexOrThrow("checked_out_time");
            final int _cursorIndexOfContenttype = _cursor.getColumnIndexOrThrow("contenttype");
            final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("created_by");
            final int _cursorIndexOfCreatedByAlias = _cursor.getColumnIndexOrThrow("created_by_alias");
            final int _cursorIndexOfD = _cursor.getColumnIndexOrThrow("d");
            final int _cursorIndexOfFulltext = _cursor.getColumnIndexOrThrow("fulltext");
            final int _cursorIndexOfHits = _cursor.getColumnIndexOrThrow("hits");
            final int _cursorIndexOfK = _cursor.getColumnIndexOrThrow("k");
            final int _cursorIndexOfLanguage = _cursor.getColumnIndexOrThrow("language");
            final int _cursorIndexOfMetadata = _cursor.getColumnIndexOrThrow("metadata");
            final int _cursorIndexOfMetakey = _cursor.getColumnIndexOrThrow("metakey");
            final int _cursorIndexOfModified = _cursor.getColumnIndexOrThrow("modified");
            final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modified_by");
            final int _cursorIndexOfOrdering = _cursor.getColumnIndexOrThrow("ordering");
            final int _cursorIndexOfPublishDown = _cursor.getColumnIndexOrThrow("publish_down");
            final int _cursorIndexOfPublishUp = _cursor.getColumnIndexOrThrow("publish_up");
            final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
            final int _cursorIndexOfT = _cursor.getColumnIndexOrThrow("t");
            final int _cursorIndexOfTdkKey = _cursor.getColumnIndexOrThrow("tdk_key");
            final int _cursorIndexOfUrls = _cursor.getColumnIndexOrThrow("urls");
            final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("version");
            final int _cursorIndexOfXreference = _cursor.getColumnIndexOrThrow("xreference");
            // Sized to the number of matching rows. With no matches the loop is skipped and an
            // empty list is returned.
            final List<News> _result = new ArrayList<News>(_cursor.getCount());
            // Visits rows in the order the ORDER BY clause produced, from the row with the highest
            // created value down.
            while (_cursor.moveToNext()) {
                final News _item;
                _item = new News();
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpCatid;
                _tmpCatid = _cursor.getString(_cursorIndexOfCatid);
                _item.setCatid(_tmpCatid);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _item.setTitle(_tmpTitle);
                final String _tmpMetadesc;
                _tmpMetadesc = _cursor.getString(_cursorIndexOfMetadesc);
                _item.setMetadesc(_tmpMetadesc);
                final String _tmpIntrotext;
                _tmpIntrotext = _cursor.getString(_cursorIndexOfIntrotext);
                _item.setIntrotext(_tmpIntrotext);
                final String _tmpCreated;
                _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
                _item.setCreated(_tmpCreated);
                final String _tmpCatTitle;
                _tmpCatTitle = _cursor.getString(_cursorIndexOfCatTitle);
                _item.setCatTitle(_tmpCatTitle);
                final String _tmpImgurl;
                _tmpImgurl = _cursor.getString(_cursorIndexOfImgurl);
                _item.setImgurl(_tmpImgurl);
                final String _tmpImages;
                _tmpImages = _cursor.getString(_cursorIndexOfImages);
                _item.setImages(_tmpImages);
                final String _tmpFeatured;
                _tmpFeatured = _cursor.getString(_cursorIndexOfFeatured);
                _item.setFeatured(_tmpFeatured);
                final String _tmpAuthor;
                _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                _item.setAuthor(_tmpAuthor);
                final String _tmpAccess;
                _tmpAccess = _cursor.getString(_cursorIndexOfAccess);
                _item.setAccess(_tmpAccess);
                final String _tmpAlias;
                _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
                _item.setAlias(_tmpAlias);
                final String _tmpAsset_id;
                _tmpAsset_id = _cursor.getString(_cursorIndexOfAssetId);
                _item.setAsset_id(_tmpAsset_id);
                final String _tmpAttribs;
                _tmpAttribs = _cursor.getString(_cursorIndexOfAttribs);
                _item.setAttribs(_tmpAttribs);
                final String _tmpChecked_out;
                _tmpChecked_out = _cursor.getString(_cursorIndexOfCheckedOut);
                _item.setChecked_out(_tmpChecked_out);
                final String _tmpChecked_out_time;
                _tmpChecked_out_time = _cursor.getString(_cursorIndexOfCheckedOutTime);
                _item.setChecked_out_time(_tmpChecked_out_time);
                final String _tmpContenttype;
                _tmpContenttype = _cursor.getString(_cursorIndexOfContenttype);
                _item.setContenttype(_tmpContenttype);
                final String _tmpCreated_by;
                _tmpCreated_by = _cursor.getString(_cursorIndexOfCreatedBy);
                _item.setCreated_by(_tmpCreated_by);
                final String _tmpCreated_by_alias;
                _tmpCreated_by_alias = _cursor.getString(_cursorIndexOfCreatedByAlias);
                _item.setCreated_by_alias(_tmpCreated_by_alias);
                final String _tmpD;
                _tmpD = _cursor.getString(_cursorIndexOfD);
                _item.setD(_tmpD);
                final String _tmpFulltext;
                _tmpFulltext = _cursor.getString(_cursorIndexOfFulltext);
                _item.setFulltext(_tmpFulltext);
                final String _tmpHits;
                _tmpHits = _cursor.getString(_cursorIndexOfHits);
                _item.setHits(_tmpHits);
                final String _tmpK;
                _tmpK = _cursor.getString(_cursorIndexOfK);
                _item.setK(_tmpK);
                final String _tmpLanguage;
                _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                _item.setLanguage(_tmpLanguage);
                final String _tmpMetadata;
                _tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
                _item.setMetadata(_tmpMetadata);
                final String _tmpMetakey;
                _tmpMetakey = _cursor.getString(_cursorIndexOfMetakey);
                _item.setMetakey(_tmpMetakey);
                final String _tmpModified;
                _tmpModified = _cursor.getString(_cursorIndexOfModified);
                _item.setModified(_tmpModified);
                final String _tmpModified_by;
                _tmpModified_by = _cursor.getString(_cursorIndexOfModifiedBy);
                _item.setModified_by(_tmpModified_by);
                final String _tmpOrdering;
                _tmpOrdering = _cursor.getString(_cursorIndexOfOrdering);
                _item.setOrdering(_tmpOrdering);
                final String _tmpPublish_down;
                _tmpPublish_down = _cursor.getString(_cursorIndexOfPublishDown);
                _item.setPublish_down(_tmpPublish_down);
                final String _tmpPublish_up;
                _tmpPublish_up = _cursor.getString(_cursorIndexOfPublishUp);
                _item.setPublish_up(_tmpPublish_up);
                final String _tmpState;
                _tmpState = _cursor.getString(_cursorIndexOfState);
                _item.setState(_tmpState);
                final String _tmpT;
                _tmpT = _cursor.getString(_cursorIndexOfT);
                _item.setT(_tmpT);
                final String _tmpTdk_key;
                _tmpTdk_key = _cursor.getString(_cursorIndexOfTdkKey);
                _item.setTdk_key(_tmpTdk_key);
                final String _tmpUrls;
                _tmpUrls = _cursor.getString(_cursorIndexOfUrls);
                _item.setUrls(_tmpUrls);
                final String _tmpVersion;
                _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                _item.setVersion(_tmpVersion);
                final String _tmpXreference;
                _tmpXreference = _cursor.getString(_cursorIndexOfXreference);
                _item.setXreference(_tmpXreference);
                // Appended in cursor order, so the returned list keeps the created-descending
                // order.
                _result.add(_item);
            }
            // Returns a new list owned by the caller, independent of the cursor.
            return _result;
        } finally {
            // Close and release happen on every path, including an exception thrown while reading
            // columns.
            _cursor.close();
            _statement.release();
        }
    }
}
