/*
 * Maps a photo's URL and order as private fields, with order defaulting to 0.
 */
package ru.obvirio.app.publication.data.network

import com.google.gson.annotations.SerializedName

class PublicationPhotoResponse {

    @SerializedName("url")
    private var url: String? = null

    @SerializedName("order")
    private var order: Int = 0

}
