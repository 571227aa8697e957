package ru.obvirio.app.publication.domain

/**
 * A sample of how the photo at order (from 1) of a category's product should look.
 */
data class PublicationPhotoSample(
    val photoPath: String?,
    val order: Int
)
