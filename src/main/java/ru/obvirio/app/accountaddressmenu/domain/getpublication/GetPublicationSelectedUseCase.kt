package ru.obvirio.app.accountaddressmenu.domain.getpublication

import ru.obvirio.app.accountaddressmenu.di.PerAddressMenu
import ru.obvirio.app.accountaddressmenu.domain.AddressMenuRepository
import ru.obvirio.app.core.domain.usecase.UseCase

/**
 * Turns a publication id into GetPublicationSelectedResult states; the repository is its only
 * dependency.
 */
@PerAddressMenu
class GetPublicationSelectedUseCase(
        private val repository: AddressMenuRepository
) : UseCase<GetPublicationSelectedAction, GetPublicationSelectedResult>()
