/*
 * Runs one of several small UI and dependency-injection actions as a no-argument callback,
 * choosing the action by an integer kind fixed at construction. Each branch casts the untyped
 * target and arg to the types that kind expects and always returns Unit. Kinds 0 to 9 have their
 * own branches, and every other kind falls through to a paging refresh. The caller must pair each
 * kind with matching target and arg types, or the casts throw ClassCastException.
 */
package app.deferred

import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import kotlin.jvm.internal.Ref
import org.koin.core.instance.ResolutionContext
import org.koin.core.instance.SingleInstanceFactory
import ru.obvirio.app.addressru.domain.entities.Street
import ru.obvirio.app.bargain.domain.entities.BargainRecord
import ru.obvirio.app.bargain.domain.entities.BargainUser
import ru.obvirio.app.counterpartnew.domain.entities.Counterparty
import ru.obvirio.app.counterpartnew.presentation.CounterpartNewViewModel
import ru.obvirio.app.landingnew.domain.entity.instagram.InstagramObvirio
import ru.obvirio.app.landingnew.presentation.landing.LandingNewViewModel
import ru.obvirio.app.landingnew.presentation.navigator.LandingNewEvents
import ru.obvirio.app.mysaledetail.data.DocumentResponse
import ru.obvirio.app.search.menu.presentation.SearchMenuContract
import ru.obvirio.app.search.menu.presentation.SearchMenuFragment
import ru.obvirio.app.streamsales.presentation.buyer_sales.BuyerStreamsViewModel

/**
 * The roles of target and arg change from kind to kind; for example, in kind 4 the view model is
 * the target, but in kind 5 it is the arg.
 */
class CallbackAction(private val target: Any?, private val kind: Int, private val arg: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                val factory = this.target as SingleInstanceFactory<Any>
                // get creates the instance only while none is stored; later invocations keep the
                // first stored result.
                factory.get(this.arg as ResolutionContext)
                return Unit
            }
            1 -> {
                val holder: MutableState<Street?> = (this.arg as MutableState<Street?>)
                // Toggles the selection: if the holder differs from target (by equals), it takes
                // target, otherwise it is cleared. With street A as target, a null holder becomes
                // A, and a second call sets it back to null.
                holder.value = if( holder.value != target) (this.target as Street?) else null
                return Unit
            }
            2 -> {
                // Kinds 2 and 3 both pass a user id to the same kind of callback; kind 3 reaches
                // it through the record's user.
                val userId = (this.arg as BargainUser).id
                (this.target as (Long?) -> Unit)(userId)
                return Unit
            }
            3 -> {
                val userId = (this.arg as BargainRecord).user.id
                (this.target as (Long?) -> Unit)(userId)
                return Unit
            }
            4 -> {
                val counterpartyId = (this.arg as Counterparty).id
                val viewModel = this.target as CounterpartNewViewModel
                // A non-null pendingSelection means a choice is awaited, so the counterparty is
                // selected; otherwise its screen is opened.
                if (viewModel.pendingSelection != null) {
                    viewModel.selectCounterparty(counterpartyId)
                } else {
                    viewModel.openCounterparty(counterpartyId)
                }
                return Unit
            }
            5 -> {
                val card = (this.target as Counterparty.CardCounterparty)
                // Nothing happens for an inactive card, or when no selection is pending.
                if (card.cardActive) {
                    ((this.arg as CounterpartNewViewModel)).pendingSelection?.let {
                        ((this.arg as CounterpartNewViewModel)).selectCounterparty(card.id)
                    }
                }
                return Unit
            }
            6 -> {
                val ref = this.target as Ref.BooleanRef
                // The flag is set before refreshAll runs.
                ref.element = true
                (this.arg as LandingNewViewModel).refreshAll()
                return Unit
            }
            7 -> {
                val click = LandingNewEvents.InstagramObvirioClick((this.arg as InstagramObvirio).jumpLink)
                (this.target as (LandingNewEvents) -> Unit)(click)
                return Unit
            }
            8 -> {
                val document = this.arg as DocumentResponse
                val urlPath = document.url
                val toolbarTitle = document.description
                val urlSuffix = ".pdf"
                (this.target as (String, String, Boolean) -> Unit).invoke(urlPath,toolbarTitle,urlPath.endsWith(urlSuffix, ignoreCase = true))
                return Unit
            }
            9 -> {
                with(this.target as SearchMenuFragment) {
                    val initData = (this@CallbackAction.arg as SearchMenuContract.State.InitData.Success)
                    // A category with no entry in the map gets an empty brand list, so the
                    // previous brands never stay on screen.
                    topBrandsAdapter.brands = initData.brands[this@with.currentCategory.id] ?:
                            emptyList()
                    topBrandsAdapter.refresh()
                }
                return Unit
            }

        } //END 'when'
        (this.target as BuyerStreamsViewModel).isReady = true
        // Any kind not matched above lands here.
        // Does nothing while no paging receiver is attached.
        (this.arg as LazyPagingItems<*>).refresh()
        return Unit
    } //END 'invoke()'
} //END 'class'
