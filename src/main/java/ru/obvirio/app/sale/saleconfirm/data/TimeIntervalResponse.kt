/*
 * Holds a pickup time interval with an id and a description, filled by Gson. The setters are
 * private, so values come only from deserialization, which Gson performs by reflection. Equality
 * and hashing both use the two fields together, so two intervals with the same values compare
 * equal.
 */
package ru.obvirio.app.sale.saleconfirm.data

import com.google.gson.annotations.SerializedName

class TimeIntervalResponse {

    @SerializedName("id")
    var id: Long? = null
        private set

    @SerializedName("description")
    var description: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimeIntervalResponse) return false

        if (id != other.id) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0; for example, id=null and description=null give 31*0+0 = 0.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TimeIntervalResponse(id=$id, description=$description)"
    }


}
