package ru.obvirio.app.publication.presentation

import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View
import ru.obvirio.app.product.data.ProductMappingDispatcher
import ru.obvirio.app.publication.di.PerPublication
import ru.obvirio.app.publication.domain.SavePublicationUseCase

@PerPublication
class PublicationPresenter(
    resultsSubject: PublishSubject<PublicationContract.Event>,
    val savePublicationUseCase: SavePublicationUseCase,
    val mapper: PublicationMapper
) :
    Presenter<PublicationContract.Event, PublicationContract.State, View<PublicationContract.State, PublicationContract.Event>>(resultsSubject) {

    /**
     * Both getters build a new transformer on every read, and nothing is cached between reads.
     */
    override val eventsToResult: ObservableTransformer<PublicationContract.Event, out Result>
        get() = EventTransformer(this, 0)

    override val stateTransformer: ObservableTransformer<PublicationContract.State, Any>
        get() = ProductMappingDispatcher(1)
}
