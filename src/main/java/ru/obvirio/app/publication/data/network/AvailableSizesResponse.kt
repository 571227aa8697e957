/*
 * Maps one size type, its list of size values and an optional default flag.
 */
package ru.obvirio.app.publication.data.network

import com.google.gson.annotations.SerializedName

class AvailableSizesResponse {
    /**
     * Declared lateinit, so reading it throws if Gson never set it, for example when the JSON has
     * no sizeType. isDefault is simply left null in that case.
     */
    @SerializedName("sizeType")
    lateinit var sizeType: String

    @SerializedName("values")
    lateinit var values: List<SizeValueResponse>

    class SizeValueResponse {
        @SerializedName("id")
        var id: Long = 0

        @SerializedName("name")
        lateinit var name: String
    }

    @SerializedName("isDefault")
    var isDefault: Boolean? = null
}
