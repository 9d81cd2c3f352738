/*
 * Backs the tasbeeh queries with prepared SQLite statements over a RoomDatabase. Two insert
 * adapters share one bind layout and differ only in conflict handling: replace versus ignore.
 * getAllTasbeeh returns a Flow that reads the whole table again after writes to tasbeeh.
 * getTasbeehCount is a one-shot read-only query. Every write runs in a transaction through
 * performSuspending and closes its statement in finally, even when step throws.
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
public class TasbeehDao_Impl(
  __db: RoomDatabase,
) : TasbeehDao {
  private val __db: RoomDatabase

  /**
   * Used by insertOrUpdateTasbeeh. When the id already exists, the stored row is replaced, so its
   * counts take the entity's values.
   */
  private val __insertAdapterOfTasbeehEntity: EntityInsertAdapter<TasbeehEntity>

  /**
   * Used by insertTasbeehIfMissing. The bind layout matches the adapter above, but when the id
   * already exists the stored row is left as it is.
   */
  private val __insertAdapterOfTasbeehEntity_1: EntityInsertAdapter<TasbeehEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfTasbeehEntity = object : EntityInsertAdapter<TasbeehEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `tasbeeh` (`id`,`name`,`count`,`totalCount`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TasbeehEntity) {
        // Positions 1 to 4 follow the column list in createQuery. Reordering one without the other
        // would store values in the wrong columns.
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindLong(3, entity.count.toLong())
        statement.bindLong(4, entity.totalCount.toLong())
      }
    }
    this.__insertAdapterOfTasbeehEntity_1 = object : EntityInsertAdapter<TasbeehEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `tasbeeh` (`id`,`name`,`count`,`totalCount`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TasbeehEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindLong(3, entity.count.toLong())
        statement.bindLong(4, entity.totalCount.toLong())
      }
    }
  }

  /**
   * The write runs in a transaction. Replacing a row with an existing id also resets its counters
   * to whatever the passed entity holds.
   */
  public override suspend fun insertOrUpdateTasbeeh(tasbeeh: TasbeehEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfTasbeehEntity.insert(_connection, tasbeeh)
  }

  /**
   * For an id that already exists, this call changes nothing and raises no error. This lets a
   * caller seed default rows repeatedly without losing counts.
   */
  public override suspend fun insertTasbeehIfMissing(tasbeeh: TasbeehEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfTasbeehEntity_1.insert(_connection, tasbeeh)
  }

  public override fun getAllTasbeeh(): Flow<List<TasbeehEntity>> {
    val _sql: String = "SELECT * FROM tasbeeh"
    // Emits a fresh list after each write to the tasbeeh table, such as incrementTasbeeh, so
    // observers see updated counts.
    return createFlow(__db, false, arrayOf("tasbeeh")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
        val _columnIndexOfTotalCount: Int = getColumnIndexOrThrow(_stmt, "totalCount")
        // An empty table gives an empty list, not null. There is no ORDER BY, so the row order is
        // whatever SQLite returns.
        val _result: MutableList<TasbeehEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: TasbeehEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpCount: Int
          // Counters are read as 64-bit and narrowed to Int.
          _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
          val _tmpTotalCount: Int
          _tmpTotalCount = _stmt.getLong(_columnIndexOfTotalCount).toInt()
          _item = TasbeehEntity(_tmpId,_tmpName,_tmpCount,_tmpTotalCount)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getTasbeehCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM tasbeeh"
    // This read is read-only and outside a transaction, unlike the write methods.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          // COUNT(*) sits in column 0. Without GROUP BY it returns one row, so the else branch
          // only covers a result with no row.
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

  public override suspend fun incrementTasbeeh(id: String): Unit {
    // Both counters rise by one in a single statement. For example, count 32 and totalCount 132
    // become 33 and 133. An unknown id matches no row and changes nothing.
    val _sql: String = "UPDATE tasbeeh SET count = count + 1, totalCount = totalCount + 1 WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      try {
        // The id is the only parameter and is bound at position 1.
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun resetTasbeeh(id: String): Unit {
    // This zeroes the session count for one id. An id with no row is left unmatched without an
    // error.
    val _sql: String = "UPDATE tasbeeh SET count = 0 WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      try {
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun resetAllTasbeehs() {
    // There is no WHERE clause, so count and totalCount are zeroed in every row. The rows
    // themselves are kept.
    val _sql: String = "UPDATE tasbeeh SET count = 0, totalCount = 0"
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
     * The list is empty because every column is a String or an Int, which bind without converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
