/*
 * Backs GoodDeedDao with a RoomDatabase. The upsert reuses one INSERT OR REPLACE adapter. The
 * count, increment and reset each prepare their own statement, bind any arguments, step it once
 * and close it in a finally block. getAllGoodDeeds returns a Flow that re-queries whenever
 * good_deeds changes, so writes made here reach observers as a new list. Writes run on a writable
 * connection inside a transaction, and the count runs on a read-only one.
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
public class GoodDeedDao_Impl(
  __db: RoomDatabase,
) : GoodDeedDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfGoodDeedEntity: EntityInsertAdapter<GoodDeedEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfGoodDeedEntity = object : EntityInsertAdapter<GoodDeedEntity>() {
      // Re-saving an existing id overwrites title, completedCount and timestamp together, so
      // saving a stale copy of a deed replaces any increments made since that copy was read.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `good_deeds` (`id`,`title`,`completedCount`,`lastCompletedTimestamp`) VALUES (?,?,?,?)"
      protected override fun bind(statement: SQLiteStatement, entity: GoodDeedEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.title)
        statement.bindLong(3, entity.completedCount.toLong())
        statement.bindLong(4, entity.lastCompletedTimestamp)
      }
    }
  }

  public override suspend fun insertOrUpdateDeed(deed: GoodDeedEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfGoodDeedEntity.insert(_connection, deed)
  }

  public override fun getAllGoodDeeds(): Flow<List<GoodDeedEntity>> {
    val _sql: String = "SELECT * FROM good_deeds"
    return createFlow(__db, false, arrayOf("good_deeds")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfCompletedCount: Int = getColumnIndexOrThrow(_stmt, "completedCount")
        val _columnIndexOfLastCompletedTimestamp: Int = getColumnIndexOrThrow(_stmt, "lastCompletedTimestamp")
        val _result: MutableList<GoodDeedEntity> = mutableListOf()
        // There is no ORDER BY, so callers get SQLite's row order.
        while (_stmt.step()) {
          val _item: GoodDeedEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpCompletedCount: Int
          _tmpCompletedCount = _stmt.getLong(_columnIndexOfCompletedCount).toInt()
          val _tmpLastCompletedTimestamp: Long
          _tmpLastCompletedTimestamp = _stmt.getLong(_columnIndexOfLastCompletedTimestamp)
          _item = GoodDeedEntity(_tmpId,_tmpTitle,_tmpCompletedCount,_tmpLastCompletedTimestamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getGoodDeedsCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM good_deeds"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // COUNT(*) returns exactly one row, so the 0 fallback applies only if stepping finds none.
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun incrementCompletedCount(id: String, timestamp: Long): Unit {
    // Counting up in SQL uses the stored value, not a copy held by the caller, so two quick
    // completions add 2.
    val _sql: String = "UPDATE good_deeds SET completedCount = completedCount + 1, lastCompletedTimestamp = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // Placeholders are numbered by their position in the SQL, so timestamp binds to 1 and id to
      // 2, the reverse of the method's parameter order.
      var _argIndex: Int = 1
      try {
        _stmt.bindLong(_argIndex, timestamp)
        _argIndex = 2
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun resetAllDeeds() {
    // With no WHERE clause every deed resets; e.g. a deed at count 5 with a timestamp becomes 0
    // and 0.
    val _sql: String = "UPDATE good_deeds SET completedCount = 0, lastCompletedTimestamp = 0"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Every column maps straight to a SQLite type, so no converters are listed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
