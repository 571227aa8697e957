/*
 * Supplies the seller screen's two stream stages to the Presenter base: events become results, and
 * results fold into State. Both stages are PublicationSellerTransformer instances holding this
 * presenter. They read its mapper and use case while the streams are built.
 */
package ru.obvirio.app.publicationseller.presentation

import io.reactivex.ObservableTransformer
import ru.obvirio.app.core.domain.model.Result
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View
import ru.obvirio.app.publicationseller.di.PerPublicationSeller
import ru.obvirio.app.publicationseller.domain.GetSellerInfoUseCase

@PerPublicationSeller
class PublicationSellerPresenter(resultsSubject: PublishSubject<*>,
                                  val mapper: PublicationSellerMapper,
                                  val getSellerInfoUseCase: GetSellerInfoUseCase) : Presenter< PublicationSellerContract.Event, PublicationSellerContract.State, View<PublicationSellerContract.State, PublicationSellerContract.Event>>(resultsSubject) {


    @Suppress("UNCHECKED_CAST")
    override fun stateReducer(): ObservableTransformer<Result, PublicationSellerContract.State> {
        // The cast only changes the static type of an Any-typed transformer, so a wrong element
        // type shows up as a ClassCastException inside the stream.
        return PublicationSellerTransformer(this, 0) as ObservableTransformer<Result, PublicationSellerContract.State>
    }

    @Suppress("UNCHECKED_CAST")
    override fun eventsToResult(): ObservableTransformer<PublicationSellerContract.Event, Result> {
        // Mode 2 reaches the else branch, which hands GetSellerInfo events to the use case.
        return PublicationSellerTransformer(this, 2) as ObservableTransformer<PublicationSellerContract.Event, Result>
    }
}
