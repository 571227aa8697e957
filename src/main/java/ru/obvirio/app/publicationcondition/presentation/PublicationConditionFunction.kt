/*
 * Acts as a function selected by iband. Its owner is cast to a presenter for bands 0 and 1 and to
 * a fragment otherwise. Band 0 turns a shared event stream into results, band 1 runs the price use
 * case, and the fallback shows a short error toast and returns Unit.
 */
package ru.obvirio.app.publicationcondition.presentation

import android.widget.Toast
import io.reactivex.Observable
import ru.obvirio.app.publicationcondition.domain.GetPriceUserGetAction
import ru.obvirio.app.publicationcondition.domain.GetPriceUserGetResult

@Suppress("UNCHECKED_CAST")
class PublicationConditionFunction(val iband: Int, val owner: Any):
    Function1<Any?, Any?> {
    override operator fun invoke(it: Any?): Any {
        when (iband) {
            0 -> {
                val presenter = owner as PublicationConditionPresenter
                // Each event type is filtered out of the same shared stream, mapped to its action
                // and sent through the matching transformer band, and the two result streams are
                // then merged.
                return (it as Observable<Any>).let {
                    shared ->
                Observable.merge(
                        shared.ofType(PublicationConditionContract.Event.GetCondition::class.java)
                                .map { event -> presenter.mapper.toAction(event) }
                                .compose(PublicationConditionTransformer(presenter, 1)),
                        shared.ofType(PublicationConditionContract.Event.GetPriceUserGet::class.java)
                        .map { event -> presenter.mapper.toAction(event) }
                .compose(PublicationConditionTransformer(presenter, 2))
                )
            }
            }
            1 -> {
                // Loading is emitted ahead of whatever the use case returns.
                return (owner as PublicationConditionPresenter).getPriceUserGetUseCase.execute((it as GetPriceUserGetAction)).startWith(
                    GetPriceUserGetResult.Loading
                )
            }
            else -> {
                val context = (owner as PublicationConditionFragment).context
                Toast.makeText(context, "Произошла ошибка", Toast.LENGTH_SHORT).show()
                return kotlin.Unit
            }
        }
    }
}
