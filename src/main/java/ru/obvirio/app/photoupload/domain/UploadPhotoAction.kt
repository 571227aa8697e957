package ru.obvirio.app.photoupload.domain

/**
 * Uploads the file at link as the photo at position of the product productId; with
 * necessaryPhotos the product is sent to moderation once its uploads are done.
 */
class UploadPhotoAction(val position: Int, val productId: Long, val link: String, val necessaryPhotos: Boolean)
