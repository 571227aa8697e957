/*
 * Maps a brand's id and name; id stays 0 when the JSON omits it.
 */
package ru.obvirio.app.publication.data.network

import com.google.gson.annotations.SerializedName

class BrandResponse {

    @SerializedName("id")
    var id: Long = 0

    @SerializedName("name")
    var name: String? = null
}
