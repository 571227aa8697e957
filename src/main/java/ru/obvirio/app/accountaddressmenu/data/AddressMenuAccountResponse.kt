/*
 * Gson models of the account response: a list of address endpoints, each holding a contact's name,
 * phone and an optional nested postal address.
 */
package ru.obvirio.app.accountaddressmenu.data

import com.google.gson.annotations.SerializedName

data class AddressMenuAccountResponse(
    @SerializedName("addressEndpoints")
    val addressList: List<AddressMenuEndpointResponse>
) {
    /**
     * The JSON key "patronymicName" fills middleName. Each field is nullable, so an absent key
     * leaves it null.
     */
    data class AddressMenuEndpointResponse(
        @SerializedName("id")
        val id: Long?,

        @SerializedName("firstName")
        val firstName: String?,

        @SerializedName("patronymicName")
        val middleName: String?,

        @SerializedName("lastName")
        val lastName: String?,

        @SerializedName("phone")
        val phone: String?,

        @SerializedName("address")
        val address: Address?
    ) {
        /**
         * The inner address text is the only field declared non-nullable.
         */
        data class Address(
            @SerializedName("id")
            val id: Long?,

            @SerializedName("city")
            val city: String?,

            @SerializedName("country")
            val country: String?,

            @SerializedName("region")
            val region: String?,

            @SerializedName("address")
            val address: String
        )
    }
}
