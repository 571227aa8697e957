/*
 * With index 0, it splits the presenter's event stream by event class and turns each event into
 * its domain action through presenter.mapper. Each action goes through its own
 * PresenterStreamTransformer stage, and the six result streams are merged into one. Indices 1, 2
 * and any other are the per-action stages that those transformers reach through
 * StreamFunctionAdapter. Each of them runs one use case and prepends an initial result.
 */
package ru.obvirio.app.accountmenu.presentation

import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableMap
import ru.obvirio.app.accountmenu.domain.getaccountinfo.GetAccountMenuInfoAction
import ru.obvirio.app.accountmenu.domain.getaccountinfo.GetAccountMenuInfoResult
import ru.obvirio.app.accountmenu.domain.getbargainbubbles.GetBargainBubblesAction
import ru.obvirio.app.accountmenu.domain.getredcount.GetRedCountAction
import ru.obvirio.app.accountmenu.domain.getsex.GetSexAction
import ru.obvirio.app.accountmenu.domain.getsex.GetSexResult
import ru.obvirio.app.accountmenu.domain.updatesex.UpdateSexAction
import ru.obvirio.app.accountmenu.domain.uploadavatar.UploadAvatarAction
import ru.obvirio.app.accountmenu.domain.uploadavatar.UploadAvatarResult

/**
 * Turns presenter events into result streams; [index] selects the event kind.
 */
@Suppress("UNCHECKED_CAST")
class EventToResultMapper(
        val presenter: AccountMenuPresenter,
        val index: Int
) : (Any) -> Any {
    override fun invoke(input: Any): Any {
        return when(index) {
            0 -> {
                // The input is the published upstream from PresenterStreamTransformer stage 4, so
                // every ofType filter below shares one subscription to the events.
                val observable = input as Observable<Any>
                // The explicit function type picks the toAction overload for this event class. The
                // cast to (Any) -> Any fits it into ActionMapFunction.
                val uploadAvatarToAction: (AccountMenuContract.Event.UploadAvatar) -> UploadAvatarAction = presenter.mapper::toAction
                // ActionMapFunction 6 checks for an UploadAvatarAction. Transformer stage 7
                // flatMaps it into EventToResultMapper index 2.
                val uploadAvatarStream = ObservableMap<AccountMenuContract.Event.UploadAvatar, Any>(observable.ofType(AccountMenuContract.Event.UploadAvatar::class.java),
                        ActionMapFunction(6, uploadAvatarToAction as (Any) -> Any))
                        .compose(PresenterStreamTransformer(presenter, 7))
                // ActionMapFunction 7 checks for a GetAccountMenuInfoAction. Stage 6 routes it to
                // this mapper's else branch.
                val accountMenuInfoToAction: (AccountMenuContract.Event.GetAccountMenuInfo) -> GetAccountMenuInfoAction = presenter.mapper::toAction
                val accountMenuInfoStream = ObservableMap<AccountMenuContract.Event.GetAccountMenuInfo, Any>(observable.ofType(AccountMenuContract.Event.GetAccountMenuInfo::class.java),
                        ActionMapFunction(7, accountMenuInfoToAction as (Any) -> Any))
                        .compose(PresenterStreamTransformer(presenter, 6))
                // ActionMapFunction 8 falls to its GetRedCountAction branch. Stage 0 flatMaps it
                // straight into getRedCountUseCase.
                val redCountsToAction: (AccountMenuContract.Event.GetRedCounts) -> GetRedCountAction = presenter.mapper::toAction
                val getCountsStream = ObservableMap<AccountMenuContract.Event.GetRedCounts, Any>(observable.ofType(AccountMenuContract.Event.GetRedCounts::class.java),
                        ActionMapFunction(8, redCountsToAction as (Any) -> Any))
                        .compose(PresenterStreamTransformer(presenter, 0))
                // ActionMapFunction 0 checks for an UpdateSexAction. Stage 1 flatMaps it into
                // updateSexUseCase.
                val updateSexToAction: (AccountMenuContract.Event.UpdateSex) -> UpdateSexAction = presenter.mapper::toAction
                val updateSexStream = ObservableMap<AccountMenuContract.Event.UpdateSex, Any>(observable.ofType(AccountMenuContract.Event.UpdateSex::class.java),
                        ActionMapFunction(0, updateSexToAction as (Any) -> Any))
                        .compose(PresenterStreamTransformer(presenter, 1))
                // merge emits results in arrival order, with no ordering across event kinds. An
                // error in any one stream terminates the merged stream.
                val mergedStream = Observable.merge(
                        uploadAvatarStream,
                        accountMenuInfoStream,
                        getCountsStream,
                        updateSexStream)
                // ActionMapFunction 1 checks for a GetSexAction. Stage 5 sends it to this mapper's
                // index 1.
                val getSexToAction: (AccountMenuContract.Event.GetSex) -> GetSexAction = presenter.mapper::toAction
                val getSexStream = ObservableMap<AccountMenuContract.Event.GetSex, Any>(observable.ofType(AccountMenuContract.Event.GetSex::class.java),
                        ActionMapFunction(1, getSexToAction as (Any) -> Any))
                        .compose(PresenterStreamTransformer(presenter, 5))
                // Merging in three steps yields the same stream as a single merge of all six.
                val withGetSexStream = Observable.merge(mergedStream, getSexStream)
                val bargainBubblesToAction: (AccountMenuContract.Event.GetBargainBubbles) -> GetBargainBubblesAction = presenter.mapper::toAction
                // ActionMapFunction 2 checks for a GetBargainBubblesAction. Stage 2 flatMaps it
                // into getBargainBubblesUseCase.
                val getBargainBubblesStream = ObservableMap<AccountMenuContract.Event.GetBargainBubbles, Any>(observable.ofType(AccountMenuContract.Event.GetBargainBubbles::class.java),
                        ActionMapFunction(2, bargainBubblesToAction as (Any) -> Any))
                        .compose(PresenterStreamTransformer(presenter, 2))
                Observable.merge(withGetSexStream, getBargainBubblesStream)
            }
            1 -> (input as GetSexAction).let {
                // startWith emits Loading before the use case's own results. Each GetSex action
                // gets its own Loading.
                presenter.getSexUseCase.execute(it).startWith(GetSexResult.Loading)
            }
            2 -> (input as UploadAvatarAction).let {
                // Started carries the action's file, so the upload is reported before the use case
                // emits anything.
                presenter.uploadAvatarUseCase.execute(it).startWith(UploadAvatarResult.Started(it.file))
            }
            else -> (input as GetAccountMenuInfoAction).let {
                presenter.getAccountMenuInfoUseCase.execute(it).startWith(GetAccountMenuInfoResult.Loading)
            }
        }
    }
}
