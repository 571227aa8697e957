/*
 * Reads the new publication's id from the reply's data field.
 */
package ru.obvirio.app.publication.data.network

import com.google.gson.annotations.SerializedName

data class PublicationCreateResponse(
    @SerializedName("data") var publicationId: Long
)
