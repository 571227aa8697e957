package ru.obvirio.app.search.menu.domain

import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import ru.obvirio.app.search.menu.domain.initial.LoadInitDataAction
import ru.obvirio.app.search.menu.domain.initial.LoadInitDataResult

interface SearchMenuRepository {
    /**
     * onErrorReturn turns an upstream error into one final emitted item.
     */
    fun loadInitData(action: LoadInitDataAction): ObservableOnErrorReturn<LoadInitDataResult>
}
