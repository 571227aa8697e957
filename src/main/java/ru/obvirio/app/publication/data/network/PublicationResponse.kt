package ru.obvirio.app.publication.data.network

import com.google.gson.annotations.SerializedName

import ru.obvirio.app.core.data.responses.NewProductRemote

/**
 * One publication (a product as its seller entered it), kept under "data".
 */
data class PublicationResponse(
    @SerializedName("data") val data: NewProductRemote
)
