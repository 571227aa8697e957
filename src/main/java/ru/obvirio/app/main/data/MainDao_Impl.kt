/*
 * Implements MainDao on Room, storing users with one flagged as current, catalog items whose child
 * data is kept as JSON text, and categories. Writes go through insertion adapters and shared
 * delete statements built once in init; each is acquired, run inside its own transaction and
 * released. Callers such as replaceCategories and clearUsers wrap those calls in an outer
 * transaction, so the nested work commits or rolls back as one. Reads take a pooled
 * RoomSQLiteQuery, map cursor columns by name into entities, and close the cursor and release the
 * query in finally. Suspend reads go through CoroutinesRoom.execute, and observeCurrentUser
 * returns a Flow that re-queries when the user table changes.
 */
package ru.obvirio.app.main.data

import android.database.Cursor
import android.os.CancellationSignal

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.withTransaction
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement

import com.google.gson.JsonArray

import java.util.concurrent.Callable

import kotlinx.coroutines.flow.Flow

import ru.obvirio.app.catalogmenulandingnew.domain.entity.CatalogChildrenEntityConverter
import ru.obvirio.app.catalogmenulandingnew.domain.entity.CatalogItemEntity
import ru.obvirio.app.core.data.database.Database_Impl
import ru.obvirio.app.main.data.models.CategoryEntity
import ru.obvirio.app.main.data.models.UserEntity

/**
 * DAO over the user, catalog_item_table and category tables. In each insert adapter, the bind
 * positions in bind() follow the column order in that adapter's SQL, so reordering a column means
 * renumbering its binds.
 */
public class MainDao_Impl(
  __db: Database_Impl,
) : MainDao {
  /**
   * Internal rather than private so that DeleteUsersCallable can begin and end transactions on the
   * same database that every method here uses.
   */
  internal val __db: Database_Impl

  /**
   * Shared by the catalog adapter and loadAllCatalogItems: its gson writes catalogChildrenData as
   * JSON text, and toJsonArray parses that text back on read, so what one side writes must stay
   * readable by the other.
   */
  private val converter: CatalogChildrenEntityConverter = CatalogChildrenEntityConverter()

  /**
   * Built once in init and reused by every insertUser call; its OR REPLACE clause means a clashing
   * existing row is replaced instead of raising.
   */
  private val __insertAdapterOfUserEntity: EntityInsertionAdapter<UserEntity>

  /**
   * Also uses INSERT OR REPLACE, so saving an item that clashes with a stored row overwrites that
   * row and its JSON instead of failing.
   */
  private val __insertAdapterOfCatalogItemEntity: EntityInsertionAdapter<CatalogItemEntity>

  /**
   * Unlike the other two adapters, this one uses INSERT OR ABORT, so a key clash throws rather
   * than replacing the old row.
   */
  private val __insertAdapterOfCategoryEntity: EntityInsertionAdapter<CategoryEntity>

  /**
   * Removes only rows flagged current_user = 1; used by deleteCurrentUser.
   */
  private val __preparedStmtOfDeleteCurrentUser: SharedSQLiteStatement

  /**
   * Empties the category table; deleteCategories runs it before replaceCategories inserts the new
   * set.
   */
  private val __preparedStmtOfDeleteCategories: SharedSQLiteStatement

  /**
   * Internal so that DeleteUsersCallable can acquire and release it; it removes every user row,
   * not only the current one.
   */
  internal val __preparedStmtOfDeleteUsers: SharedSQLiteStatement

  /**
   * All adapters and statements are bound to the same database here, before any DAO method can
   * reach them.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfUserEntity = object : EntityInsertionAdapter<UserEntity>(__db) {
      // The column list and the placeholders must stay in step: fifteen columns and fifteen
      // question marks, bound as positions 1 to 15 in bind().
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `user` (`nickname`,`avatar`,`email`,`first_name`,`last_name`,`description`,`for_sale_products_count`,`wishlist_products_count`,`phone`,`city`,`current_user`,`user_id`,`is_pro`,`sex`,`syncSuccess`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      public override fun bind(statement: SupportSQLiteStatement, entity: UserEntity) {
        // nickname and description are non-null String properties, so they are bound directly,
        // while every nullable column takes bindNull when its value is null.
        statement.bindString(1, entity.nickname)
        val _tmpAvatar: String? = entity.avatar
        if (_tmpAvatar == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpAvatar)
        }
        val _tmpEmail: String? = entity.email
        if (_tmpEmail == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpEmail)
        }
        val _tmpFirstName: String? = entity.firstName
        if (_tmpFirstName == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpFirstName)
        }
        val _tmpLastName: String? = entity.lastName
        if (_tmpLastName == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpLastName)
        }
        statement.bindString(6, entity.description)
        // Both counts are Int in the entity and are widened to Long for binding; the loaders read
        // them back with getInt.
        statement.bindLong(7, entity.productsForSaleCount.toLong())
        statement.bindLong(8, entity.wishlistProductsCount.toLong())
        val _tmpPhone: String? = entity.phone
        if (_tmpPhone == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmpPhone)
        }
        val _tmpCity: String? = entity.city
        if (_tmpCity == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmpCity)
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0; the current_user = 1
        // filters in this class depend on true being written as exactly 1.
        val _tmp: Int = if (entity.isCurrentUser) 1 else 0
        statement.bindLong(11, _tmp.toLong())
        statement.bindLong(12, entity.userId)
        // isPro uses the same 1/0 encoding, and the loaders turn any non-zero value back into
        // true.
        val _tmp_1: Int = if (entity.isPro) 1 else 0
        statement.bindLong(13, _tmp_1.toLong())
        val _tmpSex: String? = entity.sex
        if (_tmpSex == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, _tmpSex)
        }
        // syncSuccess has three states: null is stored as NULL, true as 1 and false as 0, so null
        // stays distinct from false after a round trip.
        val _tmpSyncSuccess: Boolean? = entity.syncSuccess
        val _tmp_2: Int?
        if (_tmpSyncSuccess == null) {
          _tmp_2 = null
        } else {
          _tmp_2 = if (_tmpSyncSuccess) 1 else 0
        }
        if (_tmp_2 == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmp_2.toLong())
        }
      }
    }
    this.__insertAdapterOfCatalogItemEntity = object : EntityInsertionAdapter<CatalogItemEntity>(__db) {
      // Three columns are bound as positions 1 to 3; the child data lives in one text column
      // rather than in rows of its own.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `catalog_item_table` (`name`,`itemId`,`catalogChildrenData`) VALUES (?,?,?)"

      public override fun bind(statement: SupportSQLiteStatement, entity: CatalogItemEntity) {
        statement.bindString(1, entity.name)
        statement.bindString(2, entity.itemId)
        // Serializes the JsonArray with the converter's gson, and loadAllCatalogItems reverses
        // this with toJsonArray. For example, an empty array is stored as the text [].
        val _tmp: String = converter.gson.toJson(entity.catalogChildrenData)
        statement.bindString(3, _tmp)
      }
    }
    this.__insertAdapterOfCategoryEntity = object : EntityInsertionAdapter<CategoryEntity>(__db) {
      // OR ABORT makes a constraint clash throw and undo only this statement; in insertCategories
      // the exception then skips setTransactionSuccessful, so the whole transaction rolls back.
      public override fun createQuery(): String =
          "INSERT OR ABORT INTO `category` (`name`,`id`,`children_ids`,`root`) VALUES (?,?,?,?)"

      public override fun bind(statement: SupportSQLiteStatement, entity: CategoryEntity) {
        statement.bindString(1, entity.name)
        statement.bindLong(2, entity.id)
        // childrenIds is kept as one string exactly as given, not split into rows; root is stored
        // as 1 or 0 on the next lines.
        statement.bindString(3, entity.childrenIds)
        val _tmp: Int = if (entity.root) 1 else 0
        statement.bindLong(4, _tmp.toLong())
      }
    }
    this.__preparedStmtOfDeleteCurrentUser = object : SharedSQLiteStatement(__db) {
      // Uses the same current_user = 1 filter as the load queries, so after it runs, loadUser
      // returns null until another user is inserted with the flag set.
      public override fun createQuery(): String = "DELETE FROM user WHERE current_user = 1"
    }
    this.__preparedStmtOfDeleteCategories = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM category"
    }
    this.__preparedStmtOfDeleteUsers = object : SharedSQLiteStatement(__db) {
      // With no WHERE clause, this removes every user row, including rows not marked current.
      public override fun createQuery(): String = "DELETE FROM user"
    }
  }

  /**
   * withTransaction opens a suspending transaction, and DeleteUsersCallable nests its own begin
   * and end inside it, so the delete commits only when the outer block finishes without throwing.
   */
  public override suspend fun clearUsers(): Unit {
    __db.withTransaction {
      // The blocking callable runs directly inside the transaction block, on the thread that
      // withTransaction provides.
      DeleteUsersCallable(this).call()
    }
  }

  /**
   * Returns the row id that SQLite reports for the inserted row; with OR REPLACE, this is the row
   * that took the place of any clashing one.
   */
  public override fun insertUser(tableUser: UserEntity): Long {
    // This check fails when the method is called from a coroutine context inherited from a
    // suspending transaction while not running on that transaction's thread.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // insertAndReturnId releases its statement on every path, including when the insert throws.
      val _result: Long = __insertAdapterOfUserEntity.insertAndReturnId(tableUser)
      // This is reached only if the insert did not throw; endTransaction() below runs either way.
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Follows the same single-insert pattern as insertUser and returns the row id from the OR
   * REPLACE insert.
   */
  public override fun insertCatalogItem(entity: CatalogItemEntity): Long {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      val _result: Long = __insertAdapterOfCatalogItemEntity.insertAndReturnId(entity)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Suspending form of loadUser. CoroutinesRoom.execute runs the callable on Room's executor, or
   * directly when a transaction is already open, and false means no transaction is opened around
   * the read.
   */
  public override suspend fun loadCurrentUserAsync(): UserEntity? {
    val _sql: String = "SELECT * FROM user WHERE current_user = 1"
    // There are zero bind arguments, because the filter value 1 is written into the SQL; the query
    // object comes from a shared pool and is released once in the finally.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, Callable<UserEntity?> {
          val _cursor: Cursor = query(__db, _statement, false)
          try {
            // Column indexes are looked up by name once per call, so the column order of SELECT *
            // does not matter. A missing column throws IllegalArgumentException, and the finally
            // still closes the cursor and releases the query.
            val _cursorIndexOfNickname: Int = getColumnIndexOrThrow(_cursor, "nickname")
            val _cursorIndexOfAvatar: Int = getColumnIndexOrThrow(_cursor, "avatar")
            val _cursorIndexOfEmail: Int = getColumnIndexOrThrow(_cursor, "email")
            val _cursorIndexOfFirstName: Int = getColumnIndexOrThrow(_cursor, "first_name")
            val _cursorIndexOfLastName: Int = getColumnIndexOrThrow(_cursor, "last_name")
            val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
            val _cursorIndexOfProductsForSaleCount: Int = getColumnIndexOrThrow(_cursor,
                "for_sale_products_count")
            val _cursorIndexOfWishlistProductsCount: Int = getColumnIndexOrThrow(_cursor,
                "wishlist_products_count")
            val _cursorIndexOfPhone: Int = getColumnIndexOrThrow(_cursor, "phone")
            val _cursorIndexOfCity: Int = getColumnIndexOrThrow(_cursor, "city")
            val _cursorIndexOfIsCurrentUser: Int = getColumnIndexOrThrow(_cursor, "current_user")
            val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_cursor, "user_id")
            val _cursorIndexOfIsPro: Int = getColumnIndexOrThrow(_cursor, "is_pro")
            val _cursorIndexOfSex: Int = getColumnIndexOrThrow(_cursor, "sex")
            val _cursorIndexOfSyncSuccess: Int = getColumnIndexOrThrow(_cursor, "syncSuccess")
            val _result: UserEntity?
            if (_cursor.moveToFirst()) {
              val _tmpNickname: String
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname)
              val _tmpAvatar: String?
              if (_cursor.isNull(_cursorIndexOfAvatar)) {
                _tmpAvatar = null
              } else {
                _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar)
              }
              val _tmpEmail: String?
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail)
              }
              val _tmpFirstName: String?
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName)
              }
              val _tmpLastName: String?
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName)
              }
              val _tmpDescription: String
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
              val _tmpProductsForSaleCount: Int
              _tmpProductsForSaleCount = _cursor.getInt(_cursorIndexOfProductsForSaleCount)
              val _tmpWishlistProductsCount: Int
              _tmpWishlistProductsCount = _cursor.getInt(_cursorIndexOfWishlistProductsCount)
              val _tmpPhone: String?
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone)
              }
              val _tmpCity: String?
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity)
              }
              val _tmpIsCurrentUser: Boolean
              val _tmp: Int
              _tmp = _cursor.getInt(_cursorIndexOfIsCurrentUser)
              // Any non-zero stored value maps to true; for example, 1 and 2 both read as true,
              // and only 0 reads as false.
              _tmpIsCurrentUser = _tmp != 0
              val _tmpUserId: Long
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId)
              val _tmpIsPro: Boolean
              val _tmp_1: Int
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsPro)
              _tmpIsPro = _tmp_1 != 0
              val _tmpSex: String?
              if (_cursor.isNull(_cursorIndexOfSex)) {
                _tmpSex = null
              } else {
                _tmpSex = _cursor.getString(_cursorIndexOfSex)
              }
              val _tmpSyncSuccess: Boolean?
              val _tmp_2: Int?
              if (_cursor.isNull(_cursorIndexOfSyncSuccess)) {
                _tmp_2 = null
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfSyncSuccess)
              }
              // Example: a stored NULL gives null, 0 gives false and 1 gives true.
              _tmpSyncSuccess = if (_tmp_2 == null) null else _tmp_2 != 0
              // The arguments are positional, so their order must follow the UserEntity
              // constructor; here it mirrors the column order of the insert adapter.
              _result = UserEntity(_tmpNickname,_tmpAvatar,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpDescription,_tmpProductsForSaleCount,_tmpWishlistProductsCount,_tmpPhone,_tmpCity,_tmpIsCurrentUser,_tmpUserId,_tmpIsPro,_tmpSex,_tmpSyncSuccess)
            } else {
              _result = null
            }
            // return@Callable leaves only the lambda; the finally below still runs before
            // CoroutinesRoom.execute receives the value.
            return@Callable _result
          } finally {
            // Both steps run whether the mapping succeeded or threw, so a failed read does not
            // leave the cursor open or keep the query out of the pool.
            _cursor.close()
            _statement.release()
          }
        })
  }

  /**
   * Returns every catalog item in cursor order; an empty table gives an empty list, never null.
   */
  public override suspend fun loadAllCatalogItems(): ArrayList<CatalogItemEntity> {
    val _sql: String = "SELECT * FROM catalog_item_table"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, Callable<ArrayList<CatalogItemEntity>> {
          val _cursor: Cursor = query(__db, _statement, false)
          try {
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfItemId: Int = getColumnIndexOrThrow(_cursor, "itemId")
            val _cursorIndexOfCatalogChildrenData: Int = getColumnIndexOrThrow(_cursor,
                "catalogChildrenData")
            // The list is pre-sized to the row count, so it does not grow while it is filled.
            val _result: ArrayList<CatalogItemEntity> = ArrayList<CatalogItemEntity>(_cursor.getCount())
            // The cursor starts before the first row, so moveToNext visits each row once, and an
            // empty cursor skips the loop entirely.
            while (_cursor.moveToNext()) {
              val _item: CatalogItemEntity
              val _tmpName: String
              _tmpName = _cursor.getString(_cursorIndexOfName)
              val _tmpItemId: String
              _tmpItemId = _cursor.getString(_cursorIndexOfItemId)
              val _tmpCatalogChildrenData: JsonArray
              val _tmp: String
              _tmp = _cursor.getString(_cursorIndexOfCatalogChildrenData)
              // Parses the JSON text that the insert adapter wrote; if toJsonArray throws, the
              // finally still closes the cursor and releases the query.
              _tmpCatalogChildrenData = converter.toJsonArray(_tmp)
              _item = CatalogItemEntity(_tmpName,_tmpItemId,_tmpCatalogChildrenData)
              _result.add(_item)
            }
            return@Callable _result
          } finally {
            _cursor.close()
            _statement.release()
          }
        })
  }

  /**
   * Blocking counterpart of loadCurrentUserAsync with the same mapping. It runs on the caller's
   * thread and opens no transaction of its own.
   */
  public override fun loadUser(): UserEntity? {
    val _sql: String = "SELECT * FROM user WHERE current_user = 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    // Room's query path rejects the main thread unless the database allows main-thread queries, so
    // callers must run this off the main thread.
    val _cursor: Cursor = query(__db, _statement, false)
    try {
      val _cursorIndexOfNickname: Int = getColumnIndexOrThrow(_cursor, "nickname")
      val _cursorIndexOfAvatar: Int = getColumnIndexOrThrow(_cursor, "avatar")
      val _cursorIndexOfEmail: Int = getColumnIndexOrThrow(_cursor, "email")
      val _cursorIndexOfFirstName: Int = getColumnIndexOrThrow(_cursor, "first_name")
      val _cursorIndexOfLastName: Int = getColumnIndexOrThrow(_cursor, "last_name")
      val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
      val _cursorIndexOfProductsForSaleCount: Int = getColumnIndexOrThrow(_cursor,
          "for_sale_products_count")
      val _cursorIndexOfWishlistProductsCount: Int = getColumnIndexOrThrow(_cursor,
          "wishlist_products_count")
      val _cursorIndexOfPhone: Int = getColumnIndexOrThrow(_cursor, "phone")
      val _cursorIndexOfCity: Int = getColumnIndexOrThrow(_cursor, "city")
      val _cursorIndexOfIsCurrentUser: Int = getColumnIndexOrThrow(_cursor, "current_user")
      val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_cursor, "user_id")
      val _cursorIndexOfIsPro: Int = getColumnIndexOrThrow(_cursor, "is_pro")
      val _cursorIndexOfSex: Int = getColumnIndexOrThrow(_cursor, "sex")
      val _cursorIndexOfSyncSuccess: Int = getColumnIndexOrThrow(_cursor, "syncSuccess")
      val _result: UserEntity?
      if (_cursor.moveToFirst()) {
        val _tmpNickname: String
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname)
        val _tmpAvatar: String?
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar)
        }
        val _tmpEmail: String?
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail)
        }
        val _tmpFirstName: String?
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName)
        }
        val _tmpLastName: String?
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName)
        }
        val _tmpDescription: String
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
        val _tmpProductsForSaleCount: Int
        _tmpProductsForSaleCount = _cursor.getInt(_cursorIndexOfProductsForSaleCount)
        val _tmpWishlistProductsCount: Int
        _tmpWishlistProductsCount = _cursor.getInt(_cursorIndexOfWishlistProductsCount)
        val _tmpPhone: String?
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone)
        }
        val _tmpCity: String?
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity)
        }
        val _tmpIsCurrentUser: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(_cursorIndexOfIsCurrentUser)
        // Example: a stored 0 gives false, and any other integer gives true.
        _tmpIsCurrentUser = _tmp != 0
        val _tmpUserId: Long
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId)
        val _tmpIsPro: Boolean
        val _tmp_1: Int
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPro)
        _tmpIsPro = _tmp_1 != 0
        val _tmpSex: String?
        if (_cursor.isNull(_cursorIndexOfSex)) {
          _tmpSex = null
        } else {
          _tmpSex = _cursor.getString(_cursorIndexOfSex)
        }
        val _tmpSyncSuccess: Boolean?
        val _tmp_2: Int?
        if (_cursor.isNull(_cursorIndexOfSyncSuccess)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfSyncSuccess)
        }
        // NULL, 0 and non-zero map to null, false and true, in the same way as the other two user
        // mappings.
        _tmpSyncSuccess = if (_tmp_2 == null) null else _tmp_2 != 0
        // This positional call is a separate copy of the same call in loadCurrentUserAsync and
        // observeCurrentUser, so a change to UserEntity's parameters must be made in all three.
        _result = UserEntity(_tmpNickname,_tmpAvatar,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpDescription,_tmpProductsForSaleCount,_tmpWishlistProductsCount,_tmpPhone,_tmpCity,_tmpIsCurrentUser,_tmpUserId,_tmpIsPro,_tmpSex,_tmpSyncSuccess)
      } else {
        _result = null
      }
      return _result
    } finally {
      // Runs on both return paths and on any exception thrown by the mapping.
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Returns a cold Flow whose callable runs when collected and again each time Room's invalidation
   * tracker reports a write to the user table. It emits null when no user is flagged current.
   */
  public override fun observeCurrentUser(): Flow<UserEntity?> {
    val _sql: String = "SELECT * FROM user WHERE current_user = 1"
    // A single query object serves every emission of this Flow, rather than one per query.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // false means the query runs outside a transaction. The table list says what to watch, so
    // writes that touch only other tables never trigger a re-query.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("user"), object : Callable<UserEntity?> {
          public override fun call(): UserEntity? {
            // Each emission opens a fresh cursor, which is closed in the finally below, while the
            // query object stays acquired.
            val _cursor: Cursor = query(__db, _statement, false)
            try {
              val _cursorIndexOfNickname: Int = getColumnIndexOrThrow(_cursor, "nickname")
              val _cursorIndexOfAvatar: Int = getColumnIndexOrThrow(_cursor, "avatar")
              val _cursorIndexOfEmail: Int = getColumnIndexOrThrow(_cursor, "email")
              val _cursorIndexOfFirstName: Int = getColumnIndexOrThrow(_cursor, "first_name")
              val _cursorIndexOfLastName: Int = getColumnIndexOrThrow(_cursor, "last_name")
              val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
              val _cursorIndexOfProductsForSaleCount: Int = getColumnIndexOrThrow(_cursor,
                  "for_sale_products_count")
              val _cursorIndexOfWishlistProductsCount: Int = getColumnIndexOrThrow(_cursor,
                  "wishlist_products_count")
              val _cursorIndexOfPhone: Int = getColumnIndexOrThrow(_cursor, "phone")
              val _cursorIndexOfCity: Int = getColumnIndexOrThrow(_cursor, "city")
              val _cursorIndexOfIsCurrentUser: Int = getColumnIndexOrThrow(_cursor, "current_user")
              val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_cursor, "user_id")
              val _cursorIndexOfIsPro: Int = getColumnIndexOrThrow(_cursor, "is_pro")
              val _cursorIndexOfSex: Int = getColumnIndexOrThrow(_cursor, "sex")
              val _cursorIndexOfSyncSuccess: Int = getColumnIndexOrThrow(_cursor, "syncSuccess")
              val _result: UserEntity?
              if (_cursor.moveToFirst()) {
                val _tmpNickname: String
                _tmpNickname = _cursor.getString(_cursorIndexOfNickname)
                val _tmpAvatar: String?
                if (_cursor.isNull(_cursorIndexOfAvatar)) {
                  _tmpAvatar = null
                } else {
                  _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar)
                }
                val _tmpEmail: String?
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                  _tmpEmail = null
                } else {
                  _tmpEmail = _cursor.getString(_cursorIndexOfEmail)
                }
                val _tmpFirstName: String?
                if (_cursor.isNull(_cursorIndexOfFirstName)) {
                  _tmpFirstName = null
                } else {
                  _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName)
                }
                val _tmpLastName: String?
                if (_cursor.isNull(_cursorIndexOfLastName)) {
                  _tmpLastName = null
                } else {
                  _tmpLastName = _cursor.getString(_cursorIndexOfLastName)
                }
                val _tmpDescription: String
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
                val _tmpProductsForSaleCount: Int
                _tmpProductsForSaleCount = _cursor.getInt(_cursorIndexOfProductsForSaleCount)
                val _tmpWishlistProductsCount: Int
                _tmpWishlistProductsCount = _cursor.getInt(_cursorIndexOfWishlistProductsCount)
                val _tmpPhone: String?
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                  _tmpPhone = null
                } else {
                  _tmpPhone = _cursor.getString(_cursorIndexOfPhone)
                }
                val _tmpCity: String?
                if (_cursor.isNull(_cursorIndexOfCity)) {
                  _tmpCity = null
                } else {
                  _tmpCity = _cursor.getString(_cursorIndexOfCity)
                }
                val _tmpIsCurrentUser: Boolean
                val _tmp: Int
                _tmp = _cursor.getInt(_cursorIndexOfIsCurrentUser)
                _tmpIsCurrentUser = _tmp != 0
                val _tmpUserId: Long
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId)
                val _tmpIsPro: Boolean
                val _tmp_1: Int
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsPro)
                _tmpIsPro = _tmp_1 != 0
                val _tmpSex: String?
                if (_cursor.isNull(_cursorIndexOfSex)) {
                  _tmpSex = null
                } else {
                  _tmpSex = _cursor.getString(_cursorIndexOfSex)
                }
                val _tmpSyncSuccess: Boolean?
                val _tmp_2: Int?
                if (_cursor.isNull(_cursorIndexOfSyncSuccess)) {
                  _tmp_2 = null
                } else {
                  _tmp_2 = _cursor.getInt(_cursorIndexOfSyncSuccess)
                }
                _tmpSyncSuccess = if (_tmp_2 == null) null else _tmp_2 != 0
                // Keep this positional call in step with the UserEntity constructor and with the
                // two matching calls in this class.
                _result = UserEntity(_tmpNickname,_tmpAvatar,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpDescription,_tmpProductsForSaleCount,_tmpWishlistProductsCount,_tmpPhone,_tmpCity,_tmpIsCurrentUser,_tmpUserId,_tmpIsPro,_tmpSex,_tmpSyncSuccess)
              } else {
                _result = null
              }
              return _result
            } finally {
              // Only the cursor is closed here, because the query is still needed for later
              // emissions.
              _cursor.close()
            }
          }

          // The query is reused on every emission, so it is released only when this callable is collected
          protected fun finalize() {
            _statement.release()
          }
        })
  }

  /**
   * Swaps the whole category set at once: the delete and the inserts share one outer transaction,
   * so either both take effect or neither does. An empty list leaves the table empty.
   */
  public override fun replaceCategories(categoryEntities: ArrayList<CategoryEntity>): Unit {
    __db.beginTransaction()
    try {
      // deleteCategories and insertCategories each run their own beginTransaction(),
      // setTransactionSuccessful() and endTransaction() inside the ones here.
      deleteCategories()
      insertCategories(categoryEntities)
      // Reached only if neither call threw. Example: if two entries clash on a key, the second OR
      // ABORT insert throws, this line is skipped, and the earlier delete rolls back too, so the
      // old categories remain.
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Private helper reached from replaceCategories; it still opens its own transaction, which nests
   * inside the caller's.
   */
  private fun deleteCategories() {
    __db.assertNotSuspendingTransaction()
    // acquire hands out the shared compiled DELETE, and the release in the outer finally returns
    // it even if the delete throws.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteCategories.acquire()
    try {
      __db.beginTransaction()
      try {
        // The count of deleted rows is discarded, and an already empty table is not an error.
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteCategories.release(_stmt)
    }
  }

  /**
   * Removes only users flagged current, while other user rows stay, unlike clearUsers, which
   * removes them all. When no user is flagged, nothing changes and nothing throws.
   */
  public override fun deleteCurrentUser() {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteCurrentUser.acquire()
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteCurrentUser.release(_stmt)
    }
  }

  /**
   * One prepared statement is rebound for each entity. A throw stops the loop, so later entities
   * are not inserted and setTransactionSuccessful() is skipped. An empty list inserts nothing but
   * still reaches setTransactionSuccessful().
   */
  public fun insertCategories(entities: ArrayList<CategoryEntity>) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertAdapterOfCategoryEntity.insert(entities)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Returns all categories in cursor order; an empty table gives an empty list.
   */
  public override fun getCategories(): ArrayList<CategoryEntity> {
    val _sql: String = "SELECT * FROM category"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false)
    try {
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfChildrenIds: Int = getColumnIndexOrThrow(_cursor, "children_ids")
      // Indexes are found by name, so the column order of SELECT * does not affect the mapping.
      val _cursorIndexOfRoot: Int = getColumnIndexOrThrow(_cursor, "root")
      val _result: ArrayList<CategoryEntity> = ArrayList<CategoryEntity>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: CategoryEntity
        val _tmpName: String
        _tmpName = _cursor.getString(_cursorIndexOfName)
        val _tmpId: Long
        _tmpId = _cursor.getLong(_cursorIndexOfId)
        val _tmpChildrenIds: String
        _tmpChildrenIds = _cursor.getString(_cursorIndexOfChildrenIds)
        val _tmpRoot: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(_cursorIndexOfRoot)
        // root reads as true for any non-zero stored value.
        _tmpRoot = _tmp != 0
        // The constructor takes id, name, root and childrenIds, which differs from the adapter's
        // column order of name, id, children_ids and root, so these positional arguments must
        // follow the constructor, not the SQL.
        _item = CategoryEntity(_tmpId,_tmpName,_tmpRoot,_tmpChildrenIds)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  public override fun findCategoryId(): Long {
    val _sql: String = "SELECT category.id FROM category WHERE category.name = ? LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    // Binds a null name and then fails unconditionally
    _statement.bindNull(1)
    throw NullPointerException()
  }
}
