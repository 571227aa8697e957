/*
 * Builds the presenter's event-to-result pipeline. Id 0 splits the shared event stream into
 * GetPublications and RemovePublication events, maps each to a domain action with the presenter's
 * mapper, runs it through the matching use case and merges both result streams. Ids 1 and 2 each
 * run one action through its use case.
 */
package ru.obvirio.app.accountpublication.presentation

import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableMap

import ru.obvirio.app.accountpublication.domain.get.GetPublicationAction
import ru.obvirio.app.accountpublication.domain.get.GetPublicationResult
import ru.obvirio.app.accountpublication.domain.remove.RemovePublicationAction
import ru.obvirio.app.accountpublication.domain.remove.RemovePublicationResult

class PresenterEventMapper(
    val presenter: AccountPublicationPresenter,
    val mapperId: Int
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? = when (mapperId) {
        0 -> (input as Observable<Any>).let { upstream ->
            val publications = upstream.ofType(AccountPublicationContract.Event.GetPublications::class.java)
            val toGetAction: (AccountPublicationContract.Event.GetPublications) -> GetPublicationAction =
                presenter.mapper::toAction
            // ActionMapper id 0 must wrap the get mapping, because its cast expects a
            // GetPublicationAction. Transformer id 3 then flatMaps each action through
            // PresenterEventMapper id 1.
            val getResults = ObservableMap(publications, ActionMapper(0, toGetAction))
                .compose(PresenterStreamTransformer(presenter, 3))
            val removals = upstream.ofType(AccountPublicationContract.Event.RemovePublication::class.java)
            val toRemoveAction: (AccountPublicationContract.Event.RemovePublication) -> RemovePublicationAction =
                presenter.mapper::toAction
            Observable.merge(
                getResults,
                ObservableMap(removals, ActionMapper(1, toRemoveAction))
                    .compose(PresenterStreamTransformer(presenter, 2))
            )
        }
        // startWith makes Loading the first item on each subscription, before any item from the
        // use case.
        1 -> presenter.getPublicationUseCase(input as GetPublicationAction)
            .startWith(GetPublicationResult.Loading)
        else -> presenter.removePublicationUseCase(input as RemovePublicationAction)
            .startWith(RemovePublicationResult.Loading)
    }
}
