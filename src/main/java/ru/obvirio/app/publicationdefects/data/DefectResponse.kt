package ru.obvirio.app.publicationdefects.data

import com.google.gson.annotations.SerializedName

/**
 * A photo of a product's defect with its comment; number is its place among the product's defects.
 */
data class DefectResponse(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("photo")
    val photo: String?,
    @SerializedName("number")
    val number: Int,
    @SerializedName("comment")
    val comment: String?
)
