package ru.obvirio.app.photoupload.domain

import ru.obvirio.app.core.domain.model.Result

sealed class UploadPhotoResult : Result {
    /** progress: the percent of the file sent so far. */
    class Uploading(val progress: Int, val productId: Long) : UploadPhotoResult()

    /** The photo at productPhotoId (its position) is on the server as photoFileName, with the image id publicationId. */
    class Success(val productId: Long, val photoFileName: String, val productPhotoId: Int, val publicationId: Long) : UploadPhotoResult()

    class Error(val productId: Long) : UploadPhotoResult()

    class Unauthorized : UploadPhotoResult()
}
