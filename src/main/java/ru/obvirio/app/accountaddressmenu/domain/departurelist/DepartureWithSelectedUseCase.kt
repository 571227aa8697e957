package ru.obvirio.app.accountaddressmenu.domain.departurelist

import ru.obvirio.app.accountaddressmenu.di.PerAddressMenu
import ru.obvirio.app.accountaddressmenu.domain.AddressMenuRepository
import ru.obvirio.app.core.domain.usecase.UseCase

/**
 * Turns a DepartureListWithSelectedAction into DepartureListWithSelectedResult states; the
 * repository is its only dependency.
 */
@PerAddressMenu
class DepartureWithSelectedUseCase(
    val repository: AddressMenuRepository
) : UseCase<DepartureListWithSelectedAction, DepartureListWithSelectedResult>()
