package ru.obvirio.app.address.domain.entities

/**
 * Which addresses or countries a list is for.
 */
enum class AddressContext {
    APPLICATION,
    BUYER_ADDRESS,
    SELLER_ADDRESS,
    ALL_COUNTRIES
}
