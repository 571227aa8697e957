package ru.obvirio.app.search.menu.domain

import io.reactivex.Observable
import ru.obvirio.app.search.menu.domain.initial.LoadInitDataAction
import ru.obvirio.app.search.menu.domain.initial.LoadInitDataResult

interface SearchMenuRepository {
    /**
     * An error of the load comes as one final Error result.
     */
    fun loadInitData(action: LoadInitDataAction): Observable<LoadInitDataResult>
}
