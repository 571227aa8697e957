/*
 * Builds one of five RxJava stream stages for AddBirthdayAndAvatarPresenter, chosen by kind, with
 * each mapper wrapped in DelegatingFunction. Kinds 2 to 4 flatMap every upstream item through an
 * ActionMapper set up with the presenter and a mode number.
 */
package ru.obvirio.app.addbirthdayandavatar.presentation

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import ru.obvirio.app.accountpublication.presentation.ApiResponseMapper

class PresenterTransformer(val presenter: AddBirthdayAndAvatarPresenter, val kind: Int) : ObservableTransformer<Any, Any> {
    override fun apply(upstream: Observable<Any>): ObservableSource<Any> {
        return when (kind) {
            // Reduces results into the screen state, dropping the initial seed
            0 -> upstream.publish(DelegatingFunction(ApiResponseMapper(8), 3)).scan(AddBirthdayAndAvatarContract.State(), DelegatingFunction(presenter.mapper::reduceState, 4)).skip(1)
            1 -> upstream.publish(DelegatingFunction(ActionMapper(presenter, 0), 5))
            2 -> upstream.flatMap(DelegatingFunction(ActionMapper(presenter, 3), 2))
            3 -> upstream.flatMap(DelegatingFunction(ActionMapper(presenter, 1), 0))
            else -> upstream.flatMap(DelegatingFunction(ActionMapper(presenter, 2), 1))
        }
    }
}
