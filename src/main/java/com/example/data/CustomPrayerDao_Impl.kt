/*
 * Backs CustomPrayerDao with a RoomDatabase. init builds an insert adapter and a delete-by-id
 * adapter once, and every call reuses them. getAllCustomPrayers returns a Flow that re-runs its
 * SELECT whenever custom_prayers changes. Inserts and deletes run on a writable connection inside
 * a transaction, so after either one the Flow emits a fresh list.
 */
package com.example.data

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("ArrayInDataClass", "CAST_NEVER_SUCCEEDS", "FunctionName", "LocalVariableName")
public class CustomPrayerDao_Impl(
  __db: RoomDatabase,
) : CustomPrayerDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfCustomPrayerEntity: EntityInsertAdapter<CustomPrayerEntity>

  private val __deleteAdapterOfCustomPrayerEntity: EntityDeleteOrUpdateAdapter<CustomPrayerEntity>
  init {
    this.__db = __db
    // OR ABORT makes an insert with an explicit id that already exists fail with an error instead
    // of replacing the row.
    this.__insertAdapterOfCustomPrayerEntity = object : EntityInsertAdapter<CustomPrayerEntity>() {
      // nullif turns the default id 0 into NULL, so SQLite assigns the next id.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `custom_prayers` (`id`,`text`,`category`,`timestamp`) VALUES (nullif(?, 0),?,?,?)"
      protected override fun bind(statement: SQLiteStatement, entity: CustomPrayerEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.text)
        statement.bindText(3, entity.category)
        statement.bindLong(4, entity.timestamp)
      }
    }
    this.__deleteAdapterOfCustomPrayerEntity = object : EntityDeleteOrUpdateAdapter<CustomPrayerEntity>() {
      // Only the id is matched and the entity's other fields are ignored. An entity still holding
      // the default 0 matches no row inserted here, since those rows get SQLite-assigned ids
      // starting at 1.
      protected override fun createQuery(): String = "DELETE FROM `custom_prayers` WHERE `id` = ?"
      protected override fun bind(statement: SQLiteStatement, entity: CustomPrayerEntity) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
  }

  public override suspend fun insertCustomPrayer(prayer: CustomPrayerEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCustomPrayerEntity.insert(_connection, prayer)
  }

  /**
   * Deleting a row that no longer exists changes nothing and raises no error.
   */
  public override suspend fun deleteCustomPrayer(prayer: CustomPrayerEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfCustomPrayerEntity.handle(_connection, prayer)
  }

  public override fun getAllCustomPrayers(): Flow<List<CustomPrayerEntity>> {
    val _sql: String = "SELECT * FROM custom_prayers"
    // There is no ORDER BY, so the list comes in whatever order SQLite returns and insertion order
    // is not guaranteed.
    return createFlow(__db, false, arrayOf("custom_prayers")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        // An empty table yields an empty list, never null.
        val _result: MutableList<CustomPrayerEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: CustomPrayerEntity
          val _tmpId: Int
          // The 64-bit INTEGER id is narrowed to Int.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpText: String
          _tmpText = _stmt.getText(_columnIndexOfText)
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          _item = CustomPrayerEntity(_tmpId,_tmpText,_tmpCategory,_tmpTimestamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
