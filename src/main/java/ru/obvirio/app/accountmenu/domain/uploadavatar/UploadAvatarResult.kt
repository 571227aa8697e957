/*
 * Upload stages: Started holds the File, Loading holds avatarPath and an int progress, and Success
 * and Error hold avatarPath. Only Success is a data class.
 */
package ru.obvirio.app.accountmenu.domain.uploadavatar

import java.io.File
import ru.obvirio.app.core.domain.model.Result

sealed class UploadAvatarResult : Result {

    class Started(val file: File) : UploadAvatarResult()

    class Loading(val avatarPath: String, val progress: Int) : UploadAvatarResult()

    data class Success(val avatarPath: String) : UploadAvatarResult()

    class Error(val avatarPath: String) : UploadAvatarResult()
}
