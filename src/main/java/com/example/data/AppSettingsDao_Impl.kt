/*
 * Persists a single settings row in app_settings through a RoomDatabase. saveSettings writes
 * through an insert-or-replace adapter that init builds once. Two readers fetch the row with id 1:
 * getSettings as a Flow that re-runs the query whenever app_settings changes, and getSettingsFirst
 * as a one-shot suspend read. Both pass their prepared statement to readSettings, which maps the
 * columns to an AppSettingsEntity and closes the statement.
 */
package com.example.data

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("ArrayInDataClass", "CAST_NEVER_SUCCEEDS", "FunctionName", "LocalVariableName")
public class AppSettingsDao_Impl(
  __db: RoomDatabase,
) : AppSettingsDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfAppSettingsEntity: EntityInsertAdapter<AppSettingsEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfAppSettingsEntity = object : EntityInsertAdapter<AppSettingsEntity>() {
      // OR REPLACE makes saving an entity whose id already exists overwrite that row instead of
      // failing, which is how the single id-1 row gets updated.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `app_settings` (`id`,`isDarkModeOn`,`isHapticActive`,`fontScale`,`fontName`) VALUES (?,?,?,?,?)"
      protected override fun bind(statement: SQLiteStatement, entity: AppSettingsEntity) {
        statement.bindLong(1, entity.id.toLong())
        // SQLite has no boolean type, so flags are stored as 1 or 0.
        val _tmp: Int = if (entity.isDarkModeOn) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Int = if (entity.isHapticActive) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        statement.bindDouble(4, entity.fontScale.toDouble())
        statement.bindText(5, entity.fontName)
      }
    }
  }

  /**
   * The flags ask for a writable connection inside a transaction.
   */
  public override suspend fun saveSettings(settings: AppSettingsEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAppSettingsEntity.insert(_connection, settings)
  }

  public override fun getSettings(): Flow<AppSettingsEntity?> {
    val _sql: String = "SELECT * FROM app_settings WHERE id = 1"
    // Emits null until a row with id 1 exists.
    return createFlow(__db, false, arrayOf("app_settings")) { _connection ->
      readSettings(_connection.prepare(_sql))
    }
  }

  public override suspend fun getSettingsFirst(): AppSettingsEntity? {
    val _sql: String = "SELECT * FROM app_settings WHERE id = 1"
    return performSuspending(__db, true, false) { _connection ->
      readSettings(_connection.prepare(_sql))
    }
  }

  /**
   * Reads the first row of the statement, or null when there is none, and closes the statement.
   */
  private fun readSettings(_stmt: SQLiteStatement): AppSettingsEntity? {
    try {
      // A renamed or missing column throws here rather than reading the wrong index, and the
      // finally block still closes the statement.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfIsDarkModeOn: Int = getColumnIndexOrThrow(_stmt, "isDarkModeOn")
      val _columnIndexOfIsHapticActive: Int = getColumnIndexOrThrow(_stmt, "isHapticActive")
      val _columnIndexOfFontScale: Int = getColumnIndexOrThrow(_stmt, "fontScale")
      val _columnIndexOfFontName: Int = getColumnIndexOrThrow(_stmt, "fontName")
      val _result: AppSettingsEntity?
      if (_stmt.step()) {
        val _tmpId: Int
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpIsDarkModeOn: Boolean
        // Any nonzero value reads as true, so a stored 2 also counts as on.
        _tmpIsDarkModeOn = _stmt.getLong(_columnIndexOfIsDarkModeOn).toInt() != 0
        val _tmpIsHapticActive: Boolean
        _tmpIsHapticActive = _stmt.getLong(_columnIndexOfIsHapticActive).toInt() != 0
        val _tmpFontScale: Float
        // The Float was widened to Double on write, so narrowing it back returns the same value,
        // e.g. 1.1f.
        _tmpFontScale = _stmt.getDouble(_columnIndexOfFontScale).toFloat()
        val _tmpFontName: String
        _tmpFontName = _stmt.getText(_columnIndexOfFontName)
        _result = AppSettingsEntity(_tmpId,_tmpIsDarkModeOn,_tmpIsHapticActive,_tmpFontScale,_tmpFontName)
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
