/*
 * Gson-mapped ban payload with all fields nullable, so any JSON key that is absent arrives as
 * null; the secondary constructor builds one locally.
 */
package ru.obvirio.app.ban.data

import com.google.gson.annotations.SerializedName

data class BanResponse(

    @SerializedName("id")
    val id: Long?,

    @SerializedName("banType")
    val banType: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("timeToEndBan")
    val timeToEndBan: Long?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("subTitle")
    val subtitle: String?
) {
    /**
     * Sets id to 0L and subtitle to null, and passes the four given values through in
     * primary-constructor order.
     */
    constructor(
        banType: String?,
        title: String?,
        timeToEndBan: Long?,
        description: String?
    ) : this(0L, banType, title, timeToEndBan, description, null)
}
