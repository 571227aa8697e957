package ru.obvirio.app.address.domain

/**
 * Leaves the address screens.
 */
interface AddressNavigator {
    fun navigateBack()
}
