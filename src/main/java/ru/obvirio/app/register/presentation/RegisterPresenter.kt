/*
 * Connects the register screen to the shared Presenter base. Both stream stages come from
 * RegisterStreamTransformer: mode 0 serves stateReducer() and mode 1 serves eventsToResult().
 */
package ru.obvirio.app.register.presentation

import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View
import ru.obvirio.app.register.domain.RegisterUseCase

class RegisterPresenter(
    resultsSubject: PublishSubject<Result>,
    val mapper: RegisterMapper,
    val useCase: RegisterUseCase
) : Presenter<RegisterContract.Event, RegisterContract.State, View<RegisterContract.State, RegisterContract.Event>>(resultsSubject) {

    /**
     * These casts are unchecked, so a type mismatch only shows up once items flow through the
     * stream.
     */
    @Suppress("UNCHECKED_CAST")
    override fun stateReducer() = RegisterStreamTransformer(this, 0) as ObservableTransformer<Result, RegisterContract.State>

    @Suppress("UNCHECKED_CAST")
    override fun eventsToResult() = RegisterStreamTransformer(this, 1) as ObservableTransformer<RegisterContract.Event, Result>
}
