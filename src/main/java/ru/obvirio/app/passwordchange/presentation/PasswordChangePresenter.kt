/*
 * Gives the base Presenter its two stream stages, both built by PresenterStreamTransformer, which
 * calls back through PipelineFunction into this presenter's mapper and changePasswordUseCase.
 */
package ru.obvirio.app.passwordchange.presentation

import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View
import ru.obvirio.app.passwordchange.di.PerPasswordChange
import ru.obvirio.app.passwordchange.domain.change.ChangePasswordUseCase
import ru.obvirio.app.passwordchange.presentation.PasswordChangeContract.Event
import ru.obvirio.app.passwordchange.presentation.PasswordChangeContract.State

@PerPasswordChange
class PasswordChangePresenter(
    resultsSubject: PublishSubject<Result>,
    val mapper: PasswordChangeMapper,
    val changePasswordUseCase: ChangePasswordUseCase
) : Presenter<Event, State, View<State, Event>>(
    resultsSubject
) {
    override fun stateReducer(): ObservableTransformer<Result, State> {
        // Mode 0 shares the result stream and folds it into states.
        return PresenterStreamTransformer(this, 0)
    }

    override fun eventsToResult(): ObservableTransformer<Event, Result> {
        // Mode 1 shares the event stream and turns each event type into results.
        return PresenterStreamTransformer(this, 1)
    }
}
