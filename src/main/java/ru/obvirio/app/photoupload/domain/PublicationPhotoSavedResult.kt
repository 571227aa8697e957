package ru.obvirio.app.photoupload.domain

import ru.obvirio.app.core.domain.model.Result

/**
 * A photo of the product saved on the server: its path, its position, whether the photos step is
 * now complete (null: not known here) and the image id.
 */
class PublicationPhotoSavedResult(
    val productId: Long,
    val photoFileName: String,
    val productPhotoId: Int,
    val completed: Boolean?,
    val publicationId: Long
) : Result
