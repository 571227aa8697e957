package ru.obvirio.app.cart.domain

import io.reactivex.Observable
import ru.obvirio.app.cart.domain.getcart.GetCartAction
import ru.obvirio.app.cart.domain.like.LikeAction
import ru.obvirio.app.cart.domain.removeitem.RemoveItemAction
import ru.obvirio.app.cart.domain.removeunfinished.RemoveUnfinishedAction
import ru.obvirio.app.cart.domain.resumeorder.ResumeOrderAction
import ru.obvirio.app.cart.domain.unfinished.GetUnfinishedAction

/**
 * Each stream emits the use case's result and reports a failure as an error result, not onError.
 */
interface CartRepository {

    fun getCart(action: GetCartAction): Observable<*>

    fun removeItem(action: RemoveItemAction): Observable<*>

    fun like(action: LikeAction): Observable<*>

    fun getUnfinished(action: GetUnfinishedAction): Observable<*>

    fun removeUnfinished(action: RemoveUnfinishedAction): Observable<*>

    fun resumeOrder(action: ResumeOrderAction): Observable<*>
}
