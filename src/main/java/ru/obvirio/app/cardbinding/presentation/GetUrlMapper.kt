/*
 * Maps a GetUrlAction to the URL request from the presenter's getUrlUseCase repository, emitting
 * GetUrlResult.Loading first so subscribers see loading before any result.
 */
package ru.obvirio.app.cardbinding.presentation

import io.reactivex.Observable
import kotlin.jvm.functions.Function1
import ru.obvirio.app.cardbinding.domain.geturl.GetUrlAction
import ru.obvirio.app.cardbinding.domain.geturl.GetUrlResult

class GetUrlMapper(@JvmField val presenter: CardBindingPresenter) :
    Function1<GetUrlAction, Observable<GetUrlResult>> {
    override fun invoke(action: GetUrlAction): Observable<GetUrlResult> {
        return presenter.getUrlUseCase.repository.getUrl(action).startWith(GetUrlResult.Loading)
    }
}
