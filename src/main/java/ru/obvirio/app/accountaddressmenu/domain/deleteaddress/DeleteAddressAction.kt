/*
 * Carries the id of the address to remove into DeleteAddressUseCase and the repository.
 */
package ru.obvirio.app.accountaddressmenu.domain.deleteaddress

data class DeleteAddressAction(
        val addressId: Long
)
