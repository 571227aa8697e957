/*
 * Lists the counterparty type codes; PHYS's value is the fallback type in toCounterpartData.
 */
package ru.obvirio.app.profile.payment_details.data.network.dto

import com.google.gson.annotations.SerializedName

enum class CounterpartTypeDTO(@SerializedName("value") val value: String) {
    PHYS("PHYS"),

    IP("IP"),

    JUR("JUR"),

    CARD("CARD"),

    INTERNATIONAL("INTERNATIONAL")

}
