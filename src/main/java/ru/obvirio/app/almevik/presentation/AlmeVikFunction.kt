/*
 * Turns presenter inputs into result streams, or opens a ban screen, depending on kind. Kind 0
 * splits the event stream by event type, maps each event to an action through presenter.mapper and
 * sends each action type through its own AlmeVikTransformer. Transformer kinds 3 and 2 come back
 * here as kinds 1 and 2, which run a use case. Any other kind checks an account response for a
 * publish ban and adds a BanFragment over the current screen.
 */
package ru.obvirio.app.almevik.presentation

import android.os.Bundle
import io.reactivex.Observable
import ru.obvirio.app.R
import ru.obvirio.app.ban.presentation.BanFragment
import ru.obvirio.app.core.data.responses.AccountResponse
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.almevik.domain.DeleteDraftAction
import ru.obvirio.app.almevik.domain.DeleteDraftResult
import ru.obvirio.app.almevik.domain.GetUnfinishedAction
import ru.obvirio.app.almevik.domain.GetUnfinishedResult

/**
 * Kind 0 takes an event Observable, 1 a GetUnfinishedAction and 2 a DeleteDraftAction, all with a
 * presenter owner. Any other kind takes ResponseWrapper<AccountResponse> with a
 * AlmeVikFragment owner. A mismatch throws ClassCastException.
 */
class AlmeVikFunction(
    val kind: Int,
    val owner: Any
) : (Any) -> Any {

    /**
     * Kinds 0 to 2 return an Observable, and every other kind returns Unit after any screen
     * change, so callers must cast the result by kind.
     */
    override fun invoke(input: Any): Any {
        return when (kind) {
            0 ->
                (input as Observable<Any>).run {
                        val presenter = (owner as AlmeVikPresenter)
                        // Each of the three ofType branches subscribes to this stream. When it is
                        // called from AlmeVikTransformer's default kind, this is the published
                        // stream, so all three branches share one upstream subscription and each
                        // event reaches only the branch for its type.
                        Observable.merge(
                            this
                                .ofType(AlmeVikContract.Event.GetUnfinished::class.java)
                                .map(presenter.mapper::toAction)
                                .compose(
                                    AlmeVikTransformer(
                                        presenter,
                                        3
                                    )
                                ),
                            this
                                .ofType(AlmeVikContract.Event.CreatePublication::class.java)
                                .map(presenter.mapper::toAction)
                                .compose(
                                    AlmeVikTransformer(
                                        presenter,
                                        1
                                    )
                                ),
                            this
                                .ofType(AlmeVikContract.Event.DeleteDraft::class.java)
                                .map(presenter.mapper::toAction)
                                .compose(
                                    AlmeVikTransformer(
                                        presenter,
                                        2
                                    )
                                )
                        )
                    }
            // startWith makes Loading the first result of each fetch, emitted before the use case
            // produces anything.
            1 -> (input as GetUnfinishedAction).run {
                (owner as AlmeVikPresenter).getUnfinishedUseCase.execute(
                    this
                ).startWith(
                    GetUnfinishedResult.Loading()
                )
                }
            2 -> (input as DeleteDraftAction).run {
                (owner as AlmeVikPresenter).deleteDraftUseCase.execute(
                    this
                ).startWith(
                    DeleteDraftResult.Loading()
                )
            }
            else -> {
                // Opens the ban screen when the account has a publish ban
                val banData =
                    (input as ResponseWrapper<AccountResponse>).data?.userBanList?.find { it.banType == "PUBLISH_BAN" }
                // With no account data, no ban list or no PUBLISH_BAN entry, nothing is shown and
                // Unit is still returned.
                if (banData != null) {
                    val ctx = (owner as AlmeVikFragment).parentFragmentManager
                    val transaction = ctx.beginTransaction()
                    val f = BanFragment()
                    val bundle = Bundle()

                    bundle.putSerializable("BAN_TYPE_KEY", BanFragment.BanType.PUBLISH_BAN)
                    // Missing ban fields fall back to an empty string or 0L, so every key is
                    // always present in the arguments.
                    bundle.putString("BAN_TITLE_KEY", banData.title ?: "")
                    bundle.putLong("BAN_TIME_KEY", banData.timeToEndBan ?: 0L)
                    bundle.putString("BAN_DESCRIPTION_KEY", banData.description ?: "")
                    bundle.putBoolean("BAN_HIDE_TOOLBAR", true)
                    bundle.putBoolean("IS_PUBLICATION", true)
                    f.arguments = bundle

                    // add keeps the current fragment beneath the ban screen, and the back stack
                    // entry lets back navigation remove the ban screen again.
                    transaction.add(R.id.fragment_container, f, "BanFragment")
                    transaction.addToBackStack("BanFragment")
                    transaction.commit()
                }
                Unit
            }
        }
    }
}
