/*
 * Defines the Room database implementation for ten tables and hands out one shared DAO instance.
 * When a connection opens, Room's RoomOpenHelper is driven by a delegate whose methods create
 * tables on first use, drop them for a destructive rebuild, and check an existing file's schema
 * against the expected column layouts. The invalidation tracker watches the same ten table names
 * so that observers are told when those tables change. clearAllTables empties every table in one
 * transaction and then compacts the file. recordDao lazily builds the DAO under a lock and caches
 * it in a volatile field, so every caller gets the same object.
 */
package com.lorlalia.dailyrecord;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lorlalia.dailyrecord.dao.DailyRecordDao;
import com.lorlalia.dailyrecord.dao.DailyRecordDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database: it supplies the open helper, the invalidation tracker, converter and
 * migration metadata, and the DAO accessor that the base class declares.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO, null until the first recordDao call. It is volatile so a thread that reads it
   * without the lock sees a fully built object.
   */
  private volatile DailyRecordDao _dailyRecordDao;

  /**
   * Builds the SupportSQLiteOpenHelper that Room uses for every connection, wiring in a callback
   * that creates, validates and migrates the schema for the ten tables below.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version 7 is compared with the version stored in the file to decide between create, upgrade
    // or plain open. The two hash strings passed after the delegate are the current and legacy
    // identity hashes, which Room compares with the hash stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecordBean` (`year` INTEGER NOT NULL, `month` INTEGER NOT NULL, `day` INTEGER NOT NULL, `recordId` TEXT NOT NULL, `todoIsFinishList` TEXT NOT NULL, `todoContentList` TEXT NOT NULL, `breakfastList` TEXT NOT NULL, `lunchList` TEXT NOT NULL, `dinnerList` TEXT NOT NULL, `midnightList` TEXT NOT NULL, `maxDrinkSize` INTEGER NOT NULL, `currDrinkSize` INTEGER NOT NULL, `moodTypeList` TEXT NOT NULL, `moodContentList` TEXT NOT NULL, `moodTimeList` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CustomFood` (`foodName` TEXT NOT NULL, `foodType` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SuiSuiNian` (`uniqueId` TEXT NOT NULL, `nianContent` TEXT NOT NULL, `date` TEXT NOT NULL, `tagList` TEXT NOT NULL, `imgs` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TagInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `type` INTEGER NOT NULL, `lastUsedTime` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Medicine` (`medicineId` TEXT NOT NULL, `name` TEXT NOT NULL, `isDefaultImg` INTEGER NOT NULL, `baseUint` TEXT NOT NULL, `packageUnit` TEXT NOT NULL, `packageSize` INTEGER NOT NULL, `inventoryBase` INTEGER NOT NULL, `inventoryPackage` INTEGER NOT NULL, `expiryTime` TEXT NOT NULL, `buyChannel` TEXT NOT NULL, `tip` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MedicinePlanBean` (`planId` TEXT NOT NULL, `dateList` TEXT NOT NULL, `time` TEXT NOT NULL, `zoneImg` TEXT NOT NULL, `medicineIdList` TEXT NOT NULL, `medicineNameList` TEXT NOT NULL, `medicineCountList` TEXT NOT NULL, `medicineIsDefaultImg` TEXT NOT NULL, `medicineSecondTitle` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Unlike the tables above, this one is keyed by a caller-supplied text checkId rather than
        // an autoincrement id. Two rows cannot share a checkId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MedicationCheckRecord` (`checkId` TEXT NOT NULL, `planId` TEXT NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `medicineId` TEXT NOT NULL, `medicineName` TEXT NOT NULL, `count` INTEGER NOT NULL, `baseUnit` TEXT NOT NULL, `checkTime` INTEGER NOT NULL, PRIMARY KEY(`checkId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `repeat_todo` (`todoId` TEXT NOT NULL, `content` TEXT NOT NULL, `repeatMode` INTEGER NOT NULL, `weekDays` TEXT NOT NULL, `customDates` TEXT NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `skipDates` TEXT NOT NULL, `createTime` INTEGER NOT NULL, PRIMARY KEY(`todoId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `repeat_todo_check` (`todoId` TEXT NOT NULL, `date` TEXT NOT NULL, `isFinish` INTEGER NOT NULL, `finishTime` INTEGER NOT NULL, PRIMARY KEY(`todoId`, `date`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `drink_record` (`date` TEXT NOT NULL, `time` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `amount` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Holds the schema identity hash that Room reads on later opens to detect a schema change
        // made without a version bump.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row even if this runs again on a file that already has
        // one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ca571132e013d170510a07713543a4a0')");
      }

      // Removes every entity table so that they can be recreated from scratch, then notifies
      // registered callbacks that data was discarded.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // None of these tables declares foreign keys, so the drop order has no constraint to
        // respect.
        _db.execSQL("DROP TABLE IF EXISTS `RecordBean`");
        _db.execSQL("DROP TABLE IF EXISTS `CustomFood`");
        _db.execSQL("DROP TABLE IF EXISTS `SuiSuiNian`");
        _db.execSQL("DROP TABLE IF EXISTS `TagInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `Medicine`");
        _db.execSQL("DROP TABLE IF EXISTS `MedicinePlanBean`");
        _db.execSQL("DROP TABLE IF EXISTS `MedicationCheckRecord`");
        _db.execSQL("DROP TABLE IF EXISTS `repeat_todo`");
        _db.execSQL("DROP TABLE IF EXISTS `repeat_todo_check`");
        _db.execSQL("DROP TABLE IF EXISTS `drink_record`");
        // The callback list can be null when no callbacks were registered, so it is checked before
        // the loop. Callbacks run in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after the tables exist in a newly created file and forwards the event to each
      // registered callback.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Stores the opened database and starts the invalidation tracker before user callbacks run,
      // so any query a callback makes already takes part in change tracking.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Sets up the tracker's bookkeeping on this connection. Without it, observers of the
        // tables in createInvalidationTracker would not receive change notifications.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before any migration, Room removes its full-text sync triggers so that they do not fire
      // while tables are being altered.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing extra is needed after migration because no full-text tables or views need their
      // triggers restored.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks each table in turn by building the expected TableInfo, reading the actual one from
      // the file and comparing them. The first mismatch returns a failed result whose message
      // shows both versions, which makes opening fail. Only when all ten tables match is a success
      // result returned.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity equals the table's column count, which is 16 here. The Column
        // arguments are name, type affinity, NOT NULL flag, primary key position (0 means not part
        // of the key), default value and where the definition came from.
        final HashMap<String, TableInfo.Column> _columnsRecordBean = new HashMap<String, TableInfo.Column>(16);
        _columnsRecordBean.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordBean.put("month", new TableInfo.Column("month", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordBean.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordBean.put("recordId", new TableInfo.Column("recordId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordBean.put("todoIsFinishList", new TableInfo.Column("todoIsFinishList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordBean.put("todoContentList", new TableInfo.Column("todoContentList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordBean.put("breakfastList", new TableInfo.Column("breakfastList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordBean.put("lunchList", new TableInfo.Column("lunchList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordBean.put("dinnerList", new TableInfo.Column("dinnerList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordBean.put("midnightList", new TableInfo.Column("midnightList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordBean.put("maxDrinkSize", new TableInfo.Column("maxDrinkSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordBean.put("currDrinkSize", new TableInfo.Column("currDrinkSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordBean.put("moodTypeList", new TableInfo.Column("moodTypeList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordBean.put("moodContentList", new TableInfo.Column("moodContentList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordBean.put("moodTimeList", new TableInfo.Column("moodTimeList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This entry must stay consistent with the CREATE statement. Because id is declared
        // without NOT NULL, notNull is false, and it is the first and only key column, so its
        // position is 1. If a migration rebuilt the table with id INTEGER NOT NULL, the two would
        // no longer be equal and opening would fail.
        _columnsRecordBean.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean no foreign keys or indices are expected. An index added only by a
        // migration would therefore make this table fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecordBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecordBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecordBean = new TableInfo("RecordBean", _columnsRecordBean, _foreignKeysRecordBean, _indicesRecordBean);
        // Reads the table's real columns, foreign keys and indices from the open file. If the
        // table is absent, the result has no columns and cannot equal the expected info.
        final TableInfo _existingRecordBean = TableInfo.read(_db, "RecordBean");
        // Equality covers the table name, the column definitions, the foreign keys and the
        // indices. The order of columns in the CREATE statement is not compared.
        if (!_infoRecordBean.equals(_existingRecordBean)) {
          // The message names the table and the class it maps to, then prints the expected and
          // found layouts, so a mismatching column can be spotted by comparing the two blocks.
          return new RoomOpenHelper.ValidationResult(false, "RecordBean(com.lorlalia.dailyrecord.bean.RecordBean).\n"
                  + " Expected:\n" + _infoRecordBean + "\n"
                  + " Found:\n" + _existingRecordBean);
        }
        // Same check for the three-column food table, with the nullable autoincrement id at key
        // position 1.
        final HashMap<String, TableInfo.Column> _columnsCustomFood = new HashMap<String, TableInfo.Column>(3);
        _columnsCustomFood.put("foodName", new TableInfo.Column("foodName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomFood.put("foodType", new TableInfo.Column("foodType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomFood.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomFood = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomFood = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomFood = new TableInfo("CustomFood", _columnsCustomFood, _foreignKeysCustomFood, _indicesCustomFood);
        final TableInfo _existingCustomFood = TableInfo.read(_db, "CustomFood");
        if (!_infoCustomFood.equals(_existingCustomFood)) {
          return new RoomOpenHelper.ValidationResult(false, "CustomFood(com.lorlalia.dailyrecord.bean.CustomFood).\n"
                  + " Expected:\n" + _infoCustomFood + "\n"
                  + " Found:\n" + _existingCustomFood);
        }
        // Six columns, where tagList and imgs hold collections encoded as TEXT, and id again acts
        // as the single nullable key.
        final HashMap<String, TableInfo.Column> _columnsSuiSuiNian = new HashMap<String, TableInfo.Column>(6);
        _columnsSuiSuiNian.put("uniqueId", new TableInfo.Column("uniqueId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuiSuiNian.put("nianContent", new TableInfo.Column("nianContent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuiSuiNian.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuiSuiNian.put("tagList", new TableInfo.Column("tagList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuiSuiNian.put("imgs", new TableInfo.Column("imgs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuiSuiNian.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSuiSuiNian = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSuiSuiNian = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSuiSuiNian = new TableInfo("SuiSuiNian", _columnsSuiSuiNian, _foreignKeysSuiSuiNian, _indicesSuiSuiNian);
        final TableInfo _existingSuiSuiNian = TableInfo.read(_db, "SuiSuiNian");
        if (!_infoSuiSuiNian.equals(_existingSuiSuiNian)) {
          return new RoomOpenHelper.ValidationResult(false, "SuiSuiNian(com.lorlalia.dailyrecord.bean.SuiSuiNian).\n"
                  + " Expected:\n" + _infoSuiSuiNian + "\n"
                  + " Found:\n" + _existingSuiSuiNian);
        }
        // Here id is declared first in the CREATE statement. Because the map is a HashMap and
        // equality ignores column order, inserting it first changes nothing.
        final HashMap<String, TableInfo.Column> _columnsTagInfo = new HashMap<String, TableInfo.Column>(4);
        _columnsTagInfo.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagInfo.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagInfo.put("lastUsedTime", new TableInfo.Column("lastUsedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTagInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTagInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTagInfo = new TableInfo("TagInfo", _columnsTagInfo, _foreignKeysTagInfo, _indicesTagInfo);
        final TableInfo _existingTagInfo = TableInfo.read(_db, "TagInfo");
        if (!_infoTagInfo.equals(_existingTagInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "TagInfo(com.lorlalia.dailyrecord.bean.TagInfo).\n"
                  + " Expected:\n" + _infoTagInfo + "\n"
                  + " Found:\n" + _existingTagInfo);
        }
        // Twelve columns, where isDefaultImg is stored as INTEGER and compared by type affinity
        // only.
        final HashMap<String, TableInfo.Column> _columnsMedicine = new HashMap<String, TableInfo.Column>(12);
        _columnsMedicine.put("medicineId", new TableInfo.Column("medicineId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicine.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicine.put("isDefaultImg", new TableInfo.Column("isDefaultImg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicine.put("baseUint", new TableInfo.Column("baseUint", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicine.put("packageUnit", new TableInfo.Column("packageUnit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicine.put("packageSize", new TableInfo.Column("packageSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicine.put("inventoryBase", new TableInfo.Column("inventoryBase", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicine.put("inventoryPackage", new TableInfo.Column("inventoryPackage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicine.put("expiryTime", new TableInfo.Column("expiryTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicine.put("buyChannel", new TableInfo.Column("buyChannel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicine.put("tip", new TableInfo.Column("tip", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicine.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedicine = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMedicine = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMedicine = new TableInfo("Medicine", _columnsMedicine, _foreignKeysMedicine, _indicesMedicine);
        final TableInfo _existingMedicine = TableInfo.read(_db, "Medicine");
        if (!_infoMedicine.equals(_existingMedicine)) {
          return new RoomOpenHelper.ValidationResult(false, "Medicine(com.lorlalia.dailyrecord.bean.Medicine).\n"
                  + " Expected:\n" + _infoMedicine + "\n"
                  + " Found:\n" + _existingMedicine);
        }
        // Ten columns, including several parallel list columns stored as TEXT. Their element
        // counts are not checked by the schema.
        final HashMap<String, TableInfo.Column> _columnsMedicinePlanBean = new HashMap<String, TableInfo.Column>(10);
        _columnsMedicinePlanBean.put("planId", new TableInfo.Column("planId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicinePlanBean.put("dateList", new TableInfo.Column("dateList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicinePlanBean.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicinePlanBean.put("zoneImg", new TableInfo.Column("zoneImg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicinePlanBean.put("medicineIdList", new TableInfo.Column("medicineIdList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicinePlanBean.put("medicineNameList", new TableInfo.Column("medicineNameList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicinePlanBean.put("medicineCountList", new TableInfo.Column("medicineCountList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicinePlanBean.put("medicineIsDefaultImg", new TableInfo.Column("medicineIsDefaultImg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicinePlanBean.put("medicineSecondTitle", new TableInfo.Column("medicineSecondTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicinePlanBean.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedicinePlanBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMedicinePlanBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMedicinePlanBean = new TableInfo("MedicinePlanBean", _columnsMedicinePlanBean, _foreignKeysMedicinePlanBean, _indicesMedicinePlanBean);
        final TableInfo _existingMedicinePlanBean = TableInfo.read(_db, "MedicinePlanBean");
        if (!_infoMedicinePlanBean.equals(_existingMedicinePlanBean)) {
          return new RoomOpenHelper.ValidationResult(false, "MedicinePlanBean(com.lorlalia.dailyrecord.bean.MedicinePlanBean).\n"
                  + " Expected:\n" + _infoMedicinePlanBean + "\n"
                  + " Found:\n" + _existingMedicinePlanBean);
        }
        // checkId is NOT NULL and at key position 1, matching PRIMARY KEY(checkId) in the CREATE
        // statement. No other column belongs to the key.
        final HashMap<String, TableInfo.Column> _columnsMedicationCheckRecord = new HashMap<String, TableInfo.Column>(9);
        _columnsMedicationCheckRecord.put("checkId", new TableInfo.Column("checkId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicationCheckRecord.put("planId", new TableInfo.Column("planId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicationCheckRecord.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicationCheckRecord.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicationCheckRecord.put("medicineId", new TableInfo.Column("medicineId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicationCheckRecord.put("medicineName", new TableInfo.Column("medicineName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicationCheckRecord.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicationCheckRecord.put("baseUnit", new TableInfo.Column("baseUnit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicationCheckRecord.put("checkTime", new TableInfo.Column("checkTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedicationCheckRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMedicationCheckRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMedicationCheckRecord = new TableInfo("MedicationCheckRecord", _columnsMedicationCheckRecord, _foreignKeysMedicationCheckRecord, _indicesMedicationCheckRecord);
        final TableInfo _existingMedicationCheckRecord = TableInfo.read(_db, "MedicationCheckRecord");
        if (!_infoMedicationCheckRecord.equals(_existingMedicationCheckRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "MedicationCheckRecord(com.lorlalia.dailyrecord.bean.MedicationCheckRecord).\n"
                  + " Expected:\n" + _infoMedicationCheckRecord + "\n"
                  + " Found:\n" + _existingMedicationCheckRecord);
        }
        // The expected layout for repeat_todo, whose table name differs from its class name. The
        // name passed to TableInfo and read must be the table name.
        final HashMap<String, TableInfo.Column> _columnsRepeatTodo = new HashMap<String, TableInfo.Column>(9);
        _columnsRepeatTodo.put("todoId", new TableInfo.Column("todoId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepeatTodo.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepeatTodo.put("repeatMode", new TableInfo.Column("repeatMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepeatTodo.put("weekDays", new TableInfo.Column("weekDays", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepeatTodo.put("customDates", new TableInfo.Column("customDates", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepeatTodo.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepeatTodo.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepeatTodo.put("skipDates", new TableInfo.Column("skipDates", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepeatTodo.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRepeatTodo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRepeatTodo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRepeatTodo = new TableInfo("repeat_todo", _columnsRepeatTodo, _foreignKeysRepeatTodo, _indicesRepeatTodo);
        final TableInfo _existingRepeatTodo = TableInfo.read(_db, "repeat_todo");
        if (!_infoRepeatTodo.equals(_existingRepeatTodo)) {
          return new RoomOpenHelper.ValidationResult(false, "repeat_todo(com.lorlalia.dailyrecord.bean.RepeatTodo).\n"
                  + " Expected:\n" + _infoRepeatTodo + "\n"
                  + " Found:\n" + _existingRepeatTodo);
        }
        final HashMap<String, TableInfo.Column> _columnsRepeatTodoCheck = new HashMap<String, TableInfo.Column>(4);
        _columnsRepeatTodoCheck.put("todoId", new TableInfo.Column("todoId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepeatTodoCheck.put("date", new TableInfo.Column("date", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepeatTodoCheck.put("isFinish", new TableInfo.Column("isFinish", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepeatTodoCheck.put("finishTime", new TableInfo.Column("finishTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRepeatTodoCheck = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRepeatTodoCheck = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRepeatTodoCheck = new TableInfo("repeat_todo_check", _columnsRepeatTodoCheck, _foreignKeysRepeatTodoCheck, _indicesRepeatTodoCheck);
        final TableInfo _existingRepeatTodoCheck = TableInfo.read(_db, "repeat_todo_check");
        if (!_infoRepeatTodoCheck.equals(_existingRepeatTodoCheck)) {
          return new RoomOpenHelper.ValidationResult(false, "repeat_todo_check(com.lorlalia.dailyrecord.bean.RepeatTodoCheck).\n"
                  + " Expected:\n" + _infoRepeatTodoCheck + "\n"
                  + " Found:\n" + _existingRepeatTodoCheck);
        }
        // Five columns, with the autoincrement id as the only nullable column and the single key
        // column.
        final HashMap<String, TableInfo.Column> _columnsDrinkRecord = new HashMap<String, TableInfo.Column>(5);
        _columnsDrinkRecord.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrinkRecord.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrinkRecord.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrinkRecord.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrinkRecord.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDrinkRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDrinkRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDrinkRecord = new TableInfo("drink_record", _columnsDrinkRecord, _foreignKeysDrinkRecord, _indicesDrinkRecord);
        final TableInfo _existingDrinkRecord = TableInfo.read(_db, "drink_record");
        if (!_infoDrinkRecord.equals(_existingDrinkRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "drink_record(com.lorlalia.dailyrecord.bean.DrinkRecord).\n"
                  + " Expected:\n" + _infoDrinkRecord + "\n"
                  + " Found:\n" + _existingDrinkRecord);
        }
        // Every table matched its expected layout, so Room may finish opening.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ca571132e013d170510a07713543a4a0", "1a8d6375ed718d4bc348b26bf9cfecbf");
    // The database name comes from the builder configuration. A null name gives an in-memory
    // database, as the support SQLite helper treats it. The callback above is attached so that it
    // receives create, upgrade and open events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory taken from the configuration decides which SQLite implementation backs the
    // helper.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the tables whose writes notify observers. A new table has to be added to this list, or
   * queries observing it will never be refreshed.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no full-text shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RecordBean","CustomFood","SuiSuiNian","TagInfo","Medicine","MedicinePlanBean","MedicationCheckRecord","repeat_todo","repeat_todo_check","drink_record");
  }

  /**
   * Deletes all rows from every table but keeps the schema and the stored identity hash, then
   * reclaims file space.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All ten deletes share one transaction, so a failure part way through rolls back every
      // delete and no table is left half cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `RecordBean`");
      _db.execSQL("DELETE FROM `CustomFood`");
      _db.execSQL("DELETE FROM `SuiSuiNian`");
      _db.execSQL("DELETE FROM `TagInfo`");
      _db.execSQL("DELETE FROM `Medicine`");
      _db.execSQL("DELETE FROM `MedicinePlanBean`");
      _db.execSQL("DELETE FROM `MedicationCheckRecord`");
      _db.execSQL("DELETE FROM `repeat_todo`");
      _db.execSQL("DELETE FROM `repeat_todo_check`");
      _db.execSQL("DELETE FROM `drink_record`");
      // Reached only if every DELETE succeeded. An exception skips this call, so endTransaction
      // rolls back.
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs on both success and failure, so the transaction is always closed
      // before compaction is attempted.
      super.endTransaction();
      // A full checkpoint writes the write-ahead log back into the main file before VACUUM. The
      // cursor is closed straight away because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller was already inside an outer
      // transaction, this one is still open and compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO class to the type converter classes it needs, so that Room can check the
   * converters supplied to the builder.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The list for DailyRecordDao comes from its implementation class, so adding a converter there
    // needs no change here.
    _typeConvertersMap.put(DailyRecordDao.class, DailyRecordDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Returns an empty set because no auto-migration specs are declared for this database.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Returns an empty list, so no automatic migrations contribute to the upgrade path to version 7.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  /**
   * Double-checked lazy creation. Most calls return the cached DAO without locking, and the first
   * concurrent callers agree on a single instance.
   */
  @Override
  public DailyRecordDao recordDao() {
    // Fast path: once the field is set, the volatile read alone is enough and no lock is taken.
    if (_dailyRecordDao != null) {
      return _dailyRecordDao;
    } else {
      // Locks on the database object itself, so only one thread can build the DAO at a time.
      synchronized(this) {
        // Rechecks inside the lock because another thread may have created the DAO between the
        // first check and acquiring the lock.
        if(_dailyRecordDao == null) {
          _dailyRecordDao = new DailyRecordDao_Impl(this);
        }
        return _dailyRecordDao;
      }
    }
  }
}
