/*
 * Declares the single navigation action the address domain can request: going back.
 */
package ru.obvirio.app.addressru.domain

interface AddressNavigator {

    fun navigateBack()
}
