/*
 * Reads and writes Banner rows through Room. The constructor builds two reusable statement
 * adapters on the given database, and insertAll and deleteAll run them over a list inside one
 * transaction. The three queries map each row of the banner table, column by column, into a new
 * Banner. Every column is handled as a nullable string. The database handle is the only shared
 * state, and each query borrows a pooled RoomSQLiteQuery and hands it back, with the cursor
 * closed, in a finally block, so neither leaks when mapping throws.
 */
package com.pelberen.datasource.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.pelberen.entity.Banner;

import java.util.ArrayList;
import java.util.List;

public class BannerDao_Impl implements BannerDao {
  private final RoomDatabase __db;

  /**
   * Binds each Banner's seven fields in the column order of its INSERT text; the same adapter is
   * reused for every row of a list.
   */
  private final EntityInsertionAdapter __insertionAdapterOfBanner;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfBanner;

  public BannerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBanner = new EntityInsertionAdapter<Banner>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: if a row breaks a uniqueness constraint, the statement throws instead of
        // replacing or skipping the row.
        return "INSERT OR ABORT INTO `Banner`(`id`,`catId`,`clickurl`,`created`,`imgurl`,`name`,`ordering`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Banner value) {
        // Placeholders are 1-based and follow the column list above, from id at 1 and catId at 2
        // through ordering at 7. A null field is bound as SQL NULL, not as the string "null".
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCatId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCatId());
        }
        if (value.getClickurl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClickurl());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreated());
        }
        if (value.getImgurl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImgurl());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getOrdering() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOrdering());
        }
      }
    };
    this.__deletionAdapterOfBanner = new EntityDeletionOrUpdateAdapter<Banner>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone, so the other fields of the passed Banner play no part in
        // the delete.
        return "DELETE FROM `Banner` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Banner value) {
        // A null id binds NULL, and id = NULL is never true in SQL, so such a Banner deletes
        // nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  @Override
  public void insertAll(List<Banner> list) {
    // All inserts share one transaction. If the third of five rows aborts,
    // setTransactionSuccessful is skipped and endTransaction rolls back the first two as well.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBanner.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when the insert throws, closing the transaction opened above; unless it was
      // marked successful, it rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(List<Banner> list) {
    __db.beginTransaction();
    try {
      // Runs the DELETE once per element. An empty list commits an empty transaction, and banners
      // not present in the table match no row.
      __deletionAdapterOfBanner.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Banner> findAll() {
    // Lowercase banner names the same table as `Banner`, because SQLite table names are
    // case-insensitive. Rows come back with the highest ordering first.
    final String _sql = "select * from banner order by ordering desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved once, before the loop. A missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCatId = _cursor.getColumnIndexOrThrow("catId");
      final int _cursorIndexOfClickurl = _cursor.getColumnIndexOrThrow("clickurl");
      final int _cursorIndexOfCreated = _cursor.getColumnIndexOrThrow("created");
      final int _cursorIndexOfImgurl = _cursor.getColumnIndexOrThrow("imgurl");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfOrdering = _cursor.getColumnIndexOrThrow("ordering");
      // getCount sizes the list to the row count up front. No rows yields an empty list, never
      // null.
      final List<Banner> _result = new ArrayList<Banner>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Banner _item;
        _item = new Banner();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCatId;
        _tmpCatId = _cursor.getString(_cursorIndexOfCatId);
        _item.setCatId(_tmpCatId);
        final String _tmpClickurl;
        _tmpClickurl = _cursor.getString(_cursorIndexOfClickurl);
        _item.setClickurl(_tmpClickurl);
        final String _tmpCreated;
        _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        _item.setCreated(_tmpCreated);
        final String _tmpImgurl;
        _tmpImgurl = _cursor.getString(_cursorIndexOfImgurl);
        _item.setImgurl(_tmpImgurl);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpOrdering;
        _tmpOrdering = _cursor.getString(_cursorIndexOfOrdering);
        _item.setOrdering(_tmpOrdering);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement here frees both even when a getter or
      // setter throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Banner findBannerById(String id) {
    final String _sql = "select * from banner where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and since id = NULL never matches, the method then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCatId = _cursor.getColumnIndexOrThrow("catId");
      final int _cursorIndexOfClickurl = _cursor.getColumnIndexOrThrow("clickurl");
      final int _cursorIndexOfCreated = _cursor.getColumnIndexOrThrow("created");
      final int _cursorIndexOfImgurl = _cursor.getColumnIndexOrThrow("imgurl");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfOrdering = _cursor.getColumnIndexOrThrow("ordering");
      final Banner _result;
      // Only the first row is mapped. With no match the result is null, so callers must check for
      // it.
      if(_cursor.moveToFirst()) {
        _result = new Banner();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpCatId;
        _tmpCatId = _cursor.getString(_cursorIndexOfCatId);
        _result.setCatId(_tmpCatId);
        final String _tmpClickurl;
        _tmpClickurl = _cursor.getString(_cursorIndexOfClickurl);
        _result.setClickurl(_tmpClickurl);
        final String _tmpCreated;
        _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        _result.setCreated(_tmpCreated);
        final String _tmpImgurl;
        _tmpImgurl = _cursor.getString(_cursorIndexOfImgurl);
        _result.setImgurl(_tmpImgurl);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpOrdering;
        _tmpOrdering = _cursor.getString(_cursorIndexOfOrdering);
        _result.setOrdering(_tmpOrdering);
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
  public List<Banner> findBannerByCatId(String catId) {
    // Uses the same mapping as findAll, filtered to one category and sorted by ordering, highest
    // first. A null catId yields an empty list for the same NULL-comparison reason as in
    // findBannerById.
    final String _sql = "select * from banner where catId = ? order by ordering desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (catId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, catId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCatId = _cursor.getColumnIndexOrThrow("catId");
      final int _cursorIndexOfClickurl = _cursor.getColumnIndexOrThrow("clickurl");
      final int _cursorIndexOfCreated = _cursor.getColumnIndexOrThrow("created");
      final int _cursorIndexOfImgurl = _cursor.getColumnIndexOrThrow("imgurl");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfOrdering = _cursor.getColumnIndexOrThrow("ordering");
      final List<Banner> _result = new ArrayList<Banner>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Banner _item;
        _item = new Banner();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCatId;
        _tmpCatId = _cursor.getString(_cursorIndexOfCatId);
        _item.setCatId(_tmpCatId);
        final String _tmpClickurl;
        _tmpClickurl = _cursor.getString(_cursorIndexOfClickurl);
        _item.setClickurl(_tmpClickurl);
        final String _tmpCreated;
        _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        _item.setCreated(_tmpCreated);
        final String _tmpImgurl;
        _tmpImgurl = _cursor.getString(_cursorIndexOfImgurl);
        _item.setImgurl(_tmpImgurl);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpOrdering;
        _tmpOrdering = _cursor.getString(_cursorIndexOfOrdering);
        _item.setOrdering(_tmpOrdering);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the statement to Room's shared pool, so it must not be used after this point.
      _statement.release();
    }
  }
}
