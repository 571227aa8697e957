/*
 * Holds a city as a Gson request body with hand-written value equality over id, name and region,
 * where only id is non-null.
 */
package ru.obvirio.app.profile.payment_details.data.network.request

import com.google.gson.annotations.SerializedName

class CityBody(
    @SerializedName("id")
    private val id: Long,
    @SerializedName("name")
    private val name: String?,
    @SerializedName("region")
    private val region: String?,
) {
    override fun toString(): String {
        return "CityBody(id=$id, name=$name, region=$region)"
    }

    /**
     * For id 5 with null name and region, Long's hash gives 5, then 31*5 = 155 and 31*155 = 4805.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CityBody) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (region != other.region) return false

        return true
    }

}
