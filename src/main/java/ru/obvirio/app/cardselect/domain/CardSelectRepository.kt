/*
 * Declares the three data operations the card-selection domain layer depends on: starting an
 * order, resuming one and loading saved cards. Each returns an untyped Observable, and the use
 * cases cast its items to their result types.
 */
package ru.obvirio.app.cardselect.domain

import io.reactivex.Observable
import ru.obvirio.app.cardselect.domain.getcards.GetCardsAction
import ru.obvirio.app.cardselect.domain.getcards.GetCardsResult
import ru.obvirio.app.order.domain.orderinit.OrderInitAction
import ru.obvirio.app.order.domain.orderinit.OrderInitResult
import ru.obvirio.app.order.domain.resumeorder.ResumeOrderAction
import ru.obvirio.app.order.domain.resumeorder.ResumeOrderResult

interface CardSelectRepository {
    fun initOrder(action: OrderInitAction): Observable<*>

    fun resumeOrder(action: ResumeOrderAction): Observable<*>

    fun getCardList(action: GetCardsAction): Observable<*>
}
