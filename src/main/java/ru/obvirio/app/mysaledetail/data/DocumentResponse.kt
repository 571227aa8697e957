/*
 * Holds one document entry of a sale as Gson reads it from JSON, each field filled from its
 * SerializedName key.
 */
package ru.obvirio.app.mysaledetail.data

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class DocumentResponse (
    @SerializedName("type") val type: String,
    @SerializedName("description") val description: String,
    @SerializedName("url") val url: String,
    @SerializedName("sequenceNumber") val sequenceNumber: Int
)
