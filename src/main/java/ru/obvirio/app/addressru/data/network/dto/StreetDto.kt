/*
 * Turns a street-search hit into the domain Street: a missing name becomes an empty string and the
 * id is kept as sent.
 */
package ru.obvirio.app.addressru.data.network.dto

import com.google.gson.annotations.SerializedName
import ru.obvirio.app.addressru.domain.entities.Street

data class StreetDto(
    @SerializedName("name") val name: String?,
    @SerializedName("id") val id: String?
) {
    fun toDomainObject() = Street(name.orEmpty(), id)
}
