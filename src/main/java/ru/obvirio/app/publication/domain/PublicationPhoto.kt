package ru.obvirio.app.publication.domain

/**
 * A photo of a draft: its place among the product's photos (order, from 1), the file or server
 * path, and the id the server gave it. rejected marks a photo the moderator turned down.
 */
data class PublicationPhoto(
    val order: Int,
    val photoPath: String?,
    val isLocal: Boolean,
    val isLoading: Boolean,
    val serverId: Long,
    val rejected: Boolean = false
) {
    val position: Int
        get() = order

    val path: String
        get() = photoPath.orEmpty()

    val id: Long
        get() = serverId
}
