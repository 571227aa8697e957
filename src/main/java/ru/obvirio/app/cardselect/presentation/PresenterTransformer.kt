/*
 * For each action, runs the presenter's use case chosen by kind and puts the matching Loading
 * result before that use case's own results. flatMap merges the streams as they come, so a later
 * action does not cancel an earlier one.
 */
package ru.obvirio.app.cardselect.presentation

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import ru.obvirio.app.cardselect.domain.getcards.GetCardsAction
import ru.obvirio.app.cardselect.domain.getcards.GetCardsResult
import ru.obvirio.app.order.domain.orderinit.OrderInitAction
import ru.obvirio.app.order.domain.orderinit.OrderInitResult
import ru.obvirio.app.order.domain.resumeorder.ResumeOrderAction
import ru.obvirio.app.order.domain.resumeorder.ResumeOrderResult

/** Runs each action through the use case of [kind] (2 resumes, 3 places the order, else the cards), its loading result first. */
class PresenterTransformer(private val presenter: CardSelectPresenter, private val kind: Int) : ObservableTransformer<Any?, Any> {
    override fun apply(upstream: Observable<Any?>): ObservableSource<Any> = upstream.flatMap<Any> { action ->
        when (kind) {
            // The action must have the kind's type; otherwise the cast throws inside flatMap and
            // the merged stream ends with an error.
            2 -> presenter.resumeOrderUseCase(action as ResumeOrderAction).startWith(ResumeOrderResult.Loading)
            3 -> presenter.orderInitUseCase(action as OrderInitAction).startWith(OrderInitResult.Loading)
            else -> presenter.getCardsUseCase(action as GetCardsAction).startWith(GetCardsResult.Loading)
        }
    }
}
