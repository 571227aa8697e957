package ru.obvirio.app.accountaddress.domain.getaddress

/**
 * Loads one saved address of the account.
 */
class GetAddressAction(val addressId: Long)
