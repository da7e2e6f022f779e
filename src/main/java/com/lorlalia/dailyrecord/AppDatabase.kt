/*
 * Defines the app's Room database, exposes its DAO and hands out one shared instance built with a
 * chain of schema migrations from version 1 up to 7. Each Migration runs raw SQL for one version
 * step. When an older database file is opened, Room picks the steps it needs by their start and
 * end versions, so the builder's list has to cover every step up to the declared version.
 * getDatabase creates the instance on its first call and returns the cached one afterwards.
 */
package com.lorlalia.dailyrecord

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.lorlalia.dailyrecord.bean.RecordBean
import com.lorlalia.dailyrecord.dao.DailyRecordDao

/**
 * Raising this number needs a new Migration from the previous version added to the builder;
 * without a path, Room fails on opening an older file instead of upgrading it.
 */
@Database(entities = [RecordBean::class], version = 7)
abstract class AppDatabase : RoomDatabase() {
    /**
     * 获取记录数据访问对象
     */
    abstract fun recordDao(): DailyRecordDao

    companion object {
        /**
         * Only read and written inside the synchronized getDatabase, which keeps a single instance
         * per process.
         */
        private var instance: AppDatabase? = null

        //数据库迁移版本1-2
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite needs a DEFAULT to add a NOT NULL column to a table that already has
                // rows, so existing records get an empty string.
                database.execSQL("ALTER TABLE RecordBean ADD COLUMN midnightList TEXT NOT NULL DEFAULT ''")
            }
        }

        //数据库迁移版本2-3
        val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // IF NOT EXISTS lets this step run without error when the table is already there.
                val createSuisuiNianTableSql =
                    """
                    CREATE TABLE IF NOT EXISTS SuiSuiNian (
                        id INTEGER PRIMARY KEY AUTOINCREMENT,
                        uniqueId TEXT NOT NULL,
                        nianContent TEXT NOT NULL,
                        date TEXT NOT NULL,
                        tagList TEXT NOT NULL,
                        imgs TEXT NOT NULL
                    )
                """.trimIndent()

                database.execSQL(createSuisuiNianTableSql)
            }
        }

        //数据库迁移版本3-4
        val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            // Rebuilds TagInfo rather than altering it: any rows in the old table are discarded,
            // and the new table has id, name, type and lastUsedTime columns.
            override fun migrate(database: SupportSQLiteDatabase) {
                // 1. 删除旧的 TagInfo 表
                database.execSQL("DROP TABLE IF EXISTS `TagInfo`")

                // 2. 创建新的 TagInfo 表
                database.execSQL("""
                    CREATE TABLE `TagInfo` (
                        `id` INTEGER PRIMARY KEY AUTOINCREMENT,
                        `name` TEXT NOT NULL,
                        `type` INTEGER NOT NULL,
                        `lastUsedTime` INTEGER NOT NULL
                    )
                """.trimIndent())
            }
        }

        //数据库迁移版本4-5
        val MIGRATION_4_5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // IF NOT EXISTS on both tables means an existing table and its rows are left
                // unchanged.
                val medicineSql =
                    """
                    CREATE TABLE IF NOT EXISTS `Medicine` (
                        `id` INTEGER PRIMARY KEY AUTOINCREMENT,
                        `medicineId` TEXT NOT NULL,
                        `name` TEXT NOT NULL,
                        `isDefaultImg` INTEGER NOT NULL,
                        `baseUint` TEXT NOT NULL,
                        `packageUnit` TEXT NOT NULL,
                        `packageSize` INTEGER NOT NULL,
                        `inventoryBase` INTEGER NOT NULL,
                        `inventoryPackage` INTEGER NOT NULL,
                        `expiryTime` TEXT NOT NULL,
                        `buyChannel` TEXT NOT NULL,
                        `tip` TEXT NOT NULL
                    )
                """.trimIndent()

                val planSql =
                    """
                    CREATE TABLE IF NOT EXISTS `MedicinePlanBean` (
                        `id` INTEGER PRIMARY KEY AUTOINCREMENT,
                        `planId` TEXT NOT NULL,
                        `dateList` TEXT NOT NULL,
                        `time` TEXT NOT NULL,
                        `zoneImg` TEXT NOT NULL,
                        `medicineIdList` TEXT NOT NULL,
                        `medicineNameList` TEXT NOT NULL,
                        `medicineCountList` TEXT NOT NULL,
                        `medicineIsDefaultImg` TEXT NOT NULL,
                        `medicineSecondTitle` TEXT NOT NULL
                    )
                """.trimIndent()
                // Neither table references the other, so the order of these two calls does not
                // matter.
                database.execSQL(medicineSql)
                database.execSQL(planSql)
            }
        }

        //数据库迁移版本5-6
        val MIGRATION_5_6: Migration = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The text checkId is the primary key, so ids are supplied by the caller rather
                // than generated, and a second row with the same checkId conflicts.
                database.execSQL(
                    """
                    CREATE TABLE IF NOT EXISTS `MedicationCheckRecord` (
                        `checkId` TEXT NOT NULL,
                        `planId` TEXT NOT NULL,
                        `date` TEXT NOT NULL,
                        `time` TEXT NOT NULL,
                        `medicineId` TEXT NOT NULL,
                        `medicineName` TEXT NOT NULL,
                        `count` INTEGER NOT NULL,
                        `baseUnit` TEXT NOT NULL,
                        `checkTime` INTEGER NOT NULL,
                        PRIMARY KEY(`checkId`)
                    )
                    """.trimIndent()
                )
            }
        }

        //数据库迁移版本6-7
        val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // 1. 创建重复待办表
                database.execSQL(
                    """
                CREATE TABLE IF NOT EXISTS `repeat_todo` (
                    `todoId` TEXT NOT NULL,
                    `content` TEXT NOT NULL,
                    `repeatMode` INTEGER NOT NULL,
                    `weekDays` TEXT NOT NULL,
                    `customDates` TEXT NOT NULL,
                    `startDate` TEXT NOT NULL,
                    `endDate` TEXT NOT NULL,
                    `skipDates` TEXT NOT NULL,
                    `createTime` INTEGER NOT NULL,
                    PRIMARY KEY(`todoId`)
                )
                """.trimIndent()
                )

                // 2. 创建打卡记录表
                database.execSQL(
                    """
                CREATE TABLE IF NOT EXISTS `repeat_todo_check` (
                    `todoId` TEXT NOT NULL,
                    `date` TEXT NOT NULL,
                    `isFinish` INTEGER NOT NULL,
                    `finishTime` INTEGER NOT NULL,
                    PRIMARY KEY(`todoId`, `date`)
                )
                """.trimIndent()
                )

                // 3. 创建喝水数据表
                database.execSQL(
                    """
                CREATE TABLE IF NOT EXISTS `drink_record` (
                    `id` INTEGER PRIMARY KEY AUTOINCREMENT,
                    `date` TEXT NOT NULL,
                    `time` TEXT NOT NULL,
                    `timestamp` INTEGER NOT NULL,
                    `amount` INTEGER NOT NULL
                )
                """.trimIndent()
                )
            }
        }

        /**
         * 获取数据库实例
         */
        @Synchronized
        fun getDatabase(context: Context): AppDatabase {
            // Created lazily on the first call; later calls go straight to the return.
            if (instance == null) {
                // The application context is kept instead of the caller's, so the long-lived
                // instance does not hold an Activity.
                val appContext = context.applicationContext
                // DailyRecord.db is the file name on disk; a different name would open a separate,
                // empty database.
                val builder = Room.databaseBuilder(
                    appContext,
                    AppDatabase::class.java,
                    "DailyRecord.db"
                )
                    .addMigrations(MIGRATION_1_2)
                    .addMigrations(MIGRATION_2_3)
                    .addMigrations(MIGRATION_3_4)
                    .addMigrations(MIGRATION_4_5)
                    .addMigrations(MIGRATION_5_6)
                    .addMigrations(MIGRATION_6_7)
                // build() prepares the instance, while Room opens the file and runs any needed
                // migrations on first access rather than here.
                instance = builder.build()
            }
            // Non-null at this point because it was either set by an earlier call or assigned just
            // above, all under the same lock.
            return instance!!
        }
    }
}
