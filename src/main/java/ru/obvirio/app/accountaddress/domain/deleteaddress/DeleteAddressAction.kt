package ru.obvirio.app.accountaddress.domain.deleteaddress

/**
 * Deletes one saved address of the account.
 */
class DeleteAddressAction(val addressId: Long)
