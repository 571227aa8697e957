/*
 * Room's implementation of SubscriptionsDao. One shared prepared INSERT OR REPLACE statement is
 * acquired on each addSubscription call, bound to the user id, executed inside a transaction, and
 * then released for the next call.
 */
package ru.obvirio.app.core.data.database

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

public class SubscriptionsDao_Impl(
  __db: RoomDatabase,
) : SubscriptionsDao {
  private val __db: RoomDatabase

  private val __preparedStmtOfAddSubscription: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__preparedStmtOfAddSubscription = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO subscription (user_id) VALUES (?)"
    }
  }

  public override fun addSubscription(userId: Long) {
    // Throws if called from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfAddSubscription.acquire()
    var _argIndex: Int = 1
    _stmt.bindLong(_argIndex, userId)
    try {
      __db.beginTransaction()
      try {
        // A user id that is already stored replaces its row, so the table still holds one row for
        // it.
        _stmt.executeInsert()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      // Released in finally, so the shared statement is returned even when the insert throws.
      __preparedStmtOfAddSubscription.release(_stmt)
    }
  }
}
