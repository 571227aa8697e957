package ru.obvirio.app.main.data

import kotlinx.coroutines.flow.Flow
import ru.obvirio.app.catalogmenulandingnew.domain.entity.CatalogItemEntity
import ru.obvirio.app.main.data.models.CategoryEntity
import ru.obvirio.app.main.data.models.UserEntity

/**
 * The signed-in user, the cached catalog menu and the category tree kept on the device.
 */
interface MainDao {

    suspend fun clearUsers()

    fun insertUser(tableUser: UserEntity): Long

    fun insertCatalogItem(entity: CatalogItemEntity): Long

    suspend fun loadCurrentUserAsync(): UserEntity?

    suspend fun loadAllCatalogItems(): ArrayList<CatalogItemEntity>

    fun loadUser(): UserEntity?

    fun observeCurrentUser(): Flow<UserEntity?>

    fun replaceCategories(categoryEntities: ArrayList<CategoryEntity>)

    fun deleteCurrentUser()

    fun getCategories(): ArrayList<CategoryEntity>

    fun findCategoryId(): Long

    /**
     * The signed-in user, or null for a guest; the same as loadUser.
     */
    fun getUser(): UserEntity? = loadUser()
}
