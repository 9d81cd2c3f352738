/*
 * Implements AppDatabase for Room by supplying the hooks Room runs while opening the database
 * file, plus the lazily built DAOs. On a fresh file createAllTables builds the five tables and
 * records the identity hash in room_master_table. On later opens onValidateSchema compares each
 * live table with the expected column set, and onOpen prepares change tracking. The same five
 * table names appear in createAllTables, dropAllTables, createInvalidationTracker and
 * clearAllTables, so adding or renaming a table means changing all four lists together.
 */
package com.example.data

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO is built once, on first access, and holds this database; Kotlin's default lazy mode
   * is synchronized, so concurrent first calls still share a single DAO object.
   */
  private val _goodDeedDao: Lazy<GoodDeedDao> = lazy {
    GoodDeedDao_Impl(this)
  }

  private val _tasbeehDao: Lazy<TasbeehDao> = lazy {
    TasbeehDao_Impl(this)
  }

  private val _quranBookmarkDao: Lazy<QuranBookmarkDao> = lazy {
    QuranBookmarkDao_Impl(this)
  }

  private val _appSettingsDao: Lazy<AppSettingsDao> = lazy {
    AppSettingsDao_Impl(this)
  }

  private val _customPrayerDao: Lazy<CustomPrayerDao> = lazy {
    CustomPrayerDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The version 2 here must equal the version in the @Database annotation, and the first hash
    // must stay identical to the value createAllTables writes into room_master_table.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(2,
        "4cc3e648e8efb65d0d844d83388a2058", "732c13e65be3685e88d1334510b0f528") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // IF NOT EXISTS lets this run against a file that already has the table without failing.
        // Here and in the next two tables the TEXT or plain INTEGER primary key is supplied by the
        // caller.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `good_deeds` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `completedCount` INTEGER NOT NULL, `lastCompletedTimestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tasbeeh` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `count` INTEGER NOT NULL, `totalCount` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `quran_bookmark` (`id` INTEGER NOT NULL, `surahIndex` INTEGER NOT NULL, `surahName` TEXT NOT NULL, `lastReadTimestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `app_settings` (`id` INTEGER NOT NULL, `isDarkModeOn` INTEGER NOT NULL, `isHapticActive` INTEGER NOT NULL, `fontScale` REAL NOT NULL, `fontName` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // custom_prayers is the only table with AUTOINCREMENT, so SQLite assigns ids itself and
        // never reuses the id of a deleted row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `custom_prayers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `category` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE overwrites the row with this fixed id, so running it again still
        // leaves exactly one stored hash.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4cc3e648e8efb65d0d844d83388a2058')")
      }

      // Only the five entity tables are dropped; room_master_table is kept. Room calls this when
      // it discards data under fallbackToDestructiveMigration, then rebuilds the tables through
      // createAllTables.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `good_deeds`")
        connection.execSQL("DROP TABLE IF EXISTS `tasbeeh`")
        connection.execSQL("DROP TABLE IF EXISTS `quran_bookmark`")
        connection.execSQL("DROP TABLE IF EXISTS `app_settings`")
        connection.execSQL("DROP TABLE IF EXISTS `custom_prayers`")
      }

      // Nothing is seeded on creation, so app_settings, for example, starts with no rows.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // This runs on every open, not only at creation, so observing queries are told about
        // writes made through this connection.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Tables are checked in a fixed order, and the first mismatch returns at once, so tables
      // after a failing one are not inspected. For each table a TableInfo is built from the
      // entity's expected columns and compared with one read from the live file.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsGoodDeeds: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The Column arguments are the name, SQL type, notNull flag, position in the primary key
        // (1 for the single key column, 0 for every other column), default value (none) and where
        // the definition came from.
        _columnsGoodDeeds.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGoodDeeds.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGoodDeeds.put("completedCount", TableInfo.Column("completedCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGoodDeeds.put("lastCompletedTimestamp", TableInfo.Column("lastCompletedTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysGoodDeeds: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesGoodDeeds: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoGoodDeeds: TableInfo = TableInfo("good_deeds", _columnsGoodDeeds, _foreignKeysGoodDeeds, _indicesGoodDeeds)
        // read takes the table's real columns, foreign keys and indices from the open connection.
        // equals then fails on any difference, such as an extra column, a changed type or a
        // changed nullability.
        val _existingGoodDeeds: TableInfo = read(connection, "good_deeds")
        if (!_infoGoodDeeds.equals(_existingGoodDeeds)) {
          // The failure text names the table and its entity class, then prints the expected and
          // found TableInfo one after the other, so the differing column can be spotted.
          return RoomOpenDelegate.ValidationResult(false, """
              |good_deeds(com.example.data.GoodDeedEntity).
              | Expected:
              |""".trimMargin() + _infoGoodDeeds + """
              |
              | Found:
              |""".trimMargin() + _existingGoodDeeds)
        }
        val _columnsTasbeeh: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTasbeeh.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTasbeeh.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTasbeeh.put("count", TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTasbeeh.put("totalCount", TableInfo.Column("totalCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTasbeeh: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTasbeeh: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTasbeeh: TableInfo = TableInfo("tasbeeh", _columnsTasbeeh, _foreignKeysTasbeeh, _indicesTasbeeh)
        val _existingTasbeeh: TableInfo = read(connection, "tasbeeh")
        if (!_infoTasbeeh.equals(_existingTasbeeh)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |tasbeeh(com.example.data.TasbeehEntity).
              | Expected:
              |""".trimMargin() + _infoTasbeeh + """
              |
              | Found:
              |""".trimMargin() + _existingTasbeeh)
        }
        val _columnsQuranBookmark: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsQuranBookmark.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuranBookmark.put("surahIndex", TableInfo.Column("surahIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuranBookmark.put("surahName", TableInfo.Column("surahName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuranBookmark.put("lastReadTimestamp", TableInfo.Column("lastReadTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysQuranBookmark: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesQuranBookmark: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoQuranBookmark: TableInfo = TableInfo("quran_bookmark", _columnsQuranBookmark, _foreignKeysQuranBookmark, _indicesQuranBookmark)
        val _existingQuranBookmark: TableInfo = read(connection, "quran_bookmark")
        if (!_infoQuranBookmark.equals(_existingQuranBookmark)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |quran_bookmark(com.example.data.QuranBookmarkEntity).
              | Expected:
              |""".trimMargin() + _infoQuranBookmark + """
              |
              | Found:
              |""".trimMargin() + _existingQuranBookmark)
        }
        val _columnsAppSettings: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAppSettings.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // The Boolean flags are stored as INTEGER and fontScale as REAL, so the expected types
        // here must match those SQL types and not the Kotlin ones.
        _columnsAppSettings.put("isDarkModeOn", TableInfo.Column("isDarkModeOn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppSettings.put("isHapticActive", TableInfo.Column("isHapticActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppSettings.put("fontScale", TableInfo.Column("fontScale", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppSettings.put("fontName", TableInfo.Column("fontName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAppSettings: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAppSettings: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAppSettings: TableInfo = TableInfo("app_settings", _columnsAppSettings, _foreignKeysAppSettings, _indicesAppSettings)
        val _existingAppSettings: TableInfo = read(connection, "app_settings")
        if (!_infoAppSettings.equals(_existingAppSettings)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |app_settings(com.example.data.AppSettingsEntity).
              | Expected:
              |""".trimMargin() + _infoAppSettings + """
              |
              | Found:
              |""".trimMargin() + _existingAppSettings)
        }
        val _columnsCustomPrayers: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCustomPrayers.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomPrayers.put("text", TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomPrayers.put("category", TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomPrayers.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCustomPrayers: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCustomPrayers: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCustomPrayers: TableInfo = TableInfo("custom_prayers", _columnsCustomPrayers, _foreignKeysCustomPrayers, _indicesCustomPrayers)
        val _existingCustomPrayers: TableInfo = read(connection, "custom_prayers")
        if (!_infoCustomPrayers.equals(_existingCustomPrayers)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |custom_prayers(com.example.data.CustomPrayerEntity).
              | Expected:
              |""".trimMargin() + _infoCustomPrayers + """
              |
              | Found:
              |""".trimMargin() + _existingCustomPrayers)
        }
        // The schema is reported valid only when all five tables matched.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps stay empty because no table uses FTS shadow tables and no views are declared. The
    // tracker watches exactly the five tables named in the call.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "good_deeds", "tasbeeh",
        "quran_bookmark", "app_settings", "custom_prayers")
  }

  public override fun clearAllTables() {
    // The false flag agrees with the foreign-key sets above, which are empty for every table.
    super.performClear(false, "good_deeds", "tasbeeh", "quran_bookmark", "app_settings",
        "custom_prayers")
  }

  /**
   * The map is keyed by DAO interface, and each value is the converter list that DAO's
   * implementation declares it needs.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(GoodDeedDao::class, GoodDeedDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TasbeehDao::class, TasbeehDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(QuranBookmarkDao::class, QuranBookmarkDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AppSettingsDao::class, AppSettingsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CustomPrayerDao::class, CustomPrayerDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * The set is empty because no auto-migration specs are declared.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * No auto-migrations exist, so a version change with no manual migration falls to the
   * destructive fallback set in AppDatabase.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out
      AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor returns the same DAO object for the life of this database instance.
   */
  public override fun goodDeedDao(): GoodDeedDao = _goodDeedDao.value

  public override fun tasbeehDao(): TasbeehDao = _tasbeehDao.value

  public override fun quranBookmarkDao(): QuranBookmarkDao = _quranBookmarkDao.value

  public override fun appSettingsDao(): AppSettingsDao = _appSettingsDao.value

  public override fun customPrayerDao(): CustomPrayerDao = _customPrayerDao.value
}
