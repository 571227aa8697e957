/*
 * Stores the account user in the local database after an upload or account response, and always
 * returns Unit so it can act as a side-effect callback. With kind 0 it takes an UploadAvatarResult
 * and, on Success, changes only the stored user's avatar path. Any other kind takes a
 * ResponseWrapper of AccountResponse and inserts a user built from it.
 */
package ru.obvirio.app.accountmenu.data

import ru.obvirio.app.accountmenu.domain.uploadavatar.UploadAvatarResult
import ru.obvirio.app.core.data.responses.AccountResponse
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.main.data.models.UserEntity

class AccountUserUpdater(val repository: AccountMenuRepositoryImpl, val kind: Int) : (Any?) -> Any {

    override fun invoke(param: Any?): Any {
        val response = when (kind) {
            // Kind 0 accepts null; the Success check below then fails and nothing is written.
            0 -> param as UploadAvatarResult?
            else -> param as ResponseWrapper<*>
        }
        when (kind) {
            0 -> {
                if (response is UploadAvatarResult.Success) {
                    // Without a stored user there is nothing to update, so no insert happens.
                    val currentUser = repository.database.mainDao().loadUser() ?: return Unit
                    repository.database.mainDao().insertUser(currentUser.copy(avatar = response.avatarPath))
                }
            }
            else -> {
                // A null data throws NullPointerException, and data of another type throws
                // ClassCastException.
                val user = (response as ResponseWrapper<*>).data!! as AccountResponse
                // Fields that AccountResponse does not supply get fixed null, empty-string, zero
                // and true values.
                repository.database.mainDao().insertUser(
                    UserEntity(
                        user.nickname,
                        user.avatarPath,
                        user.email,
                        null,
                        null,
                        "",
                        0,
                        0,
                        null,
                        null,
                        true,
                        user.id,
                        user.pro,
                        user.sex,
                        user.syncSuccess
                    )
                )
            }
        }
        return Unit
    }
}
