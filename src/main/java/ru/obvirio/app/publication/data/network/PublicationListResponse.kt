/*
 * Reads the drafts list from the data field; items is null when the reply has no data.
 */
package ru.obvirio.app.publication.data.network

import com.google.gson.annotations.SerializedName

import ru.obvirio.app.core.data.responses.NewProductRemote

data class PublicationListResponse(
    @SerializedName("data") var items: List<NewProductRemote>?
)
