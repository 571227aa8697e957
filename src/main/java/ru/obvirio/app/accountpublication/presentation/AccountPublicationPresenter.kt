/*
 * Connects the screen's events to the two use cases and reduces their results into screen state.
 * Load and delete events are split by type, mapped to actions and run through their use cases, and
 * the merged results are scanned into states that the view renders.
 */
package ru.obvirio.app.accountpublication.presentation

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import ru.obvirio.app.accountpublication.di.PerAccountPublication
import ru.obvirio.app.accountpublication.domain.get.GetPublicationUseCase
import ru.obvirio.app.accountpublication.domain.remove.RemovePublicationUseCase
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View

@PerAccountPublication
class AccountPublicationPresenter @Inject constructor(
    val getPublicationUseCase: GetPublicationUseCase,
    val removePublicationUseCase: RemovePublicationUseCase,
    val mapper: AccountPublicationMapper,
    resultsSubject: PublishSubject<Result>
) : Presenter<AccountPublicationContract.Event, AccountPublicationContract.State, View<AccountPublicationContract.State, AccountPublicationContract.Event>>(
    resultsSubject
) {

    override fun eventsToResult(): ObservableTransformer<AccountPublicationContract.Event, Result> =
        ObservableTransformer { events ->
            events.publish { shared ->
                Observable.merge<Result>(
                    shared.ofType(AccountPublicationContract.Event.GetPublications::class.java)
                        .map(mapper::toAction)
                        .compose(getPublicationUseCase),
                    shared.ofType(AccountPublicationContract.Event.RemovePublication::class.java)
                        .map(mapper::toAction)
                        .compose(removePublicationUseCase)
                )
            }
        }

    override fun stateReducer(): ObservableTransformer<Result, AccountPublicationContract.State> =
        ObservableTransformer { results ->
            results.scan(AccountPublicationContract.State(), mapper::toState)
        }
}
