/*
 * Events the upload service emits to itself: upload one photo, or cancel a category's uploads.
 */
package ru.obvirio.app.photoupload.presentation

interface PhotoUploadingContract {

    sealed class Event {
        class UploadPhoto(val position: Int, val categoryId: Long, val link: String, val necessaryPhotos: Boolean) : Event()
        class CancelUpload(val categoryId: Long) : Event()
    }
}
