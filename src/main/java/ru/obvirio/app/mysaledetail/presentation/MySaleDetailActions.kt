/*
 * Builds parts of the sale-detail stream, choosing by kind. Kind 0 splits one shared event stream
 * by event type and maps each event to its action through the presenter's mapper. It then runs
 * each action stream through a MySaleDetailTransformer and merges the two result streams. Kinds 1
 * and 2 turn one action into a repository call whose results start with Loading, and any other
 * kind shows the fragment's bottom dialog. MySaleDetailTransformer creates kinds 0 to 2 and
 * reaches kinds 1 and 2 through its own kinds 1 and 3. Here target must be the presenter for kinds
 * 0 to 2 and the fragment for the rest.
 */
package ru.obvirio.app.mysaledetail.presentation

import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableMap

import ru.obvirio.app.mysaledetail.domain.getsale.GetDocumentsAction
import ru.obvirio.app.mysaledetail.domain.getsale.GetDocumentsResult
import ru.obvirio.app.mysaledetail.domain.getsale.GetDocumentsUseCase
import ru.obvirio.app.mysaledetail.domain.getsale.GetSaleDetailAction
import ru.obvirio.app.mysaledetail.domain.getsale.GetSaleDetailResult
import ru.obvirio.app.mysaledetail.domain.getsale.GetSaleDetailUseCase
import ru.obvirio.app.sale.salesongoingandcompleted.presentation.MySaleDetailBottomDialog

class MySaleDetailActions(val kind: Int, val target: Any) : (Any) -> Any {

    override fun invoke(input: Any): Any {
        return when (kind) {
            0 -> {
                // The input is the shared stream from the transformer's publish selector, so both
                // ofType filters below share one upstream subscription.
                val observable = input as Observable<*>
                val saleDetailEvents = observable.ofType(MySaleDetailContract.Event.GetSaleDetails::class.java)
                val presenter = target as MySaleDetailPresenter
                val toSaleDetailAction: (MySaleDetailContract.Event.GetSaleDetails) -> GetSaleDetailAction = presenter.mapper::toAction
                // The transformer's kind 3 flatMaps each GetSaleDetailAction into this class's
                // kind 2, which fetches the sale detail.
                val saleDetailResults = ObservableMap(saleDetailEvents, ActionMapper(0, toSaleDetailAction as (Any) -> Any))
                        .compose(MySaleDetailTransformer(presenter, 3))
                val documentsEvents = observable.ofType(MySaleDetailContract.Event.GetDocuments::class.java)
                val toDocumentsAction: (MySaleDetailContract.Event.GetDocuments) -> GetDocumentsAction = presenter.mapper::toAction
                // The transformer's kind 1 sends document actions to this class's kind 1, and
                // merge interleaves both kinds of results in the order they arrive.
                Observable.merge(saleDetailResults, ObservableMap(documentsEvents, ActionMapper(1, toDocumentsAction as (Any) -> Any))
                        .compose(MySaleDetailTransformer(presenter, 1)))
            }
            1 -> {
                val action = input as GetDocumentsAction
                val useCase: GetDocumentsUseCase = (target as MySaleDetailPresenter).getDocumentsUseCase
                // startWith makes subscribers see Loading before any repository result for this
                // action.
                useCase.repository.getDocuments(action).startWith(GetDocumentsResult.Loading)
            }
            2 -> {
                val action = input as GetSaleDetailAction
                val useCase: GetSaleDetailUseCase = (target as MySaleDetailPresenter).getSaleDetailUseCase
                useCase.repository.getSaleDetail(action).startWith(GetSaleDetailResult.Loading)
            }
            else -> {
                val dialog: MySaleDetailBottomDialog = (target as MySaleDetailFragment).bottomDialog.value
                // The behavior state is set before show so the dialog opens in that state.
                dialog.behavior.setState(3)
                dialog.show()
                // Unit is returned because this branch has nothing to emit.
                Unit
            }
        }
    }

}
