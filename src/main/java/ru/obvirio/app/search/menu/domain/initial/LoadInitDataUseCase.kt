/*
 * Use case that passes the initial-data action to SearchMenuRepository and subscribes on the
 * RxJava io scheduler. There is one instance per component scope.
 */
package ru.obvirio.app.search.menu.domain.initial

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.search.menu.di.PerSearchMenu
import ru.obvirio.app.search.menu.domain.SearchMenuRepository

/**
 * One instance per SearchMenuComponent.
 */
@PerSearchMenu
class LoadInitDataUseCase @Inject constructor(
        val repository: SearchMenuRepository
) : UseCase<LoadInitDataAction, LoadInitDataResult>() {

    /**
     * subscribeOn only moves subscription work off the caller's thread, so callers need observeOn
     * before touching views with the results.
     */
    override fun execute(action: LoadInitDataAction): Observable<LoadInitDataResult> =
        repository.loadInitData(action).subscribeOn(Schedulers.io())
}
