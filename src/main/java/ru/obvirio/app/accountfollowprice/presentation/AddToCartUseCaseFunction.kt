/*
 * Wraps AddToCartUseCase as a plain function so the presenter can pass it to flatMap; each action
 * yields the use case's own Observable of results unchanged.
 */
package ru.obvirio.app.accountfollowprice.presentation

import io.reactivex.Observable
import ru.obvirio.app.accountfollowprice.domain.addtocart.AddToCartUseCase
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.product.domain.addtocart.AddToCartAction

class AddToCartUseCaseFunction(private val useCase: AddToCartUseCase) : (AddToCartAction) -> Observable<Result> {

    override fun invoke(action: AddToCartAction) = useCase(action)

}
