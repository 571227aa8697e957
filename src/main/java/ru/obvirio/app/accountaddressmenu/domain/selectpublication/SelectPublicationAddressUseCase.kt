package ru.obvirio.app.accountaddressmenu.domain.selectpublication

import ru.obvirio.app.accountaddressmenu.di.PerAddressMenu
import ru.obvirio.app.accountaddressmenu.domain.AddressMenuRepository
import ru.obvirio.app.core.domain.usecase.UseCase

/**
 * Takes both address and publication ids, but its result reports back only the address id.
 */
@PerAddressMenu
class SelectPublicationAddressUseCase(
    private val repository: AddressMenuRepository
) : UseCase<SelectPublicationAddressAction, SelectPublicationAddressResult>()
