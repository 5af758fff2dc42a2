/*
 * Implements the app's Room database over SQLite with six tables: user info, banners, news, trade
 * account, account analysis and trade orders. createOpenHelper wires a RoomOpenHelper delegate
 * that creates, drops and checks those tables and records a schema hash that Room compares on each
 * open. The invalidation tracker watches the same six tables, and clearAllTables empties them in
 * one transaction. Each DAO is built lazily, at most once per database instance, and shared by all
 * callers; every DAO receives this database to run its queries.
 */
package com.pelberen.datasource.dao;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Every table appears in five places: createAllTables, dropAllTables, validateMigration,
 * createInvalidationTracker and clearAllTables. Adding or renaming an entity means changing all
 * five, or opening, migrating or clearing will fail or skip the table.
 */
public class AppDatabase_Impl extends AppDatabase {
	/**
	 * Volatile is what makes the unlocked null check in the accessors below safe: another thread
	 * either sees null and takes the lock, or sees a fully built DAO.
	 */
	private volatile AccountDao _accountDao;

	private volatile UserDao _userDao;

	private volatile BannerDao _bannerDao;

	private volatile NewsDao _newsDao;

	private volatile TradeDao _tradeDao;

	/**
	 * Room calls this once while the database is set up; the helper it returns is what
	 * getOpenHelper() hands back later, for example in clearAllTables.
	 */
	@Override
	protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
		// The 2 is the schema version; when the file on disk has another version, RoomOpenHelper
		// runs the configured migrations and then calls validateMigration below. The two strings
		// after the delegate are the hashes RoomOpenHelper checks against room_master_table when
		// the database opens.
		final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
			// Runs only when the database file is first created. IF NOT EXISTS keeps a second call
			// from failing on tables that already exist.
			@Override
			public void createAllTables(SupportSQLiteDatabase _db) {
				// Primitive-backed columns are NOT NULL and the rest nullable; validateMigration
				// expects exactly the same flags, so a change in one place must be matched in the
				// other.
				_db.execSQL("CREATE TABLE IF NOT EXISTS `UserInfo` (`id` INTEGER NOT NULL, `userId` TEXT, `userToken` TEXT, `nickname` TEXT, `avatar` TEXT, `email` TEXT, `realName` TEXT, `phone` TEXT, `idCard` TEXT, `certStatus` INTEGER NOT NULL, `accountLevel` TEXT, `bankStatus` TEXT, `bankName` TEXT, `bankCard` TEXT, `tranAccount` TEXT, `isNew` INTEGER NOT NULL, PRIMARY KEY(`id`))");
				_db.execSQL("CREATE TABLE IF NOT EXISTS `Banner` (`id` TEXT NOT NULL, `catId` TEXT, `clickurl` TEXT, `created` TEXT, `imgurl` TEXT, `name` TEXT, `ordering` TEXT, PRIMARY KEY(`id`))");
				_db.execSQL("CREATE TABLE IF NOT EXISTS `News` (`id` TEXT NOT NULL, `catid` TEXT NOT NULL, `title` TEXT, `metadesc` TEXT, `introtext` TEXT, `created` TEXT, `catTitle` TEXT, `imgurl` TEXT, `images` TEXT, `featured` TEXT, `author` TEXT, `access` TEXT, `alias` TEXT, `asset_id` TEXT, `attribs` TEXT, `checked_out` TEXT, `checked_out_time` TEXT, `contenttype` TEXT, `created_by` TEXT, `created_by_alias` TEXT, `d` TEXT, `fulltext` TEXT, `hits` TEXT, `k` TEXT, `language` TEXT, `metadata` TEXT, `metakey` TEXT, `modified` TEXT, `modified_by` TEXT, `ordering` TEXT, `publish_down` TEXT, `publish_up` TEXT, `state` TEXT, `t` TEXT, `tdk_key` TEXT, `urls` TEXT, `version` TEXT, `xreference` TEXT, PRIMARY KEY(`id`))");
				_db.execSQL("CREATE TABLE IF NOT EXISTS `TradeAccount` (`id` INTEGER NOT NULL, `availAdvance` REAL NOT NULL, `equity` REAL NOT NULL, `credit` REAL NOT NULL, `marginLevel` REAL NOT NULL, `balance` REAL NOT NULL, `usedAdvance` REAL NOT NULL, `floatPL` REAL NOT NULL, `marginFree` REAL NOT NULL, PRIMARY KEY(`id`))");
				_db.execSQL("CREATE TABLE IF NOT EXISTS `AccountAnalysisInfo` (`id` INTEGER NOT NULL, `avgPL` REAL NOT NULL, `total` INTEGER NOT NULL, `totalPL` REAL NOT NULL, `longNum` TEXT, `longPL` REAL, `profitPreference` TEXT, `shortNum` TEXT, `shortPL` REAL, `volumePreference` TEXT, `llgNum` TEXT, `llgPL` REAL, `llsNum` TEXT, `llsPL` REAL, `proPlPreference` TEXT, `proVolumePreference` TEXT, `lossNum` TEXT, `maxLoss` REAL, `maxProfit` REAL, `profitNum` TEXT, `profitToLoss` TEXT, `totalLoss` REAL, `totalProfit` REAL, `winRate` REAL, `lastDayPL` REAL, `avgOpenVolume` REAL, `avgTime` TEXT, `maxOpenVolume` REAL, `maxTime` TEXT, `minOpenVolume` REAL, `minTime` TEXT, PRIMARY KEY(`id`))");
				_db.execSQL("CREATE TABLE IF NOT EXISTS `TradeOrder` (`ticket` INTEGER NOT NULL, `symbol` TEXT, `openPrice` REAL NOT NULL, `swaps` REAL NOT NULL, `closeTime` INTEGER NOT NULL, `sl` REAL NOT NULL, `commission` REAL NOT NULL, `openTime` INTEGER NOT NULL, `profit` REAL NOT NULL, `volume` INTEGER NOT NULL, `closePrice` REAL NOT NULL, `cmd` INTEGER NOT NULL, `tp` REAL NOT NULL, `comment` TEXT, `totalLots` REAL NOT NULL, PRIMARY KEY(`ticket`))");
				// room_master_table holds one row, keyed by id 42, with the schema hash that
				// RoomOpenHelper reads on open to notice schema changes that were made without a
				// version bump.
				_db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
				// INSERT OR REPLACE keeps the table at one row even if it is written again after a
				// destructive rebuild.
				_db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"45c1131dcac99bbd741d3a6af9da805f\")");
			}

			// Used when Room rebuilds the schema destructively; it drops only the six entity
			// tables, and room_master_table stays, since createAllTables overwrites its row
			// afterwards.
			@Override
			public void dropAllTables(SupportSQLiteDatabase _db) {
				_db.execSQL("DROP TABLE IF EXISTS `UserInfo`");
				_db.execSQL("DROP TABLE IF EXISTS `Banner`");
				_db.execSQL("DROP TABLE IF EXISTS `News`");
				_db.execSQL("DROP TABLE IF EXISTS `TradeAccount`");
				_db.execSQL("DROP TABLE IF EXISTS `AccountAnalysisInfo`");
				_db.execSQL("DROP TABLE IF EXISTS `TradeOrder`");
			}

			// Runs after createAllTables on a newly created database. The loop forwards the event
			// to each callback registered with the builder, in order; when none were registered
			// mCallbacks is null, so the null check is needed.
			@Override
			protected void onCreate(SupportSQLiteDatabase _db) {
				if (mCallbacks != null) {
					for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
						mCallbacks.get(_i).onCreate(_db);
					}
				}
			}

			// Runs on every open, after any creation or migration has finished.
			@Override
			public void onOpen(SupportSQLiteDatabase _db) {
				// mDatabase must be set before the tracker is started and before user callbacks
				// run, since either may go through the database object rather than the raw _db.
				mDatabase = _db;
				// Sets up the tracker's own change records for the tables passed in
				// createInvalidationTracker; without this step, observers of those tables would
				// not be notified of writes.
				internalInitInvalidationTracker(_db);
				if (mCallbacks != null) {
					for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
						mCallbacks.get(_i).onOpen(_db);
					}
				}
			}

			// Called after migrations. For each table it builds the expected TableInfo, reads the
			// actual one from the file with TableInfo.read, and throws IllegalStateException on
			// the first mismatch, so a bad migration fails at open time and not in a later query.
			@Override
			protected void validateMigration(SupportSQLiteDatabase _db) {
				// The capacity of 16 equals the column count. Each Column is given a name,
				// declared type, not-null flag and position in the primary key (0 when the column
				// is not part of the key).
				final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(16);
				// A primary-key position of 1 marks id as the only key column; a composite key
				// would number its columns 1, 2 and so on.
				_columnsUserInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
				_columnsUserInfo.put("userId", new TableInfo.Column("userId", "TEXT", false, 0));
				_columnsUserInfo.put("userToken", new TableInfo.Column("userToken", "TEXT", false, 0));
				_columnsUserInfo.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0));
				_columnsUserInfo.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0));
				_columnsUserInfo.put("email", new TableInfo.Column("email", "TEXT", false, 0));
				_columnsUserInfo.put("realName", new TableInfo.Column("realName", "TEXT", false, 0));
				_columnsUserInfo.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
				_columnsUserInfo.put("idCard", new TableInfo.Column("idCard", "TEXT", false, 0));
				_columnsUserInfo.put("certStatus", new TableInfo.Column("certStatus", "INTEGER", true, 0));
				_columnsUserInfo.put("accountLevel", new TableInfo.Column("accountLevel", "TEXT", false, 0));
				_columnsUserInfo.put("bankStatus", new TableInfo.Column("bankStatus", "TEXT", false, 0));
				_columnsUserInfo.put("bankName", new TableInfo.Column("bankName", "TEXT", false, 0));
				_columnsUserInfo.put("bankCard", new TableInfo.Column("bankCard", "TEXT", false, 0));
				_columnsUserInfo.put("tranAccount", new TableInfo.Column("tranAccount", "TEXT", false, 0));
				_columnsUserInfo.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0));
				final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
				final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
				// Empty foreign-key and index sets mean the table must have none on disk either;
				// an index added by a migration alone would make the comparison fail.
				final TableInfo _infoUserInfo = new TableInfo("UserInfo", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
				final TableInfo _existingUserInfo = TableInfo.read(_db, "UserInfo");
				// Example: if a migration created UserInfo without isNew, read returns 15 columns
				// against the 16 expected, equals is false, and the exception prints both layouts
				// so the difference can be found.
				if (! _infoUserInfo.equals(_existingUserInfo)) {
					throw new IllegalStateException("Migration didn't properly handle UserInfo(com.pelberen.entity.UserInfo).\n"
							+ " Expected:\n" + _infoUserInfo + "\n"
							+ " Found:\n" + _existingUserInfo);
				}
				// Banner uses a TEXT primary key, so id must be NOT NULL here to match the CREATE
				// statement.
				final HashMap<String, TableInfo.Column> _columnsBanner = new HashMap<String, TableInfo.Column>(7);
				_columnsBanner.put("id", new TableInfo.Column("id", "TEXT", true, 1));
				_columnsBanner.put("catId", new TableInfo.Column("catId", "TEXT", false, 0));
				_columnsBanner.put("clickurl", new TableInfo.Column("clickurl", "TEXT", false, 0));
				_columnsBanner.put("created", new TableInfo.Column("created", "TEXT", false, 0));
				_columnsBanner.put("imgurl", new TableInfo.Column("imgurl", "TEXT", false, 0));
				_columnsBanner.put("name", new TableInfo.Column("name", "TEXT", false, 0));
				_columnsBanner.put("ordering", new TableInfo.Column("ordering", "TEXT", false, 0));
				final HashSet<TableInfo.ForeignKey> _foreignKeysBanner = new HashSet<TableInfo.ForeignKey>(0);
				final HashSet<TableInfo.Index> _indicesBanner = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoBanner = new TableInfo("Banner", _columnsBanner, _foreignKeysBanner, _indicesBanner);
				final TableInfo _existingBanner = TableInfo.read(_db, "Banner");
				if (! _infoBanner.equals(_existingBanner)) {
					throw new IllegalStateException("Migration didn't properly handle Banner(com.pelberen.entity.Banner).\n"
							+ " Expected:\n" + _infoBanner + "\n"
							+ " Found:\n" + _existingBanner);
				}
				// News has 38 columns; besides the key, catid is the only column marked not null,
				// matching the NOT NULL on catid in its CREATE statement.
				final HashMap<String, TableInfo.Column> _columnsNews = new HashMap<String, TableInfo.Column>(38);
				_columnsNews.put("id", new TableInfo.Column("id", "TEXT", true, 1));
				_columnsNews.put("catid", new TableInfo.Column("catid", "TEXT", true, 0));
				_columnsNews.put("title", new TableInfo.Column("title", "TEXT", false, 0));
				_columnsNews.put("metadesc", new TableInfo.Column("metadesc", "TEXT", false, 0));
				_columnsNews.put("introtext", new TableInfo.Column("introtext", "TEXT", false, 0));
				_columnsNews.put("created", new TableInfo.Column("created", "TEXT", false, 0));
				_columnsNews.put("catTitle", new TableInfo.Column("catTitle", "TEXT", false, 0));
				_columnsNews.put("imgurl", new TableInfo.Column("imgurl", "TEXT", false, 0));
				_columnsNews.put("images", new TableInfo.Column("images", "TEXT", false, 0));
				_columnsNews.put("featured", new TableInfo.Column("featured", "TEXT", false, 0));
				_columnsNews.put("author", new TableInfo.Column("author", "TEXT", false, 0));
				_columnsNews.put("access", new TableInfo.Column("access", "TEXT", false, 0));
				_columnsNews.put("alias", new TableInfo.Column("alias", "TEXT", false, 0));
				_columnsNews.put("asset_id", new TableInfo.Column("asset_id", "TEXT", false, 0));
				_columnsNews.put("attribs", new TableInfo.Column("attribs", "TEXT", false, 0));
				_columnsNews.put("checked_out", new TableInfo.Column("checked_out", "TEXT", false, 0));
				_columnsNews.put("checked_out_time", new TableInfo.Column("checked_out_time", "TEXT", false, 0));
				_columnsNews.put("contenttype", new TableInfo.Column("contenttype", "TEXT", false, 0));
				_columnsNews.put("created_by", new TableInfo.Column("created_by", "TEXT", false, 0));
				_columnsNews.put("created_by_alias", new TableInfo.Column("created_by_alias", "TEXT", false, 0));
				_columnsNews.put("d", new TableInfo.Column("d", "TEXT", false, 0));
				_columnsNews.put("fulltext", new TableInfo.Column("fulltext", "TEXT", false, 0));
				_columnsNews.put("hits", new TableInfo.Column("hits", "TEXT", false, 0));
				_columnsNews.put("k", new TableInfo.Column("k", "TEXT", false, 0));
				_columnsNews.put("language", new TableInfo.Column("language", "TEXT", false, 0));
				_columnsNews.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0));
				_columnsNews.put("metakey", new TableInfo.Column("metakey", "TEXT", false, 0));
				_columnsNews.put("modified", new TableInfo.Column("modified", "TEXT", false, 0));
				_columnsNews.put("modified_by", new TableInfo.Column("modified_by", "TEXT", false, 0));
				_columnsNews.put("ordering", new TableInfo.Column("ordering", "TEXT", false, 0));
				_columnsNews.put("publish_down", new TableInfo.Column("publish_down", "TEXT", false, 0));
				_columnsNews.put("publish_up", new TableInfo.Column("publish_up", "TEXT", false, 0));
				_columnsNews.put("state", new TableInfo.Column("state", "TEXT", false, 0));
				_columnsNews.put("t", new TableInfo.Column("t", "TEXT", false, 0));
				_columnsNews.put("tdk_key", new TableInfo.Column("tdk_key", "TEXT", false, 0));
				_columnsNews.put("urls", new TableInfo.Column("urls", "TEXT", false, 0));
				_columnsNews.put("version", new TableInfo.Column("version", "TEXT", false, 0));
				_columnsNews.put("xreference", new TableInfo.Column("xreference", "TEXT", false, 0));
				final HashSet<TableInfo.ForeignKey> _foreignKeysNews = new HashSet<TableInfo.ForeignKey>(0);
				final HashSet<TableInfo.Index> _indicesNews = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoNews = new TableInfo("News", _columnsNews, _foreignKeysNews, _indicesNews);
				final TableInfo _existingNews = TableInfo.read(_db, "News");
				if (! _infoNews.equals(_existingNews)) {
					throw new IllegalStateException("Migration didn't properly handle News(com.pelberen.entity.News).\n"
							+ " Expected:\n" + _infoNews + "\n"
							+ " Found:\n" + _existingNews);
				}
				// Every TradeAccount column is not null, so a migration that adds any of these as
				// a nullable column fails the check.
				final HashMap<String, TableInfo.Column> _columnsTradeAccount = new HashMap<String, TableInfo.Column>(9);
				_columnsTradeAccount.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
				_columnsTradeAccount.put("availAdvance", new TableInfo.Column("availAdvance", "REAL", true, 0));
				_columnsTradeAccount.put("equity", new TableInfo.Column("equity", "REAL", true, 0));
				_columnsTradeAccount.put("credit", new TableInfo.Column("credit", "REAL", true, 0));
				_columnsTradeAccount.put("marginLevel", new TableInfo.Column("marginLevel", "REAL", true, 0));
				_columnsTradeAccount.put("balance", new TableInfo.Column("balance", "REAL", true, 0));
				_columnsTradeAccount.put("usedAdvance", new TableInfo.Column("usedAdvance", "REAL", true, 0));
				_columnsTradeAccount.put("floatPL", new TableInfo.Column("floatPL", "REAL", true, 0));
				_columnsTradeAccount.put("marginFree", new TableInfo.Column("marginFree", "REAL", true, 0));
				final HashSet<TableInfo.ForeignKey> _foreignKeysTradeAccount = new HashSet<TableInfo.ForeignKey>(0);
				final HashSet<TableInfo.Index> _indicesTradeAccount = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoTradeAccount = new TableInfo("TradeAccount", _columnsTradeAccount, _foreignKeysTradeAccount, _indicesTradeAccount);
				final TableInfo _existingTradeAccount = TableInfo.read(_db, "TradeAccount");
				if (! _infoTradeAccount.equals(_existingTradeAccount)) {
					throw new IllegalStateException("Migration didn't properly handle TradeAccount(com.pelberen.entity.TradeAccount).\n"
							+ " Expected:\n" + _infoTradeAccount + "\n"
							+ " Found:\n" + _existingTradeAccount);
				}
				// In AccountAnalysisInfo only the first four columns are not null; the remaining
				// REAL and TEXT columns must stay nullable on disk to match.
				final HashMap<String, TableInfo.Column> _columnsAccountAnalysisInfo = new HashMap<String, TableInfo.Column>(31);
				_columnsAccountAnalysisInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
				_columnsAccountAnalysisInfo.put("avgPL", new TableInfo.Column("avgPL", "REAL", true, 0));
				_columnsAccountAnalysisInfo.put("total", new TableInfo.Column("total", "INTEGER", true, 0));
				_columnsAccountAnalysisInfo.put("totalPL", new TableInfo.Column("totalPL", "REAL", true, 0));
				_columnsAccountAnalysisInfo.put("longNum", new TableInfo.Column("longNum", "TEXT", false, 0));
				_columnsAccountAnalysisInfo.put("longPL", new TableInfo.Column("longPL", "REAL", false, 0));
				_columnsAccountAnalysisInfo.put("profitPreference", new TableInfo.Column("profitPreference", "TEXT", false, 0));
				_columnsAccountAnalysisInfo.put("shortNum", new TableInfo.Column("shortNum", "TEXT", false, 0));
				_columnsAccountAnalysisInfo.put("shortPL", new TableInfo.Column("shortPL", "REAL", false, 0));
				_columnsAccountAnalysisInfo.put("volumePreference", new TableInfo.Column("volumePreference", "TEXT", false, 0));
				_columnsAccountAnalysisInfo.put("llgNum", new TableInfo.Column("llgNum", "TEXT", false, 0));
				_columnsAccountAnalysisInfo.put("llgPL", new TableInfo.Column("llgPL", "REAL", false, 0));
				_columnsAccountAnalysisInfo.put("llsNum", new TableInfo.Column("llsNum", "TEXT", false, 0));
				_columnsAccountAnalysisInfo.put("llsPL", new TableInfo.Column("llsPL", "REAL", false, 0));
				_columnsAccountAnalysisInfo.put("proPlPreference", new TableInfo.Column("proPlPreference", "TEXT", false, 0));
				_columnsAccountAnalysisInfo.put("proVolumePreference", new TableInfo.Column("proVolumePreference", "TEXT", false, 0));
				_columnsAccountAnalysisInfo.put("lossNum", new TableInfo.Column("lossNum", "TEXT", false, 0));
				_columnsAccountAnalysisInfo.put("maxLoss", new TableInfo.Column("maxLoss", "REAL", false, 0));
				_columnsAccountAnalysisInfo.put("maxProfit", new TableInfo.Column("maxProfit", "REAL", false, 0));
				_columnsAccountAnalysisInfo.put("profitNum", new TableInfo.Column("profitNum", "TEXT", false, 0));
				_columnsAccountAnalysisInfo.put("profitToLoss", new TableInfo.Column("profitToLoss", "TEXT", false, 0));
				_columnsAccountAnalysisInfo.put("totalLoss", new TableInfo.Column("totalLoss", "REAL", false, 0));
				_columnsAccountAnalysisInfo.put("totalProfit", new TableInfo.Column("totalProfit", "REAL", false, 0));
				_columnsAccountAnalysisInfo.put("winRate", new TableInfo.Column("winRate", "REAL", false, 0));
				_columnsAccountAnalysisInfo.put("lastDayPL", new TableInfo.Column("lastDayPL", "REAL", false, 0));
				_columnsAccountAnalysisInfo.put("avgOpenVolume", new TableInfo.Column("avgOpenVolume", "REAL", false, 0));
				_columnsAccountAnalysisInfo.put("avgTime", new TableInfo.Column("avgTime", "TEXT", false, 0));
				_columnsAccountAnalysisInfo.put("maxOpenVolume", new TableInfo.Column("maxOpenVolume", "REAL", false, 0));
				_columnsAccountAnalysisInfo.put("maxTime", new TableInfo.Column("maxTime", "TEXT", false, 0));
				_columnsAccountAnalysisInfo.put("minOpenVolume", new TableInfo.Column("minOpenVolume", "REAL", false, 0));
				_columnsAccountAnalysisInfo.put("minTime", new TableInfo.Column("minTime", "TEXT", false, 0));
				final HashSet<TableInfo.ForeignKey> _foreignKeysAccountAnalysisInfo = new HashSet<TableInfo.ForeignKey>(0);
				final HashSet<TableInfo.Index> _indicesAccountAnalysisInfo = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoAccountAnalysisInfo = new TableInfo("AccountAnalysisInfo", _columnsAccountAnalysisInfo, _foreignKeysAccountAnalysisInfo, _indicesAccountAnalysisInfo);
				final TableInfo _existingAccountAnalysisInfo = TableInfo.read(_db, "AccountAnalysisInfo");
				if (! _infoAccountAnalysisInfo.equals(_existingAccountAnalysisInfo)) {
					throw new IllegalStateException("Migration didn't properly handle AccountAnalysisInfo(com.pelberen.entity.AccountAnalysisInfo).\n"
							+ " Expected:\n" + _infoAccountAnalysisInfo + "\n"
							+ " Found:\n" + _existingAccountAnalysisInfo);
				}
				// TradeOrder is keyed by ticket and not by id; closeTime and openTime are stored
				// as INTEGER, while prices, swaps and lots are REAL.
				final HashMap<String, TableInfo.Column> _columnsTradeOrder = new HashMap<String, TableInfo.Column>(15);
				_columnsTradeOrder.put("ticket", new TableInfo.Column("ticket", "INTEGER", true, 1));
				_columnsTradeOrder.put("symbol", new TableInfo.Column("symbol", "TEXT", false, 0));
				_columnsTradeOrder.put("openPrice", new TableInfo.Column("openPrice", "REAL", true, 0));
				_columnsTradeOrder.put("swaps", new TableInfo.Column("swaps", "REAL", true, 0));
				_columnsTradeOrder.put("closeTime", new TableInfo.Column("closeTime", "INTEGER", true, 0));
				_columnsTradeOrder.put("sl", new TableInfo.Column("sl", "REAL", true, 0));
				_columnsTradeOrder.put("commission", new TableInfo.Column("commission", "REAL", true, 0));
				_columnsTradeOrder.put("openTime", new TableInfo.Column("openTime", "INTEGER", true, 0));
				_columnsTradeOrder.put("profit", new TableInfo.Column("profit", "REAL", true, 0));
				_columnsTradeOrder.put("volume", new TableInfo.Column("volume", "INTEGER", true, 0));
				_columnsTradeOrder.put("closePrice", new TableInfo.Column("closePrice", "REAL", true, 0));
				_columnsTradeOrder.put("cmd", new TableInfo.Column("cmd", "INTEGER", true, 0));
				_columnsTradeOrder.put("tp", new TableInfo.Column("tp", "REAL", true, 0));
				_columnsTradeOrder.put("comment", new TableInfo.Column("comment", "TEXT", false, 0));
				_columnsTradeOrder.put("totalLots", new TableInfo.Column("totalLots", "REAL", true, 0));
				final HashSet<TableInfo.ForeignKey> _foreignKeysTradeOrder = new HashSet<TableInfo.ForeignKey>(0);
				final HashSet<TableInfo.Index> _indicesTradeOrder = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoTradeOrder = new TableInfo("TradeOrder", _columnsTradeOrder, _foreignKeysTradeOrder, _indicesTradeOrder);
				final TableInfo _existingTradeOrder = TableInfo.read(_db, "TradeOrder");
				if (! _infoTradeOrder.equals(_existingTradeOrder)) {
					throw new IllegalStateException("Migration didn't properly handle TradeOrder(com.pelberen.entity.TradeOrder).\n"
							+ " Expected:\n" + _infoTradeOrder + "\n"
							+ " Found:\n" + _existingTradeOrder);
				}
			}
		}, "45c1131dcac99bbd741d3a6af9da805f", "872ca094a4e1b0ed65e6c875053f88a9");
		// The callback built above is put into the helper configuration together with the context
		// and file name from Room's configuration, so creation, upgrade and open events on that
		// file reach the delegate.
		final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
				.name(configuration.name)
				.callback(_openCallback)
				.build();
		// The factory comes from the builder configuration, which lets another SQLite helper be
		// used without changing this class.
		final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
		return _helper;
	}

	/**
	 * The names must match the CREATE statements exactly; a table missing from this list has its
	 * writes ignored by observers.
	 */
	@Override
	protected InvalidationTracker createInvalidationTracker() {
		return new InvalidationTracker(this, "UserInfo", "Banner", "News", "TradeAccount", "AccountAnalysisInfo", "TradeOrder");
	}

	/**
	 * Empties all six tables in one transaction while keeping their schema and the
	 * room_master_table row.
	 */
	@Override
	public void clearAllTables() {
		// Throws when called on the main thread, as the deletes and VACUUM below may take long.
		super.assertNotMainThread();
		final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
		try {
			// Room's own beginTransaction is used and not the one on _db, so it runs through
			// Room's transaction handling, which the invalidation tracker relies on.
			super.beginTransaction();
			_db.execSQL("DELETE FROM `UserInfo`");
			_db.execSQL("DELETE FROM `Banner`");
			_db.execSQL("DELETE FROM `News`");
			_db.execSQL("DELETE FROM `TradeAccount`");
			_db.execSQL("DELETE FROM `AccountAnalysisInfo`");
			_db.execSQL("DELETE FROM `TradeOrder`");
			// If any delete throws, this line is skipped and endTransaction rolls all six deletes
			// back, so the tables are never left partly cleared.
			super.setTransactionSuccessful();
		} finally {
			// The cleanup sits in finally so the transaction is ended even when a delete fails.
			super.endTransaction();
			// A full checkpoint copies pending write-ahead log pages into the main file before the
			// VACUUM; the cursor the query returns is closed at once because only the side effect
			// is wanted.
			_db.query("PRAGMA wal_checkpoint(FULL)").close();
			// SQLite cannot run VACUUM inside a transaction, so when this method is called inside
			// an outer transaction the VACUUM is skipped and the deletes still apply.
			if (!_db.inTransaction()) {
				_db.execSQL("VACUUM");
			}
		}
	}

	/**
	 * Double-checked lazy creation: the first read avoids the lock once the DAO exists, and the
	 * second check inside the lock stops two threads that both saw null from each building one.
	 */
	@Override
	public AccountDao accountDao() {
		if (_accountDao != null) {
			return _accountDao;
		} else {
			// The lock is this database object, which all five accessors share, so creating one
			// DAO briefly blocks creating another.
			synchronized(this) {
				if(_accountDao == null) {
					_accountDao = new AccountDao_Impl(this);
				}
				// Returning inside the lock gives the caller the instance that was stored,
				// whichever thread created it.
				return _accountDao;
			}
		}
	}

	/**
	 * Same double-checked pattern as accountDao, for the user DAO.
	 */
	@Override
	public UserDao userDao() {
		if (_userDao != null) {
			return _userDao;
		} else {
			synchronized(this) {
				if(_userDao == null) {
					_userDao = new UserDao_Impl(this);
				}
				return _userDao;
			}
		}
	}

	/**
	 * Same double-checked pattern, building the banner DAO at most once per database instance.
	 */
	@Override
	public BannerDao bannerDao() {
		if (_bannerDao != null) {
			return _bannerDao;
		} else {
			synchronized(this) {
				if(_bannerDao == null) {
					_bannerDao = new BannerDao_Impl(this);
				}
				return _bannerDao;
			}
		}
	}

	/**
	 * Same double-checked pattern, building the news DAO at most once per database instance.
	 */
	@Override
	public NewsDao newsDao() {
		if (_newsDao != null) {
			return _newsDao;
		} else {
			synchronized(this) {
				if(_newsDao == null) {
					_newsDao = new NewsDao_Impl(this);
				}
				return _newsDao;
			}
		}
	}

	/**
	 * Same double-checked pattern, building the trade DAO at most once per database instance.
	 */
	@Override
	public TradeDao tradeDao() {
		if (_tradeDao != null) {
			return _tradeDao;
		} else {
			synchronized(this) {
				if(_tradeDao == null) {
					_tradeDao = new TradeDao_Impl(this);
				}
				return _tradeDao;
			}
		}
	}
}
