/*
 * Request to upload an avatar; each read of file builds a new File from avatarPath.
 */
package ru.obvirio.app.accountmenu.domain.uploadavatar

import java.io.File

class UploadAvatarAction(val avatarPath: String) {
    val file: File
        get() = File(avatarPath)
}
