package ru.obvirio.app.addressru.domain.entities

/**
 * The account's saved addresses.
 */
data class AccountAddresses(val addresses: List<AddressEndpoint>)
