/*
 * Input for the select-unfinished use case: an address id and an account id.
 */
package ru.obvirio.app.accountaddressmenu.domain.selectunfinished

class SelectUnfinishedAddressAction(
    val addressId: Long,
    val accountId: Long
)
