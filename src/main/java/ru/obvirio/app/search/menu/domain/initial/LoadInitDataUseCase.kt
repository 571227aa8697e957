package ru.obvirio.app.search.menu.domain.initial

import javax.inject.Inject
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.search.menu.di.PerSearchMenu
import ru.obvirio.app.search.menu.domain.SearchMenuRepository

/**
 * One instance per SearchMenuComponent; the class declares no behaviour of its own.
 */
@PerSearchMenu
class LoadInitDataUseCase @Inject constructor(
        val repository: SearchMenuRepository
) : UseCase<LoadInitDataAction, LoadInitDataResult>()
