/*
 * Maps upload stream values to UploadAvatarResult for one action, both carrying the action's
 * avatar path. Kind 0 reads each value as an Int and yields Loading. Any other kind yields
 * Success.
 */
package ru.obvirio.app.accountmenu.data

import okhttp3.ResponseBody

import ru.obvirio.app.accountmenu.domain.uploadavatar.UploadAvatarAction
import ru.obvirio.app.accountmenu.domain.uploadavatar.UploadAvatarResult

class UploadAvatarMapper(val action: UploadAvatarAction, val kind: Int) : (Any) -> Any {
    override fun invoke(value: Any): Any {
        return when (kind) {
            0 -> UploadAvatarResult.Loading(action.avatarPath, value as Int)
            else -> {
                // The body is only type-checked, and a non-ResponseBody throws ClassCastException.
                value as ResponseBody
                UploadAvatarResult.Success(action.avatarPath)
            }
        }
    }
}
