/*
 * Maps a sample photo. Gson accepts path or imagePath, and order or photoOrder; order stays 0 when
 * neither key is present.
 */
package ru.obvirio.app.publication.data.network

import com.google.gson.annotations.SerializedName

class PublicationPhotoSampleResponse {

    @SerializedName(value = "path", alternate = ["imagePath"])
    var path: String? = null

    @SerializedName(value = "order", alternate = ["photoOrder"])
    var order: Int = 0
}
