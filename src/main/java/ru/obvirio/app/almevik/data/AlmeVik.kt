package ru.obvirio.app.almevik.data

import ru.obvirio.app.core.data.responses.NewProductRemote

/**
 * An unfinished draft: its first photo, brand and category, the steps left to fill, whether it is
 * being published with photos still uploading, and the draft as the server keeps it.
 */
data class AlmeVik(
    val id: Long,
    val photoLink: String,
    val brand: String,
    val category: String,
    val step: Int,
    val isDraftPublishing: Boolean,
    val isDraftPhotoUploadError: Boolean,
    val originProduct: NewProductRemote
)
