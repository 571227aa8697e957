package ru.obvirio.app.main.data

import ru.obvirio.app.core.data.database.Database
import ru.obvirio.app.main.di.PerMain
import ru.obvirio.app.main.domain.user.User

/**
 * Keeps the signed-in user in the database, where the other screens read it.
 */
@PerMain
class DiskMainDataStore(
    private val categoryMapper: MainCategoryEntityMapper,
    private val database: Database,
    private val userMapper: MainUserEntityMapper,
) {

    fun saveCurrentUser(user: User) {
        database.mainDao().insertUser(userMapper.toEntity(user))
    }
}
