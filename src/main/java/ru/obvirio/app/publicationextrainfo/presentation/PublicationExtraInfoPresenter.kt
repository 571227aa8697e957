/*
 * Plugs the extra info screen into the shared presenter base through two stream stages built from
 * one transformer class: events become results, and results are folded into screen states. The
 * transformer reads the mapper and the extra info use case back from this presenter.
 */
package ru.obvirio.app.publicationextrainfo.presentation

import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View
import ru.obvirio.app.publicationextrainfo.di.PerPublicationExtraInfo
import ru.obvirio.app.publicationextrainfo.domain.extraattrs.GetExtraAttrsUseCase
import ru.obvirio.app.publicationextrainfo.domain.extrainfo.GetExtraInfoUseCase
import ru.obvirio.app.publicationextrainfo.domain.extrasize.GetExtraSizesUseCase

@PerPublicationExtraInfo
class PublicationExtraInfoPresenter(
    resultSubject: PublishSubject<Any>,
    val mapper: PublicationExtraInfoMapper,
    val extraInfoUseCase: GetExtraInfoUseCase,
    getExtraAttrsUseCase: GetExtraAttrsUseCase,
    getExtraSizesUseCase: GetExtraSizesUseCase
) : Presenter<PublicationExtraInfoContract.Event, PublicationExtraInfoContract.State, View<PublicationExtraInfoContract.State, PublicationExtraInfoContract.Event>>(resultSubject) {

    /**
     * Mode 0 builds the result-to-state reducer; the cast changes only the generic types, since
     * the transformer itself works on Any.
     */
    @Suppress("UNCHECKED_CAST")
    override fun stateReducer(): ObservableTransformer<Result, PublicationExtraInfoContract.State> =
        PublicationExtraInfoTransformer(this, 0) as ObservableTransformer<Result, PublicationExtraInfoContract.State>

    /**
     * Mode 2 falls into the transformer's event-to-result branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun eventsToResult(): ObservableTransformer<PublicationExtraInfoContract.Event, Result> =
        PublicationExtraInfoTransformer(this, 2) as ObservableTransformer<PublicationExtraInfoContract.Event, Result>

}
