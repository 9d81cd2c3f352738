/*
 * Runs the bookmark queries against a RoomDatabase. A save goes through a prepared
 * insert-or-replace adapter. A read is a Flow that runs the query again whenever quran_bookmark
 * changes. A clear is a one-off DELETE statement. Both writes run through performSuspending with
 * write access inside a transaction. Each statement is closed in a finally block, so a failing
 * step does not leave it open.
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
public class QuranBookmarkDao_Impl(
  __db: RoomDatabase,
) : QuranBookmarkDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfQuranBookmarkEntity: EntityInsertAdapter<QuranBookmarkEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfQuranBookmarkEntity = object : EntityInsertAdapter<QuranBookmarkEntity>() {
      // The column order here must match the bind positions below. Because of REPLACE, saving
      // another entity with id 1 overwrites the stored bookmark instead of failing on the primary
      // key.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `quran_bookmark` (`id`,`surahIndex`,`surahName`,`lastReadTimestamp`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: QuranBookmarkEntity) {
        // Positions start at 1. Int fields widen to Long because the statement binds integers as
        // 64-bit.
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.surahIndex.toLong())
        statement.bindText(3, entity.surahName)
        statement.bindLong(4, entity.lastReadTimestamp)
      }
    }
  }

  /**
   * The write runs in a transaction, and the adapter prepares, binds and steps the insert.
   */
  public override suspend fun saveBookmark(bookmark: QuranBookmarkEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfQuranBookmarkEntity.insert(_connection, bookmark)
  }

  public override fun getBookmark(): Flow<QuranBookmarkEntity?> {
    val _sql: String = "SELECT * FROM quran_bookmark WHERE id = 1 LIMIT 1"
    // The query runs again and emits a new value each time quran_bookmark is written, for example
    // after saveBookmark or clearBookmark, so collectors need no polling.
    return createFlow(__db, false, arrayOf("quran_bookmark")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are looked up by name, so the column order of SELECT * does not matter. A
        // missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSurahIndex: Int = getColumnIndexOrThrow(_stmt, "surahIndex")
        val _columnIndexOfSurahName: Int = getColumnIndexOrThrow(_stmt, "surahName")
        val _columnIndexOfLastReadTimestamp: Int = getColumnIndexOrThrow(_stmt, "lastReadTimestamp")
        val _result: QuranBookmarkEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          // The value is read as 64-bit and narrowed to Int.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpSurahIndex: Int
          _tmpSurahIndex = _stmt.getLong(_columnIndexOfSurahIndex).toInt()
          val _tmpSurahName: String
          _tmpSurahName = _stmt.getText(_columnIndexOfSurahName)
          val _tmpLastReadTimestamp: Long
          _tmpLastReadTimestamp = _stmt.getLong(_columnIndexOfLastReadTimestamp)
          _result = QuranBookmarkEntity(_tmpId,_tmpSurahIndex,_tmpSurahName,_tmpLastReadTimestamp)
        } else {
          // An empty table gives null rather than an error. Collectors therefore see null until a
          // bookmark is saved, and again after it is cleared.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearBookmark() {
    val _sql: String = "DELETE FROM quran_bookmark WHERE id = 1"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // One step runs the DELETE. When row 1 is already absent, nothing is deleted and no error
        // is raised.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The list is empty because every column maps straight to Int, String or Long.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
