/*
 * Turns account menu events into state through two stream transformers handed to Presenter,
 * together with the results subject from ApplicationComponent. Both stages delegate to
 * PresenterStreamTransformer, built with this presenter and a fixed int. The per-event and
 * per-result handling therefore sits in that transformer. The mapper and the use cases are public
 * vals on the instance it receives.
 */
package ru.obvirio.app.accountmenu.presentation

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.accountmenu.di.PerAccountMenu
import ru.obvirio.app.accountmenu.domain.getaccountinfo.GetAccountMenuInfoUseCase
import ru.obvirio.app.accountmenu.domain.getbargainbubbles.GetBargainBubblesUseCase
import ru.obvirio.app.accountmenu.domain.getredcount.GetRedCountUseCase
import ru.obvirio.app.accountmenu.domain.getsex.GetSexUseCase
import ru.obvirio.app.accountmenu.domain.updatesex.UpdateSexUseCase
import ru.obvirio.app.accountmenu.domain.uploadavatar.UploadAvatarUseCase
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View

/**
 * Shared by the account menu, its settings, unauthorised and bargains screens and the profile
 * completion pager.
 */
@PerAccountMenu
class AccountMenuPresenter(
    resultsSubject: PublishSubject<Result>,
    val mapper: AccountMenuMapper,
    val getAccountMenuInfoUseCase: GetAccountMenuInfoUseCase,
    val getRedCountUseCase: GetRedCountUseCase,
    val getBargainBubblesUseCase: GetBargainBubblesUseCase,
    val getSexUseCase: GetSexUseCase,
    val updateSexUseCase: UpdateSexUseCase,
    val uploadAvatarUseCase: UploadAvatarUseCase
) : Presenter<AccountMenuContract.Event, AccountMenuContract.State, View<AccountMenuContract.State, AccountMenuContract.Event>>(resultsSubject) {

    /**
     * The events are cast to Observable<Any> so that compose accepts the transformer, and the
     * output is cast back to Observable<Result>. The casts are unchecked under erasure, so nothing
     * here verifies the element types.
     */
    @Suppress("UNCHECKED_CAST")
    override fun eventsToResult(): ObservableTransformer<AccountMenuContract.Event, Result> =
        ObservableTransformer { events ->
            (events as Observable<Any>).compose(PresenterStreamTransformer(this, 4)) as Observable<Result>
        }

    /**
     * Same pattern for the result-to-state stage, with a different int argument; the output is
     * cast unchecked to Observable<State>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun stateReducer(): ObservableTransformer<Result, AccountMenuContract.State> =
        ObservableTransformer { results ->
            (results as Observable<Any>).compose(PresenterStreamTransformer(this, 3)) as Observable<AccountMenuContract.State>
        }
}
