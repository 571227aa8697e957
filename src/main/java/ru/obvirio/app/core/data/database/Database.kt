package ru.obvirio.app.core.data.database

import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvirio.app.catalogmenulandingnew.domain.entity.CatalogItemEntity
import ru.obvirio.app.main.data.MainDao
import ru.obvirio.app.main.data.models.CategoryEntity
import ru.obvirio.app.main.data.models.UserEntity
import ru.obvirio.app.notifications.data.EventFollowings

/**
 * The app's local database; Database_Impl is its Room implementation.
 */
@androidx.room.Database(
    entities = [UserEntity::class, CatalogItemEntity::class, CategoryEntity::class, SubscriptionEntity::class],
    version = 1,
    exportSchema = false
)
abstract class Database : RoomDatabase() {

    abstract fun mainDao(): MainDao

    abstract fun subscriptionsDao(): SubscriptionsDao

    /**
     * The user table lives in MainDao as well.
     */
    fun userDao(): MainDao = mainDao()

    /** The signed-in user's id (the buyer on the payment screen), or null when nobody is signed in. */
    fun getBuyerId(): Long? = mainDao().loadUser()?.userId

    /** Follows made on this device, for the screens that show them. */
    val eventFollowings = MutableStateFlow(EventFollowings())
}
