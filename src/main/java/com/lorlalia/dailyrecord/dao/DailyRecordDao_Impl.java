/*
 * Maps each DailyRecordDao operation to SQL. The constructor builds one insert or update adapter
 * per entity and one shared statement per fixed delete or update, and each method either borrows
 * one of these or builds a pooled query. Reads open a cursor, look up the column indexes by name,
 * turn each row into an entity through the converters, and close the cursor and release the query
 * in finally. Writes run between beginTransaction and endTransaction and are marked successful
 * only after the statement returns, so an exception rolls the write back. Most entities have their
 * id set after construction, because their constructors do not take it.
 */
package com.lorlalia.dailyrecord.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorlalia.dailyrecord.Converters;
import com.lorlalia.dailyrecord.bean.CustomFood;
import com.lorlalia.dailyrecord.bean.DrinkRecord;
import com.lorlalia.dailyrecord.bean.MedicationCheckRecord;
import com.lorlalia.dailyrecord.bean.Medicine;
import com.lorlalia.dailyrecord.bean.MedicinePlanBean;
import com.lorlalia.dailyrecord.bean.RecordBean;
import com.lorlalia.dailyrecord.bean.RepeatTodo;
import com.lorlalia.dailyrecord.bean.RepeatTodoCheck;
import com.lorlalia.dailyrecord.bean.SuiSuiNian;
import com.lorlalia.dailyrecord.bean.TagInfo;

import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Runs every DailyRecordDao call on the RoomDatabase it was built with. Each suspend method goes
 * through CoroutinesRoom.execute, so the work happens on the database's query or transaction
 * executor. List columns are stored as text through the static Converters methods.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DailyRecordDao_Impl implements DailyRecordDao {
  // The database that every adapter, shared statement and query in this class runs against. Every
  // transaction here begins and ends on it.
  private final RoomDatabase __db;

  // Each insertion adapter holds one INSERT OR REPLACE. When a new row would clash with an
  // existing key or unique value, SQLite deletes the old row and writes the new one, so inserting
  // the same entity again overwrites it instead of failing.
  private final EntityInsertionAdapter<RecordBean> __insertionAdapterOfRecordBean;

  private final EntityInsertionAdapter<CustomFood> __insertionAdapterOfCustomFood;

  private final EntityInsertionAdapter<SuiSuiNian> __insertionAdapterOfSuiSuiNian;

  private final EntityInsertionAdapter<MedicinePlanBean> __insertionAdapterOfMedicinePlanBean;

  private final EntityInsertionAdapter<Medicine> __insertionAdapterOfMedicine;

  private final EntityInsertionAdapter<MedicationCheckRecord> __insertionAdapterOfMedicationCheckRecord;

  private final EntityInsertionAdapter<TagInfo> __insertionAdapterOfTagInfo;

  private final EntityInsertionAdapter<DrinkRecord> __insertionAdapterOfDrinkRecord;

  private final EntityInsertionAdapter<RepeatTodo> __insertionAdapterOfRepeatTodo;

  private final EntityInsertionAdapter<RepeatTodoCheck> __insertionAdapterOfRepeatTodoCheck;

  private final EntityDeletionOrUpdateAdapter<RecordBean> __updateAdapterOfRecordBean;

  private final EntityDeletionOrUpdateAdapter<SuiSuiNian> __updateAdapterOfSuiSuiNian;

  private final EntityDeletionOrUpdateAdapter<MedicinePlanBean> __updateAdapterOfMedicinePlanBean;

  private final EntityDeletionOrUpdateAdapter<Medicine> __updateAdapterOfMedicine;

  private final EntityDeletionOrUpdateAdapter<RepeatTodo> __updateAdapterOfRepeatTodo;

  // Shared statements for fixed single-table deletes and updates. Each is compiled once, handed
  // out by acquire and taken back by release, so repeated calls reuse the compiled SQL.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecordById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSuiNianById;

  private final SharedSQLiteStatement __preparedStmtOfDeletePlanById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMedicineById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCheckRecordById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCheckRecordsByPlanId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserTag;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTagLastUsed;

  // The only shared statement that inserts. On a conflict it ignores the new row instead of
  // replacing the old one.
  private final SharedSQLiteStatement __preparedStmtOfInsertTagIfNotExists;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDrinkRecordById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDrinkRecordsByDate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRepeatTodoById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRepeatTodoCheck;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRepeatTodoChecksByTodoId;

  // Only builds the adapter objects. Each SQL string is compiled when its statement is first
  // acquired, not here.
  public DailyRecordDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecordBean = new EntityInsertionAdapter<RecordBean>(__db) {
      @Override
      protected String createQuery() {
        // The bind indexes follow this column list: year is 1, maxDrinkSize is 11 and id is 16.
        // Adding or moving a column means changing both the list and every index in bind.
        return "INSERT OR REPLACE INTO `RecordBean` (`year`,`month`,`day`,`recordId`,`todoIsFinishList`,`todoContentList`,`breakfastList`,`lunchList`,`dinnerList`,`midnightList`,`maxDrinkSize`,`currDrinkSize`,`moodTypeList`,`moodContentList`,`moodTimeList`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once for each entity written. SQLite placeholders count from 1, so index n fills
      // the nth column named in the query.
      @Override
      protected void bind(final SupportSQLiteStatement statement, final RecordBean entity) {
        statement.bindLong(1, entity.getYear());
        statement.bindLong(2, entity.getMonth());
        statement.bindLong(3, entity.getDay());
        statement.bindString(4, entity.getRecordId());
        // List fields become text through Converters. A null converter result is stored as SQL
        // NULL, and the read methods pass a NULL column back to the converter as null.
        final String _tmp = Converters.fromBooleanArrayList(entity.getTodoIsFinishList());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        final String _tmp_1 = Converters.fromArrayList(entity.getTodoContentList());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        final String _tmp_2 = Converters.fromArrayList(entity.getBreakfastList());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_2);
        }
        final String _tmp_3 = Converters.fromArrayList(entity.getLunchList());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_3);
        }
        final String _tmp_4 = Converters.fromArrayList(entity.getDinnerList());
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_4);
        }
        final String _tmp_5 = Converters.fromArrayList(entity.getMidnightList());
        if (_tmp_5 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_5);
        }
        statement.bindLong(11, entity.getMaxDrinkSize());
        statement.bindLong(12, entity.getCurrDrinkSize());
        final String _tmp_6 = Converters.fromIntegerList(entity.getMoodTypeList());
        if (_tmp_6 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_6);
        }
        final String _tmp_7 = Converters.fromArrayList(entity.getMoodContentList());
        if (_tmp_7 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_7);
        }
        final String _tmp_8 = Converters.fromArrayList(entity.getMoodTimeList());
        if (_tmp_8 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_8);
        }
        // A null id is bound as SQL NULL rather than 0, so it can never replace an existing row
        // with id 0.
        if (entity.getId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getId());
        }
      }
    };
    this.__insertionAdapterOfCustomFood = new EntityInsertionAdapter<CustomFood>(__db) {
      @Override
      protected String createQuery() {
        // The same replace rule applies here: inserting a CustomFood whose id already exists
        // overwrites that row, name and type included.
        return "INSERT OR REPLACE INTO `CustomFood` (`foodName`,`foodType`,`id`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final CustomFood entity) {
        // bindString does not accept null, so every CustomFood written needs a name.
        statement.bindString(1, entity.getFoodName());
        statement.bindLong(2, entity.getFoodType());
        if (entity.getId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getId());
        }
      }
    };
    this.__insertionAdapterOfSuiSuiNian = new EntityInsertionAdapter<SuiSuiNian>(__db) {
      @Override
      protected String createQuery() {
        // uniqueId is the key that the delete statement for notes matches, while updates to a note
        // match on id; a note therefore has to carry both for both paths to find it.
        return "INSERT OR REPLACE INTO `SuiSuiNian` (`uniqueId`,`nianContent`,`date`,`tagList`,`imgs`,`id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final SuiSuiNian entity) {
        statement.bindString(1, entity.getUniqueId());
        statement.bindString(2, entity.getNianContent());
        statement.bindString(3, entity.getDate());
        final String _tmp = Converters.fromArrayList(entity.getTagList());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final String _tmp_1 = Converters.fromArrayList(entity.getImgs());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        if (entity.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getId());
        }
      }
    };
    this.__insertionAdapterOfMedicinePlanBean = new EntityInsertionAdapter<MedicinePlanBean>(__db) {
      @Override
      protected String createQuery() {
        // The five medicine lists (ids, names, counts, default-image flags and second titles) are
        // stored in five separate text columns, and nothing here checks that they have the same
        // length. In this table the counts are strings, not numbers.
        return "INSERT OR REPLACE INTO `MedicinePlanBean` (`planId`,`dateList`,`time`,`zoneImg`,`medicineIdList`,`medicineNameList`,`medicineCountList`,`medicineIsDefaultImg`,`medicineSecondTitle`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final MedicinePlanBean entity) {
        statement.bindString(1, entity.getPlanId());
        final String _tmp = Converters.fromArrayList(entity.getDateList());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        statement.bindString(3, entity.getTime());
        statement.bindString(4, entity.getZoneImg());
        final String _tmp_1 = Converters.fromArrayList(entity.getMedicineIdList());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        final String _tmp_2 = Converters.fromArrayList(entity.getMedicineNameList());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        final String _tmp_3 = Converters.fromArrayList(entity.getMedicineCountList());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_3);
        }
        // The flag list goes through the Boolean converter, unlike the other four lists, which use
        // the string one.
        final String _tmp_4 = Converters.fromBooleanArrayList(entity.getMedicineIsDefaultImg());
        if (_tmp_4 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_4);
        }
        final String _tmp_5 = Converters.fromArrayList(entity.getMedicineSecondTitle());
        if (_tmp_5 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_5);
        }
        if (entity.getId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getId());
        }
      }
    };
    this.__insertionAdapterOfMedicine = new EntityInsertionAdapter<Medicine>(__db) {
      @Override
      protected String createQuery() {
        // The column is spelled baseUint here and in every query on this table, while
        // MedicationCheckRecord names its own column baseUnit.
        return "INSERT OR REPLACE INTO `Medicine` (`medicineId`,`name`,`isDefaultImg`,`baseUint`,`packageUnit`,`packageSize`,`inventoryBase`,`inventoryPackage`,`expiryTime`,`buyChannel`,`tip`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Medicine entity) {
        statement.bindString(1, entity.getMedicineId());
        statement.bindString(2, entity.getName());
        // Booleans are stored as 1 or 0, and the read methods turn any non-zero value back into
        // true.
        final int _tmp = entity.isDefaultImg() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindString(4, entity.getBaseUint());
        statement.bindString(5, entity.getPackageUnit());
        // packageSize, inventoryBase and inventoryPackage are stored as three independent
        // integers, and this class never derives one from another.
        statement.bindLong(6, entity.getPackageSize());
        statement.bindLong(7, entity.getInventoryBase());
        statement.bindLong(8, entity.getInventoryPackage());
        statement.bindString(9, entity.getExpiryTime());
        statement.bindString(10, entity.getBuyChannel());
        statement.bindString(11, entity.getTip());
        if (entity.getId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getId());
        }
      }
    };
    this.__insertionAdapterOfMedicationCheckRecord = new EntityInsertionAdapter<MedicationCheckRecord>(__db) {
      @Override
      protected String createQuery() {
        // MedicationCheckRecord has no id column. checkId is what its delete statement matches,
        // and whether an insert replaces an old row depends only on the table's keys.
        return "INSERT OR REPLACE INTO `MedicationCheckRecord` (`checkId`,`planId`,`date`,`time`,`medicineId`,`medicineName`,`count`,`baseUnit`,`checkTime`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final MedicationCheckRecord entity) {
        statement.bindString(1, entity.getCheckId());
        statement.bindString(2, entity.getPlanId());
        statement.bindString(3, entity.getDate());
        statement.bindString(4, entity.getTime());
        statement.bindString(5, entity.getMedicineId());
        statement.bindString(6, entity.getMedicineName());
        statement.bindLong(7, entity.getCount());
        statement.bindString(8, entity.getBaseUnit());
        // checkTime is stored as a number, while date and time are text.
        statement.bindLong(9, entity.getCheckTime());
      }
    };
    this.__insertionAdapterOfTagInfo = new EntityInsertionAdapter<TagInfo>(__db) {
      @Override
      protected String createQuery() {
        // TagInfo puts id first, so here id takes bind index 1 and the name takes 2.
        return "INSERT OR REPLACE INTO `TagInfo` (`id`,`name`,`type`,`lastUsedTime`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final TagInfo entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        statement.bindString(2, entity.getName());
        statement.bindLong(3, entity.getType());
        statement.bindLong(4, entity.getLastUsedTime());
      }
    };
    this.__insertionAdapterOfDrinkRecord = new EntityInsertionAdapter<DrinkRecord>(__db) {
      @Override
      protected String createQuery() {
        // The entity DrinkRecord is stored in the table drink_record, and every drink query below
        // uses that table name.
        return "INSERT OR REPLACE INTO `drink_record` (`date`,`time`,`timestamp`,`amount`,`id`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final DrinkRecord entity) {
        statement.bindString(1, entity.getDate());
        statement.bindString(2, entity.getTime());
        // Both a text time and a numeric timestamp are stored. The queries sort by the text time,
        // while DrinkTimelineAdapter adds up totals by timestamp.
        statement.bindLong(3, entity.getTimestamp());
        statement.bindLong(4, entity.getAmount());
        if (entity.getId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getId());
        }
      }
    };
    this.__insertionAdapterOfRepeatTodo = new EntityInsertionAdapter<RepeatTodo>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `repeat_todo` (`todoId`,`content`,`repeatMode`,`weekDays`,`customDates`,`startDate`,`endDate`,`skipDates`,`createTime`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final RepeatTodo entity) {
        statement.bindString(1, entity.getTodoId());
        statement.bindString(2, entity.getContent());
        statement.bindLong(3, entity.getRepeatMode());
        // weekDays goes through the integer-list converter, while customDates and skipDates go
        // through the string one.
        final String _tmp = Converters.fromIntegerList(entity.getWeekDays());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final String _tmp_1 = Converters.fromArrayList(entity.getCustomDates());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        statement.bindString(6, entity.getStartDate());
        statement.bindString(7, entity.getEndDate());
        final String _tmp_2 = Converters.fromArrayList(entity.getSkipDates());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
        statement.bindLong(9, entity.getCreateTime());
      }
    };
    this.__insertionAdapterOfRepeatTodoCheck = new EntityInsertionAdapter<RepeatTodoCheck>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `repeat_todo_check` (`todoId`,`date`,`isFinish`,`finishTime`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final RepeatTodoCheck entity) {
        statement.bindString(1, entity.getTodoId());
        statement.bindString(2, entity.getDate());
        final int _tmp = entity.isFinish() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getFinishTime());
      }
    };
    this.__updateAdapterOfRecordBean = new EntityDeletionOrUpdateAdapter<RecordBean>(__db) {
      @Override
      protected String createQuery() {
        // UPDATE OR ABORT: a constraint violation aborts this statement and throws, so the
        // surrounding transaction is never marked successful and nothing is written. An update
        // that matches no row is not an error.
        return "UPDATE OR ABORT `RecordBean` SET `year` = ?,`month` = ?,`day` = ?,`recordId` = ?,`todoIsFinishList` = ?,`todoContentList` = ?,`breakfastList` = ?,`lunchList` = ?,`dinnerList` = ?,`midnightList` = ?,`maxDrinkSize` = ?,`currDrinkSize` = ?,`moodTypeList` = ?,`moodContentList` = ?,`moodTimeList` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final RecordBean entity) {
        statement.bindLong(1, entity.getYear());
        statement.bindLong(2, entity.getMonth());
        statement.bindLong(3, entity.getDay());
        statement.bindString(4, entity.getRecordId());
        final String _tmp = Converters.fromBooleanArrayList(entity.getTodoIsFinishList());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        final String _tmp_1 = Converters.fromArrayList(entity.getTodoContentList());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        final String _tmp_2 = Converters.fromArrayList(entity.getBreakfastList());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_2);
        }
        final String _tmp_3 = Converters.fromArrayList(entity.getLunchList());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_3);
        }
        final String _tmp_4 = Converters.fromArrayList(entity.getDinnerList());
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_4);
        }
        final String _tmp_5 = Converters.fromArrayList(entity.getMidnightList());
        if (_tmp_5 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_5);
        }
        statement.bindLong(11, entity.getMaxDrinkSize());
        statement.bindLong(12, entity.getCurrDrinkSize());
        final String _tmp_6 = Converters.fromIntegerList(entity.getMoodTypeList());
        if (_tmp_6 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_6);
        }
        final String _tmp_7 = Converters.fromArrayList(entity.getMoodContentList());
        if (_tmp_7 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_7);
        }
        final String _tmp_8 = Converters.fromArrayList(entity.getMoodTimeList());
        if (_tmp_8 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_8);
        }
        // id is bound twice, once for SET and once for WHERE. An update therefore writes the id
        // back unchanged and can never move a row to another id. With a null id the WHERE clause
        // becomes id = NULL, which SQL never treats as true, so the update changes nothing.
        if (entity.getId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getId());
        }
        if (entity.getId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getId());
        }
      }
    };
    this.__updateAdapterOfSuiSuiNian = new EntityDeletionOrUpdateAdapter<SuiSuiNian>(__db) {
      @Override
      protected String createQuery() {
        // Notes are updated by id even though they are deleted by uniqueId, so a note needs its id
        // to be updated.
        return "UPDATE OR ABORT `SuiSuiNian` SET `uniqueId` = ?,`nianContent` = ?,`date` = ?,`tagList` = ?,`imgs` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final SuiSuiNian entity) {
        statement.bindString(1, entity.getUniqueId());
        statement.bindString(2, entity.getNianContent());
        statement.bindString(3, entity.getDate());
        final String _tmp = Converters.fromArrayList(entity.getTagList());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final String _tmp_1 = Converters.fromArrayList(entity.getImgs());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        if (entity.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getId());
        }
        if (entity.getId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getId());
        }
      }
    };
    this.__updateAdapterOfMedicinePlanBean = new EntityDeletionOrUpdateAdapter<MedicinePlanBean>(__db) {
      @Override
      protected String createQuery() {
        // All nine data columns of the plan row are rewritten, so the lists passed in completely
        // replace the stored ones.
        return "UPDATE OR ABORT `MedicinePlanBean` SET `planId` = ?,`dateList` = ?,`time` = ?,`zoneImg` = ?,`medicineIdList` = ?,`medicineNameList` = ?,`medicineCountList` = ?,`medicineIsDefaultImg` = ?,`medicineSecondTitle` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final MedicinePlanBean entity) {
        statement.bindString(1, entity.getPlanId());
        final String _tmp = Converters.fromArrayList(entity.getDateList());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        statement.bindString(3, entity.getTime());
        statement.bindString(4, entity.getZoneImg());
        final String _tmp_1 = Converters.fromArrayList(entity.getMedicineIdList());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        final String _tmp_2 = Converters.fromArrayList(entity.getMedicineNameList());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        final String _tmp_3 = Converters.fromArrayList(entity.getMedicineCountList());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_3);
        }
        final String _tmp_4 = Converters.fromBooleanArrayList(entity.getMedicineIsDefaultImg());
        if (_tmp_4 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_4);
        }
        final String _tmp_5 = Converters.fromArrayList(entity.getMedicineSecondTitle());
        if (_tmp_5 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_5);
        }
        if (entity.getId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getId());
        }
        if (entity.getId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getId());
        }
      }
    };
    this.__updateAdapterOfMedicine = new EntityDeletionOrUpdateAdapter<Medicine>(__db) {
      @Override
      protected String createQuery() {
        // Every column is rewritten, including the inventory counts, so the Medicine passed in
        // must carry all of its current values.
        return "UPDATE OR ABORT `Medicine` SET `medicineId` = ?,`name` = ?,`isDefaultImg` = ?,`baseUint` = ?,`packageUnit` = ?,`packageSize` = ?,`inventoryBase` = ?,`inventoryPackage` = ?,`expiryTime` = ?,`buyChannel` = ?,`tip` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Medicine entity) {
        statement.bindString(1, entity.getMedicineId());
        statement.bindString(2, entity.getName());
        final int _tmp = entity.isDefaultImg() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindString(4, entity.getBaseUint());
        statement.bindString(5, entity.getPackageUnit());
        statement.bindLong(6, entity.getPackageSize());
        statement.bindLong(7, entity.getInventoryBase());
        statement.bindLong(8, entity.getInventoryPackage());
        statement.bindString(9, entity.getExpiryTime());
        statement.bindString(10, entity.getBuyChannel());
        statement.bindString(11, entity.getTip());
        if (entity.getId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getId());
        }
        if (entity.getId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getId());
        }
      }
    };
    this.__updateAdapterOfRepeatTodo = new EntityDeletionOrUpdateAdapter<RepeatTodo>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `repeat_todo` SET `todoId` = ?,`content` = ?,`repeatMode` = ?,`weekDays` = ?,`customDates` = ?,`startDate` = ?,`endDate` = ?,`skipDates` = ?,`createTime` = ? WHERE `todoId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final RepeatTodo entity) {
        statement.bindString(1, entity.getTodoId());
        statement.bindString(2, entity.getContent());
        statement.bindLong(3, entity.getRepeatMode());
        final String _tmp = Converters.fromIntegerList(entity.getWeekDays());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final String _tmp_1 = Converters.fromArrayList(entity.getCustomDates());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        statement.bindString(6, entity.getStartDate());
        statement.bindString(7, entity.getEndDate());
        final String _tmp_2 = Converters.fromArrayList(entity.getSkipDates());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
        statement.bindLong(9, entity.getCreateTime());
        statement.bindString(10, entity.getTodoId());
      }
    };
    this.__preparedStmtOfDeleteRecordById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by recordId, the text id, not by the numeric id that updates use.
        final String _query = "DELETE FROM RecordBean WHERE recordId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSuiNianById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches the note's uniqueId, so a note without one cannot be removed through this
        // statement.
        final String _query = "DELETE FROM SuiSuiNian WHERE uniqueId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePlanById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes only the plan row. Its check records are not touched here;
        // deleteCheckRecordsByPlanId removes them.
        final String _query = "DELETE FROM MedicinePlanBean WHERE planId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMedicineById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite matches table names without regard to case, so medicine here names the same table
        // as Medicine in the insert.
        final String _query = "DELETE FROM medicine WHERE medicineId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCheckRecordById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MedicationCheckRecord WHERE checkId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCheckRecordsByPlanId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every check record of one plan, whatever its date.
        final String _query = "DELETE FROM MedicationCheckRecord WHERE planId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserTag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only type 1 tags can be deleted by name. A type 0 tag with the same name stays.
        final String _query = "DELETE FROM TagInfo WHERE name = ? AND type = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTagLastUsed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches by name only, so every tag with that name is updated, whatever its type.
        final String _query = "UPDATE TagInfo SET lastUsedTime = ? WHERE name = ?";
        return _query;
      }
    };
    this.__preparedStmtOfInsertTagIfNotExists = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // id is left out, so it takes the column's default. INSERT OR IGNORE makes SQLite skip the
        // row without an error when it would break a constraint, and the stored data, including
        // lastUsedTime, is then left as it was.
        final String _query = "INSERT OR IGNORE INTO TagInfo (name, type, lastUsedTime) VALUES (?, ?, ?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDrinkRecordById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The only delete here that is keyed on a numeric id.
        final String _query = "DELETE FROM drink_record WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDrinkRecordsByDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears all of one day's drink records with a single statement.
        final String _query = "DELETE FROM drink_record WHERE date = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRepeatTodoById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM repeat_todo WHERE todoId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRepeatTodoCheck = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM repeat_todo_check WHERE todoId = ? AND date = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRepeatTodoChecksByTodoId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM repeat_todo_check WHERE todoId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object getAllRecord(final Continuation<? super List<RecordBean>> $completion) {
    // Newest day first. The date parts are integers, so month 12 sorts before month 2 within a
    // year, which a text column would not do.
    final String _sql = "SELECT * FROM RecordBean ORDER BY year DESC, month DESC, day DESC";
    // Taken from a shared pool with room for 0 arguments. It must be returned through release,
    // which the finally below does; it must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passed to CoroutinesRoom.execute, which cancels it when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read runs without a transaction, on the query executor rather than the
    // transaction executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecordBean>>() {
      @Override
      public List<RecordBean> call() throws Exception {
        // Runs the SQL. Every path out of the try below closes the cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once per query, so the table's column order does not
          // matter. A missing column throws IllegalArgumentException before any row is read.
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfTodoIsFinishList = CursorUtil.getColumnIndexOrThrow(_cursor, "todoIsFinishList");
          final int _cursorIndexOfTodoContentList = CursorUtil.getColumnIndexOrThrow(_cursor, "todoContentList");
          final int _cursorIndexOfBreakfastList = CursorUtil.getColumnIndexOrThrow(_cursor, "breakfastList");
          final int _cursorIndexOfLunchList = CursorUtil.getColumnIndexOrThrow(_cursor, "lunchList");
          final int _cursorIndexOfDinnerList = CursorUtil.getColumnIndexOrThrow(_cursor, "dinnerList");
          final int _cursorIndexOfMidnightList = CursorUtil.getColumnIndexOrThrow(_cursor, "midnightList");
          final int _cursorIndexOfMaxDrinkSize = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDrinkSize");
          final int _cursorIndexOfCurrDrinkSize = CursorUtil.getColumnIndexOrThrow(_cursor, "currDrinkSize");
          final int _cursorIndexOfMoodTypeList = CursorUtil.getColumnIndexOrThrow(_cursor, "moodTypeList");
          final int _cursorIndexOfMoodContentList = CursorUtil.getColumnIndexOrThrow(_cursor, "moodContentList");
          final int _cursorIndexOfMoodTimeList = CursorUtil.getColumnIndexOrThrow(_cursor, "moodTimeList");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Sized from the row count, so the list never grows while it is filled. An empty table
          // gives an empty list, never null.
          final List<RecordBean> _result = new ArrayList<RecordBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecordBean _item;
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            final int _tmpMonth;
            _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
            final int _tmpDay;
            _tmpDay = _cursor.getInt(_cursorIndexOfDay);
            final String _tmpRecordId;
            _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
            final ArrayList<Boolean> _tmpTodoIsFinishList;
            final String _tmp;
            // NULL is checked before getString, so the converter decides what a missing list
            // becomes.
            if (_cursor.isNull(_cursorIndexOfTodoIsFinishList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTodoIsFinishList);
            }
            _tmpTodoIsFinishList = Converters.toBooleanArrayList(_tmp);
            final ArrayList<String> _tmpTodoContentList;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTodoContentList)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTodoContentList);
            }
            _tmpTodoContentList = Converters.toArrayList(_tmp_1);
            final ArrayList<String> _tmpBreakfastList;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBreakfastList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfBreakfastList);
            }
            _tmpBreakfastList = Converters.toArrayList(_tmp_2);
            final ArrayList<String> _tmpLunchList;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLunchList)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLunchList);
            }
            _tmpLunchList = Converters.toArrayList(_tmp_3);
            final ArrayList<String> _tmpDinnerList;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDinnerList)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDinnerList);
            }
            _tmpDinnerList = Converters.toArrayList(_tmp_4);
            final ArrayList<String> _tmpMidnightList;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMidnightList)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfMidnightList);
            }
            _tmpMidnightList = Converters.toArrayList(_tmp_5);
            final int _tmpMaxDrinkSize;
            // getInt returns 0 for a NULL integer column, so a missing drink size reads as 0.
            _tmpMaxDrinkSize = _cursor.getInt(_cursorIndexOfMaxDrinkSize);
            final int _tmpCurrDrinkSize;
            _tmpCurrDrinkSize = _cursor.getInt(_cursorIndexOfCurrDrinkSize);
            final ArrayList<Integer> _tmpMoodTypeList;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfMoodTypeList)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfMoodTypeList);
            }
            _tmpMoodTypeList = Converters.toIntegerList(_tmp_6);
            final ArrayList<String> _tmpMoodContentList;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfMoodContentList)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfMoodContentList);
            }
            _tmpMoodContentList = Converters.toArrayList(_tmp_7);
            final ArrayList<String> _tmpMoodTimeList;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfMoodTimeList)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfMoodTimeList);
            }
            _tmpMoodTimeList = Converters.toArrayList(_tmp_8);
            // The constructor takes every column except id, which is set afterwards from its own
            // nullable read.
            _item = new RecordBean(_tmpYear,_tmpMonth,_tmpDay,_tmpRecordId,_tmpTodoIsFinishList,_tmpTodoContentList,_tmpBreakfastList,_tmpLunchList,_tmpDinnerList,_tmpMidnightList,_tmpMaxDrinkSize,_tmpCurrDrinkSize,_tmpMoodTypeList,_tmpMoodContentList,_tmpMoodTimeList);
            final Long _tmpId;
            // id stays nullable: a NULL column gives a null id rather than 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query released even when a converter or an index lookup
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllSuiNian(final Continuation<? super List<SuiSuiNian>> $completion) {
    // Oldest first by the date text. Because date is a string, rows are compared character by
    // character, which matches calendar order only when every date has the same fixed-width
    // format.
    final String _sql = "SELECT * FROM SuiSuiNian order by date asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SuiSuiNian>>() {
      @Override
      public List<SuiSuiNian> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
          final int _cursorIndexOfNianContent = CursorUtil.getColumnIndexOrThrow(_cursor, "nianContent");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTagList = CursorUtil.getColumnIndexOrThrow(_cursor, "tagList");
          final int _cursorIndexOfImgs = CursorUtil.getColumnIndexOrThrow(_cursor, "imgs");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<SuiSuiNian> _result = new ArrayList<SuiSuiNian>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SuiSuiNian _item;
            final String _tmpUniqueId;
            _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
            final String _tmpNianContent;
            _tmpNianContent = _cursor.getString(_cursorIndexOfNianContent);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final ArrayList<String> _tmpTagList;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTagList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTagList);
            }
            _tmpTagList = Converters.toArrayList(_tmp);
            final ArrayList<String> _tmpImgs;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfImgs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfImgs);
            }
            _tmpImgs = Converters.toArrayList(_tmp_1);
            // uniqueId, content and date come straight from text columns, while tags and images
            // pass through the list converter.
            _item = new SuiSuiNian(_tmpUniqueId,_tmpNianContent,_tmpDate,_tmpTagList,_tmpImgs);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllSorted(final Continuation<? super List<SuiSuiNian>> $completion) {
    // Same rows and mapping as getAllSuiNian, but newest date first. Rows with the same date text
    // come back in no defined order.
    final String _sql = "SELECT * FROM SuiSuiNian order by date desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SuiSuiNian>>() {
      @Override
      public List<SuiSuiNian> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
          final int _cursorIndexOfNianContent = CursorUtil.getColumnIndexOrThrow(_cursor, "nianContent");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTagList = CursorUtil.getColumnIndexOrThrow(_cursor, "tagList");
          final int _cursorIndexOfImgs = CursorUtil.getColumnIndexOrThrow(_cursor, "imgs");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<SuiSuiNian> _result = new ArrayList<SuiSuiNian>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SuiSuiNian _item;
            final String _tmpUniqueId;
            _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
            final String _tmpNianContent;
            _tmpNianContent = _cursor.getString(_cursorIndexOfNianContent);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final ArrayList<String> _tmpTagList;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTagList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTagList);
            }
            _tmpTagList = Converters.toArrayList(_tmp);
            final ArrayList<String> _tmpImgs;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfImgs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfImgs);
            }
            _tmpImgs = Converters.toArrayList(_tmp_1);
            _item = new SuiSuiNian(_tmpUniqueId,_tmpNianContent,_tmpDate,_tmpTagList,_tmpImgs);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertRecord(final RecordBean record, final Continuation<? super Long> $completion) {
    // true means the work runs on the transaction executor. The transaction opened below is the
    // one this write commits in.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // beginTransaction comes first, and setTransactionSuccessful is called only after the
        // insert returns. If the insert throws, endTransaction rolls it back.
        __db.beginTransaction();
        try {
          // Returns the rowid of the written row. Under the replace rule, an existing row with the
          // same key is deleted first.
          final Long _result = __insertionAdapterOfRecordBean.insertAndReturnId(record);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateRecord(final RecordBean record, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle counts the changed rows, but that count is not returned; the caller gets Unit
          // whether or not a row matched.
          __updateAdapterOfRecordBean.handle(record);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteRecordById(final String recordId, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The shared statement is acquired and bound with the record id before the transaction
        // starts. The outer finally releases it even when the delete throws, so the next call can
        // reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecordById.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, recordId);
        try {
          __db.beginTransaction();
          try {
            // Returns the number of rows removed: 0 when no record has that recordId, and more
            // than 1 if several rows share it.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteRecordById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteSuiNianById(final String uniqueId, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSuiNianById.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, uniqueId);
        try {
          __db.beginTransaction();
          try {
            // Only the row is deleted; this method touches no files.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteSuiNianById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllCustomFood(final Continuation<? super List<CustomFood>> $completion) {
    // Highest id first. SQLite treats NULL as smaller than any value, so rows with a NULL id come
    // last in this descending order.
    final String _sql = "SELECT * FROM CustomFood ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CustomFood>>() {
      @Override
      public List<CustomFood> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFoodName = CursorUtil.getColumnIndexOrThrow(_cursor, "foodName");
          final int _cursorIndexOfFoodType = CursorUtil.getColumnIndexOrThrow(_cursor, "foodType");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<CustomFood> _result = new ArrayList<CustomFood>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CustomFood _item;
            final String _tmpFoodName;
            _tmpFoodName = _cursor.getString(_cursorIndexOfFoodName);
            final int _tmpFoodType;
            _tmpFoodType = _cursor.getInt(_cursorIndexOfFoodType);
            // CustomFood is built from the name and the type, and id is set afterwards.
            _item = new CustomFood(_tmpFoodName,_tmpFoodType);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertCustomFood(final CustomFood food, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new rowid. This method does not write it back into the CustomFood passed
          // in.
          final Long _result = __insertionAdapterOfCustomFood.insertAndReturnId(food);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertSuiNian(final SuiSuiNian nian, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The SuiSuiNian passed in keeps whatever id it had; only the returned value carries the
          // rowid.
          final Long _result = __insertionAdapterOfSuiSuiNian.insertAndReturnId(nian);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateSuiNian(final SuiSuiNian nian, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Rewrites every column of the row with the same id, including tags and images.
          __updateAdapterOfSuiSuiNian.handle(nian);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertRecords(final List<RecordBean> records, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // All records go in within one transaction, so if one insert throws, none of them is
          // kept. The returned ids follow the order of the input list.
          final List<Long> _result = __insertionAdapterOfRecordBean.insertAndReturnIdsList(records);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllMedicinePlan(final Continuation<? super List<MedicinePlanBean>> $completion) {
    // Highest id first, with NULL ids last.
    final String _sql = "SELECT * FROM MedicinePlanBean ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MedicinePlanBean>>() {
      @Override
      public List<MedicinePlanBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
          final int _cursorIndexOfDateList = CursorUtil.getColumnIndexOrThrow(_cursor, "dateList");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfZoneImg = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneImg");
          final int _cursorIndexOfMedicineIdList = CursorUtil.getColumnIndexOrThrow(_cursor, "medicineIdList");
          final int _cursorIndexOfMedicineNameList = CursorUtil.getColumnIndexOrThrow(_cursor, "medicineNameList");
          final int _cursorIndexOfMedicineCountList = CursorUtil.getColumnIndexOrThrow(_cursor, "medicineCountList");
          final int _cursorIndexOfMedicineIsDefaultImg = CursorUtil.getColumnIndexOrThrow(_cursor, "medicineIsDefaultImg");
          final int _cursorIndexOfMedicineSecondTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "medicineSecondTitle");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<MedicinePlanBean> _result = new ArrayList<MedicinePlanBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MedicinePlanBean _item;
            final String _tmpPlanId;
            _tmpPlanId = _cursor.getString(_cursorIndexOfPlanId);
            final ArrayList<String> _tmpDateList;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDateList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDateList);
            }
            _tmpDateList = Converters.toArrayList(_tmp);
            final String _tmpTime;
            _tmpTime = _cursor.getString(_cursorIndexOfTime);
            final String _tmpZoneImg;
            _tmpZoneImg = _cursor.getString(_cursorIndexOfZoneImg);
            final ArrayList<String> _tmpMedicineIdList;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMedicineIdList)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMedicineIdList);
            }
            _tmpMedicineIdList = Converters.toArrayList(_tmp_1);
            final ArrayList<String> _tmpMedicineNameList;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMedicineNameList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMedicineNameList);
            }
            _tmpMedicineNameList = Converters.toArrayList(_tmp_2);
            final ArrayList<String> _tmpMedicineCountList;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMedicineCountList)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMedicineCountList);
            }
            _tmpMedicineCountList = Converters.toArrayList(_tmp_3);
            final ArrayList<Boolean> _tmpMedicineIsDefaultImg;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMedicineIsDefaultImg)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMedicineIsDefaultImg);
            }
            _tmpMedicineIsDefaultImg = Converters.toBooleanArrayList(_tmp_4);
            final ArrayList<String> _tmpMedicineSecondTitle;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMedicineSecondTitle)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfMedicineSecondTitle);
            }
            _tmpMedicineSecondTitle = Converters.toArrayList(_tmp_5);
            // The five medicine lists are read back independently, each at whatever length was
            // stored.
            _item = new MedicinePlanBean(_tmpPlanId,_tmpDateList,_tmpTime,_tmpZoneImg,_tmpMedicineIdList,_tmpMedicineNameList,_tmpMedicineCountList,_tmpMedicineIsDefaultImg,_tmpMedicineSecondTitle);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertMedicinePlan(final MedicinePlanBean plan, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // A plan that clashes with an existing key replaces the stored plan entirely, every list
          // included.
          final Long _result = __insertionAdapterOfMedicinePlanBean.insertAndReturnId(plan);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updatePlan(final MedicinePlanBean plan, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Matches on id, not planId. A plan read through getPlanById has its id set and can be
          // passed here.
          __updateAdapterOfMedicinePlanBean.handle(plan);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deletePlanById(final String planId, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePlanById.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, planId);
        try {
          __db.beginTransaction();
          try {
            // Returns the number of plan rows removed, which is 0 for an unknown planId.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeletePlanById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getPlanById(final String planId, final Continuation<? super MedicinePlanBean> $completion) {
    final String _sql = "SELECT * FROM MedicinePlanBean WHERE planId = ?";
    // One argument slot, bound at index 1 with the plan id before the work is handed to the
    // executor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, planId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MedicinePlanBean>() {
      @Override
      public MedicinePlanBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
          final int _cursorIndexOfDateList = CursorUtil.getColumnIndexOrThrow(_cursor, "dateList");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfZoneImg = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneImg");
          final int _cursorIndexOfMedicineIdList = CursorUtil.getColumnIndexOrThrow(_cursor, "medicineIdList");
          final int _cursorIndexOfMedicineNameList = CursorUtil.getColumnIndexOrThrow(_cursor, "medicineNameList");
          final int _cursorIndexOfMedicineCountList = CursorUtil.getColumnIndexOrThrow(_cursor, "medicineCountList");
          final int _cursorIndexOfMedicineIsDefaultImg = CursorUtil.getColumnIndexOrThrow(_cursor, "medicineIsDefaultImg");
          final int _cursorIndexOfMedicineSecondTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "medicineSecondTitle");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final MedicinePlanBean _result;
          // Only the first matching row is read. When there is no row the result is null, so
          // callers must handle a missing plan.
          if (_cursor.moveToFirst()) {
            final String _tmpPlanId;
            _tmpPlanId = _cursor.getString(_cursorIndexOfPlanId);
            final ArrayList<String> _tmpDateList;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDateList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDateList);
            }
            _tmpDateList = Converters.toArrayList(_tmp);
            final String _tmpTime;
            _tmpTime = _cursor.getString(_cursorIndexOfTime);
            final String _tmpZoneImg;
            _tmpZoneImg = _cursor.getString(_cursorIndexOfZoneImg);
            final ArrayList<String> _tmpMedicineIdList;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMedicineIdList)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMedicineIdList);
            }
            _tmpMedicineIdList = Converters.toArrayList(_tmp_1);
            final ArrayList<String> _tmpMedicineNameList;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMedicineNameList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMedicineNameList);
            }
            _tmpMedicineNameList = Converters.toArrayList(_tmp_2);
            final ArrayList<String> _tmpMedicineCountList;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMedicineCountList)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMedicineCountList);
            }
            _tmpMedicineCountList = Converters.toArrayList(_tmp_3);
            final ArrayList<Boolean> _tmpMedicineIsDefaultImg;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMedicineIsDefaultImg)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMedicineIsDefaultImg);
            }
            _tmpMedicineIsDefaultImg = Converters.toBooleanArrayList(_tmp_4);
            final ArrayList<String> _tmpMedicineSecondTitle;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMedicineSecondTitle)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfMedicineSecondTitle);
            }
            _tmpMedicineSecondTitle = Converters.toArrayList(_tmp_5);
            _result = new MedicinePlanBean(_tmpPlanId,_tmpDateList,_tmpTime,_tmpZoneImg,_tmpMedicineIdList,_tmpMedicineNameList,_tmpMedicineCountList,_tmpMedicineIsDefaultImg,_tmpMedicineSecondTitle);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertMedicine(final Medicine medicine, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Under the replace rule, a key clash overwrites the whole medicine row, including its
          // inventory.
          final Long _result = __insertionAdapterOfMedicine.insertAndReturnId(medicine);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllMedicine(final Continuation<? super List<Medicine>> $completion) {
    // Highest id first, with NULL ids last.
    final String _sql = "SELECT * FROM medicine ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Medicine>>() {
      @Override
      public List<Medicine> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMedicineId = CursorUtil.getColumnIndexOrThrow(_cursor, "medicineId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsDefaultImg = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultImg");
          final int _cursorIndexOfBaseUint = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUint");
          final int _cursorIndexOfPackageUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "packageUnit");
          final int _cursorIndexOfPackageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "packageSize");
          final int _cursorIndexOfInventoryBase = CursorUtil.getColumnIndexOrThrow(_cursor, "inventoryBase");
          final int _cursorIndexOfInventoryPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "inventoryPackage");
          final int _cursorIndexOfExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryTime");
          final int _cursorIndexOfBuyChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "buyChannel");
          final int _cursorIndexOfTip = CursorUtil.getColumnIndexOrThrow(_cursor, "tip");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<Medicine> _result = new ArrayList<Medicine>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Medicine _item;
            final String _tmpMedicineId;
            _tmpMedicineId = _cursor.getString(_cursorIndexOfMedicineId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpIsDefaultImg;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefaultImg);
            // Any non-zero stored value reads as true.
            _tmpIsDefaultImg = _tmp != 0;
            final String _tmpBaseUint;
            _tmpBaseUint = _cursor.getString(_cursorIndexOfBaseUint);
            final String _tmpPackageUnit;
            _tmpPackageUnit = _cursor.getString(_cursorIndexOfPackageUnit);
            final int _tmpPackageSize;
            _tmpPackageSize = _cursor.getInt(_cursorIndexOfPackageSize);
            final int _tmpInventoryBase;
            _tmpInventoryBase = _cursor.getInt(_cursorIndexOfInventoryBase);
            final int _tmpInventoryPackage;
            _tmpInventoryPackage = _cursor.getInt(_cursorIndexOfInventoryPackage);
            final String _tmpExpiryTime;
            _tmpExpiryTime = _cursor.getString(_cursorIndexOfExpiryTime);
            final String _tmpBuyChannel;
            _tmpBuyChannel = _cursor.getString(_cursorIndexOfBuyChannel);
            final String _tmpTip;
            _tmpTip = _cursor.getString(_cursorIndexOfTip);
            // Medicine takes eleven values, and id is set separately afterwards.
            _item = new Medicine(_tmpMedicineId,_tmpName,_tmpIsDefaultImg,_tmpBaseUint,_tmpPackageUnit,_tmpPackageSize,_tmpInventoryBase,_tmpInventoryPackage,_tmpExpiryTime,_tmpBuyChannel,_tmpTip);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getMedicineById(final String medicineId, final Continuation<? super Medicine> $completion) {
    // Matches the text medicineId, not the numeric id.
    final String _sql = "SELECT * FROM medicine WHERE medicineId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, medicineId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Medicine>() {
      @Override
      public Medicine call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMedicineId = CursorUtil.getColumnIndexOrThrow(_cursor, "medicineId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsDefaultImg = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultImg");
          final int _cursorIndexOfBaseUint = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUint");
          final int _cursorIndexOfPackageUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "packageUnit");
          final int _cursorIndexOfPackageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "packageSize");
          final int _cursorIndexOfInventoryBase = CursorUtil.getColumnIndexOrThrow(_cursor, "inventoryBase");
          final int _cursorIndexOfInventoryPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "inventoryPackage");
          final int _cursorIndexOfExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryTime");
          final int _cursorIndexOfBuyChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "buyChannel");
          final int _cursorIndexOfTip = CursorUtil.getColumnIndexOrThrow(_cursor, "tip");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final Medicine _result;
          // Returns the first match, or null when no medicine has that medicineId.
          if (_cursor.moveToFirst()) {
            final String _tmpMedicineId;
            _tmpMedicineId = _cursor.getString(_cursorIndexOfMedicineId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpIsDefaultImg;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefaultImg);
            _tmpIsDefaultImg = _tmp != 0;
            final String _tmpBaseUint;
            _tmpBaseUint = _cursor.getString(_cursorIndexOfBaseUint);
            final String _tmpPackageUnit;
            _tmpPackageUnit = _cursor.getString(_cursorIndexOfPackageUnit);
            final int _tmpPackageSize;
            _tmpPackageSize = _cursor.getInt(_cursorIndexOfPackageSize);
            final int _tmpInventoryBase;
            _tmpInventoryBase = _cursor.getInt(_cursorIndexOfInventoryBase);
            final int _tmpInventoryPackage;
            _tmpInventoryPackage = _cursor.getInt(_cursorIndexOfInventoryPackage);
            final String _tmpExpiryTime;
            _tmpExpiryTime = _cursor.getString(_cursorIndexOfExpiryTime);
            final String _tmpBuyChannel;
            _tmpBuyChannel = _cursor.getString(_cursorIndexOfBuyChannel);
            final String _tmpTip;
            _tmpTip = _cursor.getString(_cursorIndexOfTip);
            _result = new Medicine(_tmpMedicineId,_tmpName,_tmpIsDefaultImg,_tmpBaseUint,_tmpPackageUnit,_tmpPackageSize,_tmpInventoryBase,_tmpInventoryPackage,_tmpExpiryTime,_tmpBuyChannel,_tmpTip);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateMedicine(final Medicine medicine, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Matches on id, so a Medicine whose id is null updates nothing.
          __updateAdapterOfMedicine.handle(medicine);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMedicineById(final String medicineId, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMedicineById.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, medicineId);
        try {
          __db.beginTransaction();
          try {
            // Removes only the medicine row. Plans that list its id in medicineIdList keep that
            // id.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteMedicineById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getMedicineByName(final String name, final Continuation<? super List<Medicine>> $completion) {
    // Substring search: the name is wrapped in % on both sides, so a search for "cold" matches
    // "cold tablets". SQLite's LIKE ignores case for ASCII letters only, and any % or _ in the
    // name acts as a wildcard.
    final String _sql = "SELECT * FROM medicine WHERE name LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, name);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Medicine>>() {
      @Override
      public List<Medicine> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMedicineId = CursorUtil.getColumnIndexOrThrow(_cursor, "medicineId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsDefaultImg = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultImg");
          final int _cursorIndexOfBaseUint = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUint");
          final int _cursorIndexOfPackageUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "packageUnit");
          final int _cursorIndexOfPackageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "packageSize");
          final int _cursorIndexOfInventoryBase = CursorUtil.getColumnIndexOrThrow(_cursor, "inventoryBase");
          final int _cursorIndexOfInventoryPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "inventoryPackage");
          final int _cursorIndexOfExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryTime");
          final int _cursorIndexOfBuyChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "buyChannel");
          final int _cursorIndexOfTip = CursorUtil.getColumnIndexOrThrow(_cursor, "tip");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<Medicine> _result = new ArrayList<Medicine>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Medicine _item;
            final String _tmpMedicineId;
            _tmpMedicineId = _cursor.getString(_cursorIndexOfMedicineId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpIsDefaultImg;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefaultImg);
            _tmpIsDefaultImg = _tmp != 0;
            final String _tmpBaseUint;
            _tmpBaseUint = _cursor.getString(_cursorIndexOfBaseUint);
            final String _tmpPackageUnit;
            _tmpPackageUnit = _cursor.getString(_cursorIndexOfPackageUnit);
            final int _tmpPackageSize;
            _tmpPackageSize = _cursor.getInt(_cursorIndexOfPackageSize);
            final int _tmpInventoryBase;
            _tmpInventoryBase = _cursor.getInt(_cursorIndexOfInventoryBase);
            final int _tmpInventoryPackage;
            _tmpInventoryPackage = _cursor.getInt(_cursorIndexOfInventoryPackage);
            final String _tmpExpiryTime;
            _tmpExpiryTime = _cursor.getString(_cursorIndexOfExpiryTime);
            final String _tmpBuyChannel;
            _tmpBuyChannel = _cursor.getString(_cursorIndexOfBuyChannel);
            final String _tmpTip;
            _tmpTip = _cursor.getString(_cursorIndexOfTip);
            _item = new Medicine(_tmpMedicineId,_tmpName,_tmpIsDefaultImg,_tmpBaseUint,_tmpPackageUnit,_tmpPackageSize,_tmpInventoryBase,_tmpInventoryPackage,_tmpExpiryTime,_tmpBuyChannel,_tmpTip);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertCheckRecord(final MedicationCheckRecord record, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the rowid. MedicationCheckRecord has no id field to receive it.
          final Long _result = __insertionAdapterOfMedicationCheckRecord.insertAndReturnId(record);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllCheckRecords(final Continuation<? super List<MedicationCheckRecord>> $completion) {
    // Ordered by the text time, latest first, across all dates, so records from different days
    // that have the same time text sit next to each other.
    final String _sql = "SELECT * FROM MedicationCheckRecord ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MedicationCheckRecord>>() {
      @Override
      public List<MedicationCheckRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCheckId = CursorUtil.getColumnIndexOrThrow(_cursor, "checkId");
          final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfMedicineId = CursorUtil.getColumnIndexOrThrow(_cursor, "medicineId");
          final int _cursorIndexOfMedicineName = CursorUtil.getColumnIndexOrThrow(_cursor, "medicineName");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfBaseUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUnit");
          final int _cursorIndexOfCheckTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkTime");
          final List<MedicationCheckRecord> _result = new ArrayList<MedicationCheckRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MedicationCheckRecord _item;
            final String _tmpCheckId;
            _tmpCheckId = _cursor.getString(_cursorIndexOfCheckId);
            final String _tmpPlanId;
            _tmpPlanId = _cursor.getString(_cursorIndexOfPlanId);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final String _tmpTime;
            _tmpTime = _cursor.getString(_cursorIndexOfTime);
            final String _tmpMedicineId;
            _tmpMedicineId = _cursor.getString(_cursorIndexOfMedicineId);
            final String _tmpMedicineName;
            _tmpMedicineName = _cursor.getString(_cursorIndexOfMedicineName);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final String _tmpBaseUnit;
            _tmpBaseUnit = _cursor.getString(_cursorIndexOfBaseUnit);
            final long _tmpCheckTime;
            _tmpCheckTime = _cursor.getLong(_cursorIndexOfCheckTime);
            // Every column maps straight to a constructor argument, and there is no id to set.
            _item = new MedicationCheckRecord(_tmpCheckId,_tmpPlanId,_tmpDate,_tmpTime,_tmpMedicineId,_tmpMedicineName,_tmpCount,_tmpBaseUnit,_tmpCheckTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getCheckRecordsByDate(final String date, final Continuation<? super List<MedicationCheckRecord>> $completion) {
    // Exact text match on date, then latest time first.
    final String _sql = "SELECT * FROM MedicationCheckRecord WHERE date = ? ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, date);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MedicationCheckRecord>>() {
      @Override
      public List<MedicationCheckRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCheckId = CursorUtil.getColumnIndexOrThrow(_cursor, "checkId");
          final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfMedicineId = CursorUtil.getColumnIndexOrThrow(_cursor, "medicineId");
          final int _cursorIndexOfMedicineName = CursorUtil.getColumnIndexOrThrow(_cursor, "medicineName");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfBaseUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUnit");
          final int _cursorIndexOfCheckTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkTime");
          final List<MedicationCheckRecord> _result = new ArrayList<MedicationCheckRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MedicationCheckRecord _item;
            final String _tmpCheckId;
            _tmpCheckId = _cursor.getString(_cursorIndexOfCheckId);
            final String _tmpPlanId;
            _tmpPlanId = _cursor.getString(_cursorIndexOfPlanId);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final String _tmpTime;
            _tmpTime = _cursor.getString(_cursorIndexOfTime);
            final String _tmpMedicineId;
            _tmpMedicineId = _cursor.getString(_cursorIndexOfMedicineId);
            final String _tmpMedicineName;
            _tmpMedicineName = _cursor.getString(_cursorIndexOfMedicineName);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final String _tmpBaseUnit;
            _tmpBaseUnit = _cursor.getString(_cursorIndexOfBaseUnit);
            final long _tmpCheckTime;
            _tmpCheckTime = _cursor.getLong(_cursorIndexOfCheckTime);
            _item = new MedicationCheckRecord(_tmpCheckId,_tmpPlanId,_tmpDate,_tmpTime,_tmpMedicineId,_tmpMedicineName,_tmpCount,_tmpBaseUnit,_tmpCheckTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteCheckRecordById(final String checkId, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCheckRecordById.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, checkId);
        try {
          __db.beginTransaction();
          try {
            // Returns 0 when no record has that checkId.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteCheckRecordById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteCheckRecordsByPlanId(final String planId, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCheckRecordsByPlanId.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, planId);
        try {
          __db.beginTransaction();
          try {
            // Returns how many check records were removed for the plan.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteCheckRecordsByPlanId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllTags(final Continuation<? super List<TagInfo>> $completion) {
    // All tags of both types, most recently used first.
    final String _sql = "SELECT * FROM TagInfo ORDER BY lastUsedTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TagInfo>>() {
      @Override
      public List<TagInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLastUsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedTime");
          final List<TagInfo> _result = new ArrayList<TagInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TagInfo _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpLastUsedTime;
            _tmpLastUsedTime = _cursor.getLong(_cursorIndexOfLastUsedTime);
            // TagInfo takes its id as a constructor argument, unlike the other entities here.
            _item = new TagInfo(_tmpId,_tmpName,_tmpType,_tmpLastUsedTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getSystemTagCount(final Continuation<? super Integer> $completion) {
    // COUNT(*) returns one row even for an empty table, and that row holds 0.
    final String _sql = "SELECT COUNT(*) FROM TagInfo WHERE type = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            // The single column is read at index 0, because COUNT(*) has no column name to look
            // up.
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertTag(final TagInfo tag, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Under the replace rule, a clash deletes the old tag row and writes this one.
          final Long _result = __insertionAdapterOfTagInfo.insertAndReturnId(tag);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertTags(final List<TagInfo> tags, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The rowids are discarded, and the whole list commits or rolls back together.
          __insertionAdapterOfTagInfo.insert(tags);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getSystemTags(final Continuation<? super List<TagInfo>> $completion) {
    // Type 0 tags only, most recently used first.
    final String _sql = "SELECT * FROM TagInfo WHERE type = 0 ORDER BY lastUsedTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TagInfo>>() {
      @Override
      public List<TagInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLastUsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedTime");
          final List<TagInfo> _result = new ArrayList<TagInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TagInfo _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpLastUsedTime;
            _tmpLastUsedTime = _cursor.getLong(_cursorIndexOfLastUsedTime);
            _item = new TagInfo(_tmpId,_tmpName,_tmpType,_tmpLastUsedTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getUserTags(final Continuation<? super List<TagInfo>> $completion) {
    // Type 1 tags only, most recently used first.
    final String _sql = "SELECT * FROM TagInfo WHERE type = 1 ORDER BY lastUsedTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TagInfo>>() {
      @Override
      public List<TagInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLastUsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedTime");
          final List<TagInfo> _result = new ArrayList<TagInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TagInfo _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpLastUsedTime;
            _tmpLastUsedTime = _cursor.getLong(_cursorIndexOfLastUsedTime);
            _item = new TagInfo(_tmpId,_tmpName,_tmpType,_tmpLastUsedTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getRecentTags(final Continuation<? super List<TagInfo>> $completion) {
    // At most three type 1 tags, and fewer when fewer exist. Tags with the same lastUsedTime come
    // back in no defined order.
    final String _sql = "SELECT * FROM TagInfo WHERE type = 1 ORDER BY lastUsedTime DESC LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TagInfo>>() {
      @Override
      public List<TagInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLastUsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedTime");
          final List<TagInfo> _result = new ArrayList<TagInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TagInfo _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpLastUsedTime;
            _tmpLastUsedTime = _cursor.getLong(_cursorIndexOfLastUsedTime);
            _item = new TagInfo(_tmpId,_tmpName,_tmpType,_tmpLastUsedTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteUserTag(final String name, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserTag.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, name);
        try {
          __db.beginTransaction();
          try {
            // The count of removed rows is discarded. Deleting a name that has no type 1 tag is
            // not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteUserTag.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateTagLastUsed(final String name, final long time, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTagLastUsed.acquire();
        int _argIndex = 1;
        // The argument order follows the SQL, not the method signature: time goes to index 1 and
        // name to index 2.
        _stmt.bindLong(_argIndex, time);
        _argIndex = 2;
        _stmt.bindString(_argIndex, name);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateTagLastUsed.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateTagsLastUsed(final List<String> names, final long time,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Example: the names ["a", "b"] build "UPDATE TagInfo SET lastUsedTime = ? WHERE name IN
        // (?,?)", with time bound at index 1 and the names at 2 and 3.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE TagInfo SET lastUsedTime = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" WHERE name IN (");
        final int _inputSize = names.size();
        // One placeholder per name. An empty list leaves "IN ()", which SQLite accepts and which
        // matches no row.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // One placeholder per name, so the statement is compiled afresh for every call.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, time);
        _argIndex = 2;
        for (String _item : names) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        // The SQL is built inside the callable, so it reflects the names list as it is when the
        // work runs. The transaction covers only the execution.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertTagIfNotExists(final String name, final int type, final long time, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfInsertTagIfNotExists.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, name);
        _argIndex = 2;
        // type and time are bound as integers at indexes 2 and 3, matching the column order name,
        // type, lastUsedTime.
        _stmt.bindLong(_argIndex, type);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, time);
        try {
          __db.beginTransaction();
          try {
            // executeInsert's rowid is not used, so the caller cannot tell whether the tag was
            // added or ignored.
            _stmt.executeInsert();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfInsertTagIfNotExists.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insertDrinkRecord(final DrinkRecord record, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the rowid. The DrinkRecord passed in keeps whatever id it had, and
          // deleteDrinkRecordById needs the numeric id.
          final Long _result = __insertionAdapterOfDrinkRecord.insertAndReturnId(record);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getDrinkRecordsByDate(final String date, final Continuation<? super List<DrinkRecord>> $completion) {
    // One day's records, latest first by the text time. This matches clock order only when every
    // time has the same width: "09:05" sorts before "10:00", but "9:05" sorts after it.
    final String _sql = "SELECT * FROM drink_record WHERE date = ? ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, date);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DrinkRecord>>() {
      @Override
      public List<DrinkRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<DrinkRecord> _result = new ArrayList<DrinkRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DrinkRecord _item;
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final String _tmpTime;
            _tmpTime = _cursor.getString(_cursorIndexOfTime);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final int _tmpAmount;
            _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
            // DrinkRecord is built from date, time, timestamp and amount, and id is set
            // afterwards.
            _item = new DrinkRecord(_tmpDate,_tmpTime,_tmpTimestamp,_tmpAmount);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteDrinkRecordById(final long id, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDrinkRecordById.acquire();
        int _argIndex = 1;
        // The id is bound as a long, matching the numeric key.
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteDrinkRecordById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteDrinkRecordsByDate(final String date, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDrinkRecordsByDate.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, date);
        try {
          __db.beginTransaction();
          try {
            // Returns the number of records removed for that date, which is 0 for a day with none.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteDrinkRecordsByDate.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllRepeatTodo(final Continuation<? super List<RepeatTodo>> $completion) {
    // Oldest first by createTime. createTime is numeric, so the order is by value, not by text.
    final String _sql = "SELECT * FROM repeat_todo ORDER BY createTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RepeatTodo>>() {
      @Override
      public List<RepeatTodo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTodoId = CursorUtil.getColumnIndexOrThrow(_cursor, "todoId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfRepeatMode = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatMode");
          final int _cursorIndexOfWeekDays = CursorUtil.getColumnIndexOrThrow(_cursor, "weekDays");
          final int _cursorIndexOfCustomDates = CursorUtil.getColumnIndexOrThrow(_cursor, "customDates");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfSkipDates = CursorUtil.getColumnIndexOrThrow(_cursor, "skipDates");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final List<RepeatTodo> _result = new ArrayList<RepeatTodo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RepeatTodo _item;
            final String _tmpTodoId;
            _tmpTodoId = _cursor.getString(_cursorIndexOfTodoId);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final int _tmpRepeatMode;
            _tmpRepeatMode = _cursor.getInt(_cursorIndexOfRepeatMode);
            final ArrayList<Integer> _tmpWeekDays;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfWeekDays)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfWeekDays);
            }
            _tmpWeekDays = Converters.toIntegerList(_tmp);
            final ArrayList<String> _tmpCustomDates;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCustomDates)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCustomDates);
            }
            _tmpCustomDates = Converters.toArrayList(_tmp_1);
            final String _tmpStartDate;
            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            final String _tmpEndDate;
            _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            final ArrayList<String> _tmpSkipDates;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSkipDates)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSkipDates);
            }
            _tmpSkipDates = Converters.toArrayList(_tmp_2);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item = new RepeatTodo(_tmpTodoId,_tmpContent,_tmpRepeatMode,_tmpWeekDays,_tmpCustomDates,_tmpStartDate,_tmpEndDate,_tmpSkipDates,_tmpCreateTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertRepeatTodo(final RepeatTodo todo, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Writes all nine columns. A clash on a key or unique column replaces the old row.
          final Long _result = __insertionAdapterOfRepeatTodo.insertAndReturnId(todo);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateRepeatTodo(final RepeatTodo todo, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfRepeatTodo.handle(todo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteRepeatTodoById(final String todoId, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRepeatTodoById.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, todoId);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteRepeatTodoById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getRepeatTodoChecksByDate(final String date, final Continuation<? super List<RepeatTodoCheck>> $completion) {
    final String _sql = "SELECT * FROM repeat_todo_check WHERE date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, date);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RepeatTodoCheck>>() {
      @Override
      public List<RepeatTodoCheck> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTodoId = CursorUtil.getColumnIndexOrThrow(_cursor, "todoId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfIsFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinish");
          final int _cursorIndexOfFinishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "finishTime");
          final List<RepeatTodoCheck> _result = new ArrayList<RepeatTodoCheck>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RepeatTodoCheck _item;
            final String _tmpTodoId;
            _tmpTodoId = _cursor.getString(_cursorIndexOfTodoId);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final boolean _tmpIsFinish;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFinish);
            // Any non-zero isFinish reads as finished.
            _tmpIsFinish = _tmp != 0;
            final long _tmpFinishTime;
            _tmpFinishTime = _cursor.getLong(_cursorIndexOfFinishTime);
            _item = new RepeatTodoCheck(_tmpTodoId,_tmpDate,_tmpIsFinish,_tmpFinishTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertRepeatTodoCheck(final RepeatTodoCheck check, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the rowid. RepeatTodoCheck has no id field to store it.
          final Long _result = __insertionAdapterOfRepeatTodoCheck.insertAndReturnId(check);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteRepeatTodoCheck(final String todoId, final String date, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRepeatTodoCheck.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, todoId);
        _argIndex = 2;
        _stmt.bindString(_argIndex, date);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteRepeatTodoCheck.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteRepeatTodoChecksByTodoId(final String todoId, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRepeatTodoChecksByTodoId.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, todoId);
        try {
          __db.beginTransaction();
          try {
            // Returns the number of checks removed across all dates.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteRepeatTodoChecksByTodoId.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * No converter instance has to be handed to the builder: Converters is used through its static
   * methods only.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
