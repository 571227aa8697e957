/*
 * Exposes UnfollowUseCase as a function for flatMap; each action goes straight to the use case,
 * and its result stream is returned as is.
 */
package ru.obvirio.app.accountfollowprice.presentation

import io.reactivex.Observable
import ru.obvirio.app.accountfollowprice.domain.unfollow.UnfollowAction
import ru.obvirio.app.accountfollowprice.domain.unfollow.UnfollowUseCase
import ru.obvirio.app.core.domain.model.Result

class UnfollowUseCaseFunction(private val useCase: UnfollowUseCase) : (UnfollowAction) -> Observable<Result> {

    override fun invoke(action: UnfollowAction) = useCase(action)

}
