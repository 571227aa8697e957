package ru.obvirio.app.accountaddressmenu.domain.getaddresslist

import ru.obvirio.app.accountaddressmenu.di.PerAddressMenu
import ru.obvirio.app.accountaddressmenu.domain.AddressMenuRepository
import ru.obvirio.app.core.domain.usecase.UseCase

/**
 * Turns a GetAddressListAction, keyed by its address context, into GetAddressListResult states.
 */
@PerAddressMenu
class GetAddressListUseCase(
        val repository: AddressMenuRepository
) : UseCase<GetAddressListAction, GetAddressListResult>()
