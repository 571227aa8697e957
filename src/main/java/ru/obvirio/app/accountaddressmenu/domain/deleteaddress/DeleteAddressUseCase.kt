package ru.obvirio.app.accountaddressmenu.domain.deleteaddress

import ru.obvirio.app.accountaddressmenu.di.PerAddressMenu
import ru.obvirio.app.accountaddressmenu.domain.AddressMenuRepository
import ru.obvirio.app.core.domain.usecase.UseCase

/**
 * One instance per PerAddressMenu scope, with all behaviour inherited from UseCase.
 */
@PerAddressMenu
class DeleteAddressUseCase(
        private val repository: AddressMenuRepository
) : UseCase<DeleteAddressAction, DeleteAddressResult>()
