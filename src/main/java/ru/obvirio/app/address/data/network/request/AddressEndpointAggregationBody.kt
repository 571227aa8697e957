/*
 * Request body that carries a physical address and an optional billing address as JSON, with field
 * names fixed by SerializedName. The outer body holds two AddressEndpointBody values, and each of
 * those wraps an AddressBody holding city and country ids. All fields are private, so outside
 * these classes they are reached only through serialization, equals, hashCode and toString. equals
 * and hashCode are written by hand over every field, so two bodies built from the same data
 * compare equal, as data classes would.
 */
package ru.obvirio.app.address.data.network.request

import com.google.gson.annotations.SerializedName

/**
 * billingAddress may be null next to usePhysicalAddressForBilling, and this class does not check
 * that the two agree.
 */
class AddressEndpointAggregationBody(
    @SerializedName("physicalAddress")
    private val physicalAddress: AddressEndpointBody,

    @SerializedName("billingAddress")
    private val billingAddress: AddressEndpointBody?,

    @SerializedName("id")
    private val id: Long?,

    @SerializedName("usePhysicalAddressForBilling")
    private val usePhysicalAddressForBilling: Boolean,
) {
    /**
     * Compares fields in the same order hashCode folds them. The nested bodies use their own
     * field-wise equals, so two separately built trees with equal leaves are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressEndpointAggregationBody) return false
        if (physicalAddress != other.physicalAddress) return false
        if (billingAddress != other.billingAddress) return false
        if (id != other.id) return false
        if (usePhysicalAddressForBilling != other.usePhysicalAddressForBilling) return false
        return true
    }

    /**
     * Folds the fields with a multiplier of 31. A null billingAddress or id contributes 0, so
     * equal objects always get equal hashes, as equals requires.
     */
    override fun hashCode(): Int {
        var result = physicalAddress.hashCode()
        result = 31 * result + (billingAddress?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + usePhysicalAddressForBilling.hashCode()
        return result
    }

    override fun toString(): String {
        return "AddressEndpointAggregationBody(physicalAddress=$physicalAddress, billingAddress=$billingAddress, id=$id, usePhysicalAddressForBilling=$usePhysicalAddressForBilling)"
    }

    /**
     * One contact together with its address: firstName and lastName are required, while id,
     * patronymicName and phone may be null.
     */
    class AddressEndpointBody(
        @SerializedName("address")
        private val address: AddressBody,

        @SerializedName("firstName")
        private val firstName: String,

        @SerializedName("id")
        private val id: Long?,

        @SerializedName("lastName")
        private val lastName: String,

        @SerializedName("patronymicName")
        private val patronymicName: String?,

        @SerializedName("phone")
        private val phone: String?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AddressEndpointBody) return false
            if (address != other.address) return false
            if (firstName != other.firstName) return false
            if (id != other.id) return false
            if (lastName != other.lastName) return false
            if (patronymicName != other.patronymicName) return false
            if (phone != other.phone) return false
            return true
        }

        /**
         * Same 31-based fold over all six fields in declaration order. For example, a null phone
         * adds 0 in the last step, so the result is just 31 times the previous value.
         */
        override fun hashCode(): Int {
            var result = address.hashCode()
            result = 31 * result + firstName.hashCode()
            result = 31 * result + (id?.hashCode() ?: 0)
            result = 31 * result + lastName.hashCode()
            result = 31 * result + (patronymicName?.hashCode() ?: 0)
            result = 31 * result + (phone?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "AddressEndpointBody(address=$address, firstName=$firstName, id=$id, lastName=$lastName, patronymicName=$patronymicName, phone=$phone)"
        }
    }

    /**
     * city and country are non-null Long ids, not names. zipCode is required, while the three
     * address lines and id may be null.
     */
    class AddressBody(
        @SerializedName("address")
        private val address: String?,

        @SerializedName("address2")
        private val address2: String?,

        @SerializedName("address3")
        private val address3: String?,

        @SerializedName("city")
        private val city: Long,

        @SerializedName("country")
        private val country: Long,

        @SerializedName("id")
        private val id: Long?,

        @SerializedName("zipCode")
        private val zipCode: String,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AddressBody) return false
            if (address != other.address) return false
            if (address2 != other.address2) return false
            if (address3 != other.address3) return false
            if (city != other.city) return false
            if (country != other.country) return false
            if (id != other.id) return false
            if (zipCode != other.zipCode) return false
            return true
        }

        /**
         * address may be null, so in that case the fold starts from 0 instead of calling hashCode
         * on null.
         */
        override fun hashCode(): Int {
            var result = address?.hashCode() ?: 0
            result = 31 * result + (address2?.hashCode() ?: 0)
            result = 31 * result + (address3?.hashCode() ?: 0)
            result = 31 * result + city.hashCode()
            result = 31 * result + country.hashCode()
            result = 31 * result + (id?.hashCode() ?: 0)
            result = 31 * result + zipCode.hashCode()
            return result
        }

        override fun toString(): String {
            return "AddressBody(address=$address, address2=$address2, address3=$address3, city=$city, country=$country, id=$id, zipCode=$zipCode)"
        }
    }
}
