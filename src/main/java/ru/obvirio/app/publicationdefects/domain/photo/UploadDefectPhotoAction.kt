/*
 * Describes one photo upload: slot index, defect id, path, description.
 */
package ru.obvirio.app.publicationdefects.domain.photo

class UploadDefectPhotoAction(
    val photoIndex: Int,
    val defectId: Long,
    val path: String,
    val description: String?
)
