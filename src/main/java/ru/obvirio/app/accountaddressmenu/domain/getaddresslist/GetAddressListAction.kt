package ru.obvirio.app.accountaddressmenu.domain.getaddresslist

import ru.obvirio.app.address.domain.entities.AddressContext

/**
 * Список адресов доставки
 */
class GetAddressListAction(val context: AddressContext)
