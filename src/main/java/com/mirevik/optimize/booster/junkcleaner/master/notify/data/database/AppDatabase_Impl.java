/*
 * Defines the concrete SQLite database behind AppDatabase. createOpenHelper builds a callback that
 * creates eight entity tables at schema version 5, drops them for a destructive migration, and
 * checks each table's real shape against an expected description every time the database opens.
 * The invalidation tracker watches the same eight table names, and clearAllTables empties them all
 * in one transaction. Each DAO getter builds its implementation at most once per database
 * instance, under the instance lock, and caches it in a volatile field, so every caller shares
 * that one DAO object.
 */
package com.mirevik.optimize.booster.junkcleaner.master.notify.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dao.notify.CollectAppDao;
import app.dao.notify.CollectAppDaoImpl;
import app.dao.notify.NotifyDao;
import app.dao.notify.NotifyDaoImpl;

import app.battery.ChargeDao;
import app.battery.ChargeDaoImpl;
import app.battery.DischargeDao;
import app.battery.DischargeDaoImpl;
import app.battery.PowerReportDao;
import app.battery.PowerReportDaoImpl;

import com.mirevik.optimize.booster.junkcleaner.master.virus.db.VirusIgnoreDao;
import com.mirevik.optimize.booster.junkcleaner.master.virus.db.VirusIgnoreDaoImpl;

import app.dao.settings.SytaVoDao;
import app.dao.settings.SytaVoDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // CollectAppDao returned by getCacheDao. It stays null until the first call. It is volatile so
  // that the unlocked first check in the getter only ever sees a fully built instance.
  public volatile CollectAppDao notifyDao;

  // NotifyDao cached by getStorageDao, using the same lazy, volatile pattern.
  public volatile NotifyDao chargeDao;

  // ChargeDao cached by getAppDao.
  public volatile ChargeDao virusDao;

  // DischargeDao cached by getResidualDao.
  public volatile DischargeDao powerReportDao;

  // PowerReportDao cached by getTrashDao.
  public volatile PowerReportDao sytaVoDao;

  // VirusIgnoreDao cached by getUsageDao.
  public volatile VirusIgnoreDao virusIgnoreDao;

  // SytaVoDao cached by getMediaDao.
  public volatile SytaVoDao settingsDao;

  // Wraps the schema delegate in a RoomOpenHelper callback and adds the configured name to a
  // SupportSQLiteOpenHelper configuration. It then lets the configured factory build the helper.
  // None of the delegate methods below run here; they run when the helper actually opens the
  // database file.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 5 is the schema version this code describes. RoomOpenHelper compares it with the
    // version stored in the file to decide whether to create the tables or run migrations. The two
    // hash strings passed after the delegate are compared with the hash saved in
    // room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      // Runs on a brand-new database file. Every statement uses IF NOT EXISTS, so running it again
      // over existing tables does nothing. Column names, types and NOT NULL flags here must match
      // onValidateSchema exactly, or the next open reports a mismatch.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // uid is AUTOINCREMENT, so the database assigns ids. Every other column is required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Notify` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
        // The only column is the primary key, so each package name can appear at most once.
        // Inserting a duplicate causes a conflict.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CollectNotifyApp` (`packageName` TEXT NOT NULL, PRIMARY KEY(`packageName`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChargeEntity` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `lastTimestamp` INTEGER NOT NULL, `level` INTEGER NOT NULL, `lastLevel` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DischargeEntity` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `lastTimestamp` INTEGER NOT NULL, `level` INTEGER NOT NULL, `lastLevel` INTEGER NOT NULL, `isScreenOn` INTEGER NOT NULL)");
        // Rows are keyed by timestamp, so two reports with the same timestamp value collide on
        // insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PowerReportEntity` (`timestamp` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `chargingFullTime` INTEGER NOT NULL, `startPowerLevel` INTEGER NOT NULL, `endPowerLevel` INTEGER NOT NULL, `screenOnTime` INTEGER NOT NULL, `screenOffTime` INTEGER NOT NULL, `screenOnChangeLevel` INTEGER NOT NULL, `chargingStatus` INTEGER NOT NULL, PRIMARY KEY(`timestamp`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VirusEntity` (`packageName` TEXT NOT NULL, `virusName` TEXT NOT NULL, `summary` TEXT NOT NULL, `md5` TEXT NOT NULL, `score` INTEGER NOT NULL, `category` TEXT NOT NULL, PRIMARY KEY(`packageName`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VirusIgnoreEntity` (`packageName` TEXT NOT NULL, PRIMARY KEY(`packageName`))");
        // id is a plain INTEGER primary key with no AUTOINCREMENT, so the caller supplies or
        // reuses ids.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SytaVoEntity` (`id` INTEGER NOT NULL, `date` TEXT NOT NULL, `xValue` REAL NOT NULL, `yValue` REAL NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table is not in the drop list, so it survives dropAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on one fixed id keeps exactly one hash row. On later opens
        // RoomOpenHelper reads this row and compares it with the expected hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '15dccf6c6e1b8f76ecf76fda86474f51')");
      }

      // Used for a destructive migration. RoomOpenHelper calls createAllTables afterwards to
      // rebuild the schema. All data in the eight entity tables is lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Notify`");
        _db.execSQL("DROP TABLE IF EXISTS `CollectNotifyApp`");
        _db.execSQL("DROP TABLE IF EXISTS `ChargeEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `DischargeEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `PowerReportEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `VirusEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `VirusIgnoreEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `SytaVoEntity`");
        // mCallbacks is null when no callbacks were registered. Callbacks run only after every
        // table is dropped, so they see an empty schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file. It only passes the event on to registered
      // callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before anything else, so the tracker setup and the callbacks below can
        // reach the open database through this instance.
        mDatabase = _db;
        // The invalidation tracker is prepared before any user callback runs, so it is ready to
        // report changes made from onOpen callbacks.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS content-sync triggers through DBUtil before any migration step touches the
        // tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Runs after a create or a migration. It builds the expected TableInfo for each table in
      // turn and compares it with what TableInfo.read finds in the file. It returns at the first
      // mismatch, so only one faulty table is reported per open, even if later tables also differ.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are: name, SQL type, notNull, primary-key position, default value and
        // origin. Position 1 marks the first key column and 0 means the column is not part of the
        // key. For example, uid is INTEGER, notNull true, position 1.
        final HashMap<String, TableInfo.Column> _columnsNotify = new HashMap<String, TableInfo.Column>(5);
        _columnsNotify.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotify.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotify.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotify.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotify.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets declare that the expected table has no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotify = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotify = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotify = new TableInfo("Notify", _columnsNotify, _foreignKeysNotify, _indicesNotify);
        // Reads the table as it currently exists in the database file, for comparison with the
        // expected description.
        final TableInfo _existingNotify = TableInfo.read(_db, "Notify");
        // A false result carries the table name, the entity class, and the expected and found
        // descriptions. RoomOpenHelper turns it into a failed open.
        if (! _infoNotify.equals(_existingNotify)) {
          return new RoomOpenHelper.ValidationResult(false, "Notify(com.mirevik.optimize.booster.junkcleaner.master.notify.data.database.NotifyEntity).\n"
                  + " Expected:\n" + _infoNotify + "\n"
                  + " Found:\n" + _existingNotify);
        }
        // One TEXT column that is also primary-key position 1. This matches the single-column key
        // in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsCollectNotifyApp = new HashMap<String, TableInfo.Column>(1);
        _columnsCollectNotifyApp.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollectNotifyApp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCollectNotifyApp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCollectNotifyApp = new TableInfo("CollectNotifyApp", _columnsCollectNotifyApp, _foreignKeysCollectNotifyApp, _indicesCollectNotifyApp);
        final TableInfo _existingCollectNotifyApp = TableInfo.read(_db, "CollectNotifyApp");
        if (! _infoCollectNotifyApp.equals(_existingCollectNotifyApp)) {
          return new RoomOpenHelper.ValidationResult(false, "CollectNotifyApp(com.mirevik.optimize.booster.junkcleaner.master.notify.data.database.AppEntity).\n"
                  + " Expected:\n" + _infoCollectNotifyApp + "\n"
                  + " Found:\n" + _existingCollectNotifyApp);
        }
        // Charge rows have the same shape as discharge rows but without isScreenOn. The two tables
        // must stay separate here and in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsChargeEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsChargeEntity.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeEntity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeEntity.put("lastTimestamp", new TableInfo.Column("lastTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeEntity.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeEntity.put("lastLevel", new TableInfo.Column("lastLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChargeEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChargeEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChargeEntity = new TableInfo("ChargeEntity", _columnsChargeEntity, _foreignKeysChargeEntity, _indicesChargeEntity);
        final TableInfo _existingChargeEntity = TableInfo.read(_db, "ChargeEntity");
        if (! _infoChargeEntity.equals(_existingChargeEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ChargeEntity(com.mirevik.optimize.booster.junkcleaner.master.receiver.ChargeEntity).\n"
                  + " Expected:\n" + _infoChargeEntity + "\n"
                  + " Found:\n" + _existingChargeEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsDischargeEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsDischargeEntity.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDischargeEntity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDischargeEntity.put("lastTimestamp", new TableInfo.Column("lastTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDischargeEntity.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDischargeEntity.put("lastLevel", new TableInfo.Column("lastLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isScreenOn is stored as INTEGER and declared notNull, matching the create statement.
        _columnsDischargeEntity.put("isScreenOn", new TableInfo.Column("isScreenOn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDischargeEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDischargeEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDischargeEntity = new TableInfo("DischargeEntity", _columnsDischargeEntity, _foreignKeysDischargeEntity, _indicesDischargeEntity);
        final TableInfo _existingDischargeEntity = TableInfo.read(_db, "DischargeEntity");
        if (! _infoDischargeEntity.equals(_existingDischargeEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "DischargeEntity(com.mirevik.optimize.booster.junkcleaner.master.receiver.DischargeEntity).\n"
                  + " Expected:\n" + _infoDischargeEntity + "\n"
                  + " Found:\n" + _existingDischargeEntity);
        }
        // timestamp is the primary key at position 1, and the nine other INTEGER columns are plain
        // required values.
        final HashMap<String, TableInfo.Column> _columnsPowerReportEntity = new HashMap<String, TableInfo.Column>(10);
        _columnsPowerReportEntity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPowerReportEntity.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPowerReportEntity.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPowerReportEntity.put("chargingFullTime", new TableInfo.Column("chargingFullTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPowerReportEntity.put("startPowerLevel", new TableInfo.Column("startPowerLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPowerReportEntity.put("endPowerLevel", new TableInfo.Column("endPowerLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPowerReportEntity.put("screenOnTime", new TableInfo.Column("screenOnTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPowerReportEntity.put("screenOffTime", new TableInfo.Column("screenOffTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPowerReportEntity.put("screenOnChangeLevel", new TableInfo.Column("screenOnChangeLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPowerReportEntity.put("chargingStatus", new TableInfo.Column("chargingStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPowerReportEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPowerReportEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPowerReportEntity = new TableInfo("PowerReportEntity", _columnsPowerReportEntity, _foreignKeysPowerReportEntity, _indicesPowerReportEntity);
        final TableInfo _existingPowerReportEntity = TableInfo.read(_db, "PowerReportEntity");
        if (! _infoPowerReportEntity.equals(_existingPowerReportEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PowerReportEntity(com.mirevik.optimize.booster.junkcleaner.master.receiver.PowerReportEntity).\n"
                  + " Expected:\n" + _infoPowerReportEntity + "\n"
                  + " Found:\n" + _existingPowerReportEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsVirusEntity = new HashMap<String, TableInfo.Column>(6);
        // packageName is the key, so each package has at most one VirusEntity row.
        _columnsVirusEntity.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirusEntity.put("virusName", new TableInfo.Column("virusName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirusEntity.put("summary", new TableInfo.Column("summary", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirusEntity.put("md5", new TableInfo.Column("md5", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirusEntity.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirusEntity.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVirusEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVirusEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVirusEntity = new TableInfo("VirusEntity", _columnsVirusEntity, _foreignKeysVirusEntity, _indicesVirusEntity);
        final TableInfo _existingVirusEntity = TableInfo.read(_db, "VirusEntity");
        if (! _infoVirusEntity.equals(_existingVirusEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "VirusEntity(com.mirevik.optimize.booster.junkcleaner.master.virus.db.VirusEntity).\n"
                  + " Expected:\n" + _infoVirusEntity + "\n"
                  + " Found:\n" + _existingVirusEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsVirusIgnoreEntity = new HashMap<String, TableInfo.Column>(1);
        _columnsVirusIgnoreEntity.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVirusIgnoreEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVirusIgnoreEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVirusIgnoreEntity = new TableInfo("VirusIgnoreEntity", _columnsVirusIgnoreEntity, _foreignKeysVirusIgnoreEntity, _indicesVirusIgnoreEntity);
        final TableInfo _existingVirusIgnoreEntity = TableInfo.read(_db, "VirusIgnoreEntity");
        if (! _infoVirusIgnoreEntity.equals(_existingVirusIgnoreEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "VirusIgnoreEntity(com.mirevik.optimize.booster.junkcleaner.master.virus.db.VirusIgnoreEntity).\n"
                  + " Expected:\n" + _infoVirusIgnoreEntity + "\n"
                  + " Found:\n" + _existingVirusIgnoreEntity);
        }
        // xValue and yValue are expected as REAL. Changing either one to INTEGER in only one of
        // the two places causes a validation failure.
        final HashMap<String, TableInfo.Column> _columnsSytaVoEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsSytaVoEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSytaVoEntity.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSytaVoEntity.put("xValue", new TableInfo.Column("xValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSytaVoEntity.put("yValue", new TableInfo.Column("yValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSytaVoEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSytaVoEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSytaVoEntity = new TableInfo("SytaVoEntity", _columnsSytaVoEntity, _foreignKeysSytaVoEntity, _indicesSytaVoEntity);
        final TableInfo _existingSytaVoEntity = TableInfo.read(_db, "SytaVoEntity");
        if (! _infoSytaVoEntity.equals(_existingSytaVoEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SytaVoEntity(com.mirevik.optimize.booster.junkcleaner.master.sytavo.db.SytaVoEntity).\n"
                  + " Expected:\n" + _infoSytaVoEntity + "\n"
                  + " Found:\n" + _existingSytaVoEntity);
        }
        // All eight tables matched, so the open may continue.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "15dccf6c6e1b8f76ecf76fda86474f51", "3b9ad2764fe3c161a2245f068b36933b");
    // Only the context, the database name and the callback go into the helper configuration.
    // Everything else comes from the factory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory taken from the configuration chooses the concrete SupportSQLiteOpenHelper
    // implementation.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // No FTS shadow tables and no views are declared, so both maps are empty. Observers can only
  // watch the eight table names listed here. A new entity table must be added to this list too, or
  // changes to it never reach observers.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Notify","CollectNotifyApp","ChargeEntity","DischargeEntity","PowerReportEntity","VirusEntity","VirusIgnoreEntity","SytaVoEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eight DELETE statements run in one transaction, so either every table is emptied or,
      // on an exception, none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Notify`");
      _db.execSQL("DELETE FROM `CollectNotifyApp`");
      _db.execSQL("DELETE FROM `ChargeEntity`");
      _db.execSQL("DELETE FROM `DischargeEntity`");
      _db.execSQL("DELETE FROM `PowerReportEntity`");
      _db.execSQL("DELETE FROM `VirusEntity`");
      _db.execSQL("DELETE FROM `VirusIgnoreEntity`");
      _db.execSQL("DELETE FROM `SytaVoEntity`");
      // The work is marked successful before endTransaction, so it commits. An exception before
      // this line makes endTransaction roll back.
      super.setTransactionSuccessful();
    } finally {
      // Placed in finally, so the transaction always ends even when a DELETE throws.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside an open transaction. It is skipped when the caller still
      // holds an outer transaction on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each of the seven DAO interfaces to an empty list. This states that none of them needs a
  // type converter.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CollectAppDao.class, Collections.emptyList());
    _typeConvertersMap.put(NotifyDao.class, Collections.emptyList());
    _typeConvertersMap.put(ChargeDao.class, Collections.emptyList());
    _typeConvertersMap.put(DischargeDao.class, Collections.emptyList());
    _typeConvertersMap.put(PowerReportDao.class, Collections.emptyList());
    _typeConvertersMap.put(VirusIgnoreDao.class, Collections.emptyList());
    _typeConvertersMap.put(SytaVoDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  // Double-checked creation. The unlocked read returns the cached instance quickly. The second
  // null check inside synchronized(this) makes sure two threads arriving together build only one
  // CollectAppDaoImpl. The lock is the database object itself, shared with every other getter
  // here.
  @Override
  public CollectAppDao getCacheDao() {
    if (notifyDao != null) {
      return notifyDao;
    } else {
      synchronized(this) {
        if(notifyDao == null) {
          notifyDao = new CollectAppDaoImpl(this);
        }
        return notifyDao;
      }
    }
  }

  // Same once-only creation as getCacheDao, building a SytaVoDaoImpl into settingsDao.
  @Override
  public SytaVoDao getMediaDao() {
    if (settingsDao != null) {
      return settingsDao;
    } else {
      synchronized(this) {
        if(settingsDao == null) {
          settingsDao = new SytaVoDaoImpl(this);
        }
        return settingsDao;
      }
    }
  }

  // Same pattern, building a ChargeDaoImpl into virusDao.
  @Override
  public ChargeDao getAppDao() {
    if (virusDao != null) {
      return virusDao;
    } else {
      synchronized(this) {
        if(virusDao == null) {
          virusDao = new ChargeDaoImpl(this);
        }
        return virusDao;
      }
    }
  }

  // Same pattern, building a DischargeDaoImpl into powerReportDao.
  @Override
  public DischargeDao getResidualDao() {
    if (powerReportDao != null) {
      return powerReportDao;
    } else {
      synchronized(this) {
        if(powerReportDao == null) {
          powerReportDao = new DischargeDaoImpl(this);
        }
        return powerReportDao;
      }
    }
  }

  // Same pattern, building a NotifyDaoImpl into chargeDao.
  @Override
  public NotifyDao getStorageDao() {
    if (chargeDao != null) {
      return chargeDao;
    } else {
      synchronized(this) {
        if(chargeDao == null) {
          chargeDao = new NotifyDaoImpl(this);
        }
        return chargeDao;
      }
    }
  }

  // Same pattern, building a PowerReportDaoImpl into sytaVoDao.
  @Override
  public PowerReportDao getTrashDao() {
    if (sytaVoDao != null) {
      return sytaVoDao;
    } else {
      synchronized(this) {
        if(sytaVoDao == null) {
          sytaVoDao = new PowerReportDaoImpl(this);
        }
        return sytaVoDao;
      }
    }
  }

  // Same pattern, building a VirusIgnoreDaoImpl into virusIgnoreDao.
  @Override
  public VirusIgnoreDao getUsageDao() {
    if (virusIgnoreDao != null) {
      return virusIgnoreDao;
    } else {
      synchronized(this) {
        if(virusIgnoreDao == null) {
          virusIgnoreDao = new VirusIgnoreDaoImpl(this);
        }
        return virusIgnoreDao;
      }
    }
  }
}
