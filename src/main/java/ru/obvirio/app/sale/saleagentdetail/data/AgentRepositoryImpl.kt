/*
 * Implements the agent repository on top of AgentApi and turns responses into domain results.
 * getSale uses no per-sale endpoint: it downloads the whole unfinished list, keeps the entry whose
 * order id matches, and builds Success from that entry and its order. confirm maps any response
 * body to Success. Both chains end in onErrorReturn, so network failures and failed checks reach
 * subscribers as Error values, never as onError.
 */
package ru.obvirio.app.sale.saleagentdetail.data

import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import R.ResultMapper
import java.math.BigDecimal
import okhttp3.ResponseBody
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.sale.saleagentdetail.di.PerSaleAgent
import ru.obvirio.app.sale.saleagentdetail.domain.AgentRepository
import ru.obvirio.app.sale.saleagentdetail.domain.confirm.AgentConfirmAction
import ru.obvirio.app.sale.saleagentdetail.domain.confirm.AgentConfirmResult
import ru.obvirio.app.sale.saleagentdetail.domain.getsale.GetSaleAction
import ru.obvirio.app.sale.saleagentdetail.domain.getsale.GetSaleResult
import ru.obvirio.app.sale.saleagentlist.data.AgentSaleResponse
import ru.obvirio.app.sale.saleawaitingitem.domain.getsale.GetSaleResult as AwaitingGetSaleResult

@PerSaleAgent
class AgentRepositoryImpl(
    private val api: AgentApi
) : AgentRepository {
    override fun getSale(action: GetSaleAction): ObservableOnErrorReturn<GetSaleResult> {
        val sales = api.unfinishedAgentSales()
        // продажа ищется среди незавершенных продаж агента по номеру заказа
        val found = ObservableMap<ResponseWrapper<List<AgentSaleResponse>>, AgentSaleResponse?>(sales) { response ->
            response.data?.find { it.order?.id == action.saleId }
        }
        val mapped = ObservableMap<AgentSaleResponse?, GetSaleResult>(found) {
            // A null from the previous step, meaning no match or no data, throws here and ends up
            // as GetSaleResult.Error.
            checkNotNull(it)
            // The order's items and the seller's requisites are read as the awaiting sale reads
            // them.
            val order = checkNotNull(it.order)
            // If the mapped result is not the awaiting screen's Success, the cast throws, and that
            // also becomes Error.
            val sale = ResultMapper(21)(ResultMapper(20)(order)) as AwaitingGetSaleResult.Success
            // The id is the agent report's own id, not the order id. A missing seller or payment
            // amount becomes zero, while the commission may stay null. The counterpart takes its
            // contract date from the agent report.
            GetSaleResult.Success(
                it.id,
                order.sellerReceivesAmount ?: BigDecimal.ZERO,
                it.cleaningAmount,
                it.paymentAmount ?: BigDecimal.ZERO,
                sale.sales,
                sale.counterpartData?.copy(dateContract = it.dateContract)
            )
        }
        return ObservableOnErrorReturn<GetSaleResult>(mapped) { GetSaleResult.Error }
    }

    override fun confirm(action: AgentConfirmAction): ObservableOnErrorReturn<AgentConfirmResult> {
        val confirmed = api.confirmAgentSale(action.agentSaleId)
        val mapped = ObservableMap<ResponseBody, AgentConfirmResult>(confirmed) { AgentConfirmResult.Success }
        // A throwable without a message gives an Error with empty text.
        return ObservableOnErrorReturn<AgentConfirmResult>(mapped) { AgentConfirmResult.Error(it.message ?: "") }
    }
}
