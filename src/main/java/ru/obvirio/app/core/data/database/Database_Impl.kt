/*
 * Room's implementation of Database at schema version 1. Room calls createOpenHelper while
 * building the database. Its RoomOpenHelper delegate creates the user, catalog_item_table,
 * category and subscription tables in a new file, and checks in onValidateSchema that an existing
 * file has exactly the expected columns. On open, it hands the connection to the base class and
 * starts the invalidation tracker. Callbacks registered on the builder (mCallbacks) hear of
 * creation, opening and destructive drops. The two DAOs are built lazily against this instance,
 * and clearAllTables empties all four tables in one transaction.
 */
package ru.obvirio.app.core.data.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomMasterTable
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.lang.Class
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import ru.obvirio.app.main.data.MainDao
import ru.obvirio.app.main.data.MainDao_Impl

public class Database_Impl : Database() {
  /**
   * Kotlin's lazy builds the DAO once, on the first mainDao() call, and returns that same instance
   * afterwards.
   */
  private val _mainDao: Lazy<MainDao> = lazy {
    MainDao_Impl(this)
  }

  /**
   * Same pattern as _mainDao, serving subscriptionsDao().
   */
  private val _subscriptionsDao: Lazy<SubscriptionsDao> = lazy {
    SubscriptionsDao_Impl(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The version given to the delegate must equal the version in the @Database annotation.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // The column names, types and NOT NULL flags here must match _columnsUser in
        // onValidateSchema exactly, or an existing file fails validation. user_id is the only key
        // column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`nickname` TEXT NOT NULL, `avatar` TEXT, `email` TEXT, `first_name` TEXT, `last_name` TEXT, `description` TEXT NOT NULL, `for_sale_products_count` INTEGER NOT NULL, `wishlist_products_count` INTEGER NOT NULL, `phone` TEXT, `city` TEXT, `current_user` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `is_pro` INTEGER NOT NULL, `sex` TEXT, `syncSuccess` INTEGER, PRIMARY KEY(`user_id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `catalog_item_table` (`name` TEXT NOT NULL, `itemId` TEXT NOT NULL, `catalogChildrenData` TEXT NOT NULL, PRIMARY KEY(`itemId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`name` TEXT NOT NULL, `id` INTEGER NOT NULL, `children_ids` TEXT NOT NULL, `root` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `subscription` (`user_id` INTEGER NOT NULL, PRIMARY KEY(`user_id`))")
        // The master table records the schema identity hash. The string written below is the same
        // one passed to RoomOpenHelper after the delegate, which Room compares against the stored
        // value when opening.
        db.execSQL(RoomMasterTable.CREATE_QUERY)
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4f1c2a7e9b0d6e35a8c1f2d3b4e5a697')")
      }

      // Runs when Room discards the schema instead of migrating. It drops all four tables first
      // and only then notifies callbacks, so they see an empty file.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `user`")
        db.execSQL("DROP TABLE IF EXISTS `catalog_item_table`")
        db.execSQL("DROP TABLE IF EXISTS `category`")
        db.execSQL("DROP TABLE IF EXISTS `subscription`")
        // Null when no callbacks were added on the database builder; then the drop goes
        // unannounced.
        val _callbacks: List<Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // Room calls this after createAllTables on a fresh file, so callbacks can seed rows into
      // tables that already exist.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // The connection must be stored before the invalidation tracker starts and before
        // callbacks run, because both may query through the database.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Removes Room's FTS sync triggers before a migration; this schema declares no FTS tables.
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Checks each table in turn by building the expected TableInfo and comparing it with what
      // TableInfo.read finds in the file. The first mismatch returns an invalid result naming the
      // table and entity, with Expected and Found dumps, and later tables are not checked. For
      // example, a file whose user table lacks sex fails here with 14 found columns against 15
      // expected.
      public override fun onValidateSchema(db: SupportSQLiteDatabase):
          RoomOpenHelper.ValidationResult {
        // Capacity 15 is the user column count. Each Column gives name, SQL type, NOT NULL flag,
        // primary key position (0 when not in the key) and default value.
        val _columnsUser: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(15)
        _columnsUser.put("nickname", TableInfo.Column("nickname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("avatar", TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("email", TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("first_name", TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("last_name", TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("for_sale_products_count", TableInfo.Column("for_sale_products_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("wishlist_products_count", TableInfo.Column("wishlist_products_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("phone", TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("city", TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("current_user", TableInfo.Column("current_user", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Position 1 makes user_id the sole primary key column, matching PRIMARY KEY(`user_id`) in
        // createAllTables.
        _columnsUser.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("is_pro", TableInfo.Column("is_pro", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("sex", TableInfo.Column("sex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("syncSuccess", TableInfo.Column("syncSuccess", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // No table in this schema declares foreign keys or indices, so every such set is empty.
        val _foreignKeysUser: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesUser: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoUser: TableInfo = TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser)
        val _existingUser: TableInfo = TableInfo.read(db, "user")
        if (!_infoUser.equals(_existingUser)) {
          return RoomOpenHelper.ValidationResult(false, """
              |user(ru.obvirio.app.main.data.models.UserEntity).
              | Expected:
              |""".trimMargin() + _infoUser + """
              |
              | Found:
              |""".trimMargin() + _existingUser)
        }
        // catalog_item_table is keyed by the text column itemId; all three of its columns are NOT
        // NULL.
        val _columnsCatalogItemTable: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsCatalogItemTable.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCatalogItemTable.put("itemId", TableInfo.Column("itemId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCatalogItemTable.put("catalogChildrenData", TableInfo.Column("catalogChildrenData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCatalogItemTable: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCatalogItemTable: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCatalogItemTable: TableInfo = TableInfo("catalog_item_table", _columnsCatalogItemTable, _foreignKeysCatalogItemTable, _indicesCatalogItemTable)
        val _existingCatalogItemTable: TableInfo = TableInfo.read(db, "catalog_item_table")
        if (!_infoCatalogItemTable.equals(_existingCatalogItemTable)) {
          return RoomOpenHelper.ValidationResult(false, """
              |catalog_item_table(ru.obvirio.app.catalogmenulandingnew.domain.entity.CatalogItemEntity).
              | Expected:
              |""".trimMargin() + _infoCatalogItemTable + """
              |
              | Found:
              |""".trimMargin() + _existingCatalogItemTable)
        }
        // category is keyed by its integer id; children_ids is held as text and root as an
        // integer.
        val _columnsCategory: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsCategory.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategory.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategory.put("children_ids", TableInfo.Column("children_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategory.put("root", TableInfo.Column("root", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCategory: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCategory: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCategory: TableInfo = TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory)
        val _existingCategory: TableInfo = TableInfo.read(db, "category")
        if (!_infoCategory.equals(_existingCategory)) {
          return RoomOpenHelper.ValidationResult(false, """
              |category(ru.obvirio.app.main.data.models.CategoryEntity).
              | Expected:
              |""".trimMargin() + _infoCategory + """
              |
              | Found:
              |""".trimMargin() + _existingCategory)
        }
        // subscription has a single column, user_id, which is also its key, so each followed id
        // appears at most once.
        val _columnsSubscription: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(1)
        _columnsSubscription.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSubscription: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSubscription: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSubscription: TableInfo = TableInfo("subscription", _columnsSubscription, _foreignKeysSubscription, _indicesSubscription)
        val _existingSubscription: TableInfo = TableInfo.read(db, "subscription")
        if (!_infoSubscription.equals(_existingSubscription)) {
          return RoomOpenHelper.ValidationResult(false, """
              |subscription(ru.obvirio.app.core.data.database.SubscriptionEntity).
              | Expected:
              |""".trimMargin() + _infoSubscription + """
              |
              | Found:
              |""".trimMargin() + _existingSubscription)
        }
        // Reached only when all four tables matched.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "4f1c2a7e9b0d6e35a8c1f2d3b4e5a697", "9c3b7d1e5f2a4c6b8d0e1f2a3b4c5d6e")
    // config.name comes from the builder; Room passes a null name for an in-memory database.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The factory comes from the builder's configuration, so the SQLite implementation is chosen
    // there, not here.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * The tracker watches the four tables by name; there are no FTS shadow tables or views to map.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "user", "catalog_item_table", "category", "subscription")
  }

  /**
   * Deletes every row but keeps the tables. assertNotMainThread throws when called on the main
   * thread, unless the builder allowed main-thread queries.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // All four deletes share one transaction, so either every table is emptied or, if a delete
      // throws, none is.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `user`")
      _db.execSQL("DELETE FROM `catalog_item_table`")
      _db.execSQL("DELETE FROM `category`")
      _db.execSQL("DELETE FROM `subscription`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // The FULL checkpoint copies the write-ahead log into the main file, so the following VACUUM
      // can reclaim the freed pages.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller holds an
      // outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Neither DAO needs type converters, so each maps to an empty list.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(MainDao::class.java, emptyList())
    _typeConvertersMap.put(SubscriptionsDao::class.java, emptyList())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs or auto-migrations exist for schema version 1.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override
      fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList<Migration>()
    return _autoMigrations
  }

  public override fun mainDao(): MainDao = _mainDao.value

  public override fun subscriptionsDao(): SubscriptionsDao = _subscriptionsDao.value
}
