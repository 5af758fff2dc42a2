/*
 * Stores and reads UserInfo rows through Room. The constructor builds three reusable adapters on
 * the given database: an insert that writes all sixteen columns, a delete keyed on id, and an
 * update that rewrites every column of the row whose id matches. insert, delete and update each
 * wrap their adapter call in a transaction that commits only if the call returns normally.
 * findUserInfo maps a single row back to a UserInfo, or returns null. The database handle is the
 * only shared state.
 */
package com.pelberen.datasource.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.pelberen.entity.UserInfo;

public class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfUserInfo;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfUserInfo;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfUserInfo;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInfo = new EntityInsertionAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // Sixteen columns and sixteen placeholders. bind below must fill positions 1 to 16 in
        // exactly this order, so adding a column means changing both.
        return "INSERT OR ABORT INTO `UserInfo`(`id`,`userId`,`userToken`,`nickname`,`avatar`,`email`,`realName`,`phone`,`idCard`,`certStatus`,`accountLevel`,`bankStatus`,`bankName`,`bankCard`,`tranAccount`,`isNew`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        // id, certStatus and isNew are bound with bindLong without a null check. Every other field
        // binds NULL when its getter returns null.
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getUserToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserToken());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNickname());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAvatar());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        if (value.getRealName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRealName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhone());
        }
        if (value.getIdCard() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIdCard());
        }
        stmt.bindLong(10, value.getCertStatus());
        if (value.getAccountLevel() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAccountLevel());
        }
        if (value.getBankStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBankStatus());
        }
        if (value.getBankName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBankName());
        }
        if (value.getBankCard() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBankCard());
        }
        if (value.getTranAccount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTranAccount());
        }
        // Position 16 is isNew, the last placeholder of the INSERT.
        stmt.bindLong(16, value.getIsNew());
      }
    };
    this.__deletionAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // Only id identifies the row, so a UserInfo with a matching id deletes that row whatever
        // its other fields hold.
        return "DELETE FROM `UserInfo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // Seventeen placeholders: sixteen for SET and a seventeenth for the WHERE key. OR ABORT
        // makes a constraint violation throw rather than be skipped.
        return "UPDATE OR ABORT `UserInfo` SET `id` = ?,`userId` = ?,`userToken` = ?,`nickname` = ?,`avatar` = ?,`email` = ?,`realName` = ?,`phone` = ?,`idCard` = ?,`certStatus` = ?,`accountLevel` = ?,`bankStatus` = ?,`bankName` = ?,`bankCard` = ?,`tranAccount` = ?,`isNew` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        // id is bound both as the new value at 1 and as the key at 17, from the same getter, so
        // the row keeps its id. For example, id 7 gives SET id = 7 ... WHERE id = 7.
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getUserToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserToken());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNickname());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAvatar());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        if (value.getRealName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRealName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhone());
        }
        if (value.getIdCard() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIdCard());
        }
        stmt.bindLong(10, value.getCertStatus());
        if (value.getAccountLevel() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAccountLevel());
        }
        if (value.getBankStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBankStatus());
        }
        if (value.getBankName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBankName());
        }
        if (value.getBankCard() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBankCard());
        }
        if (value.getTranAccount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTranAccount());
        }
        stmt.bindLong(16, value.getIsNew());
        // This is the key for the WHERE clause. If no row has this id, the update changes nothing
        // and raises no error.
        stmt.bindLong(17, value.getId());
      }
    };
  }

  @Override
  public void insert(UserInfo... userInfos) {
    // Varargs: all given users are inserted in one transaction, so a failure on any of them rolls
    // back the others. A call with no arguments commits an empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserInfo.insert(userInfos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(UserInfo userInfo) {
    __db.beginTransaction();
    try {
      // The number of rows handle reports is not passed back, so callers can't tell whether a row
      // was removed.
      __deletionAdapterOfUserInfo.handle(userInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(UserInfo userInfo) {
    __db.beginTransaction();
    try {
      // If UPDATE OR ABORT throws, the transaction is never marked successful, and endTransaction
      // rolls it back.
      __updateAdapterOfUserInfo.handle(userInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UserInfo findUserInfo() {
    // There is no ORDER BY, so when more than one row is stored, SQLite decides which row LIMIT 1
    // returns.
    final String _sql = "SELECT * FROM userinfo LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // All sixteen column indexes are resolved before the cursor moves. A schema missing any of
      // these names throws IllegalArgumentException before anything is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfUserToken = _cursor.getColumnIndexOrThrow("userToken");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfAvatar = _cursor.getColumnIndexOrThrow("avatar");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfRealName = _cursor.getColumnIndexOrThrow("realName");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfIdCard = _cursor.getColumnIndexOrThrow("idCard");
      final int _cursorIndexOfCertStatus = _cursor.getColumnIndexOrThrow("certStatus");
      final int _cursorIndexOfAccountLevel = _cursor.getColumnIndexOrThrow("accountLevel");
      final int _cursorIndexOfBankStatus = _cursor.getColumnIndexOrThrow("bankStatus");
      final int _cursorIndexOfBankName = _cursor.getColumnIndexOrThrow("bankName");
      final int _cursorIndexOfBankCard = _cursor.getColumnIndexOrThrow("bankCard");
      final int _cursorIndexOfTranAccount = _cursor.getColumnIndexOrThrow("tranAccount");
      final int _cursorIndexOfIsNew = _cursor.getColumnIndexOrThrow("isNew");
      final UserInfo _result;
      // An empty table yields null, not a blank UserInfo.
      if(_cursor.moveToFirst()) {
        _result = new UserInfo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpUserToken;
        _tmpUserToken = _cursor.getString(_cursorIndexOfUserToken);
        _result.setUserToken(_tmpUserToken);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        _result.setNickname(_tmpNickname);
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        _result.setAvatar(_tmpAvatar);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final String _tmpRealName;
        _tmpRealName = _cursor.getString(_cursorIndexOfRealName);
        _result.setRealName(_tmpRealName);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _result.setPhone(_tmpPhone);
        final String _tmpIdCard;
        _tmpIdCard = _cursor.getString(_cursorIndexOfIdCard);
        _result.setIdCard(_tmpIdCard);
        final int _tmpCertStatus;
        // certStatus and isNew are read with getInt to match their int setters, while id is read
        // with getLong.
        _tmpCertStatus = _cursor.getInt(_cursorIndexOfCertStatus);
        _result.setCertStatus(_tmpCertStatus);
        final String _tmpAccountLevel;
        _tmpAccountLevel = _cursor.getString(_cursorIndexOfAccountLevel);
        _result.setAccountLevel(_tmpAccountLevel);
        final String _tmpBankStatus;
        _tmpBankStatus = _cursor.getString(_cursorIndexOfBankStatus);
        _result.setBankStatus(_tmpBankStatus);
        final String _tmpBankName;
        _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
        _result.setBankName(_tmpBankName);
        final String _tmpBankCard;
        _tmpBankCard = _cursor.getString(_cursorIndexOfBankCard);
        _result.setBankCard(_tmpBankCard);
        final String _tmpTranAccount;
        _tmpTranAccount = _cursor.getString(_cursorIndexOfTranAccount);
        _result.setTranAccount(_tmpTranAccount);
        final int _tmpIsNew;
        _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew);
        _result.setIsNew(_tmpIsNew);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even if a column read or setter
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
