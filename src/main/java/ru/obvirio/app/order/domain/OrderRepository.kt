/*
 * Contract for the checkout's data. Each call takes one action object and answers with a stream of
 * that step's results, which use cases pass on to OrderPresenter.
 */
package ru.obvirio.app.order.domain

import io.reactivex.Observable
import ru.obvirio.app.order.domain.deliverycomment.GetDeliveryCommentAction
import ru.obvirio.app.order.domain.deliverycomment.GetDeliveryCommentResult
import ru.obvirio.app.order.domain.getorder.GetOrderAction
import ru.obvirio.app.order.domain.getunfinishedorder.GetUnfinishedOrderAction
import ru.obvirio.app.order.domain.getunfinishedorder.GetUnfinishedOrderResult
import ru.obvirio.app.order.domain.orderinit.OrderInitAction
import ru.obvirio.app.order.domain.orderinit.OrderInitResult
import ru.obvirio.app.order.domain.promocode.CheckPromoAction
import ru.obvirio.app.order.domain.promocode.CheckPromoResult
import ru.obvirio.app.order.domain.resumeorder.ResumeOrderAction
import ru.obvirio.app.order.domain.resumeorder.ResumeOrderResult

/**
 * Each stream ends in a result; a failure is an error result, not onError.
 */
interface OrderRepository {

    /**
     * Answers with GetUnfinishedOrderResult, the same type as getUnfinishedOrder, so the presenter
     * sees results of both calls as one kind of result.
     */
    fun getOrder(action: GetOrderAction): Observable<GetUnfinishedOrderResult>

    fun getUnfinishedOrder(action: GetUnfinishedOrderAction): Observable<GetUnfinishedOrderResult>

    fun getDeliveryComment(action: GetDeliveryCommentAction): Observable<GetDeliveryCommentResult>

    fun checkPromo(action: CheckPromoAction): Observable<CheckPromoResult>

    fun orderInit(action: OrderInitAction): Observable<OrderInitResult>

    fun resumeOrder(action: ResumeOrderAction): Observable<ResumeOrderResult>
}
